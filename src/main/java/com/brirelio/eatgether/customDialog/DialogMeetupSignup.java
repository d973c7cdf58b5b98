/*
 * Builds a full-screen sign-up dialog where the user types a message of at most 250 characters and
 * confirms joining a meetup, optionally as a hidden sign-up. The constructor inflates and wires
 * the views once. initDialog must then store the host data and create the Dialog before show,
 * isShowing or findView are used, because dialog stays null until then. Clicks, text changes and
 * focus changes all route back into this object. Confirming hands the text and daonteCache to
 * DialogListener, either directly or after a DialogMeetupHiddenDoubleCheck confirmation. Showing
 * and dismissing are staged with posted delays, so the background and the panel animate one after
 * the other.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.WinesShopActivity;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

/**
 * Serves as its own click, text and focus listener, so every widget event set up in the
 * constructor lands in the methods below.
 */
public class DialogMeetupSignup implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener{
    private View view;
    public Dialog dialog;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    BaseListener baseListener;
    InputMethodManager imm;
    /**
     * These three colours are read once here so that afterTextChanged can switch between the
     * over-limit red and the normal colours without looking them up again.
     */
    int colorRed;
    int coloMediumGray;
    int colorBlack;
    /**
     * Set by initDialog and passed unchanged as the second argument of both DialogListener
     * requests; it stays 0 if initDialog never sets it.
     */
    int daonteCache = 0;
    /**
     * An empty string means no photo is loaded and the gray placeholder set in the constructor
     * stays; the value is also forwarded to the hidden sign-up confirmation dialog.
     */
    String hostImgUrl = "";
    boolean isVip;
    MemberDisplayStatus memberDisplayStatus;

