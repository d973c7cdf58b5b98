/*
 * Shows a full-screen, non-cancelable notice over a RegisterIntoBgView background. The constructor
 * inflates the layout and gives the background a 300 ms fade transition. initDialog builds the
 * Dialog, and showing it reveals every background child and starts its animation. Tapping
 * tvReplyPermission opens the URL in Config.reportWinx with ACTION_VIEW. dismiss does nothing, and
 * with setCancelable(false) neither back presses nor outside touches close the dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.RegisterIntoBgView;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Needs initDialog called before show, isShowing, getDialog or findView, because dialog is null
 * until then.
 */
public class YouAreBanDialog {

    private View view;
    public Dialog dialog;
    LayoutInflater inflater;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Holds the layout transition and receives runAnime when the dialog shows.
     */
    RegisterIntoBgView bgView;
    private LayoutTransition fadeTransition;

    public Dialog getDialog(){
        return dialog;
    }

    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void show(){
        try {
            dialog.show();
        } catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Leaves the dialog on screen, so callers cannot close it through this class.
     */
    public void dismiss(){
        /** 不要給dismiss */
    }

    /**
     * Inflates the layout once; the same view becomes the dialog content in InitDialog.
     */
    public YouAreBanDialog(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.full_screen_user_been_ban, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        fadeTransition = new LayoutTransition();
        // 設定相關的動畫時間
        fadeTransition.setDuration(300);

        bgView = (RegisterIntoBgView) view.findViewById(R.id.bgView);
        bgView.setLayoutTransition(fadeTransition);
    }

    public class InitDialog{

        /**
         * Sets the outer dialog field as a side effect; its onCreate forces MATCH_PARENT width and
         * height so the notice covers the whole screen.
         */
        private InitDialog(Context context) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    // 返回手機螢幕實際的「高、寬」。
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(
                            Context.WINDOW_SERVICE)).getDefaultDisplay()
                            .getMetrics(dm);
                    // 設定Dialog的「高、寬」。
                    android.view.WindowManager.LayoutParams lp = getWindow()
                            .getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    Window window = getWindow();
                    window.setAttributes(lp);
                }
            };
            // Makes every direct child of bgView visible before runAnime, so the fade transition
            // can play; any exception here is ignored.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        for (int i = 0; i < bgView.getChildCount(); i++) {
                            bgView.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        bgView.runAnime();
                    } catch (Exception e){

                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.setContentView(view);
            // Back presses and outside touches do not close the dialog.
            dialog.setCancelable(false);
            ((TextView) view.findViewById(R.id.tvReplyPermission)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Starts the view activity from the dialog's context; if no activity can
                        // take the intent the exception is swallowed and nothing happens.
                        dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.reportWinx)));
                    } catch (Exception e){

                    }
                }
            });
        }
    }

    public InitDialog initDialog(Context context){
        return new InitDialog(context);
    }

}
