/*
 * Binds the item_match_entrance_bittersweet layout. inflate builds the tree and passes its root to
 * bind, which resolves twelve required children by id and stores them, with the RelativeLayout
 * root, in final fields. Besides the photo, name, age, hint and flex views shared with the match
 * card holders, it carries the btnILike, btnLikeMe and btnMatch controls and the vPhotoBox and
 * vTop containers. The first child that bind cannot find ends it with a NullPointerException
 * naming that id, so a returned holder has every field set.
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
import com.brirelio.eatgether.customView.MatchCardBittersweetOnExploreListView;

/**
 * Holds the views of item_match_entrance_bittersweet under a RelativeLayout root. Here ivPhoto is
 * a plain ImageView, unlike in the match card bindings. btnLikeMe is an BrirelioLikeMeEntranceBtn,
 * unlike in ItemMatchEntranceLoadingBinding.
 */
public final class ItemMatchEntranceBittersweetBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind, and getRoot returns it with that type.
   */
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
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MatchCardBittersweetOnExploreListView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  @NonNull
  public final CardView vPhotoBox;

  @NonNull
  public final LinearLayout vTop;

  private ItemMatchEntranceBittersweetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnILike, @NonNull BrirelioLikeMeEntranceBtn btnLikeMe,
      @NonNull TextView btnMatch, @NonNull ImageView ivPhoto, @NonNull TextView tvAge,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull MatchCardBittersweetOnExploreListView vDropCardItem,
      @NonNull LimitMaxLinesFlexLayout vFlexbox, @NonNull CardView vPhotoBox,
      @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.btnILike = btnILike;
    this.btnLikeMe = btnLikeMe;
    this.btnMatch = btnMatch;
    this.ivPhoto = ivPhoto;
    this.tvAge = tvAge;
    this.tvHint = tvHint;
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
  public static ItemMatchEntranceBittersweetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEntranceBittersweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true with a null parent, since addView below would then throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_match_entrance_bittersweet, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws, the root remains a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchEntranceBittersweetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The twelve lookups run in declaration order from btnILike to vTop. With both btnMatch and
      // vTop absent, only btnMatch is reported.
      id = R.id.btnILike;
      Button btnILike = ViewBindings.findChildViewById(rootView, id);
      if (btnILike == null) {
        break missingId;
      }

      id = R.id.btnLikeMe;
      // A view with this id that is not an BrirelioLikeMeEntranceBtn throws a ClassCastException here
      // rather than being reported as missing.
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
      // A plain ImageView is enough here, so any ImageView subclass with this id also binds.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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
      // This lookup also casts to a custom view class, so a view of another class under this id
      // fails with a ClassCastException.
      MatchCardBittersweetOnExploreListView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twelve children exist; a root that is not a RelativeLayout then
      // fails the cast with a ClassCastException.
      return new ItemMatchEntranceBittersweetBinding((RelativeLayout) rootView, btnILike, btnLikeMe,
          btnMatch, ivPhoto, tvAge, tvHint, tvName, tvOther, vDropCardItem, vFlexbox, vPhotoBox,
          vTop);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
