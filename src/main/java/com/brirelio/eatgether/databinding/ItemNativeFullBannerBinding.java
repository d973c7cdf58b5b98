/*
 * Wraps the item_native_full_banner layout, whose root must be a ConstraintLayout holding an
 * ImageView with id ivBanner. Either inflate overload leads into bind, which resolves ivBanner
 * once and returns a holder whose fields never change afterwards.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * 對應 `item_native_full_banner.xml` 的 view binding。
 */
public final class ItemNativeFullBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    private ItemNativeFullBannerBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeFullBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeFullBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_native_full_banner, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this call throws
            // NullPointerException; the root is added only after inflating so bind receives it
            // rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeFullBannerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id just tried, which
        // is then turned into a resource name for the exception message.
        missingId:
        {
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            return new ItemNativeFullBannerBinding((ConstraintLayout) rootView, ivBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
