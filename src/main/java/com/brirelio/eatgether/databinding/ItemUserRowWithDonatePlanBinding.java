/*
 * Gives typed access to the item_user_row_with_donate_plan layout: a CirclePhoto, an ImageView,
 * three TextViews and a MembershipStatusIconView inside a LinearLayout root. The inflate overloads
 * build the tree and call bind on it. Bind resolves the six children in a fixed order and
 * constructs the holder only when all are present, so every public field is non-null on any
 * instance. If a child is absent, no holder is returned; bind throws a NullPointerException naming
 * that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemUserRowWithDonatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private so that every instance comes from bind with all six views found.
   */
  private ItemUserRowWithDonatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivTypeIcon, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPlan,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivTypeIcon = ivTypeIcon;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowWithDonatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated on its own with no parent, so the root's layout attributes from XML are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowWithDonatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row's own root and can be passed to
    // bind. When attachToParent is true, the row is added to the parent afterwards, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_row_with_donate_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowWithDonatePlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ivPhoto, ivTypeIcon, tvDate, tvName, tvPlan, vipStatus. id is
    // assigned before each lookup, so a break leaves it at the first one not found. For example,
    // if ivTypeIcon is missing, the message reports ivTypeIcon and tvDate is never searched.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemUserRowWithDonatePlanBinding((LinearLayout) rootView, ivPhoto, ivTypeIcon,
          tvDate, tvName, tvPlan, vipStatus);
    }
    // getResourceName converts the int id to its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
