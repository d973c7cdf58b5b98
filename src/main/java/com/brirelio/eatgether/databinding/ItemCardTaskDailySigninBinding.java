/*
 * Wraps the item_card_task_daily_signin layout; the binding holds only its RelativeLayout root and
 * no child references. inflate creates the view, and bind does a null check and a cast, so no
 * child IDs are checked.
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

public final class ItemCardTaskDailySigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCardTaskDailySigninBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTaskDailySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTaskDailySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_task_daily_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTaskDailySigninBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView. The non-null
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
    return new ItemCardTaskDailySigninBinding((RelativeLayout) rootView);
  }
}
