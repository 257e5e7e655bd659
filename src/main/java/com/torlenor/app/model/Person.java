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
}
