/*
 * Gathers the three required children of the item_profile_edit_gallery layout into one object, so
 * callers use typed fields instead of repeated lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind can also wrap a root inflated elsewhere. Every field is set
 * once by the private constructor, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.SquareRecycleView;

public final class ItemProfileEditGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final SquareRecycleView rvList;

  private ItemProfileEditGalleryBinding(@NonNull CardView rootView, @NonNull ImageView ivEditPhoto,
      @NonNull GalleryPagePoint pagePoint, @NonNull SquareRecycleView rvList) {
    this.rootView = rootView;
    this.ivEditPhoto = ivEditPhoto;
    this.pagePoint = pagePoint;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Any attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_edit_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this labeled block leaves it
    // holding the first required view not found. The order checked is ivEditPhoto, pagePoint,
    // rvList.
    missingId: {
      id = R.id.ivEditPhoto;
      ImageView ivEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoto == null) {
        break missingId;
      }

      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.rvList;
      SquareRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type throws ClassCastException here
      // even when all three children are present.
      return new ItemProfileEditGalleryBinding((CardView) rootView, ivEditPhoto, pagePoint, rvList);
    }
    // For example, a missing rvList yields a name of the form package:id/rvList, which the thrown
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
