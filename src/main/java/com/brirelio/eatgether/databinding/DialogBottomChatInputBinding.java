/*
 * Binds the four required children of the dialog_bottom_chat_input layout, rooted in a
 * RelativeLayout, to typed fields. inflate creates the tree and hands it to bind, which looks up
 * etInput, ivBtn, llDialog and llPanel in that order. It calls the private constructor only when
 * all four are present; the first missing one ends bind with an exception that names it. Its views
 * and steps match DialogBottomInputBinding, which differs only in the layout it inflates.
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

public final class DialogBottomChatInputBinding implements ViewBinding {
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
     * Only bind calls this, after all four views were found, so no field is null.
     */
    private DialogBottomChatInputBinding(@NonNull RelativeLayout rootView,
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
    public static DialogBottomChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout_ attributes yield no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root LayoutParams from parent while addView
        // below attaches it; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomChatInputBinding bind(@NonNull View rootView) {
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

            // The cast requires a RelativeLayout root; any other root raises ClassCastException.
            return new DialogBottomChatInputBinding((RelativeLayout) rootView, etInput, ivBtn,
                    llDialog, llPanel);
        }
        // Example: if etInput and ivBtn are found but llDialog is not, id holds R.id.llDialog, and
        // the message ends in id/llDialog; llPanel is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
