/*
 * Gives typed access to seven named child views of the item_egp_banner_v7 layout, whose root is a
 * CardView rather than a ConstraintLayout. The inflate overloads create the tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and reaches the private constructor
 * only when none is missing. The fields are final and set once, so a binding stays tied to one
 * tree.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * 綁定item_egp_banner_v7.xml與ItemEgpBannerV7Binding
 */
public final class ItemEgpBannerV7Binding implements ViewBinding {

    /**
     * getRoot returns this typed as CardView; bind's cast makes a root of another class fail with
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Guideline guidelineBtn1;
    @NonNull
    public final Guideline guidelineBtn2;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final CardView vBtn;
    @NonNull
    public final ImageFilterView vEgpBannerImg;
    @NonNull
    public final TextView vHint1;
    @NonNull
    public final TextView vHint2;

    /**
     * Private; bind calls it only with views it found, so every field is non-null.
     */
    private ItemEgpBannerV7Binding(@NonNull CardView rootView, @NonNull Guideline guidelineBtn1,
                                   @NonNull Guideline guidelineBtn2, @NonNull ImageView ivLogo,
                                   @NonNull CardView vBtn, @NonNull ImageFilterView vEgpBannerImg,
                                   @NonNull TextView vHint1, @NonNull TextView vHint2) {
        this.rootView = rootView;
        this.guidelineBtn1 = guidelineBtn1;
        this.guidelineBtn2 = guidelineBtn2;
        this.ivLogo = ivLogo;
        this.vBtn = vBtn;
        this.vEgpBannerImg = vEgpBannerImg;
        this.vHint1 = vHint1;
        this.vHint2 = vHint2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEgpBannerV7Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEgpBannerV7Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes the inflater return the card root rather than parent; parent, if given,
        // still sets its layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_egp_banner_v7, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEgpBannerV7Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then holds the one that failed.
        int id;
        missingId:
        {
            id = R.id.guidelineBtn1;
            Guideline guidelineBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBtn1 == null) {
                break missingId;
            }

            id = R.id.guidelineBtn2;
            Guideline guidelineBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBtn2 == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.vBtn;
            CardView vBtn = ViewBindings.findChildViewById(rootView, id);
            if (vBtn == null) {
                break missingId;
            }

            id = R.id.vEgpBannerImg;
            // ImageFilterView is the expected class; a view with this id of another class fails
            // with ClassCastException at this assignment.
            ImageFilterView vEgpBannerImg = ViewBindings.findChildViewById(rootView, id);
            if (vEgpBannerImg == null) {
                break missingId;
            }

            id = R.id.vHint1;
            TextView vHint1 = ViewBindings.findChildViewById(rootView, id);
            if (vHint1 == null) {
                break missingId;
            }

            id = R.id.vHint2;
            TextView vHint2 = ViewBindings.findChildViewById(rootView, id);
            if (vHint2 == null) {
                break missingId;
            }

            return new ItemEgpBannerV7Binding((CardView) rootView, guidelineBtn1, guidelineBtn2, ivLogo, vBtn,
                    vEgpBannerImg, vHint1, vHint2);
        }
        // Reached only through a break; lookups stop at the first gap, so with both guidelineBtn1
        // and vHint2 absent only guidelineBtn1 appears in the message, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
