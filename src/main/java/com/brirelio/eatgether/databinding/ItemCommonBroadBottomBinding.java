/*
 * Wraps the item_common_broad_bottom layout, whose root must be a RelativeLayout and which holds
 * no bound child views. Both inflate overloads end in bind, which only null-checks the root and
 * casts it.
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

public final class ItemCommonBroadBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCommonBroadBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBroadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBroadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching is
    // done separately below, so bind always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_common_broad_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBroadBottomBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this is the only null guard. A root of any other type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommonBroadBottomBinding((RelativeLayout) rootView);
  }
}
