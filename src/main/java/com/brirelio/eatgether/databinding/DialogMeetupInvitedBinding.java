/*
 * Gives typed access to the views of the dialog_meetup_invited layout, so callers read fields
 * instead of searching the view tree themselves. Callers either call inflate, which builds the
 * layout and hands the new root to bind, or call bind on a root they inflated. bind looks up 21
 * child views by id in a fixed order and passes them, with the root cast to ConstraintLayout, to
 * the private constructor. A null lookup stops the search and bind throws, naming the id it was
 * looking for, so a binding object exists only when every view was found.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogMeetupInvitedBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose R.id name matches the field name, found below the root
   * by bind. Every field is final, set once by the constructor, and non-null because bind will not
   * construct with any lookup missing.
   */
  @NonNull
  public final Button btnChat;

  @NonNull
  public final ImageView btnSendMsg;

  @NonNull
  public final ConstraintLayout clBtnChat;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ConstraintLayout clSendDonateFeedBack;

  @NonNull
  public final ConstraintLayout clSendMessage;

  @NonNull
  public final EditText etMsgSuggestion;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivWineIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMsgSuggestion;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputMsg;

  @NonNull
  public final TextView tvTextLimitHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWineAmount;

  @NonNull
  public final TextView tvWineCost;

  @NonNull
  public final TextView tvWineIcon;

  /**
   * Private, so bind, after its null checks, is the only way in. The argument order in bind's new
   * expression must match this list exactly, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private DialogMeetupInvitedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChat,
      @NonNull ImageView btnSendMsg, @NonNull ConstraintLayout clBtnChat,
      @NonNull ConstraintLayout clSearchBar, @NonNull ConstraintLayout clSendDonateFeedBack,
      @NonNull ConstraintLayout clSendMessage, @NonNull EditText etMsgSuggestion,
      @NonNull ImageView ivHint, @NonNull ImageView ivWineIcon, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWine, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvMsgSuggestion, @NonNull SearchView searchView,
      @NonNull TextView tvCancel, @NonNull TextView tvInputMsg, @NonNull TextView tvTextLimitHint,
      @NonNull TextView tvTitle, @NonNull TextView tvWineAmount, @NonNull TextView tvWineCost,
      @NonNull TextView tvWineIcon) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnSendMsg = btnSendMsg;
    this.clBtnChat = clBtnChat;
    this.clSearchBar = clSearchBar;
    this.clSendDonateFeedBack = clSendDonateFeedBack;
    this.clSendMessage = clSendMessage;
    this.etMsgSuggestion = etMsgSuggestion;
    this.ivHint = ivHint;
    this.ivWineIcon = ivWineIcon;
    this.llTitle = llTitle;
    this.llWine = llWine;
    this.rvList = rvList;
    this.rvMsgSuggestion = rvMsgSuggestion;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.tvInputMsg = tvInputMsg;
    this.tvTextLimitHint = tvTextLimitHint;
    this.tvTitle = tvTitle;
    this.tvWineAmount = tvWineAmount;
    this.tvWineCost = tvWineCost;
    this.tvWineIcon = tvWineIcon;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not
   * applied until the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogMeetupInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static DialogMeetupInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value the inflated root itself.
    // With true the inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_meetup_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupInvitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump past the constructor to the shared throw.
    // id is assigned before each search and before any break, so Java treats it as set after the
    // block, and it always holds the id of the latest lookup.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // first. For example, with both btnChat and tvTitle absent it names btnChat.
      id = R.id.btnChat;
      // findChildViewById returns null when no descendant of rootView has this id. If a view with
      // the id has another class, this assignment throws ClassCastException before the null check.
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnSendMsg;
      ImageView btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.clBtnChat;
      ConstraintLayout clBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (clBtnChat == null) {
        break missingId;
      }

      id = R.id.clSearchBar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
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

      id = R.id.ivWineIcon;
      ImageView ivWineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWineIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llWine;
      LinearLayout llWine = ViewBindings.findChildViewById(rootView, id);
      if (llWine == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMsgSuggestion;
      RecyclerView rvMsgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgSuggestion == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tvWineAmount;
      TextView tvWineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWineAmount == null) {
        break missingId;
      }

      id = R.id.tvWineCost;
      TextView tvWineCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWineCost == null) {
        break missingId;
      }

      id = R.id.tvWineIcon;
      TextView tvWineIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWineIcon == null) {
        break missingId;
      }

      // Reached only if all 21 lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and any other root class throws ClassCastException here.
      return new DialogMeetupInvitedBinding((ConstraintLayout) rootView, btnChat, btnSendMsg,
          clBtnChat, clSearchBar, clSendDonateFeedBack, clSendMessage, etMsgSuggestion, ivHint,
          ivWineIcon, llTitle, llWine, rvList, rvMsgSuggestion, searchView, tvCancel, tvInputMsg,
          tvTextLimitHint, tvTitle, tvWineAmount, tvWineCost, tvWineIcon);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so if
    // btnChat is the first missing view the message ends in "com.brirelio.eatgether:id/btnChat".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods declare nothing. A layout
    // lacking a required view fails here rather than later at a field read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
