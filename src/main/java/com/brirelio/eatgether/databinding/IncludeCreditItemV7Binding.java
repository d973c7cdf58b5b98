/*
 * Binds the views of the include_credit_item_v7 layout to typed final fields, so callers reach
 * each view without their own findViewById calls. The inflate overloads create the layout, attach
 * it only on request, and delegate to bind. bind checks each required id in turn and constructs
 * the binding only if every one resolves. Otherwise it throws, naming the first id it could not
 * find. The view set is the same as in the boost item binding: a purchase button, ten guidelines,
 * four text views and a card.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class IncludeCreditItemV7Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnPurchased;

    @NonNull
    public final ConstraintLayout currentView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineLeft2;

    @NonNull
    public final Guideline guidelineLeft3;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineRight2;

    @NonNull
    public final Guideline guidelineRight3;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView tvAmounts;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final CardView vSku;

    /**
     * Reachable only through bind, so every argument has already been checked for null.
     */
    private IncludeCreditItemV7Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnPurchased, @NonNull ConstraintLayout currentView,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineLeft2, @NonNull Guideline guidelineLeft3,
            @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineRight2, @NonNull Guideline guidelineRight3,
            @NonNull Guideline guidelineTop, @NonNull TextView tvAmounts, @NonNull TextView tvExtra,
            @NonNull TextView tvTotal, @NonNull TextView tvType, @NonNull CardView vSku) {
        this.rootView = rootView;
        this.btnPurchased = btnPurchased;
        this.currentView = currentView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineLeft2 = guidelineLeft2;
        this.guidelineLeft3 = guidelineLeft3;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineRight = guidelineRight;
        this.guidelineRight2 = guidelineRight2;
        this.guidelineRight3 = guidelineRight3;
        this.guidelineTop = guidelineTop;
        this.tvAmounts = tvAmounts;
        this.tvExtra = tvExtra;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
        this.vSku = vSku;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCreditItemV7Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent leaves the view detached, and the root's layout_ attributes from
        // the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCreditItemV7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself; when it is true,
        // LayoutInflater returns the parent instead. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.include_credit_item_v7, parent, false);
        // Attaching happens only after inflation; attachToParent true with a null parent fails at
        // addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCreditItemV7Binding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it records which lookup failed.
        int id;
        // Any failed check breaks to the error path after this block, so the constructor runs only
        // with a complete set of views.
        missingId: {
            id = R.id.btnPurchased;
            // findChildViewById looks below rootView only; a root that is not a ViewGroup makes
            // every lookup null and fails here first.
            ConstraintLayout btnPurchased = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchased == null) {
                break missingId;
            }

            // The cast follows the first successful lookup. A non-ConstraintLayout root that still
            // contains btnPurchased throws ClassCastException here rather than the missing-id
            // error.
            ConstraintLayout currentView = (ConstraintLayout) rootView;

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineLeft2;
            Guideline guidelineLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft2 == null) {
                break missingId;
            }

            id = R.id.guidelineLeft3;
            Guideline guidelineLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft3 == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guidelineRight2;
            Guideline guidelineRight2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight2 == null) {
                break missingId;
            }

            id = R.id.guidelineRight3;
            Guideline guidelineRight3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight3 == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.tvAmounts;
            TextView tvAmounts = ViewBindings.findChildViewById(rootView, id);
            if (tvAmounts == null) {
                break missingId;
            }

            id = R.id.tvExtra;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // vSku is checked last, so it is reported only when every earlier id resolved.
            id = R.id.vSku;
            CardView vSku = ViewBindings.findChildViewById(rootView, id);
            if (vSku == null) {
                break missingId;
            }

            return new IncludeCreditItemV7Binding((ConstraintLayout) rootView, btnPurchased,
                    currentView, guidelineBottom, guidelineLeft, guidelineLeft2, guidelineLeft3,
                    guidelineMiddle, guidelineRight, guidelineRight2, guidelineRight3, guidelineTop,
                    tvAmounts, tvExtra, tvTotal, tvType, vSku);
        }
        // Converts the failing id to its full "package:type/entry" resource name for the message,
        // e.g. one ending in id/vSku.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
