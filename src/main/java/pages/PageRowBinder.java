/*
 * Binds one data item to a row view, with the page index fixed at construction choosing how the
 * item is cast and shown. Offers and promotions get an action button that queues a redemption job
 * on the shared JobManager, club events open a web view with the item's title and link, and a game
 * row opens the game screen only while the game is playable.
 */
package pages;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldeno.venues.activities.AttractorWebViewActivity;
import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import java.util.function.BiConsumer;

import app.jobs.RedeemOfferJob;
import app.jobs.RedeemPromoJob;
import core.AppAccess;

/**
 * Fills one row of a page's list, by the page: 0 an offer (redeem), 1 a club event (opens its link),
 * 3 a game (played ones marked; a playable one opens the game), 4 a promotion (claim the free entry).
 */
public final class PageRowBinder implements BiConsumer<View, Object> {
    /**
     * Values 0, 1 and 3 have their own cases; any other value is treated as a promotion, so the
     * item must then be a Promotion.
     */
    public final int page;

    public PageRowBinder(int page) {
        this.page = page;
    }

    @Override
    public void accept(View row, Object item) {
        Context context = row.getContext();
        // Case 1 uses only the title, so a club-event row can lack the detail and action views
        // without failing.
        TextView title = row.findViewById(R.id.pageRowTitle);
        TextView detail = row.findViewById(R.id.pageRowDetail);
        TextView action = row.findViewById(R.id.pageRowAction);
        switch (page) {
            case 0: {
                Offers offer = (Offers) item;
                // Boolean.TRUE.equals treats a null redeemed flag as not redeemed.
                boolean redeemed = Boolean.TRUE.equals(offer.getRedeemed());
                title.setText(offer.getTitleText());
                detail.setText(offer.getDisplayText());
                action.setText(redeemed ? R.string.pages_redeemed : R.string.pages_redeem);
                // A disabled button receives no clicks, so a redeemed offer's listener below
                // cannot fire, although it is still set on every bind.
                action.setEnabled(!redeemed);
                // The job captures the offer id now; StoreTransaction case 19 later flags the
                // stored offer with that id as redeemed, and nothing here changes the row itself.
                action.setOnClickListener(v -> AppAccess.container().jobManagerProvider.get().addJobInBackground(new RedeemOfferJob(offer.getOfferId())));
                break;
            }
            case 1: {
                Attractors attractor = (Attractors) item;
                title.setText(attractor.getDisplayText());
                // Both extras are read when the row is tapped, from the attractor captured at bind
                // time.
                row.setOnClickListener(v -> context.startActivity(new Intent(context, AttractorWebViewActivity.class)
                        .putExtra(AttractorWebViewActivity.EXTRA_TITLE, attractor.getDisplayText())
                        .putExtra(AttractorWebViewActivity.EXTRA_URL, attractor.getExternalLinkUrl())));
                break;
            }
            case 3: {
                Game game = (Game) item;
                // A null played flag counts as not played.
                boolean played = Boolean.TRUE.equals(game.getPlayed());
                Long playableAt = game.getEpochTimePlayableAt();
                // The playable-at time is compared with System.currentTimeMillis, so it must be
                // epoch milliseconds; for example, 1000 with the clock at 1500 is playable, while
                // a clock at 900 is not yet, and a null time is playable at once.
                boolean playable = !played && (playableAt == null || playableAt <= System.currentTimeMillis());
                title.setText(game.getName());
                if (played) {
                    detail.setText(R.string.pages_played);
                } else if (playable) {
                    detail.setText(game.getPrizeText());
                } else {
                    detail.setText(R.string.pages_not_yet);
                }
                // A game that is not playable gets a null listener, which clears any listener left
                // from an earlier bind of this view.
                row.setOnClickListener(!playable ? null : v -> context.startActivity(new Intent(context, GameActivity.class)
                        .putExtra(GameActivity.EXTRA_GAME_ID, (long) game.getGameId())));
                break;
            }
            default: {
                Promotion promotion = (Promotion) item;
                boolean eligible = Boolean.TRUE.equals(promotion.isFreeEntryEligible());
                // A null entry count is shown as 0 in the formatted detail.
                Integer entries = promotion.getEarnedEntriesForNextDrawingDate();
                title.setText(promotion.getPromotionName());
                detail.setText(context.getString(R.string.pages_entries, entries == null ? 0 : entries));
                action.setText(eligible ? R.string.pages_claim : R.string.pages_claimed);
                // Unlike offers, the enabled state follows eligibility directly: an ineligible
                // promotion shows the claimed text with a disabled button.
                action.setEnabled(eligible);
                // Queues a RedeemPromoJob by promotion id; the row keeps its current state until
                // it is bound again.
                action.setOnClickListener(v -> AppAccess.container().jobManagerProvider.get().addJobInBackground(new RedeemPromoJob(promotion.getPromotionId())));
            }
        }
    }
}
