package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.AboutLink;

import java.util.List;

import ta.a_2;

public final class GetAppAboutItemsResponse {
    private List<AboutLink> appAboutItems;

    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof GetAppAboutItemsResponse)) {
            return false;
        }
        return a_2.b(this.appAboutItems, ((GetAppAboutItemsResponse)o).appAboutItems);
    }

    public final List getAppAboutItems() {
        return this.appAboutItems;
    }

    @Override
    public final int hashCode() {
        return this.appAboutItems.hashCode();
    }

    @Override
    public final String toString() {
        return "GetAppAboutItemsResponse(appAboutItems=" + this.appAboutItems + ")";
    }
}
