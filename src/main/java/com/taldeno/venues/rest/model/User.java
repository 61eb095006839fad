package com.taldeno.venues.rest.model;

import serialization.FieldName;

public final class User {
    @FieldName("userId")
    private String userId;
    @FieldName("venueId")
    private Integer venueId;
    @FieldName("tierLevelText")
    private String tierLevelText;
    @FieldName("tierLevel")
    private Integer tierLevel;
    @FieldName("totalPoints")
    private Integer totalPoints;
    @FieldName("currentPointBalance")
    private Double currentPointBalance;
    @FieldName("currentPointBalanceDollars")
    private Double currentPointBalanceDollars;
    @FieldName("memberExpirationTimeMillis")
    private Long memberExpirationTimeMillis;
    @FieldName("memberSinceTimeMillis")
    private Long memberSinceTimeMillis;
    @FieldName("nextTierPointLevel")
    private Integer nextTierPointLevel;
    @FieldName("nextTierLevel")
    private Integer nextTierLevel;
    @FieldName("pointsToQualify")
    private Integer pointsToQualify;
    @FieldName("nextTierLevelText")
    private String nextTierLevelText;
    @FieldName("firstName")
    private String firstName;
    @FieldName("lastName")
    private String lastName;
    @FieldName("playerAccountNum")
    private String playerAccountNum;
    @FieldName("cmsplayerId")
    private String cmsplayerId;
    @FieldName("timeLastUpdated")
    private Long timeLastUpdated;
    @FieldName("memberS3ImageFileName")
    private String memberS3ImageFileName;
    @FieldName("digitalMemberCard")
    private String digitalMemberCard;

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
