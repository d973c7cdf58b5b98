/*
 * Binds the dialog_gift_entrance layout, a RelativeLayout root with eleven required descendants
 * exposed as public final fields, several of them project view classes. inflate builds the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up every id in a
 * fixed order and constructs the binding only when all are present. Any absent id ends binding
 * with a NullPointerException that names the first missing one, so callers can use each field
 * without null checks.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusGiftPoint;
import com.brirelio.eatgether.customView.BgIapPurchaseIconBittersweetShadow;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.GiftstoreTopView;

public final class DialogGiftEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftstoreTopView blurringView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final BgIapPurchaseIconBittersweetShadow ivIcon;

  @NonNull
  public final LinearLayout llGiftPointSum;

  @NonNull
  public final CustomContainerRecycleView rvContainer;

  /**
   * Field names drop the underscore from their layout ids: tv1 is found under R.id.tv_1, and the
   * same holds for tv2 and tv3.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AnimePlusGiftPoint tvGiftPointSum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final RelativeLayout vFlag;

  /**
   * Private, so bind is the only caller; it passes the views in the same order as its lookups.
   */
  private DialogGiftEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftstoreTopView blurringView, @NonNull ImageView ivBtnClose,
      @NonNull BgIapPurchaseIconBittersweetShadow ivIcon,
      @NonNull LinearLayout llGiftPointSum, @NonNull CustomContainerRecycleView rvContainer,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull AnimePlusGiftPoint tvGiftPointSum, @NonNull TextView tvSubTitle,
      @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivBtnClose = ivBtnClose;
    this.ivIcon = ivIcon;
    this.llGiftPointSum = llGiftPointSum;
    this.rvContainer = rvContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGiftPointSum = tvGiftPointSum;
    this.tvSubTitle = tvSubTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding. Add getRoot() to a container yourself, or use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so that inflate returns the layout root and
    // not the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_gift_entrance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftEntranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.blurringView;
      // findChildViewById searches the descendants of rootView for the id. The result is cast to
      // the declared type on assignment, so an id bound to a different view class throws
      // ClassCastException instead of breaking out.
      GiftstoreTopView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      BgIapPurchaseIconBittersweetShadow ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llGiftPointSum;
      LinearLayout llGiftPointSum = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPointSum == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      CustomContainerRecycleView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Example: if the first five views are present and tv_1 is absent, the break leaves id equal
      // to R.id.tv_1, and the thrown message names that resource.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvGiftPointSum;
      AnimePlusGiftPoint tvGiftPointSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPointSum == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout, which matches the return type of
      // getRoot.
      return new DialogGiftEntranceBinding((RelativeLayout) rootView, blurringView, ivBtnClose,
          ivIcon, llGiftPointSum, rvContainer, tv1, tv2, tv3, tvGiftPointSum, tvSubTitle, vFlag);
    }
    // Turns the numeric id into its full resource name for the message. It runs only after a
    // break, because every success path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
