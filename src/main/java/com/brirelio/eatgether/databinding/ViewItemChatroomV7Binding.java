/*
 * Gives typed access to the root of R.layout.view_item_chatroom_v7, a ConstraintLayout, and to a
 * CounterView, two ImageViews and three TextViews under it. Both inflate overloads inflate
 * detached, add the root to the parent on request, then hand it to bind. bind looks the six ids up
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first id not found.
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
import com.brirelio.eatgether.customView.CounterView;

/**
 * Typed references to the views of R.layout.view_item_chatroom_v7. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewItemChatroomV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView ivBadge;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ViewItemChatroomV7Binding(@NonNull ConstraintLayout rootView, @NonNull CounterView ivBadge, @NonNull ImageView ivGroup, @NonNull ImageView ivPhoto, @NonNull TextView tvDate, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivGroup = ivGroup;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ViewItemChatroomV7Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatroomV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_chatroom_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatroomV7Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ivBadge;
      // ivBadge is checked first. If it is missing, no other id is searched. A view with this id
      // but not of class CounterView fails the cast with ClassCastException.
      CounterView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new ViewItemChatroomV7Binding((ConstraintLayout) rootView, ivBadge, ivGroup, ivPhoto, tvDate, tvMsg, tvName);
    }
    // For example, with tvDate missing, ivBadge, ivGroup and ivPhoto are discarded and the message
    // ends with <package>:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
