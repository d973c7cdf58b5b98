/*
 * Binds the view_member_recall_available layout, whose root is exposed both through getRoot and as
 * the public currentView field. bind first casts the root, then resolves sixteen required
 * descendants in a fixed order. These are three Guidelines, four LinearLayouts (vBoost,
 * vDailyFriend, vHighLight, vWines), four vBtn TextViews, the vClosed ImageView and four more
 * TextViews. The first lookup that returns null ends bind with a NullPointerException naming that
 * id. Otherwise the root, passed twice, and all sixteen children go into one instance whose fields
 * cannot be reassigned.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberRecallAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout vBoost;

  @NonNull
  public final TextView vBtnBoost;

  @NonNull
  public final TextView vBtnDailyFriend;

  @NonNull
  public final TextView vBtnHighLight;

  @NonNull
  public final TextView vBtnWines;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final LinearLayout vDailyFriend;

  @NonNull
  public final LinearLayout vHighLight;

  @NonNull
  public final TextView vHint;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTitleMatch;

  @NonNull
  public final TextView vTitleMeetup;

  @NonNull
  public final LinearLayout vWines;

  private ViewMemberRecallAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull Guideline guideline1,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull LinearLayout vBoost, @NonNull TextView vBtnBoost, @NonNull TextView vBtnDailyFriend,
      @NonNull TextView vBtnHighLight, @NonNull TextView vBtnWines, @NonNull ImageView vClosed,
      @NonNull LinearLayout vDailyFriend, @NonNull LinearLayout vHighLight, @NonNull TextView vHint,
      @NonNull TextView vTitle, @NonNull TextView vTitleMatch, @NonNull TextView vTitleMeetup,
      @NonNull LinearLayout vWines) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guideline1 = guideline1;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.vBoost = vBoost;
    this.vBtnBoost = vBtnBoost;
    this.vBtnDailyFriend = vBtnDailyFriend;
    this.vBtnHighLight = vBtnHighLight;
    this.vBtnWines = vBtnWines;
    this.vClosed = vClosed;
    this.vDailyFriend = vDailyFriend;
    this.vHighLight = vHighLight;
    this.vHint = vHint;
    this.vTitle = vTitle;
    this.vTitleMatch = vTitleMatch;
    this.vTitleMeetup = vTitleMeetup;
    this.vWines = vWines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberRecallAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so layout attributes on the root are not
    // turned into layout parameters, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberRecallAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps inflate returning the layout's root; passing true would return
    // parent, which bind would then cast and search in place of the layout.
    View root = inflater.inflate(R.layout.view_member_recall_available, parent, false);
    // addView dereferences parent, so attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberRecallAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException rather than with the missing-id message.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      // From here, each lookup sets id before searching, so a break leaves id equal to the failed
      // one. For example, if the three Guidelines are found but vBoost is not, the exception names
      // vBoost.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.vBoost;
      LinearLayout vBoost = ViewBindings.findChildViewById(rootView, id);
      if (vBoost == null) {
        break missingId;
      }

      id = R.id.vBtnBoost;
      TextView vBtnBoost = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBoost == null) {
        break missingId;
      }

      id = R.id.vBtnDailyFriend;
      TextView vBtnDailyFriend = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDailyFriend == null) {
        break missingId;
      }

      id = R.id.vBtnHighLight;
      TextView vBtnHighLight = ViewBindings.findChildViewById(rootView, id);
      if (vBtnHighLight == null) {
        break missingId;
      }

      id = R.id.vBtnWines;
      TextView vBtnWines = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWines == null) {
        break missingId;
      }

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vDailyFriend;
      LinearLayout vDailyFriend = ViewBindings.findChildViewById(rootView, id);
      if (vDailyFriend == null) {
        break missingId;
      }

      id = R.id.vHighLight;
      LinearLayout vHighLight = ViewBindings.findChildViewById(rootView, id);
      if (vHighLight == null) {
        break missingId;
      }

      id = R.id.vHint;
      TextView vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTitleMatch;
      TextView vTitleMatch = ViewBindings.findChildViewById(rootView, id);
      if (vTitleMatch == null) {
        break missingId;
      }

      id = R.id.vTitleMeetup;
      TextView vTitleMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vTitleMeetup == null) {
        break missingId;
      }

      id = R.id.vWines;
      LinearLayout vWines = ViewBindings.findChildViewById(rootView, id);
      if (vWines == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ViewMemberRecallAvailableBinding((ConstraintLayout) rootView, currentView,
          guideline1, guidelineLeft, guidelineRight, vBoost, vBtnBoost, vBtnDailyFriend,
          vBtnHighLight, vBtnWines, vClosed, vDailyFriend, vHighLight, vHint, vTitle, vTitleMatch,
          vTitleMeetup, vWines);
    }
    // getResourceName yields the resource name for id, so the message shows a readable name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
