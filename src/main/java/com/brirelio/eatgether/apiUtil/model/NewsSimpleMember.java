/*
 * Holds a member's ID and cover URL as decoded from JSON, and is Serializable so it can be passed
 * through Java serialization.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsSimpleMember implements Serializable {
    /**
     * The key here is lower-case "id", unlike the upper-case "ID" keys in the other models.
     */
    @SerializedName("id")
    public String ID;
    @SerializedName("coverUrl")
    public String coverUrl;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
