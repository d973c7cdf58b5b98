/*
 * Holds typed references to the seven child views of the item_meetup_collected layout, whose root
 * is a ConstraintLayout. inflate builds the tree, attaches it to a parent only when asked, and
 * hands the root to bind. bind looks up each view in a fixed order and either builds the immutable
 * binding or throws with the name of the first id it could not find.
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

public final class ItemMeetupCollectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuestStatus;

  @NonNull
  public final TextView tvMeetupStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vImageBox;

  private ItemMeetupCollectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollected, @NonNull ImageView ivPhoto, @NonNull TextView tvDate,
      @NonNull TextView tvGuestStatus, @NonNull TextView tvMeetupStatus,
      @NonNull TextView tvTitle, @NonNull CardView vImageBox) {
    this.rootView = rootView;
    this.ivCollected = ivCollected;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvGuestStatus = tvGuestStatus;
    this.tvMeetupStatus = tvMeetupStatus;
    this.tvTitle = tvTitle;
    this.vImageBox = vImageBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated root as the return value while still
    // using the parent for layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_meetup_collected, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupCollectedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so leaving by break carries the id that failed. If the
    // first four views resolve but tvMeetupStatus does not, id is R.id.tvMeetupStatus when the
    // throw runs.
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

      id = R.id.tvGuestStatus;
      TextView tvGuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestStatus == null) {
        break missingId;
      }

      id = R.id.tvMeetupStatus;
      TextView tvMeetupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupStatus == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMeetupCollectedBinding((ConstraintLayout) rootView, ivCollected, ivPhoto,
          tvDate, tvGuestStatus, tvMeetupStatus, tvTitle, vImageBox);
    }
    // Runs only after a break out of the block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
