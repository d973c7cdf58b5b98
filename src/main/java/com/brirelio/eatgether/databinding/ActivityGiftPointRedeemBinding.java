/*
 * Holds typed references to the gift point redemption layout. The layout is a ConstraintLayout
 * root with five guidelines, a point display of type AnimePlusGiftPoint, a close image and three
 * titled containers (vRedeemWines, vRedeemBoost, vRedeemCredit). It also has several included item
 * layouts, and each of these is wrapped in its own binding. Both inflate overloads end in bind,
 * which checks the required ids in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. On success, the private constructor stores every reference.
 * Several includes reuse one binding type, so within this class the same-typed items differ only
 * by the field that holds them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusGiftPoint;

/**
 * The private constructor is reached only from bind, after every lookup has passed, so no public
 * field is ever null.
 */
public final class ActivityGiftPointRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: the root cast to its type, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AnimePlusGiftPoint tvGiftPoint;

  /**
   * vApprovedCredit and vMeetupCredit share IncludeCreditItemV7Binding. Each wraps a different
   * include root, found by a different id, so each field reaches its own copy of the item views.
   */
  @NonNull
  public final IncludeCreditItemV7Binding vApprovedCredit;

  @NonNull
  public final ImageView vClosed;

  @NonNull
  public final IncludeGiftRedeemDirections2Binding vDirections2;

  @NonNull
  public final IncludeCreditItemV7Binding vMeetupCredit;

  /**
   * Four fields share IncludeWinesItemV7Binding and differ only by the id used to find their
   * include root. If two of those ids are swapped in the layout, the fields swap with them, and
   * nothing here notices.
   */
  @NonNull
  public final IncludeWinesItemV7Binding vRedeem1000;

  @NonNull
  public final IncludeWinesItemV7Binding vRedeem10000;

  @NonNull
  public final IncludeWinesItemV7Binding vRedeem300;

  @NonNull
  public final IncludeWinesItemV7Binding vRedeem3000;

  @NonNull
  public final ConstraintLayout vRedeemBoost;

  /**
   * The three boost items share IncludeBoostItemV7Binding in the same way as the wine items, and
   * vRedeemBoost is their separately stored container.
   */
  @NonNull
  public final IncludeBoostItemV7Binding vRedeemBoost12;

  @NonNull
  public final IncludeBoostItemV7Binding vRedeemBoost24;

  @NonNull
  public final IncludeBoostItemV7Binding vRedeemBoost6;

  @NonNull
  public final TextView vRedeemBoostTitle;

  @NonNull
  public final ConstraintLayout vRedeemCredit;

  @NonNull
  public final TextView vRedeemCreditTitle;

  @NonNull
  public final ConstraintLayout vRedeemWines;

  @NonNull
  public final TextView vRedeemWinesTitle;

  @NonNull
  public final ConstraintLayout vWinesInfo;

  /**
   * The constructor only stores references and does no checks of its own, which is why all
   * creation goes through bind.
   */
  private ActivityGiftPointRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull AnimePlusGiftPoint tvGiftPoint,
      @NonNull IncludeCreditItemV7Binding vApprovedCredit, @NonNull ImageView vClosed,
      @NonNull IncludeGiftRedeemDirections2Binding vDirections2,
      @NonNull IncludeCreditItemV7Binding vMeetupCredit,
      @NonNull IncludeWinesItemV7Binding vRedeem1000,
      @NonNull IncludeWinesItemV7Binding vRedeem10000,
      @NonNull IncludeWinesItemV7Binding vRedeem300,
      @NonNull IncludeWinesItemV7Binding vRedeem3000, @NonNull ConstraintLayout vRedeemBoost,
      @NonNull IncludeBoostItemV7Binding vRedeemBoost12,
      @NonNull IncludeBoostItemV7Binding vRedeemBoost24,
      @NonNull IncludeBoostItemV7Binding vRedeemBoost6, @NonNull TextView vRedeemBoostTitle,
      @NonNull ConstraintLayout vRedeemCredit, @NonNull TextView vRedeemCreditTitle,
      @NonNull ConstraintLayout vRedeemWines, @NonNull TextView vRedeemWinesTitle,
      @NonNull ConstraintLayout vWinesInfo) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.tvGiftPoint = tvGiftPoint;
    this.vApprovedCredit = vApprovedCredit;
    this.vClosed = vClosed;
    this.vDirections2 = vDirections2;
    this.vMeetupCredit = vMeetupCredit;
    this.vRedeem1000 = vRedeem1000;
    this.vRedeem10000 = vRedeem10000;
    this.vRedeem300 = vRedeem300;
    this.vRedeem3000 = vRedeem3000;
    this.vRedeemBoost = vRedeemBoost;
    this.vRedeemBoost12 = vRedeemBoost12;
    this.vRedeemBoost24 = vRedeemBoost24;
    this.vRedeemBoost6 = vRedeemBoost6;
    this.vRedeemBoostTitle = vRedeemBoostTitle;
    this.vRedeemCredit = vRedeemCredit;
    this.vRedeemCreditTitle = vRedeemCreditTitle;
    this.vRedeemWines = vRedeemWines;
    this.vRedeemWinesTitle = vRedeemWinesTitle;
    this.vWinesInfo = vWinesInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPointRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container resolves the root's layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPointRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, and attaching is done separately.
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_gift_point_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPointRedeemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any failed check lands on the error path below, with id still holding the id
    // that was missing.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException at once, before any child is checked.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      // All five guidelines are mandatory; bind throws if any is missing, even though guidelines
      // draw nothing.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tvGiftPoint;
      AnimePlusGiftPoint tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.vApprovedCredit;
      // Include roots are found as plain Views and then wrapped. A missing include root is
      // reported here by its own id. Any failure inside the include comes from that binding's own
      // bind call instead.
      View vApprovedCredit = ViewBindings.findChildViewById(rootView, id);
      if (vApprovedCredit == null) {
        break missingId;
      }
      IncludeCreditItemV7Binding binding_vApprovedCredit = IncludeCreditItemV7Binding.bind(vApprovedCredit);

      id = R.id.vClosed;
      ImageView vClosed = ViewBindings.findChildViewById(rootView, id);
      if (vClosed == null) {
        break missingId;
      }

      id = R.id.vDirections2;
      View vDirections2 = ViewBindings.findChildViewById(rootView, id);
      if (vDirections2 == null) {
        break missingId;
      }
      IncludeGiftRedeemDirections2Binding binding_vDirections2 = IncludeGiftRedeemDirections2Binding.bind(vDirections2);

      id = R.id.vMeetupCredit;
      View vMeetupCredit = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupCredit == null) {
        break missingId;
      }
      IncludeCreditItemV7Binding binding_vMeetupCredit = IncludeCreditItemV7Binding.bind(vMeetupCredit);

      // The wine items are checked in the listed order, not in numeric order: vRedeem1000,
      // vRedeem10000, vRedeem300, then vRedeem3000. For example, if vRedeem10000 and vRedeem300
      // are both missing, the message names vRedeem10000.
      id = R.id.vRedeem1000;
      View vRedeem1000 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeem1000 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vRedeem1000 = IncludeWinesItemV7Binding.bind(vRedeem1000);

      id = R.id.vRedeem10000;
      View vRedeem10000 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeem10000 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vRedeem10000 = IncludeWinesItemV7Binding.bind(vRedeem10000);

      id = R.id.vRedeem300;
      View vRedeem300 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeem300 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vRedeem300 = IncludeWinesItemV7Binding.bind(vRedeem300);

      id = R.id.vRedeem3000;
      View vRedeem3000 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeem3000 == null) {
        break missingId;
      }
      IncludeWinesItemV7Binding binding_vRedeem3000 = IncludeWinesItemV7Binding.bind(vRedeem3000);

      // The boost container is checked before its items, so a layout missing the whole container
      // reports vRedeemBoost rather than an item id.
      id = R.id.vRedeemBoost;
      ConstraintLayout vRedeemBoost = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemBoost == null) {
        break missingId;
      }

      id = R.id.vRedeemBoost12;
      View vRedeemBoost12 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemBoost12 == null) {
        break missingId;
      }
      IncludeBoostItemV7Binding binding_vRedeemBoost12 = IncludeBoostItemV7Binding.bind(vRedeemBoost12);

      id = R.id.vRedeemBoost24;
      View vRedeemBoost24 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemBoost24 == null) {
        break missingId;
      }
      IncludeBoostItemV7Binding binding_vRedeemBoost24 = IncludeBoostItemV7Binding.bind(vRedeemBoost24);

      // vRedeemBoost6 is checked after vRedeemBoost12 and vRedeemBoost24. So when all three are
      // absent, the message names vRedeemBoost12.
      id = R.id.vRedeemBoost6;
      View vRedeemBoost6 = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemBoost6 == null) {
        break missingId;
      }
      IncludeBoostItemV7Binding binding_vRedeemBoost6 = IncludeBoostItemV7Binding.bind(vRedeemBoost6);

      id = R.id.vRedeemBoostTitle;
      TextView vRedeemBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemBoostTitle == null) {
        break missingId;
      }

      id = R.id.vRedeemCredit;
      ConstraintLayout vRedeemCredit = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemCredit == null) {
        break missingId;
      }

      id = R.id.vRedeemCreditTitle;
      TextView vRedeemCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemCreditTitle == null) {
        break missingId;
      }

      id = R.id.vRedeemWines;
      ConstraintLayout vRedeemWines = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemWines == null) {
        break missingId;
      }

      id = R.id.vRedeemWinesTitle;
      TextView vRedeemWinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRedeemWinesTitle == null) {
        break missingId;
      }

      id = R.id.vWinesInfo;
      ConstraintLayout vWinesInfo = ViewBindings.findChildViewById(rootView, id);
      if (vWinesInfo == null) {
        break missingId;
      }

      // rootView and currentView are passed as two arguments but are one object. Argument order
      // follows the constructor signature and matches the lookup order above.
      return new ActivityGiftPointRedeemBinding((ConstraintLayout) rootView, currentView, guideline1,
          guideline2, guideline3, guideline4, guideline5, tvGiftPoint, binding_vApprovedCredit,
          vClosed, binding_vDirections2, binding_vMeetupCredit, binding_vRedeem1000,
          binding_vRedeem10000, binding_vRedeem300, binding_vRedeem3000, vRedeemBoost,
          binding_vRedeemBoost12, binding_vRedeemBoost24, binding_vRedeemBoost6, vRedeemBoostTitle,
          vRedeemCredit, vRedeemCreditTitle, vRedeemWines, vRedeemWinesTitle, vWinesInfo);
    }
    // getResourceName gives the id in package:type/entry form, so a missing close image produces a
    // message ending in id/vClosed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
