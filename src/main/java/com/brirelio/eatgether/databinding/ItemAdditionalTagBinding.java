/*
 * Binds the item_additional_tag layout, whose root is itself a TextView. The binding exposes that
 * one view both as the root and as tvText, with no child lookups.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemAdditionalTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, not a child view, so setting text through either reference changes
   * the one view.
   */
  @NonNull
  public final TextView tvText;

  private ItemAdditionalTagBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params, with attach false; attaching is done below.
    View root = inflater.inflate(R.layout.item_additional_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the root is cast to TextView, which throws ClassCastException if the layout root
    // is another type.
    TextView tvText = (TextView) rootView;

    return new ItemAdditionalTagBinding((TextView) rootView, tvText);
  }
}
