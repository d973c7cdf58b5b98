/*
 * Shows a full-screen dialog where the user searches a meetup list and picks one to mark on a
 * post. The constructor inflates the layout, wires the click, text and editor listeners, and
 * builds three 300 ms layout transitions. initDialog must run next, because show, isShowing and
 * dismiss all use the dialog field it sets. show puts a bitmap behind the panel, then the
 * background and the panel are revealed in stages. The embedded post-mark view calls back here for
 * the filter keyword, blur refreshes and flag visibility, and a pick or a close is passed on to
 * the MarkMeetupCallBack before the staged dismiss.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.ViewMeetupRecordPostMark;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogMarkMeetup implements View.OnClickListener, ViewMeetupRecordPostMark.Listener, TextWatcher, TextView.OnEditorActionListener{

	/**
	 * Stays null until InitDialog runs, so show, isShowing, findView and dismiss need initDialog
	 * to have been called first.
	 */
	public Dialog dialog;

	/**
	 * Read only by getBaseInterface, which dereferences it without a check, so setListener must be
	 * called before the post-mark view asks for it.
	 */
	BaseInterface listener = null;
	/**
	 * Optional; every use checks it for null first.
	 */
	MarkMeetupCallBack markCallback = null;

	LayoutInflater inflater;

	private View view;
	PixelTransfer pixelTransfer;
	DisplayMetrics metrics;
	InputMethodManager imm;

	DialogBlurBgBlackView ivBg;
	LinearLayout llDialog;
	RelativeLayout rlPanel;
	ImageView ivBtnClose;

	TextView tvTitle;
	RelativeLayout vFlag;
	EditText etSearch;
	ImageView ivClean;
	BlurringCardView blurringView;
	ViewMeetupRecordPostMark vPostMark;

	/**
	 * fadeTransition goes on llBg, inoutTransition on llDialog for the slide in and out, and
	 * scaleXTransition on vFlag with CHANGING enabled.
	 */
	private LayoutTransition inoutTransition, fadeTransition, scaleXTransition;

	/**
	 * The layout is inflated with a null parent, so the root views get their layout params from
	 * code below, not from a container.
	 */
	public DialogMarkMeetup(Context context){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.dialog_mark_meetup, null);

		pixelTransfer = new PixelTransfer(context);
		metrics = context.getResources().getDisplayMetrics();
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		ivBg = view.findViewById(R.id.ivBg);
		llDialog = view.findViewById(R.id.llDialog);
		rlPanel = view.findViewById(R.id.rlPanel);
		ivBtnClose = view.findViewById(R.id.ivBtnClose);
		tvTitle = view.findViewById(R.id.tvTitle);
		vFlag = view.findViewById(R.id.vFlag);
		etSearch = view.findViewById(R.id.etSearch);
		ivClean = view.findViewById(R.id.ivClean);
		blurringView = view.findViewById(R.id.blurringView);
		vPostMark = view.findViewById(R.id.vPostMark);
		vPostMark.setListener(this);

		tvTitle.setText(R.string.txt_post_mark_meetup);
		etSearch.setHint(R.string.txt_search_meetup_title);

		// Both containers are forced to MATCH_PARENT so the panel fills the full-screen dialog
		// window.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		llDialog.setLayoutParams(params);

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rlPanel.setLayoutParams(params2);

		ivBg.setOnClickListener(this);
		// No case in onClick matches llDialog's id, so a tap on it is taken and does nothing; only
		// ivBg and the close button close the dialog.
		llDialog.setOnClickListener(this);

		fadeTransition = new LayoutTransition();
		fadeTransition.setDuration(300);
		inoutTransition = new LayoutTransition();
		inoutTransition.setDuration(300);
		scaleXTransition = new LayoutTransition();
		scaleXTransition.setDuration(300);

		// A null target is used because LayoutTransition sets each animated child as the target
		// itself. On a 2000 px tall screen the panel starts 2000 px below its place and rises to 0
		// over the 300 ms APPEARING duration.
		ObjectAnimator animatorIn = ObjectAnimator.ofFloat( null, "translationY", metrics.heightPixels, 0)
				.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
		inoutTransition.setAnimator(LayoutTransition.APPEARING, animatorIn);

		// This is the mirror image for DISAPPEARING: the panel slides from 0 down by the screen
		// height, so hiding rlPanel inside llDialog animates it off screen.
		ObjectAnimator animatorOut = ObjectAnimator.ofFloat( null, "translationY", 0, metrics.heightPixels)
				.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
		inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animatorOut);

		RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.llBg);
		llBg.setLayoutTransition(fadeTransition);

		// This local shadows the field but finds the same view, so the slide transition is
		// attached to the field's view.
		LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
		llDialog.setLayoutTransition(inoutTransition);

		// LayoutTransition leaves CHANGING off by default, so it must be enabled here for vFlag to
		// animate layout changes among its children.
		scaleXTransition.enableTransitionType(LayoutTransition.CHANGING);
		vFlag.setLayoutTransition(scaleXTransition);

		ivBtnClose.setOnClickListener(this);
		ivClean.setOnClickListener(this);
		etSearch.addTextChangedListener(this);
		etSearch.setOnEditorActionListener(this);
	}

	public void setListener(BaseInterface listener) {
		this.listener = listener;
	}

	public void setMarkCallback(MarkMeetupCallBack callBack) {
		this.markCallback = callBack;
	}

	/**
	 * The blur source changes only when the state differs. At first position 0 an existing blurred
	 * view is cleared; otherwise the list becomes the blurred view if none is set. Repeated calls
	 * at the same scroll state therefore leave the blur card as it is.
	 */
	@Override
	public void onInvalidate() {

		try {
			// blur only once the list has scrolled away from the top
			if (vPostMark.getFirstPosition() == 0) {
				boolean blurredViewExist = this.blurringView.isBlurredViewExist();
				if (blurredViewExist) {
					this.blurringView.setBlurredView(null);
				}
			} else {
				boolean blurredViewExist = this.blurringView.isBlurredViewExist();
				if (!blurredViewExist) {
					this.blurringView.setBlurredView(this.vPostMark);
				}
			}
			// The Handler has no Looper argument, so it binds to the calling thread's looper. The
			// redraw of the blur card is queued 10 ms later so it draws after the list has moved.
			new Handler(){
				@Override
				public void handleMessage(Message msg) {
					try {
						blurringView.invalidate();
					} catch (Exception e){

					}

				}
			}.sendEmptyMessageDelayed(0, 10);
		} catch (Exception e) {

		}
	}

	/**
	 * Hides the soft keyboard for the window that holds v; any failure is ignored.
	 */
	protected void dismissIMM(View v) {
		try {
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {

		}
	}

	/**
	 * Asks for the soft keyboard on v with SHOW_IMPLICIT; any failure is ignored.
	 */
	protected void showIMM(View v) {
		try {
			imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		} catch (Exception e) {

		}
	}

	/**
	 * The constructor is private, so an instance comes only from initDialog. It writes the outer
	 * dialog field, sets the inflated view as content, and starts with the clear button hidden.
	 */
	public class InitDialog {
		private InitDialog(Context context) {
			// onCreate forces the window to MATCH_PARENT in both directions so the translucent
			// dialog covers the whole screen.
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
			// The reveal is staged: ivBg appears at 50 ms and fades in through llBg's transition.
			// rlPanel appears at 360 ms, after that 300 ms fade ends, and slides up through
			// llDialog's transition.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					view.postDelayed(new Runnable() {
						@Override
						public void run() {
							DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
							ivBg.setVisibility(View.VISIBLE);
						}
					}, 50);
					view.postDelayed(new Runnable() {
						@Override
						public void run() {
							rlPanel.setVisibility(View.VISIBLE);
						}
					}, 360);
				}
			});

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {

				}
			});
			dialog.setContentView(view);
			// Because the dialog is not cancelable, the back key does not dismiss it, and closing
			// always goes through the staged dismiss().
			dialog.setCancelable(false);
			ivClean.setVisibility(View.GONE);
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
	 * The bitmap is set before show so the background already holds the image when it fades in. A
	 * failure to show is logged, not thrown.
	 */
	public void show(Bitmap bgBitmap) {
		try {
			ivBg.setImageBitmap(bgBitmap);
		} catch (Exception e) {

		}
		try {
			dialog.show();
		} catch (Exception e) {
			LogHandler.LogE("彈出視窗", e.toString());
		}
	}

	public ViewGroup getViewGroup() {
		// The cast assumes the layout root is a LinearLayout; any other root type throws
		// ClassCastException.
		ViewGroup group = (LinearLayout) view;
		return group;
	}

	/**
	 * This reverses the show order. The panel is hidden at once and slides out in 300 ms, the
	 * background goes at 310 ms once the slide ends, and the dialog is dismissed at 610 ms after
	 * the 300 ms fade.
	 */
	public void dismiss() {
		LogHandler.LogE("DialogMarkMeetup", "dismiss");

		try {
			view.post(new Runnable() {
				@Override
				public void run() {
					rlPanel.setVisibility(View.GONE);
				}
			});
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
					ivBg.setVisibility(View.GONE);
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
			}, 610);
		} catch (Exception e) {

		}
	}

	@Override
	public void onClick(View v) {
		try {
			// The close button and the background both count as giving up: the callback hears
			// onGiveupPublish, then the dialog closes. The clear button empties the search, shows
			// the flag, and reloads the list with an empty keyword.
			switch (v.getId()){
				case R.id.ivBtnClose :
				case R.id.ivBg :
					if (this.markCallback != null) {
						this.markCallback.onGiveupPublish();
					}
					dismiss();
					break;
				case R.id.ivClean :
					etSearch.setText("");
					flagIn();
					vPostMark.onRefresh();
					break;
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Returns a screenshot of the root view, or null if capturing it fails.
	 */
	protected Bitmap getBg() {
		try {
			return BitmapHandler.getScreenShot((ViewGroup) view);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// The clear button tracks the text: typing "a" shows it, and deleting back to "" hides
			// it again.
			if (etSearch.getText().toString().length() > 0){
				ivClean.setVisibility(View.VISIBLE);
			} else {
				ivClean.setVisibility(View.GONE);
			}
		} catch (Exception e){

		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		LogHandler.LogE("onEditorAction", "actionId : " + actionId);
		// Both Search and Done hide the keyboard and reload the list; the list reads the keyword
		// back through onGetFilterKeyword. Returning false leaves the editor's default handling of
		// the action in place.
		if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE){
			try {
				dismissIMM(etSearch);

				vPostMark.onRefresh();
			} catch (Exception e){

			}
		}
		return false;
	}

	@Override
	public String onGetFilterKeyword() {
		try {
			return etSearch.getText().toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public void onPickMaatup(String meetupSid, String title, String records) {
		if(this.markCallback != null) {
			this.markCallback.onPickMaatup(meetupSid, title, records);
		}

		dismiss();
	}

	@Override
	public void flagIn() {
		try {
			if(vFlag.getVisibility() != View.VISIBLE){
				vFlag.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void flagOut() {
		try {
			if(vFlag.getVisibility() == View.VISIBLE){
				vFlag.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
	}

	@Override
	public BaseInterface getBaseInterface() {
		return listener.getBaseInterface();
	}

	public InitDialog initDialog(Context context) {
		return new InitDialog(context);
	}

	/**
	 * Implemented by the host: onPickMaatup receives the chosen meetup's id, title and records,
	 * and onGiveupPublish is called when the user closes without picking.
	 */
	public interface MarkMeetupCallBack {
		void onPickMaatup(String meetupSid, String title, String records);
		void onGiveupPublish();
	}
}
