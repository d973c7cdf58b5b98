package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

/**
 * Binds the donate-button bubble layout, whose root is itself the donate view, so no child lookup
 * is needed. bind only casts the root, and the binding exposes it both as getRoot and as vDonate.
 */
public final class BubbleBuyDonateBtnViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind stores the root under both names.
   */
  @NonNull
  public final RelativeLayout vDonate;

  private BubbleBuyDonateBtnViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout vDonate) {
    this.rootView = rootView;
    this.vDonate = vDonate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleBuyDonateBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleBuyDonateBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_buy_donate_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleBuyDonateBtnViewBinding bind(@NonNull View rootView) {
    // An explicit null check despite @NonNull: a null root fails here with the message "rootView"
    // rather than later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast; a root of another type throws ClassCastException.
    RelativeLayout vDonate = (RelativeLayout) rootView;

    return new BubbleBuyDonateBtnViewBinding((RelativeLayout) rootView, vDonate);
  }
}
