/*
 * Holds a list of Claim items in a single private field.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Claim;

import java.util.List;

public final class GetClaimsResponse {
    private List<? extends Claim> claims;
}
