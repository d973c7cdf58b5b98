/*
 * Builds a full-screen dialog whose wheel lists one entry per day across a time range, and reports
 * the chosen day's value when the dialog closes. initDiaplayDate fills the shared dates list.
 * initDialog then creates the Dialog and binds the wheel to that list. show and dismiss fade the
 * background and the panel in stages. The dialog, wheel and adapter stay null until initDialog
 * runs, so the expected order is constructor, initDiaplayDate, initDialog, show.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customWidget.wheel.BrirelioArrayWheelAdapter;
import com.brirelio.eatgether.customWidget.wheel.OnWheelChangedListener;
import com.brirelio.eatgether.customWidget.wheel.WheelView;
import com.brirelio.eatgether.customWidget.wheel.model.WheelStruct;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

public class DialogPickDateOneDay {
    public Dialog dialog;
    private View view;
    LayoutInflater inflater;
	WheelView wheel;
	BrirelioArrayWheelAdapter adapter;
	boolean scrolled = false;
	/**
	 * Entries are only appended here, never cleared, so calling initDiaplayDate twice leaves both
	 * ranges on the wheel.
	 */
	ArrayList<WheelStruct> dates = new ArrayList<WheelStruct>();
	DialogListener listener = null;
	PixelTransfer pixelTransfer;
	
	LayoutTransition fadeTransition;
	
	/**
	 * 
	 * 自訂輸入值彈出的接收接口 供彈出組件接受數值以及下滾輪的動作
	 * 
	 */
	public interface DialogListener{
		public void onSetDate(String date);
		public void zapWheel();
	}
	
	public void setListener(DialogListener listener){
		this.listener = listener;
	}
    
	/**
	 * 指定必要參數的建構子
	 * 
	 * @param context 接手的來源物件
	 */
    public DialogPickDateOneDay(Context context) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	view = inflater.inflate(R.layout.dialog_wheel, null);
    	
    	fadeTransition = new LayoutTransition();
    	fadeTransition.setDuration(300);
    	pixelTransfer = new PixelTransfer(context);
	}
    
	/**
	 * Each WheelStruct pairs a display label with the same instant formatted by returnDateFormat,
	 * and that second string is what onSetDate later receives. The label uses txt_date_format_8
	 * for the first day of each new year, and also for the start day when the range crosses a
	 * year; every other day uses txt_date_format_9.
	 */
	public void initDiaplayDate(Context context,String returnDateFormat,long startTime,long endTime){
		long current = startTime;
		String year = DateHandler.timeToString(current, "yyyy");
		
		// The start day gets format 9 only when startTime and endTime fall in the same year.
		if(year.equals(DateHandler.timeToString(endTime, "yyyy"))){
			dates.add(new WheelStruct(DateHandler.timeToString(Long.valueOf(current), context.getResources().getString(R.string.txt_date_format_9)) ,DateHandler.timeToString(Long.valueOf(current), returnDateFormat)));
		}else{
			dates.add(new WheelStruct(DateHandler.timeToString(Long.valueOf(current), context.getResources().getString(R.string.txt_date_format_8)) ,DateHandler.timeToString(Long.valueOf(current), returnDateFormat)));
		}
		while(current<=endTime){
			// Steps by a fixed 86,400,000 ms per entry; the int product fits in an int and is
			// widened when added to the long.
			current+=24*60*60*1000;
			// year holds the year of the previous entry, so a mismatch marks the first day of a
			// new year; year is updated before that day is labelled with format 8.
			if(year.equals(DateHandler.timeToString(current, "yyyy"))){
				dates.add(new WheelStruct(DateHandler.timeToString(Long.valueOf(current), context.getResources().getString(R.string.txt_date_format_9)), DateHandler.timeToString(Long.valueOf(current), returnDateFormat)));
			}else{
				year = DateHandler.timeToString(current, "yyyy");
				dates.add(new WheelStruct(DateHandler.timeToString(Long.valueOf(current), context.getResources().getString(R.string.txt_date_format_8)), DateHandler.timeToString(Long.valueOf(current), returnDateFormat)));
			}
		}
	}

    public Dialog getDialog() {
		return dialog;
	}
    
    	public View findView(int id) {
		return getDialog().getWindow().findViewById(id);
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}
	
	/**
	 * Attaches the 300 ms fade transitions so the visibility changes made by the show and dismiss
	 * callbacks animate. Any exception from dialog.show, such as a null dialog before initDialog,
	 * is swallowed.
	 */
	public void show(){
		((RelativeLayout)view).setLayoutTransition(fadeTransition);
		((LinearLayout)view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
		try{
			dialog.show();
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Closes in three stages: the panel hides at once, the background after 310 ms, and the dialog
	 * is dismissed after 620 ms, each stage waiting out the 300 ms fade. The final dismiss fires
	 * onSetDate.
	 */
	public void dismiss(){
		try{
			view.post(new Runnable() {
				@Override
				public void run() {
					((LinearLayout)view.findViewById(R.id.llBg)).setVisibility(View.GONE);
				}
			});
			view.postDelayed(new Runnable(){
				public void run(){
					((DialogBlurBgBlackView)view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
				}
			}, 310);
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					try{
						dialog.dismiss();
					}catch(Exception e){
						
					}
				}
			}, 310+310);
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Constructing it assigns the outer dialog, wheel and adapter fields; its constructor is
	 * private, so it is reached only through initDialog.
	 */
	public class InitDialog{
		/**
		 * 初始化對話盒以及內容
		 */
		private InitDialog(Context context,Bitmap bg){
			// Stretches the window to match the parent in both directions once created, so the
			// content fills the screen.
			dialog = new Dialog(context, R.style.TranslucentThemeSelector){
				@Override
				public void onCreate(Bundle savedInstanceState) {
					super.onCreate(savedInstanceState);
					//取得裝置資訊
					DisplayMetrics metrics = new DisplayMetrics();
					WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
					wm.getDefaultDisplay().getMetrics(metrics);
					//獲取填滿螢幕的尺寸
					WindowManager.LayoutParams params = getWindow().getAttributes();
					params.width = WindowManager.LayoutParams.MATCH_PARENT;
					params.height = WindowManager.LayoutParams.MATCH_PARENT;
					getWindow().setAttributes(params);
				}
			};
			// Opening mirrors dismiss: the background appears after 50 ms, and the panel after 360
			// ms, once the background's 300 ms fade has played.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface arg0) {
					view.postDelayed(new Runnable(){//延遲後再顯示背景
						public void run(){
							((DialogBlurBgBlackView)view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
						}
					}, 50);
					view.postDelayed(new Runnable(){//等待背景動畫演出完成才顯示panel
						public void run(){
							((LinearLayout)view.findViewById(R.id.llBg)).setVisibility(View.VISIBLE);
						}
					}, 310+50);
				}
			});
			
			// Runs on every dismissal, including back-press cancels since the dialog is
			// cancelable, and hands onSetDate the value of whatever day the wheel rests on.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
					if(listener!=null){
						listener.onSetDate(adapter.getItemObject(wheel.getCurrentItem()).getValue());
					}
				}
			});
			
	    	// The same inflated view is reused each time initDialog runs, and Android refuses to
	    	// set a view that still has a parent, so it is detached first.
	    	if (view.getParent() != null) {
	    		((ViewGroup) view.getParent()).removeView(view);
	    	}
	    	dialog.setContentView(view);
	    	dialog.setCancelable(true);
	    	try {
	    		((DialogBlurBgBlackView)view.findViewById(R.id.ivBg)).setImageBitmap(bg);
			} catch (Exception e) {
			}
	    	//初始化內容
	    	wheel = (WheelView) view.findViewById(R.id.wheel);
	    	
	    	// The adapter is built from the dates list, so initDiaplayDate should have filled it
	    	// before this point; index 0, set below, is the startTime day.
	    	adapter = new BrirelioArrayWheelAdapter<WheelStruct>(context, dates);
			adapter.setTextSize(18);
			wheel.setViewAdapter(adapter);
			wheel.setVisibleItems(5);
			wheel.setCurrentItem(0);
			wheel.setCyclic(false);
			// Every wheel change calls zapWheel; with no listener set, the resulting exception is
			// swallowed.
			wheel.addChangingListener(new OnWheelChangedListener() {
				@Override
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					try {
						listener.zapWheel();
					} catch (Exception e) {
					}
				}
			});
			
			
			((LinearLayout)view.findViewById(R.id.llBg)).setOnClickListener(new View.OnClickListener() {
				// Tapping llBg starts the staged dismiss, which then reports the current day.
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
    }
    /**
     * Must run before show, getDialog, findView or isShowing, which rely on the dialog it creates.
     */
    public InitDialog initDialog(Context context, Bitmap bg){
    	return new InitDialog(context, bg);
    }
    
}
