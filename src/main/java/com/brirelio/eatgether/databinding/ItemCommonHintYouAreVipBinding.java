/*
 * Binds the inflated item_common_hint_you_are_vip layout to a typed holder of its LinearLayout
 * root and one TextView. Both inflate overloads end in bind, which looks the TextView up among the
 * root's descendants and either builds the holder or throws an exception that names the missing
 * id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Typed references to the views of R.layout.item_common_hint_you_are_vip. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ItemCommonHintYouAreVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubHint;

  private ItemCommonHintYouAreVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubHint) {
    this.rootView = rootView;
    this.tvSubHint = tvSubHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHintYouAreVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHintYouAreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout_ attributes get LayoutParams.
    // Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.item_common_hint_you_are_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHintYouAreVipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name
    // whichever view was not found.
    int id;
    missingId: {
      id = R.id.tvSubHint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      return new ItemCommonHintYouAreVipBinding((LinearLayout) rootView, tvSubHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
