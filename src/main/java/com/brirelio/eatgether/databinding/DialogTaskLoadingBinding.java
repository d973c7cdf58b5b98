/*
 * Wraps the dialog_task_loading layout, a RelativeLayout root holding one LoadingAnimeBgView, so
 * callers get that view as loadAnime without their own lookup. inflate builds the tree and passes
 * it to bind. bind fails with an exception naming loadAnime if that view is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.LoadingAnimeBgView;

public final class DialogTaskLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingAnimeBgView loadAnime;

  private DialogTaskLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingAnimeBgView loadAnime) {
    this.rootView = rootView;
    this.loadAnime = loadAnime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, with parent used only for LayoutParams; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here reports R.id.loadAnime.
      id = R.id.loadAnime;
      LoadingAnimeBgView loadAnime = ViewBindings.findChildViewById(rootView, id);
      if (loadAnime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogTaskLoadingBinding((RelativeLayout) rootView, loadAnime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
