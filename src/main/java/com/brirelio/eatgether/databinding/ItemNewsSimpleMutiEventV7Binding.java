/*
 * Holds typed references to the CardView root of an inflated item_news_simple_muti_event_v7 tree
 * and to 21 of its descendants: nine Guidelines, five ImageViews, four ImageFilterViews, two
 * TextViews and one ConstraintLayout. Inflate builds the tree, bind looks up every id in a fixed
 * order, and the constructor runs only once all of them are found. Nothing is stored except these
 * final references.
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

public final class ItemNewsSimpleMutiEventV7Binding implements ViewBinding {
  /**
   * The inflated root, kept exactly as passed to bind after its cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every field below comes from a bind lookup that had to succeed before construction, so none is
   * null, and each keeps its view for the whole life of this object.
   */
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

  @NonNull
  public final ImageView ivLocked1;

  @NonNull
  public final ImageView ivLocked2;

  @NonNull
  public final ImageView ivLocked3;

  @NonNull
  public final ImageView ivLocked4;

  @NonNull
  public final ImageFilterView ivPhoto1;

  @NonNull
  public final ImageFilterView ivPhoto2;

  @NonNull
  public final ImageFilterView ivPhoto3;

  @NonNull
  public final ImageFilterView ivPhoto4;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Reachable only from bind. It copies the root and the 21 views into the fields without checking
   * them.
   */
  private ItemNewsSimpleMutiEventV7Binding(@NonNull CardView rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineTopBottom, @NonNull Guideline guidelineTopFlag,
      @NonNull Guideline guidelineTopLeft, @NonNull Guideline guidelineTopRight,
      @NonNull Guideline guidelineTopTop, @NonNull ImageView ivLocked1,
      @NonNull ImageView ivLocked2, @NonNull ImageView ivLocked3, @NonNull ImageView ivLocked4,
      @NonNull ImageFilterView ivPhoto1, @NonNull ImageFilterView ivPhoto2,
      @NonNull ImageFilterView ivPhoto3, @NonNull ImageFilterView ivPhoto4,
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
    this.ivLocked1 = ivLocked1;
    this.ivLocked2 = ivLocked2;
    this.ivLocked3 = ivLocked3;
    this.ivLocked4 = ivLocked4;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivTopRight = ivTopRight;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Hands back the CardView root, which the caller adds to a parent when no parent was attached
   * during inflate.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemNewsSimpleMutiEventV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSimpleMutiEventV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the attach flag passed to the inflater is
    // always false. This keeps root pointing at the item view rather than at the parent.
    View root = inflater.inflate(R.layout.item_news_simple_muti_event_v7, parent, false);
    // Needs a non-null parent whenever attachToParent is true. The view is added before bind, so a
    // bind failure leaves it attached anyway.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSimpleMutiEventV7Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first null in this order ends the search, leaving id on the id that failed. Example:
    // with ivPhoto3 absent, the 15 earlier lookups succeed, the 16th returns null, and the error
    // names ivPhoto3 even if tvTitle is also missing.
    missingId: {
      id = R.id.guidelineBottom;
      // Only the root's children and their descendants are searched, and a root that is not a
      // ViewGroup yields null for every id. A view whose class differs from the local's type
      // throws ClassCastException at the assignment.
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

      id = R.id.ivLocked1;
      ImageView ivLocked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked1 == null) {
        break missingId;
      }

      id = R.id.ivLocked2;
      ImageView ivLocked2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked2 == null) {
        break missingId;
      }

      id = R.id.ivLocked3;
      ImageView ivLocked3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked3 == null) {
        break missingId;
      }

      id = R.id.ivLocked4;
      ImageView ivLocked4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked4 == null) {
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

      // Typed ConstraintLayout here, so the view carrying this id must be one, or the assignment
      // throws ClassCastException.
      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all 21 views are found. A wrong root class
      // is therefore noticed only when no child is missing.
      return new ItemNewsSimpleMutiEventV7Binding((CardView) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, guidelineTopBottom, guidelineTopFlag,
          guidelineTopLeft, guidelineTopRight, guidelineTopTop, ivLocked1, ivLocked2, ivLocked3,
          ivLocked4, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4, ivTopRight, tvSub, tvTitle, vTop);
    }
    // Runs only after a break. getResourceName converts the failing id into its package:type/entry
    // name for the message, for example ending in id/ivPhoto3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the missing id's name; no binding
    // object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
