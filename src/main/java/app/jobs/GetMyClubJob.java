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
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy("get-myclub").groupBy("get-myclub");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();

        try {
            Response<GetMyClubResponse> execute = getService().getMyClub(UserPref.INSTANCE.getAuthToken()).execute();
            GetMyClubResponse body = execute.body();
            Intrinsics.checkNotNull(body);
            GetMyClubResponse getMyClubResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getMyClubResponse, 22));
                EventBus.getDefault().post(new MyClubUpdatedEvent());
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

    public GetMyClubJob() {
        super(createParams());
    }

}
