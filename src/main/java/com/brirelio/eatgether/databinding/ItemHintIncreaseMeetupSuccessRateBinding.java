/*
 * Wraps the item_hint_increase_meetup_success_rate layout, whose only bound view is its
 * RelativeLayout root. inflate creates the view and bind casts it into the holder, so getRoot is
 * the only accessor.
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

public final class ItemHintIncreaseMeetupSuccessRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemHintIncreaseMeetupSuccessRateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintIncreaseMeetupSuccessRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintIncreaseMeetupSuccessRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the inflater does not attach; the branch below does, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hint_increase_meetup_success_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintIncreaseMeetupSuccessRateBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard: a null root throws
    // here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted as long as it is a RelativeLayout; no children are looked up
    // or required.
    return new ItemHintIncreaseMeetupSuccessRateBinding((RelativeLayout) rootView);
  }
}
