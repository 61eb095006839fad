/*
 * Deletes one stored notification as a queued background job. onRun first asks the server to
 * delete it with the member's auth token. Only a successful reply lets it remove the matching
 * FlashMessage from the Realm store.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.storage.FlashMessage;

import io.realm.Realm;

import kotlin.io.CloseableKt;

/** Deletes one notification: on the server, then from the store. */
public final class NotificationJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    public final long notificationId;

    private static Params createParams(long notificationId) {
        // Priority 1000, and the job runs only with a network. At most one job per notification id
        // is queued, and all deletions share one group, so they run one after another.
        return new Params(1000).requireNetwork().singleInstanceBy(String.valueOf(notificationId)).groupBy("delete-notification");
    }

    @Override
    public final void onRun() throws Throwable {
        if (!getService().deleteNotification(UserPref.INSTANCE.getAuthToken(), this.notificationId).execute().isSuccessful()) {
            // A failed reply ends the run here, before the local copy is touched.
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
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(defaultInstance, throwable);
            }
        }
        CloseableKt.closeFinally(defaultInstance, null);
    }

    public NotificationJob(long notificationId) {
        super(createParams(notificationId));

        this.notificationId = notificationId;
    }
}
