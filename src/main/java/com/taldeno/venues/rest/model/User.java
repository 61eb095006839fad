/*
 * Holds a member's account, tier and point data. Each private field is mapped to a JSON key
 * through a Gson @SerializedName annotation and exposed only through a getter. The class has no
 * setters and no constructor logic, so values can only be filled reflectively, for example by
 * Gson.
 */
package com.taldeno.venues.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * All numeric fields use boxed types, so a key missing from the JSON leaves the field null rather
 * than zero, and callers must null-check before unboxing.
 */
public final class User {
    @SerializedName("userId")
    private String userId;
    @SerializedName("venueId")
    private Integer venueId;
    @SerializedName("tierLevelText")
    private String tierLevelText;
    @SerializedName("tierLevel")
    private Integer tierLevel;
    @SerializedName("totalPoints")
    private Integer totalPoints;
    /**
     * The two balance fields come from separate keys and are both Double; nothing in this class
     * derives one from the other.
     */
    @SerializedName("currentPointBalance")
    private Double currentPointBalance;
    @SerializedName("currentPointBalanceDollars")
    private Double currentPointBalanceDollars;
    /**
     * These times are Long values that the class stores as received and never converts, so any
     * formatting is left to callers.
     */
    @SerializedName("memberExpirationTimeMillis")
    private Long memberExpirationTimeMillis;
    @SerializedName("memberSinceTimeMillis")
    private Long memberSinceTimeMillis;
    @SerializedName("nextTierPointLevel")
    private Integer nextTierPointLevel;
    @SerializedName("nextTierLevel")
    private Integer nextTierLevel;
    @SerializedName("pointsToQualify")
    private Integer pointsToQualify;
    @SerializedName("nextTierLevelText")
    private String nextTierLevelText;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("playerAccountNum")
    private String playerAccountNum;
    /**
     * The JSON key is spelled cmsplayerId with a lower-case p, and the annotation must keep that
     * exact spelling for Gson to fill the field.
     */
    @SerializedName("cmsplayerId")
    private String cmsplayerId;
    @SerializedName("timeLastUpdated")
    private Long timeLastUpdated;
    @SerializedName("memberS3ImageFileName")
    private String memberS3ImageFileName;
    @SerializedName("digitalMemberCard")
    private String digitalMemberCard;

    /**
     * Every getter returns the stored reference unchanged, so a null left by a missing key passes
     * straight through to the caller.
     */
    public final String getCmsplayerId() {
        return cmsplayerId;
    }

    public final Double getCurrentPointBalance() {
        return currentPointBalance;
    }

    public final Double getCurrentPointBalanceDollars() {
        return currentPointBalanceDollars;
    }

    public final String getDigitalMemberCard() {
        return digitalMemberCard;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final Long getMemberExpirationTimeMillis() {
        return memberExpirationTimeMillis;
    }

    public final String getMemberS3ImageFileName() {
        return memberS3ImageFileName;
    }

    public final Long getMemberSinceTimeMillis() {
        return memberSinceTimeMillis;
    }

    public final Integer getNextTierLevel() {
        return nextTierLevel;
    }

    public final String getNextTierLevelText() {
        return nextTierLevelText;
    }

    public final Integer getNextTierPointLevel() {
        return nextTierPointLevel;
    }

    public final String getPlayerAccountNum() {
        return playerAccountNum;
    }

    public final Integer getPointsToQualify() {
        return pointsToQualify;
    }

    public final Integer getTierLevel() {
        return tierLevel;
    }

    public final String getTierLevelText() {
        return tierLevelText;
    }

    public final Long getTimeLastUpdated() {
        return timeLastUpdated;
    }

    public final Integer getTotalPoints() {
        return totalPoints;
    }

    public final String getUserId() {
        return userId;
    }
}
