/*
 * Runs each sync job through the app's shared JobManager against the VenueServerFixture account
 * and checks what lands in Realm, in the preferences and on the EventBus. Each test starts from a
 * reset server, an empty Realm and the member's auth token, and tearDown clears all three again,
 * so tests do not depend on each other. The run helper registers a callback before queueing a job
 * and blocks until the JobManager reports that job's first run, so assertions only see state the
 * job has finished writing. Events arrive through onEvent and are kept as classes only.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.VenueServerFixture.*;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.FlashMessage;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import core.AppAccess;
import events.*;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each sync job through the app's JobManager against the stand-in venue server, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    /**
     * Jobs post events from JobManager threads while the test thread reads the list, so a
     * copy-on-write list keeps the reads consistent without locking.
     */
    private final List<Class<?>> events = new CopyOnWriteArrayList<>();
    /**
     * Opened when the test instance is built and closed in tearDown; every query in the tests goes
     * through this one instance.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private JobManager jobManager;

    @Before
    public void setUp() {
        // Resets the fixture server's data, so changes one test makes on the server, such as
        // redeemed offers or deleted notifications, do not leak into the next.
        reset();
        realm.executeTransaction(Realm::deleteAll);
        // Jobs read this token for their requests; the refused-response test swaps in a bad token
        // to make the server refuse.
        UserPref.INSTANCE.setAuthToken(MEMBER_TOKEN);
        jobManager = AppAccess.container().jobManagerProvider.get();
        // Registered before any job runs, so no event a job posts is missed; unregistered first in
        // tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Stops the shared JobManager so a job still waiting to retry cannot write into the next
        // test's cleared Realm.
        jobManager.stop();
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        // commit rather than apply, so the cleared preferences are on disk before the next test's
        // setUp runs.
        UserPref.INSTANCE.getPreferences().edit().clear().commit();
        VenueConfigPref.INSTANCE.getPreferences().edit().clear().commit();
    }

    @Subscribe
    public void onEvent(Object event) {
        // Only the event class is kept; runOk checks that a job posted an event of a given type,
        // not its contents.
        events.add(event.getClass());
    }

    /** Adds the job to the app's JobManager and waits for its first run; returns the run's result. */
    private int run(Job job) throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        // A one-element array lets the anonymous callback hand the result back; -1 stays only if
        // the latch never opens, and the assert below fails first.
        int[] result = {-1};
        JobManagerCallback callback = new JobManagerCallback() {
            public void onJobAdded(Job j) {}
            public void onJobRun(Job j, int r) {}
            public void onJobCancelled(Job j, boolean byCancelRequest, Throwable t) {}
            public void onDone(Job j) {}
            public void onAfterJobRun(Job j, int r) {
                // The callback sees every job on the shared manager, so comparing by identity
                // ignores jobs queued by the app or by earlier steps.
                if (j == job) {
                    result[0] = r;
                    ran.countDown();
                }
            }
        };
        // Added before the job is queued, otherwise a fast job could finish before the callback
        // exists and the latch would never count down.
        jobManager.addCallback(callback);
        jobManager.addJobInBackground(job);
        assertTrue("job ran", ran.await(20, TimeUnit.SECONDS));
        // Removed after each run so callbacks do not pile up on the shared manager across calls.
        jobManager.removeCallback(callback);
        return result[0];
    }

    private void runOk(Job job, Class<?> event) throws InterruptedException {
        assertEquals(JobManagerCallback.RESULT_SUCCEED, run(job));
        // A null event skips the event check, for jobs whose event the test does not care about.
        if (event != null) assertTrue(event.getSimpleName() + " posted", events.contains(event));
    }

    private JsonArray serverList(String list) {
        return server().account(MEMBER_USER_ID).getAsJsonArray(list);
    }

    /**
     * Scans the member's server-side list for the element whose idField equals id; null means the
     * server no longer has it, which the delete test relies on.
     */
    private JsonObject serverItem(String list, String idField, long id) {
        for (JsonElement item : serverList(list)) {
            if (item.getAsJsonObject().get(idField).getAsLong() == id) return item.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void userJobStoresTheMember() throws Exception {
        // The argument 0 selects the member fetch; the same job with 1 fetches the venue theme in
        // the next test.
        runOk(new GetUserOrThemeJob(0), UserUpdatedEvent.class);
        UserPref user = UserPref.INSTANCE;
        assertEquals(MEMBER_USER_ID, user.getUserId());
        assertEquals("Alex", user.getFirstName());
        assertEquals("100101", user.getPlayerAccountNum());
        assertEquals("Gold", user.getTierLevelText());
        assertEquals(4600, user.getPointsToQualify());
        assertEquals(12.5f, user.getCurrentPointBalanceDollars(), 0f);
        assertTrue(user.getMemberSinceTime() > 0);
    }

    @Test
    public void themeJobStoresTheVenueSettings() throws Exception {
        // Set before the theme run so the job runs with the member marked as logged in.
        UserPref.INSTANCE.setLoggedIn(true);
        runOk(new GetUserOrThemeJob(1), VenueThemeUpdatedEvent.class);
        VenueConfigPref config = VenueConfigPref.INSTANCE;
        assertEquals("GOLD", VenueConfigPref.membershipCardTheme.getValue(config, VenueConfigPref.properties[3]));
        assertEquals("Your pin code is your in-venue kiosk pin code.\nForgot it? Ask at the players club desk.",
                VenueConfigPref.loginPageBottomText.getValue(config, VenueConfigPref.properties[5]));
        assertTrue(config.getEnableMembershipCard());
        assertFalse(config.getEnableBiometrics());
    }

    @Test
    public void venueConfigJobReplacesTheBanners() throws Exception {
        Banner stale = new Banner();
        stale.setMobileBannerId(1L);
        // A banner with id 1 is stored first, and the test then checks it is gone and only the
        // server's two banners remain, so the job replaces rather than merges.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(stale));
        runOk(new GetVenueConfigJob(), AppConfigEvent.class);
        assertNull(realm.where(Banner.class).equalTo("mobileBannerId", 1L).findFirst());
        assertEquals(2, realm.where(Banner.class).findAll().size());
    }

    @Test
    public void gamesJobStoresTheGames() throws Exception {
        runOk(new GetGamesJob(), GamesUpdatedEvent.class);
        assertEquals(serverList("games").size(), realm.where(Game.class).findAll().size());
    }

    @Test
    public void myClubJobStoresTheAttractors() throws Exception {
        runOk(new GetMyClubJob(), MyClubUpdatedEvent.class);
        assertEquals(2, realm.where(Attractors.class).findAll().size());
    }

    @Test
    public void notificationHistoryJobStoresTheMessagesKeepingSeen() throws Exception {
        FlashMessage seen = new FlashMessage();
        seen.setFlashMessageId(NOTIFICATION_ID);
        // The notification is stored already seen, so the test can check that the refreshed copy
        // keeps the local seen flag while the server's fields, such as the title, are filled in.
        seen.setSeen(true);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(seen));
        runOk(new GetNotificationHistoryJob(), NotificationHistoryUpdatedEvent.class);
        assertEquals(serverList("notifications").size(), realm.where(FlashMessage.class).findAll().size());
        FlashMessage stored = realm.where(FlashMessage.class).equalTo("flashMessageId", NOTIFICATION_ID).findFirst();
        assertEquals(Boolean.TRUE, stored.isSeen());
        assertTrue(stored.getTitle() != null);
    }

    @Test
    public void offersJobStoresTheOffers() throws Exception {
        runOk(new GetOffersJob(), OffersUpdatedEvent.class);
        assertEquals(serverList("offers").size(), realm.where(Offers.class).findAll().size());
    }

    @Test
    public void promotionsJobStoresThePromotions() throws Exception {
        runOk(new GetPromotionsJob(), PromotionsUpdatedEvent.class);
        assertEquals(serverList("promotions").size(), realm.where(Promotion.class).findAll().size());
    }

    @Test
    public void aboutItemsJobStoresTheAboutItems() throws Exception {
        runOk(new GetAboutItemsJob(), AboutItemsUpdatedEvent.class);
        assertEquals(3, realm.where(AboutLink.class).findAll().size());
    }

    @Test
    public void redeemOfferJobMarksTheOfferRedeemed() throws Exception {
        // The offers are fetched first so the redeem job has a local offer to mark redeemed as
        // well as the server's one.
        runOk(new GetOffersJob(), null);
        runOk(new RedeemOfferJob(OFFER_ID), null);
        assertEquals(Boolean.TRUE, realm.where(Offers.class).equalTo("offerId", OFFER_ID).findFirst().getRedeemed());
        assertTrue(serverItem("offers", "offerId", OFFER_ID).get("redeemed").getAsBoolean());
    }

    @Test
    public void redeemPromoJobStoresTheClaimedPromotion() throws Exception {
        runOk(new RedeemPromoJob(PROMOTION_ID), null);
        Promotion claimed = realm.where(Promotion.class).equalTo("promotionId", PROMOTION_ID).findFirst();
        assertEquals(Boolean.FALSE, claimed.isFreeEntryEligible());
        assertTrue(claimed.getLastAwardedFreeEntryMillis() > 0);
    }

    @Test
    public void notificationJobDeletesTheNotification() throws Exception {
        // The history is fetched first so there is a local notification for the delete job to
        // remove alongside the server's copy.
        runOk(new GetNotificationHistoryJob(), null);
        runOk(new NotificationJob(NOTIFICATION_ID), null);
        assertNull(realm.where(FlashMessage.class).equalTo("flashMessageId", NOTIFICATION_ID).findFirst());
        assertNull(serverItem("notifications", "flashMessageId", NOTIFICATION_ID));
    }

    @Test
    public void refusedResponseThrowsAndIsRetriedWithBackOff() throws Exception {
        runOk(new GetOffersJob(), null);
        // an offer already redeemed (803) is refused: the run fails, the stored offer stays as it was
        assertEquals(JobManagerCallback.RESULT_FAIL_WILL_RETRY, run(new RedeemOfferJob(803L)));
        // A token the server does not accept makes the games fetch fail, and the checks below show
        // a failed run stores no games and posts no event.
        UserPref.INSTANCE.setAuthToken("not-a-token");
        GetGamesJob job = new GetGamesJob();
        assertEquals(JobManagerCallback.RESULT_FAIL_WILL_RETRY, run(job));
        assertEquals(0, realm.where(Game.class).findAll().size());
        assertFalse(events.contains(GamesUpdatedEvent.class));

        // These calls ask the job's retry rule directly instead of waiting through real delays:
        // with a limit of 3, run 1 gives 3500 ms, run 2 doubles it to 7000 ms, and run 3 of 3
        // stops retrying.
        assertEquals(3, job.getRetryLimit());
        RetryConstraint first = job.shouldReRunOnThrowable(new Exception(), 1, 3);
        assertTrue(first.shouldRetry());
        assertEquals(3500L, (long) first.getNewDelayInMs());
        assertEquals(7000L, (long) job.shouldReRunOnThrowable(new Exception(), 2, 3).getNewDelayInMs());
        assertFalse(job.shouldReRunOnThrowable(new Exception(), 3, 3).shouldRetry());
    }
}
