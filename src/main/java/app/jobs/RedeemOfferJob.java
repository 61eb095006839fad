package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;

import io.realm.Realm;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;

public final class RedeemOfferJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    public final long offerId;

    private static Params createParams(long j) {
        Params groupBy = new Params(1000).requireNetwork().singleInstanceBy(String.valueOf(j)).groupBy("redeem-offer");
        return groupBy;
    }

    @Override
    public final void onRun() throws Throwable {
        if (!getService().redeemOffer(UserPref.INSTANCE.getAuthToken(), this.offerId).execute().isSuccessful()) {
            throw new Throwable();
        }
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new StoreTransaction(this, 19));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }
        CloseableKt.closeFinally(defaultInstance, null);
    }

    public RedeemOfferJob(long j) {
        super(createParams(j));

        this.offerId = j;
    }
}
