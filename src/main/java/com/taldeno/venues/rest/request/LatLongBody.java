/*
 * Collects location readings through setters for a request body. There is no constructor and there
 * are no getters, so every field stays null until its setter is called.
 */
package com.taldeno.venues.rest.request;

public final class LatLongBody {
    private Double accuracy;
    private Double latitude;
    private Double longitude;
    private String provider;
    private Long signalTime;
    /**
     * Speed values are Float while coordinates and accuracy are Double, so callers must pass the
     * matching boxed type. Passing null is accepted and simply leaves the field empty.
     */
    private Float speed;
    private Float speedAccuracyMeters;

    public final void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setSignalTime(Long signalTime) {
        this.signalTime = signalTime;
    }

    public final void setSpeed(Float speed) {
        this.speed = speed;
    }

    public final void setSpeedAccuracyMeters(Float speedAccuracyMeters) {
        this.speedAccuracyMeters = speedAccuracyMeters;
    }
}
