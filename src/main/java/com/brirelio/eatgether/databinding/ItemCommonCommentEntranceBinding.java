/*
 * Binds item_common_comment_entrance: a RelativeLayout root with one TextView, tvMoreComment.
 * inflate produces the root, and bind checks for that single child before building the binding.
 * Without it, bind throws a NullPointerException naming the id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonCommentEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoreComment;

  private ItemCommonCommentEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMoreComment) {
    this.rootView = rootView;
    this.tvMoreComment = tvMoreComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCommentEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCommentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_comment_entrance, parent, false);
    if (attachToParent) {
      // This runs after inflation. With attachToParent true and a null parent, the view is
      // inflated and then addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCommentEntranceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw; the success path returns from
    // inside it.
    missingId: {
      id = R.id.tvMoreComment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      // The cast applies to the root, which must be a RelativeLayout; tvMoreComment itself only
      // needs to be a TextView.
      return new ItemCommonCommentEntranceBinding((RelativeLayout) rootView, tvMoreComment);
    }
    // The name is resolved only on failure. For example, a missing tvMoreComment gives
    // com.brirelio.eatgether:id/tvMoreComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
