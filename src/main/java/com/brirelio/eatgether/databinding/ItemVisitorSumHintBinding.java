/*
 * Keeps direct references to the views of the item_visitor_sum_hint layout: ivIcon, tvTitle,
 * tvTitle2 and vGuideline under a RelativeLayout root. Both inflate methods delegate to bind,
 * which looks up the four children in declaration order. bind builds the binding only after every
 * one is found, so no field of a returned instance is null.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemVisitorSumHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * vGuideline is typed as a ConstraintLayout Guideline; a view with this id of another type would
   * throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Guideline vGuideline;

  private ItemVisitorSumHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorSumHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorSumHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so parent only shapes layout parameters
    // and the addView below does the attaching. With a null parent and attachToParent true, that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_visitor_sum_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorSumHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The Guideline lookup runs last, so a missing vGuideline is reported only when ivIcon,
      // tvTitle and tvTitle2 were all found.
      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      return new ItemVisitorSumHintBinding((RelativeLayout) rootView, ivIcon, tvTitle, tvTitle2,
          vGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
