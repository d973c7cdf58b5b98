/*
 * Holds direct references to the profile-edit screen's child views, so screen code can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which inflates
 * R.layout.view_profile_edit and can attach it to a parent, or from bind, which works on an
 * already inflated tree. bind looks up each required child by id in a fixed order. It then either
 * hands all of them to the private constructor or throws, naming the first id it could not find.
 * The root must be a CustomConstraintView, and it is reachable both through getRoot and through
 * the public currentView field. Every field is final and set once, so a binding reflects the tree
 * as it stood when bind ran.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.SquareRecycleShadowView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;

/**
 * Implements ViewBinding so generic code can read the root through getRoot. The public fields are
 * the only other way to reach the bound views.
 */
public final class ViewProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object it stores in currentView, so both
   * point at the one root view.
   */
  @NonNull
  private final CustomConstraintView rootView;

  @NonNull
  public final CardView btnEditPhoto;

  @NonNull
  public final Button btnTool;

  /**
   * Set by casting bind's rootView argument, not by an id lookup. It therefore never triggers the
   * missing-view error, but it holds the root rather than a child.
   */
  @NonNull
  public final CustomConstraintView currentView;

  /**
   * Each EditText, TextView and layout field below comes from a findChildViewById call in bind. A
   * field is non-null only because bind refuses to build a binding when any lookup returns null.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSelfIntroduction;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNon;

  @NonNull
  public final TextView tvAliasID;

  @NonNull
  public final TextView tvAliasIDCounter;

  @NonNull
  public final TextView tvAliasIdTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderIdTitle;

  @NonNull
  public final TextView tvJobCounter;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMailCounter;

  @NonNull
  public final TextView tvNameCounter;

  @NonNull
  public final TextView tvOcc;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSelfIntroductionCounter;

  /**
   * The LinearLayout, FlexboxLayout and other container fields are looked up the same way as the
   * leaf views. They are not derived from each other, so each needs its own id in the layout.
   */
  @NonNull
  public final LinearLayout vAliasID;

  @NonNull
  public final LinearLayout vBirthday;

  @NonNull
  public final LinearLayout vEmail;

  @NonNull
  public final LinearLayout vEngageTags;

  @NonNull
  public final FlexboxLayout vFlexboxEngageTags;

  @NonNull
  public final FlexboxLayout vFlexboxTenType;

  @NonNull
  public final SquareRecycleShadowView vGallery;

  @NonNull
  public final LinearLayout vGender;

  @NonNull
  public final LinearLayout vJob;

  @NonNull
  public final LinearLayout vLocation;

  @NonNull
  public final LinearLayout vMatchAge;

  @NonNull
  public final LinearLayout vMatchGender;

  @NonNull
  public final LinearLayout vName;

  @NonNull
  public final LinearLayout vOcc;

  @NonNull
  public final CardView vPhotoBox;

  @NonNull
  public final RadioGroup vRadioGroup;

  /**
   * Typed as the Material RangeSlider. A view with this id of another class makes the generic
   * lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final RangeSlider vSeekbar;

  @NonNull
  public final TextView vSeekbarHint;

  @NonNull
  public final LinearLayout vSelfIntroduction;

  @NonNull
  public final LinearLayout vTenType;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type (over a dozen TextViews). Swapping two in the call at the end of bind would still
   * compile but would wire the wrong views to the fields.
   */
  private ViewProfileEditBinding(@NonNull CustomConstraintView rootView,
      @NonNull CardView btnEditPhoto, @NonNull Button btnTool, @NonNull CustomConstraintView currentView,
      @NonNull EditText etEmail, @NonNull EditText etJob, @NonNull EditText etName,
      @NonNull EditText etSelfIntroduction, @NonNull GalleryPagePoint pagePoint,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbNon,
      @NonNull TextView tvAliasID, @NonNull TextView tvAliasIDCounter,
      @NonNull TextView tvAliasIdTitle, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayTitle, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvGender, @NonNull TextView tvGenderIdTitle, @NonNull TextView tvJobCounter,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvMailCounter, @NonNull TextView tvNameCounter, @NonNull TextView tvOcc,
      @NonNull TextView tvRange, @NonNull TextView tvSelfIntroductionCounter,
      @NonNull LinearLayout vAliasID, @NonNull LinearLayout vBirthday,
      @NonNull LinearLayout vEmail, @NonNull LinearLayout vEngageTags,
      @NonNull FlexboxLayout vFlexboxEngageTags, @NonNull FlexboxLayout vFlexboxTenType,
      @NonNull SquareRecycleShadowView vGallery, @NonNull LinearLayout vGender,
      @NonNull LinearLayout vJob, @NonNull LinearLayout vLocation,
      @NonNull LinearLayout vMatchAge, @NonNull LinearLayout vMatchGender,
      @NonNull LinearLayout vName, @NonNull LinearLayout vOcc, @NonNull CardView vPhotoBox,
      @NonNull RadioGroup vRadioGroup, @NonNull RangeSlider vSeekbar,
      @NonNull TextView vSeekbarHint, @NonNull LinearLayout vSelfIntroduction,
      @NonNull LinearLayout vTenType) {
    // Assignments copy references without checks. The non-null guarantee on each field rests
    // entirely on bind having checked every lookup first.
    this.rootView = rootView;
    this.btnEditPhoto = btnEditPhoto;
    this.btnTool = btnTool;
    this.currentView = currentView;
    this.etEmail = etEmail;
    this.etJob = etJob;
    this.etName = etName;
    this.etSelfIntroduction = etSelfIntroduction;
    this.pagePoint = pagePoint;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNon = rbNon;
    this.tvAliasID = tvAliasID;
    this.tvAliasIDCounter = tvAliasIDCounter;
    this.tvAliasIdTitle = tvAliasIdTitle;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGender = tvGender;
    this.tvGenderIdTitle = tvGenderIdTitle;
    this.tvJobCounter = tvJobCounter;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMailCounter = tvMailCounter;
    this.tvNameCounter = tvNameCounter;
    this.tvOcc = tvOcc;
    this.tvRange = tvRange;
    this.tvSelfIntroductionCounter = tvSelfIntroductionCounter;
    this.vAliasID = vAliasID;
    this.vBirthday = vBirthday;
    this.vEmail = vEmail;
    this.vEngageTags = vEngageTags;
    this.vFlexboxEngageTags = vFlexboxEngageTags;
    this.vFlexboxTenType = vFlexboxTenType;
    this.vGallery = vGallery;
    this.vGender = vGender;
    this.vJob = vJob;
    this.vLocation = vLocation;
    this.vMatchAge = vMatchAge;
    this.vMatchGender = vMatchGender;
    this.vName = vName;
    this.vOcc = vOcc;
    this.vPhotoBox = vPhotoBox;
    this.vRadioGroup = vRadioGroup;
    this.vSeekbar = vSeekbar;
    this.vSeekbarHint = vSeekbarHint;
    this.vSelfIntroduction = vSelfIntroduction;
    this.vTenType = vTenType;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    // Returns the object that was passed to bind as rootView. For the inflate paths, that is the
    // top of the inflated layout, never the parent it was attached to.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters are not resolved
   * against any container, and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ViewProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Entry point for inflating into a known container. A non-null parent lets LayoutInflater build
   * layout parameters for the root from that parent's type, even when attachToParent is false.
   */
  @NonNull
  public static ViewProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater regardless of attachToParent. With true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind would then
    // search the wrong view and cast it as the root.
    View root = inflater.inflate(R.layout.view_profile_edit, parent, false);
    // Attachment is done by hand after inflation so root stays the layout's own top view. Passing
    // true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported only once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Expects the top view of R.layout.view_profile_edit, for example one a RecyclerView or a custom
   * view inflated itself. Either it returns a binding with every field filled, or it throws, so
   * callers never see a partial binding.
   */
  @NonNull
  public static ViewProfileEditBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    // Labelled block whose only normal exit is the return at its end. Each break skips that return
    // and lands on the error code after the block, where id still holds the failed lookup.
    missingId: {
      id = R.id.btnEditPhoto;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result type is inferred from the variable, so a view found with the right id
      // but a different class throws ClassCastException here instead of taking the break path.
      CardView btnEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoto == null) {
        break missingId;
      }

      id = R.id.btnTool;
      Button btnTool = ViewBindings.findChildViewById(rootView, id);
      if (btnTool == null) {
        break missingId;
      }

      // The root is cast only after btnEditPhoto and btnTool are found. If either is missing, the
      // missing-id error wins; if both exist and the root is not a CustomConstraintView, a
      // ClassCastException is thrown here.
      CustomConstraintView currentView = (CustomConstraintView) rootView;

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etJob;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSelfIntroduction;
      EditText etSelfIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etSelfIntroduction == null) {
        break missingId;
      }

      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbNon;
      RadioButton rbNon = ViewBindings.findChildViewById(rootView, id);
      if (rbNon == null) {
        break missingId;
      }

      // Lookups run in the same fixed order as the constructor's parameters. Only the first absent
      // id is reported: with both tvAliasID and vTenType missing, the message names tvAliasID, and
      // vTenType is never searched.
      id = R.id.tvAliasID;
      TextView tvAliasID = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasID == null) {
        break missingId;
      }

      id = R.id.tvAliasIDCounter;
      TextView tvAliasIDCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasIDCounter == null) {
        break missingId;
      }

      id = R.id.tvAliasIdTitle;
      TextView tvAliasIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasIdTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTitle;
      TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderIdTitle;
      TextView tvGenderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderIdTitle == null) {
        break missingId;
      }

      id = R.id.tvJobCounter;
      TextView tvJobCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCounter == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvMailCounter;
      TextView tvMailCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMailCounter == null) {
        break missingId;
      }

      id = R.id.tvNameCounter;
      TextView tvNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCounter == null) {
        break missingId;
      }

      id = R.id.tvOcc;
      TextView tvOcc = ViewBindings.findChildViewById(rootView, id);
      if (tvOcc == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvSelfIntroductionCounter;
      TextView tvSelfIntroductionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntroductionCounter == null) {
        break missingId;
      }

      id = R.id.vAliasID;
      LinearLayout vAliasID = ViewBindings.findChildViewById(rootView, id);
      if (vAliasID == null) {
        break missingId;
      }

      id = R.id.vBirthday;
      LinearLayout vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }

      id = R.id.vEmail;
      LinearLayout vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vEngageTags;
      LinearLayout vEngageTags = ViewBindings.findChildViewById(rootView, id);
      if (vEngageTags == null) {
        break missingId;
      }

      id = R.id.vFlexboxEngageTags;
      FlexboxLayout vFlexboxEngageTags = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxEngageTags == null) {
        break missingId;
      }

      id = R.id.vFlexboxTenType;
      FlexboxLayout vFlexboxTenType = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxTenType == null) {
        break missingId;
      }

      // A custom view type fetched like the platform widgets. Its own construction has already
      // happened during inflation, so nothing here depends on its internals.
      id = R.id.vGallery;
      SquareRecycleShadowView vGallery = ViewBindings.findChildViewById(rootView, id);
      if (vGallery == null) {
        break missingId;
      }

      id = R.id.vGender;
      LinearLayout vGender = ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.vJob;
      LinearLayout vJob = ViewBindings.findChildViewById(rootView, id);
      if (vJob == null) {
        break missingId;
      }

      id = R.id.vLocation;
      LinearLayout vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.vMatchAge;
      LinearLayout vMatchAge = ViewBindings.findChildViewById(rootView, id);
      if (vMatchAge == null) {
        break missingId;
      }

      id = R.id.vMatchGender;
      LinearLayout vMatchGender = ViewBindings.findChildViewById(rootView, id);
      if (vMatchGender == null) {
        break missingId;
      }

      id = R.id.vName;
      LinearLayout vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vOcc;
      LinearLayout vOcc = ViewBindings.findChildViewById(rootView, id);
      if (vOcc == null) {
        break missingId;
      }

      id = R.id.vPhotoBox;
      CardView vPhotoBox = ViewBindings.findChildViewById(rootView, id);
      if (vPhotoBox == null) {
        break missingId;
      }

      id = R.id.vRadioGroup;
      RadioGroup vRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vRadioGroup == null) {
        break missingId;
      }

      id = R.id.vSeekbar;
      RangeSlider vSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (vSeekbar == null) {
        break missingId;
      }

      id = R.id.vSeekbarHint;
      TextView vSeekbarHint = ViewBindings.findChildViewById(rootView, id);
      if (vSeekbarHint == null) {
        break missingId;
      }

      id = R.id.vSelfIntroduction;
      LinearLayout vSelfIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (vSelfIntroduction == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id resolved to a view of the
      // declared type.
      id = R.id.vTenType;
      LinearLayout vTenType = ViewBindings.findChildViewById(rootView, id);
      if (vTenType == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's first argument. The cast cannot fail
      // here because the same cast already succeeded when currentView was set.
      return new ViewProfileEditBinding((CustomConstraintView) rootView, btnEditPhoto, btnTool,
          currentView, etEmail, etJob, etName, etSelfIntroduction, pagePoint, rbFemale, rbMale,
          rbNon, tvAliasID, tvAliasIDCounter, tvAliasIdTitle, tvBirthday, tvBirthdayTitle,
          tvEmailTitle, tvGender, tvGenderIdTitle, tvJobCounter, tvLocation, tvLocationTitle,
          tvMailCounter, tvNameCounter, tvOcc, tvRange, tvSelfIntroductionCounter, vAliasID,
          vBirthday, vEmail, vEngageTags, vFlexboxEngageTags, vFlexboxTenType, vGallery, vGender,
          vJob, vLocation, vMatchAge, vMatchGender, vName, vOcc, vPhotoBox, vRadioGroup, vSeekbar,
          vSeekbarHint, vSelfIntroduction, vTenType);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full
    // package:type/entry form, which makes the message readable, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only ClassCastException or inflation
    // errors will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
