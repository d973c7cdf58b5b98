/*
 * Wraps a layout that has no bound child views: inflate builds the include_logo_anime tree, and
 * bind only checks and casts its root, so getRoot is the single handle a caller gets.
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

public final class IncludeLogoAnimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeLogoAnimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLogoAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLogoAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_logo_anime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLogoAnimeBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored. The cast itself
    // throws ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLogoAnimeBinding((LinearLayout) rootView);
  }
}
