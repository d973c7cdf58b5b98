/*
 * Binds the teams row layout to typed fields: a ConstraintLayout root with a guideline, two text
 * views, an icon and two nested ConstraintLayouts. inflate turns the layout resource into views
 * and passes the root to bind. bind checks the six children in declaration order and builds the
 * instance only when all are found. Its fields are the version row's set plus a guideline.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberOptionAboutTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView vHint;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ConstraintLayout vLeftBox;

  @NonNull
  public final ConstraintLayout vReceivedHost;

  @NonNull
  public final TextView vTitle;

  /**
   * Private; bind supplies every argument after checking it.
   */
  private ViewMemberOptionAboutTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView vHint, @NonNull ImageView vIcon,
      @NonNull ConstraintLayout vLeftBox, @NonNull ConstraintLayout vReceivedHost,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.vHint = vHint;
    this.vIcon = vIcon;
    this.vLeftBox = vLeftBox;
    this.vReceivedHost = vReceivedHost;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionAboutTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionAboutTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView below;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_member_option_about_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionAboutTeamsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id behind; with
      // guideline found but vHint missing, the message names vHint.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.vHint;
      TextView vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vLeftBox;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout vLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBox == null) {
        break missingId;
      }

      id = R.id.vReceivedHost;
      ConstraintLayout vReceivedHost = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedHost == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ViewMemberOptionAboutTeamsBinding((ConstraintLayout) rootView, guideline, vHint,
          vIcon, vLeftBox, vReceivedHost, vTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
