/*
 * Holds the data for one icon-and-label button: an icon resource id, the label text, a text color
 * resource id and an action string. The constructor sets all four, and every field except the text
 * can be replaced later through its setter.
 */
package com.brirelio.eatgether.customDialog.Model;

public class IconTextBtn {
    int resIcon;
    String text;
    int resTextColor;
    String action;

    public IconTextBtn(int resIcon, String text, int resTextColor, String action) {
        this.resIcon = resIcon;
        this.text = text;
        this.resTextColor = resTextColor;
        this.action = action;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int iconId) {
        this.resIcon = iconId;
    }

    public String getText() {
        return text;
    }

    public int getResTextColor() {
        return resTextColor;
    }

    public void setResTextColor(int resTextColor) {
        this.resTextColor = resTextColor;
    }
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
