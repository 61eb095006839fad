/*
 * Pairs an auth token with a User object, both read through plain getters that return the fields
 * as held.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

public final class LoginResponse {
    private String authToken;
    private User   user;

    public final String getAuthToken() {
        return this.authToken;
    }

    public final User getUser() {
        return this.user;
    }
}
