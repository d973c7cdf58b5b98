/*
 * Binds the view_meetup_filter_option_ten_type layout, a CardView root holding twelve
 * ToggleButtons, a TextView and a ConstraintLayout, and exposes each one as a typed field. The
 * inflate overloads create the tree and hand it to bind. bind runs fourteen id lookups in
 * declaration order and stops at the first one that is missing. Construction happens only inside
 * bind, once every lookup has succeeded, so a binding that exists never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMeetupFilterOptionTenTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ToggleButton tbBroa;

  @NonNull
  public final ToggleButton tbBusi;

  @NonNull
  public final ToggleButton tbCons;

  @NonNull
  public final ToggleButton tbCult;

  @NonNull
  public final ToggleButton tbEmpty;

  @NonNull
  public final ToggleButton tbExpe;

  @NonNull
  public final ToggleButton tbMess;

  @NonNull
  public final ToggleButton tbOthe;

  @NonNull
  public final ToggleButton tbPart;

  @NonNull
  public final ToggleButton tbSpor;

  @NonNull
  public final ToggleButton tbTrav;

  @NonNull
  public final ToggleButton tbWines;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final ConstraintLayout vBox;

  /**
   * Takes fourteen views in positional order. Eleven of the parameters share the ToggleButton
   * type, so the compiler cannot catch a swapped pair between this signature and the call in bind.
   */
  private ViewMeetupFilterOptionTenTypeBinding(@NonNull CardView rootView,
      @NonNull ToggleButton tbBroa, @NonNull ToggleButton tbBusi, @NonNull ToggleButton tbCons,
      @NonNull ToggleButton tbCult, @NonNull ToggleButton tbEmpty, @NonNull ToggleButton tbExpe,
      @NonNull ToggleButton tbMess, @NonNull ToggleButton tbOthe, @NonNull ToggleButton tbPart,
      @NonNull ToggleButton tbSpor, @NonNull ToggleButton tbTrav, @NonNull ToggleButton tbWines,
      @NonNull TextView tvPaymentType, @NonNull ConstraintLayout vBox) {
    this.rootView = rootView;
    this.tbBroa = tbBroa;
    this.tbBusi = tbBusi;
    this.tbCons = tbCons;
    this.tbCult = tbCult;
    this.tbEmpty = tbEmpty;
    this.tbExpe = tbExpe;
    this.tbMess = tbMess;
    this.tbOthe = tbOthe;
    this.tbPart = tbPart;
    this.tbSpor = tbSpor;
    this.tbTrav = tbTrav;
    this.tbWines = tbWines;
    this.tvPaymentType = tvPaymentType;
    this.vBox = vBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupFilterOptionTenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFilterOptionTenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; addView below is the single
    // place the root can join it. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_meetup_filter_option_ten_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFilterOptionTenTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tbBroa;
      // findChildViewById searches the children of rootView but not rootView itself, so the root's
      // own id never satisfies these lookups.
      ToggleButton tbBroa = ViewBindings.findChildViewById(rootView, id);
      if (tbBroa == null) {
        break missingId;
      }

      id = R.id.tbBusi;
      ToggleButton tbBusi = ViewBindings.findChildViewById(rootView, id);
      if (tbBusi == null) {
        break missingId;
      }

      id = R.id.tbCons;
      ToggleButton tbCons = ViewBindings.findChildViewById(rootView, id);
      if (tbCons == null) {
        break missingId;
      }

      id = R.id.tbCult;
      ToggleButton tbCult = ViewBindings.findChildViewById(rootView, id);
      if (tbCult == null) {
        break missingId;
      }

      id = R.id.tbEmpty;
      ToggleButton tbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tbEmpty == null) {
        break missingId;
      }

      id = R.id.tbExpe;
      ToggleButton tbExpe = ViewBindings.findChildViewById(rootView, id);
      if (tbExpe == null) {
        break missingId;
      }

      id = R.id.tbMess;
      ToggleButton tbMess = ViewBindings.findChildViewById(rootView, id);
      if (tbMess == null) {
        break missingId;
      }

      id = R.id.tbOthe;
      ToggleButton tbOthe = ViewBindings.findChildViewById(rootView, id);
      if (tbOthe == null) {
        break missingId;
      }

      id = R.id.tbPart;
      ToggleButton tbPart = ViewBindings.findChildViewById(rootView, id);
      if (tbPart == null) {
        break missingId;
      }

      id = R.id.tbSpor;
      ToggleButton tbSpor = ViewBindings.findChildViewById(rootView, id);
      if (tbSpor == null) {
        break missingId;
      }

      id = R.id.tbTrav;
      ToggleButton tbTrav = ViewBindings.findChildViewById(rootView, id);
      if (tbTrav == null) {
        break missingId;
      }

      id = R.id.tbWines;
      ToggleButton tbWines = ViewBindings.findChildViewById(rootView, id);
      if (tbWines == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.vBox;
      // Last lookup: if only vBox is missing, all thirteen earlier lookups succeed, and the
      // exception still names vBox because id was set just before this search.
      ConstraintLayout vBox = ViewBindings.findChildViewById(rootView, id);
      if (vBox == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found. The root is cast to CardView here, so any
      // other root type throws ClassCastException even after every lookup has passed.
      return new ViewMeetupFilterOptionTenTypeBinding((CardView) rootView, tbBroa, tbBusi, tbCons,
          tbCult, tbEmpty, tbExpe, tbMess, tbOthe, tbPart, tbSpor, tbTrav, tbWines, tvPaymentType,
          vBox);
    }
    // getResourceName turns the stored int back into a package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
