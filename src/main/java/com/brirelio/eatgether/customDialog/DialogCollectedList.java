/*
 * A full-screen list dialog base class. The constructor inflates the root layout, binds the views
 * through onInitView, wires the click, text and editor-action listeners, builds the layout
 * transitions and attaches a CollectedListAdapter to a RecyclerView whose vertical scrolling
 * depends on the canScroll flag. The dialog field is assigned only inside InitDialog, so
 * initDialog must run before show, dismiss, isShowing, findView or getDialog. Showing reveals the
 * background and then the panel through delayed posts, and dismiss hides them in the reverse order
 * on a timer before closing the window. Subclasses supply the title, icon, counter text, paging
 * and refresh, and can react through onFilter, onNextPage and onDismiss.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.CollectedListAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One instance serves as the click, text, editor-action, container UI, adapter and dialog-dismiss
 * listener, so every callback shares the view fields below.
 */
public abstract class DialogCollectedList implements View.OnClickListener
                                                    , TextWatcher
                                                    , TextView.OnEditorActionListener
                                                    , CustomContainerRecycleView.UiListener
                                                    , CollectedListAdapter.AdapterListener
                                                    , DialogInterface.OnDismissListener {

    /**
     * Stays null until initDialog builds the InitDialog.
     */
    public Dialog dialog;
    /**
     * The inflated root is reused as the dialog content and as the anchor for every delayed post
     * in show and dismiss.
     */
    private View view;
    LayoutInflater inflater;
    LinearLayout llDialog, llSearchView;
    RelativeLayout vCounterContainer, rlPanel;
    DialogBlurBgBlackView ivBg;
    ImageView ivBtnClose, ivIcon, ivBgCounterContainer ;
    TextView tvTitle, tvCounter;
    RelativeLayout vFlag;
    EditText etSearch;
    ImageView ivClean;
    BlurringCardView blurringView;
    CustomContainerRecycleView rvContainer;
    LinearLayoutManager rvManager = null;
    CollectedListAdapter adapter = null;
    /**
     * Read by the layout manager's canScrollVertically override and changed through setCanScroll.
     * While it is false the list will not scroll vertically.
     */
    boolean canScroll = false;
    /**
     * The scroll listener sets this to true whenever the list cannot move further down, for
     * example after the user stops at the last item.
     */
    boolean isScrollToLast = true;

    /**
     * These hooks, together with getRootViewResource and onInitView, are called from the
     * constructor, so subclass overrides run before the subclass's own field initializers.
     */
    public abstract String initCounterText();
    public abstract int getTtitleResource();
    public abstract int getIconResource();
    public abstract void onRefresh();
    public abstract int getLastPage();
    public abstract int getTopPaddingDP();
    public abstract String getScreenName();

    private LayoutTransition fadeTransition, inoutTransition, scaleXTransition, alphaTransition;
    /**
     * Holds RxJava subscriptions created by subclasses so that they can be cleared together.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    InputMethodManager imm;

    /**
     * The order here matters: view has to be inflated before onInitView calls findViewById on it,
     * and the fields have to be bound before the layout params and listeners below use them.
     */
    public DialogCollectedList(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(this.getRootViewResource() , null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        onInitView();

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        llDialog.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams21 = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rlPanel.setLayoutParams(layoutParams21);

        // llDialog has no case in onClick, so taps on it do nothing there, while taps on ivBg
        // dismiss the dialog.
        ivBg.setOnClickListener(this);
        llDialog.setOnClickListener(this);

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        scaleXTransition = new LayoutTransition();
        scaleXTransition.setDuration(300);
        alphaTransition = new LayoutTransition();
        alphaTransition.setDuration(200);

        // A child appearing in llDialog slides up from one screen height to zero over 300 ms. On a
        // screen 2000 pixels tall, translationY animates from 2000 to 0.
        ObjectAnimator appearing = android.animation.ObjectAnimator.ofFloat(
                null,
                "translationY",
                new float[]{metrics.heightPixels,0.0f* metrics.heightPixels}
        ).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearing);
        // The reverse of the appearing animation: a disappearing child slides down from 0 to a
        // full screen height.
        ObjectAnimator disappearing = ObjectAnimator.ofFloat(
                null,
                "translationY",
                new float[]{0.0f*metrics.heightPixels, metrics.heightPixels }
        ).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearing);
        ((RelativeLayout)view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout)view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);
        vCounterContainer.setLayoutTransition(fadeTransition);
        // CHANGING is off by default in LayoutTransition. Turning it on lets vFlag animate size
        // changes, not only children being added or removed.
        scaleXTransition.enableTransitionType(LayoutTransition.CHANGING);
        vFlag.setLayoutTransition(scaleXTransition);

        ivBtnClose.setOnClickListener(this);
        ivClean.setOnClickListener(this);

        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);

        rvManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(RecyclerView.VERTICAL);
        rvContainer.setVerticalScrollBarEnabled(false);
        rvContainer.setHorizontalScrollBarEnabled(false);
        rvContainer.setUiListener(this);
        // canScrollVertically(1) is false once the list has reached its bottom edge, so
        // isScrollToLast is re-evaluated every time the scroll state changes.
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)){
                    isScrollToLast = true;
                }else{
                    isScrollToLast = false;
                }
            }
        });
        rvContainer.setHasFixedSize(true);
        rvContainer.setLayoutManager(rvManager);

        adapter = new CollectedListAdapter(context);
        rvContainer.setAdapter(adapter);
        // The context has to implement BaseInterface, otherwise this cast throws a
        // ClassCastException.
        adapter.setBaseInterface(((BaseInterface)context));
        adapter.setListener(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * An overriding layout must still contain every id that onInitView and the constructor look
     * up, including llBg and llDialog.
     */
    public int getRootViewResource(){
        return R.layout.dialog_basal_list;
    }

    /**
     * A missing id makes findViewById return null here, and the constructor then throws when it
     * uses that field.
     */
    public void onInitView() {
        ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llSearchView = (LinearLayout) view.findViewById(R.id.llSearchView);
        vCounterContainer = (RelativeLayout) view.findViewById(R.id.vCounterContainer);
        rlPanel = (RelativeLayout)view.findViewById(R.id.rlPanel);
        ivBtnClose = (ImageView) view.findViewById(R.id.ivBtnClose);
        ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        ivBgCounterContainer = (ImageView) view.findViewById(R.id.ivBgCounterContainer);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvCounter = (TextView) view.findViewById(R.id.tvCounter);
        vFlag = (RelativeLayout) view.findViewById(R.id.vFlag);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        ivClean = (ImageView) view.findViewById(R.id.ivClean);
        blurringView = (BlurringCardView) view.findViewById(R.id.blurringView);
        rvContainer = (CustomContainerRecycleView) view.findViewById(R.id.rvContainer);

        tvTitle.setText(getTtitleResource());
        etSearch.setHint(R.string.txt_search_user);
        ivIcon.setImageResource(getIconResource());
    }

    /**
     * This is the context the view was inflated with.
     */
    protected Context getContext() {
        return view.getContext();
    }

    /**
     * The constructor is private, so instances come only from initDialog.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            // Sets the window to MATCH_PARENT in both directions so the content covers the whole
            // screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };

            // The background appears 50 ms after the dialog shows and the panel at 360 ms, so the
            // panel follows the background's 300 ms fade.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView)view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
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
            dialog.setOnDismissListener(DialogCollectedList.this);
            // A view can have only one parent, so a second initDialog on the same instance fails
            // here with an IllegalStateException.
            dialog.setContentView(view);
            dialog.setCancelable(true);
            // The clear button stays hidden until afterTextChanged sees some text.
            ivClean.setVisibility(View.GONE);
        }
    }

    protected void onUpdateMemberCounter(){
        tvCounter.setText(initCounterText());
    }

    // Blur only while the list is scrolled away from its first item, then redraw the blur shortly after
    public void onInvalidate(){
        try {
            if (getFirstPosition() == 0) {
                if (blurringView.isBlurredViewExist()) {
                    blurringView.setBlurredView(null);
                }
            } else if (!blurringView.isBlurredViewExist()) {
                blurringView.setBlurredView(rvContainer);
            }
            // The Handler binds to the calling thread's Looper. The 10 ms delay redraws the blur
            // after the blurred view has been set or cleared.
            Handler invalidate = new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try {
                        blurringView.invalidate();
                    }catch (Exception e){

                    }
                }
            };
            invalidate.sendEmptyMessageDelayed(0,10);
        }catch (Exception e){

        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
     */
    protected void dismissIMM(View editText){
        try {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){

        }
    }

    protected void showIMM(View editText){
        try {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }catch (Exception e){

        }
    }

    public Dialog getDialog(){
        return dialog;
    }

    /**
     * The window exists only after initDialog, so this throws before that.
     */
    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * onInit runs even if dialog.show throws, so the adapter is initialised either way.
     */
    public void show(){
        LogHandler.LogE("dialog", "show");
        try {
            dialog.show();
        }catch (Exception e){
            LogHandler.LogE("\u5f48\u51fa\u8996\u7a97", e.toString());
        }
        onInit();
    }

    /**
     * The subclass's top padding in dp is passed to the adapter each time the dialog is shown.
     */
    protected void onInit(){
        adapter.onInit(getTopPaddingDP());
    }

    /**
     * The root layout has to be a LinearLayout, or this cast throws.
     */
    public ViewGroup getViewGroup(){
        return (LinearLayout) view;
    }

    /**
     * Hides the panel on the next frame, the background at 310 ms (just after the 300 ms
     * transition), then closes the window at 610 ms, which in turn triggers onDismiss.
     */
    public void dismiss(){
        LogHandler.LogE("dialog", "dismiss");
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
                    ((DialogBlurBgBlackView)view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 310);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    }catch (Exception e){

                    }
                }
            }, 610);

        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivClean: {
                    // Clearing the text fires afterTextChanged, which hides ivClean again.
                    etSearch.setText("");

                    // Restores the flag and counter layout, then filters again with an empty
                    // keyword.
                    flagIn();
                    onFilter();
                    break;
                }

                case R.id.ivBtnClose:
                case R.id.ivBg:
                {

                    dismiss();

                    break;
                }
            }
        }catch (Exception e){

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * This only toggles the clear button. Filtering happens on an IME action or on a tap on clear,
     * not on each keystroke.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (etSearch.getText().toString().length() > 0) {
                ivClean.setVisibility(View.VISIBLE);
            } else {
                ivClean.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }

    /**
     * Both branches return false, so the default IME handling still runs. Only Search or Done hide
     * the keyboard and trigger onFilter.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogHandler.LogE("onEditorAction", "actionId : " + actionId);
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                dismissIMM(etSearch);

                onFilter();
            }catch (Exception e){

            }
            return false;
        }
        return false;
    }


    /**
     * An empty hook. Subclasses read the keyword through onGetFilterKeyword.
     */
    public void onFilter(){}

    /**
     * Returns an empty string if reading the field fails, so callers never get null.
     */
    protected String onGetFilterKeyword(){
        try{
            return etSearch.getText().toString();
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Shows the flag, stretches the counter container to full width and shows its background.
     * flagOut undoes these three steps.
     */
    @Override
    public void flagIn(){
        try {
            if (vFlag.getVisibility() != View.VISIBLE) {
                vFlag.setVisibility(View.VISIBLE);
            }

            // The width is changed on the existing params object, so it takes effect on the next
            // layout pass.
            if (vCounterContainer.getLayoutParams().width != RelativeLayout.LayoutParams.MATCH_PARENT) {
                vCounterContainer.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
            if (ivBgCounterContainer.getVisibility() != View.VISIBLE){
                ivBgCounterContainer.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void flagOut(){try {
            if (vFlag.getVisibility() == View.VISIBLE) {
                vFlag.setVisibility(View.GONE);
            }

            if (vCounterContainer.getLayoutParams().width == RelativeLayout.LayoutParams.MATCH_PARENT) {
                vCounterContainer.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }
            if (ivBgCounterContainer.getVisibility() == View.VISIBLE){
                ivBgCounterContainer.setVisibility(View.GONE);
        }
        }catch (Exception e){

        }
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) when no item is fully visible.
     */
    @Override
    public int getLastPosition() {
        return ((LinearLayoutManager)rvContainer.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        // This also returns -1 when no item is fully visible, which onInvalidate treats as
        // scrolled and so turns the blur on.
        return ((LinearLayoutManager)rvContainer.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void onNextPage() {

    }

    @Override
    public float getBoxHeight() {
        return rvContainer.getHeight();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Sums only the attached child views, not the whole data set. Three children of 200 px give
     * 600. If an exception occurs, the total gathered so far is returned.
     */
    @Override
    public float getUsingHeight() {
        int height = 0;
        try {
            for (int i = 0; i < rvContainer.getLayoutManager().getChildCount(); i++) {
                height = height + rvContainer.getLayoutManager().getChildAt(i).getHeight();
            }
        }catch (Exception e){

        }
        return height;
    }

    @Override
    public float getBoxWidth() {
        return rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        // Guards against a call made before the views are bound.
        if (rvContainer != null) {
            rvContainer.scrollToPosition(position);
        }
    }

    public InitDialog initDialog(Context context){
        return new InitDialog(context);
    }

    /**
     * Returns null if capturing the screenshot fails.
     */
    public Bitmap getScreenShot(){
        try {
            return BitmapHandler.getScreenShot((ViewGroup) view);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Does nothing by default. Subclasses override it to release their own resources.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
