/*
 * Gives typed access to the item_user_row_with_tags layout, whose ConstraintLayout root holds two
 * Guidelines, a CirclePhoto, three TextViews, a FlexboxLayout and a MembershipStatusIconView. Both
 * inflate overloads build the tree from the layout and pass its root to bind. Bind resolves all
 * eight children in declaration order and returns a holder only when each one exists; otherwise it
 * throws, naming the first id that was not found. The guidelines and the flexbox are resolved and
 * checked the same way as the visible widgets, so a layout that drops any of them can no longer be
 * bound.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemUserRowWithTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field: bind fails if this guideline is absent from the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvAliasIDAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopularity;

  /**
   * Container exposed so callers can add or clear child views in it directly; bind only checks
   * that it exists, not what it contains.
   */
  @NonNull
  public final FlexboxLayout vFlexbox;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private; instances come only from bind, once all eight references have been resolved.
   */
  private ItemUserRowWithTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull CirclePhoto ivPhoto,
      @NonNull TextView tvAliasIDAge, @NonNull TextView tvName, @NonNull TextView tvPopularity,
      @NonNull FlexboxLayout vFlexbox, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivPhoto = ivPhoto;
    this.tvAliasIDAge = tvAliasIDAge;
    this.tvName = tvName;
    this.tvPopularity = tvPopularity;
    this.vFlexbox = vFlexbox;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowWithTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowWithTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is always false here, the inflater returns the ConstraintLayout root
    // itself, which bind expects. The manual addView below covers attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_row_with_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowWithTagsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and each failure breaks out of the block at once. For
    // example, if guideline2 is missing, id is R.id.guideline2 when control leaves. The remaining
    // six views are never searched for, and the error names guideline2.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAliasIDAge;
      TextView tvAliasIDAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasIDAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      FlexboxLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new ItemUserRowWithTagsBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivPhoto, tvAliasIDAge, tvName, tvPopularity, vFlexbox, vipStatus);
    }
    // Reached only after a break. The id is converted to its resource name so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
