/*
 * Inflates the dialog_require_permission layout and keeps typed references to ten views in it,
 * plus the LinearLayout root. Both inflate overloads pass the new root to bind. bind finds each
 * view by ID in declaration order and builds the instance only when all ten exist. btnCamera and
 * btnGallery are typed LinearLayout, not Button. ivCamera, tvCamera, ivGallery and tvGallery are
 * separate lookups, each with its own field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogRequirePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  private DialogRequirePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCamera, @NonNull LinearLayout btnGallery,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGallery, @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel, @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequirePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequirePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater can build layout params for the root. Passing false
    // leaves attachment to the addView step, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_require_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequirePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each storing its ID into id first. A null result exits the block so the
    // exception below names that ID, and only the first missing view in order is reported.
    missingId: {
      id = R.id.btnCamera;
      // The generic lookup is cast to the type of the receiving variable. A view of another class
      // under this ID would therefore fail here with a ClassCastException, not with the
      // NullPointerException below.
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only after every child is found. A root of
      // another type fails here with a ClassCastException.
      return new DialogRequirePermissionBinding((LinearLayout) rootView, btnCamera, btnGallery, ivBg,
          ivCamera, ivGallery, llBg, llDialog, llPanel, tvCamera, tvGallery);
    }
    // The message carries the full resource name, for example "com.brirelio.eatgether:id/tvGallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
