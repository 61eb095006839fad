/*
 * Holds a Realm-persisted record that pairs display text with an external link URL. Each record is
 * keyed by a long ID and tied to a venue ID, with a creation time, and Realm stores each private
 * field as a column reached only through the plain getters and setters.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AboutLink extends RealmObject {

    /**
     * Shared holder instance. The Companion class declares no members, so this field carries no
     * state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Realm keeps primary key values unique per class. Saving a second object with the same ID
     * through copyToRealm fails, while copyToRealmOrUpdate replaces the stored row.
     */
    @PrimaryKey
    private Long mobileAboutItemId;

    private Integer venueID;

    private String displayText;

    private String externalLinkUrl;

    private Long timeCreatedAt;

    public final Long getMobileAboutItemId() {
        return mobileAboutItemId;
    }

    public final void setMobileAboutItemId(Long mobileAboutItemId) {
        this.mobileAboutItemId = mobileAboutItemId;
    }

    public final Integer getVenueID() {
        return venueID;
    }

    public final void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public final String getDisplayText() {
        return displayText;
    }

    public final void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public final String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    public final void setExternalLinkUrl(String externalLinkUrl) {
        this.externalLinkUrl = externalLinkUrl;
    }

    public final Long getTimeCreatedAt() {
        return timeCreatedAt;
    }

    public final void setTimeCreatedAt(Long timeCreatedAt) {
        this.timeCreatedAt = timeCreatedAt;
    }

    public static final class Companion {}

}
