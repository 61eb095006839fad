/*
 * Holds one mobile number plus a venueId that the constructor always sets to 76.
 */
package com.taldeno.venues.rest.request;

public final class VerifyPhoneNumberRequestBody {
    private String mobileNumber;
    private int venueId;

    public VerifyPhoneNumberRequestBody(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        this.venueId = 76;
    }
}
