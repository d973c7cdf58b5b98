/*
 * Binds the item_meetup_top layout, a ConstraintLayout root holding thirteen required descendants:
 * image views, an ImageFilterView photo, text views for host details, and three nested
 * ConstraintLayout groups. inflate turns the layout into a view tree, and bind resolves every
 * child by id, searching the whole subtree below the root so nesting depth does not matter. An
 * instance exists only when all thirteen were found, and getRoot gives back the same root that was
 * bound.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeetupCollection;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAliasID;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostPopularity;

  /**
   * vBtns, vHostInfo and vTop are container views in the same layout; bind looks them up like any
   * other child, so views nested inside them are still reached directly from rootView.
   */
  @NonNull
  public final ConstraintLayout vBtns;

  @NonNull
  public final ConstraintLayout vHostInfo;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final ImageView vUserDisplay;

  private ItemMeetupTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMeetupCollection, @NonNull ImageView ivOption,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivPopularity, @NonNull ImageView ivReturn,
      @NonNull TextView tvAge, @NonNull TextView tvAliasID, @NonNull TextView tvHostName,
      @NonNull TextView tvHostPopularity, @NonNull ConstraintLayout vBtns,
      @NonNull ConstraintLayout vHostInfo, @NonNull ConstraintLayout vTop,
      @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.ivMeetupCollection = ivMeetupCollection;
    this.ivOption = ivOption;
    this.ivPhoto = ivPhoto;
    this.ivPopularity = ivPopularity;
    this.ivReturn = ivReturn;
    this.tvAge = tvAge;
    this.tvAliasID = tvAliasID;
    this.tvHostName = tvHostName;
    this.tvHostPopularity = tvHostPopularity;
    this.vBtns = vBtns;
    this.vHostInfo = vHostInfo;
    this.vTop = vTop;
    this.vUserDisplay = vUserDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no LayoutParams are derived for the root; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater on purpose: with true it would return the
    // parent, and bind would then search the wrong tree. When attachToParent is set, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_meetup_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every missing view. id is reassigned before each
    // lookup, so a root lacking only vUserDisplay leaves the block after twelve successful lookups
    // with id equal to R.id.vUserDisplay.
    missingId: {
      id = R.id.ivMeetupCollection;
      ImageView ivMeetupCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetupCollection == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // A child with this id that is not an ImageFilterView throws ClassCastException at this
      // assignment instead of breaking out.
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPopularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAliasID;
      TextView tvAliasID = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasID == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvHostPopularity;
      TextView tvHostPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPopularity == null) {
        break missingId;
      }

      id = R.id.vBtns;
      ConstraintLayout vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }

      id = R.id.vHostInfo;
      ConstraintLayout vHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (vHostInfo == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vUserDisplay;
      ImageView vUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vUserDisplay == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires rootView to be a ConstraintLayout.
      return new ItemMeetupTopBinding((ConstraintLayout) rootView, ivMeetupCollection, ivOption,
          ivPhoto, ivPopularity, ivReturn, tvAge, tvAliasID, tvHostName, tvHostPopularity, vBtns,
          vHostInfo, vTop, vUserDisplay);
    }
    // Only a break reaches this point, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
