/*
 * Binds the views of the dialog_hint_what_social_metrics_is layout to typed fields. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up the button, the
 * DialogBlurBgBlackView and three layouts by id, then either returns a binding holding all of them
 * or throws, naming the first id it could not find. The instance holds no other state: callers
 * read the public final fields and place getRoot() wherever the dialog content belongs.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogHintWhatSocialMetricsIsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind casts the inflated root to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWine;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * The constructor is private, so every instance comes from bind, which calls it only once all
   * five child views have been found.
   */
  private DialogHintWhatSocialMetricsIsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWine, @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnWine = btnWine;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintWhatSocialMetricsIsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintWhatSocialMetricsIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but never allowed to attach, so layout params come from parent
    // while this method decides on attaching itself. Passing attachToParent as true with a null
    // parent throws from parent.addView.
    View root = inflater.inflate(R.layout.dialog_hint_what_social_metrics_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintWhatSocialMetricsIsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnWine;
      // findChildViewById searches the views beneath rootView, not rootView itself, and the first
      // null skips every lookup after it.
      Button btnWine = ViewBindings.findChildViewById(rootView, id);
      if (btnWine == null) {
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

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new DialogHintWhatSocialMetricsIsBinding((LinearLayout) rootView, btnWine, ivBg, llBg,
          llDialog, llPanel);
    }
    // Reached only through a break. For example, if btnWine, ivBg and llBg are found but llDialog
    // is not, id still holds R.id.llDialog, and the message ends with a name such as
    // com.brirelio.eatgether:id/llDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
