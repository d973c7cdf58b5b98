/*
 * Binds the four required children of the dialog_bottom_input layout, rooted in a RelativeLayout,
 * to typed fields. inflate builds the tree and passes it to bind, which looks up etInput, ivBtn,
 * llDialog and llPanel in that order. Only when all four are found does it call the private
 * constructor; otherwise it throws, naming the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BackListenerEditView;

public final class DialogBottomInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BackListenerEditView etInput;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final LinearLayout llPanel;

    /**
     * Reached only from bind with every view already found, so no field of an instance is null.
     */
    private DialogBottomInputBinding(@NonNull RelativeLayout rootView,
            @NonNull BackListenerEditView etInput, @NonNull ImageView ivBtn,
            @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivBtn = ivBtn;
        this.llDialog = llDialog;
        this.llPanel = llPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached, and its layout_ attributes produce no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent supply LayoutParams while addView
        // attaches the root; attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomInputBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.etInput;
            BackListenerEditView etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ivBtn;
            ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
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

            // The root must be a RelativeLayout for this cast, or ClassCastException is raised.
            return new DialogBottomInputBinding((RelativeLayout) rootView, etInput, ivBtn, llDialog,
                    llPanel);
        }
        // Example: with etInput found and ivBtn absent, id is R.id.ivBtn when the block breaks, so
        // the message ends in id/ivBtn and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
