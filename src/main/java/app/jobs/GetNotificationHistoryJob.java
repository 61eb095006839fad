/*
 * Pulls the notification history for the current auth token, writes it to the default Realm, and
 * posts NotificationHistoryUpdatedEvent after the transaction commits. Failures from the call, the
 * null check or the status test leave onRun after the Realm is closed, and BaseJob limits the
 * reruns to three.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.NotificationResponse;

import org.greenrobot.eventbus.EventBus;

import events.NotificationHistoryUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetNotificationHistoryJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // The same key is used for singleInstanceBy and groupBy, so duplicate pending fetches
        // collapse and the rest run in sequence.
        return new Params(1000).requireNetwork().singleInstanceBy("get-notification-history").groupBy("get-notification-history");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();

        try {
            Response<NotificationResponse> response = getService().getNotificationHistory(UserPref.INSTANCE.getAuthToken()).execute();
            NotificationResponse body = response.body();
            Intrinsics.checkNotNull(body);
            if (response.isSuccessful()) {
                realm.executeTransaction(new StoreTransaction(body, 23));
                EventBus.getDefault().post(new NotificationHistoryUpdatedEvent());
            } else {
                // A bare exception with no message marks an HTTP error so the queue treats the run
                // as failed.
                throw new Exception();
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }

        CloseableKt.closeFinally(realm, null);
    }

    public GetNotificationHistoryJob() {
        super(createParams());
    }
}
