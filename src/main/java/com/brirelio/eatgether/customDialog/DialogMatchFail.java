/*
 * Shows a full-screen, cancelable dialog with a member's cover photo and a leave button.
 * initDialog must be called with the member info before show: it stores the info, builds the
 * dialog, and starts an async Glide load of the cover URL. The loaded bitmap is passed through
 * BitmapBlurHelper.bottomGradient before it appears in ivPhoto. The leave button, back or an
 * outside touch then dismisses the dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.MatchMember;
import com.brirelio.eatgether.util.BitmapBlurHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogMatchFail implements View.OnClickListener{

	public Dialog dialog;

	/**
	 * initDialog sets this before it constructs InitDialog, because the Glide load there reads the
	 * cover URL from it.
	 */
	MatchMember.Body memberInfo;

	LayoutInflater inflater;

	private View view;
	PixelTransfer pixelTransfer;
	DisplayMetrics metrics;

	ImageView ivPhoto;
	Button btnLeave;

	/**
	 * Only inflates the layout and wires the leave button; the Dialog itself does not exist until
	 * initDialog runs.
	 */
	public DialogMatchFail(Context context){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.dialog_match_fail, null);
		pixelTransfer = new PixelTransfer(context);
		metrics = context.getResources().getDisplayMetrics();

		ivPhoto = (ImageView)view.findViewById(R.id.ivPhoto);
		btnLeave = (Button)view.findViewById(R.id.btnLeave);
		btnLeave.setOnClickListener(this);
	}

	public class InitDialog {
		/**
		 * The constructor is private, so an instance comes only from initDialog, which assigns the
		 * outer dialog field.
		 */
		private InitDialog(Context context) {
			// onCreate widens the window to MATCH_PARENT both ways so the translucent dialog
			// covers the whole screen.
			dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
				@Override
				public void onCreate(Bundle savedInstanceState) {
					super.onCreate(savedInstanceState);
					DisplayMetrics metrics = new DisplayMetrics();
					((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
							.getDefaultDisplay().getMetrics(metrics);
					WindowManager.LayoutParams attributes = getWindow().getAttributes();
					attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
					attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
					getWindow().setAttributes(attributes);
				}
			};
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {

				}
			});

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {

				}
			});
			dialog.setContentView(view);
			// Cancelable, so back or an outside touch closes the dialog without the leave button.
			dialog.setCancelable(true);

			try {
				// The load is asynchronous and may finish after the dialog is shown. If memberInfo
				// is null, the exception is caught and the photo stays empty.
				// DiskCacheStrategy.ALL keeps fetched images on disk, and dontAnimate shows the
				// bitmap without a fade.
				Glide.with(view.getContext())
						.asBitmap().load(memberInfo.getCoverUrl())
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.dontAnimate()
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
								try {
									ivPhoto.setImageBitmap(BitmapBlurHelper.bottomGradient(resource));
								} catch (Exception e){

								}
							}
						});
			} catch (Exception e){

			}
		}
	}

	public Dialog getDialog() {
		return dialog;
	}

	public View findView(int ResourceId){
		return getDialog().getWindow().findViewById(ResourceId);
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	/**
	 * Needs initDialog first, since the dialog is null until then.
	 */
	public void show() {
		dialog.show();
	}

	public void dismiss(){
		 LogHandler.LogE("DialogPurchaseFull", "dismiss");
		 dialog.dismiss();
	 }

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()){
				// The leave button is the only view this listener is attached to.
				case R.id.btnLeave :
					dismiss();
					break;
			}
		} catch (Exception e){

		}
	}

	/**
	 * Stores the member before building the dialog; reversing this order would start the photo
	 * load with null info.
	 */
	public InitDialog initDialog(Context context, MatchMember.Body memberInfo) {
		this.memberInfo = memberInfo;
		return new InitDialog(context);
	}
}
