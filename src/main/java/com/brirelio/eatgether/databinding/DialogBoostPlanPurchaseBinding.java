/*
 * Gives typed access to the 23 required child views of the dialog_boost_plan_purchase layout,
 * whose root is a LinearLayout. inflate builds the tree and passes the root to bind. bind checks
 * each id in turn and only after all are found calls the private constructor, which stores them in
 * public final fields. The views form parallel sets named for one, three and six hours, each with
 * a title, a cost and a discount TextView, a LinearLayout box and a CardView. A missing id stops
 * bind and throws an exception naming it.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogBoostPlanPurchaseBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout; bind obtains it by casting the view passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final DialogBlurBgBlackView ivBg;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivQuest;

    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final LinearLayout llPanel;

    /**
     * The cost, discount and title TextViews come in threes named for one, six and three hours;
     * since they share one type, only the field names tell the sets apart.
     */
    @NonNull
    public final TextView tvCostOneHour;

    @NonNull
    public final TextView tvCostSixHour;

    @NonNull
    public final TextView tvCostThreeHour;

    @NonNull
    public final TextView tvDiscountOneHour;

    @NonNull
    public final TextView tvDiscountSixHour;

    @NonNull
    public final TextView tvDiscountThreeHour;

    @NonNull
    public final TextView tvTitleOneHour;

    @NonNull
    public final TextView tvTitleSixHour;

    @NonNull
    public final TextView tvTitleThreeHour;

    /**
     * The three LinearLayout boxes here and the three CardViews below follow the same one, six and
     * three hour naming.
     */
    @NonNull
    public final LinearLayout vBoxOneHour;

    @NonNull
    public final LinearLayout vBoxSixHour;

    @NonNull
    public final LinearLayout vBoxThreeHour;

    @NonNull
    public final CardView vBtnOneHour;

    @NonNull
    public final CardView vBtnSixHour;

    @NonNull
    public final CardView vBtnThreeHour;

    @NonNull
    public final LinearLayout vVipHint;

    /**
     * Takes the root plus 23 views, in the same order as the fields. Many neighbouring parameters
     * share a type, so two TextViews or CardViews swapped in the call from bind would still
     * compile and wire the wrong views to the fields; keep bind's argument list aligned with this
     * signature.
     */
    private DialogBoostPlanPurchaseBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull DialogBlurBgBlackView ivBg,
            @NonNull ImageView ivPhoto, @NonNull ImageView ivQuest, @NonNull RelativeLayout llBg,
            @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
            @NonNull TextView tvCostOneHour, @NonNull TextView tvCostSixHour,
            @NonNull TextView tvCostThreeHour, @NonNull TextView tvDiscountOneHour,
            @NonNull TextView tvDiscountSixHour, @NonNull TextView tvDiscountThreeHour,
            @NonNull TextView tvTitleOneHour, @NonNull TextView tvTitleSixHour,
            @NonNull TextView tvTitleThreeHour, @NonNull LinearLayout vBoxOneHour,
            @NonNull LinearLayout vBoxSixHour, @NonNull LinearLayout vBoxThreeHour,
            @NonNull CardView vBtnOneHour, @NonNull CardView vBtnSixHour,
            @NonNull CardView vBtnThreeHour, @NonNull LinearLayout vVipHint) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivBg = ivBg;
        this.ivPhoto = ivPhoto;
        this.ivQuest = ivQuest;
        this.llBg = llBg;
        this.llDialog = llDialog;
        this.llPanel = llPanel;
        this.tvCostOneHour = tvCostOneHour;
        this.tvCostSixHour = tvCostSixHour;
        this.tvCostThreeHour = tvCostThreeHour;
        this.tvDiscountOneHour = tvDiscountOneHour;
        this.tvDiscountSixHour = tvDiscountSixHour;
        this.tvDiscountThreeHour = tvDiscountThreeHour;
        this.tvTitleOneHour = tvTitleOneHour;
        this.tvTitleSixHour = tvTitleSixHour;
        this.tvTitleThreeHour = tvTitleThreeHour;
        this.vBoxOneHour = vBoxOneHour;
        this.vBoxSixHour = vBoxSixHour;
        this.vBoxThreeHour = vBoxThreeHour;
        this.vBtnOneHour = vBtnOneHour;
        this.vBtnSixHour = vBtnSixHour;
        this.vBtnThreeHour = vBtnThreeHour;
        this.vVipHint = vVipHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBoostPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout_ attributes produce no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoostPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent generate the root's LayoutParams
        // while the addView below does the attaching; a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_boost_plan_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root whether or not it was attached, so a layout
        // lacking any required id fails here as well.
        return bind(root);
    }

    @NonNull
    public static DialogBoostPlanPurchaseBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Ids are checked in alphabetical order of their names, not grouped by duration, and
            // the first-missing rule follows that order.
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivBg;
            DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivQuest;
            ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
            if (ivQuest == null) {
                break missingId;
            }

            id = R.id.llBg;
            RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.llDialog;
            LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.llPanel;
            LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
            if (llPanel == null) {
                break missingId;
            }

            // For example, if tvCostSixHour and tvCostThreeHour are both absent, the check for
            // tvCostSixHour runs first and breaks out, so only that id is reported.
            id = R.id.tvCostOneHour;
            TextView tvCostOneHour = ViewBindings.findChildViewById(rootView, id);
            if (tvCostOneHour == null) {
                break missingId;
            }

            id = R.id.tvCostSixHour;
            TextView tvCostSixHour = ViewBindings.findChildViewById(rootView, id);
            if (tvCostSixHour == null) {
                break missingId;
            }

            id = R.id.tvCostThreeHour;
            TextView tvCostThreeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvCostThreeHour == null) {
                break missingId;
            }

            id = R.id.tvDiscountOneHour;
            TextView tvDiscountOneHour = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountOneHour == null) {
                break missingId;
            }

            id = R.id.tvDiscountSixHour;
            TextView tvDiscountSixHour = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountSixHour == null) {
                break missingId;
            }

            id = R.id.tvDiscountThreeHour;
            TextView tvDiscountThreeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountThreeHour == null) {
                break missingId;
            }

            id = R.id.tvTitleOneHour;
            TextView tvTitleOneHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOneHour == null) {
                break missingId;
            }

            id = R.id.tvTitleSixHour;
            TextView tvTitleSixHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSixHour == null) {
                break missingId;
            }

            id = R.id.tvTitleThreeHour;
            TextView tvTitleThreeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleThreeHour == null) {
                break missingId;
            }

            id = R.id.vBoxOneHour;
            LinearLayout vBoxOneHour = ViewBindings.findChildViewById(rootView, id);
            if (vBoxOneHour == null) {
                break missingId;
            }

            id = R.id.vBoxSixHour;
            LinearLayout vBoxSixHour = ViewBindings.findChildViewById(rootView, id);
            if (vBoxSixHour == null) {
                break missingId;
            }

            id = R.id.vBoxThreeHour;
            LinearLayout vBoxThreeHour = ViewBindings.findChildViewById(rootView, id);
            if (vBoxThreeHour == null) {
                break missingId;
            }

            id = R.id.vBtnOneHour;
            CardView vBtnOneHour = ViewBindings.findChildViewById(rootView, id);
            if (vBtnOneHour == null) {
                break missingId;
            }

            id = R.id.vBtnSixHour;
            CardView vBtnSixHour = ViewBindings.findChildViewById(rootView, id);
            if (vBtnSixHour == null) {
                break missingId;
            }

            id = R.id.vBtnThreeHour;
            CardView vBtnThreeHour = ViewBindings.findChildViewById(rootView, id);
            if (vBtnThreeHour == null) {
                break missingId;
            }

            id = R.id.vVipHint;
            LinearLayout vVipHint = ViewBindings.findChildViewById(rootView, id);
            if (vVipHint == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other root type raises
            // ClassCastException after all 23 lookups pass.
            return new DialogBoostPlanPurchaseBinding((LinearLayout) rootView, btnConfirm, ivBg,
                    ivPhoto, ivQuest, llBg, llDialog, llPanel, tvCostOneHour, tvCostSixHour,
                    tvCostThreeHour, tvDiscountOneHour, tvDiscountSixHour, tvDiscountThreeHour,
                    tvTitleOneHour, tvTitleSixHour, tvTitleThreeHour, vBoxOneHour, vBoxSixHour,
                    vBoxThreeHour, vBtnOneHour, vBtnSixHour, vBtnThreeHour, vVipHint);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        // getResourceName turns it into package:type/entry text, so when only vVipHint is absent
        // the message ends in id/vVipHint.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so inflate and bind declare nothing, and callers meet
        // it only at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
