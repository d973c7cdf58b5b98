/*
 * Maps only an entry's "id" and "type" strings; Gson ignores any other keys in the JSON.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

public class CommonNews {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
