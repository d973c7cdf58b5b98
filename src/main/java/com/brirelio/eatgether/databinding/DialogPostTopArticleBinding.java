/*
 * Wraps the dialog_post_top_article layout so callers reach its ten child views as typed fields:
 * two buttons, ivReturn, four LinearLayouts, the rvList RecyclerView, and the tvDialogTitle and
 * tvNext text views. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each child by id in a set order and constructs the instance only when all are present;
 * otherwise it throws, naming the first missing id. getRoot returns the top ConstraintLayout.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Its views match those of DialogPostSituationBinding except that tvDialogTitle takes the place of
 * tvPostSituation, so the two layouts must keep their matching ids.
 */
public final class DialogPostTopArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPadding;

  @NonNull
  public final LinearLayout llSituationBanner;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Private so that instances come only from bind, which rejects any null view before calling
   * this.
   */
  private DialogPostTopArticleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnPost, @NonNull ImageView ivReturn, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llPadding, @NonNull LinearLayout llSituationBanner,
      @NonNull LinearLayout llSub, @NonNull RecyclerView rvList, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.ivReturn = ivReturn;
    this.llButton = llButton;
    this.llPadding = llPadding;
    this.llSituationBanner = llSituationBanner;
    this.llSub = llSub;
    this.rvList = rvList;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned View is the layout root itself; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.dialog_post_top_article, parent, false);
    // Adding to the parent is done by hand here, which requires a non-null parent whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostTopArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves the failing id behind; with llSub and
      // tvNext both absent, llSub is reported because it is checked first.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llPadding;
      LinearLayout llPadding = ViewBindings.findChildViewById(rootView, id);
      if (llPadding == null) {
        break missingId;
      }

      id = R.id.llSituationBanner;
      LinearLayout llSituationBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSituationBanner == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new DialogPostTopArticleBinding((ConstraintLayout) rootView, btnClose, btnPost,
          ivReturn, llButton, llPadding, llSituationBanner, llSub, rvList, tvDialogTitle, tvNext);
    }
    // Produces the package:type/name form of the id, e.g. ending in :id/tvDialogTitle, so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time keeps every public field non-null for the life of the instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
