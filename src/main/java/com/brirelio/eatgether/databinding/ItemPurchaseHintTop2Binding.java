/*
 * Wraps the view tree of the layout item_purchase_hint_top_2 and keeps typed references to its ten
 * named child views, so callers read fields instead of looking views up by ID. Either inflate
 * overload builds the tree and passes it to bind. bind looks up every child once, in a fixed
 * order, and builds an instance only when all of them are present. The fields are final and set
 * once, so a binding always reflects the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;

public final class ItemPurchaseHintTop2Binding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWitnessMore;

  @NonNull
  public final CirclePhoto ivWitnessPhoto;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvWitnessMessage;

  @NonNull
  public final TextView tvWitnessMore;

  @NonNull
  public final TextView tvWitnessName;

  /**
   * vHint and vWitness are ConstraintLayout groups found by ID inside the root, the same way as
   * the text and image views; neither is the root itself.
   */
  @NonNull
  public final ConstraintLayout vHint;

  @NonNull
  public final ConstraintLayout vWitness;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking it
   * is non-null.
   */
  private ItemPurchaseHintTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWitnessMore, @NonNull CirclePhoto ivWitnessPhoto, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvWitnessMessage,
      @NonNull TextView tvWitnessMore, @NonNull TextView tvWitnessName,
      @NonNull ConstraintLayout vHint, @NonNull ConstraintLayout vWitness) {
    this.rootView = rootView;
    this.ivWitnessMore = ivWitnessMore;
    this.ivWitnessPhoto = ivWitnessPhoto;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvWitnessMessage = tvWitnessMessage;
    this.tvWitnessMore = tvWitnessMore;
    this.tvWitnessName = tvWitnessName;
    this.vHint = vHint;
    this.vWitness = vWitness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHintTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to the inflater, with attach set to false, so the root gets layout
   * parameters suited to that parent; attaching then happens only through addView below. When
   * attachToParent is true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPurchaseHintTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_hint_top_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHintTop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id holding the first ID, in this order, that had no matching view.
    missingId: {
      id = R.id.ivWitnessMore;
      ImageView ivWitnessMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWitnessMore == null) {
        break missingId;
      }

      id = R.id.ivWitnessPhoto;
      CirclePhoto ivWitnessPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWitnessPhoto == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvWitnessMessage;
      TextView tvWitnessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessMessage == null) {
        break missingId;
      }

      id = R.id.tvWitnessMore;
      TextView tvWitnessMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessMore == null) {
        break missingId;
      }

      id = R.id.tvWitnessName;
      TextView tvWitnessName = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessName == null) {
        break missingId;
      }

      id = R.id.vHint;
      ConstraintLayout vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vWitness;
      ConstraintLayout vWitness = ViewBindings.findChildViewById(rootView, id);
      if (vWitness == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemPurchaseHintTop2Binding((ConstraintLayout) rootView, ivWitnessMore,
          ivWitnessPhoto, tv1, tv2, tv3, tvWitnessMessage, tvWitnessMore, tvWitnessName, vHint,
          vWitness);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tv_2 is absent
    // the text reads "Missing required view with ID: " followed by a name in package:type/entry
    // form, such as com.brirelio.eatgether:id/tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
