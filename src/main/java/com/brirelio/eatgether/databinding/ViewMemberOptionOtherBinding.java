/*
 * Binds the view_member_option_other layout, a LinearLayout root holding eight included
 * sub-layouts. Each sub-layout is exposed as its own binding object rather than as a raw view.
 * bind finds each included root by id, then passes it to that binding type's bind, which resolves
 * the views inside it. Wiring all eight happens in one pass, in a fixed order. Any missing include
 * id aborts the whole pass, and the constructor only runs once every nested binding exists.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberOptionOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a nested binding for one included sub-layout. Its getRoot gives the
   * included view, and its own fields give the views inside.
   */
  @NonNull
  public final ViewMemberOptionAliasIdBinding vAliasId;

  @NonNull
  public final ViewMemberOptionBlockBinding vBlock;

  @NonNull
  public final ViewMemberOptionRecordDonateSendBinding vDonate;

  @NonNull
  public final ViewMemberOptionHelpBinding vHelp;

  @NonNull
  public final ViewMemberOptionMemberCenterBinding vMemberCenter;

  @NonNull
  public final ViewMemberOptionProBinding vPro;

  @NonNull
  public final ViewMemberOptionShareBinding vShare;

  @NonNull
  public final ViewMemberOptionUnFriendBinding vUnFriend;

  private ViewMemberOptionOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMemberOptionAliasIdBinding vAliasId,
      @NonNull ViewMemberOptionBlockBinding vBlock,
      @NonNull ViewMemberOptionRecordDonateSendBinding vDonate,
      @NonNull ViewMemberOptionHelpBinding vHelp,
      @NonNull ViewMemberOptionMemberCenterBinding vMemberCenter,
      @NonNull ViewMemberOptionProBinding vPro, @NonNull ViewMemberOptionShareBinding vShare,
      @NonNull ViewMemberOptionUnFriendBinding vUnFriend) {
    this.rootView = rootView;
    this.vAliasId = vAliasId;
    this.vBlock = vBlock;
    this.vDonate = vDonate;
    this.vHelp = vHelp;
    this.vMemberCenter = vMemberCenter;
    this.vPro = vPro;
    this.vShare = vShare;
    this.vUnFriend = vUnFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root here is a LinearLayout, unlike the ConstraintLayout roots of the included option
    // layouts.
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_member_option_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check lands at the throw with id naming the include that was not found.
    // Nested bindings built before that point are dropped.
    missingId: {
      id = R.id.vAliasId;
      // The include is fetched as a plain View because its type is checked by the nested bind, not
      // here.
      View vAliasId = ViewBindings.findChildViewById(rootView, id);
      if (vAliasId == null) {
        break missingId;
      }
      // Nested bind runs before the next include is looked up. A failure inside it throws from
      // that bind, so the outer id-based report below is never reached.
      ViewMemberOptionAliasIdBinding binding_vAliasId = ViewMemberOptionAliasIdBinding.bind(vAliasId);

      id = R.id.vBlock;
      View vBlock = ViewBindings.findChildViewById(rootView, id);
      if (vBlock == null) {
        break missingId;
      }
      ViewMemberOptionBlockBinding binding_vBlock = ViewMemberOptionBlockBinding.bind(vBlock);

      id = R.id.vDonate;
      View vDonate = ViewBindings.findChildViewById(rootView, id);
      if (vDonate == null) {
        break missingId;
      }
      ViewMemberOptionRecordDonateSendBinding binding_vDonate = ViewMemberOptionRecordDonateSendBinding.bind(vDonate);

      id = R.id.vHelp;
      View vHelp = ViewBindings.findChildViewById(rootView, id);
      if (vHelp == null) {
        break missingId;
      }
      // ViewMemberOptionHelpBinding.bind casts this view to ConstraintLayout, so the include
      // tagged vHelp must have a ConstraintLayout root.
      ViewMemberOptionHelpBinding binding_vHelp = ViewMemberOptionHelpBinding.bind(vHelp);

      id = R.id.vMemberCenter;
      View vMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (vMemberCenter == null) {
        break missingId;
      }
      // ViewMemberOptionMemberCenterBinding.bind needs vHint, vIcon, vLeftBox, vReceivedHost and
      // vTitle inside this include, and throws naming the first one absent.
      ViewMemberOptionMemberCenterBinding binding_vMemberCenter = ViewMemberOptionMemberCenterBinding.bind(vMemberCenter);

      id = R.id.vPro;
      View vPro = ViewBindings.findChildViewById(rootView, id);
      if (vPro == null) {
        break missingId;
      }
      ViewMemberOptionProBinding binding_vPro = ViewMemberOptionProBinding.bind(vPro);

      id = R.id.vShare;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }
      ViewMemberOptionShareBinding binding_vShare = ViewMemberOptionShareBinding.bind(vShare);

      id = R.id.vUnFriend;
      View vUnFriend = ViewBindings.findChildViewById(rootView, id);
      if (vUnFriend == null) {
        break missingId;
      }
      ViewMemberOptionUnFriendBinding binding_vUnFriend = ViewMemberOptionUnFriendBinding.bind(vUnFriend);

      // Only the outer root is cast, to LinearLayout. A root of another type throws
      // ClassCastException after all eight nested binds have run.
      return new ViewMemberOptionOtherBinding((LinearLayout) rootView, binding_vAliasId, binding_vBlock,
          binding_vDonate, binding_vHelp, binding_vMemberCenter, binding_vPro, binding_vShare,
          binding_vUnFriend);
    }
    // Reports only missing include ids. If vBlock and vPro were both absent, the message names
    // vBlock, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
