/*
 * Binds the item_iap_regular_wines layout, which holds a LinearLayout box, a RelativeLayout icon
 * container and four TextViews under a RelativeLayout root. inflate creates the tree, optionally
 * adds it to a parent and passes it to bind. bind resolves all six children by id and only then
 * calls the private constructor, so a built instance never has a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemIapRegularWinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RelativeLayout rlDoubleIcon;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvTitle;

  private ItemIapRegularWinesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBox,
      @NonNull RelativeLayout rlDoubleIcon, @NonNull TextView tvExtra, @NonNull TextView tvPrice,
      @NonNull TextView tvSaving, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBox = llBox;
    this.rlDoubleIcon = rlDoubleIcon;
    this.tvExtra = tvExtra;
    this.tvPrice = tvPrice;
    this.tvSaving = tvSaving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapRegularWinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapRegularWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attaching off so that layout params come from the parent, then
    // adds the view itself when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_iap_regular_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapRegularWinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The lookups run in the order llBox, rlDoubleIcon, tvExtra, tvPrice, tvSaving, tvTitle, and
    // the first null breaks out leaving its id in id; with rlDoubleIcon and tvSaving both absent,
    // the error names rlDoubleIcon.
    missingId: {
      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.rlDoubleIcon;
      RelativeLayout rlDoubleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubleIcon == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a different root type fails
      // here with ClassCastException.
      return new ItemIapRegularWinesBinding((RelativeLayout) rootView, llBox, rlDoubleIcon, tvExtra,
          tvPrice, tvSaving, tvTitle);
    }
    // Translates the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
