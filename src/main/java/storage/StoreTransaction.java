/*
 * Performs one write to the Realm database inside a transaction, with the index fixed at
 * construction deciding what the captured object must be and what gets written. Index 19 finds the
 * offer whose id matches the captured RedeemOfferJob and flags it redeemed. Indexes 20 to 26 each
 * take a server response and swap the stored rows of one model class for the response's list. Any
 * other index writes nothing, since the switch has no default.
 */
package storage;

import app.jobs.RedeemOfferJob;

import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;
import com.taldeno.venues.rest.response.GetGamesResponse;
import com.taldeno.venues.rest.response.GetMyClubResponse;
import com.taldeno.venues.rest.response.GetOffersResponse;
import com.taldeno.venues.rest.response.GetPromotionsResponse;
import com.taldeno.venues.rest.response.NotificationResponse;
import com.taldeno.venues.rest.response.VenueConfigResponse;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.FlashMessage;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import io.realm.Realm;

import java.util.List;

/** The jobs' writes to the store: 19 marks the redeemed offer, 20..26 replace the stored content with the server's answer. */
public final class StoreTransaction implements Realm.Transaction {
    /**
     * Its runtime type must match the index; a mismatch throws ClassCastException inside execute.
     */
    public final Object captured;
    public final int index;

    public StoreTransaction(Object captured, int index) {
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.index) {
            case 19:
                Offers offer = realm.where(Offers.class).equalTo("offerId", ((RedeemOfferJob) this.captured).offerId).findFirst();
                // An offer id not found in the store is skipped without error.
                if (offer != null) {
                    offer.setRedeemed(Boolean.TRUE);
                }
                break;
            case 20:
                replace(realm, AboutLink.class, ((GetAppAboutItemsResponse) this.captured).getAppAboutItems());
                break;
            case 21:
                replace(realm, Game.class, ((GetGamesResponse) this.captured).getGames());
                break;
            case 22:
                replace(realm, Attractors.class, ((GetMyClubResponse) this.captured).getAttractors());
                break;
            case 23:
                // This carry-over must come before replace, which deletes the very stored rows
                // these lookups read.
                List<FlashMessage> messages = ((NotificationResponse) this.captured).getMessages();
                // seen and dismissed are kept on the device only: carry them over to the new copies
                for (FlashMessage message : messages) {
                    FlashMessage stored = FlashMessage.Companion.findByFlashMessageId(realm, message.getFlashMessageId());
                    // A message new to the device keeps whatever seen and dismissed values the
                    // response's object already holds.
                    if (stored != null) {
                        message.setSeen(stored.isSeen());
                        message.setDismissed(stored.isDismissed());
                    }
                }
                replace(realm, FlashMessage.class, messages);
                break;
            case 24:
                replace(realm, Offers.class, ((GetOffersResponse) this.captured).getOffers());
                break;
            case 25:
                replace(realm, Promotion.class, ((GetPromotionsResponse) this.captured).getPromotions());
                break;
            case 26:
                replace(realm, Banner.class, ((VenueConfigResponse) this.captured).getAppBanners());
                break;
        }
    }

    /**
     * Deletes every stored row of the class, then inserts the list, so rows absent from the
     * response disappear and an empty list leaves the class empty.
     */
    private static void replace(Realm realm, Class clazz, List items) {
        realm.delete(clazz);
        realm.copyToRealmOrUpdate(items);
    }
}
