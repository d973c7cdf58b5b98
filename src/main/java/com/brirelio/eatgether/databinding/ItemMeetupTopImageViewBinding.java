/*
 * Wraps an item_meetup_top_image_view layout, a RelativeLayout root whose single required child is
 * a MeetupTopImageSquareView3dp held in asyncImageView. inflate creates the tree, and bind either
 * finds that child or throws naming it.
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
import com.brirelio.eatgether.customView.MeetupTopImageSquareView3dp;

public final class ItemMeetupTopImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MeetupTopImageSquareView3dp asyncImageView;

  private ItemMeetupTopImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MeetupTopImageSquareView3dp asyncImageView) {
    this.rootView = rootView;
    this.asyncImageView = asyncImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupTopImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupTopImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root even when a parent is given.
    // Attachment is done below only if requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meetup_top_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupTopImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break can only leave id at R.id.asyncImageView, so the error
    // always names that view.
    missingId: {
      id = R.id.asyncImageView;
      MeetupTopImageSquareView3dp asyncImageView = ViewBindings.findChildViewById(rootView, id);
      if (asyncImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemMeetupTopImageViewBinding((RelativeLayout) rootView, asyncImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
