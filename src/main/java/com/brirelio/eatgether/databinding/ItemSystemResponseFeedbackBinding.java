/*
 * Binds a LinearLayout-rooted layout with an ImageView, ivIcon, and three TextViews:
 * tvReportDescription, tvReportNumber and tvReportType. inflate builds the views and passes the
 * root to bind. bind looks each child up in a fixed order, stopping at the first absent one. The
 * binding's fields are therefore never null once constructed.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSystemResponseFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReportDescription;

  @NonNull
  public final TextView tvReportNumber;

  @NonNull
  public final TextView tvReportType;

  private ItemSystemResponseFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvReportDescription,
      @NonNull TextView tvReportNumber, @NonNull TextView tvReportType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvReportDescription = tvReportDescription;
    this.tvReportNumber = tvReportNumber;
    this.tvReportType = tvReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemResponseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemResponseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot is false. When attachToParent is
    // true, the root is added manually, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_system_response_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemResponseFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order: ivIcon, tvReportDescription, tvReportNumber, tvReportType. If both
      // tvReportNumber and tvReportType are missing, only tvReportNumber is reported, because the
      // block exits at the first failure.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvReportDescription;
      TextView tvReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDescription == null) {
        break missingId;
      }

      id = R.id.tvReportNumber;
      TextView tvReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNumber == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout and must be
      // one.
      return new ItemSystemResponseFeedbackBinding((LinearLayout) rootView, ivIcon,
          tvReportDescription, tvReportNumber, tvReportType);
    }
    // id holds the value of the lookup that failed. It is resolved to a resource name so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
