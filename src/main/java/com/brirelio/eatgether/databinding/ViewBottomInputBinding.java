/*
 * Binds view_bottom_input to a holder of its LinearLayout root, a BackListenerEditView and an
 * ImageView. Inflation and binding are separate steps, so a tree that is already inflated can be
 * passed straight to bind.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BackListenerEditView;

/**
 * Typed references to the views of R.layout.view_bottom_input. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewBottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BackListenerEditView, so the layout must declare that class for this id or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BackListenerEditView etInput;

  @NonNull
  public final ImageView ivBtn;

  private ViewBottomInputBinding(@NonNull LinearLayout rootView, @NonNull BackListenerEditView etInput, @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etInput is resolved before ivBtn, so when both are absent the exception names etInput.
      id = R.id.etInput;
      BackListenerEditView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      return new ViewBottomInputBinding((LinearLayout) rootView, etInput, ivBtn);
    }
    // Runs only after a break out of missingId, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
