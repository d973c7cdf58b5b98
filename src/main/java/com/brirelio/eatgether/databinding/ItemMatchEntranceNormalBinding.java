/*
 * Inflates the item_match_entrance_normal layout, or wraps one that is already inflated, and keeps
 * typed references to its RelativeLayout root and 11 required child views. The inflate overloads
 * pass the new root to bind. bind finds each child by id in declaration order, then builds the
 * binding through the private constructor. If any id is absent, bind throws a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BrirelioLikeMeEntranceBtn;
import com.brirelio.eatgether.customView.LimitMaxLinesFlexLayout;
import com.brirelio.eatgether.customView.MatchCardNormalOnExploreListView;

/**
 * Fields are assigned once in the private constructor, which bind reaches only when every lookup
 * has returned a view.
 */
public final class ItemMatchEntranceNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnILike;

  @NonNull
  public final BrirelioLikeMeEntranceBtn btnLikeMe;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  /**
   * This card is a child found by id, not the root; the root here is the RelativeLayout.
   */
  @NonNull
  public final MatchCardNormalOnExploreListView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  @NonNull
  public final CardView vPhotoBox;

  @NonNull
  public final LinearLayout vTop;

  private ItemMatchEntranceNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnILike, @NonNull BrirelioLikeMeEntranceBtn btnLikeMe,
      @NonNull TextView btnMatch, @NonNull ImageView ivPhoto, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull MatchCardNormalOnExploreListView vDropCardItem,
      @NonNull LimitMaxLinesFlexLayout vFlexbox, @NonNull CardView vPhotoBox,
      @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.btnILike = btnILike;
    this.btnLikeMe = btnLikeMe;
    this.btnMatch = btnMatch;
    this.ivPhoto = ivPhoto;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.vDropCardItem = vDropCardItem;
    this.vFlexbox = vFlexbox;
    this.vPhotoBox = vPhotoBox;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchEntranceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEntranceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind and the RelativeLayout cast expect. The parent, if given, is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_match_entrance_normal, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchEntranceNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if btnILike is found but btnLikeMe is not, id is left at R.id.btnLikeMe. The
      // thrown message names btnLikeMe, and none of the nine later lookups run.
      id = R.id.btnILike;
      Button btnILike = ViewBindings.findChildViewById(rootView, id);
      if (btnILike == null) {
        break missingId;
      }

      id = R.id.btnLikeMe;
      BrirelioLikeMeEntranceBtn btnLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeMe == null) {
        break missingId;
      }

      id = R.id.btnMatch;
      TextView btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.vDropCardItem;
      MatchCardNormalOnExploreListView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      LimitMaxLinesFlexLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      id = R.id.vPhotoBox;
      CardView vPhotoBox = ViewBindings.findChildViewById(rootView, id);
      if (vPhotoBox == null) {
        break missingId;
      }

      id = R.id.vTop;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root throws a
      // ClassCastException after all 11 views are found.
      return new ItemMatchEntranceNormalBinding((RelativeLayout) rootView, btnILike, btnLikeMe,
          btnMatch, ivPhoto, tvAge, tvName, tvOther, vDropCardItem, vFlexbox, vPhotoBox, vTop);
    }
    // id is always assigned here, because every break happens after an assignment. It is converted
    // to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
