/*
 * Binds the views of the activity_edit_profile layout, whose root is a CustomConstraintView, into
 * typed fields. bind checks five children in order, wraps the vContent section in a
 * ViewProfileEditBinding, and throws on the first missing id. The inflate methods only build the
 * tree and pass its root to bind.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;
import com.brirelio.eatgether.customView.CustomContainerNestedScrollView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintView rootView;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding for the vContent section; its fields reach the views inside it.
   */
  @NonNull
  public final ViewProfileEditBinding vContent;

  @NonNull
  public final CustomContainerNestedScrollView vScrollView;

  private ActivityEditProfileBinding(@NonNull CustomConstraintView rootView,
      @NonNull ImageView ivClosed, @NonNull ImageView ivConfirm, @NonNull TextView tvTitle,
      @NonNull ViewProfileEditBinding vContent,
      @NonNull CustomContainerNestedScrollView vScrollView) {
    this.rootView = rootView;
    this.ivClosed = ivClosed;
    this.ivConfirm = ivConfirm;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vScrollView = vScrollView;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // attaching to parent happens separately.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so the error below can name the failing
      // view.
      id = R.id.ivClosed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }
      // Binding vContent runs that section's own checks, which may throw before vScrollView is
      // even looked up.
      ViewProfileEditBinding binding_vContent = ViewProfileEditBinding.bind(vContent);

      id = R.id.vScrollView;
      CustomContainerNestedScrollView vScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vScrollView == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a CustomConstraintView; any other root
      // throws ClassCastException.
      return new ActivityEditProfileBinding((CustomConstraintView) rootView, ivClosed, ivConfirm,
          tvTitle, binding_vContent, vScrollView);
    }
    // With ivClosed and ivConfirm found but tvTitle absent, id is R.id.tvTitle and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
