/*
 * Binds the item_meetup_gallery layout to public fields: a RelativeLayout root holding a
 * LinearLayout, a GalleryPagePoint and a SquareRecycleView. Both inflate overloads pass the new
 * tree to bind, which needs all three children. It throws, naming the first one it cannot find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.SquareRecycleView;

public final class ItemMeetupGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDiscontinued;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final SquareRecycleView rvList;

  /**
   * Called only from bind, once all three children are confirmed present.
   */
  private ItemMeetupGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDiscontinued, @NonNull GalleryPagePoint pagePoint,
      @NonNull SquareRecycleView rvList) {
    this.rootView = rootView;
    this.llDiscontinued = llDiscontinued;
    this.pagePoint = pagePoint;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meetup_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each result is assigned to its declared type, so a view found under the right id but of
    // another class throws ClassCastException instead of taking the break path.
    missingId: {
      id = R.id.llDiscontinued;
      LinearLayout llDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (llDiscontinued == null) {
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

      // The root cast needs a RelativeLayout at the top of the layout.
      return new ItemMeetupGalleryBinding((RelativeLayout) rootView, llDiscontinued, pagePoint,
          rvList);
    }
    // Resolves the missing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
