/*
 * Holds a Realm-persisted game entry keyed by a long game ID. It carries a name, a thumbnail URL,
 * prize text, a hex color string, a playable-at epoch time and a played flag. Fields are nullable
 * columns read and written only through their accessors.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Game extends RealmObject {

    /**
     * Shared holder instance of an empty nested class, with no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Realm keeps this key unique, so saving with an existing ID either fails or, with an
     * update-style copy, overwrites that game.
     */
    @PrimaryKey
    private Long gameId;

    private String name;

    private String thumbnailUrl;

    private String prizeText;

    private String gameHexColor;

    /**
     * Stored as given. No comparison with the current time happens in this class.
     */
    private Long epochTimePlayableAt;

    /**
     * Boxed Boolean with no constructor default, so it reads null until setPlayed is called.
     * Callers unboxing getPlayed() must handle that case.
     */
    private Boolean played;

    public final Long getGameId() {
        return gameId;
    }

    public final void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final String getPrizeText() {
        return prizeText;
    }

    public final void setPrizeText(String prizeText) {
        this.prizeText = prizeText;
    }

    public final String getGameHexColor() {
        return gameHexColor;
    }

    public final void setGameHexColor(String gameHexColor) {
        this.gameHexColor = gameHexColor;
    }

    public final Long getEpochTimePlayableAt() {
        return epochTimePlayableAt;
    }

    public final void setEpochTimePlayableAt(Long epochTimePlayableAt) {
        this.epochTimePlayableAt = epochTimePlayableAt;
    }

    public final Boolean getPlayed() {
        return played;
    }

    public final void setPlayed(Boolean played) {
        this.played = played;
    }

    public static final class Companion {}

}
