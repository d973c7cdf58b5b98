/*
 * Shows a full-screen dialog with wheels for day, hour and minute and, on close, reports the
 * chosen moment in a pattern the caller supplies. initDiaplayDate fills the day list from a start
 * and an end timestamp, builds the fixed hour and five-minute lists, and stores the output
 * pattern. initDialog then builds the Dialog, binds the lists, and preselects the first day, the
 * current hour and the nearest minute step; show displays it. Every wheel change calls the
 * listener's zapWheel, and the dismiss listener turns the three selections into one timestamp.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customWidget.wheel.BrirelioArrayWheelAdapter;
import com.brirelio.eatgether.customWidget.wheel.OnWheelChangedListener;
import com.brirelio.eatgether.customWidget.wheel.WheelView;
import com.brirelio.eatgether.customWidget.wheel.model.WheelStruct;
import com.brirelio.eatgether.databinding.DialogWheel3Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.Date;

public class DialogPickDateDayMin {

    /**
     * Null until initDialog runs; getDialog, findView and isShowing need that call first.
     */
    public Dialog dialog=null;
    boolean scrolled = false;

    /**
     * Each day entry pairs a label in the txt_date_format_6 resource pattern with a yyyyMMdd value
     * that the dismiss listener parses.
     */
    ArrayList<WheelStruct> dates=new ArrayList<>();

    BrirelioArrayWheelAdapter dayAdapter,hourAdapter,minAdapter;

    DialogListener listener=null;

    PixelTransfer pixelTransfer;

    ArrayList<WheelStruct> hours=new ArrayList<>();
    ArrayList<WheelStruct> mins=new ArrayList<>();

    /**
     * The pattern from initDiaplayDate, used only when the dismiss listener formats the picked
     * time.
     */
    String outputformatStr="";

    //Init Widgets
    DialogWheel3Binding binding;

    LayoutTransition fadeTransition;
    public interface DialogListener {
        public void onSetDate(String date);
        public void zapWheel();
    }

    public DialogPickDateDayMin(Context context){

        // The 300 ms transition is attached to the root and to vBg in show, just before the dialog
        // appears.
        binding = DialogWheel3Binding.inflate(LayoutInflater.from(context));
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        pixelTransfer = new PixelTransfer(context);
    }


    public void initDiaplayDate(Context context,String outputformat,long currentStamp,long endStamp){
        outputformatStr = outputformat;
        // The start day is added before the loop, and the loop's <= test then adds one more day on
        // each pass, so the last entry is the first day after endStamp. With endStamp one day
        // after currentStamp, the list holds three days.
        dates.add(new WheelStruct(DateHandler.timeToString(currentStamp,context.getResources().getString(R.string.txt_date_format_6)),
                DateHandler.timeToString(currentStamp,"yyyyMMdd")));

        while(currentStamp<= endStamp){
            // Steps a fixed 86,400,000 ms, one 24-hour day, so every entry keeps the time of day
            // of the starting stamp.
            currentStamp += (86400000L);
            dates.add(new WheelStruct(DateHandler.timeToString(currentStamp,context.getResources().getString(R.string.txt_date_format_6)),
                    DateHandler.timeToString(currentStamp,"yyyyMMdd")));
        }



        // 24 hours, 00 to 23, with label and value both two-digit.
        for(int i=0;i<24;i++) {
            String date=""+(i<10?("0"+i):(i+""));
            hours.add(new WheelStruct(date,date));
        }

        // Minutes step by five, giving 12 entries from 00 to 55; the picker can return only these
        // minutes.
        for(int i=0;i<60;i=i+5) {
            String date=""+(i<10?("0"+i):(i+""));
            mins.add(new WheelStruct(date,date));
        }

    }

    public void setListener(DialogListener listener){
        this.listener=listener;
    }

    public Dialog getDialog(){
        return dialog;
    }


    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Any failure from show is swallowed, including a dialog that initDialog has not yet built.
     */
    public void show(){
        binding.getRoot().setLayoutTransition(fadeTransition);
        binding.vBg.setLayoutTransition(fadeTransition);
        try{
            dialog.show();
        }catch (Exception e){}
    }

    /**
     * The same staggered close as the reveal, in reverse: vBg hides at once, ivBg after 310 ms
     * (past the 300 ms transition), and the Dialog closes at 620 ms.
     */
    public void dismiss(){
        try{

            binding.getRoot().post(() -> {
                binding.vBg.setVisibility(View.GONE);
            });

            binding.getRoot().postDelayed(() -> {
                binding.ivBg.setVisibility(View.GONE);
            }, 310);

            binding.getRoot().postDelayed(() -> {
                try{dialog.dismiss();}catch (Exception e){}
            },620);


        }catch (Exception e){}

    }

    public InitDialog initDialog(Context context){
        try{((BaseInterface)context).gaCustomScreenView("挑選日期滾輪");}catch (Exception e){}
        return new InitDialog(context);
    }

    /**
     * Works like the one-argument form but also sets bg as the ivBg image; a failure there is
     * ignored and the dialog is still returned.
     */
    public InitDialog initDialog(Context context, Bitmap bg){
        try{((BaseInterface)context).gaCustomScreenView("挑選日期滾輪");}catch (Exception e){}
        InitDialog initDialog = new InitDialog(context);
        try{binding.ivBg.setImageBitmap(bg);}catch (Exception e){}
        return initDialog;
    }

    public class InitDialog {

        private  InitDialog(Context context){

            dialog = new Dialog(context,R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();

                    ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);


                    WindowManager.LayoutParams params = getWindow().getAttributes();

                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((android.view.WindowManager.LayoutParams)params);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    // ivBg is revealed after 50 ms and vBg after 360 ms, so the first 300 ms fade
                    // ends before the second starts.
                    binding.getRoot().postDelayed(() -> {
                        binding.ivBg.setVisibility(View.VISIBLE);
                    },50);

                    binding.getRoot().postDelayed(() -> {
                        binding.vBg.setVisibility(View.VISIBLE);
                    },360);

                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Joins the day value, the two-digit hour and the two-digit minute into one
                    // yyyyMMddHHmm string, e.g. 20240209, 14 and 35 give 202402091435. It parses
                    // that string to a timestamp and formats it with outputformatStr; without a
                    // listener nothing is parsed.
                    if(null!=listener){
                        // 轉換方式必須配合dateHandler,改成long,存成一個新的outputformat,利用date來轉換指定格式

                        long targetDate = DateHandler.stringToTime(dayAdapter.getItemObject(binding.wheel.getCurrentItem()).getValue()
                                +hourAdapter.getItemObject(binding.wheel2.getCurrentItem()).getValue()
                                +minAdapter.getItemObject(binding.wheel3.getCurrentItem()).getValue(),"yyyyMMddHHmm");

                        listener.onSetDate(DateHandler.timeToString(targetDate,outputformatStr));
                    }


                }
            });
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);

            // The current clock time, not the start of the day list, decides which hour and minute
            // are preselected.
            long currentStamp = new Date().getTime();

            String currentHour=DateHandler.timeToString(currentStamp,"HH");
            String currentMin=DateHandler.timeToString(currentStamp,"mm");

            LogHandler.LogE("HHm",currentHour+":"+currentMin);

            dayAdapter = new BrirelioArrayWheelAdapter<WheelStruct>(context,dates);
            dayAdapter.setTextSize(18);

            binding.wheel.setViewAdapter(dayAdapter);
            binding.wheel.setVisibleItems(5);
            // The day wheel starts on the first entry, the day of the starting stamp, and does not
            // wrap.
            binding.wheel.setCurrentItem(0);
            binding.wheel.setCyclic(false);
            // Each of the three wheels calls zapWheel on every change; the catch covers a listener
            // that was never set.
            binding.wheel.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    try{listener.zapWheel();}catch (Exception e){}
                }
            });



            hourAdapter = new BrirelioArrayWheelAdapter<WheelStruct>(context,hours);
            hourAdapter.setTextSize(18);
            binding.wheel2.setViewAdapter(hourAdapter);
            binding.wheel2.setVisibleItems(5);
            binding.wheel2.setCurrentItem(0);
            binding.wheel2.setCyclic(true);
            binding.wheel2.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    try{listener.zapWheel();}catch (Exception e){}
                }
            });

            // Moves the hour wheel to the entry whose value equals the current two-digit hour; all
            // 24 hours exist, so a match is always found.
            for(int i=0;i<hours.size();i++){
                if(hours.get(i).getValue().equals(currentHour)){
                    binding.wheel2.setCurrentItem(i);
                    break;
                }
            }

            minAdapter = new BrirelioArrayWheelAdapter<WheelStruct>(context,mins);
            minAdapter.setTextSize(18);
            binding.wheel3.setViewAdapter(minAdapter);
            binding.wheel3.setVisibleItems(5);
            binding.wheel3.setCurrentItem(0);
            binding.wheel3.setCyclic(true);
            binding.wheel3.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    try{listener.zapWheel();}catch (Exception e){}
                }
            });

            // Picks the five-minute step closest to the current minute. temp keeps the smallest
            // distance so far, and each entry at that distance or closer moves the wheel. At
            // minute 12 the distances run 12, 7, 2, 3 and so on, ending on 10. At minute 58 it
            // ends on 55, because the list does not wrap to the next hour.
            int currentMinInt = Integer.valueOf(currentMin);
            int temp=60;

            for(int i=0;i<mins.size();i++){

                int tempInt = currentMinInt - Integer.valueOf(mins.get(i).getValue());

                if(Math.abs(tempInt)<=temp){
                    temp=Math.abs(tempInt);
                    binding.wheel3.setCurrentItem(i);
                }
            }


            //control
            binding.vBg.setOnClickListener(view -> {
                // Tapping vBg runs the staggered dismiss, whose final Dialog.dismiss triggers the
                // dismiss listener above.
                DialogPickDateDayMin.this.dismiss();
            });

        }


    }



}
