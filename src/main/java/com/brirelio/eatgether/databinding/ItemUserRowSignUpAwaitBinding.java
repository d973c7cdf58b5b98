/*
 * Binds the layout R.layout.item_user_row_sign_up_await: a root LinearLayout, one LinearLayout
 * child and three TextViews located by id. inflate funnels into bind, which either returns a fully
 * populated instance or throws.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemUserRowSignUpAwaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFastReply;

  /**
   * tvComment, tvDate and tvFastReply are all TextView, so their order here must match the call in
   * bind or they bind to each other's views.
   */
  private ItemUserRowSignUpAwaitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApply, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvFastReply) {
    this.rootView = rootView;
    this.llApply = llApply;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvFastReply = tvFastReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowSignUpAwaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowSignUpAwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_user_row_sign_up_await, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks llApply, tvComment, tvDate and tvFastReply in that order. The first one absent ends the
   * search and is the only one named in the exception.
   */
  @NonNull
  public static ItemUserRowSignUpAwaitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llApply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFastReply;
      TextView tvFastReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReply == null) {
        break missingId;
      }

      return new ItemUserRowSignUpAwaitBinding((LinearLayout) rootView, llApply, tvComment, tvDate,
          tvFastReply);
    }
    // Example: if tvDate alone is missing, the message ends with the package:type/entry name for
    // tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
