/*
 * Gives typed fields for every view in the full_screen_item_daily_picks layout, whose root is a
 * DropCardView. The inflate overloads build the tree and pass it to bind. bind looks up eleven
 * required children in a fixed order, stops at the first one absent and throws with its resource
 * name. Only when all are found is the private constructor called, so each field of a returned
 * binding is non-null, and the root itself is also exposed as viewCardBox.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.CounterApricotView;
import com.brirelio.eatgether.customView.DropCardView;

public final class FullScreenItemDailyPicksBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as viewCardBox.
   */
  @NonNull
  private final DropCardView rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final CounterApricotView ivCardCounter;

  @NonNull
  public final ImageView ivCardNext;

  @NonNull
  public final ImageView ivDone;

  /**
   * Filled from the id ivIntro_1, and ivIntro2 and ivIntro3 likewise come from ivIntro_2 and
   * ivIntro_3, so the id names keep their underscores while the fields drop them.
   */
  @NonNull
  public final ImageView ivIntro1;

  @NonNull
  public final ImageView ivIntro2;

  @NonNull
  public final ImageView ivIntro3;

  @NonNull
  public final LinearLayout llBottomBox;

  @NonNull
  public final LinearLayout llTopBox;

  @NonNull
  public final AnimePlusWines tvWine;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final DropCardView viewCardBox;

  private FullScreenItemDailyPicksBinding(@NonNull DropCardView rootView,
      @NonNull Button btnInvite, @NonNull ImageView ivCardBack,
      @NonNull CounterApricotView ivCardCounter, @NonNull ImageView ivCardNext,
      @NonNull ImageView ivDone, @NonNull ImageView ivIntro1, @NonNull ImageView ivIntro2,
      @NonNull ImageView ivIntro3, @NonNull LinearLayout llBottomBox,
      @NonNull LinearLayout llTopBox, @NonNull AnimePlusWines tvWine,
      @NonNull DropCardView viewCardBox) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.ivCardBack = ivCardBack;
    this.ivCardCounter = ivCardCounter;
    this.ivCardNext = ivCardNext;
    this.ivDone = ivDone;
    this.ivIntro1 = ivIntro1;
    this.ivIntro2 = ivIntro2;
    this.ivIntro3 = ivIntro3;
    this.llBottomBox = llBottomBox;
    this.llTopBox = llTopBox;
    this.tvWine = tvWine;
    this.viewCardBox = viewCardBox;
  }

  @Override
  @NonNull
  public DropCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenItemDailyPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenItemDailyPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false lets the inflater build layout params for the root
    // from it without adding the root yet.
    View root = inflater.inflate(R.layout.full_screen_item_daily_picks, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenItemDailyPicksBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if btnInvite and tvWine are both
      // missing, the message reports btnInvite, since the block exits at the first failure.
      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ivCardBack;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardCounter;
      CounterApricotView ivCardCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCounter == null) {
        break missingId;
      }

      id = R.id.ivCardNext;
      ImageView ivCardNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNext == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivIntro_1;
      ImageView ivIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro1 == null) {
        break missingId;
      }

      id = R.id.ivIntro_2;
      ImageView ivIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro2 == null) {
        break missingId;
      }

      id = R.id.ivIntro_3;
      ImageView ivIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro3 == null) {
        break missingId;
      }

      id = R.id.llBottomBox;
      LinearLayout llBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBox == null) {
        break missingId;
      }

      id = R.id.llTopBox;
      LinearLayout llTopBox = ViewBindings.findChildViewById(rootView, id);
      if (llTopBox == null) {
        break missingId;
      }

      id = R.id.tvWine;
      AnimePlusWines tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a root of the wrong type can raise a ClassCastException.
      DropCardView viewCardBox = (DropCardView) rootView;

      return new FullScreenItemDailyPicksBinding((DropCardView) rootView, btnInvite, ivCardBack,
          ivCardCounter, ivCardNext, ivDone, ivIntro1, ivIntro2, ivIntro3, llBottomBox, llTopBox,
          tvWine, viewCardBox);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
