/*
 * Holds direct references to the four child views of one inflated notice row, so callers never
 * repeat id lookups. Both inflate overloads end in bind, which resolves each child by id once and
 * builds the instance. getRoot then returns the top LinearLayout, which the caller places in a
 * list or container.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowNoticeBinding implements ViewBinding {
  /**
   * Top view of the row; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvNotice;

  @NonNull
  public final SkeletonTextView tvTimePast;

  private ItemUserRowNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull CirclePhoto ivPhoto, @NonNull SkeletonTextView tvNotice,
      @NonNull SkeletonTextView tvTimePast) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPhoto = ivPhoto;
    this.tvNotice = tvNotice;
    this.tvTimePast = tvTimePast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching always
    // happens in the next step instead. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_user_row_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      SkeletonTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTimePast;
      SkeletonTextView tvTimePast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePast == null) {
        break missingId;
      }

      return new ItemUserRowNoticeBinding((LinearLayout) rootView, ivIcon, ivPhoto, tvNotice,
          tvTimePast);
    }
    // Reached only through a break, with id holding the first view found missing; for example, an
    // absent tvNotice gives a message ending in id/tvNotice, and views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
