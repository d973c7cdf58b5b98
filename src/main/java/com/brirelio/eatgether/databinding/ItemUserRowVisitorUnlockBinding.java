/*
 * Gives typed access to the item_user_row_visitor_unlock layout, whose root is a VisitorPinkBgView
 * holding a CirclePhoto, three SkeletonTextViews and a MembershipStatusIconView. Inflating builds
 * the tree from that layout and passes it to bind, which checks for each child in turn and either
 * returns the filled holder or throws, naming the first absent id. getRoot returns the
 * VisitorPinkBgView type itself, so callers can use that class's own methods on the row without
 * casting.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.VisitorPinkBgView;

public final class ItemUserRowVisitorUnlockBinding implements ViewBinding {
  @NonNull
  private final VisitorPinkBgView rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final SkeletonTextView tvHint;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private; bind is the single entry point, and it calls this only after every child lookup
   * succeeded.
   */
  private ItemUserRowVisitorUnlockBinding(@NonNull VisitorPinkBgView rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull SkeletonTextView tvHint,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvPlaceAge,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPlaceAge = tvPlaceAge;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public VisitorPinkBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowVisitorUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the row is not attached and the root's XML layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowVisitorUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned value is the row's own root rather than the
    // parent. Adding it happens next, and only when asked; attachToParent true then needs the
    // parent argument.
    View root = inflater.inflate(R.layout.item_user_row_visitor_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowVisitorUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks for the view, so whichever lookup fails first leaves its id
    // behind for the error message. A view found earlier does not help if a later one is missing;
    // the whole bind still fails.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvHint;
      SkeletonTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceAge;
      SkeletonTextView tvPlaceAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAge == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The layout's root must be a VisitorPinkBgView; a root of another type makes this cast
      // throw ClassCastException.
      return new ItemUserRowVisitorUnlockBinding((VisitorPinkBgView) rootView, ivPhoto, tvHint,
          tvName, tvPlaceAge, vipStatus);
    }
    // Only reached after a break. The resource name, for example ending in id/vipStatus when the
    // last lookup failed, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
