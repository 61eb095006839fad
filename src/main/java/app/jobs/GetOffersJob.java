package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetOffersResponse;

import org.greenrobot.eventbus.EventBus;

import events.OffersUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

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
            Intrinsics.checkNotNull(body);
            GetOffersResponse getOffersResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getOffersResponse, 24));
                EventBus.getDefault().post(new OffersUpdatedEvent());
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

    public GetOffersJob() {
        super(createParams());
    }
}
