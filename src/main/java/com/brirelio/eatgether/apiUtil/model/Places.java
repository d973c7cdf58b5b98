/*
 * Wraps a Gson-parsed list of place search results and gives callers a list they can iterate
 * without a null check.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.adapter.Model.PlaceSearchResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Places {
    @SerializedName("places")
    public List<PlaceSearchResult> places;

    /**
     * A new empty list is made on each call while places is null, so items added to it are not
     * kept here.
     */
    public List<PlaceSearchResult> onIteratorPlaces() {
        return places == null ? new ArrayList<>() : places;
    }
}
