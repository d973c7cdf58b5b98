/*
 * Gives typed access to the eight named child views of the item_donate_chat_bubble_other layout,
 * including a photo and a status icon held in the project's own view types. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up the children one by one in a fixed
 * order and builds the binding through the private constructor only when none is missing. Every
 * field is final, so one binding stays tied to the tree it was made from, and getRoot hands back
 * the same root that was bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

/**
 * ItemDonateChatBubbleOtherBinding
 *         綁定item_donate_chat_bubble_other.xml與ItemDonateChatBubbleOtherBinding
 */
public final class ItemDonateChatBubbleOtherBinding implements ViewBinding {

    /**
     * Holds the argument of bind cast to ConstraintLayout; a root of another class stops bind with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBubbleMain;
    @NonNull
    public final Guideline guidelineBegin;
    @NonNull
    public final ImageView ivBubbleSub;
    @NonNull
    public final CirclePhoto ivPhoto;
    @NonNull
    public final RelativeLayout rlUserPhoto;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final MembershipStatusIconView vipStatus;

    private ItemDonateChatBubbleOtherBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout clBubbleMain,
                                             @NonNull Guideline guidelineBegin,
                                             @NonNull ImageView ivBubbleSub,
                                             @NonNull CirclePhoto ivPhoto,
                                             @NonNull RelativeLayout rlUserPhoto,
                                             @NonNull TextView tvContent,
                                             @NonNull TextView tvDate,
                                             @NonNull MembershipStatusIconView vipStatus) {
        this.rootView = rootView;
        this.clBubbleMain = clBubbleMain;
        this.guidelineBegin = guidelineBegin;
        this.ivBubbleSub = ivBubbleSub;
        this.ivPhoto = ivPhoto;
        this.rlUserPhoto = rlUserPhoto;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.vipStatus = vipStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonateChatBubbleOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and false for attaching, so it returns
        // the bubble root itself, not parent; that root is what bind expects.
        View root = inflater.inflate(R.layout.item_donate_chat_bubble_other, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonateChatBubbleOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // The resulting root has no parent and no container layout params until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonateChatBubbleOtherBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then holds the one that failed.
        int id;
        missingId:
        {
            id = R.id.clBubbleMain;
            ConstraintLayout clBubbleMain = ViewBindings.findChildViewById(rootView, id);
            if (clBubbleMain == null) {
                break missingId;
            }

            id = R.id.guidelineBegin;
            Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBegin == null) {
                break missingId;
            }

            id = R.id.ivBubbleSub;
            ImageView ivBubbleSub = ViewBindings.findChildViewById(rootView, id);
            if (ivBubbleSub == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            // The generic lookup assumes CirclePhoto; a view with this id but of another class
            // throws ClassCastException on this assignment.
            CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.rlUserPhoto;
            RelativeLayout rlUserPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlUserPhoto == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.vipStatus;
            MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
            if (vipStatus == null) {
                break missingId;
            }

            return new ItemDonateChatBubbleOtherBinding((ConstraintLayout) rootView, clBubbleMain, guidelineBegin,
                    ivBubbleSub, ivPhoto, rlUserPhoto, tvContent, tvDate, vipStatus);
        }
        // Lookups run in declaration order and stop at the first gap, so if both ivPhoto and
        // tvDate are missing, only ivPhoto is named, as a package:type/entry string from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
