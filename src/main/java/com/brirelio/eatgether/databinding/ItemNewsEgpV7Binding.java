/*
 * Binds the item_news_egp_v7 card layout, a CardView root with seventeen named views beneath it.
 * These are eleven ConstraintLayout guidelines, a photo ImageFilterView, a ConstraintLayout vLike,
 * a RelativeLayout vTop and three ImageViews. inflate builds the tree and passes its root to bind,
 * which looks up every view in a fixed order and stops at the first one it cannot find. bind calls
 * the private constructor only when all seventeen are present, so a holder never exists with a
 * missing view.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * 對應 item_news_egp_v7.xml 的 view binding。
 */
public final class ItemNewsEgpV7Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a CardView rather than a plain
     * View.
     */
    @NonNull
    private final CardView rootView;

    /**
     * == Guideline ==
     */
    @NonNull
    public final Guideline guidelineBottom;

    /**
     * Guidelines only position other views inside a ConstraintLayout, yet bind treats each one as
     * required, so deleting or renaming any guideline id in the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineBtn1;

    @NonNull
    public final Guideline guidelineBtn2;

    @NonNull
    public final Guideline guidelineHorizon;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineText1;

    @NonNull
    public final Guideline guidelineText2;

    @NonNull
    public final Guideline guidelineText3;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineVertical;

    /**
     * == IMAGE ==
     */
    @NonNull
    public final ImageFilterView ivPhoto;

    /**
     * The field types here must match the layout's elements: bind assigns each lookup to a typed
     * local, and a mismatch throws ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout vLike;

    @NonNull
    public final RelativeLayout vTop;

    /**
     * Found from rootView like every other view, not through vTop, so these lookups succeed
     * wherever the views sit under the root.
     */
    @NonNull
    public final ImageView vTopImgLight;

    @NonNull
    public final ImageView vTopImgPaperFlowers;

    @NonNull
    public final ImageView vUserDisplay;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes no nulls.
     */
    private ItemNewsEgpV7Binding(@NonNull CardView rootView, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineBtn1, @NonNull Guideline guidelineBtn2,
            @NonNull Guideline guidelineHorizon, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull Guideline guidelineText1,
            @NonNull Guideline guidelineText2, @NonNull Guideline guidelineText3,
            @NonNull Guideline guidelineTop, @NonNull Guideline guidelineVertical,
            @NonNull ImageFilterView ivPhoto, @NonNull ConstraintLayout vLike,
            @NonNull RelativeLayout vTop, @NonNull ImageView vTopImgLight,
            @NonNull ImageView vTopImgPaperFlowers, @NonNull ImageView vUserDisplay) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineBtn1 = guidelineBtn1;
        this.guidelineBtn2 = guidelineBtn2;
        this.guidelineHorizon = guidelineHorizon;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineText1 = guidelineText1;
        this.guidelineText2 = guidelineText2;
        this.guidelineText3 = guidelineText3;
        this.guidelineTop = guidelineTop;
        this.guidelineVertical = guidelineVertical;
        this.ivPhoto = ivPhoto;
        this.vLike = vLike;
        this.vTop = vTop;
        this.vTopImgLight = vTopImgLight;
        this.vTopImgPaperFlowers = vTopImgPaperFlowers;
        this.vUserDisplay = vUserDisplay;
    }

    /**
     * Overrides with the covariant CardView return type, so callers get card methods without
     * casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsEgpV7Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned card is detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsEgpV7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand below so the inflater returns the CardView root for
        // bind; with false passed here, parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_news_egp_v7, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsEgpV7Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so on break id names the view that failed.
        // With the check order below, if both vLike and vTop were missing the message would name
        // vLike, since it is checked first.
        missingId: {
            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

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

            id = R.id.guidelineHorizon;
            Guideline guidelineHorizon = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizon == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guidelineText1;
            Guideline guidelineText1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineText1 == null) {
                break missingId;
            }

            id = R.id.guidelineText2;
            Guideline guidelineText2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineText2 == null) {
                break missingId;
            }

            id = R.id.guidelineText3;
            Guideline guidelineText3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineText3 == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.guidelineVertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            // ivPhoto is the only ImageFilterView; the layout element must be that class or a
            // subclass.
            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.vLike;
            ConstraintLayout vLike = ViewBindings.findChildViewById(rootView, id);
            if (vLike == null) {
                break missingId;
            }

            id = R.id.vTop;
            RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            id = R.id.vTopImgLight;
            ImageView vTopImgLight = ViewBindings.findChildViewById(rootView, id);
            if (vTopImgLight == null) {
                break missingId;
            }

            id = R.id.vTopImgPaperFlowers;
            ImageView vTopImgPaperFlowers = ViewBindings.findChildViewById(rootView, id);
            if (vTopImgPaperFlowers == null) {
                break missingId;
            }

            id = R.id.vUserDisplay;
            ImageView vUserDisplay = ViewBindings.findChildViewById(rootView, id);
            if (vUserDisplay == null) {
                break missingId;
            }

            // Arguments go to the constructor by position; the eleven guidelines share one type,
            // so swapping two of them would still compile but bind the wrong views.
            return new ItemNewsEgpV7Binding((CardView) rootView, guidelineBottom, guidelineBtn1,
                    guidelineBtn2, guidelineHorizon, guidelineLeft, guidelineRight, guidelineText1,
                    guidelineText2, guidelineText3, guidelineTop, guidelineVertical, ivPhoto, vLike,
                    vTop, vTopImgLight, vTopImgPaperFlowers, vUserDisplay);
        }
        // Resolves the numeric id to a name of the form package:id/entry, such as the id of vLike,
        // and puts it in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
