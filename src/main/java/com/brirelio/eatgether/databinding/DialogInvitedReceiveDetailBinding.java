/*
 * Binds the dialog_invited_receive_detail layout, whose root is a ConstraintLayout, to nineteen
 * typed fields, one of which is itself a nested binding. inflate creates the tree and hands its
 * root to bind. bind resolves each id in declaration order, turns the vDonateGoods view into an
 * ItemDonateGoodsBinding, and only then constructs the object. The first id that cannot be found
 * ends the lookup and raises an exception naming that id, so no partly bound instance is returned.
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

/**
 * Unlike the two dialog bindings with LinearLayout roots, getRoot here returns a ConstraintLayout,
 * matching the cast done in bind.
 */
public final class DialogInvitedReceiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnCheckMeetup;

  @NonNull
  public final Button btnDelete;

  /**
   * Declared as an ImageView, not a Button, so the layout must hold an ImageView or subclass under
   * this id for the lookup's implicit cast to succeed.
   */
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
  public final LinearLayout llMeetup;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvMsgSuggestion;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, matching the import; a
   * platform Toolbar under this id would fail the cast in bind.
   */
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
   * Holds a child binding rather than a view; the donate-goods views are reached through that
   * binding.
   */
  @NonNull
  public final ItemDonateGoodsBinding vDonateGoods;

  private DialogInvitedReceiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnCheckMeetup, @NonNull Button btnDelete,
      @NonNull ImageView btnSendMsg, @NonNull ConstraintLayout clSendDonateFeedBack,
      @NonNull ConstraintLayout clSendMessage, @NonNull EditText etMsgSuggestion,
      @NonNull ImageView ivHint, @NonNull LinearLayout llBtnChat, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMeetup, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvMsgSuggestion, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvInputMsg,
      @NonNull TextView tvTextLimitHint, @NonNull TextView tvTitle,
      @NonNull ItemDonateGoodsBinding vDonateGoods) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheckMeetup = btnCheckMeetup;
    this.btnDelete = btnDelete;
    this.btnSendMsg = btnSendMsg;
    this.clSendDonateFeedBack = clSendDonateFeedBack;
    this.clSendMessage = clSendMessage;
    this.etMsgSuggestion = etMsgSuggestion;
    this.ivHint = ivHint;
    this.llBtnChat = llBtnChat;
    this.llContainer = llContainer;
    this.llMeetup = llMeetup;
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
  public static DialogInvitedReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent provide layout params while keeping the
    // returned view the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_invited_receive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks nineteen ids from app_bar to vDonateGoods. The underscored layout ids app_bar and
   * toolbar_layout map to the camel-case fields appBar and toolbarLayout. If every view through
   * toolbar exists but toolbar_layout does not, id holds R.id.toolbar_layout at the break, and the
   * message ends in id/toolbar_layout.
   */
  @NonNull
  public static DialogInvitedReceiveDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCheckMeetup;
      Button btnCheckMeetup = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMeetup == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.llMeetup;
      LinearLayout llMeetup = ViewBindings.findChildViewById(rootView, id);
      if (llMeetup == null) {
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
      // Fetched as a plain View because only its presence is checked here; its inner parts are
      // resolved by the nested binding.
      View vDonateGoods = ViewBindings.findChildViewById(rootView, id);
      if (vDonateGoods == null) {
        break missingId;
      }
      // Any exception from ItemDonateGoodsBinding.bind passes straight up, since nothing here
      // catches it. It is raised before this binding is constructed.
      ItemDonateGoodsBinding binding_vDonateGoods = ItemDonateGoodsBinding.bind(vDonateGoods);

      // The root cast to ConstraintLayout runs last and throws ClassCastException if the layout
      // root has another type.
      return new DialogInvitedReceiveDetailBinding((ConstraintLayout) rootView, appBar,
          btnCheckMeetup, btnDelete, btnSendMsg, clSendDonateFeedBack, clSendMessage,
          etMsgSuggestion, ivHint, llBtnChat, llContainer, llMeetup, llTitle, rvMsgSuggestion,
          toolbar, toolbarLayout, tvInputMsg, tvTextLimitHint, tvTitle, binding_vDonateGoods);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, ending in id/rvMsgSuggestion when
    // that RecyclerView is the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
