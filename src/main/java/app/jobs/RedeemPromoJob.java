package app.jobs;

import callbacks.ResponseCallback;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.RedeemPromotionResponse;

import io.realm.Realm;

import retrofit2.Response;

import kotlin.io.CloseableKt;

public final class RedeemPromoJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    public final long promoId;

    private static Params createParams(long j) {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy(String.valueOf(j)).groupBy("redeem-promo");
        return groupBy;
    }

    @Override
    public final void onRun() throws Throwable {
        Response<RedeemPromotionResponse> execute = getService().redeemPromotion(UserPref.INSTANCE.getAuthToken(), this.promoId).execute();
        if (!execute.isSuccessful()) {
            throw new Throwable();
        }
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new ResponseCallback(6, this, execute));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }
        CloseableKt.closeFinally(defaultInstance, null);
    }

    public RedeemPromoJob(long j) {
        super(createParams(j));

        this.promoId = j;
    }
}
