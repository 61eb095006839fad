/*
 * Requests the promotions for the stored auth token, saves them to the default Realm and notifies
 * listeners through the event bus. An unsuccessful status or a null body throws; the Realm is
 * closed on both outcomes and the exception leaves onRun so BaseJob can schedule a retry.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetPromotionsResponse;

import org.greenrobot.eventbus.EventBus;

import events.PromotionsUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetPromotionsJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // singleInstanceBy and groupBy share one key, so pending promotion fetches collapse and
        // run one at a time, and only while the device has network.
        return new Params(1000).requireNetwork().singleInstanceBy("get-promos").groupBy("get-promos");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        try {
            System.out.println("ZZ get promo job run");
            Response<GetPromotionsResponse> response = getService().getPromotions(UserPref.INSTANCE.getAuthToken()).execute();

            GetPromotionsResponse body = response.body();
            // Throws when the body is null, which Retrofit returns for error responses, so failed
            // requests usually stop here rather than at the status test below.
            Intrinsics.checkNotNull(body);

            System.out.println("ZZ done request? success? " + response.isSuccessful());
            if (!response.isSuccessful()) {
                throw new Exception();
            }

            // save body in realm
            realm.executeTransaction(new StoreTransaction(body, 25));

            // notify listeners that the promotions were updated
            EventBus.getDefault().post(new PromotionsUpdatedEvent());
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    public GetPromotionsJob() {
        super(createParams());
    }

}
