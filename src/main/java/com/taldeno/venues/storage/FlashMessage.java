/*
 * Holds a Realm-persisted message for a venue and a user ID. It has a title, text, expiry and
 * creation times, and dismissed and seen flags. The constructor starts both flags at false, so a
 * new message reads as unseen and undismissed instead of null. The Companion's static finder looks
 * a message up by ID in a Realm instance the caller supplies.
 */
package com.taldeno.venues.storage;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FlashMessage extends RealmObject {

    public static final Companion Companion = new Companion();

    /**
     * Unique per class in Realm, and the same value that findByFlashMessageId matches on.
     */
    @PrimaryKey
    private Long flashMessageId;

    private Integer venueID;

    private String userID;

    private String message;

    private Long expiryTime;

    private Long timeCreatedAt;

    private String title;

    private Boolean isDismissed;

    private Boolean isSeen;

    /**
     * Flags start false here. The setters take boxed Booleans, so they can still store null later.
     */
    public FlashMessage() {
        isDismissed = false;
        this.isSeen = false;
    }

    public final Long getFlashMessageId() {
        return flashMessageId;
    }

    public final void setFlashMessageId(Long flashMessageId) {
        this.flashMessageId = flashMessageId;
    }

    public final Integer getVenueID() {
        return venueID;
    }

    public final void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public final String getUserID() {
        return userID;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Long getExpiryTime() {
        return expiryTime;
    }

    public final void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public final Long getTimeCreatedAt() {
        return timeCreatedAt;
    }

    public final void setTimeCreatedAt(Long timeCreatedAt) {
        this.timeCreatedAt = timeCreatedAt;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Boolean isDismissed() {
        return isDismissed;
    }

    public final void setDismissed(Boolean dismissed) {
        isDismissed = dismissed;
    }

    public final Boolean isSeen() {
        return isSeen;
    }

    public final void setSeen(Boolean seen) {
        isSeen = seen;
    }

    public static final class Companion {

        /*
         * Find flash message by ID
         */
        public static FlashMessage findByFlashMessageId(Realm realm, Long flashMessageId) {
            // The query names the field as a string literal, so renaming flashMessageId without
            // changing this literal breaks the lookup at runtime. findFirst returns null when no
            // message has that ID. The result belongs to the passed Realm, which must be open on
            // the calling thread while the object is used.
            return realm.where(FlashMessage.class)
                    .equalTo("flashMessageId", flashMessageId)
                    .findFirst();
        }
    }

}
