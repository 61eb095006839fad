/*
 * Persists offers as Realm objects keyed by playerOfferId, not offerId, so the same offerId can
 * appear in several rows. Fields hold display and title text, image and QR-code URLs, start and
 * expiry times, and flags for expired, redeemed and redeem-with-touch. Every accessor reads or
 * writes one field directly, with no validation or conversion. Each field is boxed, so any of them
 * may be null. The Companion class is empty and holds no state.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Offers extends RealmObject {

    private String displayText;
    /**
     * Stored on its own: nothing here derives expired from expiryTime or redeemed from any other
     * field, so callers must keep these values consistent.
     */
    private Boolean expired;
    private Long expiryTime;
    private String fullscreenImgUrl;
    /**
     * Has no uniqueness constraint here, unlike playerOfferId, so a query by offerId may match
     * more than one row.
     */
    private Long offerId;
    private String qrCodeImgUrl;
    /**
     * Boxed Boolean, like the other flags, so unboxing an unset value throws a
     * NullPointerException.
     */
    private Boolean redeemWithTouch;
    private String thumbnailImgUrl;
    private String wrapperHexCode;

    private String titleText;
    private Boolean redeemed;
    private Long startTime;

    //used as the primary key
    @PrimaryKey
    private Long playerOfferId;

    public final String getDisplayText() {
        return displayText;
    }

    public final Boolean getExpired() {
        return expired;
    }

    public final Long getExpiryTime() {
        return expiryTime;
    }

    public final String getFullscreenImgUrl() {
        return fullscreenImgUrl;
    }

    public final Long getOfferId() {
        return offerId;
    }

    public final Long getPlayerOfferId() {
        return playerOfferId;
    }

    public final String getQrCodeImgUrl() {
        return qrCodeImgUrl;
    }

    public final Boolean getRedeemWithTouch() {
        return redeemWithTouch;
    }

    public final Boolean getRedeemed() {
        return redeemed;
    }

    public final Long getStartTime() {
        return startTime;
    }

    public final String getThumbnailImgUrl() {
        return thumbnailImgUrl;
    }

    public final String getTitleText() {
        return titleText;
    }

    public final String getWrapperHexCode() {
        return wrapperHexCode;
    }

    public final void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public final void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public final void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public final void setFullscreenImgUrl(String fullscreenImgUrl) {
        this.fullscreenImgUrl = fullscreenImgUrl;
    }

    public final void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    /**
     * Set this before the object is added to a realm, because it is the key Realm uses to identify
     * the row.
     */
    public final void setPlayerOfferId(Long playerOfferId) {
        this.playerOfferId = playerOfferId;
    }

    public final void setQrCodeImgUrl(String qrCodeImgUrl) {
        this.qrCodeImgUrl = qrCodeImgUrl;
    }

    public final void setRedeemWithTouch(Boolean redeemWithTouch) {
        this.redeemWithTouch = redeemWithTouch;
    }

    public final void setRedeemed(Boolean redeemed) {
        this.redeemed = redeemed;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final void setThumbnailImgUrl(String thumbnailImgUrl) {
        this.thumbnailImgUrl = thumbnailImgUrl;
    }

    public final void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public final void setWrapperHexCode(String wrapperHexCode) {
        this.wrapperHexCode = wrapperHexCode;
    }

    /**
     * Static instance of an empty nested class; it carries no fields or methods, so nothing reads
     * state through it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
