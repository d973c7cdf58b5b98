/*
 * Gives typed access to the item_situation_iab layout: a selection image, a LinearLayout and two
 * text views under a ConstraintLayout root. inflate produces the view tree and passes its root to
 * bind. bind resolves four children in order and stops at the first one missing. clMain refers to
 * the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSituationIabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSituationIabSelected;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemSituationIabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivSituationIabSelected,
      @NonNull LinearLayout llText, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivSituationIabSelected = ivSituationIabSelected;
    this.llText = llText;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSituationIabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSituationIabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split out to addView so the parent still provides layout params; with
    // attachToParent true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_situation_iab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSituationIabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // clMain is the root cast, done before any lookup; a root of another type fails with
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivSituationIabSelected;
      ImageView ivSituationIabSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSituationIabSelected == null) {
        break missingId;
      }

      id = R.id.llText;
      // findChildViewById searches the whole subtree of each child of the root, so llText and the
      // text views are found even when one is nested inside another.
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemSituationIabBinding((ConstraintLayout) rootView, clMain,
          ivSituationIabSelected, llText, tvMain, tvSub);
    }
    // id names the lookup that returned null, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
