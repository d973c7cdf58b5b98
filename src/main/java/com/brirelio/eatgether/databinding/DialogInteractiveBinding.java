/*
 * Holds typed references to the views of the dialog_interactive layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up twenty-three child views by id in a fixed order and only then
 * calls the private constructor. If any lookup returns null, bind stops at that id and throws, so
 * a binding object exists only when every field is filled. The root must be a LinearLayout,
 * because bind casts it before construction.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

/**
 * Each public field is final and set once in the constructor. The constructor is private and
 * reached only from bind after all null checks pass, so none of the fields is null on a built
 * instance.
 */
public final class DialogInteractiveBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom DialogBlurBgBlackView type. If the layout holds another view class
   * under R.id.ivBg, bind's lookup fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivSendGiftPoint;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSendVip;

  @NonNull
  public final ImageView ivSendWine;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBtnInvite;

  @NonNull
  public final LinearLayout llBtnSendGiftPoint;

  @NonNull
  public final LinearLayout llBtnSendMsg;

  @NonNull
  public final LinearLayout llBtnSendVip;

  @NonNull
  public final LinearLayout llBtnSendWine;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Bound from the layout id tvInvite_1, with the underscore dropped in the field name; the same
   * holds for every numbered TextView below.
   */
  @NonNull
  public final TextView tvInvite1;

  @NonNull
  public final TextView tvInvite2;

  @NonNull
  public final TextView tvSendGiftPoint1;

  @NonNull
  public final TextView tvSendGiftPoint2;

  @NonNull
  public final TextView tvSendMsg1;

  @NonNull
  public final TextView tvSendVip1;

  @NonNull
  public final TextView tvSendVip2;

  @NonNull
  public final TextView tvSendWine1;

  @NonNull
  public final TextView tvSendWine2;

  /**
   * Only bind calls this, after each argument has passed its null check, so the constructor itself
   * checks nothing.
   */
  private DialogInteractiveBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivInvite,
      @NonNull ImageView ivSendGiftPoint, @NonNull ImageView ivSendMsg,
      @NonNull ImageView ivSendVip, @NonNull ImageView ivSendWine, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llBtnInvite, @NonNull LinearLayout llBtnSendGiftPoint,
      @NonNull LinearLayout llBtnSendMsg, @NonNull LinearLayout llBtnSendVip,
      @NonNull LinearLayout llBtnSendWine, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel, @NonNull TextView tvInvite1, @NonNull TextView tvInvite2,
      @NonNull TextView tvSendGiftPoint1, @NonNull TextView tvSendGiftPoint2,
      @NonNull TextView tvSendMsg1, @NonNull TextView tvSendVip1, @NonNull TextView tvSendVip2,
      @NonNull TextView tvSendWine1, @NonNull TextView tvSendWine2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivInvite = ivInvite;
    this.ivSendGiftPoint = ivSendGiftPoint;
    this.ivSendMsg = ivSendMsg;
    this.ivSendVip = ivSendVip;
    this.ivSendWine = ivSendWine;
    this.llBg = llBg;
    this.llBtnInvite = llBtnInvite;
    this.llBtnSendGiftPoint = llBtnSendGiftPoint;
    this.llBtnSendMsg = llBtnSendMsg;
    this.llBtnSendVip = llBtnSendVip;
    this.llBtnSendWine = llBtnSendWine;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvInvite1 = tvInvite1;
    this.tvInvite2 = tvInvite2;
    this.tvSendGiftPoint1 = tvSendGiftPoint1;
    this.tvSendGiftPoint2 = tvSendGiftPoint2;
    this.tvSendMsg1 = tvSendMsg1;
    this.tvSendVip1 = tvSendVip1;
    this.tvSendVip2 = tvSendVip2;
    this.tvSendWine1 = tvSendWine1;
    this.tvSendWine2 = tvSendWine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it; true
   * with a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root its layout params. It also makes
    // inflate return the layout's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which yields null when no
   * child has the id. The first missing id in the listed order decides the error. With ivBg found
   * but ivInvite absent, id still holds R.id.ivInvite when the block is left, and the message
   * names that entry.
   */
  @NonNull
  public static DialogInteractiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so at any break it names the view that just failed.
      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivSendGiftPoint;
      ImageView ivSendGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGiftPoint == null) {
        break missingId;
      }

      id = R.id.ivSendMsg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.ivSendVip;
      ImageView ivSendVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVip == null) {
        break missingId;
      }

      id = R.id.ivSendWine;
      ImageView ivSendWine = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWine == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llBtnInvite;
      LinearLayout llBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (llBtnInvite == null) {
        break missingId;
      }

      id = R.id.llBtnSendGiftPoint;
      LinearLayout llBtnSendGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendGiftPoint == null) {
        break missingId;
      }

      id = R.id.llBtnSendMsg;
      LinearLayout llBtnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendMsg == null) {
        break missingId;
      }

      id = R.id.llBtnSendVip;
      LinearLayout llBtnSendVip = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendVip == null) {
        break missingId;
      }

      id = R.id.llBtnSendWine;
      LinearLayout llBtnSendWine = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendWine == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.tvInvite_1;
      TextView tvInvite1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite1 == null) {
        break missingId;
      }

      id = R.id.tvInvite_2;
      TextView tvInvite2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite2 == null) {
        break missingId;
      }

      id = R.id.tvSendGiftPoint_1;
      TextView tvSendGiftPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftPoint1 == null) {
        break missingId;
      }

      id = R.id.tvSendGiftPoint_2;
      TextView tvSendGiftPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftPoint2 == null) {
        break missingId;
      }

      id = R.id.tvSendMsg_1;
      TextView tvSendMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg1 == null) {
        break missingId;
      }

      id = R.id.tvSendVip_1;
      TextView tvSendVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVip1 == null) {
        break missingId;
      }

      id = R.id.tvSendVip_2;
      TextView tvSendVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVip2 == null) {
        break missingId;
      }

      id = R.id.tvSendWine_1;
      TextView tvSendWine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWine1 == null) {
        break missingId;
      }

      id = R.id.tvSendWine_2;
      TextView tvSendWine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogInteractiveBinding((LinearLayout) rootView, ivBg, ivInvite,
          ivSendGiftPoint, ivSendMsg, ivSendVip, ivSendWine, llBg, llBtnInvite, llBtnSendGiftPoint,
          llBtnSendMsg, llBtnSendVip, llBtnSendWine, llDialog, llPanel, tvInvite1, tvInvite2,
          tvSendGiftPoint1, tvSendGiftPoint2, tvSendMsg1, tvSendVip1, tvSendVip2, tvSendWine1,
          tvSendWine2);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/ivInvite rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name for whichever required view was absent; nothing
    // in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
