package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetOffersResponse;

import dc.e_2;

import events.OffersUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import ta.a_2;

public final class GetOffersJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy("get-offers").groupBy("get-offers");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();

        try {
            Response<GetOffersResponse> execute = getService().getOffers(UserPref.INSTANCE.getAuthToken()).execute();
            GetOffersResponse body = execute.body();
            a_2.g(body);
            GetOffersResponse getOffersResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getOffersResponse, 24));
                e_2.b().e(new OffersUpdatedEvent());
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

    public GetOffersJob() {
        super(createParams());
    }
}
