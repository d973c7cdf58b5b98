/*
 * Holds typed references to every view in the view_profile_info layout so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order. The constructor runs only after every lookup succeeds. If
 * any child is absent, bind throws a NullPointerException naming that child's resource id instead
 * of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.LimitMaxLinesFlexLayout;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SquareRecycleShadowView;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * so binding a different root view needs a new instance from bind or inflate.
 */
public final class ViewProfileInfoBinding implements ViewBinding {
  /**
   * Always the same object as currentView, because bind passes rootView for both parameters; kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final CustomConstraintView rootView;

  /**
   * Public alias of the root view. Callers may read either this field or getRoot and get the
   * identical CustomConstraintView.
   */
  @NonNull
  public final CustomConstraintView currentView;

  /**
   * The six image fields ivI1 to ivI6 map one-to-one to R.id.iv_i_1 through R.id.iv_i_6, in that
   * order.
   */
  @NonNull
  public final ImageView ivI1;

  @NonNull
  public final ImageView ivI2;

  @NonNull
  public final ImageView ivI3;

  @NonNull
  public final ImageView ivI4;

  @NonNull
  public final ImageView ivI5;

  @NonNull
  public final ImageView ivI6;

  /**
   * Like every other public view field here, this is guaranteed non-null, because the constructor
   * is reached only after bind has null-checked each lookup.
   */
  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAboutMeTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAliasId;

  @NonNull
  public final TextView tvBaseInfoTitle;

  @NonNull
  public final TextView tvCity;

  /**
   * The three constellation text fields come from ids written with underscores, tvConstellation_1
   * to tvConstellation_3; the field names drop the underscore.
   */
  @NonNull
  public final TextView tvConstellation1;

  @NonNull
  public final TextView tvConstellation2;

  @NonNull
  public final TextView tvConstellation3;

  @NonNull
  public final TextView tvFansAmount;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvFriendAmount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMatchAge;

  @NonNull
  public final TextView tvMatchGender;

  @NonNull
  public final TextView tvMatchSettingHint;

  @NonNull
  public final TextView tvMatchSettingTitle;

  @NonNull
  public final TextView tvMeetupAmount;

  @NonNull
  public final TextView tvMeetupLikeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewbie;

  @NonNull
  public final TextView tvOcc;

  @NonNull
  public final TextView tvSocialTitle;

  @NonNull
  public final LinearLayout vConstellation;

  /**
   * The three LimitMaxLinesFlexLayout fields are separate container instances, each found by its
   * own id.
   */
  @NonNull
  public final LimitMaxLinesFlexLayout vFlexboxHeightLightInfo;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexboxMeetupLikes;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexboxPickTags;

  @NonNull
  public final SquareRecycleShadowView vGallery;

  @NonNull
  public final LinearLayout vGreeting;

  @NonNull
  public final ConstraintLayout vInfo;

  @NonNull
  public final LinearLayout vPickTags;

  /**
   * The four CardView fields are looked up one after another in bind, in the order fans, follow,
   * friend, meetup.
   */
  @NonNull
  public final CardView vSocialFans;

  @NonNull
  public final CardView vSocialFollow;

  @NonNull
  public final CardView vSocialFriend;

  @NonNull
  public final CardView vSocialMeetup;

  /**
   * The two RelativeLayout fields are checked last among the layouts, just before vipStatus.
   */
  @NonNull
  public final RelativeLayout vStretchBottom;

  @NonNull
  public final RelativeLayout vStretchTop;

