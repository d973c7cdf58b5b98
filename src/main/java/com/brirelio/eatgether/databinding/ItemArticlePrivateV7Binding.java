/*
 * Holds direct references to the views of the item_article_private_v7 layout, whose root is a
 * CardView, so callers read them as fields instead of searching the tree each time. Both inflate
 * overloads build the tree and pass its root to bind. bind can also be called directly on a tree
 * that already exists. It looks up seventeen child views by ID in a fixed order and creates the
 * binding only when every one is found. All fields are final and set once in the private
 * constructor, so one binding always points at one tree.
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

/**
 * Instances come only from bind, so every field below is non-null once a binding exists.
 */
public final class ItemArticlePrivateV7Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView only after all seventeen lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The six Guideline fields are looked up like any other child. A layout that omits one of their
   * IDs makes bind throw, even though guidelines draw nothing on screen.
   */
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
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCost2;

  @NonNull
  public final TextView tvHyperLink;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView vLabel;

  @NonNull
  public final ImageView vLinkedMark;

  @NonNull
  public final ImageView vUserDisplay;

  /**
   * Private so that bind's null checks are the only way in; each argument has already passed its
   * check when this runs.
   */
  private ItemArticlePrivateV7Binding(@NonNull CardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageFilterView ivArticlePhoto,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvArticleTitle, @NonNull TextView tvCost,
      @NonNull TextView tvCost2, @NonNull TextView tvHyperLink, @NonNull TextView tvTimeStamp,
      @NonNull TextView tvUserName, @NonNull ImageView vLabel, @NonNull ImageView vLinkedMark,
      @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivArticlePhoto = ivArticlePhoto;
    this.ivPhoto = ivPhoto;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCost = tvCost;
    this.tvCost2 = tvCost2;
    this.tvHyperLink = tvHyperLink;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUserName = tvUserName;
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
  public static ItemArticlePrivateV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePrivateV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false builds LayoutParams suited to parent
    // without adding the view; addView then attaches it with those params. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_private_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePrivateV7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was not found. Success returns from inside the block, so the code after it runs only on
    // failure. For example, if tvCost is absent, the nine earlier lookups succeed, id equals
    // R.id.tvCost, and the message names that ID. Lookups stop at the first missing view, so only
    // one name is reported.
    missingId: {
      id = R.id.guideline_1;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view that has the right ID but the wrong class throws ClassCastException rather than
      // reaching the null check.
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

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCost2;
      TextView tvCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost2 == null) {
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

      return new ItemArticlePrivateV7Binding((CardView) rootView, guideline1, guideline2,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivArticlePhoto, ivPhoto,
          tvArticleTitle, tvCost, tvCost2, tvHyperLink, tvTimeStamp, tvUserName, vLabel,
          vLinkedMark, vUserDisplay);
    }
    // getResourceName turns the integer ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
