/*
 * Maps one JSON bulletin entry with its content, file name, ID, title and update time, all kept as
 * plain strings.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class Bulletin {
    @SerializedName("content")
    public String content;
    @SerializedName("filename")
    public String filename;
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    /**
     * Kept as text, not parsed into a date; it is the only field with a setter, so it can be
     * changed after Gson fills the object.
     */
    @SerializedName("updatedAt")
    public String updatedAt;

    public String getContent() {
        return content;
    }

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
