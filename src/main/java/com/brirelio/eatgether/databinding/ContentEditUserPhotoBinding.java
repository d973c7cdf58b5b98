/*
 * Binds the user-photo editing layout: a NestedScrollView root holding a RecyclerView and an
 * included banner. The banner's view is wrapped in its own ItemGoldGradientBannerBinding, so its
 * children are reached through vBanner rather than directly. inflate builds the tree and passes it
 * to bind. bind checks rvList first, then vBanner, and throws naming whichever id is missing
 * first.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ContentEditUserPhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding, not a view; its root is the view found under R.id.vBanner.
   */
  @NonNull
  public final ItemGoldGradientBannerBinding vBanner;

  private ContentEditUserPhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvList, @NonNull ItemGoldGradientBannerBinding vBanner) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view afterward and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_edit_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      // If rvList is missing, vBanner is never looked up, because the break skips the rest of the
      // block.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vBanner;
      // Looked up as a plain View because it is only handed on to
      // ItemGoldGradientBannerBinding.bind, not used directly.
      View vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }
      ItemGoldGradientBannerBinding binding_vBanner = ItemGoldGradientBannerBinding.bind(vBanner);

      return new ContentEditUserPhotoBinding((NestedScrollView) rootView, rvList, binding_vBanner);
    }
    // id holds whichever of R.id.rvList or R.id.vBanner failed last, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
