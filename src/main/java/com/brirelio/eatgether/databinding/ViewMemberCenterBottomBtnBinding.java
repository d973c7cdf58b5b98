/*
 * Binds a ConstraintLayout root that holds one image view and one text view to typed fields,
 * either by inflating the layout resource or by taking an existing view tree. Both inflate
 * overloads funnel into bind. bind looks up each child by id and either returns a fully populated
 * instance or throws, so a caller never receives one with a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberCenterBottomBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBtn;

  @NonNull
  public final TextView tvBtn;

  private ViewMemberCenterBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBtn, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent still supplies layout
    // params for the root. bind then receives the inflated root rather than the parent that an
    // attaching inflate would return. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_member_center_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterBottomBtnBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageFilterView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewMemberCenterBottomBtnBinding((ConstraintLayout) rootView, ivBtn, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
