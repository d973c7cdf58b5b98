/*
 * Binds the view_meetup_filter_option_orderby layout, a CardView with four ToggleButtons and one
 * TextView. inflate creates the layout and defers to bind, which looks up each ID in field order
 * and either builds the holder or throws naming the first missing view.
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

/**
 * Serves as the vOrdeyBy section held by ViewMeetupFilterOptionBinding.
 */
public final class ViewMeetupFilterOptionOrderbyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each ToggleButton is bound separately; nothing here relates their checked states to one
   * another.
   */
  @NonNull
  public final ToggleButton tbCreatetime;

  @NonNull
  public final ToggleButton tbEndtime;

  @NonNull
  public final ToggleButton tbHot;

  @NonNull
  public final ToggleButton tbNum;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private, so only bind constructs instances after all five lookups succeed.
   */
  private ViewMeetupFilterOptionOrderbyBinding(@NonNull CardView rootView,
      @NonNull ToggleButton tbCreatetime, @NonNull ToggleButton tbEndtime,
      @NonNull ToggleButton tbHot, @NonNull ToggleButton tbNum, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.tbCreatetime = tbCreatetime;
    this.tbEndtime = tbEndtime;
    this.tbHot = tbHot;
    this.tbNum = tbNum;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupFilterOptionOrderbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFilterOptionOrderbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching false returns the inflated CardView for
    // bind.
    View root = inflater.inflate(R.layout.view_meetup_filter_option_orderby, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFilterOptionOrderbyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.tbCreatetime;
      // A view with this ID that is not a ToggleButton fails the implicit cast with
      // ClassCastException rather than returning null.
      ToggleButton tbCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tbCreatetime == null) {
        break missingId;
      }

      id = R.id.tbEndtime;
      ToggleButton tbEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tbEndtime == null) {
        break missingId;
      }

      id = R.id.tbHot;
      ToggleButton tbHot = ViewBindings.findChildViewById(rootView, id);
      if (tbHot == null) {
        break missingId;
      }

      id = R.id.tbNum;
      ToggleButton tbNum = ViewBindings.findChildViewById(rootView, id);
      if (tbNum == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast assumes a CardView root and throws ClassCastException otherwise.
      return new ViewMeetupFilterOptionOrderbyBinding((CardView) rootView, tbCreatetime, tbEndtime,
          tbHot, tbNum, tvOrder);
    }
    // If tbHot is absent, the lookups for tbNum and tvOrder never run and the message names
    // com.brirelio.eatgether:id/tbHot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
