/*
 * Gives typed access to the item_user_row_witness layout: an ImageFilterView, three TextViews and
 * an inner ConstraintLayout, vTop, under a ConstraintLayout root. The inflate overloads build the
 * tree and pass its root to bind. Bind looks up the five children in order and returns a holder
 * only if all are found, so callers never see a partly bound row. When a child is absent, bind
 * throws a NullPointerException naming that child's id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemUserRowWitnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvAliasID;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * An inner container resolved like any other child; bind fails if the layout lacks this id.
   */
  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private ItemUserRowWitnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvAliasID, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAliasID = tvAliasID;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row stays detached and the root's XML layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the ConstraintLayout root itself is returned and can be bound.
    // The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_row_witness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowWitnessBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first view not found. For
    // example, if tvMessage is missing, the message names tvMessage, and tvName and vTop are not
    // searched.
    missingId: {
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAliasID;
      TextView tvAliasID = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasID == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ItemUserRowWitnessBinding((ConstraintLayout) rootView, ivPhoto, tvAliasID,
          tvMessage, tvName, vTop);
    }
    // Reached only through a break. The id is turned into its resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
