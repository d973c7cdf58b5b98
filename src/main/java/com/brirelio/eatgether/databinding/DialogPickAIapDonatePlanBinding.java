/*
 * Turns the dialog_pick_a_iap_donate_plan layout into an object with one final field per required
 * view, 27 in all, under a RelativeLayout root. inflate loads the layout and passes its root to
 * bind. bind looks up every view by ID in a fixed order and only then calls the private
 * constructor with all of them. If any lookup returns null, bind throws and nothing is built, so
 * callers can use every field without null checks.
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
import com.brirelio.eatgether.customView.CountWithEditText;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogPickAIapDonatePlanBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which is typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five message buttons are bound from IDs written with an underscore, btnDefaultMsg_1 to
   * btnDefaultMsg_5, so the field and resource names differ.
   */
  @NonNull
  public final Button btnDefaultMsg1;

  @NonNull
  public final Button btnDefaultMsg2;

  @NonNull
  public final Button btnDefaultMsg3;

  @NonNull
  public final Button btnDefaultMsg4;

  @NonNull
  public final Button btnDefaultMsg5;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final CountWithEditText etInput;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCancel;

  /**
   * Fields are sorted by name as text, so tvVip12Cost comes before tvVip1Cost and tvWines50000Cost
   * before tvWines5000Cost. The constructor and bind keep that same order.
   */
  @NonNull
  public final TextView tvVip12Cost;

  @NonNull
  public final TextView tvVip1Cost;

  @NonNull
  public final TextView tvVip3Cost;

  @NonNull
  public final TextView tvWines1000Cost;

  @NonNull
  public final TextView tvWines50000Cost;

  @NonNull
  public final TextView tvWines5000Cost;

  /**
   * The 12 entry sits between 1 and 3 here, in the constructor and in bind, following the same
   * text order as the cost views.
   */
  @NonNull
  public final LinearLayout vBtnVip1;

  @NonNull
  public final LinearLayout vBtnVip12;

  @NonNull
  public final LinearLayout vBtnVip3;

  @NonNull
  public final LinearLayout vBtnWines1000;

  @NonNull
  public final LinearLayout vBtnWines5000;

  @NonNull
  public final LinearLayout vBtnWines50000;

  @NonNull
  public final LinearLayout vPickIap;

  @NonNull
  public final LinearLayout vVipHint;

  /**
   * All 28 arguments are matched by position and many share a type: ten LinearLayouts, seven
   * TextViews and six Buttons. A swap between same-typed arguments compiles and binds the wrong
   * view without any error.
   */
  private DialogPickAIapDonatePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDefaultMsg1, @NonNull Button btnDefaultMsg2, @NonNull Button btnDefaultMsg3,
      @NonNull Button btnDefaultMsg4, @NonNull Button btnDefaultMsg5, @NonNull Button btnDonate,
      @NonNull CountWithEditText etInput, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull ImageView ivQuest, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvCancel, @NonNull TextView tvVip12Cost,
      @NonNull TextView tvVip1Cost, @NonNull TextView tvVip3Cost,
      @NonNull TextView tvWines1000Cost, @NonNull TextView tvWines50000Cost,
      @NonNull TextView tvWines5000Cost, @NonNull LinearLayout vBtnVip1,
      @NonNull LinearLayout vBtnVip12, @NonNull LinearLayout vBtnVip3,
      @NonNull LinearLayout vBtnWines1000, @NonNull LinearLayout vBtnWines5000,
      @NonNull LinearLayout vBtnWines50000, @NonNull LinearLayout vPickIap,
      @NonNull LinearLayout vVipHint) {
    // The fields hold the view objects found in the tree, not copies, so setting text or listeners
    // through them changes the inflated layout itself.
    this.rootView = rootView;
    this.btnDefaultMsg1 = btnDefaultMsg1;
    this.btnDefaultMsg2 = btnDefaultMsg2;
    this.btnDefaultMsg3 = btnDefaultMsg3;
    this.btnDefaultMsg4 = btnDefaultMsg4;
    this.btnDefaultMsg5 = btnDefaultMsg5;
    this.btnDonate = btnDonate;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.ivQuest = ivQuest;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.rlBg = rlBg;
    this.tvCancel = tvCancel;
    this.tvVip12Cost = tvVip12Cost;
    this.tvVip1Cost = tvVip1Cost;
    this.tvVip3Cost = tvVip3Cost;
    this.tvWines1000Cost = tvWines1000Cost;
    this.tvWines50000Cost = tvWines50000Cost;
    this.tvWines5000Cost = tvWines5000Cost;
    this.vBtnVip1 = vBtnVip1;
    this.vBtnVip12 = vBtnVip12;
    this.vBtnVip3 = vBtnVip3;
    this.vBtnWines1000 = vBtnWines1000;
    this.vBtnWines5000 = vBtnWines5000;
    this.vBtnWines50000 = vBtnWines50000;
    this.vPickIap = vPickIap;
    this.vVipHint = vVipHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAIapDonatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAIapDonatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the add below is done by hand. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pick_a_iap_donate_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAIapDonatePlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so at a break it holds the ID that failed. Of these 27
    // lookups in sequence, only the first missing view in this order is reported.
    missingId: {
      // The resource ID uses an underscore while the local and the field use btnDefaultMsg1, so a
      // missing button is reported as btnDefaultMsg_1, not by its field name.
      id = R.id.btnDefaultMsg_1;
      Button btnDefaultMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultMsg1 == null) {
        break missingId;
      }

      id = R.id.btnDefaultMsg_2;
      Button btnDefaultMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultMsg2 == null) {
        break missingId;
      }

      id = R.id.btnDefaultMsg_3;
      Button btnDefaultMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultMsg3 == null) {
        break missingId;
      }

      id = R.id.btnDefaultMsg_4;
      Button btnDefaultMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultMsg4 == null) {
        break missingId;
      }

      id = R.id.btnDefaultMsg_5;
      Button btnDefaultMsg5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultMsg5 == null) {
        break missingId;
      }

      id = R.id.btnDonate;
      Button btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the view is cast to CountWithEditText on
      // assignment. A view of another type under this ID throws ClassCastException here.
      id = R.id.etInput;
      CountWithEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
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

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvVip12Cost;
      TextView tvVip12Cost = ViewBindings.findChildViewById(rootView, id);
      if (tvVip12Cost == null) {
        break missingId;
      }

      id = R.id.tvVip1Cost;
      TextView tvVip1Cost = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1Cost == null) {
        break missingId;
      }

      id = R.id.tvVip3Cost;
      TextView tvVip3Cost = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3Cost == null) {
        break missingId;
      }

      id = R.id.tvWines1000Cost;
      TextView tvWines1000Cost = ViewBindings.findChildViewById(rootView, id);
      if (tvWines1000Cost == null) {
        break missingId;
      }

      id = R.id.tvWines50000Cost;
      TextView tvWines50000Cost = ViewBindings.findChildViewById(rootView, id);
      if (tvWines50000Cost == null) {
        break missingId;
      }

      id = R.id.tvWines5000Cost;
      TextView tvWines5000Cost = ViewBindings.findChildViewById(rootView, id);
      if (tvWines5000Cost == null) {
        break missingId;
      }

      // These three IDs carry an underscore, vBtnVip_1, vBtnVip_12 and vBtnVip_3, unlike the
      // vBtnWines IDs, which match their field names.
      id = R.id.vBtnVip_1;
      LinearLayout vBtnVip1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnVip1 == null) {
        break missingId;
      }

      id = R.id.vBtnVip_12;
      LinearLayout vBtnVip12 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnVip12 == null) {
        break missingId;
      }

      id = R.id.vBtnVip_3;
      LinearLayout vBtnVip3 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnVip3 == null) {
        break missingId;
      }

      id = R.id.vBtnWines1000;
      LinearLayout vBtnWines1000 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWines1000 == null) {
        break missingId;
      }

      id = R.id.vBtnWines5000;
      LinearLayout vBtnWines5000 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWines5000 == null) {
        break missingId;
      }

      id = R.id.vBtnWines50000;
      LinearLayout vBtnWines50000 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWines50000 == null) {
        break missingId;
      }

      id = R.id.vPickIap;
      LinearLayout vPickIap = ViewBindings.findChildViewById(rootView, id);
      if (vPickIap == null) {
        break missingId;
      }

      // vVipHint is the last lookup; reaching the return below means all 27 views were found.
      id = R.id.vVipHint;
      LinearLayout vVipHint = ViewBindings.findChildViewById(rootView, id);
      if (vVipHint == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. The argument list must follow the
      // constructor's order exactly.
      return new DialogPickAIapDonatePlanBinding((RelativeLayout) rootView, btnDefaultMsg1,
          btnDefaultMsg2, btnDefaultMsg3, btnDefaultMsg4, btnDefaultMsg5, btnDonate, etInput, ivBg,
          ivQuest, llDialog, llPanel, rlBg, tvCancel, tvVip12Cost, tvVip1Cost, tvVip3Cost,
          tvWines1000Cost, tvWines50000Cost, tvWines5000Cost, vBtnVip1, vBtnVip12, vBtnVip3,
          vBtnWines1000, vBtnWines5000, vBtnWines50000, vPickIap, vVipHint);
    }
    // Reached only by a break, so id is always one of the 27 IDs above, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
