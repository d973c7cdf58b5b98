/*
 * Holds one announcement's title, description, image URL, time stamp and id as plain strings. Each
 * has a matching getter and setter with no checks or conversion.
 */
package com.brirelio.eatgether.adapter.Model;

public class Announcement {
    String description;
    String id;
    String imageUrl;
    /**
     * The time stamp is kept as a String and starts null until set, so callers parse it
     * themselves.
     */
    String timeStamp;
    String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
