/*
 * Gives typed, non-null access to the views of the item_member_recall_banner layout. The inflate
 * overloads build the layout and hand its root to bind. bind looks up the one required ImageView,
 * ivLogo, and stores it with the root in an immutable holder. bind also works on a root inflated
 * elsewhere. A missing ivLogo ends in a NullPointerException naming the absent id.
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
 * 詳見 item_member_recall_banner.xml
 */
public final class ItemMemberRecallBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    private ItemMemberRecallBannerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberRecallBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberRecallBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root, not the parent;
        // passing parent still lets the root get layout params built for that parent.
        View root = inflater.inflate(R.layout.item_member_recall_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberRecallBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            return new ItemMemberRecallBannerBinding((ConstraintLayout) rootView, ivLogo);
        }
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
