/*
 * Carries the result of finishing an SMS sign-up: an auth token, a verification id and the
 * signed-up user.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

import com.google.gson.annotations.SerializedName;

public final class CompleteSmsSignUpResponse {
    /**
     * Each SerializedName fixes the JSON key for its field, so renaming a field here keeps the key
     * it is read from.
     */
    @SerializedName("authToken")
    private String authToken;
    @SerializedName("verificationId")
    private Integer verificationId;
    @SerializedName("user")
    private User user;

    public final String getAuthToken() {
        return this.authToken;
    }

    public final User getUser() {
        return this.user;
    }
}
