/*
 * Binds item_match_tag_maize, a layout whose root is itself a TextView, so rootView and tvText are
 * the same object. bind does no child lookups; it checks for null and casts.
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

public final class ItemMatchTagMaizeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points to the same TextView as rootView; both names refer to one view.
   */
  @NonNull
  public final TextView tvText;

  private ItemMatchTagMaizeBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTagMaizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTagMaizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_tag_maize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child search happens, so there is no missing-ID path; a null root throws, and a root that
   * is not a TextView fails the cast.
   */
  @NonNull
  public static ItemMatchTagMaizeBinding bind(@NonNull View rootView) {
    // Explicit guard, so a null passed despite @NonNull fails with the message "rootView" rather
    // than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag view itself, so the cast gives tvText directly.
    TextView tvText = (TextView) rootView;

    return new ItemMatchTagMaizeBinding((TextView) rootView, tvText);
  }
}
