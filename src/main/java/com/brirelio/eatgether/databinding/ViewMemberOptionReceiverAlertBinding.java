/*
 * Holds typed references to the seven id-named child views of the
 * view_member_option_receiver_alert layout and to its ConstraintLayout root. Either inflate
 * overload inflates the layout and calls bind on the root. bind looks up each child by id in
 * declaration order and constructs the binding only if all seven exist.
 * ViewMemberOptionReceiverBinding also calls bind on its vAlert view, so a child missing here
 * surfaces as an exception from that outer bind.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberOptionReceiverAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vHint;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ConstraintLayout vLeftBox;

  @NonNull
  public final ConstraintLayout vReceivedHost;

  @NonNull
  public final ImageFilterView vReceivedHostBg;

  @NonNull
  public final TextView vReceivedHostText;

  @NonNull
  public final TextView vTitle;

  private ViewMemberOptionReceiverAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vHint, @NonNull ImageView vIcon, @NonNull ConstraintLayout vLeftBox,
      @NonNull ConstraintLayout vReceivedHost, @NonNull ImageFilterView vReceivedHostBg,
      @NonNull TextView vReceivedHostText, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vHint = vHint;
    this.vIcon = vIcon;
    this.vLeftBox = vLeftBox;
    this.vReceivedHost = vReceivedHost;
    this.vReceivedHostBg = vReceivedHostBg;
    this.vReceivedHostText = vReceivedHostText;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionReceiverAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionReceiverAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the explicit addView does, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_member_option_receiver_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionReceiverAlertBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Seven ids are checked in turn; if the first four exist but vReceivedHostBg does not, id
      // stays at R.id.vReceivedHostBg and vReceivedHostText and vTitle are not searched.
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

      id = R.id.vReceivedHostBg;
      // A view with this id that is not an ImageFilterView fails at this assignment with a
      // ClassCastException, not at the null check.
      ImageFilterView vReceivedHostBg = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedHostBg == null) {
        break missingId;
      }

      id = R.id.vReceivedHostText;
      TextView vReceivedHostText = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedHostText == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new instance is
      // non-null.
      return new ViewMemberOptionReceiverAlertBinding((ConstraintLayout) rootView, vHint, vIcon,
          vLeftBox, vReceivedHost, vReceivedHostBg, vReceivedHostText, vTitle);
    }
    // Names the first id that was not found, turning the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
