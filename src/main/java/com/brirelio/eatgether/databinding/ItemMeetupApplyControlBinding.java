/*
 * Gives typed access to two SkeletonTextView fields, a button and an included section inside a
 * layout whose root is a LinearLayout. bind finds the three direct views by id, then finds the
 * included section's root and wraps it in an ItemVipRightsInterestsHint2Binding. Any child missing
 * at this level raises a NullPointerException naming its id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMeetupApplyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkeletonTextView tvApplyLimit;

  @NonNull
  public final SkeletonTextView tvDate;

  @NonNull
  public final Button vBtn;

  /**
   * Holds a nested binding object, not a View; bind builds it from the view whose id is
   * R.id.vRightsAndInterests.
   */
  @NonNull
  public final ItemVipRightsInterestsHint2Binding vRightsAndInterests;

  private ItemMeetupApplyControlBinding(@NonNull LinearLayout rootView,
      @NonNull SkeletonTextView tvApplyLimit, @NonNull SkeletonTextView tvDate,
      @NonNull Button vBtn,
      @NonNull ItemVipRightsInterestsHint2Binding vRightsAndInterests) {
    this.rootView = rootView;
    this.tvApplyLimit = tvApplyLimit;
    this.tvDate = tvDate;
    this.vBtn = vBtn;
    this.vRightsAndInterests = vRightsAndInterests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupApplyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupApplyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time, so the view is added by hand below; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_meetup_apply_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupApplyControlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvApplyLimit;
      SkeletonTextView tvApplyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLimit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SkeletonTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vBtn;
      Button vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.vRightsAndInterests;
      // Found as a plain View because its typed wrapper comes from the nested binding in the next
      // step.
      View vRightsAndInterests = ViewBindings.findChildViewById(rootView, id);
      if (vRightsAndInterests == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight to the caller; it is not turned into
      // this method's missing-id message.
      ItemVipRightsInterestsHint2Binding binding_vRightsAndInterests = ItemVipRightsInterestsHint2Binding.bind(vRightsAndInterests);

      return new ItemMeetupApplyControlBinding((LinearLayout) rootView, tvApplyLimit, tvDate, vBtn,
          binding_vRightsAndInterests);
    }
    // If vBtn is absent, id is R.id.vBtn and the message names that resource; vRightsAndInterests
    // is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
