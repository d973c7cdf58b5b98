/*
 * Wraps the dialog_top_article_guided layout: a close Button plus two included sections, each
 * exposed as its own binding object rather than a raw view. bind finds btnClose, main and vBanner
 * in that order. For the two sections it passes the found view to that section's bind, so callers
 * reach their children as binding.main.x and binding.vBanner.x. A missing id stops binding with an
 * exception that names it.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogTopArticleGuidedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Holds the result of ItemArticlePublicTopGuidedBinding.bind on the view found under id main,
   * not the view itself.
   */
  @NonNull
  public final ItemArticlePublicTopGuidedBinding main;

  @NonNull
  public final ItemArticleBannerBinding vBanner;

  private DialogTopArticleGuidedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull ItemArticlePublicTopGuidedBinding main,
      @NonNull ItemArticleBannerBinding vBanner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.main = main;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopArticleGuidedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopArticleGuidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_article_guided, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopArticleGuidedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.main;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // Runs before vBanner is looked up, so the main section is already bound when a missing
      // vBanner later makes binding fail.
      ItemArticlePublicTopGuidedBinding binding_main = ItemArticlePublicTopGuidedBinding.bind(main);

      id = R.id.vBanner;
      View vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }
      ItemArticleBannerBinding binding_vBanner = ItemArticleBannerBinding.bind(vBanner);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogTopArticleGuidedBinding((ConstraintLayout) rootView, btnClose, binding_main,
          binding_vBanner);
    }
    // Names the first missing id in check order: btnClose, then main, then vBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
