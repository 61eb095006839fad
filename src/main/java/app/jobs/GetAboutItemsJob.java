/*
 * Downloads the about items with the stored auth token, stores the body in the default Realm
 * inside one transaction, then posts AboutItemsUpdatedEvent. A null body or a non-2xx status
 * throws, so BaseJob's retry policy decides whether to run again.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;

import org.greenrobot.eventbus.EventBus;

import events.AboutItemsUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetAboutItemsJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // There is no singleInstanceBy here, so every enqueue runs; the group still makes them run
        // one at a time.
        return new Params(1000).requireNetwork().groupBy("get-about-items");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();

        try {
            Response<GetAppAboutItemsResponse> response = getService().getAboutItems(UserPref.INSTANCE.getAuthToken()).execute();
            GetAppAboutItemsResponse body = response.body();
            Intrinsics.checkNotNull(body);
            if (response.isSuccessful()) {
                realm.executeTransaction(new StoreTransaction(body, 20));
                EventBus.getDefault().post(new AboutItemsUpdatedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable throwable) {
            // Closes the Realm, adding any close error as suppressed, before rethrowing, so the
            // close after the try is reached only on success.
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }

        CloseableKt.closeFinally(realm, null);
    }

    public GetAboutItemsJob() {
        super(createParams());
    }
}
