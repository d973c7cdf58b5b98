/*
 * Binds the item_native_video_banner layout, exposing its ConstraintLayout root and a FrameLayout
 * container with id mediaPlaceholder. inflate creates the tree and defers to bind, which performs
 * the single lookup and either returns the holder or throws NullPointerException when the
 * FrameLayout is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * 對應 `item_native_video_banner.xml` 的 view binding。
 */
public final class ItemNativeVideoBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mediaPlaceholder;

    private ItemNativeVideoBannerBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout mediaPlaceholder) {
        this.rootView = rootView;
        this.mediaPlaceholder = mediaPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a detached root, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Even when attaching, the inflater is told not to attach, so it returns the layout root
        // for bind instead of the parent; parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.item_native_video_banner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeVideoBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mediaPlaceholder;
            FrameLayout mediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mediaPlaceholder == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; bind on a
            // different root throws ClassCastException here, after the lookup succeeded.
            return new ItemNativeVideoBannerBinding((ConstraintLayout) rootView, mediaPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
