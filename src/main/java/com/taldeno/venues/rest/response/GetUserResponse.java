/*
 * Wraps one User, which the getter returns as held.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

public final class GetUserResponse {
    private User user;

    public final User getUser() {
        return this.user;
    }
}
