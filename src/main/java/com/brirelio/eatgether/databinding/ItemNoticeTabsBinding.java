/*
 * Binds the item_notice_tabs layout, whose root is a ConstraintLayout, to fourteen typed child
 * views: three ImageView icons, three ConstraintLayout containers, three TextView labels, three
 * CustomValueTextView values and two plain View dividers. Inflate builds the tree from the layout
 * and hands the root to bind. Bind looks each id up in a fixed order and either returns a fully
 * populated instance or throws naming the first id that was not found. Every public field is final
 * and set once in the constructor, so the references stay valid for the life of the binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomValueTextView;

public final class ItemNoticeTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final ImageView ivInviteMeetup;

  @NonNull
  public final ImageView ivSendGift;

  /**
   * The three ll fields are typed as ConstraintLayout, so the views behind these ids must be
   * ConstraintLayout instances or bind fails on assignment.
   */
  @NonNull
  public final ConstraintLayout llInviteFriend;

  @NonNull
  public final ConstraintLayout llInviteMeetup;

  @NonNull
  public final ConstraintLayout llSendGift;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvInviteMeetup;

  /**
   * Three of the views are the custom CustomValueTextView type rather than a plain TextView. Code
   * using them gets the custom type's members without a cast.
   */
  @NonNull
  public final CustomValueTextView tvInviteMeetupValue;

  @NonNull
  public final CustomValueTextView tvInviteValue;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final CustomValueTextView tvSendGiftValue;

  /**
   * The dividers are held as plain View, so bind accepts any view class for these ids.
   */
  @NonNull
  public final View vDivision1;

  @NonNull
  public final View vDivision2;

  /**
   * Private, so the only way to get an instance is through bind, after each reference has been
   * checked non-null.
   */
  private ItemNoticeTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteFriend, @NonNull ImageView ivInviteMeetup,
      @NonNull ImageView ivSendGift, @NonNull ConstraintLayout llInviteFriend,
      @NonNull ConstraintLayout llInviteMeetup, @NonNull ConstraintLayout llSendGift,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvInviteMeetup,
      @NonNull CustomValueTextView tvInviteMeetupValue,
      @NonNull CustomValueTextView tvInviteValue, @NonNull TextView tvSendGift,
      @NonNull CustomValueTextView tvSendGiftValue, @NonNull View vDivision1,
      @NonNull View vDivision2) {
    this.rootView = rootView;
    this.ivInviteFriend = ivInviteFriend;
    this.ivInviteMeetup = ivInviteMeetup;
    this.ivSendGift = ivSendGift;
    this.llInviteFriend = llInviteFriend;
    this.llInviteMeetup = llInviteMeetup;
    this.llSendGift = llSendGift;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInviteMeetup = tvInviteMeetup;
    this.tvInviteMeetupValue = tvInviteMeetupValue;
    this.tvInviteValue = tvInviteValue;
    this.tvSendGift = tvSendGift;
    this.tvSendGiftValue = tvSendGiftValue;
    this.vDivision1 = vDivision1;
    this.vDivision2 = vDivision2;
  }

  /**
   * Returns the root as ConstraintLayout instead of View, so callers can use layout-specific
   * members without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself, which bind
    // needs. Attaching is then done by hand, and only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_notice_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookup order decides which id is reported: if both ivSendGift and tvSendGift are absent,
    // only ivSendGift is named, because the break happens at the first null.
    missingId: {
      id = R.id.ivInviteFriend;
      ImageView ivInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriend == null) {
        break missingId;
      }

      id = R.id.ivInviteMeetup;
      ImageView ivInviteMeetup = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMeetup == null) {
        break missingId;
      }

      id = R.id.ivSendGift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.llInviteFriend;
      ConstraintLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.llInviteMeetup;
      ConstraintLayout llInviteMeetup = ViewBindings.findChildViewById(rootView, id);
      if (llInviteMeetup == null) {
        break missingId;
      }

      id = R.id.llSendGift;
      ConstraintLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvInviteMeetup;
      TextView tvInviteMeetup = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMeetup == null) {
        break missingId;
      }

      id = R.id.tvInviteMeetupValue;
      // findChildViewById is generic, so the type comes from this declaration. A view with this id
      // that is not a CustomValueTextView raises ClassCastException on assignment rather than
      // returning null.
      CustomValueTextView tvInviteMeetupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMeetupValue == null) {
        break missingId;
      }

      id = R.id.tvInviteValue;
      CustomValueTextView tvInviteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteValue == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tvSendGiftValue;
      CustomValueTextView tvSendGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftValue == null) {
        break missingId;
      }

      id = R.id.vDivision1;
      View vDivision1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivision1 == null) {
        break missingId;
      }

      id = R.id.vDivision2;
      View vDivision2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivision2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemNoticeTabsBinding((ConstraintLayout) rootView, ivInviteFriend, ivInviteMeetup,
          ivSendGift, llInviteFriend, llInviteMeetup, llSendGift, tvInviteFriend, tvInviteMeetup,
          tvInviteMeetupValue, tvInviteValue, tvSendGift, tvSendGiftValue, vDivision1, vDivision2);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName gives the
    // readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
