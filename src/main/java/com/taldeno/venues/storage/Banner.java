/*
 * Holds a Realm-persisted banner for a venue. It carries full-screen and thumbnail keys, an
 * external link, a start and end epoch window, a day-visibility string, and creation and update
 * times, keyed by a long banner ID. Each field is a nullable column reached through its getter and
 * setter, with no checks or derived values in the class.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Banner extends RealmObject {

    /**
     * Shared holder instance of an empty nested class, carrying no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Realm enforces uniqueness of this key. An update-style copy with an existing ID replaces
     * that banner's stored row rather than adding another.
     */
    @PrimaryKey
    private Long mobileBannerId;

    private Integer venueID;

    private String fullscreenS3Key;

    private String thumbnailS3Key;

    private String externalLinkUrl;

    /**
     * Boxed Long that may be null. Its relation to endDateEpoch is not checked here.
     */
    private Long startDateEpoch;

    private Long endDateEpoch;

    private String dayVisibility;

    private Long timeCreatedAt;

    /**
     * Realm names the column after the field exactly as spelled. Renaming the field, or its getter
     * and setter pair, changes the schema and requires a Realm migration for existing data.
     */
    private Long timeUpdateddAt;

    public final Long getMobileBannerId() {
        return mobileBannerId;
    }

    public final void setMobileBannerId(Long mobileBannerId) {
        this.mobileBannerId = mobileBannerId;
    }

    public final Integer getVenueID() {
        return venueID;
    }

    public final void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public final String getFullscreenS3Key() {
        return fullscreenS3Key;
    }

    public final void setFullscreenS3Key(String fullscreenS3Key) {
        this.fullscreenS3Key = fullscreenS3Key;
    }

    public final String getThumbnailS3Key() {
        return thumbnailS3Key;
    }

    public final void setThumbnailS3Key(String thumbnailS3Key) {
        this.thumbnailS3Key = thumbnailS3Key;
    }

    public final String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    public final void setExternalLinkUrl(String externalLinkUrl) {
        this.externalLinkUrl = externalLinkUrl;
    }

    public final Long getStartDateEpoch() {
        return startDateEpoch;
    }

    public final void setStartDateEpoch(Long startDateEpoch) {
        this.startDateEpoch = startDateEpoch;
    }

    public final Long getEndDateEpoch() {
        return endDateEpoch;
    }

    public final void setEndDateEpoch(Long endDateEpoch) {
        this.endDateEpoch = endDateEpoch;
    }

    public final String getDayVisibility() {
        return dayVisibility;
    }

    public final void setDayVisibility(String dayVisibility) {
        this.dayVisibility = dayVisibility;
    }

    public final Long getTimeCreatedAt() {
        return timeCreatedAt;
    }

    public final void setTimeCreatedAt(Long timeCreatedAt) {
        this.timeCreatedAt = timeCreatedAt;
    }

    public final Long getTimeUpdateddAt() {
        return timeUpdateddAt;
    }

    public final void setTimeUpdateddAt(Long timeUpdateddAt) {
        this.timeUpdateddAt = timeUpdateddAt;
    }

    public static final class Companion {}

}
