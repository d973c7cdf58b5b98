/*
 * Binds the create-content dialog layout to typed fields. The layout holds a close icon, blurred
 * background, scroll area, user-guide icon, nested banner section, and rows, icons and labels for
 * the meetup and post entries and their draft variants. inflate always routes through bind. bind
 * resolves every child by id in a fixed order and builds the binding only when all are present.
 * The banner is the one child kept as a nested ItemVipDoubleBinding rather than a view, so its own
 * bind runs as part of this one.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CommunityPoliciesIcon;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogCreateContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id clVIpBanner, so the banner's inner views
   * are reached through this field.
   */
  @NonNull
  public final ItemVipDoubleBinding clVIpBanner;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivMeetupCreate;

  @NonNull
  public final ImageView ivMeetupDraft;

  @NonNull
  public final ImageView ivPostCreate;

  @NonNull
  public final ImageView ivPostDraft;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llCreateMeetup;

  @NonNull
  public final LinearLayout llCreateMeetupByDraft;

  @NonNull
  public final LinearLayout llCreatePost;

  @NonNull
  public final LinearLayout llCreatePostByDraft;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvMeetupCreate;

  @NonNull
  public final TextView tvMeetupDraft;

  @NonNull
  public final TextView tvPostCreate;

  @NonNull
  public final TextView tvPostDraft;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final CommunityPoliciesIcon vUserGuideIcon;

  /**
   * Takes nineteen views plus the nested banner binding, in the same order bind resolves them.
   * Adding a view means changing the field, this constructor and bind together.
   */
  private DialogCreateContentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemVipDoubleBinding clVIpBanner, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivMeetupCreate,
      @NonNull ImageView ivMeetupDraft, @NonNull ImageView ivPostCreate,
      @NonNull ImageView ivPostDraft, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llCreateMeetup, @NonNull LinearLayout llCreateMeetupByDraft,
      @NonNull LinearLayout llCreatePost, @NonNull LinearLayout llCreatePostByDraft,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull TextView tvMeetupCreate, @NonNull TextView tvMeetupDraft,
      @NonNull TextView tvPostCreate, @NonNull TextView tvPostDraft, @NonNull ScrollView vScroll,
      @NonNull CommunityPoliciesIcon vUserGuideIcon) {
    this.rootView = rootView;
    this.clVIpBanner = clVIpBanner;
    this.ivBg = ivBg;
    this.ivBtnClose = ivBtnClose;
    this.ivMeetupCreate = ivMeetupCreate;
    this.ivMeetupDraft = ivMeetupDraft;
    this.ivPostCreate = ivPostCreate;
    this.ivPostDraft = ivPostDraft;
    this.llBg = llBg;
    this.llCreateMeetup = llCreateMeetup;
    this.llCreateMeetupByDraft = llCreateMeetupByDraft;
    this.llCreatePost = llCreatePost;
    this.llCreatePostByDraft = llCreatePostByDraft;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvMeetupCreate = tvMeetupCreate;
    this.tvMeetupDraft = tvMeetupDraft;
    this.tvPostCreate = tvPostCreate;
    this.tvPostDraft = tvPostDraft;
    this.vScroll = vScroll;
    this.vUserGuideIcon = vUserGuideIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone, with no container layout params, and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateContentBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.clVIpBanner;
      // Looked up as a plain View, not a widget type, because it is wrapped in its own binding
      // just below.
      View clVIpBanner = ViewBindings.findChildViewById(rootView, id);
      if (clVIpBanner == null) {
        break missingId;
      }
      // Done immediately, before ivBg and the later lookups, so whatever the banner's own bind
      // does with this view happens before the rest of the layout is checked.
      ItemVipDoubleBinding binding_clVIpBanner = ItemVipDoubleBinding.bind(clVIpBanner);

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivMeetupCreate;
      ImageView ivMeetupCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetupCreate == null) {
        break missingId;
      }

      id = R.id.ivMeetupDraft;
      ImageView ivMeetupDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetupDraft == null) {
        break missingId;
      }

      id = R.id.ivPostCreate;
      ImageView ivPostCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCreate == null) {
        break missingId;
      }

      id = R.id.ivPostDraft;
      ImageView ivPostDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivPostDraft == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Each create row and each draft row is required; a layout lacking, say,
      // llCreateMeetupByDraft cannot be bound at all, even if every other view is present.
      id = R.id.llCreateMeetup;
      LinearLayout llCreateMeetup = ViewBindings.findChildViewById(rootView, id);
      if (llCreateMeetup == null) {
        break missingId;
      }

      id = R.id.llCreateMeetupByDraft;
      LinearLayout llCreateMeetupByDraft = ViewBindings.findChildViewById(rootView, id);
      if (llCreateMeetupByDraft == null) {
        break missingId;
      }

      id = R.id.llCreatePost;
      LinearLayout llCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePost == null) {
        break missingId;
      }

      id = R.id.llCreatePostByDraft;
      LinearLayout llCreatePostByDraft = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePostByDraft == null) {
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

      // The four labels are looked up after all the layouts, so a missing label is reported only
      // when every layout before it resolved.
      id = R.id.tvMeetupCreate;
      TextView tvMeetupCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupCreate == null) {
        break missingId;
      }

      id = R.id.tvMeetupDraft;
      TextView tvMeetupDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupDraft == null) {
        break missingId;
      }

      id = R.id.tvPostCreate;
      TextView tvPostCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCreate == null) {
        break missingId;
      }

      id = R.id.tvPostDraft;
      TextView tvPostDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDraft == null) {
        break missingId;
      }

      id = R.id.vScroll;
      ScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      // Last check; passing it means all twenty ids resolved and the constructor can run.
      id = R.id.vUserGuideIcon;
      CommunityPoliciesIcon vUserGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (vUserGuideIcon == null) {
        break missingId;
      }

      // Passes the nested banner binding, not the raw banner view, and requires the root to be a
      // LinearLayout for the cast to succeed.
      return new DialogCreateContentBinding((LinearLayout) rootView, binding_clVIpBanner, ivBg,
          ivBtnClose, ivMeetupCreate, ivMeetupDraft, ivPostCreate, ivPostDraft, llBg,
          llCreateMeetup, llCreateMeetupByDraft, llCreatePost, llCreatePostByDraft, llDialog,
          llPanel, tvMeetupCreate, tvMeetupDraft, tvPostCreate, tvPostDraft, vScroll,
          vUserGuideIcon);
    }
    // id holds whichever lookup broke out. getResourceName turns it into the readable name used in
    // the message, e.g. one ending in id/vScroll when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
