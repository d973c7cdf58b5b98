/*
 * Binds the four required children of the dialog_big_image layout to typed fields on a
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind looks up the ids
 * in order, and the private constructor runs only once all four are found; otherwise an exception
 * names the first absent id.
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
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.PinchImageView;

public final class DialogBigImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnDownload;

    @NonNull
    public final DialogBlurBgBlackView ivBg;

    @NonNull
    public final PinchImageView ivPhoto;

    /**
     * Reached only from bind with every view non-null, so callers never get a partly bound dialog.
     */
    private DialogBigImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnDownload, @NonNull DialogBlurBgBlackView ivBg,
            @NonNull PinchImageView ivPhoto) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.ivBg = ivBg;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes produce no LayoutParams, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root LayoutParams from parent and
        // leaves attaching to addView; attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBigImageBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.ivBg;
            DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            PinchImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; otherwise ClassCastException is
            // raised after all lookups pass.
            return new DialogBigImageBinding((RelativeLayout) rootView, btnBack, btnDownload, ivBg,
                    ivPhoto);
        }
        // Example: with btnBack found and btnDownload absent, the block ends with id set to
        // R.id.btnDownload, so the message names that entry and not ivBg or ivPhoto, which were
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
