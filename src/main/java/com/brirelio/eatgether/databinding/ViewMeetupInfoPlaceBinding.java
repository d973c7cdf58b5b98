/*
 * Holds typed references to the views of the meetup place and details section.
 * ViewMeetupInfoBinding binds it for its vInfoPlace field, and it can also be inflated alone. bind
 * casts the root to CustomConstraintView and looks up each required child by id in a fixed order.
 * Unlike the outer meetup binding, it has no nested bindings, only plain views and guidelines. The
 * first id not found raises a NullPointerException naming that id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;

public final class ViewMeetupInfoPlaceBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintView rootView;

  @NonNull
  public final Guideline guidelineCol1;

  @NonNull
  public final Guideline guidelineCol5;

  @NonNull
  public final Guideline guidelineCol6;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvApplyLimit;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuestAmount;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final LinearLayout vGuestBox;

  /**
   * This is private; only bind constructs it, after all fourteen lookups succeed.
   */
  private ViewMeetupInfoPlaceBinding(@NonNull CustomConstraintView rootView,
      @NonNull Guideline guidelineCol1, @NonNull Guideline guidelineCol5,
      @NonNull Guideline guidelineCol6, @NonNull ImageView ivTel,
      @NonNull TextView tvAddToCalendar, @NonNull TextView tvApplyLimit,
      @NonNull TextView tvCheckOut, @NonNull TextView tvDate, @NonNull TextView tvGuestAmount,
      @NonNull TextView tvPlaceAddress, @NonNull TextView tvPlaceName, @NonNull TextView tvPublish,
      @NonNull TextView tvTel, @NonNull LinearLayout vGuestBox) {
    this.rootView = rootView;
    this.guidelineCol1 = guidelineCol1;
    this.guidelineCol5 = guidelineCol5;
    this.guidelineCol6 = guidelineCol6;
    this.ivTel = ivTel;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvApplyLimit = tvApplyLimit;
    this.tvCheckOut = tvCheckOut;
    this.tvDate = tvDate;
    this.tvGuestAmount = tvGuestAmount;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
    this.tvPublish = tvPublish;
    this.tvTel = tvTel;
    this.vGuestBox = vGuestBox;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupInfoPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupInfoPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meetup_info_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupInfoPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, skipping the return. Control then falls through to
    // the throw, with id still set to the failed lookup.
    missingId: {
      // Lookups run in this fixed order. When several ids are absent, only the first one in this
      // order is reported.
      id = R.id.guidelineCol1;
      Guideline guidelineCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineCol5;
      Guideline guidelineCol5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol5 == null) {
        break missingId;
      }

      id = R.id.guidelineCol6;
      Guideline guidelineCol6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol6 == null) {
        break missingId;
      }

      id = R.id.ivTel;
      ImageView ivTel = ViewBindings.findChildViewById(rootView, id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.tvAddToCalendar;
      TextView tvAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tvApplyLimit;
      TextView tvApplyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLimit == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGuestAmount;
      TextView tvGuestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestAmount == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.vGuestBox;
      LinearLayout vGuestBox = ViewBindings.findChildViewById(rootView, id);
      if (vGuestBox == null) {
        break missingId;
      }

      // When this binding is reached through the outer meetup binding, the root here is the
      // vInfoPlace view.
      return new ViewMeetupInfoPlaceBinding((CustomConstraintView) rootView, guidelineCol1,
          guidelineCol5, guidelineCol6, ivTel, tvAddToCalendar, tvApplyLimit, tvCheckOut, tvDate,
          tvGuestAmount, tvPlaceAddress, tvPlaceName, tvPublish, tvTel, vGuestBox);
    }
    // For example, if every id through tvPublish is found but tvTel is not, id equals R.id.tvTel
    // here. The message then carries tvTel's full resource name, and vGuestBox is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
