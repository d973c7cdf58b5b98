/*
 * Maps the JSON "countries" array into Country entries, each with a string ID and a string name;
 * the list is null when the key is absent from the JSON.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Countries {
    @SerializedName("countries")
    public List<Countries.Country> countries;

    public List<Countries.Country> getCountries() {
        return countries;
    }

    public static class Country {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
