/*
 * Binds the include_donate_hint_photo layout, a RelativeLayout root with one required
 * CirclePhotoDonateHint child. The inflate overloads create the layout and call bind. bind finds
 * ivPhoto by id and throws, naming the id, if it is absent.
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
import com.brirelio.eatgether.customView.CirclePhotoDonateHint;

public final class IncludeDonateHintPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CirclePhotoDonateHint ivPhoto;

    private IncludeDonateHintPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull CirclePhotoDonateHint ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDonateHintPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added with addView only when attachToParent is true; in
     * that case parent must be non-null.
     */
    @NonNull
    public static IncludeDonateHintPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_donate_hint_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDonateHintPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single lookup searches below the root, so id always names ivPhoto when the error
            // path runs.
            id = R.id.ivPhoto;
            CirclePhotoDonateHint ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root cast runs after ivPhoto is found; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new IncludeDonateHintPhotoBinding((RelativeLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
