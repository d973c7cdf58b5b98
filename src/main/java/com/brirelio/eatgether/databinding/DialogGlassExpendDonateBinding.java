/*
 * Wraps one inflated dialog_glass_expend_donate layout and exposes its views as typed final
 * fields, so callers can reach them without looking them up by id. Callers get an instance from
 * one of the two inflate methods, or from bind when the view tree already exists. Either way,
 * every instance passes through bind. bind looks up each child id in a fixed order and stops at
 * the first one that is absent. It then throws, naming that id, so no instance is ever built with
 * a null field. All fields are set once in the private constructor and never change.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

/**
 * Holds references to the views of one layout instance. The references point into that view tree,
 * so an instance belongs to the hierarchy it was bound to and should not be reused for another
 * one.
 */
@SuppressWarnings("unused")
public final class DialogGlassExpendDonateBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn100 through btn500 and btnCustom are the containers that make up the tableBox rows. Each
   * field holds the view found under the matching id.
   */
  @NonNull
  public final LinearLayout btn100;

  @NonNull
  public final LinearLayout btn1000;

  @NonNull
  public final LinearLayout btn200;

  @NonNull
  public final LinearLayout btn30;

  @NonNull
  public final LinearLayout btn50;

  @NonNull
  public final LinearLayout btn500;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPurchase;

  /**
   * The text field, kept alongside the fixed-choice containers above. Reading or validating what
   * is typed into it is up to the caller.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Declared with the custom DialogBlurBgBlackView type. bind assigns it without any check, so the
   * layout must use that exact class (or a subclass) for this id.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCup100;

  @NonNull
  public final ImageView ivCup1000;

  @NonNull
  public final ImageView ivCup200;

  @NonNull
  public final ImageView ivCup30;

  @NonNull
  public final ImageView ivCup50;

  @NonNull
  public final ImageView ivCup500;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * The fields are named row1 to row4, but bind looks them up under the resource ids row_1 to
   * row_4. Renaming an id in the layout means changing bind, not just the field.
   */
  @NonNull
  public final TableRow row1;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row4;

  @NonNull
  public final TableLayout tableBox;

  @NonNull
  public final TextView tvCup100;

  @NonNull
  public final TextView tvCup1000;

  @NonNull
  public final TextView tvCup200;

  @NonNull
  public final TextView tvCup30;

  @NonNull
  public final TextView tvCup50;

  @NonNull
  public final TextView tvCup500;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AnimePlusWines tvWine;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private DialogGlassExpendDonateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn100,
      @NonNull LinearLayout btn1000, @NonNull LinearLayout btn200, @NonNull LinearLayout btn30,
      @NonNull LinearLayout btn50, @NonNull LinearLayout btn500, @NonNull LinearLayout btnCustom,
      @NonNull Button btnNext, @NonNull Button btnPurchase, @NonNull EditText etInput,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivCup100,
      @NonNull ImageView ivCup1000, @NonNull ImageView ivCup200, @NonNull ImageView ivCup30,
      @NonNull ImageView ivCup50, @NonNull ImageView ivCup500, @NonNull CirclePhoto ivPhoto,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull TableRow row1, @NonNull TableRow row2, @NonNull TableRow row3,
      @NonNull TableRow row4, @NonNull TableLayout tableBox, @NonNull TextView tvCup100,
      @NonNull TextView tvCup1000, @NonNull TextView tvCup200, @NonNull TextView tvCup30,
      @NonNull TextView tvCup50, @NonNull TextView tvCup500, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull AnimePlusWines tvWine,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btn100 = btn100;
    this.btn1000 = btn1000;
    this.btn200 = btn200;
    this.btn30 = btn30;
    this.btn50 = btn50;
    this.btn500 = btn500;
    this.btnCustom = btnCustom;
    this.btnNext = btnNext;
    this.btnPurchase = btnPurchase;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCup100 = ivCup100;
    this.ivCup1000 = ivCup1000;
    this.ivCup200 = ivCup200;
    this.ivCup30 = ivCup30;
    this.ivCup50 = ivCup50;
    this.ivCup500 = ivCup500;
    this.ivPhoto = ivPhoto;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.tableBox = tableBox;
    this.tvCup100 = tvCup100;
    this.tvCup1000 = tvCup1000;
    this.tvCup200 = tvCup200;
    this.tvCup30 = tvCup30;
    this.tvCup50 = tvCup50;
    this.tvCup500 = tvCup500;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWine = tvWine;
    this.vipStatus = vipStatus;
  }

  /**
   * Returns the same root view on every call. The framework uses it as the content view when the
   * binding is attached to a dialog, activity or fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false. The views are then built without a parent's
   * layout parameters and are not added to any container.
   */
  @NonNull
  public static DialogGlassExpendDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. If attachToParent is true, parent must not be null, because
   * the code calls addView on it directly.
   */
  @NonNull
  public static DialogGlassExpendDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching. The parent, if any, still supplies layout
    // parameters for the root, but adding the view is done by hand below. That way inflate always
    // returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_glass_expend_donate, parent, false);
    // The attach happens before bind. If bind then throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Takes a root that was already inflated from this layout and collects its views by id. It
   * returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static DialogGlassExpendDonateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. The only
    // way to leave the block normally is the return at its end.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. Only one missing id
      // is reported per call, even if several views are absent. For example, if the layout lacked
      // both ivClose and tvTitle, only ivClose would be named.
      id = R.id.btn100;
      // The target type is inferred from the local variable. A view whose class does not match the
      // field type fails with a ClassCastException, not the missing-view error.
      LinearLayout btn100 = ViewBindings.findChildViewById(rootView, id);
      if (btn100 == null) {
        break missingId;
      }

      id = R.id.btn1000;
      LinearLayout btn1000 = ViewBindings.findChildViewById(rootView, id);
      if (btn1000 == null) {
        break missingId;
      }

      id = R.id.btn200;
      LinearLayout btn200 = ViewBindings.findChildViewById(rootView, id);
      if (btn200 == null) {
        break missingId;
      }

      id = R.id.btn30;
      LinearLayout btn30 = ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn50;
      LinearLayout btn50 = ViewBindings.findChildViewById(rootView, id);
      if (btn50 == null) {
        break missingId;
      }

      id = R.id.btn500;
      LinearLayout btn500 = ViewBindings.findChildViewById(rootView, id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btnCustom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCup100;
      ImageView ivCup100 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup100 == null) {
        break missingId;
      }

      id = R.id.ivCup1000;
      ImageView ivCup1000 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup1000 == null) {
        break missingId;
      }

      id = R.id.ivCup200;
      ImageView ivCup200 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup200 == null) {
        break missingId;
      }

      id = R.id.ivCup30;
      ImageView ivCup30 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup30 == null) {
        break missingId;
      }

      id = R.id.ivCup50;
      ImageView ivCup50 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup50 == null) {
        break missingId;
      }

      id = R.id.ivCup500;
      ImageView ivCup500 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup500 == null) {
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

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      // Uses the underscored resource id; see the row field comments for the mismatch with the
      // field names.
      id = R.id.row_1;
      TableRow row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      TableRow row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      TableRow row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      TableRow row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.tableBox;
      TableLayout tableBox = ViewBindings.findChildViewById(rootView, id);
      if (tableBox == null) {
        break missingId;
      }

      id = R.id.tvCup100;
      TextView tvCup100 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup100 == null) {
        break missingId;
      }

      id = R.id.tvCup1000;
      TextView tvCup1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup1000 == null) {
        break missingId;
      }

      id = R.id.tvCup200;
      TextView tvCup200 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup200 == null) {
        break missingId;
      }

      id = R.id.tvCup30;
      TextView tvCup30 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup30 == null) {
        break missingId;
      }

      id = R.id.tvCup50;
      TextView tvCup50 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup50 == null) {
        break missingId;
      }

      id = R.id.tvCup500;
      TextView tvCup500 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup500 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast needs the layout's root to
      // be a LinearLayout; any other root type throws a ClassCastException here.
      return new DialogGlassExpendDonateBinding((LinearLayout) rootView, btn100, btn1000, btn200,
          btn30, btn50, btn500, btnCustom, btnNext, btnPurchase, etInput, ivBg, ivClose, ivCup100,
          ivCup1000, ivCup200, ivCup30, ivCup50, ivCup500, ivPhoto, llBg, llDialog, llPanel, row1,
          row2, row3, row4, tableBox, tvCup100, tvCup1000, tvCup200, tvCup30, tvCup50, tvCup500,
          tvSubtitle, tvTitle, tvWine, vipStatus);
    }
    // Reached only through a break, so id still holds the last id that was tried. getResourceName
    // turns it into a readable name of the form package:id/entry. For example, if ivClose were
    // missing, the first eleven lookups (btn100 through ivBg) would succeed, id would be
    // R.id.ivClose, and the message would end in ":id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return. That keeps the non-null contract
    // of bind, and callers who only check for null will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
