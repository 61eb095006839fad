/*
 * Holds the user id and verification id from SMS sign-up verification, each bound by
 * SerializedName to its JSON key.
 */
package com.taldeno.venues.rest.response;

import com.google.gson.annotations.SerializedName;

public final class VerifySmsSignUpResponseBody {
    @SerializedName("userId")
    private String userId;
    /**
     * Boxed Integer, so a missing verification id stays null rather than 0.
     */
    @SerializedName("verificationId")
    private Integer verificationId;

    public final String getUserId() {
        return this.userId;
    }

    public final Integer getVerificationId() {
        return this.verificationId;
    }
}
