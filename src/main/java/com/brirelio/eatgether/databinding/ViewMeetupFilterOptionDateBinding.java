/*
 * Binds the view_meetup_filter_option_date layout, a CardView holding four TextViews, two of them
 * paired start and end labels and two paired start and end buttons. inflate creates the layout and
 * defers to bind, which looks up each ID in turn and throws naming the first one that is missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Serves as the vDate section held by ViewMeetupFilterOptionBinding, and can also be inflated
 * alone.
 */
public final class ViewMeetupFilterOptionDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBtnDateEnd;

  @NonNull
  public final TextView tvBtnDateStart;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  /**
   * Private, so only bind creates instances, after confirming all four views exist.
   */
  private ViewMeetupFilterOptionDateBinding(@NonNull CardView rootView,
      @NonNull TextView tvBtnDateEnd, @NonNull TextView tvBtnDateStart,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart) {
    this.rootView = rootView;
    this.tvBtnDateEnd = tvBtnDateEnd;
    this.tvBtnDateStart = tvBtnDateStart;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupFilterOptionDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFilterOptionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the new CardView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_meetup_filter_option_date, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFilterOptionDateBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message can name the missing ID.
    int id;
    missingId: {
      id = R.id.tvBtnDateEnd;
      TextView tvBtnDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDateEnd == null) {
        break missingId;
      }

      id = R.id.tvBtnDateStart;
      TextView tvBtnDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDateStart == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new ViewMeetupFilterOptionDateBinding((CardView) rootView, tvBtnDateEnd,
          tvBtnDateStart, tvDateEnd, tvDateStart);
    }
    // A missing tvDateStart, the last one checked, is reported only when the three before it were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
