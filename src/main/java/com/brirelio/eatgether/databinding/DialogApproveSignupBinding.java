/*
 * Maps the dialog_approve_signup layout onto seventeen typed fields held under a LinearLayout
 * root. The children include three buttons, two images, several LinearLayout and RelativeLayout
 * containers, and title text. Three app-specific views are among them: DialogBlurBgBlackView,
 * CenterOrNotCenterItIsQuestionTextView and AnimePlusWines. The inflate overloads create the tree,
 * and bind then resolves every child in declaration order before the private constructor stores
 * them. A binding is returned only if every child is found; otherwise the first missing ID is
 * reported in a NullPointerException.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.CenterOrNotCenterItIsQuestionTextView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogApproveSignupBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPurchase;

  /**
   * Declared as the custom background view class, so the layout must use that class under ivBg or
   * assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBtnBox;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlSpace;

  /**
   * Typed as the custom text view class rather than TextView, so members that class adds are
   * available to callers without a cast.
   */
  @NonNull
  public final CenterOrNotCenterItIsQuestionTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Uses the app's AnimePlusWines view under the tvWine ID; the binding exposes it with that exact
   * type.
   */
  @NonNull
  public final AnimePlusWines tvWine;

  @NonNull
  public final LinearLayout vVipHint;

  /**
   * Private so that bind is the only way in, which guarantees all seventeen arguments were found
   * first.
   */
  private DialogApproveSignupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull Button btnPurchase, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQuest, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llBtnBox, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull LinearLayout llPurchase, @NonNull RelativeLayout rlBox,
      @NonNull RelativeLayout rlSpace, @NonNull CenterOrNotCenterItIsQuestionTextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull AnimePlusWines tvWine, @NonNull LinearLayout vVipHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPurchase = btnPurchase;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivQuest = ivQuest;
    this.llBg = llBg;
    this.llBtnBox = llBtnBox;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.llPurchase = llPurchase;
    this.rlBox = rlBox;
    this.rlSpace = rlSpace;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWine = tvWine;
    this.vVipHint = vVipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root still has to be placed
   * somewhere by the caller.
   */
  @NonNull
  public static DialogApproveSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApproveSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attaching happens only through the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_approve_signup, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view containing these IDs; the search covers rootView's children, not
   * rootView itself.
   */
  @NonNull
  public static DialogApproveSignupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Assigning id before each search means that, once the labelled block is exited, id names
      // exactly the view that was not found.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llBtnBox;
      LinearLayout llBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBox == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.llPurchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rlSpace;
      RelativeLayout rlSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlSpace == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      // The lookup result is assigned straight to the custom type, so a plain TextView under
      // tvSubTitle would fail the cast at this line.
      CenterOrNotCenterItIsQuestionTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWine;
      AnimePlusWines tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      id = R.id.vVipHint;
      LinearLayout vVipHint = ViewBindings.findChildViewById(rootView, id);
      if (vVipHint == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all seventeen children are present, so a
      // wrong root type shows up as ClassCastException rather than as a missing view.
      return new DialogApproveSignupBinding((LinearLayout) rootView, btnCancel, btnOk, btnPurchase,
          ivBg, ivIcon, ivQuest, llBg, llBtnBox, llDialog, llPanel, llPurchase, rlBox, rlSpace,
          tvSubTitle, tvTitle, tvWine, vVipHint);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
