/*
 * Binds item_profile_control, a LinearLayout holding an ImageView ivRightBtn and two Buttons,
 * vLeftBtn and vRightBtn. Both inflate overloads end in bind, which resolves the three children in
 * the order ivRightBtn, vLeftBtn, vRightBtn. It builds the binding only when all three are present
 * and otherwise throws with the first missing id's resource name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemProfileControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final Button vLeftBtn;

  @NonNull
  public final Button vRightBtn;

  private ItemProfileControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightBtn, @NonNull Button vLeftBtn, @NonNull Button vRightBtn) {
    this.rootView = rootView;
    this.ivRightBtn = ivRightBtn;
    this.vLeftBtn = vLeftBtn;
    this.vRightBtn = vRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is done by addView. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // R.id.vLeftBtn and R.id.vRightBtn are also used by ItemProfileButtonsBinding, where they
    // resolve to LinearLayouts. Here each result is cast to Button, so the class found under an id
    // depends on which layout rootView came from. If vLeftBtn is missing, id stops at
    // R.id.vLeftBtn and vRightBtn is never searched.
    missingId: {
      id = R.id.ivRightBtn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.vLeftBtn;
      Button vLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBtn == null) {
        break missingId;
      }

      id = R.id.vRightBtn;
      Button vRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (vRightBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after the three lookups
      // succeed.
      return new ItemProfileControlBinding((LinearLayout) rootView, ivRightBtn, vLeftBtn,
          vRightBtn);
    }
    // The message names the first missing child, for example com.brirelio.eatgether:id/ivRightBtn
    // when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
