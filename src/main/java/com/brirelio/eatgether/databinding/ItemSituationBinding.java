/*
 * Gives typed access to the item_situation layout: two CirclePhoto views and two text views in a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * the children in order and throws, naming the first missing id. clMain is the root, not a
 * separate child.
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
import com.brirelio.eatgether.customView.CirclePhoto;

public final class ItemSituationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CirclePhoto ivIsFollow;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSituation;

  private ItemSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CirclePhoto ivIsFollow,
      @NonNull CirclePhoto ivPhoto, @NonNull TextView tvMain, @NonNull TextView tvSituation) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivIsFollow = ivIsFollow;
    this.ivPhoto = ivPhoto;
    this.tvMain = tvMain;
    this.tvSituation = tvSituation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens at addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSituationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type fails with ClassCastException
      // ahead of any missing-id report.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivIsFollow;
      // findChildViewById is generic, so a view with this id of another class would fail with
      // ClassCastException on assignment rather than take the break.
      CirclePhoto ivIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFollow == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSituation;
      TextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      return new ItemSituationBinding((ConstraintLayout) rootView, clMain, ivIsFollow, ivPhoto,
          tvMain, tvSituation);
    }
    // id is the last one assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
