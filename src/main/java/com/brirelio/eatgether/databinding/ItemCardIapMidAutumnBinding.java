/*
 * Binds the item_card_iap_mid_autumn layout to final references for nine child views under a
 * RelativeLayout root, one of them an ItemBgIapTop at vTop. The inflate overloads inflate the
 * layout and call bind on the root. bind fetches each child by id in a fixed sequence and returns
 * a new binding only when every fetch succeeds. Otherwise it throws a NullPointerException built
 * from the resource name of the first id not found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ItemBgIapTop;

public final class ItemCardIapMidAutumnBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotally;

  @NonNull
  public final LinearLayout vDown;

  @NonNull
  public final ItemBgIapTop vTop;

  private ItemCardIapMidAutumnBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvExtra, @NonNull TextView tvHot,
      @NonNull TextView tvSaving, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotally, @NonNull LinearLayout vDown, @NonNull ItemBgIapTop vTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvExtra = tvExtra;
    this.tvHot = tvHot;
    this.tvSaving = tvSaving;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotally = tvTotally;
    this.vDown = vDown;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIapMidAutumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapMidAutumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; a true value would return the
    // parent rather than the layout root.
    View root = inflater.inflate(R.layout.item_card_iap_mid_autumn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapMidAutumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null, and id still identifies that
    // lookup.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvHot;
      // A view with this id that is not a TextView causes ClassCastException here, not the
      // missing-view error.
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSaving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotally;
      TextView tvTotally = ViewBindings.findChildViewById(rootView, id);
      if (tvTotally == null) {
        break missingId;
      }

      id = R.id.vDown;
      LinearLayout vDown = ViewBindings.findChildViewById(rootView, id);
      if (vDown == null) {
        break missingId;
      }

      id = R.id.vTop;
      ItemBgIapTop vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even with all nine children
      // present.
      return new ItemCardIapMidAutumnBinding((RelativeLayout) rootView, btnConfirm, tvExtra, tvHot,
          tvSaving, tvSubtitle, tvTitle, tvTotally, vDown, vTop);
    }
    // Example: if tvSaving is missing, id was last set to R.id.tvSaving, so the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
