/*
 * Gives typed access to a phone row and three SkeletonTextView fields of a layout whose root is a
 * LinearLayout: the same set as ItemMeetupAddressBinding without its button. Both inflate
 * overloads pass the new root into bind, which finds the four children by id and returns a holder
 * only when none is missing. The first absent child stops the search with a NullPointerException
 * naming its id.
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
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMeetupAddressPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SkeletonTextView tvStoreAddress;

  @NonNull
  public final SkeletonTextView tvStoreName;

  @NonNull
  public final SkeletonTextView tvStorePhone;

  private ItemMeetupAddressPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhone, @NonNull SkeletonTextView tvStoreAddress,
      @NonNull SkeletonTextView tvStoreName, @NonNull SkeletonTextView tvStorePhone) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupAddressPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupAddressPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used for layout params only. attachToParent true needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_meetup_address_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupAddressPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so llPhone is checked first, and if it is absent, any later
      // missing field never shows up in the error.
      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      SkeletonTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      SkeletonTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStorePhone;
      SkeletonTextView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      // All four children were found, so the root is cast to LinearLayout; a different root type
      // throws ClassCastException.
      return new ItemMeetupAddressPreviewBinding((LinearLayout) rootView, llPhone, tvStoreAddress,
          tvStoreName, tvStorePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvStoreAddress, id equals R.id.tvStoreAddress and the message is the prefix
    // joined to that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
