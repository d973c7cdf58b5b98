/*
 * Binds the include_match_hint_1 layout, whose root LinearLayout is exposed twice: through getRoot
 * and as vFlexbox. inflate builds the tree and delegates to bind. bind finds tvHint1 and throws a
 * NullPointerException naming the id when that view is absent.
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

public final class IncludeMatchHint1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint1;

  /**
   * Same object as rootView; it is set from the root by cast in bind, not found by id.
   */
  @NonNull
  public final LinearLayout vFlexbox;

  private IncludeMatchHint1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvHint1,
      @NonNull LinearLayout vFlexbox) {
    this.rootView = rootView;
    this.tvHint1 = tvHint1;
    this.vFlexbox = vFlexbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchHint1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_match_hint_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchHint1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.tvHint1;
      // findChildViewById searches the views below rootView and skips rootView itself, which is
      // why vFlexbox is taken from the root by cast instead of by lookup.
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      LinearLayout vFlexbox = (LinearLayout) rootView;

      // rootView is cast twice to the same LinearLayout, so a root of any other type fails with
      // ClassCastException here, after tvHint1 was already found.
      return new IncludeMatchHint1Binding((LinearLayout) rootView, tvHint1, vFlexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
