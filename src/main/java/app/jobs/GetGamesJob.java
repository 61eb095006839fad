package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetGamesResponse;

import org.greenrobot.eventbus.EventBus;

import events.GamesUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetGamesJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy("get-games").groupBy("get-games");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();

        try {
            Response<GetGamesResponse> execute = getService().getGames(UserPref.INSTANCE.getAuthToken()).execute();
            GetGamesResponse body = execute.body();
            Intrinsics.checkNotNull(body);
            GetGamesResponse getGamesResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getGamesResponse, 21));
                EventBus.getDefault().post(new GamesUpdatedEvent());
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

    public GetGamesJob() {
        super(createParams());
    }
}
