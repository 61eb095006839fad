/*
 * Pairs a mobile number with a cmsPlayerId for an SMS request, and the constructor adds the fixed
 * venueId of 76.
 */
package com.taldeno.venues.rest.request;

public final class SendSmsUserRequestBody {
    private String mobileNumber;
    private int venueId;
    private String cmsPlayerId;

    public SendSmsUserRequestBody(String mobileNumber, String cmsPlayerId) {
        this.mobileNumber = mobileNumber;
        this.venueId = 76;
        this.cmsPlayerId = cmsPlayerId;
    }
}
