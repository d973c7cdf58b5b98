/*
 * Wraps the item_user_code_share layout, whose root is a RelativeLayout, and exposes the share
 * ImageView and the URL TextView. inflate creates the tree and passes it to bind, which resolves
 * both children before it builds the holder.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemUserCodeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView tvUrl;

  private ItemUserCodeShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnShare,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_code_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCodeShareBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Example: if btnShare is found but tvUrl is not, id stays R.id.tvUrl when the block breaks,
    // and the message names that resource.
    missingId: {
      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemUserCodeShareBinding((RelativeLayout) rootView, btnShare, tvUrl);
    }
    // getResourceName returns a string of the form package:type/entry for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
