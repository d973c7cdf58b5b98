/*
 * Shows a full-screen donation dialog where the user picks one of six in-app plans (three present
 * bundles and three VIP terms) and writes a short message. When the donate button is tapped, it
 * hands the chosen ProductDetails and the text to a DialogListener. The constructor inflates and
 * wires the views. Callers must then set baseInterface, listener, priceList and skuList and call
 * initDialog before show, because clicks, show and its delayed steps read those fields. The picked
 * product ID lives in skuID and, with the message length, decides whether the donate button is
 * enabled. Showing and dismissing are staged with posted delays so the layout transitions run one
 * after another.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CountWithEditText;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.HashMap;

/**
 * Acts as its own click and text listener, so every registered view routes into onClick and every
 * edit of etInput into afterTextChanged.
 */
public class DialogPickAIapDonatePlan implements View.OnClickListener, TextWatcher {
    public Dialog dialog;
    private View view;
    /**
     * fadeTransition keeps LayoutTransition's default animators and goes on rlBg; inoutTransition
     * replaces the appear and disappear animators with a vertical slide and goes on llDialog.
     */
    private LayoutTransition fadeTransition, inoutTransition;

    BaseInterface baseInterface = null;
    DialogListener listener;

    DialogBlurBgBlackView ivBg;
    RelativeLayout rlBg;
    LinearLayout llDialog, llPanel, vPickIap, vBtnWines50000, vBtnWines5000, vBtnWines1000, vBtnVip_12, vBtnVip_3, vBtnVip_1;
    ImageView ivQuest;
    TextView tvCancel, tvWines50000Cost, tvWines5000Cost, tvWines1000Cost, tvVip12Cost, tvVip3Cost, tvVip1Cost;
    Button btnDonate, btnDefaultMsg_1, btnDefaultMsg_2, btnDefaultMsg_3, btnDefaultMsg_4, btnDefaultMsg_5;
    CountWithEditText etInput;
    LinearLayout vVipHint;
    /**
     * Product ID of the picked plan; the empty string means no plan is picked, which keeps the
     * donate button disabled.
     */
    String skuID = "";
    /**
     * Display price text keyed by product ID, read 660 ms after the dialog shows to fill the cost
     * labels.
     */
    HashMap<String, String> priceList;
    /**
     * ProductDetails keyed by the same product IDs; the donate button looks up skuID here.
     */
    HashMap<String, ProductDetails> skuList;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    /**
     * The view is inflated with no parent, so it gets its window layout only when InitDialog
     * passes it to setContentView.
     */
    public DialogPickAIapDonatePlan(Context context){
        GaHelper.getInstance().initFirebaseAnalytics(context);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_pick_a_iap_donate_plan, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        // initView must run before initAction and before the transitions are attached, since both
        // use the fields it fills; a failure inside initView is only logged, leaving the fields
        // after the failing lookup null.
        initView();
        initAction();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Panel slides in from the bottom of the screen and back out
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0f).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        // Both animators are built with a null target; LayoutTransition sets the child being shown
        // or hidden as the target when it runs them. Example: on a 2000 px tall screen an
        // appearing child starts 2000 px down and moves to 0 over 300 ms.
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        ObjectAnimator disAppearingAnim = ObjectAnimator.ofFloat(null, "translationY", 0f, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disAppearingAnim);

