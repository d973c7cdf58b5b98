/*
 * Binds one inflated user-ad layout to typed references for its root and nine named children: four
 * guidelines, a photo view, three text views and an image view. Either inflate overload turns the
 * layout resource into a view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and stops at the first one absent; otherwise it wraps them in a new instance. Callers
 * reach the tree through getRoot and the public fields, none of which change after construction.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberCenterUserAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvMoreAd;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView vUserDisplay;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked
   * non-null there first.
   */
  private ViewMemberCenterUserAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvAd, @NonNull TextView tvMoreAd,
      @NonNull TextView tvUserName, @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivPhoto = ivPhoto;
    this.tvAd = tvAd;
    this.tvMoreAd = tvMoreAd;
    this.tvUserName = tvUserName;
    this.vUserDisplay = vUserDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterUserAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterUserAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params fitting the parent's
    // type without attaching; attaching is done by the addView below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_member_center_user_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterUserAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that was not
      // found. If tvAd is absent, the checks stop at that step and the message becomes the prefix
      // joined with a name in package:type/entry form ending in id/tvAd.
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

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvMoreAd;
      TextView tvMoreAd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAd == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vUserDisplay;
      ImageView vUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vUserDisplay == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ViewMemberCenterUserAdBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, ivPhoto, tvAd, tvMoreAd, tvUserName,
          vUserDisplay);
    }
    // Reached only through a break, so id names the first child that was missing; getResourceName
    // turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
