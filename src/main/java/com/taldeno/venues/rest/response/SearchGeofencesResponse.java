package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Geofence;

import java.util.List;

import v7.b_2;

public final class SearchGeofencesResponse {
    @b_2("geofences")
    private List<? extends Geofence> geofences;
}
