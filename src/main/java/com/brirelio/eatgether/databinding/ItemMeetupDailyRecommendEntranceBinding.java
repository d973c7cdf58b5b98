/*
 * Binds the item_meetup_daily_recommend_entrance layout, a LinearLayout root holding a counter
 * view, three CirclePhoto views, an image view and a text view. inflate creates the tree, attaches
 * it to parent only when asked, and passes the root to bind. bind looks up all six children in
 * order and either builds the immutable binding or throws with the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DailyMatchCounterView;

public final class ItemMeetupDailyRecommendEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DailyMatchCounterView ivCounter;

  @NonNull
  public final CirclePhoto ivPhoto1;

  @NonNull
  public final CirclePhoto ivPhoto2;

  @NonNull
  public final CirclePhoto ivPhoto3;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * Bound from the id R.id.some_id and typed as TextView, so the layout must use a compatible
   * class at that id.
   */
  @NonNull
  public final TextView someId;

  private ItemMeetupDailyRecommendEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull DailyMatchCounterView ivCounter, @NonNull CirclePhoto ivPhoto1,
      @NonNull CirclePhoto ivPhoto2, @NonNull CirclePhoto ivPhoto3, @NonNull ImageView ivRedDot,
      @NonNull TextView someId) {
    this.rootView = rootView;
    this.ivCounter = ivCounter;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivRedDot = ivRedDot;
    this.someId = someId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupDailyRecommendEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupDailyRecommendEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meetup_daily_recommend_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupDailyRecommendEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivCounter;
      DailyMatchCounterView ivCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCounter == null) {
        break missingId;
      }

      // Layout ids ivPhoto_1 to ivPhoto_3 are stored in fields ivPhoto1 to ivPhoto3, so the
      // underscore appears only in the R.id names.
      id = R.id.ivPhoto_1;
      CirclePhoto ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto_2;
      CirclePhoto ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto_3;
      CirclePhoto ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      // If this is the only missing view, id is R.id.some_id at the throw, after all five earlier
      // lookups succeeded.
      id = R.id.some_id;
      TextView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemMeetupDailyRecommendEntranceBinding((LinearLayout) rootView, ivCounter,
          ivPhoto1, ivPhoto2, ivPhoto3, ivRedDot, someId);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
