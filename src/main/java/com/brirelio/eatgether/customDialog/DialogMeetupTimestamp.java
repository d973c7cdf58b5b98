/*
 * Shows a full-screen dialog where the user picks a meetup start time and an application deadline,
 * each through a DialogPickDateDayMin picker. initDialog stores the starting values and builds the
 * Dialog. Picks come back through onEventTimePicked and onApplyLimitPicked, which check them and
 * update meetDate, applyDate and the two text fields. A new start time clears the deadline, and a
 * deadline can't be picked before a start time exists. The final pair is reported only on
 * dismissal, through DialogListener.onSetTimeStamp, and BaseListener must be set first because it
 * supplies the Context for toasts and pickers.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogMeetupTimestampBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.Date;
import java.util.TimeZone;

public class DialogMeetupTimestamp implements View.OnClickListener {
    public Dialog dialog;

    DialogMeetupTimestampBinding binding;
    PixelTransfer pixelTransfer;
    /**
     * Times are in epoch milliseconds, and 0 means not set.
     */
    long meetDate = 0;
    long applyDate = 0;
    long gapSec = 0;

    DialogListener listener = null;
    BaseListener baseListener = null;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    public DialogMeetupTimestamp(Context context) {
        // View binding gives typed access to the dialog layout's views without findViewById.
        binding = DialogMeetupTimestampBinding.inflate(LayoutInflater.from(context));

        pixelTransfer = new PixelTransfer(context);
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        Animator hideAnimator;
        ObjectAnimator showAnimator;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        showAnimator = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, showAnimator);
        hideAnimator = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, hideAnimator);
        // vBg fades its children; vDialog slides them in from below and out again, using a
        // distance of the screen height.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    public void setBaseListener(BaseListener baseListener){
        this.baseListener = baseListener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public View findView(int resId) {
        return getDialog().getWindow().findViewById(resId);
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Requires initDialog to have created the dialog first.
     */
    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    public void show(){
        try{
            this.dialog.show();
        }catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Same staging as on show, in reverse: the panel goes at once, the background at 310 ms, and
     * the dialog itself at 610 ms, each just after the 300 ms transition before it.
     */
    public void dismiss(){
        try{
            binding.getRoot().post(() -> binding.vPanel.setVisibility(View.GONE));
            binding.getRoot().postDelayed(() -> binding.ivBg.setVisibility(View.GONE), 310);
            binding.getRoot().postDelayed(() -> { try{ dialog.dismiss(); }catch (Exception e){} }, 610);
        }catch (Exception e){

        }
    }

    /**
     * Rejects a time at or before now with a toast. Otherwise it stores the time and resets
     * applyDate to 0 and its field to "-", so an old deadline can't outlast a changed start. It
     * then shows the txt_meetup_timestamp_fail_lost toast, the same one onApplyLimitPicked uses
     * when it drops a deadline.
     */
    public void onEventTimePicked(long timeStamp){
        if(new Date().getTime() >= timeStamp){
            Toast.makeText(baseListener.getContext(), R.string.txt_meetup_timestamp_fail_past, Toast.LENGTH_SHORT).show();
        }else {
            meetDate = timeStamp;
            applyDate = 0;
            binding.etEventTime.setText(DateHandler.timeToString(meetDate, baseListener.getContext().getResources().getString(R.string.txt_date_format)));
            binding.etApplyLimitTime.setText("-");

            Toast.makeText(baseListener.getContext(), R.string.txt_meetup_timestamp_fail_lost, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes only if a start time exists and the pick is not later than it, with equality
     * accepted. Example: start at 10:00, a pick of 10:00 is stored, while 10:01 is refused and
     * also clears any stored deadline.
     */
    public void onApplyLimitPicked(long timeStamp){
        boolean pass = true;

        if(meetDate <= 0){
            pass = false;

            Toast.makeText(baseListener.getContext(), R.string.txt_meetup_timestamp_fail_startfirst, Toast.LENGTH_SHORT).show();
        }

        if(pass){
            if(timeStamp > meetDate){
                pass = false;
                applyDate = 0;
                binding.etApplyLimitTime.setText("-");
                Toast.makeText(baseListener.getContext(), R.string.txt_meetup_timestamp_fail_lost, Toast.LENGTH_SHORT).show();
            }
        }

        if(pass){
            applyDate = timeStamp;
            binding.etApplyLimitTime.setText(DateHandler.timeToString(applyDate, baseListener.getContext().getResources().getString(R.string.txt_date_format)));
        }
    }

    @Override
    public void onClick(View view) {
        try{
            switch (view.getId()){
                // Both ids dismiss. vDialog is registered but has no case, so clicks on the panel
                // are absorbed.
                case R.id.ivBg:
                case R.id.ivClean:
                    dismiss();
                    break;

                case R.id.etEventTime:{

                    // The picker allows one hour from now up to 14518800000 ms ahead, which is 168
                    // days and one hour.
                    long nowStamp = new Date().getTime();
                    DialogPickDateDayMin dialogPickDateDayMin = new DialogPickDateDayMin(baseListener.getContext());
                    dialogPickDateDayMin.setListener(new DialogPickDateDayMin.DialogListener() {
                        @Override
                        public void onSetDate(String date) {
                            LogHandler.LogE("etEventTime", date);
                            // The picker returns a "yyyyMMddHHmm" string, which is parsed back to
                            // milliseconds before it is checked.
                            onEventTimePicked(DateHandler.stringToTime(date, "yyyyMMddHHmm"));
                        }

                        @Override
                        public void zapWheel() {
                            baseListener.zap();
                        }
                    });
                    dialogPickDateDayMin.initDiaplayDate(baseListener.getContext(), "yyyyMMddHHmm",
                            nowStamp + 3600000,
                            nowStamp + 14518800000L);
                    dialogPickDateDayMin.initDialog(baseListener.getContext());
                    dialogPickDateDayMin.show();
                }break;

                case R.id.etApplyLimitTime:{
                    // The deadline picker is only opened once a start time exists.
                    if(meetDate == 0){
                        Toast.makeText(baseListener.getContext(), R.string.txt_meetup_timestamp_fail_startfirst, Toast.LENGTH_SHORT).show();
                    }else {
                        long nowStamp = new Date().getTime();
                        DialogPickDateDayMin dialogPickDateDayMin = new DialogPickDateDayMin(baseListener.getContext());
                        dialogPickDateDayMin.setListener(new DialogPickDateDayMin.DialogListener() {
                            @Override
                            public void onSetDate(String date) {
                                LogHandler.LogE("etApplyLimitTime", date);
                                onApplyLimitPicked(DateHandler.stringToTime(date, "yyyyMMddHHmm"));
                            }

                            @Override
                            public void zapWheel() {
                                baseListener.zap();
                            }
                        });
                        // Allows 59 minutes from now up to one hour before the start. Example: at
                        // 12:00 with a start of 20:00, the range runs from 12:59 to 19:00.
                        dialogPickDateDayMin.initDiaplayDate(baseListener.getContext(), "yyyyMMddHHmm",
                                nowStamp + 3540000,
                                meetDate - 3600000);
                        dialogPickDateDayMin.initDialog(baseListener.getContext());
                        dialogPickDateDayMin.show();
                    }
                }break;

                default:
                    break;
            }
        }catch (Exception e){

        }
    }

    /**
     * Positive inputs are shifted by the default zone's raw offset, without daylight saving; zero
     * or negative inputs become 0. Example: with a +8 h zone, 1000000000000 becomes 1000028800000.
     * onSetTimeStamp later reports the shifted values without undoing the shift.
     */
    public InitDialog initDialog(Context context, long meetDate, long applyLimitDate){
        this.meetDate = (meetDate > 0)? meetDate + TimeZone.getDefault().getRawOffset() : 0;
        this.applyDate = (applyLimitDate > 0)? applyLimitDate + TimeZone.getDefault().getRawOffset() : 0;
        this.gapSec = meetDate - applyLimitDate;

        // The screen-view report only works when the context implements BaseInterface; otherwise
        // the cast fails and the error is ignored.
        try{
            ((BaseInterface)context).gaCustomScreenView("聚會時間選擇");
        }catch (Exception e){ }
        InitDialog initDialog = new InitDialog(context);

        return initDialog;
    }

    public class InitDialog{
        private InitDialog(Context context){
            dialog = new Dialog(context, R.style.TranslucentThemeSelector){

                @Override
                public void onCreate(Bundle savedInstanceState){
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((WindowManager.LayoutParams) params);
                }
            };
            // Reports the current pair on every dismissal, changed or not, and only when a
            // listener is set.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try{
                        if(listener != null) listener.onSetTimeStamp(meetDate, applyDate);
                    }catch (Exception e){

                    }
                }
            });

            // The background appears at 50 ms and the panel at 360 ms, so the panel slides in
            // after the background's 300 ms fade.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    binding.getRoot().postDelayed(() -> binding.ivBg.setVisibility(View.VISIBLE), 50);

                    binding.getRoot().postDelayed(() -> binding.vPanel.setVisibility(View.VISIBLE), 360);
                }
            });

            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);


            // A value that isn't positive shows "-" and is stored as 0, so later checks of 0 and
            // of not-positive agree.
            if(meetDate > 0) binding.etEventTime.setText(DateHandler.timeToString(meetDate, context.getResources().getString(R.string.txt_date_format)));
            else{
                binding.etEventTime.setText("-");
                meetDate = 0;
            }

            if(applyDate > 0) binding.etApplyLimitTime.setText(DateHandler.timeToString(applyDate, context.getResources().getString(R.string.txt_date_format)));
            else {
                binding.etApplyLimitTime.setText("-");
                applyDate = 0;
            }

            binding.etEventTime.setOnClickListener(DialogMeetupTimestamp.this);
            binding.etApplyLimitTime.setOnClickListener(DialogMeetupTimestamp.this);
            binding.ivBg.setOnClickListener(DialogMeetupTimestamp.this);
            binding.vDialog.setOnClickListener(DialogMeetupTimestamp.this);
        }
    }

    /**
     * getContext supplies the Context for toasts, picker dialogs and the date format string; zap
     * is called when a picker wheel moves.
     */
    public interface BaseListener {
        void zap();
        Context getContext();
    }

    /**
     * Receives the start and deadline times in milliseconds as held at dismissal, with 0 for any
     * that are not set.
     */
    public interface DialogListener {
        void onSetTimeStamp(long meet, long apply);
    }

}
