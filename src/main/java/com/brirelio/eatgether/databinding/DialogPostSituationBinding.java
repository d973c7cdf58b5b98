/*
 * Wraps the dialog_post_situation layout so callers reach its ten child views as typed fields: two
 * buttons, the ivReturn image, four LinearLayouts, the rvList RecyclerView and two text views.
 * inflate builds the tree from that layout and passes the root to bind. bind finds each child by
 * id in a set order, builds the instance only when every lookup succeeds, and otherwise throws
 * with the resource name of the first missing id. getRoot returns the top ConstraintLayout.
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
 * Each instance belongs to the one view tree it was bound to; binding a second inflation gives a
 * separate instance with its own views.
 */
public final class DialogPostSituationBinding implements ViewBinding {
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
  public final TextView tvNext;

  @NonNull
  public final TextView tvPostSituation;

  /**
   * Only bind calls this, after checking each argument for null, which is what makes the NonNull
   * marks on the fields hold.
   */
  private DialogPostSituationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnPost, @NonNull ImageView ivReturn, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llPadding, @NonNull LinearLayout llSituationBanner,
      @NonNull LinearLayout llSub, @NonNull RecyclerView rvList, @NonNull TextView tvNext,
      @NonNull TextView tvPostSituation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.ivReturn = ivReturn;
    this.llButton = llButton;
    this.llPadding = llPadding;
    this.llSituationBanner = llSituationBanner;
    this.llSub = llSub;
    this.rvList = rvList;
    this.tvNext = tvNext;
    this.tvPostSituation = tvPostSituation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent's layout params and is not attached;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned View is the layout root, which bind needs; a
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_post_situation, parent, false);
    // Attaching happens manually after inflation, so passing true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break; e.g. if
      // rvList is the first view absent, its name is the one reported, even when tvNext is also
      // absent.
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

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPostSituation;
      TextView tvPostSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSituation == null) {
        break missingId;
      }

      // Reached only once all ten views were found; the cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogPostSituationBinding((ConstraintLayout) rootView, btnClose, btnPost,
          ivReturn, llButton, llPadding, llSituationBanner, llSub, rvList, tvNext, tvPostSituation);
    }
    // Converts the numeric id to its package:type/name string so the message names the view, e.g.
    // ending in :id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view stops binding here instead of leaving a field null for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
