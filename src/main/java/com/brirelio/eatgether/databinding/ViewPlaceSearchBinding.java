/*
 * Gives typed access to the views of the place search layout: a search field over a background
 * image, a list, a return icon, a top bar and a guideline. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child and either returns a binding
 * holding all of them or throws naming the first one it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView etBg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView vReturn;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Only bind calls this, and only after every child has been found, so each field is non-null
   * once the binding exists.
   */
  private ViewPlaceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView etBg,
      @NonNull EditText etSearch, @NonNull Guideline guideline, @NonNull RecyclerView rvList,
      @NonNull ImageView vReturn, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.etBg = etBg;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.rvList = rvList;
    this.vReturn = vReturn;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, which bind needs. A
    // non-null parent still supplies matching layout params, and the view is attached by hand
    // below.
    View root = inflater.inflate(R.layout.view_place_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.etBg;
      ImageFilterView etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vReturn;
      ImageView vReturn = ViewBindings.findChildViewById(rootView, id);
      if (vReturn == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // fails here with ClassCastException.
      return new ViewPlaceSearchBinding((ConstraintLayout) rootView, etBg, etSearch, guideline,
          rvList, vReturn, vTop);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
