/*
 * Binds the item_native_full_banner_v7 layout to a holder exposing its ConstraintLayout root and
 * its ivBanner view as an ImageFilterView, an ImageView subclass from the ConstraintLayout
 * utilities. inflate creates the view tree and bind finds ivBanner once. If ivBanner is absent,
 * bind stops before building the holder and throws.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * 對應 `item_native_full_banner_v7.xml` 的 view binding。
 */
public final class ItemNativeFullBannerV7Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageFilterView, so the layout's ivBanner must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivBanner;

    private ItemNativeFullBannerV7Binding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageFilterView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeFullBannerV7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeFullBannerV7Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_native_full_banner_v7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeFullBannerV7Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBanner;
            ImageFilterView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            return new ItemNativeFullBannerV7Binding((ConstraintLayout) rootView, ivBanner);
        }
        // getResourceName turns the numeric id into a name of the form package:id/ivBanner, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
