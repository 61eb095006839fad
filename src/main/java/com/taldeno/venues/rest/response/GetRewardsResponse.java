/*
 * Holds a list of Redeem items in a single private field.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Redeem;

import java.util.List;

public final class GetRewardsResponse {
    private List<? extends Redeem> redeems;
}
