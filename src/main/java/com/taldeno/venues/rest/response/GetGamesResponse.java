/*
 * Holds a list of Game items, returned by its getter as a raw List.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Game;

import java.util.List;

public final class GetGamesResponse {
    private List<? extends Game> games;

    public final List getGames() {
        return this.games;
    }
}
