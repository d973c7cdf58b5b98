/*
 * Mutable pair of resIcon and text with getters and setters; until set they hold 0 and null.
 */
package com.brirelio.eatgether.customDialog.Model;

public class IconText {
    int resIcon;
    String text;

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
