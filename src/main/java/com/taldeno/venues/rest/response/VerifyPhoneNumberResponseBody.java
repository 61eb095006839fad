/*
 * Holds two nullable flags from a phone number check, each readable under two getter names that
 * return the same field.
 */
package com.taldeno.venues.rest.response;

public final class VerifyPhoneNumberResponseBody {
    private Boolean foundNumber;

    public final Boolean getFoundNumber() {
        return this.foundNumber;
    }

    public final Boolean getIsUnique() {
        return this.isUnique;
    }

    private Boolean isUnique;

    // the names VerifyPhoneCallback reads them by
    public final Boolean getFound() {
        return this.foundNumber;
    }

    /**
     * Returns the same field as getIsUnique, so the two names always agree.
     */
    public final Boolean getUnique() {
        return this.isUnique;
    }
}
