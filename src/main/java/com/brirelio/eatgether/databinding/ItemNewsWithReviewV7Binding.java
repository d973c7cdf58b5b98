/*
 * Binds the item_news_with_review_v7 layout, whose root is a CardView, to typed references: three
 * Guideline views and two nested bindings built from child views. Callers either inflate, which
 * builds the view tree and then runs bind, or call bind on a tree they already have. Both paths
 * end in the private constructor, so an instance exists only once every required child has been
 * found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemNewsWithReviewV7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Built by ViewInnerReviewV7Binding.bind from the child with id vReviewContent, so the views
   * inside that child are reached through this nested object rather than through fields here.
   */
  @NonNull
  public final ViewInnerReviewV7Binding vReviewContent;

  @NonNull
  public final ViewInnerTopV7Binding viewTop;

  private ItemNewsWithReviewV7Binding(@NonNull CardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineRight,
      @NonNull ViewInnerReviewV7Binding vReviewContent, @NonNull ViewInnerTopV7Binding viewTop) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guidelineBottom = guidelineBottom;
    this.guidelineRight = guidelineRight;
    this.vReviewContent = vReviewContent;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWithReviewV7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWithReviewV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the new root rather
    // than the parent, while a non-null parent still supplies layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_news_with_review_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWithReviewV7Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. The field guideline1
      // maps to the id guideline_1.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.vReviewContent;
      View vReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (vReviewContent == null) {
        break missingId;
      }
      // The nested bind runs before viewTop is looked up, so any failure inside it surfaces before
      // a missing viewTop could be reported.
      ViewInnerReviewV7Binding binding_vReviewContent = ViewInnerReviewV7Binding.bind(vReviewContent);

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ViewInnerTopV7Binding binding_viewTop = ViewInnerTopV7Binding.bind(viewTop);

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemNewsWithReviewV7Binding((CardView) rootView, guideline1, guidelineBottom,
          guidelineRight, binding_vReviewContent, binding_viewTop);
    }
    // For example, if guideline_1 is found but guidelineBottom is not, id still holds
    // R.id.guidelineBottom here, and getResourceName turns it into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
