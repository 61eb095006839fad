/*
 * Holds a Realm-persisted claim record keyed by a long claim ID. It carries a reward string, an
 * earned-through string, a collect type, a claimed flag and a time-left value. All fields are
 * nullable and are read and written only through the accessors below.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Claim extends RealmObject {

    public static final Companion Companion = new Companion();

    @PrimaryKey
    private Long claimId;

    private String reward;

    private String earnedThrough;

    /**
     * Boxed Boolean with no default, so it is null until setClaimed runs. A caller unboxing
     * isClaimed() directly, for example in an if test, gets a NullPointerException on an unset
     * record.
     */
    private Boolean isClaimed;

    private String collectType;

    /**
     * Stored as given. Nothing in this class counts it down or compares it with the current time.
     */
    private Long timeLeftToClaim;

    public final Long getClaimId() {
        return claimId;
    }

    public final void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public final String getReward() {
        return reward;
    }

    public final void setReward(String reward) {
        this.reward = reward;
    }

    public final String getEarnedThrough() {
        return earnedThrough;
    }

    public final void setEarnedThrough(String earnedThrough) {
        this.earnedThrough = earnedThrough;
    }

    public final Boolean isClaimed() {
        return isClaimed;
    }

    public final void setClaimed(Boolean claimed) {
        isClaimed = claimed;
    }

    public final String getCollectType() {
        return collectType;
    }

    public final void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public final Long getTimeLeftToClaim() {
        return timeLeftToClaim;
    }

    public final void setTimeLeftToClaim(Long timeLeftToClaim) {
        this.timeLeftToClaim = timeLeftToClaim;
    }

    public static final class Companion {}

}
