/*
 * Maps the JSON "cities" array into City entries, each holding an ID and a name as strings; Gson
 * leaves the list null if the key is missing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cities {
    @SerializedName("cities")
    public List<Cities.City> cities;

    public List<Cities.City> getCities() {
        return cities;
    }

    public static class City {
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
