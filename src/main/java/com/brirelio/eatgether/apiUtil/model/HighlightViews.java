/*
 * Maps the JSON "views" array into View entries, each holding a city, a country, a count and a
 * start and end time.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class HighlightViews {
    @SerializedName("views")
    public List<HighlightViews.View> views;

    public List<HighlightViews.View> getViews() {
        return views;
    }

    public static class View {
        @SerializedName("city")
        public String city;
        /**
         * A primitive int, so a missing count key reads as 0.
         */
        @SerializedName("count")
        public int count;
        @SerializedName("country")
        public String country;
        /**
         * Both times go through Gson's date handling, so the accepted format depends on the Gson
         * instance configuration.
         */
        @SerializedName("endedAt")
        public Date endedAt;
        @SerializedName("startedAt")
        public Date startedAt;

        public String getCity() {
            return city;
        }

        public int getCount() {
            return count;
        }

        public String getCountry() {
            return country;
        }

        public Date getEndedAt() {
            return endedAt;
        }

        public Date getStartedAt() {
            return startedAt;
        }
    }
}
