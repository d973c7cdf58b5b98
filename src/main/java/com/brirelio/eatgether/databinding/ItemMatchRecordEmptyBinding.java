/*
 * Binds the item_match_record_empty layout, whose root is a LinearLayout holding a hint TextView
 * and an included section. The included section is exposed as its own IncludeBoostButtonBinding,
 * not as a raw View. bind resolves both children in order and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMatchRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the nested binding object, so callers reach the included views through vBoost.
   */
  @NonNull
  public final IncludeBoostButtonBinding vBoost;

  private ItemMatchRecordEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint,
      @NonNull IncludeBoostButtonBinding vBoost) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.vBoost = vBoost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchRecordEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Looked up as a plain View because the included layout's root type belongs to
      // IncludeBoostButtonBinding, which does its own typed lookups.
      id = R.id.vBoost;
      View vBoost = ViewBindings.findChildViewById(rootView, id);
      if (vBoost == null) {
        break missingId;
      }
      // Runs after the last break, so any exception from the nested bind passes straight out, not
      // through the missing-view message below.
      IncludeBoostButtonBinding binding_vBoost = IncludeBoostButtonBinding.bind(vBoost);

      return new ItemMatchRecordEmptyBinding((LinearLayout) rootView, tvHint, binding_vBoost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
