/*
 * Binds the item_match_entrance_loading layout, which needs only five children: the btnILike,
 * btnLikeMe and btnMatch controls, vDropCardItem and vTop. inflate builds the tree and calls bind,
 * which looks the children up in order. bind fails on the first one missing, with its resource
 * name in the message, and otherwise returns a holder whose final fields and RelativeLayout root
 * never change.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.MatchCardNormalOnExploreListView;

public final class ItemMatchEntranceLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnILike;

  /**
   * Typed as a plain Button, so the btnLikeMe id binds here without a BrirelioLikeMeEntranceBtn,
   * and any Button subclass with this id also binds.
   */
  @NonNull
  public final Button btnLikeMe;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final MatchCardNormalOnExploreListView vDropCardItem;

  @NonNull
  public final LinearLayout vTop;

  private ItemMatchEntranceLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnILike, @NonNull Button btnLikeMe, @NonNull TextView btnMatch,
      @NonNull MatchCardNormalOnExploreListView vDropCardItem, @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.btnILike = btnILike;
    this.btnLikeMe = btnLikeMe;
    this.btnMatch = btnMatch;
    this.vDropCardItem = vDropCardItem;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchEntranceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is attached to nothing and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEntranceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_entrance_loading, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; with attachToParent true and no parent, this throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchEntranceLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The first missing child wins: a tree lacking both btnLikeMe and vTop reports btnLikeMe.
      id = R.id.btnILike;
      Button btnILike = ViewBindings.findChildViewById(rootView, id);
      if (btnILike == null) {
        break missingId;
      }

      id = R.id.btnLikeMe;
      Button btnLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeMe == null) {
        break missingId;
      }

      id = R.id.btnMatch;
      TextView btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.vDropCardItem;
      MatchCardNormalOnExploreListView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      id = R.id.vTop;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class raises a ClassCastException only after all
      // five children are found.
      return new ItemMatchEntranceLoadingBinding((RelativeLayout) rootView, btnILike, btnLikeMe,
          btnMatch, vDropCardItem, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
