/*
 * Shows a full-screen dialog with three wheels for year, month and day, and reports the picked
 * date as a hyphen-joined string when the dialog closes. Callers run initDiaplayDate to fill the
 * year, month and day lists, then initDialog to build the Dialog and bind those lists to the
 * wheels, then show. The instance listens to all three wheels. Any change calls the listener's
 * zapWheel, and a finished scroll on the year or month wheel rebuilds the day list to the length
 * of that month. Showing and dismissing fade two background views in and out on staggered delays.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customWidget.wheel.BrirelioArrayWheelAdapter;
import com.brirelio.eatgether.customWidget.wheel.OnWheelChangedListener;
import com.brirelio.eatgether.customWidget.wheel.OnWheelScrollListener;
import com.brirelio.eatgether.customWidget.wheel.WheelView;
import com.brirelio.eatgether.customWidget.wheel.model.WheelStruct;
import com.brirelio.eatgether.databinding.DialogWheel3Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogPickDate implements OnWheelChangedListener, OnWheelScrollListener{

    /**
     * Stays null until initDialog runs, so getDialog, findView, isShowing, show and dismiss all
     * need that call first; show and dismiss swallow the resulting exception, while isShowing and
     * findView do not.
     */
    public Dialog dialog=null;
    /**
     * Becomes true at the first scroll start on any wheel and stays true; isScrolled exposes it to
     * subclasses.
     */
    private boolean scrolled = false;

    /**
     * Backing lists for the year, month and day wheels; Day is cleared and refilled in place by
     * updateStatus.
     */
    ArrayList<WheelStruct> Year=new ArrayList<>();
    ArrayList<WheelStruct> Montn=new ArrayList<>();
    ArrayList<WheelStruct> Day=new ArrayList<>();

    BrirelioArrayWheelAdapter adapter;
    BrirelioArrayWheelAdapter adapter2;
    BrirelioArrayWheelAdapter adapter3;

    PixelTransfer pixelTransfer;

    public interface DialogListener {
        public void onSetDate(String date);
        public void zapWheel();
    }

    LayoutInflater inflater;

    //Init Widgets
    protected DialogWheel3Binding binding;

    LayoutTransition fadeTransition;

    public DialogPickDate(Context context){
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DialogWheel3Binding.inflate(inflater);

        // The 300 ms transition animates the visibility changes that onShow and dismiss make on
        // the root and on vBg.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        pixelTransfer = new PixelTransfer(context);

        // All three adapters start empty here and receive their lists only in InitDialog.
        adapter = new BrirelioArrayWheelAdapter<WheelStruct>(context);
        adapter.setTextSize(18);
        adapter2 = new BrirelioArrayWheelAdapter<WheelStruct>(context);
        adapter2.setTextSize(18);
        adapter3 = new BrirelioArrayWheelAdapter<WheelStruct>(context);
        adapter3.setTextSize(18);
        binding.getRoot().setLayoutTransition(fadeTransition);
        binding.vBg.setLayoutTransition(fadeTransition);

    }

    DialogListener listener = null;
    int yearStartPosition=0;

    /**
     * Must run before initDialog, because InitDialog binds these lists and the start index to the
     * wheels. Years step by one calendar year, with one entry added per step
     * while the start is before the end. An end that is not after the start leaves the year wheel
     * empty.
     */
    public void initDiaplayDate(String outputformat,String startDate,String endDate,int yearIndex){
        long startStamp=DateHandler.stringToTime(startDate,outputformat);
        long endStamp=DateHandler.stringToTime(endDate,outputformat);

        // Only stored here; InitDialog applies it as the starting item of the year wheel.
        yearStartPosition=yearIndex;

        // Stepping a Calendar keeps the month and day of the start. For example, a start of
        // 2000-06-15 and an end of 2003-01-01 give 2000, 2001 and 2002, because 2003-06-15 is not
        // before the end.
        Calendar yearCal=Calendar.getInstance();
        yearCal.setTimeInMillis(startStamp);
        while(startStamp<endStamp){
            String year= DateHandler.timeToString(startStamp,"yyyy");
            Year.add(new WheelStruct(year,year));
            yearCal.add(Calendar.YEAR,1);
            startStamp=yearCal.getTimeInMillis();
        }

        // Each month entry carries the plain number and a zero-padded copy, e.g. "3" and "03";
        // updateStatus parses getName as an integer and onResult joins getValue.
        for(int i=1;i<=12;i++) {
            Montn.add(new WheelStruct(i+"",
                    i<10?("0"+i):(i+"")
                    ));

        }


        // This fixed 31-day list serves until the first year or month scroll finishes, when
        // updateStatus trims it to the real month length.
        for(int i=1;i<=31;i++) {
            Day.add(new WheelStruct(i+"",
                    i<10?("0"+i):(i+"")

                    ));

        }

        LogHandler.LogE("Year","size : "+Year.size());


        LogHandler.LogE("Year","size : "+Montn.size());
        LogHandler.LogE("Year","size : "+Montn.size());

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

    public void show(){
        try{
            dialog.show();
        }catch (Exception e){}
    }

    public void dismiss(){
        try{

            // Hides vBg first, hides ivBg 310 ms later (just past the 300 ms transition), and
            // closes the Dialog at 620 ms after both fades. All three steps are posted to the root
            // view, so they run on the UI thread in that order.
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

    /**
     * Rebuilds the day list for the selected year and month. The month name is reduced by one
     * because Calendar months count from zero, and the day is set to 1 before asking for the
     * month's actual maximum. For year 2024 and month 2 this gives Calendar month 1 and 29 days,
     * so Day holds entries 1 to 29. The day wheel is then reset to its first item, so an earlier
     * day choice is lost.
     */
    private void updateStatus() {
        Calendar c = Calendar.getInstance();
        c.set(Integer.valueOf(adapter.getItemObject(binding.wheel.getCurrentItem()).getName()),
                Integer.valueOf(adapter2.getItemObject(binding.wheel2.getCurrentItem()).getName())-1,
                1);

        Day.clear();

        int numDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        for(int i=1;i<=numDays;i++) {
            String date=i<10?("0"+i):(i+"");
            Day.add(new WheelStruct(i+"",date));

        }

        // set day of month values
        adapter3.setItems(Day);
        binding.wheel3.setViewAdapter(adapter3);
        binding.wheel3.setVisibleItems(5);
        binding.wheel3.setCurrentItem(0);
        binding.wheel3.setCyclic(true);

        binding.wheel3.invalidate();
    }

    protected boolean isScrolled() {
        return scrolled;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        scrolled = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Year and month scrolls both rebuild the day list; a day-wheel scroll needs no action
        // because it does not change how many days exist.
        int n_id = wheel.getId();

        if (n_id == R.id.wheel) {
            updateStatus();
        } else if (n_id == binding.wheel2.getId()) {
            updateStatus();
        } else if (n_id == binding.wheel3.getId()) {

        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Fires on every item change of any wheel; the catch also covers a listener that was never
        // set.
        try{listener.zapWheel();}catch (Exception e){}
    }

    /**
     * Joins the selected values of the year, month and day wheels with hyphens, in that order; the
     * dismiss listener passes this string to onSetDate.
     */
    protected String onResult(){
        return adapter.getItemObject(binding.wheel.getCurrentItem()).getValue()+"-"+
                adapter2.getItemObject(binding.wheel2.getCurrentItem()).getValue()
                +"-"+adapter3.getItemObject(binding.wheel3.getCurrentItem()).getValue();
    }
    protected String onYearResult(){

        return adapter.getItemObject(binding.wheel.getCurrentItem()).getValue();

    }
    protected String onMonthResult(){

        return adapter2.getItemObject(binding.wheel2.getCurrentItem()).getValue();

    }
    protected String onDayResult(){

        return adapter3.getItemObject(binding.wheel3.getCurrentItem()).getValue();

    }

    protected int onYearIndex(){
        return binding.wheel.getCurrentItem();
    }

    /**
     * onYearFirst and onYearLast report whether the year wheel sits at either end of its
     * non-cyclic list.
     */
    protected boolean onYearFirst(){
        return binding.wheel.getCurrentItem()==0;
    }
    protected boolean onYearLast(){
        return (adapter.getItemsCount()-1)==binding.wheel.getCurrentItem();
    }
    protected int onMonthIndex(){
        return binding.wheel2.getCurrentItem();
    }
    protected int onDayIndex(){
        return binding.wheel3.getCurrentItem();
    }


    /**
     * Reports a screen view when the context implements BaseInterface. For any other context the
     * cast throws, the exception is ignored, and the dialog is still built.
     */
    public InitDialog initDialog(Context context){


        try{((BaseInterface)context).gaCustomScreenView("挑選日期滾輪");}catch (Exception e){}
        return new InitDialog(context);

    }

    public class InitDialog{

        private  InitDialog(Context context){

            // onCreate stretches the window to match the parent in both directions, so the content
            // and its backgrounds cover the whole screen.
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
                public void onShow(DialogInterface dialog) {

                    // The reveal mirrors dismiss: ivBg appears after 50 ms and vBg after 360 ms,
                    // so the first 300 ms fade ends before the second starts.
                    binding.getRoot().postDelayed(() -> {
                        binding.ivBg.setVisibility(View.VISIBLE);
                    },50);

                    binding.getRoot().postDelayed(() -> {
                        binding.vBg.setVisibility(View.VISIBLE);
                    },360);

                }
            });


            // Runs on every dismissal, including a back-key cancel allowed by setCancelable, so
            // closing the dialog by any route reports the current wheel values.
            dialog.setOnDismissListener(dialog -> {


                listener.onSetDate(onResult());
            });

            dialog.setContentView(binding.getRoot());

            dialog.setCancelable(true);


            // The year wheel does not wrap, so its first and last years stay ends, while the month
            // and day wheels wrap around; each wheel registers this instance for scroll and change
            // events.
            adapter.setItems(Year);
            binding.wheel.setViewAdapter(adapter);
            binding.wheel.setVisibleItems(5);
            binding.wheel.setCurrentItem(yearStartPosition);
            binding.wheel.setCyclic(false);
            binding.wheel.addScrollingListener(DialogPickDate.this);
            binding.wheel.addChangingListener(DialogPickDate.this);


            adapter2.setItems(Montn);
            binding.wheel2.setViewAdapter(adapter2);
            binding.wheel2.setVisibleItems(5);
            binding.wheel2.setCurrentItem(0);
            binding.wheel2.setCyclic(true);
            binding.wheel2.addScrollingListener(DialogPickDate.this);
            binding.wheel2.addChangingListener(DialogPickDate.this);

            adapter3.setItems(Day);
            binding.wheel3.setViewAdapter(adapter3);
            binding.wheel3.setVisibleItems(5);
            binding.wheel3.setCurrentItem(0);
            binding.wheel3.setCyclic(true);
            binding.wheel3.addScrollingListener(DialogPickDate.this);
            binding.wheel3.addChangingListener(DialogPickDate.this);

            // Tapping vBg runs the staggered dismiss instead of closing the dialog at once.
            binding.vBg.setOnClickListener(view -> {
                DialogPickDate.this.dismiss();
            });
        }


    }



}
