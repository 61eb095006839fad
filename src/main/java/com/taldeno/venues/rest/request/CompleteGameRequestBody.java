/*
 * Carries the outcome of a finished game in final fields that the constructor sets once. The
 * constructor takes the epoch time first, then the token, result and selections strings.
 */
package com.taldeno.venues.rest.request;

public final class CompleteGameRequestBody {
    private final String requestToken;
    private final String gameFinishedResult;
    private final String gameFinishedSelections;
    private final long gameFinishedDateTimeEpoch;

    public CompleteGameRequestBody(long gameFinishedDateTimeEpoch, String requestToken, String gameFinishedResult, String gameFinishedSelections) {
        this.requestToken = requestToken;
        this.gameFinishedResult = gameFinishedResult;
        this.gameFinishedSelections = gameFinishedSelections;
        this.gameFinishedDateTimeEpoch = gameFinishedDateTimeEpoch;
    }
}
