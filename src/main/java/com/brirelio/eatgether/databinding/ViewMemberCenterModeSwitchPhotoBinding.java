/*
 * Binds the ImageView and ImageFilterView inside a ConstraintLayout root to typed fields. The
 * mode-switch binding calls bind on each of its four included views, and inflate does the same for
 * a freshly inflated tree.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberCenterModeSwitchPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisplay;

  @NonNull
  public final ImageFilterView ivPhoto;

  private ViewMemberCenterModeSwitchPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDisplay, @NonNull ImageFilterView ivPhoto) {
    this.rootView = rootView;
    this.ivDisplay = ivDisplay;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterModeSwitchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterModeSwitchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the root, not the parent. addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_member_center_mode_switch_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterModeSwitchPhotoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // ivDisplay is checked before ivPhoto, so a view lacking both reports ivDisplay. Callers
      // that bind an include see this exception propagate through their own bind.
      id = R.id.ivDisplay;
      ImageView ivDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplay == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new ViewMemberCenterModeSwitchPhotoBinding((ConstraintLayout) rootView, ivDisplay,
          ivPhoto);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource name, in place
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
