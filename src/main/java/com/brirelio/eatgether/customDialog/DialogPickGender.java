/*
 * Shows a full-screen dialog with male and female buttons. Tapping a button calls the matching
 * listener method and then starts the staged dismiss, while tapping the background dismisses
 * without a choice. The constructor attaches a fade transition to llBg and a slide transition to
 * llDialog. initDialog builds the Dialog and registers this object as the click handler, so it has
 * to run before show.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogPickGender implements View.OnClickListener{
    public Dialog dialog;
    private View view;
    LayoutInflater inflater;
    /**
     * May stay null; onClick checks it before each call.
     */
    DialogListener listener;
    
    private LayoutTransition fadeTransition;
	private LayoutTransition inoutTransition;

	PixelTransfer pixelTransfer;
	
	/**
	 * The screen height in pixels from these metrics is the slide distance for the panel
	 * animators.
	 */
	DisplayMetrics metrics;
	/**
	 * 自訂輸入值彈出的接收接口 供彈出組件接受選擇的性別
	 * 
	 */
	public interface DialogListener{
		public void onMale();
		public void onFeMale();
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
    public DialogPickGender(Context context){
    	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	view = inflater.inflate(R.layout.dialog_pick_gender, null);
    	
    	pixelTransfer = new PixelTransfer(context);
    	
    	metrics = context.getResources().getDisplayMetrics();
    	
		fadeTransition = new LayoutTransition();
		fadeTransition.setDuration(300);
		
		inoutTransition = new LayoutTransition();
		inoutTransition.setDuration(300);
		
		
		// The panel enters from a full screen height below its place: on a 1920-pixel-high screen
		// it starts 1920 px down and rises to 0 over the transition's 300 ms.
		ObjectAnimator appearAnimator =
	            ObjectAnimator.ofFloat(null, "translationY",metrics.heightPixels, 0f).
	                          setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
	    inoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
	    
	    // Leaving reverses that path, sliding from 0 down by the screen height.
	    ObjectAnimator disappearAnimator =
	            ObjectAnimator.ofFloat(null, "translationY",0f, metrics.heightPixels).
	                          setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
	    inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);
	    
		((RelativeLayout)view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
		((LinearLayout)view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);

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
	 * A failure to show, such as a null dialog before initDialog, is logged rather than thrown.
	 */
	public void show(){
		try {
			dialog.show();
		} catch (Exception e) {
			LogHandler.LogE("彈出視窗", e.toString());
		}
	}
	
	/**
	 * Closes in stages: llPanel hides at once, the background at 310 ms and the dialog at 610 ms,
	 * which leaves 300 ms for the background to fade.
	 */
	public void dismiss(){
		try{
			view.post(new Runnable() {
				@Override
				public void run() {
					((LinearLayout)view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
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
					try {
						dialog.dismiss();
					} catch (Exception e) {
					}
				}
			}, 310+300);
		}catch(Exception e){
			
		}
	}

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
			// The background appears after 50 ms, and llPanel after 360 ms, once the background's
			// 300 ms fade has played.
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
							((LinearLayout)view.findViewById(R.id.llPanel)).setVisibility(View.VISIBLE);
						}
					}, 310+50);
				}
			});
			
			// Nothing is reported here; a choice reaches the listener only through onClick, so
			// back presses and background taps close without a selection.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
					
				}
			});
			
	    	// The inflated view is reused across initDialog calls, and Android will not set a view
	    	// that already has a parent, so it is detached first.
	    	if (view.getParent() != null) {
	    		((ViewGroup) view.getParent()).removeView(view);
	    	}
	    	dialog.setContentView(view);
	    	dialog.setCancelable(true);
	    	// A failure to set the background bitmap is ignored and the dialog still opens.
	    	try {
	    		((DialogBlurBgBlackView)view.findViewById(R.id.ivBg)).setImageBitmap(bg);
			} catch (Exception e) {
			}
	    	
	    	((ImageView)view.findViewById(R.id.ivBg)).setOnClickListener(DialogPickGender.this);
	    	((LinearLayout)view.findViewById(R.id.llDialog)).setOnClickListener(DialogPickGender.this);
			
			((Button)view.findViewById(R.id.btnMale)).setOnClickListener(DialogPickGender.this);
			((Button)view.findViewById(R.id.btnFemale)).setOnClickListener(DialogPickGender.this);
		}
    }
    
    /**
     * Must run before show, getDialog, findView or isShowing, since it creates the dialog they
     * use.
     */
    public InitDialog initDialog(Context context, Bitmap bg){
    	return new InitDialog(context, bg);
    }
    
    /**
     * Dispatches on the clicked view's id. llDialog is registered too but matches no branch, so
     * taps on it do nothing, and any exception is swallowed.
     */
    @Override
    public void onClick(View v) {
    	try {
    		int id = v.getId();
    		// The listener is notified before dismiss starts, so it gets the choice while the
    		// dialog is still open.
    		if (id == R.id.btnMale) {
    			if(listener!=null)
    				listener.onMale();
    			dismiss();
    		} else if (id == R.id.btnFemale) {
    			if(listener!=null)
    				listener.onFeMale();
    			dismiss();
    		} else if (id == R.id.ivBg) {
    			dismiss();
    		}
		} catch (Exception e) {
		}
    }
}
