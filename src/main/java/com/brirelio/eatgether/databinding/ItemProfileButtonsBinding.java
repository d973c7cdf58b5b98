/*
 * Binds item_profile_buttons, a ConstraintLayout with a left and a right button group plus
 * llDonate. Each group is a LinearLayout container (vLeftBtn, vRightBtn) with an ImageView and a
 * TextView. inflate builds the tree, and bind resolves the seven children by id in alphabetical
 * field order before calling the private constructor. A single missing child aborts binding with
 * an exception that names it, so a returned binding always has all seven fields filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemProfileButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final LinearLayout vLeftBtn;

  @NonNull
  public final LinearLayout vRightBtn;

  private ItemProfileButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBtn, @NonNull ImageView ivRightBtn,
      @NonNull LinearLayout llDonate, @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn,
      @NonNull LinearLayout vLeftBtn, @NonNull LinearLayout vRightBtn) {
    this.rootView = rootView;
    this.ivLeftBtn = ivLeftBtn;
    this.ivRightBtn = ivRightBtn;
    this.llDonate = llDonate;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.vLeftBtn = vLeftBtn;
    this.vRightBtn = vRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params, and the view is attached by addView
    // below. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_profile_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileButtonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The order is ivLeftBtn, ivRightBtn, llDonate, tvLeftBtn, tvRightBtn, vLeftBtn, vRightBtn. If
    // only vRightBtn is absent, the six earlier lookups succeed, id ends as R.id.vRightBtn, and
    // the exception names it.
    missingId: {
      id = R.id.ivLeftBtn;
      // Because findChildViewById is generic, a view with this id of another class fails with
      // ClassCastException at this assignment instead of taking the missing-view path.
      ImageView ivLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBtn == null) {
        break missingId;
      }

      id = R.id.ivRightBtn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.llDonate;
      LinearLayout llDonate = ViewBindings.findChildViewById(rootView, id);
      if (llDonate == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.vLeftBtn;
      LinearLayout vLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBtn == null) {
        break missingId;
      }

      id = R.id.vRightBtn;
      LinearLayout vRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (vRightBtn == null) {
        break missingId;
      }

      // The root cast expects androidx ConstraintLayout, the same type getRoot declares. A root of
      // any other layout class throws here.
      return new ItemProfileButtonsBinding((ConstraintLayout) rootView, ivLeftBtn, ivRightBtn,
          llDonate, tvLeftBtn, tvRightBtn, vLeftBtn, vRightBtn);
    }
    // Only the first missing id is reported. A layout lacking both llDonate and vLeftBtn names
    // llDonate alone, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
