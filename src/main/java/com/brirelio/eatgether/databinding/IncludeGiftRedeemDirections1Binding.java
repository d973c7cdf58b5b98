/*
 * Wraps the include_gift_redeem_directions_1 layout, whose root must be a LinearLayout. The
 * binding exposes no child fields, so bind looks up no ids and only checks and casts the root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class IncludeGiftRedeemDirections1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IncludeGiftRedeemDirections1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeGiftRedeemDirections1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeGiftRedeemDirections1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root is returned; attaching is done by addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_gift_redeem_directions_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeGiftRedeemDirections1Binding bind(@NonNull View rootView) {
        // With no children to look up, an explicit null check is the only validation before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a LinearLayout throws ClassCastException here.
        return new IncludeGiftRedeemDirections1Binding((LinearLayout) rootView);
    }
}
