/*
 * Gives typed access to the eight named child views of the item_donate_list layout: an arrow, a
 * type icon, user photo and name views, and two goods texts. The inflate overloads build the view
 * tree and hand its root to bind. bind searches for each child in a fixed order and creates the
 * binding through the private constructor only when nothing is missing. Because the fields are
 * final and set once, a binding always points at the tree it was created from.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

/**
 * ItemDonateListBinding
 *         綁定item_donate_list.xml與ItemDonateListBinding
 */
public final class ItemDonateListBinding implements ViewBinding {

    /**
     * Set from the view passed to bind after a cast to ConstraintLayout; another root class makes
     * bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDonateType;
    @NonNull
    public final CirclePhoto ivPhoto;
    @NonNull
    public final RelativeLayout rlUserPhoto;
    @NonNull
    public final TextView tvDonateGoods;
    @NonNull
    public final TextView tvDonateGoodsDeadLine;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final MembershipStatusIconView vipStatus;

    /**
     * Private; bind supplies only views it has already found, so no field is ever null.
     */
    private ItemDonateListBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView ivArrow,
                                  @NonNull ImageView ivDonateType,
                                  @NonNull CirclePhoto ivPhoto,
                                  @NonNull RelativeLayout rlUserPhoto,
                                  @NonNull TextView tvDonateGoods,
                                  @NonNull TextView tvDonateGoodsDeadLine,
                                  @NonNull TextView tvUserName,
                                  @NonNull MembershipStatusIconView vipStatus) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivDonateType = ivDonateType;
        this.ivPhoto = ivPhoto;
        this.rlUserPhoto = rlUserPhoto;
        this.tvDonateGoods = tvDonateGoods;
        this.tvDonateGoodsDeadLine = tvDonateGoodsDeadLine;
        this.tvUserName = tvUserName;
        this.vipStatus = vipStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonateListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given for layout params but attaching is false, so the call returns the list
        // item root, which bind requires, instead of parent.
        View root = inflater.inflate(R.layout.item_donate_list, parent, false);
        if (attachToParent) {
            // Runs only when asked; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with null and false, giving an unattached root without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonateListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then holds the one that failed.
        int id;
        missingId:
        {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivDonateType;
            ImageView ivDonateType = ViewBindings.findChildViewById(rootView, id);
            if (ivDonateType == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.rlUserPhoto;
            RelativeLayout rlUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlUserPhoto == null) {
                break missingId;
            }

            id = R.id.tvDonateGoods;
            TextView tvDonateGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvDonateGoods == null) {
                break missingId;
            }

            id = R.id.tvDonateGoodsDeadLine;
            // An absent id yields null; a view found under this id that is not a TextView raises
            // ClassCastException at this assignment instead.
            TextView tvDonateGoodsDeadLine = ViewBindings.findChildViewById(rootView, id);
            if (tvDonateGoodsDeadLine == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.vipStatus;
            MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
            if (vipStatus == null) {
                break missingId;
            }

            // Constructed only on the path where all eight lookups returned views; the root cast
            // is the last check.
            return new ItemDonateListBinding((ConstraintLayout) rootView, ivArrow, ivDonateType, ivPhoto, rlUserPhoto,
                    tvDonateGoods, tvDonateGoodsDeadLine, tvUserName, vipStatus);
        }
        // Entered only through a break; the message names the first missing view in lookup order,
        // e.g. ivArrow before vipStatus, in getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
