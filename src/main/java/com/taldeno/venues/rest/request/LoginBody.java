/*
 * Wraps a single password string as a request body, set once in the constructor.
 */
package com.taldeno.venues.rest.request;

public final class LoginBody {
    private String password;

    public LoginBody(String password) {
        this.password = password;
    }
}
