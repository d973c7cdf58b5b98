/*
 * Gives typed access to the seven required children of the item_card_task_main_for_normal layout
 * under a RelativeLayout root. inflate creates the tree and forwards it to bind. bind resolves the
 * children in a fixed order and builds the binding only once every one is found. The fields are
 * final and assigned once, so a binding stays tied to the tree it was built from; binding another
 * tree means calling bind again. Unlike ItemCardTaskMainForVipBinding, this layout also carries
 * tvRewardVip.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCardTaskMainForNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  /**
   * Among the task bindings shown, only this class and ItemCardTaskSubForNormalBinding hold this
   * field. bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView tvRewardVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout vReward;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ItemCardTaskMainForNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvProgress, @NonNull TextView tvReward,
      @NonNull TextView tvRewardVip, @NonNull TextView tvTitle, @NonNull LinearLayout vInfo,
      @NonNull LinearLayout vReward) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
    this.tvRewardVip = tvRewardVip;
    this.tvTitle = tvTitle;
    this.vInfo = vInfo;
    this.vReward = vReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTaskMainForNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTaskMainForNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the value passed to bind is
    // always the inflated root.
    View root = inflater.inflate(R.layout.item_card_task_main_for_normal, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTaskMainForNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if vInfo and vReward are both missing, the first five lookups succeed and id
    // becomes R.id.vInfo. The break happens before vReward is tried, so the message reports vInfo
    // only.
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardVip;
      TextView tvRewardVip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vInfo;
      LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vReward;
      LinearLayout vReward = ViewBindings.findChildViewById(rootView, id);
      if (vReward == null) {
        break missingId;
      }

      // Reached only with all seven references non-null. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemCardTaskMainForNormalBinding((RelativeLayout) rootView, tvInfo, tvProgress,
          tvReward, tvRewardVip, tvTitle, vInfo, vReward);
    }
    // Resolves the failing id to its resource name, so the thrown message identifies the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
