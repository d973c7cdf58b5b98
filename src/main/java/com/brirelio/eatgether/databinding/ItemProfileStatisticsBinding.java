/*
 * Binds the four SkeletonTextView counters of the item_profile_statistics layout to named fields
 * under a LinearLayout root. inflate creates the layout and hands it to bind. bind looks up
 * tvFansSum, tvFollowSum, tvFriendSum and tvMeetupSum in that order and builds the binding only
 * when all four exist.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemProfileStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkeletonTextView tvFansSum;

  @NonNull
  public final SkeletonTextView tvFollowSum;

  @NonNull
  public final SkeletonTextView tvFriendSum;

  @NonNull
  public final SkeletonTextView tvMeetupSum;

  private ItemProfileStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SkeletonTextView tvFansSum, @NonNull SkeletonTextView tvFollowSum,
      @NonNull SkeletonTextView tvFriendSum, @NonNull SkeletonTextView tvMeetupSum) {
    this.rootView = rootView;
    this.tvFansSum = tvFansSum;
    this.tvFollowSum = tvFollowSum;
    this.tvFriendSum = tvFriendSum;
    this.tvMeetupSum = tvMeetupSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the inflated LinearLayout itself.
    // Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. For example, a tree with the first two counters
    // but no tvFriendSum breaks with id equal to R.id.tvFriendSum, and tvMeetupSum is never
    // searched.
    missingId: {
      id = R.id.tvFansSum;
      SkeletonTextView tvFansSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansSum == null) {
        break missingId;
      }

      id = R.id.tvFollowSum;
      SkeletonTextView tvFollowSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSum == null) {
        break missingId;
      }

      id = R.id.tvFriendSum;
      SkeletonTextView tvFriendSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSum == null) {
        break missingId;
      }

      id = R.id.tvMeetupSum;
      SkeletonTextView tvMeetupSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupSum == null) {
        break missingId;
      }

      // The four counters must reach the constructor in its parameter order. Since all four share
      // one type, swapping two would still compile and bind the wrong views.
      return new ItemProfileStatisticsBinding((LinearLayout) rootView, tvFansSum, tvFollowSum,
          tvFriendSum, tvMeetupSum);
    }
    // The message carries the resource name rather than the raw integer, so the failing id is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
