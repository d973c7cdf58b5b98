/*
 * Binds the full_screen_item_meetup_promotion_ad_first_time_host layout, rooted at a
 * BlueLinerBgView, to typed fields. Each inflate overload inflates that layout and passes the
 * result to bind. bind searches for six required children in declaration order. At the first
 * absent one it throws a NullPointerException with the id's resource name, so a binding is only
 * constructed once every child is found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BlueLinerBgView;
import com.brirelio.eatgether.customView.PromotionAnimeCoverView;
import com.brirelio.eatgether.customView.SquareRelativeView;

public final class FullScreenItemMeetupPromotionAdFirstTimeHostBinding implements ViewBinding {
  /**
   * The inflated root, cast to BlueLinerBgView in bind and returned by getRoot; a root of another
   * type makes bind fail with a ClassCastException.
   */
  @NonNull
  private final BlueLinerBgView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivHand;

  /**
   * Assigned from a generic lookup, so a view of another class under this id fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PromotionAnimeCoverView promotionAnimeCoverView;

  @NonNull
  public final SquareRelativeView squareRelativeView;

  @NonNull
  public final TextView tvHintTag;

  private FullScreenItemMeetupPromotionAdFirstTimeHostBinding(@NonNull BlueLinerBgView rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivCircle, @NonNull ImageView ivHand,
      @NonNull PromotionAnimeCoverView promotionAnimeCoverView,
      @NonNull SquareRelativeView squareRelativeView, @NonNull TextView tvHintTag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCircle = ivCircle;
    this.ivHand = ivHand;
    this.promotionAnimeCoverView = promotionAnimeCoverView;
    this.squareRelativeView = squareRelativeView;
    this.tvHintTag = tvHintTag;
  }

  @Override
  @NonNull
  public BlueLinerBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenItemMeetupPromotionAdFirstTimeHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied and the view is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenItemMeetupPromotionAdFirstTimeHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_item_meetup_promotion_ad_first_time_host, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenItemMeetupPromotionAdFirstTimeHostBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run btnConfirm first and tvHintTag last; when ivHand and squareRelativeView are
      // both missing, the error names ivHand.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.promotionAnimeCoverView;
      PromotionAnimeCoverView promotionAnimeCoverView = ViewBindings.findChildViewById(rootView, id);
      if (promotionAnimeCoverView == null) {
        break missingId;
      }

      id = R.id.squareRelativeView;
      SquareRelativeView squareRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (squareRelativeView == null) {
        break missingId;
      }

      id = R.id.tvHintTag;
      TextView tvHintTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTag == null) {
        break missingId;
      }

      return new FullScreenItemMeetupPromotionAdFirstTimeHostBinding((BlueLinerBgView) rootView,
          btnConfirm, ivCircle, ivHand, promotionAnimeCoverView, squareRelativeView, tvHintTag);
    }
    // The labelled block is left only by a break, so id holds the last id tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
