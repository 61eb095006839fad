/*
 * Holds a mobile number, user id and SMS code from the caller, and the constructor sets venueId to
 * 76 for every instance.
 */
package com.taldeno.venues.rest.request;

public final class VerifySmsSignUpRequestBody {
    private String mobileNumber;
    private String userId;
    private String smsCode;
    private int venueId;

    public VerifySmsSignUpRequestBody(String mobileNumber, String userId, String smsCode) {
        this.mobileNumber = mobileNumber;
        this.userId = userId;
        this.smsCode = smsCode;
        this.venueId = 76;
    }
}
