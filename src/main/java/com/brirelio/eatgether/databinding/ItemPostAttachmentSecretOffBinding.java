/*
 * Wraps the item_post_attachment_secret_off layout in a binding that exposes only its
 * RelativeLayout root, because this layout has no child views looked up by id. Both inflate
 * overloads end in bind, and callers can also call bind directly on a view inflated elsewhere.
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

public final class ItemPostAttachmentSecretOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemPostAttachmentSecretOffBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAttachmentSecretOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAttachmentSecretOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. Passing attachToParent true with a null parent therefore
    // throws from addView.
    View root = inflater.inflate(R.layout.item_post_attachment_secret_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAttachmentSecretOffBinding bind(@NonNull View rootView) {
    // Casting null to RelativeLayout would succeed silently, so this check is what keeps getRoot
    // from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPostAttachmentSecretOffBinding((RelativeLayout) rootView);
  }
}
