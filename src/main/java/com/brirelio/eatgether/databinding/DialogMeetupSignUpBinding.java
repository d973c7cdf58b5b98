/*
 * Binds dialog_meetup_sign_up so callers get its eleven views as typed fields, among them an
 * EditText, a ToggleButton and a Button. inflate builds the view tree and hands it to bind. bind
 * checks every required id before it calls the private constructor, so a partial binding is never
 * returned. getRoot gives back the LinearLayout at the top of the tree.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class DialogMeetupSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as EditText, so the element with this id must be an EditText or a subclass; otherwise
   * the typed lookup throws ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llGoldOption;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, and its parameters must come in the order bind passes them: several share the type
   * LinearLayout, and a swap among them would still type-check.
   */
  private DialogMeetupSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInput, @NonNull DialogBlurBgBlackView ivBg, @NonNull CirclePhoto ivPhoto,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llGoldOption, @NonNull LinearLayout llPanel,
      @NonNull ToggleButton tbSwitch, @NonNull TextView tvCounter,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llGoldOption = llGoldOption;
    this.llPanel = llPanel;
    this.tbSwitch = tbSwitch;
    this.tvCounter = tvCounter;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached and its root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attaching is asked for, it is done by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_meetup_sign_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the new root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMeetupSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and lands on the error code, with id naming the
    // lookup that found nothing.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only below the root, so an id placed on the root element itself
      // would not be found.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llGoldOption;
      LinearLayout llGoldOption = ViewBindings.findChildViewById(rootView, id);
      if (llGoldOption == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException at this assignment.
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Every field is non-null here; the cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new DialogMeetupSignUpBinding((LinearLayout) rootView, btnConfirm, etInput, ivBg,
          ivPhoto, llBg, llDialog, llGoldOption, llPanel, tbSwitch, tvCounter, vipStatus);
    }
    // Gives the resource name of the failed id, so the message shows a name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
