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
 * Binds the up-on-view hint bubble layout and keeps only its LinearLayout root, with no children
 * looked up. inflate inflates the layout and calls bind, which checks the root for null and casts
 * it.
 */
public final class BubbleHintUpOnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BubbleHintUpOnViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleHintUpOnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleHintUpOnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so the root's layout_ attributes are
    // dropped; the three-argument form keeps them by giving the inflater a parent.
    View root = inflater.inflate(R.layout.bubble_hint_up_on_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleHintUpOnViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast; any root that is not a LinearLayout throws ClassCastException.
    return new BubbleHintUpOnViewBinding((LinearLayout) rootView);
  }
}
