/*
 * Overwrites the inherited bittersweet field with the app's bittersweet colour after the parent
 * constructor, replacing whatever value that constructor stored.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.R;

/**
 * BgIapPurchaseIconPurpleShadow with a bittersweet glow around the white disc.
 */
public class BgIapPurchaseIconBittersweetShadow extends BgIapPurchaseIconPurpleShadow {
    public BgIapPurchaseIconBittersweetShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        bittersweet = getResources().getColor(R.color.ci_color_bittersweet);
    }
}
