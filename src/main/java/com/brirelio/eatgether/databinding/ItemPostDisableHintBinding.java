/*
 * Wraps the item_post_disable_hint layout, exposing just its RelativeLayout root, since nothing
 * inside it is looked up by id. Both inflate overloads end in bind.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemPostDisableHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemPostDisableHintBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDisableHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDisableHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_disable_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDisableHintBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null would succeed, so without this check a
    // null root could reach getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPostDisableHintBinding((RelativeLayout) rootView);
  }
}
