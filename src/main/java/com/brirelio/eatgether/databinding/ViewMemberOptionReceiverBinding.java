/*
 * Holds typed references to the children of the view_member_option_receiver layout: views,
 * ReceiverStatusBar instances, a Guideline, and a nested ViewMemberOptionReceiverAlertBinding for
 * the included vAlert view. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each id in a fixed order and builds the nested alert binding from the vAlert
 * view as soon as that view is found. It constructs this binding only when every lookup, including
 * those inside the alert, succeeds. Callers then reach alert children through vAlert's own fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ReceiverStatusBar;

public final class ViewMemberOptionReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHintline;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewMemberOptionReceiverAlertBinding vAlert;

  @NonNull
  public final TextView vCountHostRemain;

  @NonNull
  public final TextView vCountSignupRemain;

  @NonNull
  public final ConstraintLayout vHost;

  @NonNull
  public final ReceiverStatusBar vHostReceiverStatusBar;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ImageView vIcon2;

  @NonNull
  public final ConstraintLayout vLeftBox;

  @NonNull
  public final ConstraintLayout vLeftBox2;

  @NonNull
  public final ConstraintLayout vMeetupCreation;

  @NonNull
  public final ImageFilterView vMeetupCreationBg;

  @NonNull
  public final TextView vMeetupCreationText;

  @NonNull
  public final ConstraintLayout vReceivedSignup;

  @NonNull
  public final ImageFilterView vReceivedSignupBg;

  @NonNull
  public final TextView vReceivedSignupText;

  @NonNull
  public final ConstraintLayout vSignup;

  @NonNull
  public final ReceiverStatusBar vSignupReceiverStatusBar;

  private ViewMemberOptionReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHintline, @NonNull TextView tvHint,
      @NonNull ViewMemberOptionReceiverAlertBinding vAlert,
      @NonNull TextView vCountHostRemain, @NonNull TextView vCountSignupRemain,
      @NonNull ConstraintLayout vHost, @NonNull ReceiverStatusBar vHostReceiverStatusBar,
      @NonNull ImageView vIcon, @NonNull ImageView vIcon2, @NonNull ConstraintLayout vLeftBox,
      @NonNull ConstraintLayout vLeftBox2, @NonNull ConstraintLayout vMeetupCreation,
      @NonNull ImageFilterView vMeetupCreationBg, @NonNull TextView vMeetupCreationText,
      @NonNull ConstraintLayout vReceivedSignup, @NonNull ImageFilterView vReceivedSignupBg,
      @NonNull TextView vReceivedSignupText, @NonNull ConstraintLayout vSignup,
      @NonNull ReceiverStatusBar vSignupReceiverStatusBar) {
    this.rootView = rootView;
    this.guideHintline = guideHintline;
    this.tvHint = tvHint;
    this.vAlert = vAlert;
    this.vCountHostRemain = vCountHostRemain;
    this.vCountSignupRemain = vCountSignupRemain;
    this.vHost = vHost;
    this.vHostReceiverStatusBar = vHostReceiverStatusBar;
    this.vIcon = vIcon;
    this.vIcon2 = vIcon2;
    this.vLeftBox = vLeftBox;
    this.vLeftBox2 = vLeftBox2;
    this.vMeetupCreation = vMeetupCreation;
    this.vMeetupCreationBg = vMeetupCreationBg;
    this.vMeetupCreationText = vMeetupCreationText;
    this.vReceivedSignup = vReceivedSignup;
    this.vReceivedSignupBg = vReceivedSignupBg;
    this.vReceivedSignupText = vReceivedSignupText;
    this.vSignup = vSignup;
    this.vSignupReceiverStatusBar = vSignupReceiverStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_member_option_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionReceiverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order; the first null result breaks out with id still naming that
      // child, so later ids are never searched.
      id = R.id.guideHintline;
      Guideline guideHintline = ViewBindings.findChildViewById(rootView, id);
      if (guideHintline == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vAlert;
      // Fetched as a plain View, because only its existence is checked here; the nested bind does
      // the typing.
      View vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert == null) {
        break missingId;
      }
      // The nested bind validates the alert's own seven children and throws its own
      // NullPointerException for any that is missing. For example, if vAlert exists but lacks its
      // vTitle, the error names that vTitle, and vCountHostRemain and the later ids are never
      // checked. The nested bind also casts vAlert to ConstraintLayout.
      ViewMemberOptionReceiverAlertBinding binding_vAlert = ViewMemberOptionReceiverAlertBinding.bind(vAlert);

      id = R.id.vCountHostRemain;
      TextView vCountHostRemain = ViewBindings.findChildViewById(rootView, id);
      if (vCountHostRemain == null) {
        break missingId;
      }

      id = R.id.vCountSignupRemain;
      TextView vCountSignupRemain = ViewBindings.findChildViewById(rootView, id);
      if (vCountSignupRemain == null) {
        break missingId;
      }

      id = R.id.vHost;
      ConstraintLayout vHost = ViewBindings.findChildViewById(rootView, id);
      if (vHost == null) {
        break missingId;
      }

      id = R.id.vHostReceiverStatusBar;
      // Must resolve to a ReceiverStatusBar; another view class under this id fails with a
      // ClassCastException.
      ReceiverStatusBar vHostReceiverStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vHostReceiverStatusBar == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vIcon2;
      ImageView vIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (vIcon2 == null) {
        break missingId;
      }

      id = R.id.vLeftBox;
      ConstraintLayout vLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBox == null) {
        break missingId;
      }

      id = R.id.vLeftBox2;
      ConstraintLayout vLeftBox2 = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBox2 == null) {
        break missingId;
      }

      id = R.id.vMeetupCreation;
      ConstraintLayout vMeetupCreation = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupCreation == null) {
        break missingId;
      }

      id = R.id.vMeetupCreationBg;
      ImageFilterView vMeetupCreationBg = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupCreationBg == null) {
        break missingId;
      }

      id = R.id.vMeetupCreationText;
      TextView vMeetupCreationText = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupCreationText == null) {
        break missingId;
      }

      id = R.id.vReceivedSignup;
      ConstraintLayout vReceivedSignup = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedSignup == null) {
        break missingId;
      }

      id = R.id.vReceivedSignupBg;
      ImageFilterView vReceivedSignupBg = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedSignupBg == null) {
        break missingId;
      }

      id = R.id.vReceivedSignupText;
      TextView vReceivedSignupText = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedSignupText == null) {
        break missingId;
      }

      id = R.id.vSignup;
      ConstraintLayout vSignup = ViewBindings.findChildViewById(rootView, id);
      if (vSignup == null) {
        break missingId;
      }

      id = R.id.vSignupReceiverStatusBar;
      ReceiverStatusBar vSignupReceiverStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vSignupReceiverStatusBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the nested binding passed
      // in vAlert's place.
      return new ViewMemberOptionReceiverBinding((ConstraintLayout) rootView, guideHintline,
          tvHint, binding_vAlert, vCountHostRemain, vCountSignupRemain, vHost,
          vHostReceiverStatusBar, vIcon, vIcon2, vLeftBox, vLeftBox2, vMeetupCreation, vMeetupCreationBg, vMeetupCreationText, vReceivedSignup, vReceivedSignupBg, vReceivedSignupText, vSignup, vSignupReceiverStatusBar);
    }
    // Reached only for an outer lookup failure; a failure inside vAlert has already thrown from
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
