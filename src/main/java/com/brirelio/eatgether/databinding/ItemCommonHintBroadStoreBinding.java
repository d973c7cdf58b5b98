/*
 * Wraps the item_common_hint_broad_store layout: a LinearLayout root holding a Button, an
 * ImageView and an AnimePlusWines custom view, exposed as final fields. inflate feeds bind, which
 * looks up the three children in order and constructs the holder only if every one is found.
 * Otherwise it throws, naming the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;

public final class ItemCommonHintBroadStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFreeWine;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Although named like a text view, this field's declared type is AnimePlusWines, and code using
   * it must treat it as that type.
   */
  @NonNull
  public final AnimePlusWines tvHint;

  private ItemCommonHintBroadStoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFreeWine, @NonNull ImageView ivIcon, @NonNull AnimePlusWines tvHint) {
    this.rootView = rootView;
    this.btnFreeWine = btnFreeWine;
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHintBroadStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHintBroadStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the layout root as the
    // inflated result. The explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_hint_broad_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHintBroadStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break leaves the failing id behind. With btnFreeWine
    // present and ivIcon absent, the message names ivIcon.
    missingId: {
      id = R.id.btnFreeWine;
      Button btnFreeWine = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeWine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHint;
      // The lookup is typed by this assignment, so a view under this id must be an AnimePlusWines;
      // any other class throws a ClassCastException here instead of breaking out.
      AnimePlusWines tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemCommonHintBroadStoreBinding((LinearLayout) rootView, btnFreeWine, ivIcon,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
