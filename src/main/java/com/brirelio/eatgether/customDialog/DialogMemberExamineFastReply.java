/*
 * Shows a full-screen dialog that lists quick replies from a raw JSON resource as radio buttons
 * and sends the chosen one as a signup reply for a meetup member. The constructor builds the
 * choices, wires the clicks and sets up slide and fade transitions. initDialog stores the meetup
 * and member ids and creates the Dialog, which must exist before show. On confirm, the selected
 * text is passed to onGetParmas and the request runs on an io thread. The result comes back on the
 * main thread, where a success code opens a confirmation popup and starts the timed dismiss.
 * Closing the window clears any pending request and notifies the optional listener.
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
import android.widget.RadioButton;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogMemberExamineFastReplyBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DialogMemberExamineFastReply{

    private Dialog dialog;

    /**
     * Holds the reply request in flight; cleared after each result, each error and each window
     * close, which also cancels a request still running.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Optional; this class only calls its onDismiss, and only after the window has closed.
     */
    Listener listener = null;

    /**
     * Set by initDialog. Both ids go into the JSON body and are also passed as separate call
     * arguments.
     */
    String meetupID, memberID;

    private DialogMemberExamineFastReplyBinding binding;

    LayoutTransition fadeTransition, inoutTransition;

    public DialogMemberExamineFastReply(Context context) {

        binding = DialogMemberExamineFastReplyBinding.inflate((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        // The choices: one radio button per quick reply of res/raw/meetup_fast_reply ({"replies":["…", …]}).
        for (JsonElement reply : JsonParser.parseString(RawResHandler.getRawToJsonString(context, R.raw.meetup_fast_reply)).getAsJsonObject().getAsJsonArray("replies")) {
            // These buttons get no explicit id; RadioGroup gives a generated id to each child
            // added without one, and the confirm handler matches against those ids.
            RadioButton button = new RadioButton(context);
            button.setText(reply.getAsString());
            binding.vRg.addView(button);
        }

        onSetAction();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // Panel children slide in from a full display height below to 0, e.g. from 2400 to 0 on a
        // 2400 px tall screen, over 300 ms; the disappear animator reverses this.
        ObjectAnimator animAppear = ObjectAnimator.ofFloat(null, "translationY", new float[]{context.getResources().getDisplayMetrics().heightPixels, 0}).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, animAppear);

        ObjectAnimator animDisappear = ObjectAnimator.ofFloat(null, "translationY", new float[]{0, context.getResources().getDisplayMetrics().heightPixels}).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animDisappear);

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);
    }

    public interface Listener {
        BaseInterface getBaseInterface();

        void onDismiss();
    }

    public void setListener(Listener l) {
        listener = l;
    }

    public class InitDialog {

        private InitDialog(Context context) {
            /*Dialog建構式*/
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    //透過dm來取得手機高寬
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    //抓取該dialog最底層設定，將最上層的寬高參數改成和手機螢幕一樣的大小
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((WindowManager.LayoutParams) lp);
                }
            };
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The background appears at 50 ms and the panel at 360 ms, after the 300 ms
                    // fade has run.
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.vPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });
            // Clearing first disposes any reply still in flight, so no result handler touches the
            // views after close; then the listener is told.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        disposable.clear();
                    } catch (Exception e) {
                    }
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            // Not cancelable: the back key does nothing. The window closes only through the
            // background tap or a successful reply.
            dialog.setCancelable(false);
        }
    }

    /**
     * Nothing runs until subscription. Then one body is emitted, e.g. "  See you there " gives
     * message "See you there" plus the two stored ids. Any exception while building the body
     * becomes an error.
     */
    private Single<JsonObject> onGetParmas(String input) {

        LogHandler.LogE("onGetParmas", "call");
        //Single 便利的方法，可以創建當請求返回時僅發射一次或者發生錯誤的 Observable
        return Single.create(emitter -> {
            try {
                JsonObject object = new JsonObject();
                object.addProperty("message", input.trim());
                object.addProperty("meetupID", meetupID);
                object.addProperty("memberID", memberID);

                emitter.onSuccess(object);

            } catch (Throwable th) {
                emitter.onError(th);
            }
        });
    }

    private void onPostSuccess(){

        LogHandler.LogE("onPostSuccess", "call");

        try {
            // The popup is built from the root's context and shown before this dialog starts its
            // own hide animation.
            CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(binding.getRoot().getContext());
            dialog.setTitle(binding.getRoot().getContext().getString(R.string.txt_meetup_fast_reply_success));
            dialog.setIconID(R.drawable.icon_return_yellow_bg);
            dialog.initDialog(binding.getRoot().getContext());
            dialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            dialog.show();
            dismiss();
        }catch (Exception e){
            LogHandler.LogE("onPostSuccess", e);
        }
    }

    //指派點擊觸發後的動作
    private void onSetAction() {
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dismiss();
                }catch (Exception e){
                }
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // -1 means nothing is checked, so a tap without a selection does nothing.
                    if(binding.vRg.getCheckedRadioButtonId() != -1){
                        for(int i = 0; i < binding.vRg.getChildCount(); i++){
                            // Finds the child whose id equals the checked id and uses its label as
                            // the reply text.
                            if(binding.vRg.getChildAt(i).getId() == binding.vRg.getCheckedRadioButtonId()){
                                LogHandler.LogE("click", "CheckedRadioButtonId : " + ((RadioButton)binding.vRg.getChildAt(i)).getText());
                                // Empty ids stop the send; a null id throws here, and the outer
                                // catch ends the tap quietly.
                                if(meetupID.isEmpty() || memberID.isEmpty()){
                                    return;
                                }
                                // The body is built on the io scheduler. concatMap turns it into
                                // the signup reply call with the stored token as a bearer header.
                                // Results are delivered on the main thread so the handlers can
                                // touch views.
                                disposable.add(onGetParmas(((RadioButton)binding.vRg.getChildAt(i)).getText().toString())
                                        .doOnDispose(() -> {

                                        })
                                        //當Single發出錯誤結束後執行
                                        .doOnError(throwable -> {
                                            LogHandler.LogE("throwable", throwable);
                                            try {
                                                disposable.clear();
                                            } catch (Exception e) {
                                            }

                                        })
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .concatMap( response -> MeetupController.getHandler("https://api.service.example/v4.1/").postSignupReply("android", "Bearer " + PrefConstant.getToken(binding.getRoot().
                                                getContext()), meetupID, memberID, response))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(result ->{
                                            LogHandler.LogE("postMemberProfileRx3", "response");
                                            try {
                                                LogHandler.LogE("raw", result.raw().toString());
                                            } catch (Exception e) {
                                            }

                                            // A non-200 HTTP status ends the attempt with no
                                            // feedback and leaves the dialog open for another try.
                                            if(result.code() != 200){
                                                disposable.clear();
                                                return;
                                            }

                                            LogHandler.LogE("postMemberProfileRx3", "response.code : " + ((BaseResponses) result.body()).getCode());

                                            // The body's own code decides the outcome: 200 and 202
                                            // both count as success, while 501 and any other code
                                            // leave the dialog open.
                                            switch (((BaseResponses) result.body()).getCode()){
                                                case 200://沒事
                                                case 202://沒事
                                                    onPostSuccess();
                                                    break;
                                                case 501:{//流程有問題
                                                    break;
                                                }
                                            }
                                            // Disposes the finished subscription so the container
                                            // does not keep it.
                                            disposable.clear();
                                        }, throwable ->{
                                            // Transport or parsing failures also only clear and
                                            // log, and the dialog stays open.
                                            disposable.clear();
                                            LogHandler.LogE("postMemberProfileRx3", throwable);
                                        }));
                              }
                        }
                    }
                } catch (Exception e){
                }
            }
        });
    }

    //取得圖片BITMAP
    public Bitmap getBg() {
        // Returns a bitmap of the root view as currently drawn, or null when capture fails.
        try {
            //去取得整頁頁面
            return BitmapHandler.getScreenShot(binding.getRoot());
        } catch (Exception e) {
            return null;
        }
    }

    //顯示對話視窗
    public void show(Bitmap icon) {
        try{
            // The image is set while ivBg is still hidden; the show listener makes it visible
            // after 50 ms.
            binding.ivBg.setImageBitmap(icon);
        }catch (Exception e){

        }

        try {
            this.dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    //隱藏視窗
    public void dismiss() {
        try {
            // The hide runs in reverse: the panel slides out at once, the background fades at 310
            // ms after the 300 ms slide, and the window closes at 610 ms once the fade has
            // finished.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vPanel.setVisibility(View.GONE);
                }
            });

            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 310);

            binding.getRoot().postDelayed(new Runnable() {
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

    public Dialog getDialog() {
        return this.dialog;
    }

    public View findView(int id) {
        // Searches the dialog's window, so initDialog must have run first.
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * The ids must be set here for confirm to send anything; each call also builds a new Dialog.
     */
    public InitDialog initDialog(Context context, String meetupID, String memberID) {
        this.meetupID = meetupID;
        this.memberID = memberID;
        return new InitDialog(context);
    }
}
