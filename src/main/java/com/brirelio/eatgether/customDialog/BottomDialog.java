package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.brirelio.eatgether.R;

/**
 * Base for dialogs pinned to the bottom edge. onCreate sets the subclass layout and lays the
 * window out full width; subclasses that inflate a binding set their own content instead.
 */
public abstract class BottomDialog extends Dialog {

    protected Context mContext;

    public BottomDialog(Context context) {
        this(context, R.style.BottomDialog);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
