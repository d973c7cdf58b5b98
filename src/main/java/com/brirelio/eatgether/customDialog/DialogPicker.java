/*
 * Shows a full-screen wheel dialog over options added with setPlanes, and reports the selected
 * option's value when it closes. Items can be disabled. The change listener records the last
 * enabled index in currentPosition, the scroll listener snaps the wheel back there when it stops
 * on a disabled item, and the scrolled flag blocks reporting while the wheel is moving or parked
 * on a disabled item. The expected order is setPlanes, initDialog, show.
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
import com.brirelio.eatgether.customWidget.wheel.OnWheelScrollListener;
import com.brirelio.eatgether.customWidget.wheel.WheelView;
import com.brirelio.eatgether.customWidget.wheel.model.WheelStruct;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

/**
 * 
 * 智定必要參數的客製輸入對話盒物件 內有包裝"初始化物件" "開始顯示" "隱藏" 等等功能
 * 
 * 透過指定參數的建構子設定好基礎參數後可進行初始化內容 再進行顯示
 * 
 */
public class DialogPicker implements OnWheelScrollListener,OnWheelChangedListener{

    public Dialog dialog;
    private View view;
    LayoutInflater inflater;
	WheelView wheel;
	BrirelioArrayWheelAdapter adapter;
	/**
	 * Set when a scroll starts and cleared only when a scroll finishes on an enabled item; while
	 * it is true, closing reports nothing.
	 */
	boolean scrolled = false;
	ArrayList<WheelStruct> planes = new ArrayList<WheelStruct>();
	/**
	 * The last enabled index the wheel reached; InitDialog opens the wheel here, so the choice
	 * carries over when initDialog is called again.
	 */
	int currentPosition = 0;
	DialogListener listener = null;
	PixelTransfer pixelTransfer;
	
	LayoutTransition fadeTransition;
	
	/**
	 * 
	 * 自訂輸入值彈出的接收接口 供彈出組件接受數值以及下滾輪的動作
	 * 
	 */
	public interface DialogListener{
		public void onSetPlane(String date);
		public void zapWheel();
	}
	
	/**
	 * Appends to planes without clearing, so repeated calls accumulate options.
	 */
	public void setPlanes(WheelStruct ...wheelStructs){
		for (WheelStruct wheelStruct : wheelStructs) {
			planes.add(wheelStruct);
		}
	}
	
	public void setListener(DialogListener listener){
		this.listener = listener;
	}
	
    /**
     * 
     * 指定必要參數的建構子
     * 
     * @param context 接手的來源物件
     */
    public DialogPicker(Context context){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	view = inflater.inflate(R.layout.dialog_wheel, null);
    	
    	fadeTransition = new LayoutTransition();
    	fadeTransition.setDuration(300);
    	pixelTransfer = new PixelTransfer(context);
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
	 * Attaches the 300 ms fade transitions so the staged visibility changes animate; a failure to
	 * show, such as a null dialog, is swallowed.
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
	 * Closes in three stages: llBg hides at once, the background after 310 ms, and the dialog is
	 * dismissed after 620 ms, which fires the dismiss listener.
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

	@Override
	public void onScrollingStarted(WheelView wheel) {
		scrolled = true;
	}
	
	
	
	@Override
	public void onScrollingFinished(WheelView wheel) {
		try {
			// Example: with item 2 disabled and currentPosition 1, a scroll ending on 2 animates
			// back to 1 and leaves scrolled true.
			if (adapter.getItemObject(wheel.getCurrentItem()).isEnable()) {
				scrolled = false;
			}
			else{
				// 停在不可選的項目時退回上一個可選位置
				wheel.setCurrentItem(currentPosition, true);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		try {
			// Only enabled items update currentPosition, and this happens before zapWheel, so a
			// missing listener, whose exception is swallowed, does not lose the position.
			if(adapter.getItemObject(wheel.getCurrentItem()).isEnable()){
				currentPosition = wheel.getCurrentItem();
			}
			listener.zapWheel();
		} catch (Exception e) {
		}
	}
	
		public class InitDialog{
			/**
			 * 初始化對話盒以及內容
			 */
			private InitDialog(Context context,Bitmap bg){
				// Stretches the window to match the parent once created, so the content fills the
				// screen.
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
				// The background appears after 50 ms, and llBg after 360 ms, once the background's
				// 300 ms fade is done.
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
				
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface arg0) {
						try {
							// Reports only when no scroll is pending, a listener is set and the
							// current item is enabled; any exception inside is swallowed.
							if(!scrolled && listener!=null &&adapter.getItemObject(wheel.getCurrentItem()).isEnable()){
								listener.onSetPlane(adapter.getItemObject(wheel.getCurrentItem()).getValue());
							}

						} catch (Exception e) {
						}
					}
				});
				
		    	// Detaches the reused view from any earlier parent, since Android will not set a
		    	// view that already has one.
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
		    	
		    	adapter = new BrirelioArrayWheelAdapter<WheelStruct>(context, planes);
				adapter.setTextSize(18);
				wheel.setViewAdapter(adapter);
				wheel.setVisibleItems(5);
				// Opens on currentPosition, which is 0 until an enabled item has been reached.
				wheel.setCurrentItem(currentPosition);
				wheel.setCyclic(false);
				// This object serves as both wheel listeners, which share scrolled and
				// currentPosition.
				wheel.addScrollingListener(DialogPicker.this);
				wheel.addChangingListener(DialogPicker.this);
				
				((LinearLayout)view.findViewById(R.id.llBg)).setOnClickListener(new View.OnClickListener() {
					// Tapping llBg starts the staged close, which may report the current option.
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
			}
		}
	    
	    /**
	     * Must run after setPlanes and before show, getDialog, findView or isShowing.
	     */
	    public InitDialog initDialog(Context context, Bitmap bg){
	    	return new InitDialog(context, bg);
	    }
}
