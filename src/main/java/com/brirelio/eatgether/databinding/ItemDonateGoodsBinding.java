/*
 * Gives typed access to the eight named child views of the item_donate_goods layout, among them a
 * confirm button, goods texts and user photo views. Either inflate overload creates the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and calls the private
 * constructor only after every lookup has returned a view. The fields are final and assigned once,
 * so a binding refers to one tree for its whole life.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * ItemDonateGoodsBinding
 *         綁定 item_donate_goods.xml與ItemDonateGoodsBinding
 */
public final class ItemDonateGoodsBinding implements ViewBinding {

    /**
     * The bound root, cast from the view given to bind; a root that is not a ConstraintLayout
     * makes bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivGoodsType;
    @NonNull
    public final CirclePhoto ivPhoto;
    @NonNull
    public final RelativeLayout rlUserPhoto;
    @NonNull
    public final TextView tvGoodsDeadline;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final MembershipStatusIconView vipStatus;

    /**
     * Reached only from bind once all eight views are found, which keeps every field non-null.
     */
    private ItemDonateGoodsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Button btnConfirm,
                                   @NonNull ImageView ivGoodsType,
                                   @NonNull CirclePhoto ivPhoto,
                                   @NonNull RelativeLayout rlUserPhoto,
                                   @NonNull TextView tvGoodsDeadline,
                                   @NonNull TextView tvGoodsName,
                                   @NonNull TextView tvUserName,
                                   @NonNull MembershipStatusIconView vipStatus) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivGoodsType = ivGoodsType;
        this.ivPhoto = ivPhoto;
        this.rlUserPhoto = rlUserPhoto;
        this.tvGoodsDeadline = tvGoodsDeadline;
        this.tvGoodsName = tvGoodsName;
        this.tvUserName = tvUserName;
        this.vipStatus = vipStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonateGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so it returns the item root rather than
        // parent, while parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_donate_goods, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; attachToParent true with a null parent throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonateGoodsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then holds the one that failed.
        int id;
        missingId:
        {
            id = R.id.btnConfirm;
            // Null means no descendant of rootView carries this id; a matching view that is not a
            // Button fails with ClassCastException at this assignment.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivGoodsType;
            ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsType == null) {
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

            id = R.id.tvGoodsDeadline;
            TextView tvGoodsDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDeadline == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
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

            // The root cast happens last, so a missing child is reported before a wrongly typed
            // root would be.
            return new ItemDonateGoodsBinding((ConstraintLayout) rootView, btnConfirm, ivGoodsType, ivPhoto,
                    rlUserPhoto, tvGoodsDeadline, tvGoodsName, tvUserName, vipStatus);
        }
        // Reached only through a break; getResourceName gives the id as package:type/entry, so a
        // missing btnConfirm, the first lookup, reads as a name ending in id/btnConfirm in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
