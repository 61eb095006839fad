/*
 * Holds a list of Offers items, returned as a raw List without copying.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Offers;

import java.util.List;

public final class GetOffersResponse {
    private List<? extends Offers> offers;

    public final List getOffers() {
        return this.offers;
    }
}
