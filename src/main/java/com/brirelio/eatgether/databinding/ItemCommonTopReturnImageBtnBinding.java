/*
 * Binds item_common_top_return_image_btn, whose root is a ConstraintLayout, to a holder of six
 * child views: an ImageFilterView ivPhoto, a vBack image view, the vNext and vTop constraint
 * layouts, an ImageFilterView vNextBg and a vNextText text view. inflate builds the tree and calls
 * bind. bind checks the six ids in a fixed order and either returns a holder with every field set
 * or throws naming the first absent one. Unlike the RelativeLayout-rooted holders in this package,
 * getRoot here returns a ConstraintLayout.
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

public final class ItemCommonTopReturnImageBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final ConstraintLayout vNext;

  @NonNull
  public final ImageFilterView vNextBg;

  @NonNull
  public final TextView vNextText;

  @NonNull
  public final ConstraintLayout vTop;

  private ItemCommonTopReturnImageBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView vBack, @NonNull ConstraintLayout vNext,
      @NonNull ImageFilterView vNextBg, @NonNull TextView vNextText,
      @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.vBack = vBack;
    this.vNext = vNext;
    this.vNextBg = vNextBg;
    this.vNextText = vNextText;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopReturnImageBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnImageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create ConstraintLayout-compatible or other parent-specific
    // layout params without attaching. The explicit addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_top_return_image_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnImageBtnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so vNext and vTop, and the views after them,
      // can sit at any depth under it rather than only as direct children.
      id = R.id.vNext;
      ConstraintLayout vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.vNextBg;
      ImageFilterView vNextBg = ViewBindings.findChildViewById(rootView, id);
      if (vNextBg == null) {
        break missingId;
      }

      id = R.id.vNextText;
      TextView vNextText = ViewBindings.findChildViewById(rootView, id);
      if (vNextText == null) {
        break missingId;
      }

      // Example: if vNextText and vTop are both missing, the block is left at vNextText and vTop
      // is never looked up, so only vNextText appears in the message.
      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCommonTopReturnImageBtnBinding((ConstraintLayout) rootView, ivPhoto, vBack,
          vNext, vNextBg, vNextText, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
