/*
 * Gives typed access to the five named child views of the item_donate_chat_bubble_myself layout,
 * so callers read fields instead of searching the view tree. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves every child by id before it calls the private
 * constructor, so an instance exists only once all five lookups have succeeded. The fields are
 * final and set once, which ties a binding to the single tree it was built from; another bubble
 * needs a new inflate or a bind on another root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * ItemDonateChatBubbleMyselfBinding
 *         綁定item_donate_chat_bubble_myself.xml與ItemDonateChatBubbleMyselfBinding
 */
public final class ItemDonateChatBubbleMyselfBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout, so binding a root of any
     * other class fails there with ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBubbleMain;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBegin;
    @NonNull
    public final android.widget.ImageView ivBubbleSub;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;

    /**
     * Private, so bind is the only caller and every argument has already been checked for null.
     */
    private ItemDonateChatBubbleMyselfBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                              @NonNull androidx.constraintlayout.widget.ConstraintLayout clBubbleMain,
                                              @NonNull androidx.constraintlayout.widget.Guideline guidelineBegin,
                                              @NonNull android.widget.ImageView ivBubbleSub,
                                              @NonNull android.widget.TextView tvContent,
                                              @NonNull android.widget.TextView tvDate) {
        this.rootView = rootView;
        this.clBubbleMain = clBubbleMain;
        this.guidelineBegin = guidelineBegin;
        this.ivBubbleSub = ivBubbleSub;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonateChatBubbleMyselfBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false instead of attachToParent so the inflater returns the new root rather than
        // parent, which is what bind needs, while parent still supplies its layout params;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_donate_chat_bubble_myself, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonateChatBubbleMyselfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonateChatBubbleMyselfBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view; id then holds the one that failed.
        int id;
        missingId:
        {
            id = R.id.clBubbleMain;
            // Yields null when no view under rootView has this id; a view with the id but a class
            // other than ConstraintLayout fails the assignment with ClassCastException.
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

            return new ItemDonateChatBubbleMyselfBinding((ConstraintLayout) rootView, clBubbleMain, guidelineBegin,
                    ivBubbleSub, tvContent, tvDate);
        }
        // Only reached through a break; getResourceName turns the numeric id into
        // package:type/entry form, so a missing tvDate is reported with a name ending in
        // id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
