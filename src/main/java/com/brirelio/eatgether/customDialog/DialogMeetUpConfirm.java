/*
 * Shows a full-screen confirmation dialog over a blurred background, with an icon, title, subtitle
 * and OK/Cancel buttons, plus optional remark rows, a gift/wine summary with the user's photo, and
 * a wine purchase panel. The constructor inflates the layout from getRootViewRes, looks up the
 * views and prepares a spring that slides the panel up from below the screen. setDelete and
 * setCancelable are read when initDialog builds the Dialog, so they must be called first, and
 * initDialog must run before show. Entry and exit are staged with delayed posts on the shared
 * view, timed to the 300 ms layout transitions.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.Model.IconText;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

public class DialogMeetUpConfirm implements DialogInterface.OnShowListener{
    LayoutInflater inflater;
    public Dialog dialog;
    public View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    /**
     * Receives OK and Cancel taps; both buttons close the dialog whether or not a listener is set.
     */
    DialogTwoButton.DialogListener listener;
    boolean isDelete=false;
    boolean cancelable=true;
    PurchaseListener purchaseListener = null;
    LinearLayout llBtnBox;
    RelativeLayout rlBox;
    LinearLayout llPurchase;
    RelativeLayout rlSpace;
    Button btnPurchase;
    AnimePlusWines tvWine;
    private TextView tvWineAmount;
    private TextView tvGiftAmount;
    private CirclePhoto ivPhoto;
    private MembershipStatusIconView vipStatus;
    private View vDivision;
    private ConstraintLayout clUserGain;
    private LinearLayout llWine;
    private LinearLayout llGift;

    LinearLayout llDialog;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    /**
     * The argument goes straight to setBackgroundColor, so it must be a resolved color value
     * rather than a resource ID.
     */
    public void setHintBgColor(int colorRes){
        rlBox.setBackgroundColor(colorRes);
    }

    /**
     * Switches on purchase mode. The purchase button notifies purchaseListener, if one is set, and
     * then always dismisses. The wine view starts at the given glass count and is shown, while
     * rlSpace and llPurchase are hidden.
     */
    public void setPurchasePanel(int currentWinrGlass){
        btnPurchase.setOnClickListener(view1 -> {
            if (this.purchaseListener != null){
                this.purchaseListener.onPurchaseGlass();
            }
            dismiss();
        });
        tvWine.initValue(currentWinrGlass);
        tvWine.setVisibility(View.VISIBLE);

        rlSpace.setVisibility(View.GONE);
        llPurchase.setVisibility(View.GONE);
    }

    public DialogMeetUpConfirm(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getRootViewRes is called from the constructor so that a subclass can supply its own
        // layout. That layout must contain every ID looked up below, and the override runs before
        // the subclass's own fields are initialized.
        view = inflater.inflate(getRootViewRes(), null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        llBtnBox = view.findViewById(R.id.llBtnBox);
        rlBox = view.findViewById(R.id.rlBox);
        llPurchase = view.findViewById(R.id.llPurchase);
        rlSpace = view.findViewById(R.id.rlSpace);
        btnPurchase = view.findViewById(R.id.btnPurchase);
        tvWine = view.findViewById(R.id.tvWine);
        tvWineAmount = view.findViewById(R.id.tvWineAmount);
        tvGiftAmount = view.findViewById(R.id.tvGiftAmount);
        ivPhoto = view.findViewById(R.id.ivPhoto);
        vipStatus = view.findViewById(R.id.vipStatus);
        vDivision = view.findViewById(R.id.vDivision);
        clUserGain = view.findViewById(R.id.clUserGain);
        llWine = view.findViewById(R.id.llWine);
        llGift = view.findViewById(R.id.llGift);

        llDialog = view.findViewById(R.id.llDialog);
        llDialog.setOnClickListener(view -> {
            //for 擋掉點到狗面的outside事件
        });

        // Both transitions last 300 ms. The delays in onShow and dismiss (300+10, 300+300+10) are
        // sized so that each step starts after the previous fade has finished.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Animates translationY toward 0, starting from the full screen height, so the panel rises
        // from below the bottom edge. A damping ratio of 1 is critical damping, so it settles
        // without bouncing.
        animationY = new SpringAnimation(llDialog, SpringAnimation.TRANSLATION_Y, 0);
        animationY.getSpring().setStiffness(200);
        animationY.getSpring().setDampingRatio(1);
        animationY.setStartValue(metrics.heightPixels);

        RelativeLayout llBg = view.findViewById(R.id.llBg);
        llBg.setLayoutTransition(fadeTransition);

        // Looks up the same llDialog view again into a local variable, so that its children
        // animate as they appear and disappear.
        LinearLayout llDialog = view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition(inoutTransition);
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener(DialogTwoButton.DialogListener listener) {
        this.listener = listener;
    }

    public void setPurchaseListener(PurchaseListener listener) {
        this.purchaseListener = listener;
    }

    /**
     * leftIcon fills the gift amount and rightIcon fills the wine amount. Everything is hidden
     * first and then shown again for each non-empty value. For example, with only rightIcon set,
     * the wine row and the gain box appear without the divider. With both set, the divider appears
     * too. With both empty, the gain box stays hidden.
     */
    public void setHintView(Context context, String leftIcon, String rightIcon){
        clUserGain.setVisibility(View.GONE);
        vDivision.setVisibility(View.GONE);
        llGift.setVisibility(View.GONE);
        llWine.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(leftIcon)){
            tvGiftAmount.setText(leftIcon);
            llGift.setVisibility(View.VISIBLE);
            clUserGain.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(rightIcon)){
            tvWineAmount.setText(rightIcon);
            llWine.setVisibility(View.VISIBLE);
            clUserGain.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(rightIcon) && !TextUtils.isEmpty(leftIcon)){
            vDivision.setVisibility(View.VISIBLE);
        }

        String userRole = PrefConstant.currentUserDisplayIdentity(context);
        vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(userRole));

        String path = PrefConstant.getUserPhotoCacheUrl(context);
        // Because both caches are bypassed, each call fetches the image again from the stored
        // path, showing the gray placeholder until it arrives.
        Glide.with(view).asBitmap()
                .placeholder(R.drawable.icon_user_gray)
                .load(path)
                .skipMemoryCache(true) //跳過記(快取)憶體緩存
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不做硬碟緩存
                .transition(new BitmapTransitionOptions().crossFade())
                .into(ivPhoto);
    }

    /**
     * Appends one remark row per IconText to llBtnBox and makes rlBox visible; a null or empty
     * argument changes nothing. Rows are added after any already present. Every row after the
     * first child gets a top padding of getPixel(5), and this also holds across repeated calls.
     */
    public void setHintView(Context context, IconText... iconText) {

        if (iconText!=null && iconText.length>0){
            rlBox.setVisibility(View.VISIBLE);
            for (IconText item :iconText
            ) {
                // Inflated against llBtnBox so it gets LinearLayout params, but not attached,
                // because it is added explicitly once filled.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_dialog_remark, llBtnBox, false);

                if ((llBtnBox.getChildCount()) > 0) {
                    itemView.setPadding(0, pixelTransfer.getPixel(5), 0, 0);
                }

                ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
                ivIcon.setImageResource(item.getResIcon());

                TextView tvTitle = itemView.findViewById(R.id.tvTitle);
                tvTitle.setText(item.getText());

                llBtnBox.addView(itemView);
            }
        }
    }

    public int getRootViewRes(){
        return R.layout.dialog_meetup_confirm;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }
    public boolean isShowing(){
        return dialog.isShowing();
    }
    /**
     * Sets the background image before showing. Each step has its own try, so a failure in the
     * first does not stop the Dialog from showing.
     */
    public void show(Bitmap bitmap) {
        try{
            DialogBlurBgBlackView ivBg = view.findViewById(R.id.ivBg);
            ivBg.setImageBitmap(bitmap);
        }catch (Exception e){}

        try{
            dialog.show();
        }catch (Exception e){
            LogHandler.LogE("彈出視窗",e.toString());
        }

    }
    public void show() {
        try{
            dialog.show();
        }catch (Exception e){
            LogHandler.LogE("彈出視窗",e.toString());
        }

    }

    /**
     * Closes in stages. A running spring is first forced to its end so the panel sits in place.
     * The panel is then hidden through a post, the background after 310 ms once the 300 ms fade is
     * done, and the Dialog itself after 610 ms. The delays are counted from this call, so dismiss
     * returns before the Dialog is actually gone.
     */
    public void dismiss() {
        try{
            //若動畫執行中，快轉結束
            if (animationY.canSkipToEnd()){
                animationY.skipToEnd();
            }
        }catch (Exception e){}

        try{
            view.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout llPane= (LinearLayout) view.findViewById(R.id.llPanel);
                    llPane.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
                }
            }, 300+10);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        dialog.dismiss();
                    }catch (Exception e){}
                }
            }, 300+300+10);
        }catch (Exception e){}
    }


    SpringAnimation animationY;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        try{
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
                    LinearLayout llPane= (LinearLayout) view.findViewById(R.id.llPanel);
                    llPane.setVisibility(View.VISIBLE);
                    try{
                        animationY.start();
                    }catch (Exception e){}

                }
            }, 300+10+50);
        }catch (Exception e){


        }
    }

    public class InitDialog {

        /**
         * isDelete and cancelable are read here, at build time. Changing cancelable afterwards
         * affects only the background-tap check below, which reads the field on each tap.
         */
        private InitDialog(Context context, int resIcon, String titleTxt, String subTitleTxt, String okBtnTxt, String cancelBtnTxt) {
            dialog = new Dialog(context,R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics dm = new DisplayMetrics();
                    Display display = ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    display.getMetrics(dm);

                    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };
            dialog.setOnShowListener(DialogMeetUpConfirm.this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);

            ImageView ivBg = view.findViewById(R.id.ivBg);
            // Tapping the blurred background closes the dialog only while cancelable is true.
            ivBg.setOnClickListener(view -> {
                if (cancelable) {
                    dismiss();
                }
            });

            LinearLayout llDialog = view.findViewById(R.id.llDialog);
            llDialog.setOnClickListener(view -> {
                //for 擋掉點到狗面的outside事件
            });

            Button btnOk = view.findViewById(R.id.btnOk);
            // Both buttons notify the listener first, then always run the staged dismiss.
            btnOk.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onOkDialogButton();
                }
                dismiss();
            });

            Button btnCancel = view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCancelDialogButton();
                }
                dismiss();
            });

            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            ivIcon.setImageResource(resIcon);

            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(titleTxt);

            TextView tvsSubTitle = view.findViewById(R.id.tvSubTitle);
            tvsSubTitle.setText(subTitleTxt);

            Button btnOkTxt = view.findViewById(R.id.btnOk);
            btnOkTxt.setText(okBtnTxt);

            Button btnCenceltTxt = view.findViewById(R.id.btnCancel);
            btnCenceltTxt.setText(cancelBtnTxt);

            // Delete mode styles OK as a red capsule with white text; otherwise it gets a yellow
            // gradient with black text.
            if (isDelete) {
                btnOk.setBackgroundResource(R.drawable.capsule_button_red_25dp);
                btnOk.setTextColor(context.getResources().getColor(R.color.ci_color_white));
            } else {
                btnOk.setBackgroundResource(R.drawable.bg_corner_bottom_25dp_gradient_yellow_horizontal);
                btnOk.setTextColor(context.getResources().getColor(R.color.ci_color_black));
            }
        }
    }

    /**
     * Creates the Dialog that show, dismiss, isShowing and findView use. Setters read by
     * InitDialog must be called before this.
     */
    public InitDialog initDialog(Context context,int resIcon,String titleTxt,String subTitleTxt,String okBtnTxt,String cancelBtnTxt){
        return new InitDialog(context, resIcon, titleTxt, subTitleTxt, okBtnTxt, cancelBtnTxt);
    }

    /**
     * Widens both buttons to fill their row. The casts require each button's parent to be a
     * LinearLayout, or a ClassCastException is thrown.
     */
    public void setMatchButton() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.findViewById(R.id.btnOk).getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        view.findViewById(R.id.btnOk).setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) view.findViewById(R.id.btnCancel).getLayoutParams();
        layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        view.findViewById(R.id.btnCancel).setLayoutParams(layoutParams2);
    }

    /**
     * Callbacks for purchase actions; the purchase button in this class calls onPurchaseGlass.
     */
    public interface PurchaseListener{
        void onPurchaseGlass();
        void onPurchaseSubscription();
    }
}
