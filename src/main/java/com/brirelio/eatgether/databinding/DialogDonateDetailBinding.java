/*
 * Gives typed access to the dialog_donate_detail layout, whose root is a ConstraintLayout. It
 * holds seventeen typed fields, one of which wraps an included sub-layout in
 * ItemDonateGoodsBinding. Control runs from either inflate overload into bind, which looks up each
 * id in a fixed order. bind reaches the private constructor only if all are found; otherwise it
 * throws with the resource name of the first missing one.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DialogDonateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two fields differ from their resource ids: appBar comes from R.id.app_bar and toolbarLayout
   * from R.id.toolbar_layout. When editing the layout, search by those ids.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final ImageView btnSendMsg;

  @NonNull
  public final ConstraintLayout clSendDonateFeedBack;

  @NonNull
  public final ConstraintLayout clSendMessage;

  @NonNull
  public final EditText etMsgSuggestion;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llBtnChat;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvMsgSuggestion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvInputMsg;

  @NonNull
  public final TextView tvTextLimitHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the ItemDonateGoodsBinding built from the view found under R.id.vDonateGoods, not the
   * view itself; that sub-layout's children are reached through this object.
   */
  @NonNull
  public final ItemDonateGoodsBinding vDonateGoods;

  /**
   * Private and unchecked; bind has already verified that every argument is non-null before it
   * calls this.
   */
  private DialogDonateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnChat, @NonNull ImageView btnSendMsg,
      @NonNull ConstraintLayout clSendDonateFeedBack, @NonNull ConstraintLayout clSendMessage,
      @NonNull EditText etMsgSuggestion, @NonNull ImageView ivHint, @NonNull LinearLayout llBtnChat,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvMsgSuggestion, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvInputMsg,
      @NonNull TextView tvTextLimitHint, @NonNull TextView tvTitle,
      @NonNull ItemDonateGoodsBinding vDonateGoods) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChat = btnChat;
    this.btnSendMsg = btnSendMsg;
    this.clSendDonateFeedBack = clSendDonateFeedBack;
    this.clSendMessage = clSendMessage;
    this.etMsgSuggestion = etMsgSuggestion;
    this.ivHint = ivHint;
    this.llBtnChat = llBtnChat;
    this.llContainer = llContainer;
    this.llTitle = llTitle;
    this.rvMsgSuggestion = rvMsgSuggestion;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvInputMsg = tvInputMsg;
    this.tvTextLimitHint = tvTextLimitHint;
    this.tvTitle = tvTitle;
    this.vDonateGoods = vDonateGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the ConstraintLayout root rather than parent;
    // parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_donate_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated whose root is a ConstraintLayout. Every lookup searches
   * below rootView, and the first null stops the sequence.
   */
  @NonNull
  public static DialogDonateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Because this check uses R.id.app_bar, a missing app bar is reported as app_bar, not
      // appBar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnChat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnSendMsg;
      ImageView btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.clSendDonateFeedBack;
      ConstraintLayout clSendDonateFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (clSendDonateFeedBack == null) {
        break missingId;
      }

      id = R.id.clSendMessage;
      ConstraintLayout clSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (clSendMessage == null) {
        break missingId;
      }

      id = R.id.etMsgSuggestion;
      EditText etMsgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etMsgSuggestion == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.llBtnChat;
      LinearLayout llBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (llBtnChat == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvMsgSuggestion;
      RecyclerView rvMsgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgSuggestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Like app_bar, this id uses an underscore while the field uses camel case.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvInputMsg;
      TextView tvInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMsg == null) {
        break missingId;
      }

      id = R.id.tvTextLimitHint;
      TextView tvTextLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimitHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDonateGoods;
      // Fetched as a plain View and null-checked before it is passed to
      // ItemDonateGoodsBinding.bind, so that call never receives null.
      View vDonateGoods = ViewBindings.findChildViewById(rootView, id);
      if (vDonateGoods == null) {
        break missingId;
      }
      ItemDonateGoodsBinding binding_vDonateGoods = ItemDonateGoodsBinding.bind(vDonateGoods);

      // Reached only after all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new DialogDonateDetailBinding((ConstraintLayout) rootView, appBar, btnChat,
          btnSendMsg, clSendDonateFeedBack, clSendMessage, etMsgSuggestion, ivHint, llBtnChat,
          llContainer, llTitle, rvMsgSuggestion, toolbar, toolbarLayout, tvInputMsg, tvTextLimitHint,
          tvTitle, binding_vDonateGoods);
    }
    // Example: if rvMsgSuggestion is absent, the block breaks with id equal to
    // R.id.rvMsgSuggestion. The ten views already found are discarded, and toolbar and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
