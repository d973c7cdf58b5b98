/*
 * Binds the item_exchange_record layout, rooted in a ConstraintLayout, to six required children:
 * an ImageView, a custom AsyncImageSquareView5dp and four TextViews. Both inflate overloads finish
 * in bind, which checks ivCost, ivPhoto, tvCost, tvDeadLine, tvExchangeDay and tvMain in that
 * order. A binding is returned only when all six exist; otherwise bind throws with the resource
 * name of the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;

public final class ItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCost;

  /**
   * Declared with the custom view type, so the view found under R.id.ivPhoto must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AsyncImageSquareView5dp ivPhoto;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvExchangeDay;

  @NonNull
  public final TextView tvMain;

  /**
   * Called only from bind after all six lookups succeeded; four parameters are TextViews, so the
   * order at that call decides which field gets which view.
   */
  private ItemExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCost,
      @NonNull AsyncImageSquareView5dp ivPhoto, @NonNull TextView tvCost,
      @NonNull TextView tvDeadLine, @NonNull TextView tvExchangeDay, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.ivCost = ivCost;
    this.ivPhoto = ivPhoto;
    this.tvCost = tvCost;
    this.tvDeadLine = tvDeadLine;
    this.tvExchangeDay = tvExchangeDay;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params but the inflater does not attach to it; the branch below does
    // that, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If ivPhoto is missing, ivCost is found, id is left as R.id.ivPhoto at the break, and the
    // four TextView lookups after it are skipped.
    missingId: {
      id = R.id.ivCost;
      ImageView ivCost = ViewBindings.findChildViewById(rootView, id);
      if (ivCost == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AsyncImageSquareView5dp ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDeadLine;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = R.id.tvExchangeDay;
      TextView tvExchangeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDay == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ItemExchangeRecordBinding((ConstraintLayout) rootView, ivCost, ivPhoto, tvCost,
          tvDeadLine, tvExchangeDay, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
