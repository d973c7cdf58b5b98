/*
 * Describes one adapter row: an item type, four padding values, an animation flag and a view
 * height. BaseViewHolder.bindView reads the padding and casts each float to int, so fractions are
 * dropped.
 */
package com.brirelio.eatgether.adapter.Model;

public class BaseAdapterItem {
    int itemType;
    /**
     * Padding is stored as float but is applied in pixels after an int cast, so 12.7 becomes 12.
     */
    float pBottom;
    float pLeft;
    float pRight;
    float pTop;
    boolean isAnimete;
    int vHeight;

    /**
     * With this constructor or the one-argument one, all four paddings stay 0.
     */
    public BaseAdapterItem() {
    }

    public BaseAdapterItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Arguments run left, top, right, bottom, while the fields are declared bottom first, so pass
     * values in argument order.
     */
    public BaseAdapterItem(int itemType, float pLeft, float pTop, float pRight, float pBottom) {
        this.itemType = itemType;
        this.pLeft = pLeft;
        this.pTop = pTop;
        this.pRight = pRight;
        this.pBottom = pBottom;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public float getpBottom() {
        return pBottom;
    }

    public void setpBottom(float pBottom) {
        this.pBottom = pBottom;
    }

    public float getpLeft() {
        return pLeft;
    }

    public void setpLeft(float pLeft) {
        this.pLeft = pLeft;
    }

    public float getpRight() {
        return pRight;
    }

    public void setpRight(float pRight) {
        this.pRight = pRight;
    }

    public float getpTop() {
        return pTop;
    }

    public void setpTop(float pTop) {
        this.pTop = pTop;
    }

    public boolean isAnimete() {
        return isAnimete;
    }

    public void setAnimete(boolean isAnimete) {
        this.isAnimete = isAnimete;
    }

    public void setvHeight(int vHeight) {
        this.vHeight = vHeight;
    }

    public int getvHeight() { return vHeight; }
}
