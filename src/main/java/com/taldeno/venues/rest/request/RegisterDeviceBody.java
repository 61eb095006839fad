/*
 * Wraps a device token; the constructor always sets the type to "GCM" and the venue to 76, and the
 * field names start with capital letters.
 */
package com.taldeno.venues.rest.request;

public final class RegisterDeviceBody {
    private String DeviceToken;
    private String DeviceType;
    private int VenueId;

    public RegisterDeviceBody(String deviceToken) {
        this.DeviceToken = deviceToken;
        this.DeviceType = "GCM";
        this.VenueId = 76;
    }
}
