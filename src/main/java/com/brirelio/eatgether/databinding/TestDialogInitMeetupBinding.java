/*
 * Keeps direct references to the seventeen named views of the test_dialog_init_meetup layout under
 * a LinearLayout root: a Button, eight ImageViews in Left and Right pairs, a
 * DialogBlurBgBlackView, a RelativeLayout, two LinearLayouts and four ViewPagers. Each ImageView
 * pair shares its middle word with a ViewPager, such as btnStepLeft and btnStepRight beside vStep,
 * but nothing here links them. Both inflate methods end in bind, which constructs the binding only
 * when all seventeen are found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class TestDialogInitMeetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnPromotionLeft;

  @NonNull
  public final ImageView btnPromotionRight;

  @NonNull
  public final ImageView btnStepLeft;

  @NonNull
  public final ImageView btnStepRight;

  @NonNull
  public final ImageView btnUserLeft;

  @NonNull
  public final ImageView btnUserRight;

  @NonNull
  public final ImageView btnVipLeft;

  @NonNull
  public final ImageView btnVipRight;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final ViewPager vPromotion;

  @NonNull
  public final ViewPager vStep;

  @NonNull
  public final ViewPager vUser;

  @NonNull
  public final ViewPager vVip;

  /**
   * Private and taking every view as an argument, so bind is the only source of instances. Adding
   * a view means a new field, a parameter here in matching position, and a new lookup in bind.
   */
  private TestDialogInitMeetupBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView btnPromotionLeft, @NonNull ImageView btnPromotionRight,
      @NonNull ImageView btnStepLeft, @NonNull ImageView btnStepRight,
      @NonNull ImageView btnUserLeft, @NonNull ImageView btnUserRight,
      @NonNull ImageView btnVipLeft, @NonNull ImageView btnVipRight,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel, @NonNull ViewPager vPromotion,
      @NonNull ViewPager vStep, @NonNull ViewPager vUser, @NonNull ViewPager vVip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPromotionLeft = btnPromotionLeft;
    this.btnPromotionRight = btnPromotionRight;
    this.btnStepLeft = btnStepLeft;
    this.btnStepRight = btnStepRight;
    this.btnUserLeft = btnUserLeft;
    this.btnUserRight = btnUserRight;
    this.btnVipLeft = btnVipLeft;
    this.btnVipRight = btnVipRight;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.vPromotion = vPromotion;
    this.vStep = vStep;
    this.vUser = vUser;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDialogInitMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDialogInitMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters for the LinearLayout
    // root. The addView below attaches it when asked and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.test_dialog_init_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDialogInitMeetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Seventeen lookups run from btnClose to vVip. The labelled block lets each failed check jump
    // straight to the shared error path instead of repeating the throw.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPromotionLeft;
      ImageView btnPromotionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionLeft == null) {
        break missingId;
      }

      id = R.id.btnPromotionRight;
      ImageView btnPromotionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionRight == null) {
        break missingId;
      }

      id = R.id.btnStepLeft;
      ImageView btnStepLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnStepLeft == null) {
        break missingId;
      }

      id = R.id.btnStepRight;
      ImageView btnStepRight = ViewBindings.findChildViewById(rootView, id);
      if (btnStepRight == null) {
        break missingId;
      }

      id = R.id.btnUserLeft;
      ImageView btnUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLeft == null) {
        break missingId;
      }

      id = R.id.btnUserRight;
      ImageView btnUserRight = ViewBindings.findChildViewById(rootView, id);
      if (btnUserRight == null) {
        break missingId;
      }

      id = R.id.btnVipLeft;
      ImageView btnVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnVipLeft == null) {
        break missingId;
      }

      id = R.id.btnVipRight;
      ImageView btnVipRight = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRight == null) {
        break missingId;
      }

      // ivBg is looked up as DialogBlurBgBlackView, so a view with this id of another class would
      // throw ClassCastException at this assignment rather than reach the missing-view error.
      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // The four ViewPager lookups come last, so a missing pager is reported only after every
      // button, ivBg, llBg, llDialog and llPanel was found.
      id = R.id.vPromotion;
      ViewPager vPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vPromotion == null) {
        break missingId;
      }

      id = R.id.vStep;
      ViewPager vStep = ViewBindings.findChildViewById(rootView, id);
      if (vStep == null) {
        break missingId;
      }

      id = R.id.vUser;
      ViewPager vUser = ViewBindings.findChildViewById(rootView, id);
      if (vUser == null) {
        break missingId;
      }

      id = R.id.vVip;
      ViewPager vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after all seventeen lookups succeeded.
      return new TestDialogInitMeetupBinding((LinearLayout) rootView, btnClose, btnPromotionLeft,
          btnPromotionRight, btnStepLeft, btnStepRight, btnUserLeft, btnUserRight, btnVipLeft,
          btnVipRight, ivBg, llBg, llDialog, llPanel, vPromotion, vStep, vUser, vVip);
    }
    // Example: if llPanel is the first absent view, id holds R.id.llPanel and the message ends
    // with its package:id/llPanel name. Any later absent views, such as vVip, go unreported until
    // llPanel exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
