/*
 * Inflates or wraps the redeem shelf layout and holds typed, non-null references to its
 * RelativeLayout root and thirteen child views. Both inflate overloads end in bind. bind looks up
 * every child by ID and throws a NullPointerException naming the first ID it cannot find. It calls
 * the private constructor only after every lookup succeeds, so an instance exists only when all
 * views were found. Callers reach the children through the public final fields and use getRoot for
 * the whole tree.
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
import com.brirelio.eatgether.customView.AnimePlusGiftPoint;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.GiftstoreTopView;

public final class ActivityRedeemShelfBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, so a layout with a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. bind rejects nulls before
   * construction, so none of these fields ever holds null.
   */
  @NonNull
  public final Button btnRedeemRecord;

  @NonNull
  public final GiftstoreTopView giftstoreTopView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final LinearLayout llGiftPointSum;

  @NonNull
  public final CustomContainerRecycleView rvContainer;

  @NonNull
  public final AnimePlusGiftPoint tvGiftPoint;

  @NonNull
  public final AnimePlusGiftPoint tvGiftPointSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vFlag;

  @NonNull
  public final RelativeLayout vFlag2;

  @NonNull
  public final BlurringCardView vProtrusion;

  @NonNull
  public final GiftstoreTopView vTopBg;

  /**
   * Private, so only bind can create an instance. It stores the arguments without checks and
   * relies on the lookups bind has already done.
   */
  private ActivityRedeemShelfBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRedeemRecord,
      @NonNull GiftstoreTopView giftstoreTopView, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivQuest, @NonNull LinearLayout llGiftPointSum,
      @NonNull CustomContainerRecycleView rvContainer, @NonNull AnimePlusGiftPoint tvGiftPoint,
      @NonNull AnimePlusGiftPoint tvGiftPointSum, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vFlag, @NonNull RelativeLayout vFlag2,
      @NonNull BlurringCardView vProtrusion, @NonNull GiftstoreTopView vTopBg) {
    this.rootView = rootView;
    this.btnRedeemRecord = btnRedeemRecord;
    this.giftstoreTopView = giftstoreTopView;
    this.ivBtnClose = ivBtnClose;
    this.ivQuest = ivQuest;
    this.llGiftPointSum = llGiftPointSum;
    this.rvContainer = rvContainer;
    this.tvGiftPoint = tvGiftPoint;
    this.tvGiftPointSum = tvGiftPointSum;
    this.tvTitle = tvTitle;
    this.vFlag = vFlag;
    this.vFlag2 = vFlag2;
    this.vProtrusion = vProtrusion;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no LayoutParams from a parent and
   * stays detached until the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityRedeemShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it from the
    // root's layout attributes. attachToRoot stays false so this call returns the layout's own
    // root and not the parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_redeem_shelf, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, because the lookups search the views
   * beneath it. Any missing ID aborts construction.
   */
  @NonNull
  public static ActivityRedeemShelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call while id
    // still holds the ID that was not found. For example, if btnRedeemRecord and giftstoreTopView
    // resolve but ivBtnClose comes back null, id is left at R.id.ivBtnClose.
    missingId: {
      id = R.id.btnRedeemRecord;
      Button btnRedeemRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemRecord == null) {
        break missingId;
      }

      id = R.id.giftstoreTopView;
      GiftstoreTopView giftstoreTopView = ViewBindings.findChildViewById(rootView, id);
      if (giftstoreTopView == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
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

      id = R.id.tvGiftPoint;
      AnimePlusGiftPoint tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.tvGiftPointSum;
      AnimePlusGiftPoint tvGiftPointSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPointSum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // The field is named vFlag2 but the resource ID is vFlag_2, so a search of the layout XML
      // for this view must use the underscored form.
      id = R.id.vFlag_2;
      RelativeLayout vFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag2 == null) {
        break missingId;
      }

      id = R.id.vProtrusion;
      BlurringCardView vProtrusion = ViewBindings.findChildViewById(rootView, id);
      if (vProtrusion == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      GiftstoreTopView vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast of the root to
      // RelativeLayout happens here, after the lookups.
      return new ActivityRedeemShelfBinding((RelativeLayout) rootView, btnRedeemRecord,
          giftstoreTopView, ivBtnClose, ivQuest, llGiftPointSum, rvContainer, tvGiftPoint,
          tvGiftPointSum, tvTitle, vFlag, vFlag2, vProtrusion, vTopBg);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/ivBtnClose and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
