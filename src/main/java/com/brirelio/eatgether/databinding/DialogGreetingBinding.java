/*
 * Binds R.layout.dialog_greeting to an object with twenty typed child references and a
 * RelativeLayout root. Callers obtain it through either inflate overload or through bind on an
 * existing tree. bind walks the ids in the order the fields are declared and stops at the first
 * one absent. Field order therefore determines which missing view is reported, and a returned
 * instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogGreetingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnFindFans;

  @NonNull
  public final LinearLayout btnNewFriend;

  @NonNull
  public final LinearLayout btnPromotionMeetupUp;

  @NonNull
  public final Button btnSend;

  /**
   * Typed as the app's DialogBlurBgBlackView, so the view under id ivBg must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivFindFans;

  @NonNull
  public final ImageView ivNewFriend;

  @NonNull
  public final ImageView ivPromotionMeetupUp;

  /**
   * Declared as a RelativeLayout, and bind casts the view found under id llBg to that type.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RelativeLayout rlCost;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvFindFansSubtitle;

  @NonNull
  public final TextView tvFindFansTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewFriendSubtitle;

  @NonNull
  public final TextView tvNewFriendTitle;

  @NonNull
  public final TextView tvPromotionMeetupUpSubtitle;

  @NonNull
  public final TextView tvPromotionMeetupUpTitle;

  /**
   * Private constructor reached only from bind after all twenty lookups returned non-null. Each
   * reference is stored as given.
   */
  private DialogGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFindFans, @NonNull LinearLayout btnNewFriend,
      @NonNull LinearLayout btnPromotionMeetupUp, @NonNull Button btnSend,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivBtn, @NonNull ImageView ivFindFans,
      @NonNull ImageView ivNewFriend, @NonNull ImageView ivPromotionMeetupUp,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llPanel, @NonNull RelativeLayout rlCost,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvFindFansSubtitle,
      @NonNull TextView tvFindFansTitle, @NonNull TextView tvHint,
      @NonNull TextView tvNewFriendSubtitle, @NonNull TextView tvNewFriendTitle,
      @NonNull TextView tvPromotionMeetupUpSubtitle, @NonNull TextView tvPromotionMeetupUpTitle) {
    this.rootView = rootView;
    this.btnFindFans = btnFindFans;
    this.btnNewFriend = btnNewFriend;
    this.btnPromotionMeetupUp = btnPromotionMeetupUp;
    this.btnSend = btnSend;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivFindFans = ivFindFans;
    this.ivNewFriend = ivNewFriend;
    this.ivPromotionMeetupUp = ivPromotionMeetupUp;
    this.llBg = llBg;
    this.llPanel = llPanel;
    this.rlCost = rlCost;
    this.rlDialog = rlDialog;
    this.tvFindFansSubtitle = tvFindFansSubtitle;
    this.tvFindFansTitle = tvFindFansTitle;
    this.tvHint = tvHint;
    this.tvNewFriendSubtitle = tvNewFriendSubtitle;
    this.tvNewFriendTitle = tvNewFriendTitle;
    this.tvPromotionMeetupUpSubtitle = tvPromotionMeetupUpSubtitle;
    this.tvPromotionMeetupUpTitle = tvPromotionMeetupUpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind. No lookup happens here.
    return rootView;
  }

  @NonNull
  public static DialogGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached by the inflater. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path finishes here, so a layout missing any required id throws from inflate as
    // well as from bind.
    return bind(root);
  }

  @NonNull
  public static DialogGreetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, and a null result breaks from this labelled block carrying
    // that id. For example, if the first nine ids resolve but llBg is absent, id equals R.id.llBg
    // when control reaches the throw, and the remaining ten ids are never looked up.
    missingId: {
      id = R.id.btnFindFans;
      // The lookup returns a generic type, so this assignment casts to LinearLayout. A view of an
      // unrelated class under btnFindFans throws ClassCastException rather than taking the
      // missing-id path.
      LinearLayout btnFindFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFindFans == null) {
        break missingId;
      }

      id = R.id.btnNewFriend;
      LinearLayout btnNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnNewFriend == null) {
        break missingId;
      }

      id = R.id.btnPromotionMeetupUp;
      LinearLayout btnPromotionMeetupUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionMeetupUp == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The cast to DialogBlurBgBlackView happens on assignment. Only a wholly absent id reaches
      // the break, and a wrong class fails with ClassCastException.
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivFindFans;
      ImageView ivFindFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFindFans == null) {
        break missingId;
      }

      id = R.id.ivNewFriend;
      ImageView ivNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFriend == null) {
        break missingId;
      }

      id = R.id.ivPromotionMeetupUp;
      ImageView ivPromotionMeetupUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionMeetupUp == null) {
        break missingId;
      }

      id = R.id.llBg;
      // Here the id llBg must resolve to a RelativeLayout, and the same rule applies to rlCost and
      // rlDialog below.
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.rlCost;
      RelativeLayout rlCost = ViewBindings.findChildViewById(rootView, id);
      if (rlCost == null) {
        break missingId;
      }

      id = R.id.rlDialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tvFindFansSubtitle;
      TextView tvFindFansSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFansSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFindFansTitle;
      TextView tvFindFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFansTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNewFriendSubtitle;
      TextView tvNewFriendSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNewFriendTitle;
      TextView tvNewFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionMeetupUpSubtitle;
      TextView tvPromotionMeetupUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionMeetupUpSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionMeetupUpTitle;
      TextView tvPromotionMeetupUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionMeetupUpTitle == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast means the layout root itself must be a
      // RelativeLayout, otherwise ClassCastException is thrown instead of the missing-id error.
      return new DialogGreetingBinding((RelativeLayout) rootView, btnFindFans, btnNewFriend,
          btnPromotionMeetupUp, btnSend, ivBg, ivBtn, ivFindFans, ivNewFriend, ivPromotionMeetupUp,
          llBg, llPanel, rlCost, rlDialog, tvFindFansSubtitle, tvFindFansTitle, tvHint,
          tvNewFriendSubtitle, tvNewFriendTitle, tvPromotionMeetupUpSubtitle,
          tvPromotionMeetupUpTitle);
    }
    // The resource name is looked up only on failure, using whatever id was assigned just before
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resource name,
    // so callers cannot tell it apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
