package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.NotificationResponse;

import dc.e_2;

import events.NotificationHistoryUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import ta.a_2;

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
            a_2.g(body);
            NotificationResponse notificationResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(notificationResponse, 23));
                e_2.b().e(new NotificationHistoryUpdatedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a_2.o(defaultInstance, th);
            }
        }

        a_2.o(defaultInstance, null);
    }

    public GetNotificationHistoryJob() {
        super(createParams());
    }
}
