package com.brirelio.eatgether.adapter;

/**
 * One tile of PhotoEditAdapter: its view type and, for a photo tile, the avatar file name.
 */
public class PhotoEditData {
    private int viewType;
    private String avatarString = "";

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getAvatarString() {
        return avatarString;
    }

    public void setAvatarString(String avatarString) {
        this.avatarString = avatarString;
    }
}
