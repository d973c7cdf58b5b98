/*
 * Binds the item_announcement layout, a LinearLayout root with an ImageView and three
 * SkeletonTextView children, to typed fields. inflate produces the tree and passes it to bind.
 * bind resolves the children in the order ivPhoto, tvDescription, tvTimeStamp, tvTitle and throws,
 * naming the first missing id. The text fields are typed as the app's SkeletonTextView, so the
 * layout views with those ids must be of that class.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemAnnouncementBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Declared as SkeletonTextView. If the layout used a plain TextView for this id, the assignment
   * in bind would throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SkeletonTextView tvDescription;

  @NonNull
  public final SkeletonTextView tvTimeStamp;

  @NonNull
  public final SkeletonTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private ItemAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull SkeletonTextView tvDescription, @NonNull SkeletonTextView tvTimeStamp,
      @NonNull SkeletonTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view in lookup order is reported. For example, if tvDescription and tvTitle
   * are both absent, id is R.id.tvDescription at the break.
   */
  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      SkeletonTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      SkeletonTextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SkeletonTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemAnnouncementBinding((LinearLayout) rootView, ivPhoto, tvDescription,
          tvTimeStamp, tvTitle);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
