/*
 * Fetches the venue configuration, copies its build code, banner interval and two point texts into
 * VenueConfigPref, stores the whole body in the default Realm, and then posts AppConfigEvent. A
 * null body or failed status throws before any preference is written, and after the Realm is
 * closed the failure reaches BaseJob's retry policy. The event is posted after the Realm is closed
 * and only on the success path.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.response.VenueConfigResponse;

import org.greenrobot.eventbus.EventBus;

import events.AppConfigEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetVenueConfigJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // It is only grouped, not single-instance, so every queued config request runs, one at a
        // time.
        return new Params(1000).requireNetwork().groupBy("get-venue-config");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();

        try {
            Response<VenueConfigResponse> response = getService().getVenueConfig(UserPref.INSTANCE.getAuthToken()).execute();
            VenueConfigResponse body = response.body();
            Intrinsics.checkNotNull(body);
            if (!response.isSuccessful()) {
                throw new Exception();
            }
            VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
            int androidMinBuildCode = body.getAndroidMinBuildCode();
            // The integers are always overwritten, while the point texts change only when the
            // response carries them.
            VenueConfigPref.minimumBuildCode.setValue(venueConfigPref, VenueConfigPref.properties[0], androidMinBuildCode);

            int appBannerUpdateIntervalSecs = body.getAppBannerUpdateIntervalSecs();
            VenueConfigPref.appBannerUpdateIntervalSecs.setValue(venueConfigPref, VenueConfigPref.properties[1], appBannerUpdateIntervalSecs);

            String statusPointsText = body.getStatusPointsText();
            if (statusPointsText != null) {
                VenueConfigPref.statusPointsText.setValue(venueConfigPref, VenueConfigPref.properties[2], statusPointsText);
            }

            String availablePointsSpendText = body.getAvailablePointsSpendText();
            if (availablePointsSpendText != null) {
                VenueConfigPref.availablePointsSpendText.setValue(venueConfigPref, VenueConfigPref.properties[4], availablePointsSpendText);
            }

            // Runs after the preference writes; if it throws, the rethrow below skips
            // AppConfigEvent.
            realm.executeTransaction(new StoreTransaction(body, 26));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }

        // The Realm is closed here only on success; the catch path closes it inside closeFinally
        // and rethrows before this line.
        CloseableKt.closeFinally(realm, null);
        System.out.println("YYY send AppConfigEvent");
        EventBus.getDefault().post(new AppConfigEvent());
    }

    public GetVenueConfigJob() {
        super(createParams());
    }
}
