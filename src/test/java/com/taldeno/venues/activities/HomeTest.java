/*
 * Starts MainActivity with a logged-in member and checks the home fragment's binding against the
 * fixture server's content: member values, the tab and page pairing, the unseen-notification
 * badge, recreating the view, releasing the screen, refresh and the location prompt. setUp waits
 * until the member's name, a badge of 2 and the banner are shown, so each test starts with the
 * fetched data already bound. The location-prompt tests drive StartupTask directly and read the
 * outcome from the stored last prompt time.
 */
package com.taldeno.venues.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.VenueServerFixture.*;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.storage.FlashMessage;

import app.ui.MainScreenBinding;
import app.ui.screens.StartupTask;
import core.AppAccess;
import home.HomeRvFragment;
import theme.VenueTheme;
import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity and its home fragment with the stored member and the stand-in server's content. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Realm realm = Realm.getDefaultInstance();
    private MainActivity activity;
    private MainScreenBinding home;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Fresco must be initialised before the activity inflates the home screen, which holds
        // drawee views such as the banner; test mode keeps SoLoader from loading native libraries.
        SoLoader.setInTestMode();
        Fresco.initialize(app);
        // Resets the fixture server so server-side edits from another test, such as the changed
        // first name in the refresh test, do not carry over.
        reset();
        realm.executeTransaction(Realm::deleteAll);
        UserPref.INSTANCE.setAuthToken(MEMBER_TOKEN);
        UserPref.INSTANCE.setLoggedIn(true);
        // Granted before the activity is built, so startup sees location as already allowed; the
        // prompt tests then call StartupTask themselves.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the activity window focus after setup, as a device would when the screen is shown.
        controller.windowFocusChanged(true);
        activity = controller.get();
        home = ((HomeRvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)).getBinding();
        // Every test relies on this: the member, both unseen notifications and the banner have
        // arrived from the server and are bound before any assertion runs.
        waitFor(() -> home.txtUserFirstName.getText().toString().equals("Alex") && home.notificationBadge.getNumber() == 2
                && home.clBannerContainer.getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        // Stops the shared JobManager so jobs started by the activity cannot write into Realm
        // after it is cleared.
        AppAccess.container().jobManagerProvider.get().stop();
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        UserPref.INSTANCE.getPreferences().edit().clear().commit();
        VenueConfigPref.INSTANCE.getPreferences().edit().clear().commit();
    }

    private int page() {
        // The index of the fully shown page, which the tab test compares against the selected
        // bottom navigation item.
        return ((LinearLayoutManager) home.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Test
    public void showsTheMembersValues() {
        assertEquals("Member #100101", home.txtMemberNumber.getText().toString());
        assertEquals("GOLD TIER", home.tvTierLevel.getText().toString());
        assertEquals("$12.50", home.txtPointsSpend.getText().toString());
        assertEquals("YOU NEED 4600 POINTS TO REACH PLATINUM", home.tvReachNextTier.getText().toString());
        assertEquals("Available Points Spend", home.txtSpendPointsName.getText().toString());
        waitFor(() -> home.tvCurrentStatusPoints.getText().toString().equals("· STATUS POINTS 5,400 ·") && home.tierProgressBar.getProgressFloat() > 0f);
    }

    @Test
    public void tabAndPageStayInStep() {
        // The home screen opens on page 2 with the Me tab selected.
        assertEquals(2, page());
        assertEquals(R.id.menuMe, home.bottomNavView.getSelectedItemId());
        // A short drag followed by a fling should land on the next page, 3, and the selected tab
        // follows the page to Games.
        home.recyclerView.scrollBy(40, 0); // the member drags the page a little, then flings
        home.recyclerView.fling(4000, 0);
        waitFor(() -> page() == 3);
        assertEquals(R.id.menuGames, home.bottomNavView.getSelectedItemId());
        // The reverse direction: selecting the Offers tab scrolls the pager to page 0.
        home.bottomNavView.setSelectedItemId(R.id.menuOffers);
        waitFor(() -> page() == 0);
        assertEquals(R.id.menuOffers, home.bottomNavView.getSelectedItemId());
    }

    @Test
    public void badgeCountsTheUnseenNotificationsAndTheBannerIsBound() {
        assertEquals(2, home.notificationBadge.getNumber());
        FlashMessage read = realm.where(FlashMessage.class).findFirst();
        // Marking one of the two unseen notifications as seen directly in Realm must drop the
        // badge from 2 to 1, so the badge follows Realm changes rather than a one-time count.
        realm.executeTransaction(r -> read.setSeen(true));
        waitFor(() -> home.notificationBadge.getNumber() == 1);
        assertTrue(home.sdvAppBanner.getController().toString().contains("images/banner-302.png"));
    }

    @Test
    public void viewCreatedAgainIsSetUpOnceAndListens() {
        HomeRvFragment fragment = (HomeRvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
        // Detaching and attaching destroys and recreates the fragment's view without recreating
        // the fragment.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        MainScreenBinding recreated = fragment.getBinding();
        // One tier image per entry of tierIcons shows the recreated view was set up once, not with
        // images added again; the badge check below shows it still listens to Realm.
        assertEquals(VenueTheme.tierIcons.length, recreated.llTierImagesBackground.getChildCount());
        FlashMessage read = realm.where(FlashMessage.class).findFirst();
        realm.executeTransaction(r -> read.setSeen(true));
        waitFor(() -> recreated.notificationBadge.getNumber() == 1);
    }

    @Test
    public void closedHomeScreenIsLetGo() {
        WeakReference<Object> fragment = new WeakReference<>(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer));
        controller.pause().stop().destroy();
        controller = null;
        activity = null;
        home = null;
        // Each pass forces a collection; the fragment must become collectable once the activity is
        // destroyed and the test's own references are cleared.
        waitFor(() -> { System.gc(); return fragment.get() == null; });
    }

    @Test
    public void refreshFetchesTheMemberAgain() {
        // The member's name is changed on the server, so the screen can only show the new name
        // after refresh fetches the member again.
        server().account(MEMBER_USER_ID).getAsJsonObject("user").addProperty("firstName", "Alexandra");
        activity.refresh();
        waitFor(() -> home.txtUserFirstName.getText().toString().equals("Alexandra"));
    }

    private AlertDialog showRationale() {
        // Runs the startup step by hand and waits for its alert dialog to be showing before
        // handing it to the test.
        new StartupTask(activity, 0).run();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noThanksStoresThePromptTime() {
        showRationale().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining stores when the member was asked, so a stored time above zero is the proof
        // that it ran.
        assertTrue(UserPref.INSTANCE.getLastPromptTime() > 0);
    }

    @Test
    public void enableLocationAsksForTheLocationAndActsOnTheAnswer() {
        ShadowActivity shadow = shadowOf(activity);
        showRationale().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(request.requestedPermissions));
        // With both permissions granted the stored prompt time is 0, while the second round,
        // denied, stores a time above zero.
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(0L, UserPref.INSTANCE.getLastPromptTime());

        showRationale().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        request = shadow.getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue(UserPref.INSTANCE.getLastPromptTime() > 0);
    }
}
