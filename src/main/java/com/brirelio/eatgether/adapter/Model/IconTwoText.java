/*
 * Bundles three int resource ids, one icon and two strings, fixed at construction.
 */
package com.brirelio.eatgether.adapter.Model;

public class IconTwoText {
    int iconRes;
    int subTtileRes;
    int titleRes;

    /**
     * Takes the title before the subtitle, in a different order from the field declarations.
     */
    public IconTwoText(int iconRes, int titleRes, int subTtileRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subTtileRes = subTtileRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSubTtileRes() {
        return subTtileRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
