/*
 * Holds the promotions list; the getter returns it as a raw List, so callers cast elements to
 * Promotion.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Promotion;

import java.util.List;

public final class GetPromotionsResponse {
    private List<Promotion> promotions;

    public final List getPromotions() {
        return this.promotions;
    }
}
