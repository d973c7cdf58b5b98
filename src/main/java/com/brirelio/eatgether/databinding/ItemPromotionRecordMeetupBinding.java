/*
 * Binds the item_promotion_record_meetup layout: a LinearLayout root with a PercentBar, three
 * SkeletonTextView fields for area, count value and date, and a plain TextView for status. Callers
 * get an instance from inflate, which inflates detached and optionally attaches, or from bind on
 * an existing view. bind resolves the five children one after another, keeping the current id in a
 * shared local. It constructs the binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.PercentBar;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemPromotionRecordMeetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind returns only when each child was found.
   */
  @NonNull
  public final PercentBar percentBar;

  @NonNull
  public final SkeletonTextView tvArea;

  @NonNull
  public final SkeletonTextView tvCountValue;

  @NonNull
  public final SkeletonTextView tvDate;

  /**
   * Typed as a plain TextView, unlike the three SkeletonTextView fields, so only TextView members
   * are reachable through it.
   */
  @NonNull
  public final TextView tvStatus;

  private ItemPromotionRecordMeetupBinding(@NonNull LinearLayout rootView,
      @NonNull PercentBar percentBar, @NonNull SkeletonTextView tvArea,
      @NonNull SkeletonTextView tvCountValue, @NonNull SkeletonTextView tvDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.percentBar = percentBar;
    this.tvArea = tvArea;
    this.tvCountValue = tvCountValue;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionRecordMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionRecordMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_record_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionRecordMeetupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. With tvDate and tvStatus both absent, only tvDate is
      // reported, because the block is left at the first failure.
      id = R.id.percentBar;
      PercentBar percentBar = ViewBindings.findChildViewById(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      SkeletonTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCountValue;
      SkeletonTextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SkeletonTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemPromotionRecordMeetupBinding((LinearLayout) rootView, percentBar, tvArea,
          tvCountValue, tvDate, tvStatus);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
