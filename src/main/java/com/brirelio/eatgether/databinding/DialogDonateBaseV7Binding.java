/*
 * Gives typed access to the dialog_donate_base_v7 layout: a RelativeLayout root holding an
 * ImageView and a FrameLayout. bind fails with the name of the first of the two that is missing.
 * The inflate overloads feed bind, which can also be called on a tree inflated elsewhere.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogDonateBaseV7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * This class only checks that the container exists; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout vFragmentContainer;

  private DialogDonateBaseV7Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull FrameLayout vFragmentContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.vFragmentContainer = vFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonateBaseV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonateBaseV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the RelativeLayout root, not parent, is returned and handed
    // to bind; parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_donate_base_v7, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonateBaseV7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vFragmentContainer;
      FrameLayout vFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogDonateBaseV7Binding((RelativeLayout) rootView, ivBg, vFragmentContainer);
    }
    // Because the checks run in that order, id is R.id.ivBg if the image was missing, and
    // R.id.vFragmentContainer if only the container was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
