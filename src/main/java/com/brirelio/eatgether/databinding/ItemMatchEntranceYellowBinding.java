/*
 * Holds the views of the item_match_entrance_yellow layout, whose root is a RelativeLayout. The
 * views include plain widgets, a CardView and three of the app's own custom view classes.
 * Inflation goes through bind, which finds the twelve required children in the order of its checks
 * and throws on the first one absent. Only then does the private constructor store them with the
 * root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BrirelioLikeMeEntranceBtn;
import com.brirelio.eatgether.customView.LimitMaxLinesFlexLayout;
import com.brirelio.eatgether.customView.MatchCardYellowOnExploreListView;

public final class ItemMatchEntranceYellowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnILike;

  /**
   * The field types here and at vDropCardItem and vFlexbox are the app's own view classes. The
   * layout must declare these exact classes at these IDs, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BrirelioLikeMeEntranceBtn btnLikeMe;

  /**
   * Declared as a TextView despite its btn prefix, so bind only requires the view at this ID to be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MatchCardYellowOnExploreListView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  @NonNull
  public final CardView vPhotoBox;

  @NonNull
  public final LinearLayout vTop;

  /**
   * Only bind calls this constructor, after every argument has passed a null check, so the fields
   * are never null.
   */
  private ItemMatchEntranceYellowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnILike, @NonNull BrirelioLikeMeEntranceBtn btnLikeMe,
      @NonNull TextView btnMatch, @NonNull ImageView ivPhoto, @NonNull TextView tvAge,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull MatchCardYellowOnExploreListView vDropCardItem,
      @NonNull LimitMaxLinesFlexLayout vFlexbox, @NonNull CardView vPhotoBox,
      @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.btnILike = btnILike;
    this.btnLikeMe = btnLikeMe;
    this.btnMatch = btnMatch;
    this.ivPhoto = ivPhoto;
    this.tvAge = tvAge;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.vDropCardItem = vDropCardItem;
    this.vFlexbox = vFlexbox;
    this.vPhotoBox = vPhotoBox;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchEntranceYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get the root's layout params, and never lets inflate attach.
   * That keeps the returned view the layout root, and addView attaches it afterwards when asked.
   */
  @NonNull
  public static ItemMatchEntranceYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_entrance_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order from btnILike to vTop. If both vFlexbox and vTop were absent,
   * only vFlexbox would be reported, because the block is left at the first missing view and vTop
   * is never searched for.
   */
  @NonNull
  public static ItemMatchEntranceYellowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnILike;
      Button btnILike = ViewBindings.findChildViewById(rootView, id);
      if (btnILike == null) {
        break missingId;
      }

      id = R.id.btnLikeMe;
      BrirelioLikeMeEntranceBtn btnLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeMe == null) {
        break missingId;
      }

      id = R.id.btnMatch;
      TextView btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.vDropCardItem;
      MatchCardYellowOnExploreListView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      LimitMaxLinesFlexLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      id = R.id.vPhotoBox;
      CardView vPhotoBox = ViewBindings.findChildViewById(rootView, id);
      if (vPhotoBox == null) {
        break missingId;
      }

      id = R.id.vTop;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new ItemMatchEntranceYellowBinding((RelativeLayout) rootView, btnILike, btnLikeMe,
          btnMatch, ivPhoto, tvAge, tvHint, tvName, tvOther, vDropCardItem, vFlexbox, vPhotoBox,
          vTop);
    }
    // Runs only after a break, when id still holds the ID of the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
