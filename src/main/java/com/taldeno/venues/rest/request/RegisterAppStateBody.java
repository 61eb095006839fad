/*
 * Describes an app event together with device details. The caller gives the event type, phone
 * brand, model, OS version and event time, while the constructor fills venueId with 76, fixed app
 * version and name strings, and phoneOS with "Android".
 */
package com.taldeno.venues.rest.request;

public final class RegisterAppStateBody {
    private int venueId;
    private final String eventType;
    private final String appVersion;
    private final String appName;
    private final String phoneBrand;
    private final String phoneModel;
    private final String phoneOS;
    private final String phoneOSVersion;
    private long eventTime;

    public RegisterAppStateBody(String eventType, String phoneBrand, String phoneModel, String phoneOSVersion, long eventTime) {
        this.venueId = 76;
        this.eventType = eventType;
        this.appVersion = "5.15.7.lakeviewlounge";
        this.appName = "Lakeview Sports Lounge";
        this.phoneBrand = phoneBrand;
        this.phoneModel = phoneModel;
        this.phoneOS = "Android";
        this.phoneOSVersion = phoneOSVersion;
        this.eventTime = eventTime;
    }
}
