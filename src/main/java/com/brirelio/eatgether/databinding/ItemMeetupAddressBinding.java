/*
 * Gives typed access to a button, a phone row and three SkeletonTextView fields of a layout whose
 * root is a LinearLayout. inflate builds the tree and attaches it if asked, then hands the root to
 * bind. bind resolves the five children by id in the order btnCreateFansPage, llPhone,
 * tvStoreAddress, tvStoreName, tvStorePhone. It constructs the holder only after all of them are
 * found, and each call yields a separate holder.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMeetupAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateFansPage;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SkeletonTextView tvStoreAddress;

  @NonNull
  public final SkeletonTextView tvStoreName;

  @NonNull
  public final SkeletonTextView tvStorePhone;

  private ItemMeetupAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateFansPage, @NonNull LinearLayout llPhone,
      @NonNull SkeletonTextView tvStoreAddress, @NonNull SkeletonTextView tvStoreName,
      @NonNull SkeletonTextView tvStorePhone) {
    this.rootView = rootView;
    this.btnCreateFansPage = btnCreateFansPage;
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
  public static ItemMeetupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time so that the same bind path runs whether or not the caller
    // asked for attachment. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_meetup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCreateFansPage;
      Button btnCreateFansPage = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFansPage == null) {
        break missingId;
      }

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

      // Casting the root waits until all five children exist; a root of another type fails with
      // ClassCastException instead of the missing-id message.
      return new ItemMeetupAddressBinding((LinearLayout) rootView, btnCreateFansPage, llPhone,
          tvStoreAddress, tvStoreName, tvStorePhone);
    }
    // For example, if tvStoreName is absent, the three lookups before it succeed and the break
    // leaves id as R.id.tvStoreName. The exception names that resource, and tvStorePhone is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
