/*
 * Connects the item_article_private_2 layout to a holder that exposes its RelativeLayout root and
 * its one required child, ivDisconnect. inflate loads the layout and passes the root to bind,
 * which either returns the holder or throws, naming the ID it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemArticlePrivate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisconnect;

  private ItemArticlePrivate2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDisconnect) {
    this.rootView = rootView;
    this.ivDisconnect = ivDisconnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePrivate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added with addView
   * after inflating unattached.
   */
  @NonNull
  public static ItemArticlePrivate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_private_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePrivate2Binding bind(@NonNull View rootView) {
    // Set before the search, so the throw below can report which lookup failed.
    int id;
    missingId: {
      id = R.id.ivDisconnect;
      ImageView ivDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the child was found, so a root of the wrong
      // type fails here rather than at the start.
      return new ItemArticlePrivate2Binding((RelativeLayout) rootView, ivDisconnect);
    }
    // Turns the numeric ID into its package:id/name form, so the crash message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
