/*
 * Keeps direct references to the views of the item_user_self_big layout. Both inflate methods end
 * in bind, which looks up each required child by id and only then calls the private constructor.
 * As a result, every public field of an instance is non-null, and getRoot returns the
 * RelativeLayout that holds them.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.SquareRelativeView;

public final class ItemUserSelfBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvUserCode;

  @NonNull
  public final SquareRelativeView vBox;

  private ItemUserSelfBigBinding(@NonNull RelativeLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull SkeletonTextView tvUserCode, @NonNull SquareRelativeView vBox) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvUserCode = tvUserCode;
    this.vBox = vBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelfBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSelfBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters for
    // root. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_user_self_big, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSelfBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      SkeletonTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.vBox;
      SquareRelativeView vBox = ViewBindings.findChildViewById(rootView, id);
      if (vBox == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ItemUserSelfBigBinding((RelativeLayout) rootView, ivPhoto, tvUserCode, vBox);
    }
    // Example: with vBox absent, id still holds R.id.vBox at the break, so the message ends with
    // the name of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
