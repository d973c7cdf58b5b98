/*
 * Gives code direct references to the views of the item_match_entrance_normal_v7 layout, whose
 * root is a CardView, so they need not be looked up again. Both inflate overloads end in bind,
 * which finds every child by ID in a fixed order and stops at the first one that is absent. Only
 * when all sixteen children are found does it call the private constructor with them and the root.
 * An instance keeps only these final references and is tied to one inflated view tree; a new tree
 * needs a new call to inflate or bind.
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

public final class ItemMatchEntranceNormalV7Binding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a CardView rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Guideline is ConstraintLayout's invisible positioning helper, and the eight Guideline fields
   * give code a handle on these anchors at run time.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLikeMe;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineSubTitleBottom;

  @NonNull
  public final Guideline guidelineSubTitleTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVisitor;

  /**
   * ImageFilterView is ConstraintLayout's ImageView subclass, so these five fields accept any
   * normal ImageView call.
   */
  @NonNull
  public final ImageFilterView ivDotLikeMe;

  @NonNull
  public final ImageFilterView ivDotVisitor;

  @NonNull
  public final ImageFilterView ivLeft;

  @NonNull
  public final ImageFilterView ivMiddle;

  @NonNull
  public final ImageFilterView ivRight;

  @NonNull
  public final TextView tvDotLikeMe;

  @NonNull
  public final TextView tvDotVisitor;

  @NonNull
  public final ImageView vTopBg;

  /**
   * Private, so bind is the only way to build an instance; bind checks every view for null first,
   * and the constructor only stores them.
   */
  private ItemMatchEntranceNormalV7Binding(@NonNull CardView rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLikeMe, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineSubTitleBottom, @NonNull Guideline guidelineSubTitleTop,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineVisitor,
      @NonNull ImageFilterView ivDotLikeMe, @NonNull ImageFilterView ivDotVisitor,
      @NonNull ImageFilterView ivLeft, @NonNull ImageFilterView ivMiddle,
      @NonNull ImageFilterView ivRight, @NonNull TextView tvDotLikeMe,
      @NonNull TextView tvDotVisitor, @NonNull ImageView vTopBg) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLikeMe = guidelineLikeMe;
    this.guidelineRight = guidelineRight;
    this.guidelineSubTitleBottom = guidelineSubTitleBottom;
    this.guidelineSubTitleTop = guidelineSubTitleTop;
    this.guidelineTop = guidelineTop;
    this.guidelineVisitor = guidelineVisitor;
    this.ivDotLikeMe = ivDotLikeMe;
    this.ivDotVisitor = ivDotVisitor;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.tvDotLikeMe = tvDotLikeMe;
    this.tvDotVisitor = tvDotVisitor;
    this.vTopBg = vTopBg;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, and the returned tree is
   * attached to nothing until the caller adds it.
   */
  @NonNull
  public static ItemMatchEntranceNormalV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only so the root gets layout params that suit it, and always passes
   * attachToRoot false so inflate returns the layout root, not the parent.
   */
  @NonNull
  public static ItemMatchEntranceNormalV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_entrance_normal_v7, parent, false);
    // The root is added by hand so that bind below still receives the layout root, the view its
    // lookups must search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a break leaves id naming the view that
   * failed. If ivMiddle were the only absent view, the first eleven lookups would succeed and the
   * break would leave id as R.id.ivMiddle. The exception would then name that entry, and ivRight
   * and the later views would never be looked up.
   */
  @NonNull
  public static ItemMatchEntranceNormalV7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.guidelineLikeMe;
      Guideline guidelineLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLikeMe == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineSubTitleBottom;
      Guideline guidelineSubTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSubTitleBottom == null) {
        break missingId;
      }

      id = R.id.guidelineSubTitleTop;
      Guideline guidelineSubTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSubTitleTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineVisitor;
      Guideline guidelineVisitor = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVisitor == null) {
        break missingId;
      }

      id = R.id.ivDotLikeMe;
      ImageFilterView ivDotLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLikeMe == null) {
        break missingId;
      }

      id = R.id.ivDotVisitor;
      ImageFilterView ivDotVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivDotVisitor == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageFilterView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      ImageFilterView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageFilterView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvDotLikeMe;
      TextView tvDotLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvDotLikeMe == null) {
        break missingId;
      }

      id = R.id.tvDotVisitor;
      TextView tvDotVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvDotVisitor == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      ImageView vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The root is cast to CardView here; a root of any other type raises ClassCastException
      // instead of the missing-view error.
      return new ItemMatchEntranceNormalV7Binding((CardView) rootView, guidelineBottom,
          guidelineLeft, guidelineLikeMe, guidelineRight, guidelineSubTitleBottom,
          guidelineSubTitleTop, guidelineTop, guidelineVisitor, ivDotLikeMe, ivDotVisitor, ivLeft,
          ivMiddle, ivRight, tvDotLikeMe, tvDotVisitor, vTopBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull promise on bind holds on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
