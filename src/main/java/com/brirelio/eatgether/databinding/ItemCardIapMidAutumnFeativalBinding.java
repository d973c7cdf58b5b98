/*
 * Gives callers one object holding final, typed references to the views of the
 * item_card_iap_mid_autumn_featival layout, so they do not repeat ID lookups. Both inflate
 * overloads end in bind. bind resolves twelve required children under a RelativeLayout root and
 * builds the instance through the private constructor. Callers that already hold an inflated view
 * call bind directly. Every field is set once and never reassigned, so a binding stays tied to the
 * one view tree it was built from. A missing child, or a root of another type, fails inside bind
 * rather than later when a field is first used.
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
import com.brirelio.eatgether.customView.ItemBgIapHeightLightTop_Purple;

public final class ItemCardIapMidAutumnFeativalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it typed as RelativeLayout, so bind accepts only
   * roots of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotally;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final LinearLayout vDown;

  /**
   * A custom view class from the app, found by ID like the stock widgets. The generic lookup
   * result is cast on assignment, so a view of another class under this ID throws
   * ClassCastException.
   */
  @NonNull
  public final ItemBgIapHeightLightTop_Purple vTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCardIapMidAutumnFeativalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivIcon, @NonNull TextView tvExtra,
      @NonNull TextView tvHot, @NonNull TextView tvPromoText, @NonNull TextView tvSaving,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTotally,
      @NonNull CardView vCard, @NonNull LinearLayout vDown,
      @NonNull ItemBgIapHeightLightTop_Purple vTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.tvExtra = tvExtra;
    this.tvHot = tvHot;
    this.tvPromoText = tvPromoText;
    this.tvSaving = tvSaving;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotally = tvTotally;
    this.vCard = vCard;
    this.vDown = vDown;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIapMidAutumnFeativalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are ignored; callers adding the view
    // to a container should pass it to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIapMidAutumnFeativalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent build the root's layout params while the
    // explicit addView below does the attaching. The value handed to bind is therefore always the
    // new root, never the parent.
    View root = inflater.inflate(R.layout.item_card_iap_mid_autumn_featival, parent, false);
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIapMidAutumnFeativalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If tvHot and vTop are both absent, id holds R.id.tvHot
    // when the block breaks, so only that first name reaches the message.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvPromoText;
      TextView tvPromoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoText == null) {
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

      id = R.id.vCard;
      CardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vDown;
      LinearLayout vDown = ViewBindings.findChildViewById(rootView, id);
      if (vDown == null) {
        break missingId;
      }

      id = R.id.vTop;
      ItemBgIapHeightLightTop_Purple vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemCardIapMidAutumnFeativalBinding((RelativeLayout) rootView, btnConfirm, ivIcon,
          tvExtra, tvHot, tvPromoText, tvSaving, tvSubtitle, tvTitle, tvTotally, vCard, vDown,
          vTop);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
