/*
 * Plain menu entry held in memory; it does not extend RealmObject, so Realm does not store it.
 */
package com.taldeno.venues.storage;

public class MenuItem {
    private String itemName;
    private Double itemPrice;
    private Integer imageUrl;
    private Boolean isSelected;

    public MenuItem() {
    }
}
