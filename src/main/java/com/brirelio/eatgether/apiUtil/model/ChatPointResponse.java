/*
 * Maps a JSON object's "points" integer, and a missing key leaves it at 0.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class ChatPointResponse {
    @SerializedName("points")
    public int points;

    public int getPoints() {
        return points;
    }
}
