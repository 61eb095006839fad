/*
 * Retrieves the member's club data, persists it to the default Realm in one transaction, and
 * notifies subscribers with MyClubUpdatedEvent. The Realm is opened before the request and closed
 * on every exit path; exceptions are rethrown so the job queue can retry.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetMyClubResponse;

import org.greenrobot.eventbus.EventBus;

import events.MyClubUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetMyClubJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // singleInstanceBy collapses duplicate pending my-club fetches, and the shared group makes
        // the remaining ones run one after another.
        return new Params(1000).requireNetwork().singleInstanceBy("get-myclub").groupBy("get-myclub");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();

        try {
            Response<GetMyClubResponse> response = getService().getMyClub(UserPref.INSTANCE.getAuthToken()).execute();
            GetMyClubResponse body = response.body();
            Intrinsics.checkNotNull(body);
            if (response.isSuccessful()) {
                // executeTransaction commits the write, or cancels it and rethrows if the store
                // fails, so no event is posted for a failed write.
                realm.executeTransaction(new StoreTransaction(body, 22));
                EventBus.getDefault().post(new MyClubUpdatedEvent());
            } else {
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

    public GetMyClubJob() {
        super(createParams());
    }

}
