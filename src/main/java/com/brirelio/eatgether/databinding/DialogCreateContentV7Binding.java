/*
 * Gives typed access to the views of the dialog_create_content_v7 layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate overloads, which
 * both end in bind, or pass a root they already inflated straight to bind. bind looks up each
 * required child by resource id in a fixed order and wraps four included sub-layouts in their own
 * binding type. Only after every lookup succeeds does it call the private constructor, so an
 * instance exists only when every listed view was found. All fields are final and set once in that
 * constructor, so a binding is never partly filled.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CommunityPoliciesIcon;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogCreateContentV7Binding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View handed to bind; it is reached from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six guidelines are looked up and held, and bind fails if any one of them is absent, even
   * though nothing in this class positions views with them.
   */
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
  public final Guideline guideline6;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final ConstraintLayout vBtnBox;

  @NonNull
  public final ImageView vClose;

  /**
   * Holds a binding object, not a view: it is built by passing the view found under
   * R.id.vCreateMeetup to ViewMemberCenterBottomBtnBinding.bind, and the three fields below follow
   * the same pattern, each with its own id.
   */
  @NonNull
  public final ViewMemberCenterBottomBtnBinding vCreateMeetup;

  @NonNull
  public final ViewMemberCenterBottomBtnBinding vCreateMeetupByDraft;

  @NonNull
  public final ViewMemberCenterBottomBtnBinding vCreatePost;

  @NonNull
  public final ViewMemberCenterBottomBtnBinding vCreatePostByDraft;

  @NonNull
  public final ConstraintLayout vHintBox1;

  @NonNull
  public final ConstraintLayout vHintBox2;

  @NonNull
  public final ConstraintLayout vHintBox3;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final CommunityPoliciesIcon vUserGuideIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without any checks.
   */
  private DialogCreateContentV7Binding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull ConstraintLayout vBtnBox, @NonNull ImageView vClose,
      @NonNull ViewMemberCenterBottomBtnBinding vCreateMeetup,
      @NonNull ViewMemberCenterBottomBtnBinding vCreateMeetupByDraft,
      @NonNull ViewMemberCenterBottomBtnBinding vCreatePost,
      @NonNull ViewMemberCenterBottomBtnBinding vCreatePostByDraft,
      @NonNull ConstraintLayout vHintBox1, @NonNull ConstraintLayout vHintBox2,
      @NonNull ConstraintLayout vHintBox3, @NonNull NestedScrollView vScroll,
      @NonNull CommunityPoliciesIcon vUserGuideIcon) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.vBtnBox = vBtnBox;
    this.vClose = vClose;
    this.vCreateMeetup = vCreateMeetup;
    this.vCreateMeetupByDraft = vCreateMeetupByDraft;
    this.vCreatePost = vCreatePost;
    this.vCreatePostByDraft = vCreatePostByDraft;
    this.vHintBox1 = vHintBox1;
    this.vHintBox2 = vHintBox2;
    this.vHintBox3 = vHintBox3;
    this.vScroll = vScroll;
    this.vUserGuideIcon = vUserGuideIcon;
  }

  /**
   * The covariant return type narrows View to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root's layout_ attributes then have no parent to
   * build LayoutParams from, and the caller must place the returned root in a container or window
   * itself.
   */
  @NonNull
  public static DialogCreateContentV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static DialogCreateContentV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return parent instead
    // of the layout root that bind needs. parent is still passed so it can supply the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_create_content_v7, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a LinearLayout, or the cast in the
   * final constructor call throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static DialogCreateContentV7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each break missingId leaves this block with id still holding the id that failed. It skips
    // the return and falls through to the throw below, so no lookups run after the first miss.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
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

      id = R.id.vBtnBox;
      ConstraintLayout vBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBox == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vCreateMeetup;
      // Fetched as a plain View because only the included binding's bind needs it; the null check
      // comes first, so that bind is never handed null.
      View vCreateMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vCreateMeetup == null) {
        break missingId;
      }
      ViewMemberCenterBottomBtnBinding binding_vCreateMeetup = ViewMemberCenterBottomBtnBinding.bind(vCreateMeetup);

      id = R.id.vCreateMeetupByDraft;
      View vCreateMeetupByDraft = ViewBindings.findChildViewById(rootView, id);
      if (vCreateMeetupByDraft == null) {
        break missingId;
      }
      ViewMemberCenterBottomBtnBinding binding_vCreateMeetupByDraft = ViewMemberCenterBottomBtnBinding.bind(vCreateMeetupByDraft);

      id = R.id.vCreatePost;
      View vCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (vCreatePost == null) {
        break missingId;
      }
      ViewMemberCenterBottomBtnBinding binding_vCreatePost = ViewMemberCenterBottomBtnBinding.bind(vCreatePost);

      id = R.id.vCreatePostByDraft;
      View vCreatePostByDraft = ViewBindings.findChildViewById(rootView, id);
      if (vCreatePostByDraft == null) {
        break missingId;
      }
      ViewMemberCenterBottomBtnBinding binding_vCreatePostByDraft = ViewMemberCenterBottomBtnBinding.bind(vCreatePostByDraft);

      id = R.id.vHintBox1;
      ConstraintLayout vHintBox1 = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox1 == null) {
        break missingId;
      }

      id = R.id.vHintBox2;
      ConstraintLayout vHintBox2 = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox2 == null) {
        break missingId;
      }

      id = R.id.vHintBox3;
      ConstraintLayout vHintBox3 = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox3 == null) {
        break missingId;
      }

      id = R.id.vScroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.vUserGuideIcon;
      CommunityPoliciesIcon vUserGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (vUserGuideIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, in the order listed above.
      return new DialogCreateContentV7Binding((LinearLayout) rootView, guideline1, guideline2,
          guideline3, guideline4, guideline5, guideline6, ivBg, llBg, llDialog, llPanel, vBtnBox,
          vClose, binding_vCreateMeetup, binding_vCreateMeetupByDraft, binding_vCreatePost,
          binding_vCreatePostByDraft, vHintBox1, vHintBox2, vHintBox3, vScroll, vUserGuideIcon);
    }
    // getResourceName gives the full package:type/entry name. For example, with guideline1 found
    // and guideline2 absent, id here is R.id.guideline2, and the message ends in a name ending
    // with id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception, which callers
    // must catch if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