        // Visibility changes of direct children of rlBg fade, while those of direct children of
        // llDialog slide.
        rlBg.setLayoutTransition(fadeTransition);
        llDialog.setLayoutTransition(inoutTransition);
    }

    public void setBaseInterface(BaseInterface baseInterface){
        this.baseInterface = baseInterface;
    }

    protected void initView(){
        try {
            ivBg = view.findViewById(R.id.ivBg);
            rlBg = view.findViewById(R.id.rlBg);
            llDialog = view.findViewById(R.id.llDialog);
            llPanel = view.findViewById(R.id.llPanel);
            vPickIap = view.findViewById(R.id.vPickIap);
            vBtnWines50000 = view.findViewById(R.id.vBtnWines50000);
            vBtnWines5000 = view.findViewById(R.id.vBtnWines5000);
            vBtnWines1000 = view.findViewById(R.id.vBtnWines1000);
            vBtnVip_12 = view.findViewById(R.id.vBtnVip_12);
            vBtnVip_3 = view.findViewById(R.id.vBtnVip_3);
            vBtnVip_1 = view.findViewById(R.id.vBtnVip_1);
            vVipHint = view.findViewById(R.id.vVipHint);
            ivQuest = view.findViewById(R.id.ivQuest);
            tvCancel = view.findViewById(R.id.tvCancel);
            tvWines50000Cost = view.findViewById(R.id.tvWines50000Cost);
            tvWines5000Cost = view.findViewById(R.id.tvWines5000Cost);
            tvWines1000Cost = view.findViewById(R.id.tvWines1000Cost);
            tvVip12Cost = view.findViewById(R.id.tvVip12Cost);
            tvVip3Cost = view.findViewById(R.id.tvVip3Cost);
            tvVip1Cost = view.findViewById(R.id.tvVip1Cost);
            etInput = view.findViewById(R.id.etInput);
            // The 30 passed here matches the bound in onCheckDonateButtonEnable and the hint set
            // in InitDialog; they need to change together.
            etInput.setLimit(30);
            btnDonate = view.findViewById(R.id.btnDonate);
            btnDefaultMsg_1 = view.findViewById(R.id.btnDefaultMsg_1);
            btnDefaultMsg_2 = view.findViewById(R.id.btnDefaultMsg_2);
            btnDefaultMsg_3 = view.findViewById(R.id.btnDefaultMsg_3);
            btnDefaultMsg_4 = view.findViewById(R.id.btnDefaultMsg_4);
            btnDefaultMsg_5 = view.findViewById(R.id.btnDefaultMsg_5);
        }
        catch (Exception e){
            LogHandler.LogE("initView", e.toString());
        }
    }

    protected void initAction(){
        try {
            ivBg.setOnClickListener(this);
            // llDialog is registered although onClick has no branch for its id, so a tap on it
            // only calls zap and is consumed there instead of reaching views behind it.
            llDialog.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            ivQuest.setOnClickListener(this);
            vBtnWines50000.setOnClickListener(this);
            vBtnWines5000.setOnClickListener(this);
            vBtnWines1000.setOnClickListener(this);
            vBtnVip_12.setOnClickListener(this);
            vBtnVip_3.setOnClickListener(this);
            vBtnVip_1.setOnClickListener(this);
            btnDonate.setOnClickListener(this);
            btnDefaultMsg_1.setOnClickListener(this);
            btnDefaultMsg_2.setOnClickListener(this);
            btnDefaultMsg_3.setOnClickListener(this);
            btnDefaultMsg_4.setOnClickListener(this);
            btnDefaultMsg_5.setOnClickListener(this);
            etInput.addTextChangedListener(this);
        }
        catch (Exception e){
            LogHandler.LogE("initAction", e.toString());
        }
    }

    /**
     * Every click first calls baseInterface.zap, so baseInterface must be set before the dialog is
     * used; any exception, including a null there, is swallowed and the click has no effect.
     */
    @Override
    public void onClick(View v) {
        String skuID1 = "v4_eatgether_present_50000";
        String skuID2 = "v4_eatgether_present_5000";
        String skuID3 = "v4_eatgether_present_1000";
        String skuID6 = "v4_eatgether_present_vip_twelve_month";
        String skuID7 = "v4_eatgether_present_vip_three_month";
        String skuID8 = "v4_eatgether_present_vip_one_month";
        try {
            baseInterface.zap();
            int id = v.getId();
            // Quick-message buttons append their own label to the current text and move the cursor
            // to the end; the edit fires afterTextChanged, which rechecks the 30-character bound.
            if (id == R.id.btnDefaultMsg_1
                    || id == R.id.btnDefaultMsg_2
                    || id == R.id.btnDefaultMsg_3
                    || id == R.id.btnDefaultMsg_4
                    || id == R.id.btnDefaultMsg_5) {
                String text = ((Button) v).getText().toString();
                etInput.setText(etInput.getText() + text);
                etInput.setSelection(etInput.getText().length());
            }
            else if (id == R.id.btnDonate) {
                // The button is enabled only while skuID is non-empty, so the lookup uses a picked
                // ID; the message is passed as typed.
                listener.onRequestDonate(skuList.get(skuID), etInput.getText().toString());
            }
            else if (id == R.id.vBtnWines50000) {
                // Tapping a plan row toggles it: with skuID empty, a tap here sets it to skuID1
                // and a second tap clears it back to empty. Tapping another row replaces the ID,
                // so at most one plan is picked at a time.
                skuID = (skuID.equals(skuID1)) ? ("") : (skuID1);
                onSetButtonBg();
            }
            else if (id == R.id.vBtnWines5000) {
                skuID = (skuID.equals(skuID2)) ? ("") : (skuID2);
                onSetButtonBg();
            }
            else if (id == R.id.vBtnWines1000) {
                skuID = (skuID.equals(skuID3)) ? ("") : (skuID3);
                onSetButtonBg();
            }
            else if (id == R.id.vBtnVip_12) {
                skuID = (skuID.equals(skuID6)) ? ("") : (skuID6);
                onSetButtonBg();
            }
            else if (id == R.id.vBtnVip_3) {
                skuID = (skuID.equals(skuID7)) ? ("") : (skuID7);
                onSetButtonBg();
            }
            else if (id == R.id.vBtnVip_1) {
                skuID = (skuID.equals(skuID8)) ? ("") : (skuID8);
                onSetButtonBg();
            }
            else if (id == R.id.ivQuest) {
                // The help dialog gets a screenshot of this dialog's view as its background, as
                // does the confirmation below.
                HintWhatDonateIsDialog dialog = new HintWhatDonateIsDialog(view.getContext());
                dialog.initDialog(view.getContext());
                dialog.show(getBg());
            }
            else if (id == R.id.tvCancel || id == R.id.ivBg) {
                // Cancel and background taps ask for confirmation first; only onCancelDialogButton
                // closes this dialog, while onOkDialogButton leaves it open.
                DialogTwoButton twoButtonDialog = new DialogTwoButton(view.getContext());
                twoButtonDialog.setListener(new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                    }

                    @Override
                    public void onCancelDialogButton() {
                        dismiss();
                    }
                });
                // The confirmation cannot be closed with back, so one of its two buttons must be
                // chosen.
                twoButtonDialog.setCancelable(false);
                twoButtonDialog.initDialog(view.getContext(), R.drawable.alert, view.getContext().getString(R.string.txt_donate_giveup), view.getContext().getString(R.string.txt_donate_hint_4), view.getContext().getString(R.string.txt_consider_2), view.getContext().getString(R.string.txt_give_up));
                twoButtonDialog.show(getBg());
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Redraws the plan rows from skuID: it clears every row background first so an earlier pick
     * loses its highlight, then highlights the one matching row.
     */
    private void onSetButtonBg(){
        Bundle bundle = new Bundle();
        try {
            final String wineID1 = "v4_eatgether_present_50000";
            final String wineID2 = "v4_eatgether_present_5000";
            final String wineID3 = "v4_eatgether_present_1000";
            final String wineID6 = "v4_eatgether_present_vip_twelve_month";
            final String wineID7 = "v4_eatgether_present_vip_three_month";
            final String wineID8 = "v4_eatgether_present_vip_one_month";

            vBtnWines50000.setBackgroundResource(0);
            vBtnWines5000.setBackgroundResource(0);
            vBtnWines1000.setBackgroundResource(0);
            vBtnVip_12.setBackgroundResource(0);
            vBtnVip_3.setBackgroundResource(0);
            vBtnVip_1.setBackgroundResource(0);
            String hint = "";

            // A string switch compares with equals; an empty skuID matches no case, so no row is
            // highlighted and hint stays empty.
            switch (skuID){
                case wineID1:
                    vBtnWines50000.setBackgroundResource(R.drawable.bg_golden_yellow_20dp);
                    hint = "贊助項目 : 50000酒杯";
                    break;
                case wineID2:
                    vBtnWines5000.setBackgroundResource(R.drawable.bg_golden_yellow_20dp);
                    hint = "贊助項目 : 5000酒杯";
                    break;
                case wineID3:
                    vBtnWines1000.setBackgroundResource(R.drawable.bg_golden_yellow_20dp);
                    hint = "贊助項目 : 1000酒杯";
                    break;
                case wineID6:
                    vBtnVip_12.setBackgroundResource(R.drawable.bg_golden_yellow_20dp);
                    hint = "贊助項目 : 12個月VIP";
                    break;
                case wineID7:
                    vBtnVip_3.setBackgroundResource(R.drawable.bg_golden_yellow_20dp);
                    hint = "贊助項目 : 3個月VIP";
                    break;
                case wineID8:
                    vBtnVip_1.setBackgroundResource(R.drawable.bg_golden_yellow_20dp);
                    hint = "贊助項目 : 1個月VIP";
                    break;
            }

            // An analytics event is logged only when a plan was picked, not when one was cleared.
            if(!TextUtils.isEmpty(hint)){
                bundle.putString("點擊", hint);

                GaHelper.getInstance().gaEvent("贊助", bundle);
            }

            // Re-evaluated here because picking or clearing a plan changes the first condition of
            // the check.
            btnDonate.setEnabled(onCheckDonateButtonEnable());
        }
        catch (Exception e){

        }
    }

    // A plan must be picked and the message must fit the 30 character limit
    private boolean onCheckDonateButtonEnable(){
        // Example: with a plan picked, a 30-character message enables the button and a
        // 31-character one disables it.
        if(skuID.equals("")){
            return false;
        }
        return etInput.getText().toString().length() <= 30;
    }

    /**
     * Screenshots this dialog's root view for use as a child dialog's background; returns null if
     * the capture throws.
     */
    protected Bitmap getBg(){
        try {
            return BitmapHandler.getScreenShot((ViewGroup) view);
        }
        catch (Exception e){
            return null;
        }
    }

    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Valid only after initDialog has created the dialog; before that getDialog returns null.
     */
    public View findView(int resource_id){
        return getDialog().getWindow().findViewById(resource_id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Must be called before show, findView or isShowing, since it creates the Dialog and attaches
     * the view.
     */
    public InitDialog initDialog(Context context){
        return new InitDialog(context);
    }

    /**
     * Has a private constructor, so the only way to build the dialog is through initDialog; it
     * writes the outer dialog field.
     */
    public class InitDialog{
        private InitDialog(Context context){
            dialog = new Dialog(context, R.style.TranslucentThemeSelector){
                // Stretches the window to fill both dimensions and uses pan mode, so the keyboard
                // shifts the window content up rather than resizing the layout.
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    int width = WindowManager.LayoutParams.MATCH_PARENT;
                    int height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.width = width;
                    lp.height = height;
                    getWindow().setAttributes(lp);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            };
            // Reveals layers in steps about 300 ms apart, matching the 300 ms transitions:
            // background at 50 ms, panel at 360 ms, price labels and plan rows at 660 ms, VIP hint
            // at 960 ms.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // priceList must be set before this runs; an ID missing from it passes
                            // null to setText.
                            tvWines50000Cost.setText(priceList.get("v4_eatgether_present_50000"));
                            tvWines5000Cost.setText(priceList.get("v4_eatgether_present_5000"));
                            tvWines1000Cost.setText(priceList.get("v4_eatgether_present_1000"));
                            tvVip12Cost.setText(priceList.get("v4_eatgether_present_vip_twelve_month"));
                            tvVip3Cost.setText(priceList.get("v4_eatgether_present_vip_three_month"));
                            tvVip1Cost.setText(priceList.get("v4_eatgether_present_vip_one_month"));
                            vPickIap.setVisibility(View.VISIBLE);
                        }
                    }, 660);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vVipHint.setVisibility(View.VISIBLE);
                            // Pairs with showLoadingDialog in show, so the loading indicator stays
                            // up until the last layer has appeared.
                            baseInterface.dismissLoadingDialog();
                        }
                    }, 960);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            dialog.setContentView(view);
            // Not cancelable, so back presses and outside taps don't close it; closing goes
            // through dismiss, which runs the staged hide.
            dialog.setCancelable(false);
            etInput.setHint(view.getContext().getString(R.string.txt_comment_limit, "30"));
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * The background image is set in its own try so a failure there does not stop the dialog from
     * showing.
     */
    public void show(Bitmap bg){
        LogHandler.LogE("DialogPickAIapDonatePlan", "show");
        try {
            ivBg.setImageBitmap(bg);
        }
        catch (Exception e){

        }
        try {
            baseInterface.showLoadingDialog();
            dialog.show();
        }
        catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides layers in the reverse order of the show sequence, about 300 ms apart, and closes the
     * window at 1210 ms after the last slide-out has run. The loading dialog is closed at once in
     * case the show sequence had not reached 960 ms yet.
     */
    public void dismiss(){
        try {
            baseInterface.dismissLoadingDialog();
            view.post(new Runnable() {
                @Override
                public void run() {
                    vVipHint.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vPickIap.setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    llPanel.setVisibility(View.GONE);
                }
            }, 610);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivBg.setVisibility(View.GONE);
                }
            }, 910);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Needs its own try because it runs later on the view's queue, outside the
                    // outer try.
                    try {
                        dialog.dismiss();
                    }
                    catch (Exception e){

                    }
                }
            }, 1210);
        }
        catch (Exception e){

        }
    }

    /**
     * Must be set before show, because the show sequence reads it.
     */
    public void setPriceList(HashMap<String, String> priceList){
        this.priceList = priceList;
    }

    /**
     * Its keys must match the product IDs in onClick for the donate lookup to find a product.
     */
    public void setSkuList(HashMap<String, ProductDetails> skuList){
        this.skuList = skuList;
    }

    /**
     * Only afterTextChanged is used; the other two TextWatcher callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after every edit, typed or appended by a quick-message button, and updates the donate
     * button.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            btnDonate.setEnabled(onCheckDonateButtonEnable());
        }
        catch (Exception e){

        }
    }

    /**
     * Receives the picked plan's ProductDetails from skuList and the message text when the donate
     * button is tapped.
     */
    public interface DialogListener{
        void onRequestDonate(ProductDetails sku, String msg);
    }
}
