/*
 * Binds the exchanged-goods screen, a NestedScrollView root with nine child views for the exchange
 * information block, goods photo, deadline, goods name and information, and a label mark. The
 * inflate overloads build the tree and pass it to bind. bind looks up the nine children in
 * declaration order and breaks out at the first one missing. It then throws a NullPointerException
 * naming that id, so a binding exists only when every child is present.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ContentGoodsExchangedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first, so a layout missing this block reports it even if other children are also
   * absent.
   */
  @NonNull
  public final ConstraintLayout clExchangeInformation;

  @NonNull
  public final ConstraintLayout clGoodsPhoto;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvGoodsInformation;

  @NonNull
  public final TextView tvGoodsInformationDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabelMark;

  /**
   * A RelativeLayout distinct from tvLabelMark; both have their own ids and must both exist.
   */
  @NonNull
  public final RelativeLayout vLabelMark;

  /**
   * Parameters match the lookup order in bind one for one; the two must change together.
   */
  private ContentGoodsExchangedBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clExchangeInformation, @NonNull ConstraintLayout clGoodsPhoto,
      @NonNull ImageView ivGoodsPhoto, @NonNull TextView tvDeadline,
      @NonNull TextView tvGoodsInformation, @NonNull TextView tvGoodsInformationDetail,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLabelMark,
      @NonNull RelativeLayout vLabelMark) {
    this.rootView = rootView;
    this.clExchangeInformation = clExchangeInformation;
    this.clGoodsPhoto = clGoodsPhoto;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.tvDeadline = tvDeadline;
    this.tvGoodsInformation = tvGoodsInformation;
    this.tvGoodsInformationDetail = tvGoodsInformationDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvLabelMark = tvLabelMark;
    this.vLabelMark = vLabelMark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoodsExchangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination that cannot reach
    // parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoodsExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_goods_exchanged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoodsExchangedBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, which is what the message reports after a break.
    int id;
    missingId: {
      id = R.id.clExchangeInformation;
      ConstraintLayout clExchangeInformation = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeInformation == null) {
        break missingId;
      }

      id = R.id.clGoodsPhoto;
      ConstraintLayout clGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.ivGoodsPhoto;
      ImageView ivGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPhoto == null) {
        break missingId;
      }

      // Typed as TextView by assignment, so a view with this id of another type throws
      // ClassCastException instead of breaking.
      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvGoodsInformation;
      TextView tvGoodsInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInformation == null) {
        break missingId;
      }

      id = R.id.tvGoodsInformationDetail;
      TextView tvGoodsInformationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInformationDetail == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvLabelMark;
      TextView tvLabelMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMark == null) {
        break missingId;
      }

      // Last of the nine lookups; passing it means every child was found.
      id = R.id.vLabelMark;
      RelativeLayout vLabelMark = ViewBindings.findChildViewById(rootView, id);
      if (vLabelMark == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new ContentGoodsExchangedBinding((NestedScrollView) rootView, clExchangeInformation,
          clGoodsPhoto, ivGoodsPhoto, tvDeadline, tvGoodsInformation, tvGoodsInformationDetail,
          tvGoodsName, tvLabelMark, vLabelMark);
    }
    // After a break, e.g. when tvDeadline is the first missing child, id is R.id.tvDeadline and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
