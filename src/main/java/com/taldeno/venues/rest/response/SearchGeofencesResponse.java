/*
 * Holds a geofence list bound by SerializedName to the JSON key "geofences", whatever the field is
 * named.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Geofence;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchGeofencesResponse {
    @SerializedName("geofences")
    private List<? extends Geofence> geofences;
}
