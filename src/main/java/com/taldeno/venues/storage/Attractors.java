/*
 * Holds a Realm-persisted venue item. It carries a type string, two keys named for full-screen and
 * thumbnail forms, an external link, a start and end epoch window, a day-visibility string, a sort
 * key and display text. Every field is a nullable boxed value or String reached only through its
 * getter and setter. Nothing in this class filters by date window, day or type; values are stored
 * exactly as set.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Attractors extends RealmObject {

    /**
     * Shared holder instance of an empty nested class, so it holds no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Unique per class in Realm. Writing a duplicate ID through copyToRealm fails, and
     * copyToRealmOrUpdate overwrites the existing row instead.
     */
    @PrimaryKey
    private Long mobileAttractorId;

    private Integer venueID;

    private String attractorType;

    private String fullscreenS3Key;

    private String thumbnailS3Key;

    private String externalLinkUrl;

    /**
     * Boxed Long, so it may be null. Nothing in this class relates it to endDateEpoch or checks
     * their order.
     */
    private Long startDateEpoch;

    private Long endDateEpoch;

    /**
     * Kept as a free-form String. No parsing or validation of its contents happens here.
     */
    private String dayVisibility;

    private Long timeCreatedAt;

    /**
     * Realm queries can sort on this column. Because it is a boxed Long not marked required, null
     * values can appear among the sorted rows.
     */
    private Long sortKey;

    private String displayText;

    public final Long getMobileAttractorId() {
        return mobileAttractorId;
    }

    public final void setMobileAttractorId(Long mobileAttractorId) {
        this.mobileAttractorId = mobileAttractorId;
    }

    public final Integer getVenueID() {
        return venueID;
    }

    public final void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public final String getAttractorType() {
        return attractorType;
    }

    public final void setAttractorType(String attractorType) {
        this.attractorType = attractorType;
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

    public final Long getSortKey() {
        return sortKey;
    }

    public final void setSortKey(Long sortKey) {
        this.sortKey = sortKey;
    }

    public final String getDisplayText() {
        return displayText;
    }

    public final void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public static final class Companion {}
}
