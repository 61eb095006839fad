/*
 * Holds the Attractors list, returned by its getter as a raw List without copying.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Attractors;

import java.util.List;

public final class GetMyClubResponse {
    private List<? extends Attractors> attractors;

    public final List getAttractors() {
        return this.attractors;
    }
}
