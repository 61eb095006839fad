package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetPromotionsResponse;

import org.greenrobot.eventbus.EventBus;

import events.PromotionsUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetPromotionsJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy("get-promos").groupBy("get-promos");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            System.out.println("ZZ get promo job run");
            Response<GetPromotionsResponse> execute = getService().getPromotions(UserPref.INSTANCE.getAuthToken()).execute();

            GetPromotionsResponse body = execute.body();
            Intrinsics.checkNotNull(body);

            System.out.println("ZZ done request? success? " + execute.isSuccessful());
            if (!execute.isSuccessful()) {
                throw new Exception();
            }

            // save body in realm
            defaultInstance.executeTransaction(new StoreTransaction(body, 25));

            // notify listeners that the promotions were updated
            EventBus.getDefault().post(new PromotionsUpdatedEvent());
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }
        CloseableKt.closeFinally(defaultInstance, null);
    }

    public GetPromotionsJob() {
        super(createParams());
    }

}
