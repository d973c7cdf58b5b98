/*
 * Binds the item_main_explore_tab layout: three buttons under a LinearLayout root. You can get a
 * binding by inflating a fresh tree or by calling bind on an existing one. Either way, bind must
 * find btnMeetup, btnStory and btnWhere before it creates the instance, and it throws on the first
 * one it cannot find.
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

public final class ItemMainExploreTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMeetup;

  @NonNull
  public final Button btnStory;

  @NonNull
  public final Button btnWhere;

  private ItemMainExploreTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnMeetup,
      @NonNull Button btnStory, @NonNull Button btnWhere) {
    this.rootView = rootView;
    this.btnMeetup = btnMeetup;
    this.btnStory = btnStory;
    this.btnWhere = btnWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainExploreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach. The returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExploreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does it only when asked, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_explore_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExploreTabBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The buttons are checked in the order btnMeetup, btnStory, btnWhere. If btnStory and
      // btnWhere are both missing, only btnStory is reported.
      id = R.id.btnMeetup;
      Button btnMeetup = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetup == null) {
        break missingId;
      }

      id = R.id.btnStory;
      Button btnStory = ViewBindings.findChildViewById(rootView, id);
      if (btnStory == null) {
        break missingId;
      }

      id = R.id.btnWhere;
      Button btnWhere = ViewBindings.findChildViewById(rootView, id);
      if (btnWhere == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout. Any other root throws ClassCastException after all
      // three buttons are found.
      return new ItemMainExploreTabBinding((LinearLayout) rootView, btnMeetup, btnStory, btnWhere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
