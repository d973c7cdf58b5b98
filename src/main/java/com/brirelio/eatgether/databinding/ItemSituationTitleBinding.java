/*
 * Binds the item_situation_title layout, a ConstraintLayout root with one title text view, to a
 * typed field. inflate builds the view tree, and bind looks up the title, throwing if it is
 * missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSituationTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemSituationTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSituationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSituationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, which throws if it is true and parent is null.
    View root = inflater.inflate(R.layout.item_situation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSituationTitleBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a missing title throws at once with the resource
    // name of R.id.tvTitle.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvTitle)));
    }

    // The root is cast only here, after the lookup, so a wrong root type shows up as
    // ClassCastException.
    return new ItemSituationTitleBinding((ConstraintLayout) rootView, tvTitle);
  }
}
