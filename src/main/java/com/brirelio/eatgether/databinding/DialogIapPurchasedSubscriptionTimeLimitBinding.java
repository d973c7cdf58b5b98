/*
 * Caches typed references to the views of the dialog_iap_purchased_subscription_time_limit layout.
 * These are two purchase buttons, four CardView slots, six hint texts, a time counter text, and
 * the background, dialog and scroll containers around them. Construction runs from either inflate
 * overload into bind, which looks up nineteen ids in a fixed order under the root. bind throws a
 * NullPointerException naming the first id not found. Once built, the object only exposes the
 * views; it attaches no listeners and sets no text.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogIapPurchasedSubscriptionTimeLimitBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button because the generic lookup in bind casts its result to the field's type on
   * assignment.
   */
  @NonNull
  public final Button btnPurchasedThreeMonth;

  @NonNull
  public final Button btnPurchasedTwelveMonth;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvHint;

  /**
   * tvHint1 through tvHint5 come from ids tvHint_1 through tvHint_5, with the underscore dropped
   * from the field names. tvHint comes from an id of the same name with no suffix.
   */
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
  public final TextView tvTimeCounter;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final RelativeLayout vDialog;

  @NonNull
  public final ScrollView vPanel;

  /**
   * Four CardView fields follow, two for the three-month term and two for the twelve-month term.
   * Each is resolved by an id of the same name, so removing any one of them from the layout makes
   * bind throw.
   */
  @NonNull
  public final CardView vSkuThreeMonth;

  @NonNull
  public final CardView vSkuThreeMonthHint;

  @NonNull
  public final CardView vSkuTwelveMonth;

  @NonNull
  public final CardView vSkuTwelveMonthHint;

  private DialogIapPurchasedSubscriptionTimeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPurchasedThreeMonth, @NonNull Button btnPurchasedTwelveMonth,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivClosed, @NonNull ImageView ivLine,
      @NonNull TextView tvHint, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvHint4, @NonNull TextView tvHint5,
      @NonNull TextView tvTimeCounter, @NonNull RelativeLayout vBg, @NonNull RelativeLayout vDialog,
      @NonNull ScrollView vPanel, @NonNull CardView vSkuThreeMonth,
      @NonNull CardView vSkuThreeMonthHint, @NonNull CardView vSkuTwelveMonth,
      @NonNull CardView vSkuTwelveMonthHint) {
    this.rootView = rootView;
    this.btnPurchasedThreeMonth = btnPurchasedThreeMonth;
    this.btnPurchasedTwelveMonth = btnPurchasedTwelveMonth;
    this.ivBg = ivBg;
    this.ivClosed = ivClosed;
    this.ivLine = ivLine;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvTimeCounter = tvTimeCounter;
    this.vBg = vBg;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
    this.vSkuThreeMonth = vSkuThreeMonth;
    this.vSkuThreeMonthHint = vSkuThreeMonthHint;
    this.vSkuTwelveMonth = vSkuTwelveMonth;
    this.vSkuTwelveMonthHint = vSkuTwelveMonthHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, already cast to LinearLayout, as the ViewBinding
    // contract requires.
    return rootView;
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionTimeLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionTimeLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attaching is left to the
    // next step so that the layout's own root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_iap_purchased_subscription_time_limit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapPurchasedSubscriptionTimeLimitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first failure is named, starting with btnPurchasedThreeMonth.
      id = R.id.btnPurchasedThreeMonth;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view of
      // another type at this id throws ClassCastException before the null check is reached.
      Button btnPurchasedThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasedThreeMonth == null) {
        break missingId;
      }

      id = R.id.btnPurchasedTwelveMonth;
      Button btnPurchasedTwelveMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasedTwelveMonth == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClosed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint_3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvHint_4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvHint_5;
      TextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tvTimeCounter;
      TextView tvTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCounter == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDialog;
      RelativeLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      ScrollView vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vSkuThreeMonth;
      CardView vSkuThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (vSkuThreeMonth == null) {
        break missingId;
      }

      id = R.id.vSkuThreeMonthHint;
      CardView vSkuThreeMonthHint = ViewBindings.findChildViewById(rootView, id);
      if (vSkuThreeMonthHint == null) {
        break missingId;
      }

      id = R.id.vSkuTwelveMonth;
      CardView vSkuTwelveMonth = ViewBindings.findChildViewById(rootView, id);
      if (vSkuTwelveMonth == null) {
        break missingId;
      }

      id = R.id.vSkuTwelveMonthHint;
      CardView vSkuTwelveMonthHint = ViewBindings.findChildViewById(rootView, id);
      if (vSkuTwelveMonthHint == null) {
        break missingId;
      }

      // All nineteen lookups succeeded to get here. The cast on rootView assumes the layout's root
      // is a LinearLayout.
      return new DialogIapPurchasedSubscriptionTimeLimitBinding((LinearLayout) rootView,
          btnPurchasedThreeMonth, btnPurchasedTwelveMonth, ivBg, ivClosed, ivLine, tvHint, tvHint1,
          tvHint2, tvHint3, tvHint4, tvHint5, tvTimeCounter, vBg, vDialog, vPanel, vSkuThreeMonth,
          vSkuThreeMonthHint, vSkuTwelveMonth, vSkuTwelveMonthHint);
    }
    // id is reassigned before each lookup, so it holds the failing id. For example, if tvHint_3 is
    // absent, then tvHint, tvHint_1 and tvHint_2 were found, the message carries the resource name
    // for tvHint_3, and tvHint_4 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
