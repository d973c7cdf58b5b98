/*
 * Collects the views of the activity_donate_record layout into typed fields so callers reach them
 * without repeated lookups. Either inflate method builds the tree and passes its root to bind.
 * bind finds each required child by id, wraps the content section in its own
 * ContentExchangeRecordBinding, and throws as soon as one child is absent. The constructor is
 * private and called only from bind, so every instance holds a complete set of views.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityDonateRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a nested binding rather than a view; the views inside the content section are reached
   * through its fields.
   */
  @NonNull
  public final ContentExchangeRecordBinding content;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Points to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final CoordinatorLayout vCoordinatorBox;

  private ActivityDonateRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentExchangeRecordBinding content,
      @NonNull ImageView ivHint, @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvTitle,
      @NonNull CoordinatorLayout vCoordinatorBox) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.ivHint = ivHint;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.vCoordinatorBox = vCoordinatorBox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; parent is still used to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_donate_record, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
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
      // The nested bind does its own lookups inside content and can throw for views missing there,
      // before the checks below run.
      ContentExchangeRecordBinding binding_content = ContentExchangeRecordBinding.bind(content);

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by cast rather than found by lookup; a
      // root that is not a CoordinatorLayout fails with a ClassCastException.
      CoordinatorLayout vCoordinatorBox = (CoordinatorLayout) rootView;

      return new ActivityDonateRecordBinding((CoordinatorLayout) rootView, appBar, binding_content,
          ivHint, llTitle, toolbar, toolbarLayout, tvTitle, vCoordinatorBox);
    }
    // Reached only through a break. For example, if app_bar is found but content is not, id still
    // holds R.id.content and the message ends with a name of the form package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
