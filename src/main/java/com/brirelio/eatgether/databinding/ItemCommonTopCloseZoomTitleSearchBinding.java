/*
 * Keeps typed references to the five child views of the item_common_top_close_zoom_title_search
 * layout together with its FlexboxLayout root. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by id, stops at the first one that is missing, and
 * otherwise stores every view in a new immutable instance. bind can also be called directly on a
 * view tree that was inflated elsewhere.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonTopCloseZoomTitleSearchBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the incoming view to FlexboxLayout, so a root of any
   * other class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vFlag;

  private ItemCommonTopCloseZoomTitleSearchBinding(@NonNull FlexboxLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBtnClose, @NonNull ImageView ivClean,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vFlag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBtnClose = ivBtnClose;
    this.ivClean = ivClean;
    this.tvTitle = tvTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCloseZoomTitleSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCloseZoomTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens afterwards by hand. So when
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_common_top_close_zoom_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCloseZoomTitleSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in the order below and the first null ends them. For example, if etSearch is
    // found but ivBtnClose is absent, id still holds R.id.ivBtnClose when the block is left, and
    // the exception names that view.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      return new ItemCommonTopCloseZoomTitleSearchBinding((FlexboxLayout) rootView, etSearch,
          ivBtnClose, ivClean, tvTitle, vFlag);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
