/*
 * Loads the current offers, stores them in the default Realm through StoreTransaction, and fires
 * OffersUpdatedEvent for the screens that show them. A non-successful response or a missing body
 * throws, the Realm is closed, and the failure goes to BaseJob's retry decision.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetOffersResponse;

import org.greenrobot.eventbus.EventBus;

import events.OffersUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetOffersJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // singleInstanceBy collapses duplicate pending offer fetches, and any others in the group
        // run one after another.
        return new Params(1000).requireNetwork().singleInstanceBy("get-offers").groupBy("get-offers");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();

        try {
            Response<GetOffersResponse> response = getService().getOffers(UserPref.INSTANCE.getAuthToken()).execute();
            GetOffersResponse body = response.body();
            Intrinsics.checkNotNull(body);
            if (response.isSuccessful()) {
                realm.executeTransaction(new StoreTransaction(body, 24));
                EventBus.getDefault().post(new OffersUpdatedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // closeFinally closes the Realm even when the fetch fails; the rethrow then skips
                // the success-path close.
                CloseableKt.closeFinally(realm, throwable);
            }
        }

        CloseableKt.closeFinally(realm, null);
    }

    public GetOffersJob() {
        super(createParams());
    }
}
