/*
 * Wraps a single Promotion exposed through one getter.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Promotion;

public final class RedeemPromotionResponse {
    private Promotion promotion;

    public final Promotion getPromotion() {
        return this.promotion;
    }
}
