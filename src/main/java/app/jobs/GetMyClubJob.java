package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetMyClubResponse;

import dc.e_2;

import events.MyClubUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import ta.a_2;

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
            a_2.g(body);
            GetMyClubResponse getMyClubResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getMyClubResponse, 22));
                e_2.b().e(new MyClubUpdatedEvent());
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

    public GetMyClubJob() {
        super(createParams());
    }

}
