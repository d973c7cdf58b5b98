/*
 * Binds the item_common_top_donate_notify_list layout: a FlexboxLayout root and eleven required
 * child views, all exposed as public final fields. The single-argument inflate delegates to the
 * three-argument one. That overload inflates the tree detached, attaches it to the parent only on
 * request, and then calls bind. bind resolves the children one at a time in a fixed order and
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find. No field can be null once an instance exists, because the constructor is private
 * and reached only after every lookup succeeds.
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

public final class ItemCommonTopDonateNotifyListBinding implements ViewBinding {
  /**
   * Returned from getRoot with the narrower FlexboxLayout type, so callers can use
   * flexbox-specific methods without casting.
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
  public final ImageView ivQuest;

  @NonNull
  public final LinearLayout llBtnTolog;

  /**
   * Declared as the app's SkeletonTextView. The view with this id in the layout must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SkeletonTextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vCounterContainer;

  @NonNull
  public final RelativeLayout vFlag;

  private ItemCommonTopDonateNotifyListBinding(@NonNull FlexboxLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBgCounterContainer,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivClean, @NonNull ImageView ivIcon,
      @NonNull ImageView ivQuest, @NonNull LinearLayout llBtnTolog,
      @NonNull SkeletonTextView tvCounter, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vCounterContainer, @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBgCounterContainer = ivBgCounterContainer;
    this.ivBtnClose = ivBtnClose;
    this.ivClean = ivClean;
    this.ivIcon = ivIcon;
    this.ivQuest = ivQuest;
    this.llBtnTolog = llBtnTolog;
    this.tvCounter = tvCounter;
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
  public static ItemCommonTopDonateNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the overload below with a null parent and attachToParent false. The returned
    // root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopDonateNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and any attaching is done by the check below. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_common_top_donate_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopDonateNotifyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step overwrites id before looking it up, so at any break id identifies the failed
    // lookup. If the first ten views exist and vFlag does not, the message reports R.id.vFlag's
    // resource name.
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

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.llBtnTolog;
      LinearLayout llBtnTolog = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTolog == null) {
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

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast assumes the layout's root
      // element is a FlexboxLayout.
      return new ItemCommonTopDonateNotifyListBinding((FlexboxLayout) rootView, etSearch,
          ivBgCounterContainer, ivBtnClose, ivClean, ivIcon, ivQuest, llBtnTolog, tvCounter, tvTitle,
          vCounterContainer, vFlag);
    }
    // getResourceName gives the package-qualified name of the id that stopped the lookups, which
    // is then appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
