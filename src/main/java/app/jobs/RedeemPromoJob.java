/*
 * Redeems one promotion and, on a successful response, hands this job and the Retrofit response to
 * a ResponseCallback run as a Realm transaction. A failure throws before the Realm is opened, so
 * no local change is made and BaseJob decides whether to rerun.
 */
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
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    public final long promoId;

    private static Params createParams(long promoId) {
        // Keyed by promotion id for single-instance, grouped so promotion redemptions run one at a
        // time, and held until the device is online.
        return new Params(1000).requireNetwork().singleInstanceBy(String.valueOf(promoId)).groupBy("redeem-promo");
    }

    @Override
    public final void onRun() throws Throwable {
        Response<RedeemPromotionResponse> response = getService().redeemPromotion(UserPref.INSTANCE.getAuthToken(), this.promoId).execute();
        if (!response.isSuccessful()) {
            throw new Throwable();
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            // The full response, not just its body, is passed into the transaction; the Realm is
            // closed afterwards on both outcomes.
            realm.executeTransaction(new ResponseCallback(6, this, response));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    public RedeemPromoJob(long promoId) {
        super(createParams(promoId));

        this.promoId = promoId;
    }
}
