/*
 * Binds the view_member_recall_promot layout, which nests four card layouts. bind resolves
 * btnShare, six Guidelines, vBox, vClosed, vHint and vTitle as plain views. For each vCard id, it
 * finds the card's root view and hands it to that card's own binding class, storing the resulting
 * binding rather than the view. The root is cast to ConstraintLayout and kept both as rootView and
 * as currentView. Lookups run in a fixed order, and the first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberRecallPromotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView vBox;

  /**
   * A binding, not a View: callers reach the first card through this object, which wraps the card
   * root found under the vCard1 id.
   */
  @NonNull
  public final ViewMemberRecallPromotCard1Binding vCard1;

  @NonNull
  public final ViewMemberRecallPromotCard2Binding vCard2;

  @NonNull
  public final ViewMemberRecallPromotCard3Binding vCard3;

  @NonNull
  public final ViewMemberRecallPromotCard4Binding vCard4;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final TextView vHint;

  @NonNull
  public final TextView vTitle;

  /**
   * Private; bind is the only caller, so each child argument has already been null-checked and the
   * root has been cast.
   */
  private ViewMemberRecallPromotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShare, @NonNull ConstraintLayout currentView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull ImageView vBox,
      @NonNull ViewMemberRecallPromotCard1Binding vCard1,
      @NonNull ViewMemberRecallPromotCard2Binding vCard2,
      @NonNull ViewMemberRecallPromotCard3Binding vCard3,
      @NonNull ViewMemberRecallPromotCard4Binding vCard4, @NonNull ImageView vClosed,
      @NonNull TextView vHint, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.currentView = currentView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.vBox = vBox;
    this.vCard1 = vCard1;
    this.vCard2 = vCard2;
    this.vCard3 = vCard3;
    this.vCard4 = vCard4;
    this.vClosed = vClosed;
    this.vHint = vHint;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; add getRoot() to a container to show it.
   */
  @NonNull
  public static ViewMemberRecallPromotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberRecallPromotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind needs. Attaching is done separately below when requested, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_member_recall_promot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberRecallPromotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast only after btnShare is looked up, so a root of another type that also
      // lacks btnShare reports the missing id instead of a ClassCastException.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.vBox;
      ImageView vBox = ViewBindings.findChildViewById(rootView, id);
      if (vBox == null) {
        break missingId;
      }

      id = R.id.vCard1;
      // Each card is looked up as a plain View because only its id is checked here; the card's own
      // children are handled by the nested bind call below.
      View vCard1 = ViewBindings.findChildViewById(rootView, id);
      if (vCard1 == null) {
        break missingId;
      }
      // This call runs before vCard2 and the later ids are looked up, so whatever it does with the
      // card's children happens before those outer lookups.
      ViewMemberRecallPromotCard1Binding binding_vCard1 = ViewMemberRecallPromotCard1Binding.bind(vCard1);

      id = R.id.vCard2;
      View vCard2 = ViewBindings.findChildViewById(rootView, id);
      if (vCard2 == null) {
        break missingId;
      }
      ViewMemberRecallPromotCard2Binding binding_vCard2 = ViewMemberRecallPromotCard2Binding.bind(vCard2);

      id = R.id.vCard3;
      View vCard3 = ViewBindings.findChildViewById(rootView, id);
      if (vCard3 == null) {
        break missingId;
      }
      ViewMemberRecallPromotCard3Binding binding_vCard3 = ViewMemberRecallPromotCard3Binding.bind(vCard3);

      id = R.id.vCard4;
      View vCard4 = ViewBindings.findChildViewById(rootView, id);
      if (vCard4 == null) {
        break missingId;
      }
      ViewMemberRecallPromotCard4Binding binding_vCard4 = ViewMemberRecallPromotCard4Binding.bind(vCard4);

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vHint;
      TextView vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Passes the card bindings, not the raw card views, and passes the root twice: once as
      // rootView and once as currentView.
      return new ViewMemberRecallPromotBinding((ConstraintLayout) rootView, btnShare, currentView,
          guideline1, guideline2, guidelineLeft, guidelineRight, guidelineVerticalLeft,
          guidelineVerticalRight, vBox, binding_vCard1, binding_vCard2, binding_vCard3,
          binding_vCard4, vClosed, vHint, vTitle);
    }
    // id holds the last id assigned before the break, which is the failed lookup. Card ids are
    // covered too, since a null card view breaks out the same way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
