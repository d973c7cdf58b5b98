/*
 * Binds the item_meetup_edit_place_search_top layout to typed fields: a LinearLayout root holding
 * an EditText, two image views and a text view. Both inflate overloads end in bind, which needs
 * all four children. It throws on the first one missing, naming its id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupEditPlaceSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvAdd;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ItemMeetupEditPlaceSearchTopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBtn, @NonNull ImageView ivClean,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBtn = ivBtn;
    this.ivClean = ivClean;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupEditPlaceSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupEditPlaceSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_meetup_edit_place_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupEditPlaceSearchTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, so with both ivBtn and tvAdd absent, the break after ivBtn
    // reports ivBtn and tvAdd is never checked.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemMeetupEditPlaceSearchTopBinding((LinearLayout) rootView, etSearch, ivBtn,
          ivClean, tvAdd);
    }
    // The id is turned into its resource name before throwing, so the message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
