/*
 * Builds a wrapping row with a single capsule tag that opens NewsActiveHotMeetupActivity. The tag
 * passes along the listener's current country code and city codes. The row is empty until
 * setListener is called, and each call rebuilds it.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.brirelio.eatgether.NewsActiveHotMeetupActivity;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.HashSet;

/**
 * Wrapping row of the recurring curations. Its tag opens the hot-meetup list for the area the
 * listener currently filters by.
 */
public class CuratorialRecurringFlexbox extends FlexboxLayout {
    public interface Listener {
        String getMeetupFilterCountryCode();

        HashSet<String> getMeetupFilterCityCodeMap();

        BaseInterface getBaseInterface();
    }

    public CuratorialRecurringFlexbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setListener(Listener listener) {
        // Clears earlier children, so calling setListener again replaces the tag instead of adding
        // a second one.
        removeAllViews();
        addView(CuratorialTopicFlexbox.makeTag(this, getContext().getString(com.brirelio.eatgether.R.string.v7_txt_achieve_news_popular_meetup_1), () -> {
            // The listener is asked for its context and filters only at tap time, so filter
            // changes made after setListener still reach the new screen.
            Context context = listener.getBaseInterface().getContext();
            Intent intent = new Intent(context, NewsActiveHotMeetupActivity.class);
            intent.putExtra("CountryCode", listener.getMeetupFilterCountryCode());
            // A fresh HashSet snapshot of the city codes goes into the intent, not the listener's
            // own set.
            intent.putExtra("CityCodeMap", new HashSet<>(listener.getMeetupFilterCityCodeMap()));
            context.startActivity(intent);
        }));
    }
}
