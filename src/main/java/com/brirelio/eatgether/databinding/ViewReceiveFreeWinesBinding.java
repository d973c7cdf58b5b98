/*
 * Holds typed references to the views in the view_receive_free_wines layout, so callers never
 * search for them by ID. Both inflate methods create the layout and hand its root to bind, and
 * bind can also be called on a root that was inflated elsewhere. bind looks up each required child
 * in a fixed order. It either builds an instance holding all of them or throws an exception that
 * names the first one it could not find. Once built, the fields never change, so a binding stays
 * tied to the one root it was created from.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.TextViewReward;

/**
 * Implementing ViewBinding lets generic code call getRoot. Every public field is final and was
 * checked for null by bind before the constructor ran.
 */
public final class ViewReceiveFreeWinesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it was given to
   * ConstraintLayout, so this field is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAliasIdRewardReceive;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final Button btnReceiveMatchReward;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final EditText etAliasIdInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as the app's TextViewReward type. findChildViewById returns the view cast to the
   * variable's type, so a layout with another widget at this ID fails with a ClassCastException
   * inside bind, not with the missing-view error.
   */
  @NonNull
  public final TextViewReward tvAliasIdReward;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvHint6;

  @NonNull
  public final TextViewReward tvMatchReward;

  @NonNull
  public final TextViewReward tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final LinearLayout vAliasIdInput;

  @NonNull
  public final LinearLayout vDailyMatchReward;

  @NonNull
  public final LinearLayout vDailyReward;

  @NonNull
  public final LinearLayout vInputCodeForRedeem;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ViewReceiveFreeWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAliasIdRewardReceive, @NonNull Button btnReceive,
      @NonNull Button btnReceiveMatchReward, @NonNull Button btnSend, @NonNull ImageView btnShare,
      @NonNull EditText etAliasIdInput, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull TextViewReward tvAliasIdReward, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvHint4, @NonNull TextView tvHint5,
      @NonNull TextView tvHint6, @NonNull TextViewReward tvMatchReward,
      @NonNull TextViewReward tvReward, @NonNull TextView tvTitle, @NonNull TextView tvUserCode,
      @NonNull LinearLayout vAliasIdInput, @NonNull LinearLayout vDailyMatchReward,
      @NonNull LinearLayout vDailyReward, @NonNull LinearLayout vInputCodeForRedeem) {
    this.rootView = rootView;
    this.btnAliasIdRewardReceive = btnAliasIdRewardReceive;
    this.btnReceive = btnReceive;
    this.btnReceiveMatchReward = btnReceiveMatchReward;
    this.btnSend = btnSend;
    this.btnShare = btnShare;
    this.etAliasIdInput = etAliasIdInput;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvAliasIdReward = tvAliasIdReward;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvHint6 = tvHint6;
    this.tvMatchReward = tvMatchReward;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvUserCode = tvUserCode;
    this.vAliasIdInput = vAliasIdInput;
    this.vDailyMatchReward = vDailyMatchReward;
    this.vDailyReward = vDailyReward;
    this.vInputCodeForRedeem = vInputCodeForRedeem;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type so callers
   * can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams generated from a parent container
   * and is not attached anywhere. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ViewReceiveFreeWinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so parent is used only to build the root's LayoutParams
   * and attaching is done by hand. parent must not be null when attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ViewReceiveFreeWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_receive_free_wines, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through inflate with attach set to true, keeps the returned
      // view as the layout's own root. LayoutInflater.inflate with attach true returns the parent
      // instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time inside the labeled block. id always holds the ID being
   * tried, so a break leaves it pointing at the first missing view. For example, if both
   * btnReceive and tvTitle are absent, the break happens at btnReceive and the error names only
   * that ID.
   */
  @NonNull
  public static ViewReceiveFreeWinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which missing view gets reported when more than one is
      // absent.
      id = R.id.btnAliasIdRewardReceive;
      Button btnAliasIdRewardReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnAliasIdRewardReceive == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnReceiveMatchReward;
      Button btnReceiveMatchReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveMatchReward == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.etAliasIdInput;
      EditText etAliasIdInput = ViewBindings.findChildViewById(rootView, id);
      if (etAliasIdInput == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAliasIdReward;
      TextViewReward tvAliasIdReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasIdReward == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvHint5;
      TextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tvHint6;
      TextView tvHint6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint6 == null) {
        break missingId;
      }

      id = R.id.tvMatchReward;
      TextViewReward tvMatchReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchReward == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextViewReward tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.vAliasIdInput;
      LinearLayout vAliasIdInput = ViewBindings.findChildViewById(rootView, id);
      if (vAliasIdInput == null) {
        break missingId;
      }

      id = R.id.vDailyMatchReward;
      LinearLayout vDailyMatchReward = ViewBindings.findChildViewById(rootView, id);
      if (vDailyMatchReward == null) {
        break missingId;
      }

      id = R.id.vDailyReward;
      LinearLayout vDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (vDailyReward == null) {
        break missingId;
      }

      id = R.id.vInputCodeForRedeem;
      LinearLayout vInputCodeForRedeem = ViewBindings.findChildViewById(rootView, id);
      if (vInputCodeForRedeem == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewReceiveFreeWinesBinding((ConstraintLayout) rootView, btnAliasIdRewardReceive,
          btnReceive, btnReceiveMatchReward, btnSend, btnShare, etAliasIdInput, etInput, ivClose,
          tvAliasIdReward, tvHint1, tvHint2, tvHint3, tvHint4, tvHint5, tvHint6, tvMatchReward,
          tvReward, tvTitle, tvUserCode, vAliasIdInput, vDailyMatchReward, vDailyReward,
          vInputCodeForRedeem);
    }
    // Turns the numeric ID into its resource name, such as "com.brirelio.eatgether:id/tvReward", so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required ID break at bind time, not later when the
    // missing field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
