/*
 * Binds a LinearLayout-rooted layout exposing two TextViews, btnFB and btnRegister, plus an
 * ImageView, ivBtn. Although two fields are named like buttons, they are typed TextView, so
 * callers reach them through the TextView API. inflate passes the new root to bind. bind requires
 * all three children and throws on the first one missing.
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

public final class ItemSmsVerifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFB;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView ivBtn;

  private ItemSmsVerifySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFB,
      @NonNull TextView btnRegister, @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.btnFB = btnFB;
    this.btnRegister = btnRegister;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attaching is done explicitly below, so bind receives
    // the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_sms_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsVerifySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is btnFB, btnRegister, ivBtn. The order only matters for which id is reported
      // when more than one view is absent.
      id = R.id.btnFB;
      TextView btnFB = ViewBindings.findChildViewById(rootView, id);
      if (btnFB == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // Every child was found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemSmsVerifySuccessBinding((LinearLayout) rootView, btnFB, btnRegister, ivBtn);
    }
    // The int id is resolved to a readable resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