    DialogListener listener;

    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog;
    LinearLayout llGoldOption;
    EditText etInput;
    MembershipStatusIconView vipStatus;
    CirclePhoto ivPhoto;
    TextView tvCounter;
    ToggleButton tbSwitch;
    Button btnConfirm;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    public DialogMeetupSignup(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent. InitDialog detaches it from any earlier parent
        // before it becomes the dialog content.
        view = inflater.inflate(R.layout.dialog_meetup_sign_up, null);

        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        colorRed = context.getResources().getColor(R.color.ci_color_red);
        coloMediumGray = context.getResources().getColor(R.color.ci_color_medium_gray);
        colorBlack = context.getResources().getColor(R.color.ci_color_black);

        ivBg = view.findViewById(R.id.ivBg);
        llDialog = view.findViewById(R.id.llDialog);
        llGoldOption = view.findViewById(R.id.llGoldOption);
        etInput = view.findViewById(R.id.etInput);
        vipStatus = view.findViewById(R.id.vipStatus);
        ivPhoto = view.findViewById(R.id.ivPhoto);
        tvCounter = view.findViewById(R.id.tvCounter);
        tbSwitch = view.findViewById(R.id.tbSwitch);
        btnConfirm = view.findViewById(R.id.btnConfirm);

        // llDialog has no case in onClick, so a click on the panel does nothing, while a click on
        // ivBg outside it dismisses.
        ivBg.setOnClickListener(this);
        llDialog.setOnClickListener(this);
        etInput.setOnClickListener(this);
        tbSwitch.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        etInput.addTextChangedListener(this);
        etInput.setOnFocusChangeListener(this);

        SDK_N_MRI_Handler.onEditTextCantInput(context , view , etInput , 1);

        ivPhoto.setImageResource(R.drawable.icon_user_gray);

        // fadeTransition keeps the default animators at 300 ms for llBg. inoutTransition replaces
        // the appear and disappear animators with vertical slides.
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        Animator hideAnimator;
        ObjectAnimator showAnimator;
        // Slides an appearing child up from one full screen height below to its place over the 300
        // ms set above; on a screen 1920 px tall it starts 1920 px down.
        showAnimator = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, showAnimator);
        // Mirror of the show animator: a disappearing child slides from its place down by the
        // screen height.
        hideAnimator = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, hideAnimator);
        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);
    }

    public void setBaseListener(BaseListener baseListener){
        this.baseListener = baseListener;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the id in the dialog window, so initDialog must have created the dialog and it must
     * have been set up.
     */
    public View findView(int resId) {
        return getDialog().getWindow().findViewById(resId);
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Requires initDialog to have run first, since dialog is null before that.
     */
    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * A failure to show is logged instead of being thrown to the caller.
     */
    public void show(){
        try{
            this.dialog.show();
        }catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides the panel right away so inoutTransition slides it out. At 310 ms it hides the
     * background, and at 610 ms it dismisses the dialog, so each step waits just past the 300 ms
     * transition before it.
     */
    public void dismiss(){
        try{
            view.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    }catch (Exception e) { }
                }
            }, 610);
        }catch (Exception e){

        }
    }

    /**
     * Hiding or showing the keyboard can fail once the window is gone; such errors are swallowed.
     */
    protected void dismissIMM(View view) {
        try {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){ }
    }

    protected void showIMM(View view) {
        try {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }catch (Exception e){ }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Hides the keyboard when the input loses focus; gaining focus does nothing here.
        if(! b) dismissIMM(view);
    }

    @Override
    public void onClick(View view) {
        try{
            switch (view.getId()){
                case R.id.ivBg:
                    dismiss();
                    break;

                case R.id.etInput:
                    etInput.requestFocus();
                    showIMM(etInput);
                    break;

                // The toggle only calls zap here; its checked state is read later, when confirm is
                // pressed.
                case R.id.tbSwitch:
                    baseListener.zap();
                    break;
                // With the toggle checked, nothing is sent until the second dialog's confirm
                // button is pressed. Unchecked, the plain sign-up request goes out at once. Either
                // way this dialog is then dismissed.
                case R.id.btnConfirm:
                    baseListener.zap();
                    if(tbSwitch.isChecked()){
                        DialogMeetupHiddenDoubleCheck dialogMeetupHiddenDoubleCheck = new DialogMeetupHiddenDoubleCheck(dialog.getContext(), R.style.BottomDialog);
                        dialogMeetupHiddenDoubleCheck.setAvaterUrl(hostImgUrl);
                        dialogMeetupHiddenDoubleCheck.setVip(isVip);
                        dialogMeetupHiddenDoubleCheck.setMemberDisplayStatus(memberDisplayStatus);
                        dialogMeetupHiddenDoubleCheck.setWinesChange("-1000");
                        dialogMeetupHiddenDoubleCheck.setListener(new DialogMeetupHiddenDoubleCheck.Listener() {
                            @Override
                            public void onBtnConfirmClick() {
                                // The message is read when the second dialog is confirmed, so it
                                // is the text at that moment.
                                listener.requestHiddenSignUpMeetup(etInput.getText().toString(), daonteCache);
                                dismiss();
                            }

                            @Override
                            public void onBtnBuyGlassClick() {
                                // Opens WinesShopActivity from the dialog's context without
                                // closing either dialog.
                                dialog.getContext().startActivity(new Intent(dialog.getContext(), WinesShopActivity.class));
                            }

                            @Override
                            public void onBtnCancelClick() {

                            }
                        });
                        // Made non-cancelable so that the user has to answer through one of its
                        // three buttons.
                        dialogMeetupHiddenDoubleCheck.setCancelable(false);
                        dialogMeetupHiddenDoubleCheck.show();
                    }else{
                        listener.requestSignUpMeetup(etInput.getText().toString(), daonteCache);
                        dismiss();
                    }

                default:
                    break;
            }
        }catch (Exception e){

        }
    }

    /**
     * Stores the values first, because the InitDialog constructor reads memberDisplayStatus and
     * hostImgUrl. hostImgUrl must not be null, since equals is called on it. The hidden flag
     * presets the toggle. Each call builds a new Dialog in the shared dialog field.
     */
    public InitDialog initDialog(Context context, Bitmap bg, String hostImgUrl, boolean isVip, MemberDisplayStatus memberDisplayStatus, int daonteCache, boolean hidden){
        this.daonteCache = daonteCache;
        this.hostImgUrl = hostImgUrl;
        this.isVip = isVip;
        this.memberDisplayStatus = memberDisplayStatus;
        tbSwitch.setChecked(hidden);

        InitDialog initDialog = new InitDialog(context, bg);

        return initDialog;
    }

    /**
     * Inner class with a private constructor, so only initDialog can create it. It writes the
     * outer dialog field.
     */
    public class InitDialog{

        private InitDialog(Context context, Bitmap bg){
            // The window is stretched to MATCH_PARENT in both directions when the dialog is
            // created, so the content covers the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector){

                @Override
                public void onCreate(Bundle savedInstanceState){
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((WindowManager.LayoutParams) params);
                }
            };

            // Reverses dismiss: the background appears at 50 ms and the panel at 360 ms, so the
            // panel slides in after the background's 300 ms fade.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });

            // Hides the keyboard on any dismissal, including back-press cancels, because
            // setCancelable(true) allows them.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        dismissIMM(etInput);
                    }catch (Exception e){
                    }
                }
            });

            // A View can have only one parent, and setContentView would throw if a previous dialog
            // still held it, so the view is detached first.
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            dialog.setContentView(view);
            dialog.setCancelable(true);

            try{
                ivBg.setImageBitmap(bg);
            }catch (Exception e){ }

            vipStatus.setVipStstus(memberDisplayStatus);
            // The photo's VIP flag is true only for MemberDisplayStatus.Vip.
            ivPhoto.setVip(memberDisplayStatus == MemberDisplayStatus.Vip);

            // Confirm stays disabled until afterTextChanged sees between 1 and 250 characters.
            btnConfirm.setEnabled(false);

            // With an empty URL no load is started, and the placeholder icon stays.
            if(! hostImgUrl.equals("")) {
                Glide.with(view)
                        .load(hostImgUrl)
                        .into(ivPhoto);
            }
        }
    }

    /**
     * zap is called on toggle clicks and confirm clicks.
     */
    public interface BaseListener {
        void zap();
    }

    public interface DialogListener {
        void requestSignUpMeetup(String msg, int winesChange);
        void requestHiddenSignUpMeetup(String msg, int winesChange);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    /**
     * Counts UTF-16 chars of the current text. Examples: 0 chars gives "0/250" in gray with
     * confirm disabled; 12 gives "12/250" with confirm enabled; 251 gives "251/250" in red with
     * confirm disabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try{
            int counter = etInput.getText().toString().length();
            tvCounter.setText(counter + "/250");
            if(counter > 250){
                tvCounter.setTextColor(colorRed);
                etInput.setTextColor(colorRed);
                btnConfirm.setEnabled(false);
            }else{
                tvCounter.setTextColor(coloMediumGray);
                etInput.setTextColor(colorBlack);
                btnConfirm.setEnabled(counter > 0);
            }
        }catch (Exception e){

        }
    }
}
