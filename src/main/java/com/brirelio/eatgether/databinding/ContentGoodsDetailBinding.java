/*
 * Binds the goods-detail screen, a NestedScrollView root with twenty child views covering the
 * goods photo, cost, name, information and notice text, a label mark, a divider and two
 * membership-only panels. inflate builds the tree from the layout and passes it to bind. bind
 * looks each child up by id in a fixed order, stops at the first one not found, and throws a
 * NullPointerException naming that id. Only after all twenty are found does it build the binding,
 * whose fields are final and stay tied to that one view tree.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ContentGoodsDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; declared as NestedScrollView, so bind casts the passed view to that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clGoodsPhoto;

  @NonNull
  public final ImageView ivGoodsCost;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final LinearLayout llGoodsCost;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGoodsCost;

  @NonNull
  public final TextView tvGoodsCostHint;

  @NonNull
  public final TextView tvGoodsInformation;

  @NonNull
  public final TextView tvGoodsInformationDetail;

  @NonNull
  public final TextView tvGoodsLast;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNotice;

  @NonNull
  public final TextView tvGoodsNoticeDetail;

  @NonNull
  public final TextView tvLabelMark;

  /**
   * Held as a plain View because only its View behavior is exposed.
   */
  @NonNull
  public final View vDivision;

  /**
   * A RelativeLayout that is separate from tvLabelMark; both are looked up by their own ids.
   */
  @NonNull
  public final RelativeLayout vLabelMark;

  @NonNull
  public final LinearLayout vProOnly;

  @NonNull
  public final LinearLayout vVipOnly;

  /**
   * Arguments follow the same order as the lookups in bind and the field declarations, so adding a
   * child means changing bind, this signature and the assignments together.
   */
  private ContentGoodsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clGoodsPhoto, @NonNull ImageView ivGoodsCost,
      @NonNull ImageView ivGoodsPhoto, @NonNull LinearLayout llGoodsCost,
      @NonNull LinearLayout llLabel, @NonNull TextView tvAvailableCount,
      @NonNull TextView tvEndDate, @NonNull TextView tvGoodsCost,
      @NonNull TextView tvGoodsCostHint, @NonNull TextView tvGoodsInformation,
      @NonNull TextView tvGoodsInformationDetail, @NonNull TextView tvGoodsLast,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNotice,
      @NonNull TextView tvGoodsNoticeDetail, @NonNull TextView tvLabelMark, @NonNull View vDivision,
      @NonNull RelativeLayout vLabelMark, @NonNull LinearLayout vProOnly,
      @NonNull LinearLayout vVipOnly) {
    this.rootView = rootView;
    this.clGoodsPhoto = clGoodsPhoto;
    this.ivGoodsCost = ivGoodsCost;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.llGoodsCost = llGoodsCost;
    this.llLabel = llLabel;
    this.tvAvailableCount = tvAvailableCount;
    this.tvEndDate = tvEndDate;
    this.tvGoodsCost = tvGoodsCost;
    this.tvGoodsCostHint = tvGoodsCostHint;
    this.tvGoodsInformation = tvGoodsInformation;
    this.tvGoodsInformationDetail = tvGoodsInformationDetail;
    this.tvGoodsLast = tvGoodsLast;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNotice = tvGoodsNotice;
    this.tvGoodsNoticeDetail = tvGoodsNoticeDetail;
    this.tvLabelMark = tvLabelMark;
    this.vDivision = vDivision;
    this.vLabelMark = vLabelMark;
    this.vProOnly = vProOnly;
    this.vVipOnly = vVipOnly;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.content_goods_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup writes id before searching, so on failure it holds the id of the first child not
    // found.
    int id;
    missingId: {
      // The lookups run in field order; if clGoodsPhoto is missing, none of the other nineteen are
      // searched for.
      id = R.id.clGoodsPhoto;
      ConstraintLayout clGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.ivGoodsCost;
      ImageView ivGoodsCost = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCost == null) {
        break missingId;
      }

      id = R.id.ivGoodsPhoto;
      ImageView ivGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.llGoodsCost;
      LinearLayout llGoodsCost = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCost == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      // Each lookup is typed by assignment, so a view with a matching id but a different class
      // throws ClassCastException instead of taking the break.
      id = R.id.tvAvailableCount;
      TextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvGoodsCost;
      TextView tvGoodsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCost == null) {
        break missingId;
      }

      id = R.id.tvGoodsCostHint;
      TextView tvGoodsCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCostHint == null) {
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

      id = R.id.tvGoodsLast;
      TextView tvGoodsLast = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLast == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNotice;
      TextView tvGoodsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNotice == null) {
        break missingId;
      }

      id = R.id.tvGoodsNoticeDetail;
      TextView tvGoodsNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tvLabelMark;
      TextView tvLabelMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMark == null) {
        break missingId;
      }

      // vDivision is matched only by id, so any View subclass under this id is accepted.
      id = R.id.vDivision;
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      id = R.id.vLabelMark;
      RelativeLayout vLabelMark = ViewBindings.findChildViewById(rootView, id);
      if (vLabelMark == null) {
        break missingId;
      }

      id = R.id.vProOnly;
      LinearLayout vProOnly = ViewBindings.findChildViewById(rootView, id);
      if (vProOnly == null) {
        break missingId;
      }

      // The last lookup; getting past it means all twenty children were found.
      id = R.id.vVipOnly;
      LinearLayout vVipOnly = ViewBindings.findChildViewById(rootView, id);
      if (vVipOnly == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView or this cast throws ClassCastException. The argument
      // order must match the constructor's parameter list.
      return new ContentGoodsDetailBinding((NestedScrollView) rootView, clGoodsPhoto, ivGoodsCost,
          ivGoodsPhoto, llGoodsCost, llLabel, tvAvailableCount, tvEndDate, tvGoodsCost,
          tvGoodsCostHint, tvGoodsInformation, tvGoodsInformationDetail, tvGoodsLast, tvGoodsName,
          tvGoodsNotice, tvGoodsNoticeDetail, tvLabelMark, vDivision, vLabelMark, vProOnly,
          vVipOnly);
    }
    // Reached only by a break: if, for example, the first fifteen children are found but
    // tvLabelMark is not, id is R.id.tvLabelMark and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
