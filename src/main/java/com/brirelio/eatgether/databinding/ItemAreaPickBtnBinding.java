/*
 * Wraps the item_area_pick_btn layout, whose whole tree is a single TextView. The root itself
 * serves as btnNext, so getRoot and btnNext return the same object.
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

public final class ItemAreaPickBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnNext;

  private ItemAreaPickBtnBinding(@NonNull TextView rootView, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaPickBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaPickBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_pick_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaPickBtnBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only failure checked is a null root, reported with
    // the parameter name rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a TextView.
    TextView btnNext = (TextView) rootView;

    return new ItemAreaPickBtnBinding((TextView) rootView, btnNext);
  }
}
