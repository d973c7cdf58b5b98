/*
 * Gives callers direct field access to the views of the include_boost_item_v7 layout, so screen
 * code does not repeat id lookups. Both inflate overloads create the layout and pass its root to
 * bind. A caller that already holds an inflated root can call bind directly. bind resolves each
 * required child by id in a fixed order and builds the object only when all of them are found.
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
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

public final class IncludeBoostItemV7Binding implements ViewBinding {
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
     * Private so that instances come only from bind, which checks each argument before calling
     * here.
     */
    private IncludeBoostItemV7Binding(@NonNull ConstraintLayout rootView,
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
    public static IncludeBoostItemV7Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML have nothing to resolve
        // against, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBoostItemV7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot stays false so that the returned view is the layout root rather than the
        // parent. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.include_boost_item_v7, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBoostItemV7Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message then names.
        int id;
        // Each failed lookup breaks out of this block to the throw at its end; reaching the return
        // means every required view was found.
        missingId: {
            id = R.id.btnPurchased;
            // findChildViewById searches beneath rootView, not the root itself, and yields null
            // when nothing matches or when rootView is not a ViewGroup.
            ConstraintLayout btnPurchased = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchased == null) {
                break missingId;
            }

            // This cast runs only after btnPurchased is found. A root of another ViewGroup type
            // that does contain btnPurchased therefore fails here with ClassCastException, not
            // with the missing-id exception.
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

            // Lookup order decides which id is reported: if tvExtra and vSku are both absent,
            // tvExtra is named because its check runs first.
            id = R.id.vSku;
            CardView vSku = ViewBindings.findChildViewById(rootView, id);
            if (vSku == null) {
                break missingId;
            }

            return new IncludeBoostItemV7Binding((ConstraintLayout) rootView, btnPurchased,
                    currentView, guidelineBottom, guidelineLeft, guidelineLeft2, guidelineLeft3,
                    guidelineMiddle, guidelineRight, guidelineRight2, guidelineRight3, guidelineTop,
                    tvAmounts, tvExtra, tvTotal, tvType, vSku);
        }
        // getResourceName gives the id's "package:type/entry" form, so a missing tvTotal produces
        // a message ending in id/tvTotal.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match the fields ends here; no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
