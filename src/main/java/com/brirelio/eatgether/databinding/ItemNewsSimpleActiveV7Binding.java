/*
 * Wraps one inflated item_news_simple_active_v7 tree, whose root must be a CardView, and holds
 * typed references to 26 of its descendant views. Either inflate overload builds the tree and
 * passes it to bind. Bind can also be called directly on a tree inflated elsewhere. Bind looks up
 * each id in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so a returned object has all its fields set. If any id is absent, the whole bind
 * fails. Apart from these final references, the object keeps no state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemNewsSimpleActiveV7Binding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. Bind stores the same object it was
   * given, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field from here on is a descendant that bind found by its id. The constructor runs
   * only after every lookup returned non-null, so none of these is null, and being final they keep
   * pointing at those views for this object's life.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBtn1;

  @NonNull
  public final Guideline guidelineBtn2;

  @NonNull
  public final Guideline guidelineBtn3;

  @NonNull
  public final Guideline guidelineBtn4;

  @NonNull
  public final Guideline guidelineBtn5;

  @NonNull
  public final Guideline guidelineBtn6;

  @NonNull
  public final Guideline guidelineBtnInvite;

  @NonNull
  public final Guideline guidelineBtnLike;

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

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vInvite;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final RelativeLayout vTop;

  @NonNull
  public final ImageView vTopImgLight;

  @NonNull
  public final ImageView vTopImgPaperFlowers;

  @NonNull
  public final ImageView vUserDisplay;

  /**
   * Private, so bind is the only way to create one. It stores the 27 references in the order they
   * are passed and does no checks of its own.
   */
  private ItemNewsSimpleActiveV7Binding(@NonNull CardView rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineBtn1,
      @NonNull Guideline guidelineBtn2, @NonNull Guideline guidelineBtn3,
      @NonNull Guideline guidelineBtn4, @NonNull Guideline guidelineBtn5,
      @NonNull Guideline guidelineBtn6, @NonNull Guideline guidelineBtnInvite,
      @NonNull Guideline guidelineBtnLike, @NonNull Guideline guidelineHorizon,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineText1, @NonNull Guideline guidelineText2,
      @NonNull Guideline guidelineText3, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineVertical, @NonNull ImageFilterView ivPhoto, @NonNull TextView tvSub,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vInvite, @NonNull ConstraintLayout vLike,
      @NonNull RelativeLayout vTop, @NonNull ImageView vTopImgLight,
      @NonNull ImageView vTopImgPaperFlowers, @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBtn1 = guidelineBtn1;
    this.guidelineBtn2 = guidelineBtn2;
    this.guidelineBtn3 = guidelineBtn3;
    this.guidelineBtn4 = guidelineBtn4;
    this.guidelineBtn5 = guidelineBtn5;
    this.guidelineBtn6 = guidelineBtn6;
    this.guidelineBtnInvite = guidelineBtnInvite;
    this.guidelineBtnLike = guidelineBtnLike;
    this.guidelineHorizon = guidelineHorizon;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineText1 = guidelineText1;
    this.guidelineText2 = guidelineText2;
    this.guidelineText3 = guidelineText3;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical = guidelineVertical;
    this.ivPhoto = ivPhoto;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.vInvite = vInvite;
    this.vLike = vLike;
    this.vTop = vTop;
    this.vTopImgLight = vTopImgLight;
    this.vTopImgPaperFlowers = vTopImgPaperFlowers;
    this.vUserDisplay = vUserDisplay;
  }

  /**
   * Returns the CardView that was given to bind; this is the view a caller places on screen itself
   * when inflate was told not to attach.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to be read against, and the caller must place getRoot itself.
   */
  @NonNull
  public static ItemNewsSimpleActiveV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSimpleActiveV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the attach flag is always false, so the parent only supplies layout
    // params here. Attaching is done by hand below, so the root handed to bind is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.item_news_simple_active_v7, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null. The view
    // is added before bind runs, so if bind then throws, the view is still left in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds every id below, wherever it was inflated, as long as its root is
   * a CardView.
   */
  @NonNull
  public static ItemNewsSimpleActiveV7Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest in this order is reported. Example: if tvSub, the 19th lookup, returns
    // null, the 18 views already found are dropped, id stays R.id.tvSub, and control jumps past
    // the block.
    missingId: {
      id = R.id.guidelineBottom;
      // ViewBindings.findChildViewById searches the root's children and their descendants, never
      // the root itself, and returns null for a root that is not a ViewGroup. Its result is cast
      // to the local's type, so a view with this id but of another class throws ClassCastException
      // here instead of taking the null break.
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

      id = R.id.guidelineBtn3;
      Guideline guidelineBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn3 == null) {
        break missingId;
      }

      id = R.id.guidelineBtn4;
      Guideline guidelineBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn4 == null) {
        break missingId;
      }

      id = R.id.guidelineBtn5;
      Guideline guidelineBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn5 == null) {
        break missingId;
      }

      id = R.id.guidelineBtn6;
      Guideline guidelineBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn6 == null) {
        break missingId;
      }

      id = R.id.guidelineBtnInvite;
      Guideline guidelineBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtnInvite == null) {
        break missingId;
      }

      id = R.id.guidelineBtnLike;
      Guideline guidelineBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtnLike == null) {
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

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.vInvite;
      ConstraintLayout vInvite = ViewBindings.findChildViewById(rootView, id);
      if (vInvite == null) {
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

      // The CardView cast happens only after all 26 lookups succeed. A root of another class whose
      // children are all present therefore fails with ClassCastException, while a missing child is
      // reported first as a NullPointerException.
      return new ItemNewsSimpleActiveV7Binding((CardView) rootView, guidelineBottom, guidelineBtn1,
          guidelineBtn2, guidelineBtn3, guidelineBtn4, guidelineBtn5, guidelineBtn6,
          guidelineBtnInvite, guidelineBtnLike, guidelineHorizon, guidelineLeft, guidelineRight,
          guidelineText1, guidelineText2, guidelineText3, guidelineTop, guidelineVertical, ivPhoto,
          tvSub, tvTitle, vInvite, vLike, vTop, vTopImgLight, vTopImgPaperFlowers, vUserDisplay);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, which for the tvSub example ends
    // in id/tvSub.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
