/*
 * Holds typed references to the views of a card-based article row, including six guidelines and a
 * nested binding for the comment area. The inflate overloads build the tree and pass it to bind,
 * which checks seventeen child ids in a fixed order and throws on the first one that is missing;
 * the private constructor runs only after all of them succeed. The vComment child is not stored as
 * a plain view: bind wraps it in ViewInnerCommentBottomV7Binding, so callers reach the comment
 * area's own views through that object.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemArticlePublicV7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageFilterView ivArticlePhoto;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvArticleDescription;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvHyperLink;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUserName;

  /**
   * A binding, not a view: it wraps the included comment layout found under the vComment id, so
   * that layout's children are read through it.
   */
  @NonNull
  public final ViewInnerCommentBottomV7Binding vComment;

  @NonNull
  public final ImageView vLabel;

  @NonNull
  public final ImageView vLinkedMark;

  @NonNull
  public final ImageView vUserDisplay;

  /**
   * Private; bind is the only caller, and it passes the nested vComment binding rather than the
   * raw view.
   */
  private ItemArticlePublicV7Binding(@NonNull CardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageFilterView ivArticlePhoto,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvArticleDescription,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvHyperLink,
      @NonNull TextView tvTimeStamp, @NonNull TextView tvUserName,
      @NonNull ViewInnerCommentBottomV7Binding vComment, @NonNull ImageView vLabel,
      @NonNull ImageView vLinkedMark, @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivArticlePhoto = ivArticlePhoto;
    this.ivPhoto = ivPhoto;
    this.tvArticleDescription = tvArticleDescription;
    this.tvArticleTitle = tvArticleTitle;
    this.tvHyperLink = tvHyperLink;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUserName = tvUserName;
    this.vComment = vComment;
    this.vLabel = vLabel;
    this.vLinkedMark = vLinkedMark;
    this.vUserDisplay = vUserDisplay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePublicV7Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePublicV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here: the parent, if any, only supplies layout params, and the
    // addView below does the attaching when asked; asking with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_article_public_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePublicV7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is guideline_1 while the field is guideline1; the id is written to id
      // before each lookup, so a failed check leaves it pointing at the missing view.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivArticlePhoto;
      ImageFilterView ivArticlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvArticleDescription;
      TextView tvArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDescription == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvHyperLink;
      TextView tvHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHyperLink == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vComment;
      // Looked up as a plain View, because it is handed to the nested binding rather than stored
      // directly.
      View vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, vLabel, vLinkedMark
      // and vUserDisplay are never checked.
      ViewInnerCommentBottomV7Binding binding_vComment = ViewInnerCommentBottomV7Binding.bind(vComment);

      id = R.id.vLabel;
      ImageView vLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLabel == null) {
        break missingId;
      }

      id = R.id.vLinkedMark;
      ImageView vLinkedMark = ViewBindings.findChildViewById(rootView, id);
      if (vLinkedMark == null) {
        break missingId;
      }

      id = R.id.vUserDisplay;
      ImageView vUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vUserDisplay == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all seventeen lookups, so a root of another
      // type passes every id check and then fails with a ClassCastException.
      return new ItemArticlePublicV7Binding((CardView) rootView, guideline1, guideline2,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivArticlePhoto, ivPhoto,
          tvArticleDescription, tvArticleTitle, tvHyperLink, tvTimeStamp, tvUserName,
          binding_vComment, vLabel, vLinkedMark, vUserDisplay);
    }
    // Reached only by a break: id still holds the failed lookup's id, and getResourceName turns it
    // into a package:type/entry name, for example com.brirelio.eatgether:id/tvHyperLink if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
