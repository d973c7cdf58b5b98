/*
 * Builds its single view in code: a white 13sp TextView whose background is the rounded
 * GradientDrawable field. Callers set the text, may recolor the bubble or opt into centering, then
 * call showAsDropDownCenter; setBubbleColor edits that same drawable.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirelio.eatgether.util.PixelTransfer;

/**
 * A one-line text bubble dropped under an anchor view. A tap outside or on the bubble closes it.
 */
public class SingleStringPopup extends PopupWindow {

    private final TextView tvText;
    /**
     * A field so setBubbleColor can recolor the bubble after construction.
     */
    private final GradientDrawable background = new GradientDrawable();
    private boolean isCenter = false;

    public SingleStringPopup(Context context) {
        super(context);
        PixelTransfer pixelTransfer = PixelTransfer.getInstance(context);
        tvText = new TextView(context);
        tvText.setTextColor(Color.WHITE);
        tvText.setTextSize(13);
        tvText.setPadding(pixelTransfer.getPixel(12), pixelTransfer.getPixel(8), pixelTransfer.getPixel(12), pixelTransfer.getPixel(8));
        // Alpha 0xe6 is 230 of 255, about 90 percent opaque.
        background.setColor(Color.argb(0xe6, 0x1b, 0x1b, 0x1b));
        background.setCornerRadius(pixelTransfer.getPixel(8));
        tvText.setBackground(background);
        tvText.setOnClickListener(v -> dismiss());

        setContentView(tvText);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent so only the rounded bubble is visible, not a window rectangle.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * colorRes is a color resource id.
     */
    public void setBubbleColor(int colorRes) {
        background.setColor(tvText.getContext().getColor(colorRes));
    }

    public void setString(String text) {
        tvText.setText(text);
    }

    public void setSpannableString(SpannableStringBuilder text) {
        tvText.setText(text);
    }

    /**
     * Makes showAsDropDownCenter line the bubble's middle up with the anchor's middle.
     */
    public void setCenterPosition() {
        isCenter = true;
    }

    public void showAsDropDownCenter(View anchor) {
        // Ignored while shown, so a repeat call does not reposition it.
        if (isShowing()) return;
        int x = 0;
        if (isCenter) {
            // Measured with UNSPECIFIED because the popup is not laid out yet; this yields the
            // unconstrained text width.
            tvText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // An anchor 300 px wide and a bubble 200 px wide give x = 50; a bubble wider than the
            // anchor gives a negative x, shifting it left.
            x = (anchor.getWidth() - tvText.getMeasuredWidth()) / 2;
        }
        // With centering off, x stays 0, so the bubble's left edge meets the anchor's.
        showAsDropDown(anchor, x, 0);
    }
}
