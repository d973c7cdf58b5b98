/*
 * Binds the view_witness_list layout, whose ConstraintLayout root must contain five views: a
 * guideline, the close image ivBtnClose, the CustomContainerRecycleView rvContainer, a title text
 * and the nested ConstraintLayout vTop. inflate creates the tree and defers to bind. bind checks
 * each id in turn and throws on the first absent one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;

public final class ViewWitnessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBtnClose;

  /**
   * Declared as the CustomContainerRecycleView subclass, so its own members are reachable without
   * a cast.
   */
  @NonNull
  public final CustomContainerRecycleView rvContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  private ViewWitnessListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivBtnClose, @NonNull CustomContainerRecycleView rvContainer,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBtnClose = ivBtnClose;
    this.rvContainer = rvContainer;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWitnessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWitnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value is the layout root and not parent.
    // Attaching is done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_witness_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWitnessListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go guideline, ivBtnClose, rvContainer, tvTitle, vTop. If ivBtnClose and vTop are
    // both absent, only ivBtnClose is reported, because the break happens at the first miss.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      CustomContainerRecycleView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException unless the bound root is a
      // ConstraintLayout.
      return new ViewWitnessListBinding((ConstraintLayout) rootView, guideline, ivBtnClose,
          rvContainer, tvTitle, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts the bind, so every public field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
