/*
 * Binds the layout item_rb_4, whose whole tree is a single RadioButton, so the binding holds no
 * child fields and getRoot returns that button. inflate builds the view and passes it to bind,
 * which wraps it after a null check.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemRb4Binding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemRb4Binding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRb4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRb4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, root is the RadioButton itself rather than the parent. addView
    // then attaches it when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_rb_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRb4Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only validation; a null
    // root gets a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied root is not a RadioButton.
    return new ItemRb4Binding((RadioButton) rootView);
  }
}
