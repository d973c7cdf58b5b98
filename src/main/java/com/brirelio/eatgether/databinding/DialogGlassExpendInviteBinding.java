/*
 * Binds the views of the dialog_glass_expend_invite layout to typed fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * finds each of the 37 child views by ID and stops at the first absent one with a
 * NullPointerException that names that ID; otherwise it hands all of them to the private
 * constructor. The resulting object holds only final references and is read through its public
 * fields and getRoot.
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
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogGlassExpendInviteBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven fields from btn100 to btnCustom are typed LinearLayout rather than Button, so only
   * View and LinearLayout methods are available on them without a cast.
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

  @NonNull
  public final EditText etInput;

  /**
   * Declared with the project's DialogBlurBgBlackView class, so the view under ivBg in the layout
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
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
  public final ImageView ivQuest;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * The four rows are found under the resource IDs row_1 to row_4; only the field names drop the
   * underscore.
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

  /**
   * As with ivBg, the layout view under tvWine must be an AnimePlusWines, whatever its tv prefix
   * suggests about a TextView.
   */
  @NonNull
  public final AnimePlusWines tvWine;

  @NonNull
  public final LinearLayout vVipHint;

  private DialogGlassExpendInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btn100, @NonNull LinearLayout btn1000, @NonNull LinearLayout btn200,
      @NonNull LinearLayout btn30, @NonNull LinearLayout btn50, @NonNull LinearLayout btn500,
      @NonNull LinearLayout btnCustom, @NonNull Button btnNext, @NonNull Button btnPurchase,
      @NonNull EditText etInput, @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivCup100, @NonNull ImageView ivCup1000, @NonNull ImageView ivCup200,
      @NonNull ImageView ivCup30, @NonNull ImageView ivCup50, @NonNull ImageView ivCup500,
      @NonNull ImageView ivQuest, @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel, @NonNull TableRow row1, @NonNull TableRow row2,
      @NonNull TableRow row3, @NonNull TableRow row4, @NonNull TableLayout tableBox,
      @NonNull TextView tvCup100, @NonNull TextView tvCup1000, @NonNull TextView tvCup200,
      @NonNull TextView tvCup30, @NonNull TextView tvCup50, @NonNull TextView tvCup500,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull AnimePlusWines tvWine,
      @NonNull LinearLayout vVipHint) {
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
    this.ivQuest = ivQuest;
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
    this.vVipHint = vVipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlassExpendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached; the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlassExpendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent;
    // bind needs that root, and attaching is done separately by addView. parent is still passed so
    // the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.dialog_glass_expend_invite, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlassExpendInviteBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first missing one is reported by its ID.
    int id;
    // missingId labels a plain block: every break jumps past the return to the throw below, and id
    // still holds the ID of the lookup that failed. The label and the String local of the same
    // name don't clash, because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.btn100;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type on assignment; a view of another class under this ID gives a
      // ClassCastException rather than the missing-view message.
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

      // ivBg is the first lookup with a project view type, so the type check described at its
      // field applies from here on.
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

      // The lookup uses the underscored resource name row_1 while the local and field are row1; a
      // rename in the layout must change this R.id reference, not the field name.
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

      // Like ivBg, this lookup casts to AnimePlusWines, so a TextView left under tvWine in the
      // layout would fail here.
      id = R.id.tvWine;
      AnimePlusWines tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      // Last lookup. Binding another view means adding a lookup before the return, plus a matching
      // constructor parameter, assignment and field, in the same order.
      id = R.id.vVipHint;
      LinearLayout vVipHint = ViewBindings.findChildViewById(rootView, id);
      if (vVipHint == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The cast requires rootView itself to be a
      // LinearLayout; any other root ends with a ClassCastException here even though every child
      // was found.
      return new DialogGlassExpendInviteBinding((LinearLayout) rootView, btn100, btn1000, btn200,
          btn30, btn50, btn500, btnCustom, btnNext, btnPurchase, etInput, ivBg, ivClose, ivCup100,
          ivCup1000, ivCup200, ivCup30, ivCup50, ivCup500, ivQuest, llBg, llDialog, llPanel, row1,
          row2, row3, row4, tableBox, tvCup100, tvCup1000, tvCup200, tvCup30, tvCup50, tvCup500,
          tvSubtitle, tvTitle, tvWine, vVipHint);
    }
    // Turns the numeric ID into its full resource name for the message. Checks run in the order
    // above, so if both btn1000 and tvTitle are absent, the first break comes at btn1000 and only
    // that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so the layout entry to restore can be read directly
    // from the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
