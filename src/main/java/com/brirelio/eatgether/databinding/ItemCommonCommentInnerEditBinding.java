/*
 * Binds item_common_comment_inner_edit: a LinearLayout root with seven required children. They are
 * two Buttons, an EditText, an ImageView, a CirclePhoto, a TextView and a
 * MembershipStatusIconView. inflate creates the root and passes it to bind, which resolves the
 * children in declaration order. bind either constructs the binding with all of them or throws a
 * NullPointerException naming the first id not found. No partial binding is returned, and the
 * fields are final, so every field stays non-null and unchanged for the binding's lifetime.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemCommonCommentInnerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemCommonCommentInnerEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText etInput,
      @NonNull ImageView ivBottomLine, @NonNull CirclePhoto ivPhoto, @NonNull TextView tvName,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivBottomLine = ivBottomLine;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCommentInnerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCommentInnerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_comment_inner_edit, parent, false);
    // When attachToParent is true, parent must be non-null, and addView places the root after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCommentInnerEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order btnCancel, btnConfirm, etInput, ivBottomLine, ivPhoto, tvName,
    // vipStatus. If only ivBottomLine and vipStatus are absent, the fourth lookup breaks out and
    // the message names ivBottomLine, leaving ivPhoto, tvName and vipStatus unchecked.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // Assigning the lookup to CirclePhoto casts it. A different view class at R.id.ivPhoto
      // raises ClassCastException rather than the missing-view error, and vipStatus behaves the
      // same way.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ItemCommonCommentInnerEditBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etInput, ivBottomLine, ivPhoto, tvName, vipStatus);
    }
    // Each step assigns id before searching, so id still holds the value from the failed lookup at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
