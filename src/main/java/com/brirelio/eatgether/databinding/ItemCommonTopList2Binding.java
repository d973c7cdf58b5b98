/*
 * Wraps the item_common_top_list_2 layout, giving typed access to nine child views under a
 * FlexboxLayout root. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind verifies the children in declaration order and builds the binding only when none is
 * missing. In this layout tvCounter is a plain TextView and vCounterContainer is the app's
 * CustomConstraintView, so bind casts to those types.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonTopList2Binding implements ViewBinding {
  /**
   * bind casts the view it receives to FlexboxLayout. Passing a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivBgCounterContainer;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CustomConstraintView. The lookup result is cast to this class on assignment, so the
   * layout must declare the view with this id as that class or a subclass.
   */
  @NonNull
  public final CustomConstraintView vCounterContainer;

  @NonNull
  public final RelativeLayout vFlag;

  private ItemCommonTopList2Binding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView ivBgCounterContainer, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSort, @NonNull TextView tvCounter,
      @NonNull TextView tvSort, @NonNull TextView tvTitle,
      @NonNull CustomConstraintView vCounterContainer, @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.ivBgCounterContainer = ivBgCounterContainer;
    this.ivBtnClose = ivBtnClose;
    this.ivIcon = ivIcon;
    this.ivSort = ivSort;
    this.tvCounter = tvCounter;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.vCounterContainer = vCounterContainer;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here. When attachToParent is true, the following addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_common_top_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups stop at the first null. For example, with ivBgCounterContainer and ivBtnClose
    // present but ivIcon missing, the block exits holding R.id.ivIcon and the later views are
    // never searched.
    missingId: {
      id = R.id.ivBgCounterContainer;
      ImageView ivBgCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCounterContainer == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCounterContainer;
      // The generic lookup result is cast to CustomConstraintView at this assignment. A view of a
      // different class with this id raises ClassCastException here.
      CustomConstraintView vCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCounterContainer == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // All nine references are known non-null at this point, which is what the @NonNull fields
      // promise.
      return new ItemCommonTopList2Binding((FlexboxLayout) rootView, ivBgCounterContainer,
          ivBtnClose, ivIcon, ivSort, tvCounter, tvSort, tvTitle, vCounterContainer, vFlag);
    }
    // Only reached through a break, so id is the first required view that was not found. Its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
