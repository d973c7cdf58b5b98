/*
 * Binds the item_publish_switch layout: a ConstraintLayout root holding a Switch, two TextViews
 * for the list text and its hint, and a plain View, vDivision. inflate inflates detached,
 * optionally attaches to the parent, and hands off to bind. bind resolves the four children in
 * declaration order and builds the binding only when all are present. The first missing child ends
 * the search, and its resource name goes into a NullPointerException.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemPublishSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch, so the layout's view with this id must be that class or extend
   * it.
   */
  @NonNull
  public final Switch switchPublicList;

  @NonNull
  public final TextView tvPublicList;

  @NonNull
  public final TextView tvPublicListHint;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vDivision;

  private ItemPublishSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchPublicList, @NonNull TextView tvPublicList,
      @NonNull TextView tvPublicListHint, @NonNull View vDivision) {
    this.rootView = rootView;
    this.switchPublicList = switchPublicList;
    this.tvPublicList = tvPublicList;
    this.tvPublicListHint = tvPublicListHint;
    this.vDivision = vDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_publish_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSwitchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.switchPublicList;
      Switch switchPublicList = ViewBindings.findChildViewById(rootView, id);
      if (switchPublicList == null) {
        break missingId;
      }

      id = R.id.tvPublicList;
      TextView tvPublicList = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicList == null) {
        break missingId;
      }

      id = R.id.tvPublicListHint;
      TextView tvPublicListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicListHint == null) {
        break missingId;
      }

      // This is the last lookup. If only vDivision is missing, the three earlier views are found
      // and then discarded before the exception.
      id = R.id.vDivision;
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot's return type.
      return new ItemPublishSwitchBinding((ConstraintLayout) rootView, switchPublicList,
          tvPublicList, tvPublicListHint, vDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
