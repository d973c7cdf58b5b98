/*
 * Shows a full-screen dialog that the user cannot cancel; its one button restarts the app at its
 * launch activity. The constructor inflates the layout and gives bgView a 300 ms fade transition.
 * initDialog then builds the Dialog and must run before show. On show, every child of bgView is
 * made visible and bgView's runAnime is started. dismiss() is empty and the dialog is not
 * cancelable, so this class never closes the dialog itself.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.brirelio.eatgether.BaseApplication;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.RegisterIntoBgView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class ConnectionLessDialog {

    /**
     * Null until initDialog runs; getDialog, findView, isShowing and show all rely on it.
     */
    public Dialog dialog;

    LayoutInflater inflater;
    private View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    private LayoutTransition fadeTransition;
    /**
     * Container whose child views are revealed when the dialog is shown.
     */
    RegisterIntoBgView bgView;

    public ConnectionLessDialog(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.full_screen_connectionless, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);


        bgView = view.findViewById(R.id.bgView);
        // With this transition, the children made visible in onShow fade in over 300 ms.
        bgView.setLayoutTransition(fadeTransition);


    }


    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int resId) {
        // Requires initDialog to have run first.
        return getDialog().getWindow().findViewById(resId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Does nothing; the dialog stays on screen through this call.
     */
    public void dismiss() {
    }


    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    public class InitDialog {


        private InitDialog(Context context) {


            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = this.getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    this.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);


                }

            };

            //監聽Dialog跳出
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    try {
                        // Every child is set VISIBLE so the fade transition animates each one in.
                        for (int i = 0; i < bgView.getChildCount(); i++) {
                            bgView.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        bgView.runAnime();
                    } catch (Exception e) {
                    }

                }
            });

            //監聽Dialog關閉
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            ((TextView) view.findViewById(R.id.btnStop)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Builds the app's launcher intent from the package manager. If it is
                        // null, addFlags throws and the catch swallows it, so nothing happens.
                        Intent i = BaseApplication.getInstance().getPackageManager()
                                .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
                        // CLEAR_TOP removes activities above an existing instance of the launch
                        // activity. NEW_TASK is needed because the start comes from the
                        // application context, not from an Activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(i);
                    } catch (Exception e) {
                    }
                }
            });

            dialog.setContentView(view);
            // Back press and outside touches do not close the dialog.
            dialog.setCancelable(false);


        }
    }


}
