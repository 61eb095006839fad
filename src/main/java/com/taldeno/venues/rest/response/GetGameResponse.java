/*
 * Holds a game code and game token; the class can be subclassed but its getters are final.
 */
package com.taldeno.venues.rest.response;

public class GetGameResponse {
    private String gameCode;
    private String gameToken;

    public final String getGameCode() {
        return this.gameCode;
    }

    public final String getGameToken() {
        return this.gameToken;
    }
}
