/*
 * Binds the item_news_simple_muti_user_v7 layout, whose root is a CardView, to typed fields: nine
 * guidelines, five ImageFilterView photos, a top-right ImageView, two TextViews and the vTop
 * ConstraintLayout. Callers then reach these views without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and only then calls the
 * private constructor, so a returned instance never holds a null field. If an id is absent, bind
 * stops at the first missing one and throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the views a binding points to never change after creation.
 */
public final class ItemNewsSimpleMutiUserV7Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopBottom;

  @NonNull
  public final Guideline guidelineTopFlag;

  @NonNull
  public final Guideline guidelineTopLeft;

  @NonNull
  public final Guideline guidelineTopRight;

  @NonNull
  public final Guideline guidelineTopTop;

  /**
   * The five photo slots are separate fields rather than an array, so code that fills them must
   * address each by name.
   */
  @NonNull
  public final ImageFilterView ivPhoto1;

  @NonNull
  public final ImageFilterView ivPhoto2;

  @NonNull
  public final ImageFilterView ivPhoto3;

  @NonNull
  public final ImageFilterView ivPhoto4;

  @NonNull
  public final ImageFilterView ivPhoto5;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  private ItemNewsSimpleMutiUserV7Binding(@NonNull CardView rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineTopBottom, @NonNull Guideline guidelineTopFlag,
      @NonNull Guideline guidelineTopLeft, @NonNull Guideline guidelineTopRight,
      @NonNull Guideline guidelineTopTop, @NonNull ImageFilterView ivPhoto1,
      @NonNull ImageFilterView ivPhoto2, @NonNull ImageFilterView ivPhoto3,
      @NonNull ImageFilterView ivPhoto4, @NonNull ImageFilterView ivPhoto5,
      @NonNull ImageView ivTopRight, @NonNull TextView tvSub, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineTopBottom = guidelineTopBottom;
    this.guidelineTopFlag = guidelineTopFlag;
    this.guidelineTopLeft = guidelineTopLeft;
    this.guidelineTopRight = guidelineTopRight;
    this.guidelineTopTop = guidelineTopTop;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivTopRight = ivTopRight;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ItemNewsSimpleMutiUserV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSimpleMutiUserV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the inflater from adding the view itself,
    // while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_news_simple_muti_user_v7, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView by id, in the same order as the fields, and returns a binding
   * only when all of them exist. rootView must also be a CardView, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static ItemNewsSimpleMutiUserV7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below with id still set to the failing view. Later ids are never tried, so when two
    // views are missing only the earlier one in this order is reported.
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

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTopBottom;
      Guideline guidelineTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTopFlag;
      Guideline guidelineTopFlag = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopFlag == null) {
        break missingId;
      }

      id = R.id.guidelineTopLeft;
      Guideline guidelineTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopLeft == null) {
        break missingId;
      }

      id = R.id.guidelineTopRight;
      Guideline guidelineTopRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopRight == null) {
        break missingId;
      }

      id = R.id.guidelineTopTop;
      Guideline guidelineTopTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopTop == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageFilterView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageFilterView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      ImageFilterView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto4;
      ImageFilterView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.ivPhoto5;
      ImageFilterView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast happens last, so a missing
      // child is reported before a wrong root type.
      return new ItemNewsSimpleMutiUserV7Binding((CardView) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, guidelineTopBottom, guidelineTopFlag,
          guidelineTopLeft, guidelineTopRight, guidelineTopTop, ivPhoto1, ivPhoto2, ivPhoto3,
          ivPhoto4, ivPhoto5, ivTopRight, tvSub, tvTitle, vTop);
    }
    // For example, if guidelineTopFlag is absent, id here is R.id.guidelineTopFlag, and the name
    // has the form package:id/guidelineTopFlag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time surfaces a layout that lacks a required view immediately, instead of
    // as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