  /**
   * Last field looked up in bind, so a missing vipStatus is reported only when every earlier id
   * was found.
   */
  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so bind is the only way to build an instance, which ensures no argument can be null.
   * The argument order must match the call in bind exactly; several neighbouring parameters share
   * a type, so a swap would still compile.
   */
  private ViewProfileInfoBinding(@NonNull CustomConstraintView rootView,
      @NonNull CustomConstraintView currentView, @NonNull ImageView ivI1,
      @NonNull ImageView ivI2, @NonNull ImageView ivI3, @NonNull ImageView ivI4,
      @NonNull ImageView ivI5, @NonNull ImageView ivI6, @NonNull GalleryPagePoint pagePoint,
      @NonNull TextView tvAboutMe, @NonNull TextView tvAboutMeTitle, @NonNull TextView tvAge,
      @NonNull TextView tvAliasId, @NonNull TextView tvBaseInfoTitle, @NonNull TextView tvCity,
      @NonNull TextView tvConstellation1, @NonNull TextView tvConstellation2,
      @NonNull TextView tvConstellation3, @NonNull TextView tvFansAmount,
      @NonNull TextView tvFollowAmount, @NonNull TextView tvFriendAmount,
      @NonNull TextView tvGender, @NonNull TextView tvJob, @NonNull TextView tvMatchAge,
      @NonNull TextView tvMatchGender, @NonNull TextView tvMatchSettingHint,
      @NonNull TextView tvMatchSettingTitle, @NonNull TextView tvMeetupAmount,
      @NonNull TextView tvMeetupLikeTitle, @NonNull TextView tvName, @NonNull TextView tvNewbie,
      @NonNull TextView tvOcc, @NonNull TextView tvSocialTitle, @NonNull LinearLayout vConstellation,
      @NonNull LimitMaxLinesFlexLayout vFlexboxHeightLightInfo,
      @NonNull LimitMaxLinesFlexLayout vFlexboxMeetupLikes,
      @NonNull LimitMaxLinesFlexLayout vFlexboxPickTags,
      @NonNull SquareRecycleShadowView vGallery, @NonNull LinearLayout vGreeting,
      @NonNull ConstraintLayout vInfo, @NonNull LinearLayout vPickTags,
      @NonNull CardView vSocialFans, @NonNull CardView vSocialFollow,
      @NonNull CardView vSocialFriend, @NonNull CardView vSocialMeetup,
      @NonNull RelativeLayout vStretchBottom, @NonNull RelativeLayout vStretchTop,
      @NonNull MembershipStatusIconView vipStatus) {
    // Plain field assignment with no copying or checks; validation has already happened in bind.
    this.rootView = rootView;
    this.currentView = currentView;
    this.ivI1 = ivI1;
    this.ivI2 = ivI2;
    this.ivI3 = ivI3;
    this.ivI4 = ivI4;
    this.ivI5 = ivI5;
    this.ivI6 = ivI6;
    this.pagePoint = pagePoint;
    this.tvAboutMe = tvAboutMe;
    this.tvAboutMeTitle = tvAboutMeTitle;
    this.tvAge = tvAge;
    this.tvAliasId = tvAliasId;
    this.tvBaseInfoTitle = tvBaseInfoTitle;
    this.tvCity = tvCity;
    this.tvConstellation1 = tvConstellation1;
    this.tvConstellation2 = tvConstellation2;
    this.tvConstellation3 = tvConstellation3;
    this.tvFansAmount = tvFansAmount;
    this.tvFollowAmount = tvFollowAmount;
    this.tvFriendAmount = tvFriendAmount;
    this.tvGender = tvGender;
    this.tvJob = tvJob;
    this.tvMatchAge = tvMatchAge;
    this.tvMatchGender = tvMatchGender;
    this.tvMatchSettingHint = tvMatchSettingHint;
    this.tvMatchSettingTitle = tvMatchSettingTitle;
    this.tvMeetupAmount = tvMeetupAmount;
    this.tvMeetupLikeTitle = tvMeetupLikeTitle;
    this.tvName = tvName;
    this.tvNewbie = tvNewbie;
    this.tvOcc = tvOcc;
    this.tvSocialTitle = tvSocialTitle;
    this.vConstellation = vConstellation;
    this.vFlexboxHeightLightInfo = vFlexboxHeightLightInfo;
    this.vFlexboxMeetupLikes = vFlexboxMeetupLikes;
    this.vFlexboxPickTags = vFlexboxPickTags;
    this.vGallery = vGallery;
    this.vGreeting = vGreeting;
    this.vInfo = vInfo;
    this.vPickTags = vPickTags;
    this.vSocialFans = vSocialFans;
    this.vSocialFollow = vSocialFollow;
    this.vSocialFriend = vSocialFriend;
    this.vSocialMeetup = vSocialMeetup;
    this.vStretchBottom = vStretchBottom;
    this.vStretchTop = vStretchTop;
    this.vipStatus = vipStatus;
  }

