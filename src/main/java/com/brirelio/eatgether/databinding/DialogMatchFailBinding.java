/*
 * Binds the dialog_match_fail layout's leave button, photo image and bottom container to typed
 * fields on a LinearLayout root. inflate always ends in bind, which either returns a fully
 * populated binding or throws, naming the first required view it could not find.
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

public final class DialogMatchFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * Reached only from bind once all three lookups have succeeded, so no field is ever null.
   */
  private DialogMatchFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeave,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout vBottom) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.ivPhoto = ivPhoto;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately
    // below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_match_fail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchFailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnLeave, ivPhoto, vBottom. If only vBottom is absent, the first two pass, id
    // ends as R.id.vBottom, and the break reports that name.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogMatchFailBinding((LinearLayout) rootView, btnLeave, ivPhoto, vBottom);
    }
    // The message carries the resource name, not the raw integer, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
