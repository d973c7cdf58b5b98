/*
 * Gives typed access to the root of R.layout.view_inner_post_private_v7 and to one ImageView and
 * three TextViews under it. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then call bind. bind looks the four children up in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id not found.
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

/**
 * Typed references to the views of R.layout.view_inner_post_private_v7. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewInnerPostPrivateV7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHyperLink;

  @NonNull
  public final TextView tvTitle;

  private ViewInnerPostPrivateV7Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvCost, @NonNull TextView tvHyperLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCost = tvCost;
    this.tvHyperLink = tvHyperLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerPostPrivateV7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based LayoutParams and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerPostPrivateV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_inner_post_private_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerPostPrivateV7Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor, and id keeps the id of the lookup that
    // failed.
    missingId: {
      id = R.id.ivPhoto;
      // The result type follows the variable, so a view with this id but another class fails with
      // ClassCastException rather than the NullPointerException below.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvHyperLink;
      TextView tvHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHyperLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewInnerPostPrivateV7Binding((LinearLayout) rootView, ivPhoto, tvCost, tvHyperLink, tvTitle);
    }
    // For example, if tvHyperLink is absent, the ivPhoto and tvCost found before it are dropped,
    // id equals R.id.tvHyperLink, and the message ends with a name such as
    // <package>:id/tvHyperLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
