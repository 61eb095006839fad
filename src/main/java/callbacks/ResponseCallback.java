/*
 * Runs inside a Realm write transaction. Only index 6 writes anything: it copies the promotion
 * from the claim response into Realm, and any other index leaves Realm unchanged.
 */
package callbacks;

import com.taldeno.venues.rest.response.RedeemPromotionResponse;

import io.realm.Realm;

import retrofit2.Response;

/** Stores a server response: 6 is RedeemPromoJob's claimed promotion, as the server returns it. */
public final class ResponseCallback implements Realm.Transaction {
    public final int index;
    public final Object owner;
    public final Response response;

    public ResponseCallback(int index, Object owner, Response response) {
        this.index = index;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void execute(Realm realm) {
        if (this.index == 6) {
            RedeemPromotionResponse body = (RedeemPromotionResponse) this.response.body();
            // copyToRealmOrUpdate replaces a stored promotion that has the same primary key
            // instead of adding a second copy.
            realm.copyToRealmOrUpdate(body.getPromotion());
        }
    }
}
