/*
 * Binds the layout item_recommend_follow, a RelativeLayout holding a check Button and a photo
 * ImageView, and exposes both as fields. inflate builds the tree and passes it to bind. bind finds
 * the button, then the photo, by ID and returns the binding only when both are present; otherwise
 * it throws with the first missing ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ImageView ivPhoto;

  private ItemRecommendFollowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheck,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false sizes the root for that parent without adding
    // it. addView below adds it only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.item_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path, with id
    // already holding the ID being searched for.
    missingId: {
      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Both views were found if control gets here. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemRecommendFollowBinding((RelativeLayout) rootView, btnCheck, ivPhoto);
    }
    // The resource name, not the raw integer, goes into the message, so it reads as the view's ID
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
