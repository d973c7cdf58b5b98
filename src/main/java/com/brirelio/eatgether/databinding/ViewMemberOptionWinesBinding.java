/*
 * Gives typed access to the view_member_option_wines layout. inflate turns the layout into views,
 * and bind collects six required descendants, among them a Guideline and a hint TextView, into one
 * instance alongside the root. Lookups run in a fixed order, and the first one that finds nothing
 * ends bind with a NullPointerException, so no instance is built with a null field.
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

public final class ViewMemberOptionWinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHintline;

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
   * Private, so instances come only from bind, which checks every child argument for null before
   * calling it.
   */
  private ViewMemberOptionWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHintline, @NonNull TextView vHint, @NonNull ImageView vIcon,
      @NonNull ConstraintLayout vLeftBox, @NonNull ConstraintLayout vReceivedHost,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.guideHintline = guideHintline;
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
  public static ViewMemberOptionWinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot derive layout parameters for the root from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member_option_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionWinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Guideline is a View, so it is found by id the same way as the visible children, and a
      // missing one fails bind just like them.
      id = R.id.guideHintline;
      Guideline guideHintline = ViewBindings.findChildViewById(rootView, id);
      if (guideHintline == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // line throw ClassCastException instead of returning.
      return new ViewMemberOptionWinesBinding((ConstraintLayout) rootView, guideHintline, vHint,
          vIcon, vLeftBox, vReceivedHost, vTitle);
    }
    // id here is whichever lookup broke the block, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
