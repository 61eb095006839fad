/*
 * Persists promotions as Realm objects keyed by promotionId. Each holds a name, type, image URL,
 * start and end times, drawing schedule, entry counts, free-entry timing and several hex-code
 * strings for the entry-available and entry-claimed states. Every accessor reads or writes one
 * field directly, with no validation or conversion. Any value may be null, and nothing checks that
 * the start comes before the end. The Companion class is empty.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Promotion extends RealmObject {

    /**
     * Kept as an Integer, while entriesInLastDrawing is a String, so a caller comparing the two
     * must parse the text first.
     */
    private Integer earnedEntriesForNextDrawingDate;
    private String entriesInLastDrawing;
    private String entryAvailableButtonHexCode;
    private String entryAvailableTextHexCode;
    private String entryClaimedButtonHexCode;
    private String entryClaimedTextHexCode;
    private String imageUrl;
    /**
     * Boxed Boolean, so null is distinct from false, and unboxing an unset value throws a
     * NullPointerException.
     */
    private Boolean isFreeEntryEligible;
    private String promotionName;
    private Long promotionEndMillis;
    private Long promotionStartMillis;
    private String promotionType;
    private String wrapperHexCode;
    /**
     * The next and last free-entry times are independent fields; setting one never updates the
     * other.
     */
    private Long nextAwardedFreeEntryMillis;
    private Long lastAwardedFreeEntryMillis;
    /**
     * Unlike the Millis-suffixed fields, this Long carries no unit in its name, and nothing here
     * converts or links it to them.
     */
    private Long nextDrawingDate;

    /**
     * Only this field is unique. Saving another Promotion with the same promotionId through
     * Realm's insert-or-update calls replaces the stored row instead of adding one.
     */
    @PrimaryKey
    private Long promotionId;

    public final Integer getEarnedEntriesForNextDrawingDate() {
        return earnedEntriesForNextDrawingDate;
    }

    public final String getEntriesInLastDrawing() {
        return entriesInLastDrawing;
    }

    public final String getEntryAvailableButtonHexCode() {
        return entryAvailableButtonHexCode;
    }

    public final String getEntryAvailableTextHexCode() {
        return entryAvailableTextHexCode;
    }

    public final String getEntryClaimedButtonHexCode() {
        return entryClaimedButtonHexCode;
    }

    public final String getEntryClaimedTextHexCode() {
        return entryClaimedTextHexCode;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * The getter drops the get prefix and the setter drops is, so the pair for field
     * isFreeEntryEligible is isFreeEntryEligible and setFreeEntryEligible.
     */
    public final Boolean isFreeEntryEligible() {
        return isFreeEntryEligible;
    }

    public final Long getLastAwardedFreeEntryMillis() {
        return lastAwardedFreeEntryMillis;
    }

    public final Long getNextAwardedFreeEntryMillis() {
        return nextAwardedFreeEntryMillis;
    }

    public final Long getNextDrawingDate() {
        return nextDrawingDate;
    }

    public final Long getPromotionEndMillis() {
        return promotionEndMillis;
    }

    public final Long getPromotionId() {
        return promotionId;
    }

    public final String getPromotionName() {
        return promotionName;
    }

    public final Long getPromotionStartMillis() {
        return promotionStartMillis;
    }

    public final String getPromotionType() {
        return promotionType;
    }

    public final String getWrapperHexCode() {
        return wrapperHexCode;
    }

    public final void setEarnedEntriesForNextDrawingDate(Integer earnedEntriesForNextDrawingDate) {
        this.earnedEntriesForNextDrawingDate = earnedEntriesForNextDrawingDate;
    }

    public final void setEntriesInLastDrawing(String entriesInLastDrawing) {
        this.entriesInLastDrawing = entriesInLastDrawing;
    }

    public final void setEntryAvailableButtonHexCode(String entryAvailableButtonHexCode) {
        this.entryAvailableButtonHexCode = entryAvailableButtonHexCode;
    }

    public final void setEntryAvailableTextHexCode(String entryAvailableTextHexCode) {
        this.entryAvailableTextHexCode = entryAvailableTextHexCode;
    }

    public final void setEntryClaimedButtonHexCode(String entryClaimedButtonHexCode) {
        this.entryClaimedButtonHexCode = entryClaimedButtonHexCode;
    }

    public final void setEntryClaimedTextHexCode(String entryClaimedTextHexCode) {
        this.entryClaimedTextHexCode = entryClaimedTextHexCode;
    }

    public final void setFreeEntryEligible(Boolean freeEntryEligible) {
        this.isFreeEntryEligible = freeEntryEligible;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLastAwardedFreeEntryMillis(Long lastAwardedFreeEntryMillis) {
        this.lastAwardedFreeEntryMillis = lastAwardedFreeEntryMillis;
    }

    public final void setNextAwardedFreeEntryMillis(Long nextAwardedFreeEntryMillis) {
        this.nextAwardedFreeEntryMillis = nextAwardedFreeEntryMillis;
    }

    public final void setNextDrawingDate(Long nextDrawingDate) {
        this.nextDrawingDate = nextDrawingDate;
    }

    public final void setPromotionEndMillis(Long promotionEndMillis) {
        this.promotionEndMillis = promotionEndMillis;
    }

    /**
     * Set this before the object is added to a realm, because it is the key that identifies the
     * row.
     */
    public final void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public final void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public final void setPromotionStartMillis(Long promotionStartMillis) {
        this.promotionStartMillis = promotionStartMillis;
    }

    public final void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public final void setWrapperHexCode(String wrapperHexCode) {
        this.wrapperHexCode = wrapperHexCode;
    }

    /**
     * Static instance of an empty nested class that holds no state.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
