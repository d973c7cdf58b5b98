/*
 * Gives typed access to the item_horizontal_recyclerview layout: a ConstraintLayout root with a
 * banner ConstraintLayout, an ImageView, a RecyclerView and three TextViews. It also has one
 * included sub-layout, exposed as its own ItemSituationBinding. inflate builds the tree and calls
 * bind, which resolves seven ids in a fixed order. bind then wraps the last view with
 * ItemSituationBinding.bind and passes everything to the private constructor. The first missing id
 * stops the process with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemHorizontalRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSituationBanner;

  @NonNull
  public final ImageView ivSituation;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvVipDouble;

  /**
   * Unlike the other fields, this holds a nested binding, not a view; the included layout's root
   * is reached through vAddSituation.getRoot().
   */
  @NonNull
  public final ItemSituationBinding vAddSituation;

  private ItemHorizontalRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSituationBanner, @NonNull ImageView ivSituation,
      @NonNull RecyclerView rvHorizontalList, @NonNull TextView tvMain, @NonNull TextView tvSub,
      @NonNull TextView tvVipDouble, @NonNull ItemSituationBinding vAddSituation) {
    this.rootView = rootView;
    this.clSituationBanner = clSituationBanner;
    this.ivSituation = ivSituation;
    this.rvHorizontalList = rvHorizontalList;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.tvVipDouble = tvVipDouble;
    this.vAddSituation = vAddSituation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and the branch below attaches on request, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_horizontal_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each of the seven lookups, so the error names the first one missing
    // in the order clSituationBanner, ivSituation, rvHorizontalList, tvMain, tvSub, tvVipDouble,
    // vAddSituation; if tvMain and tvSub are both absent, it reports tvMain.
    missingId: {
      id = R.id.clSituationBanner;
      ConstraintLayout clSituationBanner = ViewBindings.findChildViewById(rootView, id);
      if (clSituationBanner == null) {
        break missingId;
      }

      id = R.id.ivSituation;
      ImageView ivSituation = ViewBindings.findChildViewById(rootView, id);
      if (ivSituation == null) {
        break missingId;
      }

      id = R.id.rvHorizontalList;
      RecyclerView rvHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvVipDouble;
      TextView tvVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDouble == null) {
        break missingId;
      }

      id = R.id.vAddSituation;
      // Fetched as a plain View because it is only handed to ItemSituationBinding.bind below, not
      // stored directly.
      View vAddSituation = ViewBindings.findChildViewById(rootView, id);
      if (vAddSituation == null) {
        break missingId;
      }
      // This nested bind runs only after the view is found; whatever it does with the view's own
      // children takes place here, before the outer holder exists.
      ItemSituationBinding binding_vAddSituation = ItemSituationBinding.bind(vAddSituation);

      // The root must be a ConstraintLayout; the nested binding goes into the vAddSituation slot
      // in place of the raw view.
      return new ItemHorizontalRecyclerviewBinding((ConstraintLayout) rootView, clSituationBanner,
          ivSituation, rvHorizontalList, tvMain, tvSub, tvVipDouble, binding_vAddSituation);
    }
    // Reached only through a break, so id names a view this method failed to find; it does not
    // cover failures inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
