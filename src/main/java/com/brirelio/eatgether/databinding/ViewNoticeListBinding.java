/*
 * Wraps the view_notice_list layout, a ConstraintLayout root with two images, ivCleanBadge and
 * ivClose, and the NoticeListView vNoticeList. The inflate overloads end in bind, which finds the
 * three children in that order and throws naming the first one missing, so a returned binding
 * always has all three.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.NoticeListView;

/**
 * Typed references to the views of R.layout.view_notice_list. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCleanBadge;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as NoticeListView, so the view with this id must be of that type for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final NoticeListView vNoticeList;

  private ViewNoticeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCleanBadge, @NonNull ImageView ivClose, @NonNull NoticeListView vNoticeList) {
    this.rootView = rootView;
    this.ivCleanBadge = ivCleanBadge;
    this.ivClose = ivClose;
    this.vNoticeList = vNoticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params fit for that parent;
    // addView then attaches it only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCleanBadge;
      ImageView ivCleanBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanBadge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vNoticeList;
      NoticeListView vNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (vNoticeList == null) {
        break missingId;
      }

      return new ViewNoticeListBinding((ConstraintLayout) rootView, ivCleanBadge, ivClose, vNoticeList);
    }
    // Reached only through a break, with id left at the child that was not found; the name comes
    // back as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
