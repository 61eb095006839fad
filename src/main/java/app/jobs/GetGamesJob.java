package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetGamesResponse;

import dc.e_2;

import events.GamesUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import ta.a_2;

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
            a_2.g(body);
            GetGamesResponse getGamesResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getGamesResponse, 21));
                e_2.b().e(new GamesUpdatedEvent());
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

    public GetGamesJob() {
        super(createParams());
    }
}
