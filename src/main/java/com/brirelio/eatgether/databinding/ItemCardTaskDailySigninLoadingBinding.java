/*
 * Holds the RelativeLayout root of the item_card_task_daily_signin_loading layout and nothing
 * else. Both inflate overloads end in bind, which rejects null and casts. The only failures bind
 * itself raises are NullPointerException and ClassCastException.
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

public final class ItemCardTaskDailySigninLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCardTaskDailySigninLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTaskDailySigninLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTaskDailySigninLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // yet returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_card_task_daily_signin_loading, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTaskDailySigninLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCardTaskDailySigninLoadingBinding((RelativeLayout) rootView);
  }
}
