/*
 * Persists rewards as Realm objects keyed by rewardId, each with a name, image URL and cost.
 * Accessors read and write the fields directly, with no checks. The Companion class is empty.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Represent a redeemable reward
 */
public class Redeem extends RealmObject {

    /**
     * Cost is stored as text, so any arithmetic or sorting by cost needs the caller to parse it,
     * and a non-numeric string is not rejected here.
     */
    private String cost;
    private String imageUrl;
    private String name;

    @PrimaryKey
    private Long rewardId;

    public final String getCost() {
        return cost;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final Long getRewardId() {
        return rewardId;
    }

    public final void setCost(String cost) {
        this.cost = cost;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRewardId(Long rewardId) {
        this.rewardId = rewardId;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }


}
