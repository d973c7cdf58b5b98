/*
 * Binds the item_one_cover layout, whose root is a RelativeLayout, to its single
 * AsyncImageSquareView5dp child. Inflate creates the tree and passes the root to bind, which looks
 * up the one required id and either builds the binding or throws naming it.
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
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;

public final class ItemOneCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AsyncImageSquareView5dp ivPhoto;

  /**
   * Private, so instances are created only by bind, once ivPhoto has been found.
   */
  private ItemOneCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageSquareView5dp ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // The declared type drives the generic lookup. A view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      AsyncImageSquareView5dp ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new ItemOneCoverBinding((RelativeLayout) rootView, ivPhoto);
    }
    // With only one lookup, reaching this line always means ivPhoto was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
