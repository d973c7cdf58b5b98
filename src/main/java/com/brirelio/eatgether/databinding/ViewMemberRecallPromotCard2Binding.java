/*
 * Wraps the view_member_recall_promot_card_2 layout; no child is looked up, so the binding carries
 * just the LinearLayout root. Each inflate overload passes the inflated root to bind, which
 * null-checks and casts it.
 */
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
 * Typed references to the views of R.layout.view_member_recall_promot_card_2. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewMemberRecallPromotCard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMemberRecallPromotCard2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberRecallPromotCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberRecallPromotCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root params that fit it without attaching; addView
    // attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_member_recall_promot_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberRecallPromotCard2Binding bind(@NonNull View rootView) {
    // Null input is rejected with a message of rootView; any other root must be a LinearLayout, or
    // the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMemberRecallPromotCard2Binding((LinearLayout) rootView);
  }
}
