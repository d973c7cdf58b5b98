/*
 * Builds one capsule tag for each CurationSlot constant, in enum order. Each tag opens
 * CurationMeetupsTopicActivity with that slot and with the listener's country and city filters as
 * read at tap time. setListener must be called before any tag exists, and each call rebuilds the
 * row. makeTag also builds the single tag of CuratorialRecurringFlexbox.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brirelio.eatgether.CurationMeetupsTopicActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.CurationSlot;
import com.brirelio.eatgether.util.PixelTransfer;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.HashSet;

/**
 * Wrapping row of the curated topics, one tag per curation slot. A tag opens that topic's meetup
 * list for the area the listener currently filters by.
 */
public class CuratorialTopicFlexbox extends FlexboxLayout {
    public interface Listener {
        String getMeetupFilterCountryCode();

        HashSet<String> getMeetupFilterCityCodeMap();
    }

    public CuratorialTopicFlexbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setListener(Listener listener) {
        // Removes the previous tags so repeated calls don't duplicate the row.
        removeAllViews();
        for (CurationSlot slot : CurationSlot.values()) {
            // Each label is numbered by ordinal + 1, so the first enum constant shows as topic 1
            // and the third as topic 3.
            addView(makeTag(this, getContext().getString(R.string.txt_curation_topic, slot.ordinal() + 1), () -> {
                Intent intent = new Intent(getContext(), CurationMeetupsTopicActivity.class);
                // The enum constant goes in as a Serializable extra, so the new screen receives
                // the exact slot the tag was made for.
                intent.putExtra("CurationSlot", slot);
                // The country and cities are read when the tag is tapped, not when it was built,
                // so the latest filter is sent.
                intent.putExtra("CountryCode", listener.getMeetupFilterCountryCode());
                intent.putExtra("CityCodeMap", new HashSet<>(listener.getMeetupFilterCityCodeMap()));
                getContext().startActivity(intent);
            }));
        }
    }

    /**
     * A capsule tag with the given text that runs onClick when tapped.
     */
    static TextView makeTag(FlexboxLayout parent, String text, Runnable onClick) {
        PixelTransfer pixelTransfer = PixelTransfer.getInstance(parent.getContext());
        TextView tag = new TextView(parent.getContext());
        tag.setText(text);
        tag.setTextColor(parent.getResources().getColor(R.color.ci_color_deep_gray));
        tag.setBackgroundResource(R.drawable.capsule_button_light_yellow_25dp);
        // The padding is 14 horizontally and 6 vertically, both converted through PixelTransfer.
        tag.setPadding(pixelTransfer.getPixel(14), pixelTransfer.getPixel(6), pixelTransfer.getPixel(14), pixelTransfer.getPixel(6));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is on the right and bottom only, so wrapped rows are spaced apart without an
        // indent before the first tag or above the first row.
        params.setMargins(0, 0, pixelTransfer.getPixel(8), pixelTransfer.getPixel(8));
        tag.setLayoutParams(params);
        // The Runnable is wrapped in a click listener, so callers don't deal with the tapped View.
        tag.setOnClickListener(v -> onClick.run());
        return tag;
    }
}
