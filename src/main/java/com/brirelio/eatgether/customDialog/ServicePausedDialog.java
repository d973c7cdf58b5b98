/*
 * Shows a full-screen notice that cannot be cancelled, built from an inflated layout whose
 * background view fades its children in and runs its own animation when the dialog appears. The
 * constructor inflates the layout and sets up the fade. initDialog must then create the Dialog
 * held in the shared dialog field before show, isShowing or findView are used. The stop button
 * sends the user to the home screen and ends the process.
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
import android.view.WindowManager;
import android.widget.TextView;

import com.brirelio.eatgether.BaseApplication;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.RegisterIntoBgView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class ServicePausedDialog {
    /**
     * Null until initDialog assigns it.
     */
    public Dialog dialog;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    private View view;


    private LayoutTransition fadeTransition;
    DisplayMetrics metrics;
    RegisterIntoBgView bgView;

    public ServicePausedDialog(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the Dialog supplies its layout parameters once it is set as
        // content.
        view = inflater.inflate(R.layout.full_screen_service_paused, null);

        pixelTransfer = new PixelTransfer(context);

        metrics = context.getResources().getDisplayMetrics();
        fadeTransition = new LayoutTransition();
        // Gives bgView a 300 ms transition, so the children made visible in onShow fade in.
        fadeTransition.setDuration(300);

        bgView = view.findViewById(R.id.bgView);

        bgView.setLayoutTransition(fadeTransition);
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public View findView(int resourceId) {
        return this.getDialog().getWindow().findViewById(resourceId);
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    public void show() {
        //顯示對話視窗
        try {
            this.dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }


    public void dismiss() {

    }


    /**
     * 初始化對話視窗的一些設定，再透過該 method return 一個 InitDialog 物件給開發者來呼叫 .show 彈出該視窗
     */
    public InitDialog initDialog(final Context con) {
        return new InitDialog(con);
    }


    public class InitDialog {
        private InitDialog(Context con) {
            // Window width and height are set to -1 (MATCH_PARENT) so the notice covers the
            // screen.
            dialog = new Dialog(con, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams attr = getWindow().getAttributes();
                    attr.width = -1;//WindowManager.LayoutParams.MATCH_PARENT;
                    attr.height = -1;//WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) attr);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface arg0) {
                    try {
                        // Makes every child of bgView visible, which triggers the fade, and then
                        // starts runAnime. Failures are swallowed so showing still completes.
                        for (int i = 0; i < bgView.getChildCount(); i++) {
                            View item = bgView.getChildAt(i);
                            item.setVisibility(View.VISIBLE);
                        }
                        bgView.runAnime();
                    } catch (Exception e) {

                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {

                }
            });
            TextView tv = view.findViewById(R.id.btnStop);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the application object, not an
                        // activity, starts the home screen. System.exit then ends the process.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                        System.exit(0);
                    } catch (Exception e) {

                    }
                }
            });
            dialog.setContentView(view);
            // Back presses and outside touches are ignored, so the stop button is this notice's
            // only exit.
            dialog.setCancelable(false);
        }
    }

}
