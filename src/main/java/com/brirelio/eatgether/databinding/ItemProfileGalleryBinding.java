/*
 * Holds typed references to the six required child views of the item_profile_gallery layout, whose
 * root is a RelativeLayout. Both inflate overloads create the layout and pass its root to bind,
 * and bind alone can wrap a root inflated elsewhere. bind either returns a binding with every
 * field set or throws, so no field of a built binding is null.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SquareRecycleShadowView;

public final class ItemProfileGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final SquareRecycleShadowView rvList;

  @NonNull
  public final TextView tvCityAgeJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewbie;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemProfileGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GalleryPagePoint pagePoint, @NonNull SquareRecycleShadowView rvList,
      @NonNull TextView tvCityAgeJob, @NonNull TextView tvName, @NonNull TextView tvNewbie,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.pagePoint = pagePoint;
    this.rvList = rvList;
    this.tvCityAgeJob = tvCityAgeJob;
    this.tvName = tvName;
    this.tvNewbie = tvNewbie;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so parent is only used to
    // build the root's layout parameters. The addView step then attaches it at most once.
    View root = inflater.inflate(R.layout.item_profile_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pagePoint, rvList, tvCityAgeJob, tvName, tvNewbie, vipStatus and
    // stop at the first miss. id always holds the id just searched, so it names the failing view
    // when control leaves the block.
    missingId: {
      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.rvList;
      SquareRecycleShadowView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCityAgeJob;
      TextView tvCityAgeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAgeJob == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewbie;
      TextView tvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemProfileGalleryBinding((RelativeLayout) rootView, pagePoint, rvList,
          tvCityAgeJob, tvName, tvNewbie, vipStatus);
    }
    // getResourceName turns the integer id into a readable name, for example package:id/tvNewbie
    // when tvNewbie was the first view missing. The caller then sees a NullPointerException for
    // any layout that lacks a required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
