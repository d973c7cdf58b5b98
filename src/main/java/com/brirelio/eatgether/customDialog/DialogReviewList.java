/*
 * Abstract full-screen list dialog that builds a shared layout in its constructor, wires a
 * vertical RecyclerView to a ReviewsListAdapter and plays staged show and dismiss animations over
 * a screenshot background. The expected order is construction, then initDialog to create the
 * Dialog and attach the view, then show(bitmap), which records a screen view, shows the dialog and
 * calls onRefresh. Subclasses supply the title, icon, counter text, top padding, screen name and
 * paging callbacks. The list container and adapter call back through the listener methods here,
 * which read scroll positions and sizes from the RecyclerView. The search box, clear button and
 * flag/counter views are handled here, while onFilter is an empty hook.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ReviewsListAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class DialogReviewList implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, CustomContainerRecycleView.UiListener, ReviewsListAdapter.AdapterListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Root of the inflated layout; it is set in the constructor, and almost every method below
     * reads views from it.
     */
    private View view = null;
    LinearLayout llDialog = null;
    LinearLayout llSearchView = null;
    RelativeLayout vCounterContainer = null;
    RelativeLayout rlPanel = null;
    ImageView ivBtnClose = null;
    ImageView ivBgCounterContainer = null;
    ImageView ivIcon = null;
    TextView tvTitle = null;
    TextView tvCounter = null;
    ImageView ivClean = null;
    RelativeLayout vFlag = null;
    EditText etSearch = null;
    CustomContainerRecycleView rvContainer = null;
    DialogBlurBgBlackView ivBg = null;
    BlurringCardView blurringView = null;
    /**
     * Stays null until initDialog runs; show, dismiss, isShowing and findView all go through it.
     */
    public Dialog dialog = null;
    LayoutInflater inflater = null;
    PixelTransfer pixelTransfer = null;
    DisplayMetrics metrics = null;
    InputMethodManager imm = null;
    private LayoutTransition fadeTransition = null;

    LinearLayoutManager rvManager = null;
    ReviewsListAdapter adapter = null;

    BaseInterface baseInterface = null;

    /**
     * Read by the layout manager's canScrollVertically override, so the user can scroll the list
     * only while this is true; the list container sets it through setCanScroll.
     */
    boolean canScroll = false;
    /**
     * Recomputed on every scroll-state change: true when the list cannot scroll any further down.
     */
    boolean isScrollToLast = true;

    /**
     * Holds in-flight subscriptions; clearing it cancels them, which the paging subclass does on
     * refresh and on failed responses.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LayoutTransition inoutTransition = null;
    private LayoutTransition scaleXTransition = null;
    private LayoutTransition alphaTransition = null;

    @Override
    public View getView(){
        return view;
    }

    public void setBaseInterface(BaseInterface baseInterface){
        this.baseInterface = baseInterface;
    }

    public abstract int getIconResource();

    public abstract String initCounterText();

    /**
     * Inflated by the base constructor, so an override runs before any subclass field initializer
     * and must not rely on subclass state.
     */
    public int getRootViewResource(){
        return R.layout.dialog_basal_list;
    }

    /**
     * Called from the constructor right after inflation, and it already calls getTtitleResource
     * and getIconResource there, so those overrides also run before subclass fields are
     * initialized.
     */
    public void onInitView(){
        ivBg = view.findViewById(R.id.ivBg);
        llDialog = view.findViewById(R.id.llDialog);
        llSearchView = view.findViewById(R.id.llSearchView);
        vCounterContainer = view.findViewById(R.id.vCounterContainer);
        rlPanel = view.findViewById(R.id.rlPanel);
        ivBtnClose = view.findViewById(R.id.ivBtnClose);
        ivIcon = view.findViewById(R.id.ivIcon);
        ivBgCounterContainer = view.findViewById(R.id.ivBgCounterContainer);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvCounter = view.findViewById(R.id.tvCounter);
        vFlag = view.findViewById(R.id.vFlag);
        etSearch = view.findViewById(R.id.etSearch);
        ivClean = view.findViewById(R.id.ivClean);
        blurringView = view.findViewById(R.id.blurringView);
        rvContainer = view.findViewById(R.id.rvContainer);
        tvTitle.setText(getTtitleResource());
        etSearch.setHint(R.string.txt_search_user);
        ivIcon.setImageResource(getIconResource());
    }

    public abstract String getTtitleResource();

    protected Context getContext(){
        return view.getContext();
    }

    public abstract String getScreenName();

    /**
     * Reapplies title and counter text for cases where the values behind them were set after
     * construction.
     */
    protected void onUpdateTop(){

        tvTitle.setText(getTtitleResource());
        tvCounter.setText(initCounterText());

    }

    @Override
    public BaseInterface getBaseInterface() {
        return baseInterface;
    }

    @Override
    public void onInvalidate() {

        // The whole body is guarded, so a failure such as a missing layout manager just skips the
        // blur update.
        try {
            // Blur only once the list is scrolled away from its first item
            if(getFirstPosition() == 0){
                // The blur source is changed only when its state actually differs, so repeated
                // callbacks at the same position do not reset it.
                if(blurringView.isBlurredViewExist()) blurringView.setBlurredView(null);
            }else{
                if(!blurringView.isBlurredViewExist()) blurringView.setBlurredView(rvContainer);
            }

            // The redraw is posted 10 ms later on the calling thread's looper, so it runs after
            // this callback returns; errors there are ignored.
            new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    try {
                        blurringView.invalidate();
                    }catch (Exception e){}
                }
            }.sendEmptyMessageDelayed(0, 10);
        }catch (Exception e){}

    }

    protected void onInit(){

        // Passes the subclass's top padding in dp to the adapter; the paging subclass calls this
        // from onRefresh after updating its header.
        adapter.onInit(getTopPaddingDP());

    }

    public abstract int getTopPaddingDP();

    public ViewGroup getViewGroup(){
        // Requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return (LinearLayout) view;
    }

    protected void dismissIMM(View view){
        try {
            // Hiding uses the view's window token; failures such as a view without a window are
            // ignored.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }catch (Exception e){}
    }

    protected void showIMM(View view){
        try {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }catch (Exception e){}
    }

    public Dialog getDialog(){
        return this.dialog;
    }

    public View findView(int id){
        // Searches the dialog window rather than the inflated view, so it throws if initDialog has
        // not run.
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * The bitmap becomes the background behind the panel; each step is guarded separately, so a
     * failed analytics call or bitmap does not stop the dialog from showing.
     */
    public void show(Bitmap bitmap){

        LogHandler.LogE("dialog", "show");

        try {
            baseInterface.getBaseInterface().gaCustomScreenView(getScreenName());
        }catch (Exception e){}

        try {
            ivBg.setImageBitmap(bitmap);
        } catch (Exception e) {}

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }

        // Runs even when dialog.show threw, so the subclass's data loading starts either way.
        onRefresh();

    }

    @Override
    public abstract boolean isVipLimitWork();

    @Override
    public abstract boolean isVipBannerShow();

    @Override
    public abstract boolean isSelf();

    public void dismiss(){

        LogHandler.LogE("dialog", "dismiss");

        // Dismissal runs in stages that reverse onShow: the panel is hidden first, the background
        // at 310 ms and the dialog at 610 ms, each delay just over the 300 ms layout transitions
        // set up in the constructor, so each step's animation ends before the next step starts.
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
                    }catch (Exception e){}
                }
            }, 610);

        }catch (Exception e){}

    }

    @Override
    public void onClick(View v) {

        try {
            // llDialog is also registered with this listener but matches no case, so a tap on it
            // is consumed without dismissing.
            switch (v.getId()){
                case R.id.ivClean:
                    // Setting empty text also fires afterTextChanged, which hides ivClean; the
                    // flag is then shown again and the list is filtered with the empty keyword.
                    etSearch.setText("");
                    flagIn();
                    onFilter();
                    break;
                case R.id.ivBtnClose:
                case R.id.ivBg:
                    dismiss();
                    break;
            }
        }catch (Exception e){}

    }

    @Override
    public Bitmap getScreenShot() {

        try {
            // Captures the dialog's own root; onShowVipOnlyHint passes this image to the next
            // dialog, and null is returned if the capture fails.
            return BitmapHandler.getScreenShot((ViewGroup) view);
        }catch (Exception e){
            return null;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {

        try {
            // The clear button is visible only while there is text to clear.
            if(etSearch.getText().toString().length() > 0){
                ivClean.setVisibility(View.VISIBLE);
            }else{
                ivClean.setVisibility(View.GONE);
            }
        }catch (Exception e){}

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        LogHandler.LogE("onEditorAction", "actionId : " + actionId);

        // Returning false leaves the editor's default handling in place.
        if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {

            try {

                // Search and done both take this path: the keyboard is hidden, then the list is
                // filtered.
                dismissIMM(etSearch);
                onFilter();

            }catch (Exception e){}

        }

        return false;

    }

    /**
     * Empty hook called by the clear button and the keyboard search action; an override can read
     * the text through onGetFilterKeyword.
     */
    public void onFilter(){

    }

    protected String onGetFilterKeyword(){

        try {
            return etSearch.getText().toString();
        }catch (Exception e){
            // An empty keyword is returned when the search text cannot be read.
            return "";
        }

    }

    @Override
    public void flagIn() {

        try {

            if(vFlag.getVisibility() != View.VISIBLE) vFlag.setVisibility(View.VISIBLE);

            // The width is written into the existing params object without a requestLayout call
            // here; the check skips the write when the width is already MATCH_PARENT.
            if(vCounterContainer.getLayoutParams().width != RelativeLayout.LayoutParams.MATCH_PARENT) vCounterContainer.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;

            if(ivBgCounterContainer.getVisibility() != View.VISIBLE)
                ivBgCounterContainer.setVisibility(View.VISIBLE);

        }catch (Exception e){}

    }

    @Override
    public void flagOut() {

        try {

            // Reverses flagIn: hides the flag, shrinks the counter container to WRAP_CONTENT and
            // hides its background.
            if(vFlag.getVisibility() == View.VISIBLE) vFlag.setVisibility(View.GONE);

            if(vCounterContainer.getLayoutParams().width == RelativeLayout.LayoutParams.MATCH_PARENT) vCounterContainer.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;

            if(ivBgCounterContainer.getVisibility() == View.VISIBLE) ivBgCounterContainer.setVisibility(View.GONE);

        }catch (Exception e){}

    }

    @Override
    public void onShowVipOnlyHint(int iconId, int hintTextID, int vipHintID) {

        try {
            // Resource ids are resolved to strings here and passed on together with a screenshot
            // of this dialog.
            baseInterface.onlyVipDialog(iconId, getContext().getResources().getString(hintTextID), getContext().getResources().getString(vipHintID),getScreenShot());
        }catch (Exception e){}

    }

    @Override
    public void onShowSpecificMemberReview(String memberId, String memberName) {}

    @Override
    public int getLastPosition() {
        // Only fully visible items count, so a partly shown last row yields the index before it,
        // and -1 when no item is fully visible; the cast relies on the LinearLayoutManager
        // installed in the constructor.
        return ((LinearLayoutManager)rvContainer.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        // onInvalidate compares this with 0 to decide whether the blur is attached.
        return ((LinearLayoutManager)rvContainer.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        return rvContainer.getHeight();
    }

    @Override
    public boolean hasLineLimit() {
        return false;
    }

    @Override
    public void setCanScroll(boolean isTrue) {
        this.canScroll = isTrue;
    }

    @Override
    public float getUsingHeight() {

        // Sums the heights of attached child views only; e.g. three laid-out rows of 200 px give
        // 600 even if the adapter holds more items. A failure returns the sum reached so far.
        int usingHeight = 0;

        try {
            for(int p = 0; p < rvContainer.getLayoutManager().getChildCount(); p++){
                usingHeight += rvContainer.getLayoutManager().getChildAt(p).getHeight();
            }
        }catch (Exception e){}

        return usingHeight;
    }

    @Override
    public abstract boolean isShowMoreEnterence();

    @Override
    public abstract void onFirstPage();

    @Override
    public abstract void onNextPage();

    @Override
    public float getBoxWidth() {
        return rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        if(rvContainer != null) rvContainer.scrollToPosition(position);
    }

    @Override
    public abstract void onRefresh();

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

        // Showing runs in stages: the background appears at 50 ms and the panel at 360 ms, after
        // the background's 300 ms fade; dismiss runs the same steps in reverse.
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

    /**
     * Builds the whole view tree and the list; the Dialog itself is only created later by
     * initDialog.
     */
    public DialogReviewList(Context context) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(getRootViewResource(), null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        onInitView();

        // The param types require llDialog's parent to be a RelativeLayout and rlPanel's parent to
        // be a LinearLayout; both views are set to fill their parent.
        RelativeLayout.LayoutParams lpContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        llDialog.setLayoutParams(lpContainer);

        LinearLayout.LayoutParams lpPanel = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlPanel.setLayoutParams(lpPanel);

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

        // Children appearing in llDialog slide up from one screen height below their place; e.g.
        // on a 2400 px tall display translationY goes from 2400 to 0 over 300 ms, and disappearing
        // children slide back down the same way.
        ObjectAnimator customAppearingAnim = ObjectAnimator.ofFloat(null, "translationY", (float)metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, customAppearingAnim);
        ObjectAnimator customDisappearingAnim = ObjectAnimator.ofFloat(null, "translationY", 0, (float)metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, customDisappearingAnim);

        RelativeLayout llBg = view.findViewById(R.id.llBg);
        LinearLayout llDialog = view.findViewById(R.id.llDialog);
        llBg.setLayoutTransition(fadeTransition);
        llDialog.setLayoutTransition(inoutTransition);
        vCounterContainer.setLayoutTransition(fadeTransition);
        // CHANGING is enabled so vFlag also animates bound changes of its children, not only
        // children appearing or disappearing.
        scaleXTransition.enableTransitionType(LayoutTransition.CHANGING);
        vFlag.setLayoutTransition(scaleXTransition);

        ivBtnClose.setOnClickListener(this);
        ivClean.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);

        // The list scrolls vertically only while canScroll is true.
        rvManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvContainer.setVerticalScrollBarEnabled(false);
        rvContainer.setHorizontalScrollBarEnabled(false);

        rvContainer.setUiListener(this);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Direction 1 asks whether the list can still scroll downward.
                if(!recyclerView.canScrollVertically(1)){
                    isScrollToLast = true;
                }else{
                    isScrollToLast = false;
                }

            }
        });

        rvContainer.setHasFixedSize(true);
        rvContainer.setLayoutManager(rvManager);

        adapter = new ReviewsListAdapter(context);
        rvContainer.setAdapter(adapter);

        // The adapter gets this object as its listener, so the overridden callbacks in this class
        // answer its requests.
        adapter.setListener(this);

    }

    /**
     * Must be called once before show, because it assigns the dialog field.
     */
    public InitDialog initDialog(Context context){
        return new InitDialog(context);
    }

    public class InitDialog{

        private InitDialog(Context context){

            // Translucent themed dialog whose window is stretched to full width and height when it
            // is created.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams mWindowAttributes = getWindow().getAttributes();
                    mWindowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    mWindowAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(mWindowAttributes);

                }
            };
            dialog.setOnShowListener(DialogReviewList.this);
            dialog.setOnDismissListener(DialogReviewList.this);
            // Attaches the view built by the constructor; the show and dismiss listeners set above
            // run the staged animations.
            dialog.setContentView(view);
            dialog.setCancelable(true);

            // The clear button starts hidden because the search box starts empty, and
            // afterTextChanged updates it from then on.
            ivClean.setVisibility(View.GONE);

        }

    }

}
