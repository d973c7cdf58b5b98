/*
 * Gives typed access to the single logo image in the item_egp_banner layout. inflate builds the
 * tree, and bind checks for the logo before it calls the private constructor, so no labelled block
 * is needed for one lookup.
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
 * ItemEgpBannerBinding
 *         綁定item_egp_banner.xml與ItemEgpBannerBinding
 */
public final class ItemEgpBannerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    private ItemEgpBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEgpBannerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left false so the inflater returns the banner root for bind; a non-null
        // parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_egp_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEgpBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEgpBannerBinding bind(@NonNull View rootView) {
        int id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        // Null when no view under rootView has the id ivLogo; the message then carries its name in
        // package:type/entry form.
        if (ivLogo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemEgpBannerBinding((ConstraintLayout) rootView, ivLogo);
    }
}
