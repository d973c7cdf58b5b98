/*
 * Holds a place's name, address and place id as read-only strings. It is Serializable, so all
 * three fields travel with it.
 */
package com.brirelio.eatgether.adapter.Model;

import java.io.Serializable;

public class PlaceSearchResult implements Serializable {
    String address;
    String name;
    String placeId;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }
}
