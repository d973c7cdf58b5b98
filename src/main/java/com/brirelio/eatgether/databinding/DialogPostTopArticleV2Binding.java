/*
 * Wraps the dialog_post_top_article_v2 layout: an app bar with a collapsing toolbar, two buttons
 * in llButton, and an included region bound through ContentPostTopArticleBinding. inflate builds
 * the tree and passes its root to bind. bind checks each id in a set order and binds the included
 * region as soon as it is found. It constructs the instance only when every lookup succeeds and
 * otherwise throws with the first missing id. getRoot returns the top ConstraintLayout.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DialogPostTopArticleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ContentPostTopArticleBinding content;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private; bind calls it only after every view, and the nested content binding, has been
   * obtained.
   */
  private DialogPostTopArticleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnClose, @NonNull Button btnPost,
      @NonNull ContentPostTopArticleBinding content, @NonNull LinearLayout llButton,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.content = content;
    this.llButton = llButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostTopArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without a parent's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostTopArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the result is the layout root itself; a supplied parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_post_top_article_v2, parent, false);
    // Manual attach after inflation means a true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostTopArticleV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The app bar and the collapsing toolbar use snake_case ids (app_bar, toolbar_layout) while
      // their fields are camelCase, so renaming an id in the layout means changing it here too.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.content;
      // Looked up as a plain View because ContentPostTopArticleBinding.bind works from the root of
      // the included region.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before llButton, toolbar and toolbar_layout are checked, so anything
      // it throws surfaces ahead of a miss among those three.
      ContentPostTopArticleBinding binding_content = ContentPostTopArticleBinding.bind(content);

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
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

      // Reached only once all seven lookups and the nested bind have succeeded; the cast assumes
      // the root is a ConstraintLayout.
      return new DialogPostTopArticleV2Binding((ConstraintLayout) rootView, appBar, btnClose,
          btnPost, binding_content, llButton, toolbar, toolbarLayout);
    }
    // Gives the id's package:type/name form, e.g. ending in :id/app_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
