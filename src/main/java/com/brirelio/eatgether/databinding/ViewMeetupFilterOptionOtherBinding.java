/*
 * Binds the view_meetup_filter_option_other layout, a CardView root with six ToggleButtons and one
 * TextView, so callers reach each child through a typed field. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up every child by id in a fixed order, then either
 * builds the binding or throws, naming the first view it could not find. The fields never change
 * after construction and keep the same view objects for as long as the binding is kept.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMeetupFilterOptionOtherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ToggleButton tbEmpty;

  @NonNull
  public final ToggleButton tbGiftPoint;

  @NonNull
  public final ToggleButton tbHadGuest;

  @NonNull
  public final ToggleButton tbHostTreat;

  @NonNull
  public final ToggleButton tbProHost;

  @NonNull
  public final ToggleButton tbVacancy;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Private, so bind is the only place an instance is made. The arguments are positional, so
   * swapping two ToggleButton parameters here or in bind's call would still compile but attach
   * fields to the wrong views.
   */
  private ViewMeetupFilterOptionOtherBinding(@NonNull CardView rootView,
      @NonNull ToggleButton tbEmpty, @NonNull ToggleButton tbGiftPoint,
      @NonNull ToggleButton tbHadGuest, @NonNull ToggleButton tbHostTreat,
      @NonNull ToggleButton tbProHost, @NonNull ToggleButton tbVacancy,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.tbEmpty = tbEmpty;
    this.tbGiftPoint = tbGiftPoint;
    this.tbHadGuest = tbHadGuest;
    this.tbHostTreat = tbHostTreat;
    this.tbProHost = tbProHost;
    this.tbVacancy = tbVacancy;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupFilterOptionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFilterOptionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done by hand below, which means passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_meetup_filter_option_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFilterOptionOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tbEmpty;
      // If tbGiftPoint is absent, the break after its lookup leaves id at R.id.tbGiftPoint, and
      // the remaining five lookups never run.
      ToggleButton tbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tbEmpty == null) {
        break missingId;
      }

      id = R.id.tbGiftPoint;
      ToggleButton tbGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tbGiftPoint == null) {
        break missingId;
      }

      id = R.id.tbHadGuest;
      ToggleButton tbHadGuest = ViewBindings.findChildViewById(rootView, id);
      if (tbHadGuest == null) {
        break missingId;
      }

      id = R.id.tbHostTreat;
      ToggleButton tbHostTreat = ViewBindings.findChildViewById(rootView, id);
      if (tbHostTreat == null) {
        break missingId;
      }

      id = R.id.tbProHost;
      ToggleButton tbProHost = ViewBindings.findChildViewById(rootView, id);
      if (tbProHost == null) {
        break missingId;
      }

      id = R.id.tbVacancy;
      ToggleButton tbVacancy = ViewBindings.findChildViewById(rootView, id);
      if (tbVacancy == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a CardView.
      return new ViewMeetupFilterOptionOtherBinding((CardView) rootView, tbEmpty, tbGiftPoint,
          tbHadGuest, tbHostTreat, tbProHost, tbVacancy, tvPaymentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
