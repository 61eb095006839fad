package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.response.VenueConfigResponse;

import dc.e_2;

import events.AppConfigEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import ta.a_2;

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
            a_2.g(body);
            VenueConfigResponse venueConfigResponse = body;
            if (!execute.isSuccessful()) {
                throw new Exception();
            }
            VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
            int androidminbuildcode = venueConfigResponse.getAndroidMinBuildCode();
            VenueConfigPref.androidMinBuildCodeDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[0], androidminbuildcode);

            int appbannerupdateintervalsecs = venueConfigResponse.getAppBannerUpdateIntervalSecs();
            VenueConfigPref.appBannerUpdateIntervalSecsDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[1], appbannerupdateintervalsecs);

            String statuspointstext = venueConfigResponse.getStatusPointsText();
            if (statuspointstext != null) {
                VenueConfigPref.statusPointsTextDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[2], statuspointstext);
            }

            String availablepointspendtext = venueConfigResponse.getAvailablePointsSpendText();
            if (availablepointspendtext != null) {
                VenueConfigPref.availablePointsSpendTextDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[4], availablepointspendtext);
            }

            defaultInstance.executeTransaction(new StoreTransaction(venueConfigResponse, 26));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a_2.o(defaultInstance, th);
            }
        }

        a_2.o(defaultInstance, null);
        System.out.println("YYY send AppConfigEvent");
        e_2.b().e(new AppConfigEvent());
    }

    public GetVenueConfigJob() {
        super(createParams());
    }
}
