/*
 * Shows a full-screen overlay that draws a given bitmap through CoverAlertView and highlights one
 * rectangle with a hint message. initDialog builds the Dialog from the bitmap and a HintStruct;
 * show, dismiss and isShowing use the dialog field, which is null until then. The back key and
 * cancel are both blocked, so the overlay closes only when the user taps the cover view, which
 * fades out and then dismisses the window 300 ms later.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.brirelio.eatgether.customView.CoverAlertView;

public class HighLightDialog {
    private Activity activity;
    private View view;
    public Dialog dialog;
    /**
     * Assigned in InitDialog, and used by the show and tap handlers afterwards.
     */
    CoverAlertView coverAlertView = null;
    LayoutInflater inflater;
    private LayoutTransition fadeTransition;

    /**
     * The Activity supplies the inflater now, and later the window manager and decor view used for
     * measuring.
     */
    public HighLightDialog(Activity c) {
        activity = c;

        inflater = activity.getLayoutInflater();
        view = inflater.inflate(R.layout.dialog_cover_alert, null);


        fadeTransition = new LayoutTransition();
        // The 300 ms fade matches the delays used when the cover view is shown and hidden.
        fadeTransition.setDuration(300);

        ((LinearLayout) view).setLayoutTransition(fadeTransition);
    }


    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int resId) {
        return getDialog().getWindow().findViewById(resId);
    }

    public boolean isShowing() {
        // Throws NullPointerException if called before initDialog.
        return dialog.isShowing();
    }

    /**
     * Failures, including a dialog not yet built, are ignored.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {

        }
    }

    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }


    public class InitDialog {
        private InitDialog(Bitmap pBitmap,HintStruct pHint) {
            dialog = new Dialog(activity, R.style.TranslucentThemeSelector) {

                @Override
                public void dismiss() {
                    super.dismiss();
                }

                //重寫onCreate，改變LayoutParams，讓其測量範圍填滿全屏
                @Override
                public  void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams p = getWindow().getAttributes();     //獲取對話框當前的参數值
                    // -1 is MATCH_PARENT, so the overlay window fills the screen.
                    p.width = -1;
                    p.height =  -1;

                    getWindow().setAttributes((WindowManager.LayoutParams) p);     //設置生效
                }

                // Back is consumed so it cannot close the overlay; other keys return false without
                // calling the base method.
                public boolean onKeyDown(int keyCode, final KeyEvent event) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            return true;
                    }
                    return false;
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The hint message waits 300 ms so it appears after the fade-in.
                    coverAlertView.setVisibility(View.VISIBLE);
                    coverAlertView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            coverAlertView.showHintMessage();
                        }
                    }, 300);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(false);

            coverAlertView = (CoverAlertView) view.findViewById(R.id.hintView);
            coverAlertView.setImageBitmap(pBitmap);

            coverAlertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding first lets the fade-out run before the window closes 300 ms later.
                    coverAlertView.setVisibility(View.GONE);
                    coverAlertView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 300);
                }
            });


            // Stays 0 if the frame lookup fails, leaving the hint position unshifted.
            int statusBarHeight = 0;
            try {
                /*
                 *獲取狀態列高度
                 */
                Rect rectangle = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
                // The top of the Activity's visible display frame is used as the status-bar
                // height.
                statusBarHeight = rectangle.top;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The hint's y is moved up by that height. For example, y 400 with a frame top of 72
            // gives 328.
            coverAlertView.setHint(pHint.getX(), pHint.getY() - statusBarHeight, pHint.getWidth(), pHint.getHeigh(), pHint.getHintMsg());
        }

    }

    public InitDialog initDialog(Bitmap pBitmap,HintStruct pHint) {

        return new InitDialog(pBitmap,pHint);

    }
}
