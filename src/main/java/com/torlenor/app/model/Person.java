package com.torlenor.app.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class Person implements ClusterItem {
    public LatLng mPosition;
    public FoodNode item;

    /**
     * The position is copied from item once, here. Later changes to item.lat or item.lon do not
     * update it.
     */
    public Person(FoodNode item) {
        this.item = item;
        mPosition = new LatLng(item.lat, item.lon);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    // ClusterItem (android-maps-utils 2.x) also asks for these; the renderer sets the marker's title itself.
    @Override public String getTitle() { return null; }
    @Override public String getSnippet() { return null; }
}
