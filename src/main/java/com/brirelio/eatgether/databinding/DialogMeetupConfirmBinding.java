/*
 * Gives typed access to the thirty views of the dialog_meetup_confirm layout so callers use fields
 * instead of repeated lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds each view in a fixed order and calls the private constructor only
 * when all of them exist, otherwise it throws. The binding holds no state beyond these final
 * references, fixed once at bind time, and getRoot hands back the layout's top LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.CenterOrNotCenterItIsQuestionTextView;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class DialogMeetupConfirmBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts it to LinearLayout, so a
   * layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ConstraintLayout clUserGain;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final CirclePhoto ivGift;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final CirclePhoto ivWine;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBtnBox;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llWine;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlSpace;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftGain;

  @NonNull
  public final CenterOrNotCenterItIsQuestionTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AnimePlusWines tvWine;

  @NonNull
  public final TextView tvWineAmount;

  @NonNull
  public final TextView tvWineGain;

  @NonNull
  public final View vDivision;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; it only stores each reference in its final field.
   */
  private DialogMeetupConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull Button btnPurchase, @NonNull ConstraintLayout clUserGain,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull CirclePhoto ivGift, @NonNull ImageView ivIcon,
      @NonNull CirclePhoto ivPhoto, @NonNull CirclePhoto ivWine, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llBtnBox, @NonNull LinearLayout llDialog, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llPanel, @NonNull LinearLayout llPurchase, @NonNull LinearLayout llWine,
      @NonNull RelativeLayout rlBox, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlSpace, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGiftGain, @NonNull CenterOrNotCenterItIsQuestionTextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull AnimePlusWines tvWine, @NonNull TextView tvWineAmount,
      @NonNull TextView tvWineGain, @NonNull View vDivision,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPurchase = btnPurchase;
    this.clUserGain = clUserGain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivIcon = ivIcon;
    this.ivPhoto = ivPhoto;
    this.ivWine = ivWine;
    this.llBg = llBg;
    this.llBtnBox = llBtnBox;
    this.llDialog = llDialog;
    this.llGift = llGift;
    this.llPanel = llPanel;
    this.llPurchase = llPurchase;
    this.llWine = llWine;
    this.rlBox = rlBox;
    this.rlPhoto = rlPhoto;
    this.rlSpace = rlSpace;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftGain = tvGiftGain;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWine = tvWine;
    this.tvWineAmount = tvWineAmount;
    this.tvWineGain = tvWineGain;
    this.vDivision = vDivision;
    this.vipStatus = vipStatus;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than the View that
   * ViewBinding requires, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to be applied
   * against; use the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static DialogMeetupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, so the parent
   * still supplies layout params for the root while the value passed to bind is the layout's own
   * root, not the parent. If attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static DialogMeetupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meetup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a binding with every field set or throws, so callers never see a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id with ViewBindings.findChildViewById, in the
   * order the fields are declared. rootView must be the root of this layout, because the cast at
   * the end and all the lookups assume it.
   */
  @NonNull
  public static DialogMeetupConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup jumps to the one shared error path after the block; reaching the end of
    // the block means all thirty lookups succeeded, and the method returns from inside it.
    missingId: {
      // id is reassigned before each lookup so that on a break it still holds the id that was not
      // found. For example, if btnCancel and btnOk exist but btnPurchase does not, the block exits
      // with id equal to R.id.btnPurchase and the later lookups never run.
      id = R.id.btnCancel;
      // findChildViewById is generic, so its result is cast to Button in this assignment; a view
      // with this id but a different class throws ClassCastException here instead of breaking out.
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

      id = R.id.clUserGain;
      ConstraintLayout clUserGain = ViewBindings.findChildViewById(rootView, id);
      if (clUserGain == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      CirclePhoto ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivWine;
      CirclePhoto ivWine = ViewBindings.findChildViewById(rootView, id);
      if (ivWine == null) {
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

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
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

      id = R.id.llWine;
      LinearLayout llWine = ViewBindings.findChildViewById(rootView, id);
      if (llWine == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlSpace;
      RelativeLayout rlSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlSpace == null) {
        break missingId;
      }

      id = R.id.tvGiftAmount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tvGiftGain;
      TextView tvGiftGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGain == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      // The declared custom type is what the layout must supply for this id; the generic lookup
      // casts to it, and a plain TextView with the same id would throw ClassCastException here.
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

      id = R.id.tvWineAmount;
      TextView tvWineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWineAmount == null) {
        break missingId;
      }

      id = R.id.tvWineGain;
      TextView tvWineGain = ViewBindings.findChildViewById(rootView, id);
      if (tvWineGain == null) {
        break missingId;
      }

      id = R.id.vDivision;
      // Typed as plain View, so a view of any class with this id passes the check.
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so adding or removing a view means
      // changing the field, the constructor and this call together.
      return new DialogMeetupConfirmBinding((LinearLayout) rootView, btnCancel, btnOk, btnPurchase,
          clUserGain, guideline1, guideline2, ivBg, ivGift, ivIcon, ivPhoto, ivWine, llBg, llBtnBox,
          llDialog, llGift, llPanel, llPurchase, llWine, rlBox, rlPhoto, rlSpace, tvGiftAmount,
          tvGiftGain, tvSubTitle, tvTitle, tvWine, tvWineAmount, tvWineGain, vDivision, vipStatus);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to recover from a
    // layout that does not match must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
