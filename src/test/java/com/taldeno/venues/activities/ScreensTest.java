/*
 * Opens the game, membership card, notifications, about and web view screens with Robolectric and
 * checks what each shows, stores and sends to the VenueServerFixture account. The game tests store
 * one unplayed game, open GameActivity, and call the JavaScript bridge the page registers under
 * PEAndroid as the game's script would; the submitted result is read back from the server's
 * gameResults. Since the server and the jobs answer on other threads, the local waitFor alternates
 * running the main looper with short real sleeps until a condition holds or ten seconds pass.
 * Started activities are read one by one from the application's queue of started intents.
 */
package com.taldeno.venues.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static support.VenueServerFixture.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.storage.FlashMessage;
import com.taldeno.venues.storage.Game;

import app.jobs.GetNotificationHistoryJob;
import app.jobs.GetUserOrThemeJob;
import app.ui.screens.EndGameJsBridge;
import app.ui.screens.NotificationsActivityHolder;

import core.AppAccess;

import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The game, membership card, notifications, about and web view screens against the stand-in venue server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp() {
        // Each test begins with fresh server data, an empty Realm and the member's token; tests
        // that need server content run the fetching jobs themselves.
        reset();
        realm.executeTransaction(Realm::deleteAll);
        UserPref.INSTANCE.setAuthToken(MEMBER_TOKEN);
    }

    @After
    public void tearDown() {
        // Stops the shared JobManager so a job from this test cannot write into Realm after it is
        // cleared.
        AppAccess.container().jobManagerProvider.get().stop();
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        UserPref.INSTANCE.getPreferences().edit().clear().commit();
        VenueConfigPref.INSTANCE.getPreferences().edit().clear().commit();
    }

    /** Runs the main looper until done holds (the server and the jobs answer on other threads). */
    private static void waitFor(String what, BooleanSupplier done) {
        // Each pass runs the main looper for 20 ms of scheduler time, then checks, then sleeps 20
        // ms of real time so server and job threads can progress; after 10 s of real time the test
        // fails, naming what it waited for.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        fail("timed out waiting for " + what);
    }

    private static Intent nextStarted() {
        // Takes the next started intent off the queue, so each call returns a different intent, or
        // null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static JsonObject gameResult() {
        // The server keeps results keyed by the game id as a string; null means nothing was
        // submitted for the game yet.
        JsonObject results = server().account(MEMBER_USER_ID).getAsJsonObject("gameResults");
        return results.getAsJsonObject(String.valueOf(GAME_ID));
    }

    /** The member's stored game, opened as the games page opens it; returns once its page is in the WebView. */
    private GameActivity openGame() {
        // Stored as not played, so storedGamePlayed turning true proves the finished game was
        // marked locally.
        Game game = new Game();
        game.setGameId(GAME_ID);
        game.setPlayed(false);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(game));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra(GameActivity.EXTRA_GAME_ID, GAME_ID);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        waitFor("the game's page", () -> shadowOf(webView(activity)).getLastLoadDataWithBaseURL() != null);
        // The loaded page must include the call to PEAndroid.endGameCallback, the hook through
        // which the game reports its end.
        assertTrue(shadowOf(webView(activity)).getLastLoadDataWithBaseURL().data.contains("PEAndroid.endGameCallback"));
        return activity;
    }

    private static WebView webView(GameActivity activity) {
        return (WebView) activity.getBinding().webView;
    }

    /** What the game's script calls when it ends. */
    private static EndGameJsBridge bridge(GameActivity activity) {
        return (EndGameJsBridge) shadowOf(webView(activity)).getJavascriptInterface("PEAndroid");
    }

    private static AlertDialog shownDialog(Dialog not) {
        // The latest dialog can still be an earlier one, such as the submitting loader or a first
        // prompt, so the wait is for a different dialog that is showing.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != not && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private boolean storedGamePlayed() {
        Game game = realm.where(Game.class).equalTo("gameId", GAME_ID).findFirst();
        // Compared through Boolean.TRUE.equals so a null played flag counts as not played.
        return Boolean.TRUE.equals(game.getPlayed());
    }

    @Test
    public void finishedGameIsSubmittedAndMarkedPlayed() {
        GameActivity game = openGame();
        // A finished game is sent to the server with its result and selections, marked played in
        // Realm, and the activity closes and destroys its WebView.
        bridge(game).endGameCallback("WIN", "2", 1_700_000_000_000L);
        waitFor("the game to close", game::isFinishing);
        assertEquals("WIN", gameResult().get("gameFinishedResult").getAsString());
        assertEquals("2", gameResult().get("gameFinishedSelections").getAsString());
        assertTrue(storedGamePlayed());
        assertTrue(shadowOf(webView(game)).wasDestroyCalled());
    }

    @Test
    public void refusedSubmitOffersRetryThatSucceeds() {
        GameActivity game = openGame();
        // With a token the server refuses, the submit fails: a retry dialog replaces the
        // submitting loader, nothing is stored on the server and the game stays open.
        UserPref.INSTANCE.setAuthToken("expired-token");
        bridge(game).endGameCallback("LOSE", "1", 1_700_000_000_000L);
        AlertDialog retry = shownDialog(game.submittingLoader);
        assertNull(gameResult());
        assertFalse(game.isFinishing());

        // The good token is restored before retrying, so the second submit succeeds and the game
        // closes.
        UserPref.INSTANCE.setAuthToken(MEMBER_TOKEN);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the game to close", game::isFinishing);
        assertEquals("LOSE", gameResult().get("gameFinishedResult").getAsString());
        assertTrue(storedGamePlayed());
    }

    @Test
    public void leavingAGameAsksFirst() {
        GameActivity game = openGame();
        // Back press asks before leaving; the negative button keeps the game open.
        game.onBackPressed();
        AlertDialog ask = shownDialog(null);
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());

        // An abandon result from the script also asks first, and nothing reaches the server until
        // the member confirms.
        bridge(game).endGameCallback("abandon", "", 1_700_000_000_000L);
        AlertDialog confirm = shownDialog(ask);
        assertNull(gameResult());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the game to close", game::isFinishing);
        assertEquals("abandon", gameResult().get("gameFinishedResult").getAsString());
    }

    @Test
    public void cardShowsTheMemberAndOpensTheDownloadLink() {
        // Both the member and the venue theme are fetched first because the card screen reads the
        // stored values, and the wait covers both jobs.
        AppAccess.container().jobManagerProvider.get().addJobInBackground(new GetUserOrThemeJob(0));
        AppAccess.container().jobManagerProvider.get().addJobInBackground(new GetUserOrThemeJob(1));
        waitFor("the member and the venue theme", () -> "Alex".equals(UserPref.INSTANCE.getFirstName())
                && "GOLD".equals(VenueConfigPref.membershipCardTheme.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[3])));
        MembershipCardActivity card = Robolectric.buildActivity(MembershipCardActivity.class).setup().get();
        TextView name = card.findViewById(R.id.cardName);
        waitFor("the card", () -> name.getText().length() > 0);
        assertEquals("Alex Rivera", name.getText().toString());
        assertEquals("100101", ((TextView) card.findViewById(R.id.cardNumber)).getText().toString());
        assertEquals("Gold", ((TextView) card.findViewById(R.id.cardTier)).getText().toString());

        card.findViewById(R.id.cardDownload).performClick();
        Intent[] opened = {null};
        // The lambda cannot assign a local, so the one-element array carries the started intent
        // out of the wait.
        waitFor("the download link", () -> (opened[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The download opens in a viewer at a URL under the server's cards path.
        assertTrue(opened[0].getDataString().startsWith(server().baseUrl() + "cards/"));
    }

    @Test
    public void notificationsAreListedNewestFirstAndDeletedAfterAsking() {
        AppAccess.container().jobManagerProvider.get().addJobInBackground(new GetNotificationHistoryJob());
        waitFor("the notifications", () -> realm.where(FlashMessage.class).findAll().size() == 2);
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // 902 is listed before 901, newest first; opening the screen also leaves no notification
        // unseen.
        assertEquals(902L, (long) ((FlashMessage) screen.adapter.items.get(0)).getFlashMessageId());
        assertEquals(0, realm.where(FlashMessage.class).equalTo("isSeen", false).findAll().size());
        RecyclerView list = screen.getBinding().recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());

        // Lets the list lay out so a view holder exists at position 0 for the swipe.
        shadowOf(Looper.getMainLooper()).idle();
        // Swiping only asks: the item stays listed until the positive button is pressed, after
        // which it is removed from the adapter, the list and the server.
        new NotificationsActivityHolder(screen).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, screen.adapter.items.size());
        DialogActionExtKt.getActionButton(ask, WhichButton.POSITIVE).performClick();
        waitFor("the list without it", () -> screen.adapter.items.size() == 1 && list.getChildCount() == 1);
        assertEquals(901L, (long) ((FlashMessage) screen.adapter.items.get(0)).getFlashMessageId());
        assertFalse(server().account(MEMBER_USER_ID).getAsJsonArray("notifications").toString().contains("\"flashMessageId\":902"));
    }

    @Test
    public void noNotificationsShowsTheEmptyState() {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        assertEquals(View.GONE, screen.getBinding().recyclerView.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().contentLayout.getVisibility());
    }

    @Test
    public void aboutLinksOpenInTheWebView() {
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        notifications.getBinding().rightIcon.performClick();
        // The icon starts the about screen, which is then built from that same started intent.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted()).setup().get();
        RecyclerView list = about.findViewById(R.id.listRecycler);
        // Waits for four adapter items and a bound view holder at position 1, the link that is
        // clicked.
        waitFor("the about links", () -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(1) != null);
        TextView link = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Players Club Rules", link.getText().toString());

        link.performClick();
        Intent opened = nextStarted();
        assertEquals(AttractorWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The link opens the in-app web view with the page's full URL as its extra.
        assertEquals(server().baseUrl() + "pages/club-rules", opened.getStringExtra(AttractorWebViewActivity.EXTRA_URL));
    }

    @Test
    public void webViewLoadsTheLinkAndHandsDownloadsToAViewer() {
        String url = server().baseUrl() + "pages/club-rules";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttractorWebViewActivity.class)
                .putExtra(AttractorWebViewActivity.EXTRA_TITLE, "Players Club Rules").putExtra(AttractorWebViewActivity.EXTRA_URL, url);
        AttractorWebViewActivity screen = Robolectric.buildActivity(AttractorWebViewActivity.class, intent).setup().get();
        WebView webView = screen.findViewById(R.id.webView);
        // The screen loads the URL from its extra and shows the title extra.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Players Club Rules", ((TextView) screen.findViewById(R.id.webTitle)).getText().toString());

        String pdf = server().baseUrl() + "files/menu.pdf";
        // A download found in the page is handed to an ACTION_VIEW intent for that file, and the
        // screen finishes.
        shadowOf(webView).getDownloadListener().onDownloadStart(pdf, "", "", "application/pdf", 100L);
        Intent viewer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(pdf, viewer.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadThatNoAppOpensStillLeavesTheScreen() {
        // With activity checking on, starting an intent that no activity resolves throws, which
        // here means no app can open the download; the screen must still finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttractorWebViewActivity.class)
                .putExtra(AttractorWebViewActivity.EXTRA_TITLE, "Menu").putExtra(AttractorWebViewActivity.EXTRA_URL, server().baseUrl());
        AttractorWebViewActivity screen = Robolectric.buildActivity(AttractorWebViewActivity.class, intent).setup().get();
        WebView webView = screen.findViewById(R.id.webView);
        shadowOf(webView).getDownloadListener().onDownloadStart(server().baseUrl() + "files/menu.pdf", "", "", "application/pdf", 100L);
        assertTrue(screen.isFinishing());
    }
}
