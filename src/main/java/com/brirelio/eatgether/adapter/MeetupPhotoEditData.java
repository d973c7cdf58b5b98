package com.brirelio.eatgether.adapter;

/**
 * One tile of MeetupPhotoEditAdapter: its view type and, for a photo tile, the image name.
 */
public class MeetupPhotoEditData {
    private int viewType;
    private String imageName = "";

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
