package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

import v7.b_2;

public final class CompleteSmsSignUpResponse {
    @b_2("authToken")
    private String authToken;
    @b_2("verificationId")
    private Integer verificationId;
    @b_2("user")
    private User user;

    public final String getAuthToken() {
        return this.authToken;
    }

    public final User getUser() {
        return this.user;
    }
}
