/*
 * Robolectric tests of the home screen's pages for the seeded member, checking both the rows each
 * page shows and the changes their actions make on the server. setUp starts Fresco, resets the
 * server, empties Realm, stores the member's token as logged in and launches MainActivity, then
 * takes the binding of the HomeRvFragment it hosts. Each page is a position of the outer
 * home.recyclerView reached by its bottom-navigation tab, and each page has its own inner list;
 * page, row and text find rows by page index and row index. serverItem reads the server's account
 * JSON to confirm what an action changed.
 */
package pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.VenueServerFixture.*;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldeno.venues.activities.AttractorWebViewActivity;
import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import app.ui.MainScreenBinding;
import core.AppAccess;
import home.HomeRvFragment;
import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home pages' lists with the stand-in server's content for the stored member (set up as HomeTest). */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The index into this array is also the page's adapter position: 0 offers, 1 club events, 3
     * games and 4 promotions in the tests below.
     */
    private static final int[] TABS = {R.id.menuOffers, R.id.menuClubEvents, R.id.menuMe, R.id.menuGames, R.id.menuPromotions};
    /**
     * Opened when each test instance is created and closed in tearDown.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private MainActivity activity;
    private MainScreenBinding home;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Test mode is set before Fresco.initialize, which uses SoLoader.
        SoLoader.setInTestMode();
        Fresco.initialize(app);
        reset();
        // Realm is emptied so the pages show what the server returns rather than data cached by an
        // earlier test.
        realm.executeTransaction(Realm::deleteAll);
        UserPref.INSTANCE.setAuthToken(MEMBER_TOKEN);
        UserPref.INSTANCE.setLoggedIn(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment in mainFragmentContainer is cast to HomeRvFragment; its binding holds the
        // page pager and the bottom navigation.
        home = ((HomeRvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)).getBinding();
    }

    @After
    public void tearDown() {
        // The job manager is stopped first so its threads stop posting into the looper before
        // Realm and the prefs are wiped.
        AppAccess.container().jobManagerProvider.get().stop();
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        // commit() writes synchronously, so the next test starts with empty preferences.
        UserPref.INSTANCE.getPreferences().edit().clear().commit();
        VenueConfigPref.INSTANCE.getPreferences().edit().clear().commit();
    }

    private PageViewHolder holder(int page) {
        // Returns null until the page has been laid out; every page position is assumed to hold a
        // PageViewHolder.
        return (PageViewHolder) home.recyclerView.findViewHolderForAdapterPosition(page);
    }

    /** Goes to the page by its tab and waits until its list shows that many rows. */
    private RecyclerView page(int page, int rows) {
        home.bottomNavView.setSelectedItemId(TABS[page]);
        // For page(0, 3), the wait ends once page 0 has a holder, its list has an adapter with 3
        // items and row 0 is bound; with rows 0 the row check is skipped.
        waitFor(() -> holder(page) != null && ((RecyclerView) holder(page).binding.recyclerView).getAdapter() != null
                && ((RecyclerView) holder(page).binding.recyclerView).getAdapter().getItemCount() == rows
                && (rows == 0 || row(page, 0) != null));
        return (RecyclerView) holder(page).binding.recyclerView;
    }

    /** The list's row at index, scrolled into view. */
    private View row(int page, int index) {
        RecyclerView list = (RecyclerView) holder(page).binding.recyclerView;
        list.scrollToPosition(index);
        // Idles 50 ms so the scroll and layout finish before the row is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(index);
        // Null while the row is not bound yet, which page() polls for.
        return row == null ? null : row.itemView;
    }

    private String text(int page, int index, int id) {
        // Assumes the row is bound; call it only after page() has waited for the list.
        return ((TextView) row(page, index).findViewById(id)).getText().toString();
    }

    private JsonObject serverItem(String list, String key, long id) {
        // Scans the named array of the member's account for the item whose key equals id, and
        // fails the test if none matches.
        for (Object item : server().account(MEMBER_USER_ID).getAsJsonArray(list)) {
            if (((JsonObject) item).get(key).getAsLong() == id) return (JsonObject) item;
        }
        throw new AssertionError(list + " " + id);
    }

    @Test
    public void offersPageRedeemsAnOffer() {
        page(0, 3);
        assertEquals("Free Appetizer", text(0, 0, R.id.pageRowTitle));
        assertEquals("Redeemed", text(0, 2, R.id.pageRowAction));
        // The third offer is already redeemed; clicking the first one's action must relabel it,
        // set redeemed on the server and disable the button.
        row(0, 0).findViewById(R.id.pageRowAction).performClick();
        waitFor(() -> text(0, 0, R.id.pageRowAction).equals("Redeemed"));
        assertTrue(serverItem("offers", "offerId", OFFER_ID).get("redeemed").getAsBoolean());
        assertFalse(row(0, 0).findViewById(R.id.pageRowAction).isEnabled());
    }

    @Test
    public void emptyPageShowsItsMessage() {
        page(0, 3);
        // Replaces the member's offers with an empty array and reloads, so the page must hide its
        // list and show the empty message.
        server().account(MEMBER_USER_ID).add("offers", new JsonArray());
        activity.refresh();
        waitFor(() -> holder(0).binding.emptyPlaceholderContainer.getVisibility() == View.VISIBLE);
        assertEquals("No offers for you right now", ((TextView) holder(0).binding.txtEmptyMessage).getText().toString());
        assertEquals(View.GONE, holder(0).binding.recyclerView.getVisibility());
    }

    @Test
    public void clubEventOpensItsLink() {
        page(1, 2);
        row(1, 0).performClick();
        // The click starts the web view activity synchronously, so the Intent can be read without
        // waiting.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttractorWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Friday Karaoke Night", started.getStringExtra(AttractorWebViewActivity.EXTRA_TITLE));
        assertTrue(started.getStringExtra(AttractorWebViewActivity.EXTRA_URL).endsWith("pages/karaoke-night"));
    }

    @Test
    public void gamesPageMarksPlayedGamesAndOpensAPlayableOne() {
        page(3, 3);
        assertEquals("Played", text(3, 1, R.id.pageRowDetail));
        assertEquals("Available soon", text(3, 2, R.id.pageRowDetail));
        row(3, 1).performClick();
        row(3, 2).performClick();
        // Clicking the played row and the not-yet-available row starts nothing; only row 0 opens
        // GameActivity with GAME_ID.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(3, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(GAME_ID, started.getLongExtra(GameActivity.EXTRA_GAME_ID, 0L));
    }

    @Test
    public void promotionsPageClaimsAFreeEntry() {
        page(4, 2);
        assertEquals("2 entries for the next drawing", text(4, 0, R.id.pageRowDetail));
        // Only the first promotion's action is enabled; claiming it raises its entries from 2 to 3
        // and clears isFreeEntryEligible on the server.
        assertFalse(row(4, 1).findViewById(R.id.pageRowAction).isEnabled());
        row(4, 0).findViewById(R.id.pageRowAction).performClick();
        waitFor(() -> text(4, 0, R.id.pageRowDetail).equals("3 entries for the next drawing"));
        assertEquals("Free entry claimed", text(4, 0, R.id.pageRowAction));
        assertFalse(serverItem("promotions", "promotionId", PROMOTION_ID).get("isFreeEntryEligible").getAsBoolean());
    }
}
