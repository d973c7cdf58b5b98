/*
 * Gives typed access to the root LinearLayout, an AsyncImageSquareView5dp and two
 * SkeletonTextViews of the item_redeem_record layout. Inflating goes through bind, which resolves
 * ivPhoto, tvDate and tvName in that order and stops with a NullPointerException on the first one
 * missing, so a returned binding always holds all three views.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemRedeemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AsyncImageSquareView5dp ivPhoto;

  @NonNull
  public final SkeletonTextView tvDate;

  @NonNull
  public final SkeletonTextView tvName;

  private ItemRedeemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AsyncImageSquareView5dp ivPhoto, @NonNull SkeletonTextView tvDate,
      @NonNull SkeletonTextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redeem_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking here leaves id at the failed lookup: with ivPhoto present but tvDate absent, the
    // error names R.id.tvDate and tvName is never searched.
    missingId: {
      id = R.id.ivPhoto;
      AsyncImageSquareView5dp ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SkeletonTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRedeemRecordBinding((LinearLayout) rootView, ivPhoto, tvDate, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
