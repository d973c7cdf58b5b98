/*
 * Holds the views of the item_common_top_list layout, which has a FlexboxLayout root and eleven
 * required children, among them a search EditText, a SkeletonTextView counter and a LinearLayout
 * search container. Inflating goes through the three-argument inflate, which attaches the tree
 * only on request and then calls bind. bind does one lookup per child in a fixed order and aborts
 * on the first absent id with a NullPointerException naming it. A successful bind yields an
 * instance whose final fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonTopListBinding implements ViewBinding {
  /**
   * getRoot exposes this root as a FlexboxLayout. bind casts to that type, so a root of another
   * class cannot be bound.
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

  @NonNull
  public final LinearLayout llSearchView;

  /**
   * Declared as SkeletonTextView. In bind the lookup result is cast to this class, so the layout's
   * view with this id must match it.
   */
  @NonNull
  public final SkeletonTextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vCounterContainer;

  @NonNull
  public final TextView vExtraHintBtn;

  @NonNull
  public final RelativeLayout vFlag;

  private ItemCommonTopListBinding(@NonNull FlexboxLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBgCounterContainer, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivClean, @NonNull ImageView ivIcon, @NonNull LinearLayout llSearchView,
      @NonNull SkeletonTextView tvCounter, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vCounterContainer, @NonNull TextView vExtraHintBtn,
      @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBgCounterContainer = ivBgCounterContainer;
    this.ivBtnClose = ivBtnClose;
    this.ivClean = ivClean;
    this.ivIcon = ivIcon;
    this.llSearchView = llSearchView;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.vCounterContainer = vCounterContainer;
    this.vExtraHintBtn = vExtraHintBtn;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Attaching is done explicitly and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because id is set right before every lookup, a break always leaves the failing view's id in
    // it. For example, if llSearchView is absent after the first five succeed, the message names
    // R.id.llSearchView and nothing after it is searched.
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

      id = R.id.llSearchView;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      SkeletonTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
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

      id = R.id.vExtraHintBtn;
      // Stored as a TextView. The cast on assignment requires the layout's view with this id to be
      // a TextView or a subclass of it.
      TextView vExtraHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (vExtraHintBtn == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Only reachable after all eleven lookups passed, which is why every argument can be treated
      // as non-null.
      return new ItemCommonTopListBinding((FlexboxLayout) rootView, etSearch, ivBgCounterContainer,
          ivBtnClose, ivClean, ivIcon, llSearchView, tvCounter, tvTitle, vCounterContainer,
          vExtraHintBtn, vFlag);
    }
    // Converts the numeric id left from the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
