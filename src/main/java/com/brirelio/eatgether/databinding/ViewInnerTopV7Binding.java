/*
 * Gives typed access to the root of R.layout.view_inner_top_v7, a ConstraintLayout, and to the two
 * ImageViews and four TextViews under it. Both inflate overloads inflate without attaching, add
 * the root to the parent when asked, then call bind. bind resolves the six ids in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id not found.
 * Nothing is looked up again later, so the fields reflect the tree as it was at bind time.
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

/**
 * Typed references to the views of R.layout.view_inner_top_v7. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewInnerTopV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView vLabelHighlight;

  @NonNull
  public final TextView vLabelPr;

  @NonNull
  public final ImageView vUserDisplay;

  private ViewInnerTopV7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvTimeStamp, @NonNull TextView tvUserName, @NonNull TextView vLabelHighlight, @NonNull TextView vLabelPr, @NonNull ImageView vUserDisplay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUserName = tvUserName;
    this.vLabelHighlight = vLabelHighlight;
    this.vLabelPr = vLabelPr;
    this.vUserDisplay = vUserDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ViewInnerTopV7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams come from a parent and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerTopV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams. Attaching happens by hand so root stays the layout
    // root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inner_top_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerTopV7Binding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor, and id keeps the id of the lookup that returned null.
    missingId: {
      id = R.id.ivPhoto;
      // The result is cast to the variable's type, so a matching id on a view of another class
      // throws ClassCastException here.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vLabelHighlight;
      TextView vLabelHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vLabelHighlight == null) {
        break missingId;
      }

      id = R.id.vLabelPr;
      TextView vLabelPr = ViewBindings.findChildViewById(rootView, id);
      if (vLabelPr == null) {
        break missingId;
      }

      id = R.id.vUserDisplay;
      ImageView vUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vUserDisplay == null) {
        break missingId;
      }

      // The root cast means a root that is not a ConstraintLayout throws ClassCastException even
      // when all six children exist.
      return new ViewInnerTopV7Binding((ConstraintLayout) rootView, ivPhoto, tvTimeStamp, tvUserName, vLabelHighlight, vLabelPr, vUserDisplay);
    }
    // For example, if vLabelPr is missing, the four views found before it are dropped,
    // vUserDisplay is never searched, and the message ends with <package>:id/vLabelPr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
