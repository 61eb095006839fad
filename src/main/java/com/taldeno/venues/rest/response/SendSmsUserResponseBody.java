/*
 * Wraps one user id string, read through its getter.
 */
package com.taldeno.venues.rest.response;

public final class SendSmsUserResponseBody {
    private String userId;

    public final String getUserId() {
        return this.userId;
    }
}
