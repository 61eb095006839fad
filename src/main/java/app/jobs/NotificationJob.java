package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.storage.FlashMessage;

import io.realm.Realm;

import kotlin.io.CloseableKt;

/** Deletes one notification: on the server, then from the store. */
public final class NotificationJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    public final long notificationId;

    private static Params createParams(long j) {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy(String.valueOf(j)).groupBy("delete-notification");
        return groupBy;
    }

    @Override
    public final void onRun() throws Throwable {
        if (!getService().deleteNotification(UserPref.INSTANCE.getAuthToken(), this.notificationId).execute().isSuccessful()) {
            throw new Throwable();
        }
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(realm -> {
                FlashMessage message = FlashMessage.Companion.findByFlashMessageId(realm, this.notificationId);
                if (message != null) {
                    message.deleteFromRealm();
                }
            });
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }
        CloseableKt.closeFinally(defaultInstance, null);
    }

    public NotificationJob(long j) {
        super(createParams(j));

        this.notificationId = j;
    }
}
