package com.taldeno.venues.rest.response;

import v7.b_2;

public final class VerifySmsSignUpResponseBody {
    @b_2("userId")
    private String userId;
    @b_2("verificationId")
    private Integer verificationId;

    public final String getUserId() {
        return this.userId;
    }

    public final Integer getVerificationId() {
        return this.verificationId;
    }
}
