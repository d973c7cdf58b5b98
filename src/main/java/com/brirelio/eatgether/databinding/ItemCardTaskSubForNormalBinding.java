/*
 * Gives typed access to seven required children of the item_card_task_sub_for_normal layout under
 * a RelativeLayout root. Its fields and lookup order match ItemCardTaskMainForNormalBinding, but
 * it inflates a different layout resource, so each class checks only its own layout's IDs. Control
 * passes from inflate to bind. bind resolves tvInfo through vReward in sequence and either returns
 * a fully populated binding or throws naming the first ID it cannot find.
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

public final class ItemCardTaskSubForNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once constructed, because bind breaks out before the constructor
   * whenever a lookup returns null.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout vReward;

  private ItemCardTaskSubForNormalBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCardTaskSubForNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTaskSubForNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params on the root and returns
    // the root, not the parent.
    View root = inflater.inflate(R.layout.item_card_task_sub_for_normal, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTaskSubForNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if only tvRewardVip is missing, the first three lookups succeed and id becomes
    // R.id.tvRewardVip. The break then skips tvTitle, vInfo and vReward.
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

      // Runs only after all seven lookups succeed. The cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new ItemCardTaskSubForNormalBinding((RelativeLayout) rootView, tvInfo, tvProgress,
          tvReward, tvRewardVip, tvTitle, vInfo, vReward);
    }
    // The id still holds the value of the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
