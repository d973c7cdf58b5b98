/*
 * Turns the dialog_photo_source layout into an object with one final field per required view,
 * seven in all under a LinearLayout root. inflate loads the layout and passes its root to bind,
 * which finds each view by ID before calling the private constructor. A binding is either complete
 * or not built at all, since bind throws on the first view it cannot find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogPhotoSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and five of them are LinearLayouts, so swapping two of
   * those compiles but binds the wrong views.
   */
  private DialogPhotoSourceBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull LinearLayout llAlbum,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llCamera, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAlbum = llAlbum;
    this.llBg = llBg;
    this.llCamera = llCamera;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and the add is done by hand. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_photo_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSourceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order ivBg, llAlbum, llBg, llCamera, llDialog, llPanel, tvTitle. When
      // several views are missing, only the first in that order is reported, because id still
      // holds its ID at the break.
      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPhotoSourceBinding((LinearLayout) rootView, ivBg, llAlbum, llBg, llCamera,
          llDialog, llPanel, tvTitle);
    }
    // Reached only by a break. The full resource name makes the message readable instead of a raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
