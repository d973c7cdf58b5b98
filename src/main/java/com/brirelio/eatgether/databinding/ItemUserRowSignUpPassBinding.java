/*
 * Binds the layout R.layout.item_user_row_sign_up_pass: a root LinearLayout with a Button and
 * three TextViews found by id. Inflation and binding are split so bind can also wrap a view
 * inflated elsewhere, and the result holds only final references.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemUserRowSignUpPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKickOut;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFastReply;

  /**
   * Three consecutive TextView parameters, so their order must match the call in bind.
   */
  private ItemUserRowSignUpPassBinding(@NonNull LinearLayout rootView, @NonNull Button btnKickOut,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvFastReply) {
    this.rootView = rootView;
    this.btnKickOut = btnKickOut;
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
  public static ItemUserRowSignUpPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowSignUpPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root for bind; parent, if any, only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_user_row_sign_up_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnKickOut is checked first, then the three TextViews. The first missing one aborts the
   * lookups, and the cast of rootView to LinearLayout is never reached.
   */
  @NonNull
  public static ItemUserRowSignUpPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnKickOut;
      Button btnKickOut = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut == null) {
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

      return new ItemUserRowSignUpPassBinding((LinearLayout) rootView, btnKickOut, tvComment,
          tvDate, tvFastReply);
    }
    // Resolves the failed id to its resource name for the exception that bind throws for an absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
