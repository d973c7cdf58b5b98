/*
 * Binds the item_news_with_post_comment_v7 layout, a CardView root holding three guidelines, a
 * comment TextView and two included sections, to typed fields. Both inflate overloads end in bind,
 * which looks up each child in a fixed order. It passes the viewPost and viewTop roots to
 * ViewInnerPostPublicSV7Binding.bind and ViewInnerTopV7Binding.bind, so those sections are reached
 * as nested bindings. The first missing id stops bind with an exception that names it.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemNewsWithPostCommentV7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * A plain TextView inside this card, unlike the comment section kept as a nested binding in the
   * post and meetup items.
   */
  @NonNull
  public final TextView tvComment;

  /**
   * A nested binding whose own fields give access to the included post section's children.
   */
  @NonNull
  public final ViewInnerPostPublicSV7Binding viewPost;

  @NonNull
  public final ViewInnerTopV7Binding viewTop;

  private ItemNewsWithPostCommentV7Binding(@NonNull CardView rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineRight, @NonNull TextView tvComment,
      @NonNull ViewInnerPostPublicSV7Binding viewPost, @NonNull ViewInnerTopV7Binding viewTop) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guidelineBottom = guidelineBottom;
    this.guidelineRight = guidelineRight;
    this.tvComment = tvComment;
    this.viewPost = viewPost;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWithPostCommentV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWithPostCommentV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching is handled below.
    View root = inflater.inflate(R.layout.item_news_with_post_comment_v7, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWithPostCommentV7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each null lookup breaks to the throw below with id naming the failing view; later ids are
    // skipped.
    missingId: {
      // The XML id is guideline_1, while the field is guideline1.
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.viewPost;
      // Taken as a plain View so the null check can report this id before any nested bind runs.
      View viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }
      // Runs before viewTop is looked up, so anything this nested bind throws ends the method
      // first.
      ViewInnerPostPublicSV7Binding binding_viewPost = ViewInnerPostPublicSV7Binding.bind(viewPost);

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ViewInnerTopV7Binding binding_viewTop = ViewInnerTopV7Binding.bind(viewTop);

      // The cast requires a CardView root and is applied only once every child is found.
      return new ItemNewsWithPostCommentV7Binding((CardView) rootView, guideline1, guidelineBottom,
          guidelineRight, tvComment, binding_viewPost, binding_viewTop);
    }
    // For example, with viewPost absent, id is R.id.viewPost and the message ends with a name of
    // the form package:id/viewPost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
