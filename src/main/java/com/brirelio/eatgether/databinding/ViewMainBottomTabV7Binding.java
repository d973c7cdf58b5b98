/*
 * Wraps the view_main_bottom_tab_v7 layout, whose LinearLayout root holds five included rows,
 * vAdd, vChat, vMeetup, vNews and vProfile, each exposed as an ItemRecordRowBinding rather than a
 * bare view. The inflate overloads end in bind, which finds each row in a fixed order and wraps it
 * before moving on. The object is built only once all five are found; otherwise an exception names
 * the first one missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Typed references to the views of R.layout.view_main_bottom_tab_v7. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewMainBottomTabV7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five row fields wraps the child view that carries the same id in this layout.
   */
  @NonNull
  public final ItemRecordRowBinding vAdd;

  @NonNull
  public final ItemRecordRowBinding vChat;

  @NonNull
  public final ItemRecordRowBinding vMeetup;

  @NonNull
  public final ItemRecordRowBinding vNews;

  @NonNull
  public final ItemRecordRowBinding vProfile;

  private ViewMainBottomTabV7Binding(@NonNull LinearLayout rootView, @NonNull ItemRecordRowBinding vAdd, @NonNull ItemRecordRowBinding vChat, @NonNull ItemRecordRowBinding vMeetup, @NonNull ItemRecordRowBinding vNews, @NonNull ItemRecordRowBinding vProfile) {
    this.rootView = rootView;
    this.vAdd = vAdd;
    this.vChat = vChat;
    this.vMeetup = vMeetup;
    this.vNews = vNews;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBottomTabV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBottomTabV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params match the parent; with
    // attachToParent true but parent null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.view_main_bottom_tab_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBottomTabV7Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order vAdd, vChat, vMeetup, vNews, vProfile. If, say, vMeetup is absent,
    // the break leaves id at R.id.vMeetup and the rows already wrapped are discarded.
    missingId: {
      id = R.id.vAdd;
      View vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }
      // Each row is wrapped right after it is found, before the next id is searched.
      ItemRecordRowBinding binding_vAdd = ItemRecordRowBinding.bind(vAdd);

      id = R.id.vChat;
      View vChat = ViewBindings.findChildViewById(rootView, id);
      if (vChat == null) {
        break missingId;
      }
      ItemRecordRowBinding binding_vChat = ItemRecordRowBinding.bind(vChat);

      id = R.id.vMeetup;
      View vMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vMeetup == null) {
        break missingId;
      }
      ItemRecordRowBinding binding_vMeetup = ItemRecordRowBinding.bind(vMeetup);

      id = R.id.vNews;
      View vNews = ViewBindings.findChildViewById(rootView, id);
      if (vNews == null) {
        break missingId;
      }
      ItemRecordRowBinding binding_vNews = ItemRecordRowBinding.bind(vNews);

      id = R.id.vProfile;
      View vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }
      ItemRecordRowBinding binding_vProfile = ItemRecordRowBinding.bind(vProfile);

      return new ViewMainBottomTabV7Binding((LinearLayout) rootView, binding_vAdd, binding_vChat, binding_vMeetup, binding_vNews, binding_vProfile);
    }
    // getResourceName turns the saved id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
