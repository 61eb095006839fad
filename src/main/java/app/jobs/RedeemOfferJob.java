/*
 * Redeems one offer on the server and, only when the call succeeds, records the redemption in the
 * default Realm by running a StoreTransaction built from this job. A failed call throws a bare
 * Throwable before any Realm is opened, leaving the retry to BaseJob.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;

import io.realm.Realm;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;

public final class RedeemOfferJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    public final long offerId;

    private static Params createParams(long offerId) {
        // The offer id is the single-instance key, so duplicate pending redemptions of one offer
        // collapse, and all offer redemptions share one serial group.
        return new Params(1000).requireNetwork().singleInstanceBy(String.valueOf(offerId)).groupBy("redeem-offer");
    }

    @Override
    public final void onRun() throws Throwable {
        if (!getService().redeemOffer(UserPref.INSTANCE.getAuthToken(), this.offerId).execute().isSuccessful()) {
            throw new Throwable();
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new StoreTransaction(this, 19));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    public RedeemOfferJob(long offerId) {
        super(createParams(offerId));

        this.offerId = offerId;
    }
}