  /**
   * Satisfies ViewBinding with the narrower CustomConstraintView return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root: no parent and no attach, so the root's layout params are
   * not resolved against any parent.
   */
  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_profile_info, parent, false);
    // Attaching is done by hand after inflation, so parent receives the layout root with its
    // inflated layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required child is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CustomConstraintView. Otherwise the cast below throws
   * ClassCastException before any child lookup runs.
   */
  @NonNull
  public static ViewProfileInfoBinding bind(@NonNull View rootView) {
    // The root itself doubles as the currentView field. It is cast here rather than looked up by
    // id.
    CustomConstraintView currentView = (CustomConstraintView) rootView;

    // Holds the id of the lookup in progress. After a break it still names the child that failed,
    // which the error message relies on.
    int id;
    // Labelled block used as an early exit: any break jumps past the return to the exception code,
    // so the constructor call is reached only if all lookups succeed.
    missingId: {
      id = R.id.iv_i_1;
      // findChildViewById returns a generic View type that is cast on assignment. A view whose id
      // matches but whose class differs would therefore throw ClassCastException here, not be
      // reported as missing.
      ImageView ivI1 = ViewBindings.findChildViewById(rootView, id);
      if (ivI1 == null) {
        break missingId;
      }

      id = R.id.iv_i_2;
      ImageView ivI2 = ViewBindings.findChildViewById(rootView, id);
      if (ivI2 == null) {
        break missingId;
      }

      id = R.id.iv_i_3;
      ImageView ivI3 = ViewBindings.findChildViewById(rootView, id);
      if (ivI3 == null) {
        break missingId;
      }

      id = R.id.iv_i_4;
      ImageView ivI4 = ViewBindings.findChildViewById(rootView, id);
      if (ivI4 == null) {
        break missingId;
      }

      id = R.id.iv_i_5;
      ImageView ivI5 = ViewBindings.findChildViewById(rootView, id);
      if (ivI5 == null) {
        break missingId;
      }

      id = R.id.iv_i_6;
      ImageView ivI6 = ViewBindings.findChildViewById(rootView, id);
      if (ivI6 == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look up, break on null. Adding a view to the
      // layout means adding one such step and a matching constructor argument.
      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.tvAboutMe;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvAboutMeTitle;
      TextView tvAboutMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMeTitle == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAliasId;
      TextView tvAliasId = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasId == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoTitle;
      TextView tvBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Resource ids keep the underscore from the layout file, for example R.id.tvConstellation_1,
      // while the local variable is camel-cased.
      id = R.id.tvConstellation_1;
      TextView tvConstellation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation1 == null) {
        break missingId;
      }

      id = R.id.tvConstellation_2;
      TextView tvConstellation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation2 == null) {
        break missingId;
      }

      id = R.id.tvConstellation_3;
      TextView tvConstellation3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation3 == null) {
        break missingId;
      }

      id = R.id.tvFansAmount;
      TextView tvFansAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAmount == null) {
        break missingId;
      }

      id = R.id.tvFollowAmount;
      TextView tvFollowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAmount == null) {
        break missingId;
      }

      id = R.id.tvFriendAmount;
      TextView tvFriendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAmount == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvMatchAge;
      TextView tvMatchAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchAge == null) {
        break missingId;
      }

      id = R.id.tvMatchGender;
      TextView tvMatchGender = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGender == null) {
        break missingId;
      }

      id = R.id.tvMatchSettingHint;
      TextView tvMatchSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSettingHint == null) {
        break missingId;
      }

      id = R.id.tvMatchSettingTitle;
      TextView tvMatchSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetupAmount;
      TextView tvMeetupAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupAmount == null) {
        break missingId;
      }

      id = R.id.tvMeetupLikeTitle;
      TextView tvMeetupLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewbie;
      TextView tvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbie == null) {
        break missingId;
      }

      id = R.id.tvOcc;
      TextView tvOcc = ViewBindings.findChildViewById(rootView, id);
      if (tvOcc == null) {
        break missingId;
      }

      id = R.id.tvSocialTitle;
      TextView tvSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialTitle == null) {
        break missingId;
      }

      // Container lookups follow the text views. The order only affects which missing id is
      // reported first when several are absent.
      id = R.id.vConstellation;
      LinearLayout vConstellation = ViewBindings.findChildViewById(rootView, id);
      if (vConstellation == null) {
        break missingId;
      }

      id = R.id.vFlexboxHeightLightInfo;
      LimitMaxLinesFlexLayout vFlexboxHeightLightInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxHeightLightInfo == null) {
        break missingId;
      }

      id = R.id.vFlexboxMeetupLikes;
      LimitMaxLinesFlexLayout vFlexboxMeetupLikes = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxMeetupLikes == null) {
        break missingId;
      }

      id = R.id.vFlexboxPickTags;
      LimitMaxLinesFlexLayout vFlexboxPickTags = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxPickTags == null) {
        break missingId;
      }

      id = R.id.vGallery;
      SquareRecycleShadowView vGallery = ViewBindings.findChildViewById(rootView, id);
      if (vGallery == null) {
        break missingId;
      }

      id = R.id.vGreeting;
      LinearLayout vGreeting = ViewBindings.findChildViewById(rootView, id);
      if (vGreeting == null) {
        break missingId;
      }

      id = R.id.vInfo;
      ConstraintLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vPickTags;
      LinearLayout vPickTags = ViewBindings.findChildViewById(rootView, id);
      if (vPickTags == null) {
        break missingId;
      }

      id = R.id.vSocialFans;
      CardView vSocialFans = ViewBindings.findChildViewById(rootView, id);
      if (vSocialFans == null) {
        break missingId;
      }

      id = R.id.vSocialFollow;
      CardView vSocialFollow = ViewBindings.findChildViewById(rootView, id);
      if (vSocialFollow == null) {
        break missingId;
      }

      id = R.id.vSocialFriend;
      CardView vSocialFriend = ViewBindings.findChildViewById(rootView, id);
      if (vSocialFriend == null) {
        break missingId;
      }

      id = R.id.vSocialMeetup;
      CardView vSocialMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vSocialMeetup == null) {
        break missingId;
      }

      id = R.id.vStretchBottom;
      RelativeLayout vStretchBottom = ViewBindings.findChildViewById(rootView, id);
      if (vStretchBottom == null) {
        break missingId;
      }

      id = R.id.vStretchTop;
      RelativeLayout vStretchTop = ViewBindings.findChildViewById(rootView, id);
      if (vStretchTop == null) {
        break missingId;
      }

      // Final lookup. Reaching the next statement means all of the roughly four dozen children
      // were found.
      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. It is the same object as currentView,
      // so getRoot and currentView stay identical.
      return new ViewProfileInfoBinding((CustomConstraintView) rootView, currentView, ivI1, ivI2,
          ivI3, ivI4, ivI5, ivI6, pagePoint, tvAboutMe, tvAboutMeTitle, tvAge, tvAliasId,
          tvBaseInfoTitle, tvCity, tvConstellation1, tvConstellation2, tvConstellation3,
          tvFansAmount, tvFollowAmount, tvFriendAmount, tvGender, tvJob, tvMatchAge, tvMatchGender,
          tvMatchSettingHint, tvMatchSettingTitle, tvMeetupAmount, tvMeetupLikeTitle, tvName,
          tvNewbie, tvOcc, tvSocialTitle, vConstellation, vFlexboxHeightLightInfo,
          vFlexboxMeetupLikes, vFlexboxPickTags, vGallery, vGreeting, vInfo, vPickTags, vSocialFans,
          vSocialFollow, vSocialFriend, vSocialMeetup, vStretchBottom, vStretchTop, vipStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, for example a missing tvCity yields the text ending in id/tvCity.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so inflate and bind never hand back a
    // binding with absent views; callers catching it get the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
