/*
 * Holds the list of about links and gives the response value semantics through the list's own
 * equality and hash.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.AboutLink;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppAboutItemsResponse {
    private List<AboutLink> appAboutItems;

    /**
     * Equality defers to List.equals, so two responses match only when their lists hold equal
     * AboutLink items in the same order, or when both lists are null.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof GetAppAboutItemsResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.appAboutItems, ((GetAppAboutItemsResponse)o).appAboutItems);
    }

    /**
     * The raw List return type drops the element type, so callers cast items back to AboutLink;
     * the field's own list is returned, not a copy.
     */
    public final List getAppAboutItems() {
        return this.appAboutItems;
    }

    @Override
    public final int hashCode() {
        return this.appAboutItems == null ? 0 : this.appAboutItems.hashCode();
    }

    @Override
    public final String toString() {
        return "GetAppAboutItemsResponse(appAboutItems=" + this.appAboutItems + ")";
    }
}
