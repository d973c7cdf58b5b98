/*
 * Binds the view_member_option_settings_delete_account layout. inflate loads it and passes the
 * root to bind, which resolves five required children by id, starting with the hint TextView, and
 * keeps them with the root in final fields. A returned instance has all fields non-null, because
 * any failed lookup throws before the constructor runs.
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

public final class ViewMemberOptionSettingsDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vHint;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ConstraintLayout vLeftBox;

  @NonNull
  public final ConstraintLayout vReceivedHost;

  @NonNull
  public final TextView vTitle;

  private ViewMemberOptionSettingsDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vHint, @NonNull ImageView vIcon, @NonNull ConstraintLayout vLeftBox,
      @NonNull ConstraintLayout vReceivedHost, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vHint = vHint;
    this.vIcon = vIcon;
    this.vLeftBox = vLeftBox;
    this.vReceivedHost = vReceivedHost;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionSettingsDeleteAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionSettingsDeleteAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. When attachToParent is
    // true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_member_option_settings_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionSettingsDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // vHint is checked first, so a layout missing both vHint and vTitle reports vHint.
      id = R.id.vHint;
      TextView vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vLeftBox;
      ConstraintLayout vLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBox == null) {
        break missingId;
      }

      id = R.id.vReceivedHost;
      ConstraintLayout vReceivedHost = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedHost == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewMemberOptionSettingsDeleteAccountBinding((ConstraintLayout) rootView, vHint,
          vIcon, vLeftBox, vReceivedHost, vTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
