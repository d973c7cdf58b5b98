/*
 * Holds typed references to the 24 id'd views of the dialog_glass_iap layout. inflate builds
 * R.layout.dialog_glass_iap and passes the root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each id in a fixed order and builds an instance only when all
 * were found, so every public field of a returned binding is non-null. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and are set once in the
 * private constructor.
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
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogGlassIapBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts its argument to LinearLayout, so
   * a root of another type ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four tiles with the suffixes 360, 1000, 2000 and 5000; each suffix also has a tvPrice and a
   * tvTitle TextView, bound from ids written with an underscore such as tvPrice_360.
   */
  @NonNull
  public final LinearLayout btn1000;

  @NonNull
  public final LinearLayout btn2000;

  @NonNull
  public final LinearLayout btn360;

  @NonNull
  public final LinearLayout btn5000;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Four RelativeLayouts bound from the ids rlDoubleIcon_1 to rlDoubleIcon_4; their numbers are
   * positions, unlike the tile suffixes above, so nothing in this class pairs them with a
   * particular tile.
   */
  @NonNull
  public final RelativeLayout rlDoubleIcon1;

  @NonNull
  public final RelativeLayout rlDoubleIcon2;

  @NonNull
  public final RelativeLayout rlDoubleIcon3;

  @NonNull
  public final RelativeLayout rlDoubleIcon4;

  @NonNull
  public final TextView tvDoubleTag;

  @NonNull
  public final TextView tvPrice1000;

  @NonNull
  public final TextView tvPrice2000;

  @NonNull
  public final TextView tvPrice360;

  @NonNull
  public final TextView tvPrice5000;

  @NonNull
  public final TextView tvTitle1000;

  @NonNull
  public final TextView tvTitle2000;

  @NonNull
  public final TextView tvTitle360;

  @NonNull
  public final TextView tvTitle5000;

  @NonNull
  public final AnimePlusWines tvWine;

  /**
   * Private, so an instance can come only from bind, which calls this after all 24 lookups
   * succeed.
   */
  private DialogGlassIapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1000,
      @NonNull LinearLayout btn2000, @NonNull LinearLayout btn360, @NonNull LinearLayout btn5000,
      @NonNull Button btnPurchase, @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull RelativeLayout rlDoubleIcon1, @NonNull RelativeLayout rlDoubleIcon2,
      @NonNull RelativeLayout rlDoubleIcon3, @NonNull RelativeLayout rlDoubleIcon4,
      @NonNull TextView tvDoubleTag, @NonNull TextView tvPrice1000, @NonNull TextView tvPrice2000,
      @NonNull TextView tvPrice360, @NonNull TextView tvPrice5000, @NonNull TextView tvTitle1000,
      @NonNull TextView tvTitle2000, @NonNull TextView tvTitle360, @NonNull TextView tvTitle5000,
      @NonNull AnimePlusWines tvWine) {
    this.rootView = rootView;
    this.btn1000 = btn1000;
    this.btn2000 = btn2000;
    this.btn360 = btn360;
    this.btn5000 = btn5000;
    this.btnPurchase = btnPurchase;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.rlDoubleIcon1 = rlDoubleIcon1;
    this.rlDoubleIcon2 = rlDoubleIcon2;
    this.rlDoubleIcon3 = rlDoubleIcon3;
    this.rlDoubleIcon4 = rlDoubleIcon4;
    this.tvDoubleTag = tvDoubleTag;
    this.tvPrice1000 = tvPrice1000;
    this.tvPrice2000 = tvPrice2000;
    this.tvPrice360 = tvPrice360;
    this.tvPrice5000 = tvPrice5000;
    this.tvTitle1000 = tvTitle1000;
    this.tvTitle2000 = tvTitle2000;
    this.tvTitle360 = tvTitle360;
    this.tvTitle5000 = tvTitle5000;
    this.tvWine = tvWine;
  }

  /**
   * Returns the LinearLayout given to bind, the view that callers show or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no LayoutParams from a container until one is added
   * later.
   */
  @NonNull
  public static DialogGlassIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at parent.addView, before
   * any view is bound.
   */
  @NonNull
  public static DialogGlassIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, so the returned view is the layout root
    // itself; the parent is used only to build LayoutParams, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_glass_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes no inflate or attach calls of its own; each call creates a new binding over the same
   * views.
   */
  @NonNull
  public static DialogGlassIapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves id holding the failed lookup and skips the return, so control reaches the
    // throw below; if rlDoubleIcon_2 and tvWine are both absent, the message names rlDoubleIcon_2,
    // since it is checked first.
    missingId: {
      id = R.id.btn1000;
      LinearLayout btn1000 = ViewBindings.findChildViewById(rootView, id);
      if (btn1000 == null) {
        break missingId;
      }

      id = R.id.btn2000;
      LinearLayout btn2000 = ViewBindings.findChildViewById(rootView, id);
      if (btn2000 == null) {
        break missingId;
      }

      id = R.id.btn360;
      LinearLayout btn360 = ViewBindings.findChildViewById(rootView, id);
      if (btn360 == null) {
        break missingId;
      }

      id = R.id.btn5000;
      LinearLayout btn5000 = ViewBindings.findChildViewById(rootView, id);
      if (btn5000 == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Ids with an underscore, from here through tvTitle_5000, bind to fields whose names drop
      // the underscore, so rlDoubleIcon_1 becomes rlDoubleIcon1.
      id = R.id.rlDoubleIcon_1;
      RelativeLayout rlDoubleIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubleIcon1 == null) {
        break missingId;
      }

      id = R.id.rlDoubleIcon_2;
      RelativeLayout rlDoubleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubleIcon2 == null) {
        break missingId;
      }

      id = R.id.rlDoubleIcon_3;
      RelativeLayout rlDoubleIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubleIcon3 == null) {
        break missingId;
      }

      id = R.id.rlDoubleIcon_4;
      RelativeLayout rlDoubleIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubleIcon4 == null) {
        break missingId;
      }

      id = R.id.tvDoubleTag;
      TextView tvDoubleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleTag == null) {
        break missingId;
      }

      id = R.id.tvPrice_1000;
      TextView tvPrice1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1000 == null) {
        break missingId;
      }

      id = R.id.tvPrice_2000;
      TextView tvPrice2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2000 == null) {
        break missingId;
      }

      id = R.id.tvPrice_360;
      TextView tvPrice360 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice360 == null) {
        break missingId;
      }

      id = R.id.tvPrice_5000;
      TextView tvPrice5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5000 == null) {
        break missingId;
      }

      id = R.id.tvTitle_1000;
      TextView tvTitle1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1000 == null) {
        break missingId;
      }

      id = R.id.tvTitle_2000;
      TextView tvTitle2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2000 == null) {
        break missingId;
      }

      id = R.id.tvTitle_360;
      TextView tvTitle360 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle360 == null) {
        break missingId;
      }

      id = R.id.tvTitle_5000;
      TextView tvTitle5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5000 == null) {
        break missingId;
      }

      id = R.id.tvWine;
      AnimePlusWines tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      // Runs only when no lookup broke out, so all 24 view arguments are non-null; the cast is the
      // one check made on the root.
      return new DialogGlassIapBinding((LinearLayout) rootView, btn1000, btn2000, btn360, btn5000,
          btnPurchase, ivBg, ivClose, llBg, llDialog, llPanel, rlDoubleIcon1, rlDoubleIcon2,
          rlDoubleIcon3, rlDoubleIcon4, tvDoubleTag, tvPrice1000, tvPrice2000, tvPrice360,
          tvPrice5000, tvTitle1000, tvTitle2000, tvTitle360, tvTitle5000, tvWine);
    }
    // Turns the id of the failed lookup back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though no null is dereferenced, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
