/*
 * Wraps the item_article_highlight_iab layout: a ConstraintLayout root that doubles as clMain, the
 * ivIabSelected image, and the llText LinearLayout with tvMain and tvSub. inflate builds the tree
 * detached, optionally adds it to the parent, and hands it to bind. bind checks the four children
 * in order and returns the holder or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemArticleHighlightIabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind sets it from the cast root, not from a lookup,
   * because the lookup helper does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivIabSelected;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemArticleHighlightIabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivIabSelected,
      @NonNull LinearLayout llText, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivIabSelected = ivIabSelected;
    this.llText = llText;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHighlightIabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHighlightIabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the parent here only shapes layout params. A
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_highlight_iab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHighlightIabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivIabSelected;
      ImageView ivIabSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIabSelected == null) {
        break missingId;
      }

      // llText, tvMain and tvSub are each resolved from the root, so each must exist somewhere
      // under it, whatever their nesting.
      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root was already cast for clMain, so by this point it is known to be a
      // ConstraintLayout; a root of another type fails with ClassCastException at that first cast.
      return new ItemArticleHighlightIabBinding((ConstraintLayout) rootView, clMain, ivIabSelected,
          llText, tvMain, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
