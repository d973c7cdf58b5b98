/*
 * Builds a rounded dark TextView hint, shows it in a PopupWindow beside an anchor view, and
 * records in preferences that this hint text has been shown. ableShow reads that record, and
 * onShow writes it. onShow does not check the record itself, so callers test ableShow first.
 * Offsets must be set before onShow, which reads them when placing the popup. Tapping the bubble
 * or calling onDismiss closes it.
 */
package com.brirelio.eatgether.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A one-time hint bubble next to a view. Once it has been shown, ableShow turns false for good
 * (the flag is kept per hint text), and the caller dismisses it after a while.
 */
public class BubbleHelper {

    public enum Horizontal {
        Left,
        Right
    }

    public enum Vertical {
        Top,
        Bottom
    }

    private final Context context;
    private final Horizontal horizontal;
    private final Vertical vertical;
    private final String text;
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * Null until onShow; onDismiss checks for null, so calling it before any show does nothing.
     */
    private PopupWindow popupWindow = null;

    /**
     * horizontal picks the anchor edge the bubble lines up with; vertical puts it above (Top) or
     * below (Bottom) the anchor.
     */
    public BubbleHelper(Context context, Horizontal horizontal, Vertical vertical, String text) {
        this.context = context;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.text = text;
    }

    public void setOffestX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffestY(int offsetY) {
        this.offsetY = offsetY;
    }

    public boolean ableShow() {
        return !PrefConstant.getTempBoolean(context, getKey(), false);
    }

    public void onShow(View anchor) {
        PixelTransfer pixelTransfer = PixelTransfer.getInstance(context);
        TextView tvHint = new TextView(context);
        tvHint.setText(text);
        tvHint.setTextColor(Color.WHITE);
        tvHint.setTextSize(13);
        tvHint.setPadding(pixelTransfer.getPixel(12), pixelTransfer.getPixel(8), pixelTransfer.getPixel(12), pixelTransfer.getPixel(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xe6, 0x1b, 0x1b, 0x1b));
        background.setCornerRadius(pixelTransfer.getPixel(8));
        tvHint.setBackground(background);
        tvHint.setOnClickListener(v -> onDismiss());
        // Measured up front so the bubble's width and height are known before the popup lays it
        // out; the x and y below depend on them.
        tvHint.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        popupWindow = new PopupWindow(tvHint, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For Right, the bubble's right edge sits offsetX inside the anchor's right edge. With
        // anchor 300, bubble 120 and offset 10: x = 300 - 120 - 10 = 170.
        int x = horizontal == Horizontal.Left ? offsetX : anchor.getWidth() - tvHint.getMeasuredWidth() - offsetX;
        // showAsDropDown puts y 0 just below the anchor. Top moves the bubble up by the anchor's
        // and bubble's heights. With anchor 40, bubble 30 and offset 5: y = -40 - 30 - 5 = -75,
        // which leaves the bubble's bottom 5 px above the anchor's top.
        int y = vertical == Vertical.Bottom ? offsetY : -anchor.getHeight() - tvHint.getMeasuredHeight() - offsetY;
        popupWindow.showAsDropDown(anchor, x, y, Gravity.START);
        // Recorded as soon as the bubble is shown, so even if it is dismissed at once, ableShow
        // returns false from then on.
        PrefConstant.setTempBoolean(context, getKey(), true);
    }

    public void onDismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The key depends only on the text, so two bubbles with the same text share one shown flag
     * wherever they are anchored.
     */
    private String getKey() {
        return "BubbleShown_" + text;
    }
}
