/*
 * Wraps the view tree of the layout resource item_main_top_readed and exposes nine of its child
 * views as typed fields: four LinearLayouts, two CustomValueTextViews and three TextViews. Both
 * inflate methods build the tree and pass it to bind, the only caller of the private constructor,
 * so an instance exists only after all nine lookups succeed. The fields are final, so the binding
 * keeps pointing at the views of the tree it was made from.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomValueTextView;

public final class ItemMainTopReadedBinding implements ViewBinding {
  /**
   * Root of the whole item. bind casts the given view to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChatRoom;

  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMarkReaded;

  @NonNull
  public final CustomValueTextView tvChatRoomNum;

  @NonNull
  public final CustomValueTextView tvDonateNum;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTitle;

  private ItemMainTopReadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChatRoom, @NonNull LinearLayout llDonate,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llMarkReaded,
      @NonNull CustomValueTextView tvChatRoomNum, @NonNull CustomValueTextView tvDonateNum,
      @NonNull TextView tvFilter, @NonNull TextView tvInvite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llChatRoom = llChatRoom;
    this.llDonate = llDonate;
    this.llInvite = llInvite;
    this.llMarkReaded = llMarkReaded;
    this.tvChatRoomNum = tvChatRoomNum;
    this.tvDonateNum = tvDonateNum;
    this.tvFilter = tvFilter;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopReadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopReadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the view is added by addView
    // just below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_main_top_readed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose descendants carry all nine ids. A tree from a different layout fails with
   * the NullPointerException below instead of producing a partial binding.
   */
  @NonNull
  public static ItemMainTopReadedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out here and leaves id on the view that was missing. For example,
    // with llChatRoom and llDonate present but llInvite absent, the third lookup fails and the
    // message names llInvite; the six later views are never checked.
    missingId: {
      id = R.id.llChatRoom;
      LinearLayout llChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoom == null) {
        break missingId;
      }

      id = R.id.llDonate;
      LinearLayout llDonate = ViewBindings.findChildViewById(rootView, id);
      if (llDonate == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llMarkReaded;
      LinearLayout llMarkReaded = ViewBindings.findChildViewById(rootView, id);
      if (llMarkReaded == null) {
        break missingId;
      }

      id = R.id.tvChatRoomNum;
      CustomValueTextView tvChatRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomNum == null) {
        break missingId;
      }

      id = R.id.tvDonateNum;
      CustomValueTextView tvDonateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateNum == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainTopReadedBinding((ConstraintLayout) rootView, llChatRoom, llDonate,
          llInvite, llMarkReaded, tvChatRoomNum, tvDonateNum, tvFilter, tvInvite, tvTitle);
    }
    // getResourceName gives the package:type/name form of the id, so the message can be read
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
