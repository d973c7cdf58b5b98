/*
 * Wraps the item_common_hint_row layout by its RelativeLayout root only; no child views are
 * exposed, so bind performs no child lookups and cannot report a missing id.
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

public final class ItemCommonHintRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCommonHintRowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHintRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; the addView below
    // needs it non-null when attaching.
    View root = inflater.inflate(R.layout.item_common_hint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHintRowBinding bind(@NonNull View rootView) {
    // With no children to search, the only check left is on the root itself: a null root fails
    // here with a message naming rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-RelativeLayout root throws a ClassCastException at this cast.
    return new ItemCommonHintRowBinding((RelativeLayout) rootView);
  }
}
