/*
 * Holds typed references to the views of the activity_edit_user_photo layout, rooted in a
 * CoordinatorLayout. The inflate methods create the tree and forward its root to bind. bind finds
 * six children in order and turns the content section into a ContentEditUserPhotoBinding. If any
 * child is missing it throws an exception naming the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditUserPhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for the content section rather than a plain view.
   */
  @NonNull
  public final ContentEditUserPhotoBinding content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vTop;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private ActivityEditUserPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentEditUserPhotoBinding content,
      @NonNull ImageView ivClose, @NonNull ImageView ivConfirm, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than parent; addView below attaches
    // it when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_edit_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that fails breaks out with id still set to its value.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind performs its own lookups inside content and may throw for a view missing
      // there.
      ContentEditUserPhotoBinding binding_content = ContentEditUserPhotoBinding.bind(content);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new ActivityEditUserPhotoBinding((CoordinatorLayout) rootView, appBar, binding_content,
          ivClose, ivConfirm, tvTitle, vTop);
    }
    // For instance, if only vTop is absent, every earlier lookup succeeds, id is R.id.vTop, and
    // the exception reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
