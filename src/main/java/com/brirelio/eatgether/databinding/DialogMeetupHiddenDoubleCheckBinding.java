/*
 * Gives typed access to the sixteen views of the dialog_meetup_hidden_double_check layout. The two
 * inflate methods build the tree from that layout and pass its root to bind. bind finds each view
 * in declaration order and constructs the binding only when all of them are present; the first
 * missing id stops it with a NullPointerException naming that id. The instance keeps only these
 * final references, and getRoot returns the top ConstraintLayout.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class DialogMeetupHiddenDoubleCheckBinding implements ViewBinding {
  /**
   * Unlike the other meetup dialogs, the root here is a ConstraintLayout; bind casts to that type,
   * so a layout whose top element is a LinearLayout would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clWineHint;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final CirclePhoto ivPhoto;

  /**
   * Here ivWine is an ImageView, while DialogMeetupConfirmBinding types a view of the same name as
   * CirclePhoto, so code shared between the two dialogs cannot assume one type for it.
   */
  @NonNull
  public final ImageView ivWine;

  /**
   * lineLeft and lineRight are Guidelines, which are views in the tree, so they are found and
   * checked like any other view even though nothing draws them.
   */
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final TextView tvBuyGlass;

  @NonNull
  public final AnimePlusWines tvGlass;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWineAmount;

  @NonNull
  public final TextView tvWineGain;

  @NonNull
  public final ImageView vWinesIcon;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private so that only bind, after its null checks, can create an instance; each argument is
   * stored unchanged in its final field.
   */
  private DialogMeetupHiddenDoubleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clWineHint, @NonNull ImageView ivMain,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivWine, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull TextView tvBuyGlass, @NonNull AnimePlusWines tvGlass,
      @NonNull TextView tvMain, @NonNull TextView tvSub, @NonNull TextView tvWineAmount,
      @NonNull TextView tvWineGain, @NonNull ImageView vWinesIcon,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clWineHint = clWineHint;
    this.ivMain = ivMain;
    this.ivPhoto = ivPhoto;
    this.ivWine = ivWine;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvBuyGlass = tvBuyGlass;
    this.tvGlass = tvGlass;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.tvWineAmount = tvWineAmount;
    this.tvWineGain = tvWineGain;
    this.vWinesIcon = vWinesIcon;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be applied
   * against.
   */
  @NonNull
  public static DialogMeetupHiddenDoubleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches by hand when asked, so the value bound is
   * always the layout's own root; passing true with a null parent throws at addView.
   */
  @NonNull
  public static DialogMeetupHiddenDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meetup_hidden_double_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupHiddenDoubleCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first id in this
    // order that was not found; for example, with every view present except tvSub, the block exits
    // with id equal to R.id.tvSub.
    missingId: {
      id = R.id.btnCancel;
      // The generic lookup casts its result to the declared type in this assignment, so a view
      // with a matching id but the wrong class throws ClassCastException instead of reaching the
      // missing-view path.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clWineHint;
      ConstraintLayout clWineHint = ViewBindings.findChildViewById(rootView, id);
      if (clWineHint == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivWine;
      ImageView ivWine = ViewBindings.findChildViewById(rootView, id);
      if (ivWine == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tvBuyGlass;
      TextView tvBuyGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGlass == null) {
        break missingId;
      }

      id = R.id.tvGlass;
      // The layout must supply AnimePlusWines for tvGlass; any other class with that id fails the
      // cast in this assignment.
      AnimePlusWines tvGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvGlass == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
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

      id = R.id.vWinesIcon;
      ImageView vWinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (vWinesIcon == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the argument order matches the
      // constructor's parameter list one for one.
      return new DialogMeetupHiddenDoubleCheckBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, clWineHint, ivMain, ivPhoto, ivWine, lineLeft, lineRight, tvBuyGlass, tvGlass,
          tvMain, tvSub, tvWineAmount, tvWineGain, vWinesIcon, vipStatus);
    }
    // getResourceName gives the full name of the id that was not found, so the message shows which
    // view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
