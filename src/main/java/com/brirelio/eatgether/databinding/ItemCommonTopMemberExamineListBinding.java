/*
 * Provides typed references to the thirteen views of the item_common_top_member_examine_list
 * layout: a FlexboxLayout root and twelve required children, including the app's CustomSwitchView
 * and SkeletonTextView. Callers obtain an instance from inflate, which builds the tree, optionally
 * adds it to a parent and forwards to bind, or by calling bind on an existing tree. bind checks
 * the children in a fixed order. The private constructor runs only after every lookup succeeded,
 * so each public field is non-null for the life of the instance. A failed lookup produces a
 * NullPointerException carrying the missing view's resource name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomSwitchView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonTopMemberExamineListBinding implements ViewBinding {
  /**
   * bind casts its argument to FlexboxLayout before storing it here, so the layout's root element
   * must be of that class.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBgCounterContainer;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the app's CustomSwitchView. bind's cast on assignment requires the view with this id
   * to be that class or a subclass, otherwise ClassCastException is thrown rather than the
   * missing-view error.
   */
  @NonNull
  public final CustomSwitchView signUpSwitchView;

  @NonNull
  public final SkeletonTextView tvCounter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vCounterContainer;

  @NonNull
  public final RelativeLayout vFlag;

  private ItemCommonTopMemberExamineListBinding(@NonNull FlexboxLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBgCounterContainer,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivClean, @NonNull ImageView ivIcon,
      @NonNull CustomSwitchView signUpSwitchView, @NonNull SkeletonTextView tvCounter,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vCounterContainer, @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBgCounterContainer = ivBgCounterContainer;
    this.ivBtnClose = ivBtnClose;
    this.ivClean = ivClean;
    this.ivIcon = ivIcon;
    this.signUpSwitchView = signUpSwitchView;
    this.tvCounter = tvCounter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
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
  public static ItemCommonTopMemberExamineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopMemberExamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, parent must be non-null, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.item_common_top_member_examine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopMemberExamineListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The twelve lookups run in the order written, and the first null exits the block. For
    // example, if the first five views exist but signUpSwitchView does not, id equals
    // R.id.signUpSwitchView on exit and the remaining six lookups are skipped.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.signUpSwitchView;
      // The lookup result is generic and is cast to CustomSwitchView when assigned, so the layout
      // must declare this id with that type.
      CustomSwitchView signUpSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (signUpSwitchView == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      SkeletonTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCounterContainer;
      RelativeLayout vCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCounterContainer == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null. The root cast is the last
      // check before the instance is built.
      return new ItemCommonTopMemberExamineListBinding((FlexboxLayout) rootView, etSearch,
          ivBgCounterContainer, ivBtnClose, ivClean, ivIcon, signUpSwitchView, tvCounter, tvLeft,
          tvRight, tvTitle, vCounterContainer, vFlag);
    }
    // Reached solely through a break. getResourceName turns the leftover id into a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
