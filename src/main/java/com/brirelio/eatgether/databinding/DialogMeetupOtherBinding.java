/*
 * Holds typed references to the 34 views of the dialog_meetup_other layout under a LinearLayout
 * root, including ten guidelines and three InfiniteViewPager instances. inflate builds the layout
 * without attaching it through the inflater, optionally adds it to a parent, and passes the root
 * to bind. bind searches for each view by id, stops at the first one not found, and otherwise
 * hands all of them to the private constructor. Every field is final and assigned once. A missing
 * view makes bind throw NullPointerException instead of returning a partial binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.InfiniteViewPager;

public final class DialogMeetupOtherBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout and reachable only through
   * getRoot. It is a different view from vDialog, which bind finds among the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight arrow ImageViews come in Left/Right pairs for biz, guest, payment and type. Like
   * every public field here, each is non-null and matched to the R.id of the same name.
   */
  @NonNull
  public final ImageView btnBizLeft;

  @NonNull
  public final ImageView btnBizRight;

  @NonNull
  public final ImageView btnGuestLeft;

  @NonNull
  public final ImageView btnGuestRight;

  @NonNull
  public final ImageView btnPaymentLeft;

  @NonNull
  public final ImageView btnPaymentRight;

  @NonNull
  public final ImageView btnTypeLeft;

  @NonNull
  public final ImageView btnTypeRight;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etGuest;

  /**
   * Guidelines draw nothing, yet bind requires all ten. Removing one from the layout makes bind
   * throw unless its field and lookup are removed as well.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * Typed as the project's own view class. The view with this id in the layout must be of that
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final ConstraintLayout vBiz;

  @NonNull
  public final ConstraintLayout vBudget;

  @NonNull
  public final LinearLayout vDialog;

  @NonNull
  public final ConstraintLayout vGuestCount;

  @NonNull
  public final ConstraintLayout vHint;

  @NonNull
  public final ConstraintLayout vMeetupType;

  @NonNull
  public final InfiniteViewPager vPagerBiz;

  @NonNull
  public final InfiniteViewPager vPagerPayment;

  @NonNull
  public final InfiniteViewPager vPagerType;

  @NonNull
  public final ConstraintLayout vPanel;

  @NonNull
  public final ConstraintLayout vPaymentType;

  /**
   * Only bind calls this, after all 34 null checks. Parameters follow the field names sorted as
   * strings, where guideline10 comes before guideline2. bind must pass arguments in exactly this
   * order, since swapping two of the same type would still compile.
   */
  private DialogMeetupOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBizLeft,
      @NonNull ImageView btnBizRight, @NonNull ImageView btnGuestLeft,
      @NonNull ImageView btnGuestRight, @NonNull ImageView btnPaymentLeft,
      @NonNull ImageView btnPaymentRight, @NonNull ImageView btnTypeLeft,
      @NonNull ImageView btnTypeRight, @NonNull EditText etBudget, @NonNull EditText etGuest,
      @NonNull Guideline guideline, @NonNull Guideline guideline10, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull DialogBlurBgBlackView ivBg, @NonNull TextView tvHint,
      @NonNull RelativeLayout vBg, @NonNull ConstraintLayout vBiz,
      @NonNull ConstraintLayout vBudget, @NonNull LinearLayout vDialog,
      @NonNull ConstraintLayout vGuestCount, @NonNull ConstraintLayout vHint,
      @NonNull ConstraintLayout vMeetupType, @NonNull InfiniteViewPager vPagerBiz,
      @NonNull InfiniteViewPager vPagerPayment, @NonNull InfiniteViewPager vPagerType,
      @NonNull ConstraintLayout vPanel, @NonNull ConstraintLayout vPaymentType) {
    this.rootView = rootView;
    this.btnBizLeft = btnBizLeft;
    this.btnBizRight = btnBizRight;
    this.btnGuestLeft = btnGuestLeft;
    this.btnGuestRight = btnGuestRight;
    this.btnPaymentLeft = btnPaymentLeft;
    this.btnPaymentRight = btnPaymentRight;
    this.btnTypeLeft = btnTypeLeft;
    this.btnTypeRight = btnTypeRight;
    this.etBudget = etBudget;
    this.etGuest = etGuest;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivBg = ivBg;
    this.tvHint = tvHint;
    this.vBg = vBg;
    this.vBiz = vBiz;
    this.vBudget = vBudget;
    this.vDialog = vDialog;
    this.vGuestCount = vGuestCount;
    this.vHint = vHint;
    this.vMeetupType = vMeetupType;
    this.vPagerBiz = vPagerBiz;
    this.vPagerPayment = vPagerPayment;
    this.vPagerType = vPagerType;
    this.vPanel = vPanel;
    this.vPaymentType = vPaymentType;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so LinearLayout methods are usable
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent LayoutParams. Its layout_
   * attributes from the XML are not applied until the caller adds it to a container.
   */
  @NonNull
  public static DialogMeetupOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise parent.addView below
   * dereferences it.
   */
  @NonNull
  public static DialogMeetupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root, which bind needs.
    // parent is still passed so that the root's layout_ attributes become LayoutParams of that
    // parent's type.
    View root = inflater.inflate(R.layout.dialog_meetup_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared without a value but is assigned before every break, so Java accepts its use
    // after the block. It always holds the id of the lookup that just ran, which the throw below
    // reports.
    missingId: {
      // A failed lookup breaks out at once, so later views are never searched. With both vBiz and
      // vPanel missing, only vBiz appears in the message.
      id = R.id.btnBizLeft;
      // findChildViewById returns null when no descendant of rootView carries this id. A view with
      // the id but of another class makes this assignment throw ClassCastException instead of
      // reaching the null check.
      ImageView btnBizLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnBizLeft == null) {
        break missingId;
      }

      id = R.id.btnBizRight;
      ImageView btnBizRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBizRight == null) {
        break missingId;
      }

      id = R.id.btnGuestLeft;
      ImageView btnGuestLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestLeft == null) {
        break missingId;
      }

      id = R.id.btnGuestRight;
      ImageView btnGuestRight = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestRight == null) {
        break missingId;
      }

      id = R.id.btnPaymentLeft;
      ImageView btnPaymentLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentLeft == null) {
        break missingId;
      }

      id = R.id.btnPaymentRight;
      ImageView btnPaymentRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRight == null) {
        break missingId;
      }

      id = R.id.btnTypeLeft;
      ImageView btnTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeLeft == null) {
        break missingId;
      }

      id = R.id.btnTypeRight;
      ImageView btnTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeRight == null) {
        break missingId;
      }

      id = R.id.etBudget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.etGuest;
      EditText etGuest = ViewBindings.findChildViewById(rootView, id);
      if (etGuest == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // guideline10 is checked between guideline and guideline2, not last, because the order is by
      // name as a string. If guideline2 and guideline10 are both missing, the message names
      // guideline10.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBiz;
      ConstraintLayout vBiz = ViewBindings.findChildViewById(rootView, id);
      if (vBiz == null) {
        break missingId;
      }

      id = R.id.vBudget;
      ConstraintLayout vBudget = ViewBindings.findChildViewById(rootView, id);
      if (vBudget == null) {
        break missingId;
      }

      id = R.id.vDialog;
      LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vGuestCount;
      ConstraintLayout vGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (vGuestCount == null) {
        break missingId;
      }

      id = R.id.vHint;
      ConstraintLayout vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vMeetupType;
      ConstraintLayout vMeetupType = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupType == null) {
        break missingId;
      }

      // All three pager views must be InfiniteViewPager instances in the layout. A view of any
      // other class under these ids throws ClassCastException at the assignment.
      id = R.id.vPagerBiz;
      InfiniteViewPager vPagerBiz = ViewBindings.findChildViewById(rootView, id);
      if (vPagerBiz == null) {
        break missingId;
      }

      id = R.id.vPagerPayment;
      InfiniteViewPager vPagerPayment = ViewBindings.findChildViewById(rootView, id);
      if (vPagerPayment == null) {
        break missingId;
      }

      id = R.id.vPagerType;
      InfiniteViewPager vPagerType = ViewBindings.findChildViewById(rootView, id);
      if (vPagerType == null) {
        break missingId;
      }

      id = R.id.vPanel;
      ConstraintLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vPaymentType;
      ConstraintLayout vPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentType == null) {
        break missingId;
      }

      // Reached only after all 34 lookups passed. The cast requires the layout's root to be a
      // LinearLayout, and any other root class throws ClassCastException here.
      return new DialogMeetupOtherBinding((LinearLayout) rootView, btnBizLeft, btnBizRight,
          btnGuestLeft, btnGuestRight, btnPaymentLeft, btnPaymentRight, btnTypeLeft, btnTypeRight,
          etBudget, etGuest, guideline, guideline10, guideline2, guideline3, guideline4, guideline5,
          guideline6, guideline7, guideline8, guideline9, ivBg, tvHint, vBg, vBiz, vBudget, vDialog,
          vGuestCount, vHint, vMeetupType, vPagerBiz, vPagerPayment, vPagerType, vPanel,
          vPaymentType);
    }
    // Reached only through a break. If btnBizLeft is missing, the message ends in
    // "com.brirelio.eatgether:id/btnBizLeft", the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null or a binding with a missing view. Callers that must
    // survive a mismatched layout have to catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
