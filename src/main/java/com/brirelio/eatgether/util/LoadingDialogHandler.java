package com.brirelio.eatgether.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brirelio.eatgether.customDialog.LoadingDialog;

/**
 * Shows (message 1) and dismisses (message 2) a loading dialog on the main thread, for
 * ProgressObserver, whose events may arrive on any thread.
 */
public class LoadingDialogHandler extends Handler {

    private final LoadingDialog loadingDialog;

    public LoadingDialogHandler(Context context) {
        super(Looper.getMainLooper());
        loadingDialog = new LoadingDialog(context);
        loadingDialog.initDialog(context);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (!loadingDialog.isShowing()) loadingDialog.show();
                break;
            case 2:
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                break;
        }
    }
}
