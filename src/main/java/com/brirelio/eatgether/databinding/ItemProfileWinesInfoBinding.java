/*
 * Wraps the item_profile_wines_info layout: a LinearLayout root with one required AnimePlusWines
 * child, tvText. inflate produces the tree and calls bind, which returns the binding or throws if
 * tvText is missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;

public final class ItemProfileWinesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimePlusWines tvText;

  private ItemProfileWinesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AnimePlusWines tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileWinesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileWinesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the new LinearLayout itself. addView
    // below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_profile_wines_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileWinesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      // tvText is found among the root's descendants only, and the result is cast to
      // AnimePlusWines at this assignment.
      AnimePlusWines tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemProfileWinesInfoBinding((LinearLayout) rootView, tvText);
    }
    // Only a missing tvText reaches here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
