/*
 * Holds WheelStruct items for WheelView. The wheel reads the count, the item at an index and the
 * text size in pixels; this class does no drawing.
 */
package com.brirelio.eatgether.customWidget.wheel;

import android.content.Context;

import com.brirelio.eatgether.customWidget.wheel.model.WheelStruct;

import java.util.ArrayList;

/**
 * Items of a WheelView; each is shown by its name, in textSize sp.
 */
public class BrirelioArrayWheelAdapter<T extends WheelStruct> {
    private final Context context;
    private ArrayList<T> items;
    /**
     * Size in sp; 16 unless setTextSize is called.
     */
    private int textSize = 16;

    public BrirelioArrayWheelAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BrirelioArrayWheelAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItemObject(int index) {
        return items.get(index);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    float getTextSizePx() {
        // Converts sp to px by scaledDensity, e.g. 16 sp at 2 gives 32 px; WheelView also derives
        // its row height from this before layout.
        return textSize * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
