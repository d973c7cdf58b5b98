/*
 * Wraps the view_meetup_draw_hint layout so callers reach its thirteen child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the layout and passes
 * the new root to bind. bind looks up every required child by ID, stops at the first one it cannot
 * find, and builds the holder only when all of them are present. getRoot returns the
 * ConstraintLayout root that callers place on screen.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Instances exist only through bind, so every field below refers to a view confirmed present in
 * the layout at bind time.
 */
public final class ViewMeetupDrawHintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPurchased;

  /**
   * The three Guideline fields are found and checked like any other child, so removing one from
   * the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vHint;

  @NonNull
  public final LinearLayout vHintBox1;

  @NonNull
  public final LinearLayout vHintBox2;

  @NonNull
  public final LinearLayout vHintBox3;

  /**
   * Private, so the null checks in bind cannot be skipped by constructing an instance directly.
   */
  private ViewMeetupDrawHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPurchased, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivReturn, @NonNull TextView tvTitle,
      @NonNull LinearLayout vHint, @NonNull LinearLayout vHintBox1, @NonNull LinearLayout vHintBox2,
      @NonNull LinearLayout vHintBox3) {
    this.rootView = rootView;
    this.btnPurchased = btnPurchased;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.vHint = vHint;
    this.vHintBox1 = vHintBox1;
    this.vHintBox2 = vHintBox2;
    this.vHintBox3 = vHintBox3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupDrawHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupDrawHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve LayoutParams; attaching stays false so inflate returns
    // the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_meetup_draw_hint, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupDrawHintBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all thirteen lookups succeeded.
    missingId: {
      id = R.id.btnPurchased;
      // A null result means no view with this ID exists under rootView; a view of a different
      // class would instead fail the implicit generic cast with a ClassCastException.
      TextView btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHint;
      LinearLayout vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vHintBox1;
      LinearLayout vHintBox1 = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox1 == null) {
        break missingId;
      }

      id = R.id.vHintBox2;
      LinearLayout vHintBox2 = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox2 == null) {
        break missingId;
      }

      id = R.id.vHintBox3;
      LinearLayout vHintBox3 = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox3 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; binding any other root type
      // throws ClassCastException here.
      return new ViewMeetupDrawHintBinding((ConstraintLayout) rootView, btnPurchased, guideline1,
          guideline2, guideline3, ivImg1, ivImg2, ivImg3, ivReturn, tvTitle, vHint, vHintBox1,
          vHintBox2, vHintBox3);
    }
    // getResourceName yields the package:type/entry form, so a missing tvTitle gives the message
    // "Missing required view with ID: com.brirelio.eatgether:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the checks run in field order and stop at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
