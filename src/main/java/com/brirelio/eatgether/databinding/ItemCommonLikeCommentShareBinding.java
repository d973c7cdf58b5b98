/*
 * Wraps item_common_like_comment_share in a typed holder whose root and three named children are
 * all LinearLayouts. Callers either inflate through one of the overloads or pass an existing tree
 * to bind. bind resolves btnComment, btnLike and btnShare in that order and builds the holder only
 * when all three are present.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Typed references to the views of R.layout.item_common_like_comment_share. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ItemCommonLikeCommentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the child with this id must be a LinearLayout. findChildViewById's
   * generic result is cast on assignment, and any other view type fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnShare;

  private ItemCommonLikeCommentShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnComment, @NonNull LinearLayout btnLike, @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLikeCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLikeCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_like_comment_share, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside the inflater call lets the method return the layout's
      // root. A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLikeCommentShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnComment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new ItemCommonLikeCommentShareBinding((LinearLayout) rootView, btnComment, btnLike, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example the name of
    // btnShare when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
