/*
 * Wraps the views of the dialog_basal_meetup_list layout so callers reach them through typed
 * fields instead of repeated id lookups. Either inflate creates the view tree and hands its root
 * to bind, or a caller passes an existing root to bind directly. bind finds each required child by
 * id in a fixed order and wraps two of them in their own nested bindings. It builds the instance
 * only when every lookup succeeds; otherwise it throws, naming the first id that was absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogBasalMeetupListBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout; bind obtains it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlurringCardView blurringView;

    @NonNull
    public final DialogBlurBgBlackView ivBg;

    @NonNull
    public final CustomContainerRecycleView rvContainer;

    @NonNull
    public final RelativeLayout vBg;

    /**
     * A nested binding, not a plain view: bind wraps the view found under vBottomInput with
     * ViewBottomInputBinding.bind, so that subtree's children are reached through this object's
     * own fields.
     */
    @NonNull
    public final ViewBottomInputBinding vBottomInput;

    @NonNull
    public final LinearLayout vDialog;

    @NonNull
    public final ConstraintLayout vPanel;

    /**
     * Also a nested binding, built by ItemCommonTopList2Binding.bind from the view with id vTop.
     */
    @NonNull
    public final ItemCommonTopList2Binding vTop;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after all eight
     * lookups succeeded; no field of a constructed binding is null.
     */
    private DialogBasalMeetupListBinding(@NonNull LinearLayout rootView,
            @NonNull BlurringCardView blurringView, @NonNull DialogBlurBgBlackView ivBg,
            @NonNull CustomContainerRecycleView rvContainer, @NonNull RelativeLayout vBg,
            @NonNull ViewBottomInputBinding vBottomInput, @NonNull LinearLayout vDialog,
            @NonNull ConstraintLayout vPanel, @NonNull ItemCommonTopList2Binding vTop) {
        this.rootView = rootView;
        this.blurringView = blurringView;
        this.ivBg = ivBg;
        this.rvContainer = rvContainer;
        this.vBg = vBg;
        this.vBottomInput = vBottomInput;
        this.vDialog = vDialog;
        this.vPanel = vPanel;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBasalMeetupListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes have nothing to generate LayoutParams
        // from, so they are dropped; a container the root is later added to supplies its defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBasalMeetupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent generate the root's
        // LayoutParams while leaving the attaching to the addView below; a true attachToParent
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_basal_meetup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBasalMeetupListBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.blurringView;
            BlurringCardView blurringView = ViewBindings.findChildViewById(rootView, id);
            if (blurringView == null) {
                break missingId;
            }

            id = R.id.ivBg;
            DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rvContainer;
            CustomContainerRecycleView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.vBg;
            RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.vBottomInput;
            View vBottomInput = ViewBindings.findChildViewById(rootView, id);
            if (vBottomInput == null) {
                break missingId;
            }
            ViewBottomInputBinding binding_vBottomInput = ViewBottomInputBinding.bind(vBottomInput);

            id = R.id.vDialog;
            LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
            if (vDialog == null) {
                break missingId;
            }

            id = R.id.vPanel;
            ConstraintLayout vPanel = ViewBindings.findChildViewById(rootView, id);
            if (vPanel == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }
            ItemCommonTopList2Binding binding_vTop = ItemCommonTopList2Binding.bind(vTop);

            // The cast assumes the layout's root is a LinearLayout; a root of another type raises
            // ClassCastException here, even after every child was found.
            return new DialogBasalMeetupListBinding((LinearLayout) rootView, blurringView, ivBg,
                    rvContainer, vBg, binding_vBottomInput, vDialog, vPanel, binding_vTop);
        }
        // For example, if blurringView and ivBg are found but rvContainer is not, id still holds
        // R.id.rvContainer, and the message ends with its resource name in package:type/entry
        // form, ending in id/rvContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
