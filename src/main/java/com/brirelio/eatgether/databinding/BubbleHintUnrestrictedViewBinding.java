package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

/**
 * Binds an unrestricted hint bubble layout whose LinearLayout root is the only view it keeps. bind
 * casts the root without any child lookups, so the only ways it can fail are a null or
 * non-LinearLayout root.
 */
public final class BubbleHintUnrestrictedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BubbleHintUnrestrictedViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleHintUnrestrictedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleHintUnrestrictedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches with addView after inflating, and only when attachToParent is true; a null parent
    // in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.bubble_hint_unrestricted_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleHintUnrestrictedViewBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is @NonNull. A null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new BubbleHintUnrestrictedViewBinding((LinearLayout) rootView);
  }
}
