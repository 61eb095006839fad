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
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy("get-notification-history").groupBy("get-notification-history");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();

        try {
            Response<NotificationResponse> execute = getService().getNotificationHistory(UserPref.INSTANCE.getAuthToken()).execute();
            NotificationResponse body = execute.body();
            Intrinsics.checkNotNull(body);
            NotificationResponse notificationResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(notificationResponse, 23));
                EventBus.getDefault().post(new NotificationHistoryUpdatedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }

        CloseableKt.closeFinally(defaultInstance, null);
    }

    public GetNotificationHistoryJob() {
        super(createParams());
    }
}
