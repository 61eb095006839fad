/*
 * Stores named geofences as Realm objects, with the name as the primary key and latitude and
 * longitude saved as separate columns. The location list is marked @Ignore, so Realm never saves
 * it and it exists only on the in-memory instance. Nothing here copies it into latitude or
 * longitude. getAll reads back every stored geofence.
 */
package com.taldeno.venues.storage;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Geofence extends RealmObject {

    @PrimaryKey
    private String name;

    /**
     * A location set here is not saved and is absent from objects returned by getAll.
     */
    @Ignore
    private List<Double> location;
    private Double latitude;
    private Double longitude;

    /**
     * Runs an unfiltered query on the given realm, so every Geofence row is returned.
     */
    public static RealmResults<Geofence> getAll(Realm realm) {
        return realm.where(Geofence.class).findAll();
    }

    public Double getLatitude() {
        return latitude;
    }

    public List<Double> getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
