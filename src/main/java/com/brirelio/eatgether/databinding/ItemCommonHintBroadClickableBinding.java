/*
 * Wraps the item_common_hint_broad_clickable layout: an ImageView and two TextViews under a
 * LinearLayout root, exposed as final fields. inflate builds the tree and passes it to bind. bind
 * resolves the children in a fixed order (ivIcon, tvClickText, tvHint) and returns a holder only
 * when all three exist, so the holder's fields are never null.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonHintBroadClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClickText;

  @NonNull
  public final TextView tvHint;

  private ItemCommonHintBroadClickableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvClickText, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvClickText = tvClickText;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHintBroadClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHintBroadClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params, with attachToRoot false.
    // Attaching is done by the following addView, which fails if attachToParent is true and the
    // parent is null.
    View root = inflater.inflate(R.layout.item_common_hint_broad_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHintBroadClickableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order sets which missing id is reported. If both tvClickText and tvHint are absent, only
    // tvClickText is named, because the first break ends the search.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvClickText;
      TextView tvClickText = ViewBindings.findChildViewById(rootView, id);
      if (tvClickText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new ItemCommonHintBroadClickableBinding((LinearLayout) rootView, ivIcon, tvClickText,
          tvHint);
    }
    // Reached solely through a break, so id is the first child not found among the three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
