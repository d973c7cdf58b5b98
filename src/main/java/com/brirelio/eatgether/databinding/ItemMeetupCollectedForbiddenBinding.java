/*
 * Binds the item_meetup_collected_forbidden layout, holding typed references to five child views
 * under a ConstraintLayout root. Its view ids overlap with those bound by
 * ItemMeetupCollectedBinding, minus the two status text views, and it follows the same steps:
 * inflate, optional attach, then bind, which either returns an immutable binding or throws for the
 * first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupCollectedForbiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vImageBox;

  private ItemMeetupCollectedForbiddenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollected, @NonNull ImageView ivPhoto, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull CardView vImageBox) {
    this.rootView = rootView;
    this.ivCollected = ivCollected;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vImageBox = vImageBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupCollectedForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupCollectedForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; when attachToParent is
    // true the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.item_meetup_collected_forbidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupCollectedForbiddenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks run in field order; a break leaves id set to the id that failed. For example, if
    // ivCollected and ivPhoto resolve but tvDate is missing, the thrown message names tvDate and
    // tvTitle and vImageBox are not checked.
    missingId: {
      id = R.id.ivCollected;
      ImageView ivCollected = ViewBindings.findChildViewById(rootView, id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vImageBox;
      CardView vImageBox = ViewBindings.findChildViewById(rootView, id);
      if (vImageBox == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMeetupCollectedForbiddenBinding((ConstraintLayout) rootView, ivCollected,
          ivPhoto, tvDate, tvTitle, vImageBox);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing ivPhoto is reported as com.brirelio.eatgether:id/ivPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
