/*
 * Carries the data for completing sign-up. The caller supplies the mobile number, verification id,
 * SMS code and PIN, while the constructor fixes venueId at 76 and deviceType at "GCM" for every
 * instance.
 */
package com.taldeno.venues.rest.request;

public final class CompleteSignUpRequestBody {
    private String mobileNumber;
    private int venueId;
    private int verificationId;
    private String smsCode;
    private String pinCode;
    private String deviceType;

    public CompleteSignUpRequestBody(String mobileNumber, int verificationId, String smsCode, String pinCode) {
        this.mobileNumber = mobileNumber;
        this.venueId = 76;
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.pinCode = pinCode;
        this.deviceType = "GCM";
    }
}
