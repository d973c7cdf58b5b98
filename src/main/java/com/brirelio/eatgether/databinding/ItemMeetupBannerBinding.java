/*
 * Gives typed access to a banner whose root is a CardView: five Guideline views, a title and a
 * subtitle TextView, and an inner ConstraintLayout named vTolist. inflate builds the view tree and
 * passes its root to bind, which fetches all eight children by id in a fixed order. The holder is
 * constructed only after every lookup succeeds; otherwise a NullPointerException names the first
 * id not found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The five Guideline fields are ordinary View references. bind requires each one to exist like
   * any other child, even though a ConstraintLayout Guideline is only a positioning helper and
   * draws nothing.
   */
  @NonNull
  public final Guideline guidelineBtn1;

  @NonNull
  public final Guideline guidelineBtn2;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineL;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTolist;

  private ItemMeetupBannerBinding(@NonNull CardView rootView, @NonNull Guideline guidelineBtn1,
      @NonNull Guideline guidelineBtn2, @NonNull Guideline guidelineH, @NonNull Guideline guidelineL,
      @NonNull Guideline guidelineV, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vTolist) {
    this.rootView = rootView;
    this.guidelineBtn1 = guidelineBtn1;
    this.guidelineBtn2 = guidelineBtn2;
    this.guidelineH = guidelineH;
    this.guidelineL = guidelineL;
    this.guidelineV = guidelineV;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vTolist = vTolist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false gives layout params taken from parent, and the
    // explicit addView below is the only attach. A null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_meetup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The eight lookups share one labeled block: a break from any of them skips the constructor
    // and lands on the error path below.
    missingId: {
      id = R.id.guidelineBtn1;
      Guideline guidelineBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn1 == null) {
        break missingId;
      }

      id = R.id.guidelineBtn2;
      Guideline guidelineBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn2 == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guidelineL;
      Guideline guidelineL = ViewBindings.findChildViewById(rootView, id);
      if (guidelineL == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vTolist is the last lookup, so reaching it means the seven earlier children all exist.
      id = R.id.vTolist;
      ConstraintLayout vTolist = ViewBindings.findChildViewById(rootView, id);
      if (vTolist == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all eight lookups; a root of another type
      // throws ClassCastException.
      return new ItemMeetupBannerBinding((CardView) rootView, guidelineBtn1, guidelineBtn2,
          guidelineH, guidelineL, guidelineV, tvSubTitle, tvTitle, vTolist);
    }
    // With guidelineH absent, guidelineBtn1 and guidelineBtn2 have already been found and id
    // equals R.id.guidelineH. The message ends with that resource's name, and the five later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
