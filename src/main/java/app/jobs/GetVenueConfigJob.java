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
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().groupBy("get-venue-config");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();

        try {
            Response<VenueConfigResponse> execute = getService().getVenueConfig(UserPref.INSTANCE.getAuthToken()).execute();
            VenueConfigResponse body = execute.body();
            Intrinsics.checkNotNull(body);
            VenueConfigResponse venueConfigResponse = body;
            if (!execute.isSuccessful()) {
                throw new Exception();
            }
            VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
            int androidminbuildcode = venueConfigResponse.getAndroidMinBuildCode();
            VenueConfigPref.minimumBuildCode.setValue(venueConfigPref, VenueConfigPref.properties[0], androidminbuildcode);

            int appbannerupdateintervalsecs = venueConfigResponse.getAppBannerUpdateIntervalSecs();
            VenueConfigPref.appBannerUpdateIntervalSecs.setValue(venueConfigPref, VenueConfigPref.properties[1], appbannerupdateintervalsecs);

            String statuspointstext = venueConfigResponse.getStatusPointsText();
            if (statuspointstext != null) {
                VenueConfigPref.statusPointsText.setValue(venueConfigPref, VenueConfigPref.properties[2], statuspointstext);
            }

            String availablepointspendtext = venueConfigResponse.getAvailablePointsSpendText();
            if (availablepointspendtext != null) {
                VenueConfigPref.availablePointsSpendText.setValue(venueConfigPref, VenueConfigPref.properties[4], availablepointspendtext);
            }

            defaultInstance.executeTransaction(new StoreTransaction(venueConfigResponse, 26));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }

        CloseableKt.closeFinally(defaultInstance, null);
        System.out.println("YYY send AppConfigEvent");
        EventBus.getDefault().post(new AppConfigEvent());
    }

    public GetVenueConfigJob() {
        super(createParams());
    }
}
