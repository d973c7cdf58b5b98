/*
 * Exposes typed fields for the full_screen_item_meetup_promotion_ad_create_new_meetup layout,
 * whose root is a BlueLinerBgView. Both inflate overloads build that tree and delegate to bind,
 * which looks up six required children in field order. The first one missing stops the search and
 * raises a NullPointerException carrying its resource name. Otherwise the private constructor
 * receives all six plus the cast root, so no field of a returned binding is null.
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

public final class FullScreenItemMeetupPromotionAdCreateNewMeetupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root cast to BlueLinerBgView in bind and has no id
   * lookup of its own.
   */
  @NonNull
  private final BlueLinerBgView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final PromotionAnimeCoverView promotionAnimeCoverView;

  /**
   * Assigned from a generic lookup, so a view of a different class under this id fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SquareRelativeView squareRelativeView;

  @NonNull
  public final TextView tvHintTag;

  private FullScreenItemMeetupPromotionAdCreateNewMeetupBinding(@NonNull BlueLinerBgView rootView,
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
  public static FullScreenItemMeetupPromotionAdCreateNewMeetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenItemMeetupPromotionAdCreateNewMeetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_item_meetup_promotion_ad_create_new_meetup, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenItemMeetupPromotionAdCreateNewMeetupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If several children are missing, the one checked first is named: with btnConfirm and
      // tvHintTag both absent, the message reports btnConfirm.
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

      // The root is cast only here, after all six lookups, so a missing child is reported ahead of
      // a ClassCastException from a root of another type.
      return new FullScreenItemMeetupPromotionAdCreateNewMeetupBinding((BlueLinerBgView) rootView,
          btnConfirm, ivCircle, ivHand, promotionAnimeCoverView, squareRelativeView, tvHintTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
