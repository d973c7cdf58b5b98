/*
 * Wraps the item_announcement_progress layout: a LinearLayout root with an ImageView and three
 * SkeletonTextView children, tvTitle, tvDescription and tvTimeStamp. inflate creates the tree,
 * attaches it to the parent only on request, and hands it to bind. bind resolves the four children
 * by id in a fixed order. It either returns the holder or throws, naming the first child it could
 * not find.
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

public final class ItemAnnouncementProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SkeletonTextView tvDescription;

  @NonNull
  public final SkeletonTextView tvTimeStamp;

  @NonNull
  public final SkeletonTextView tvTitle;

  private ItemAnnouncementProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull SkeletonTextView tvDescription,
      @NonNull SkeletonTextView tvTimeStamp, @NonNull SkeletonTextView tvTitle) {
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
  public static ItemAnnouncementProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater fit the root's layout params to that
    // parent without adding it. An attachToParent of true therefore needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_announcement_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order matters only for the error. With ivPhoto present but tvDescription and tvTitle both
    // absent, the break happens at tvDescription and the message names that id.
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

      // The cast requires the root to be a LinearLayout; any other view type raises
      // ClassCastException.
      return new ItemAnnouncementProgressBinding((LinearLayout) rootView, ivPhoto, tvDescription,
          tvTimeStamp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
