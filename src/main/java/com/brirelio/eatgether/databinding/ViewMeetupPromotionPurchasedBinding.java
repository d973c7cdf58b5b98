/*
 * Binds the views of a purchased-promotion meetup layout, which has a ConstraintLayout root and
 * only platform widgets below it, with no included layouts. inflate produces the root, and bind
 * resolves nine children by id, checking each for null in turn. It then passes them with the root
 * to the private constructor. The first missing child ends binding with a NullPointerException
 * that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMeetupPromotionPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Publicly exposes the same object as the private root, because bind assigns the cast root to
   * it.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vArea;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final LinearLayout vDate;

  @NonNull
  public final LinearLayout vPeriod;

  private ViewMeetupPromotionPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ConstraintLayout currentView, @NonNull TextView tvArea,
      @NonNull TextView tvDate, @NonNull TextView tvPeriod, @NonNull TextView tvTitle,
      @NonNull LinearLayout vArea, @NonNull ImageView vClosed, @NonNull LinearLayout vDate,
      @NonNull LinearLayout vPeriod) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.currentView = currentView;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
    this.vArea = vArea;
    this.vClosed = vClosed;
    this.vDate = vDate;
    this.vPeriod = vPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupPromotionPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupPromotionPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always gets the layout root;
    // when attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_meetup_promotion_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupPromotionPurchasedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root cast sits between the btnNext and tvArea lookups, so a missing btnNext is
      // reported first, and a root that is not a ConstraintLayout throws ClassCastException only
      // after btnNext was found.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vArea;
      LinearLayout vArea = ViewBindings.findChildViewById(rootView, id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vDate;
      LinearLayout vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vPeriod;
      // vPeriod is the last lookup, so once it passes, every view checked above is known to be
      // non-null for the constructor call.
      LinearLayout vPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vPeriod == null) {
        break missingId;
      }

      return new ViewMeetupPromotionPurchasedBinding((ConstraintLayout) rootView, btnNext,
          currentView, tvArea, tvDate, tvPeriod, tvTitle, vArea, vClosed, vDate, vPeriod);
    }
    // Reached only through a break with id still set to the failed lookup: for example, R.id.vDate
    // if vClosed was found but vDate was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
