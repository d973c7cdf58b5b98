/*
 * Shows a full-screen, non-cancelable dialog after a match, with a gradient-processed cover photo,
 * a set of preset message tags and a text box for sending one message to a chat room. The
 * constructor inflates the layout once and fills the flexbox with tags read from a raw JSON
 * resource. initDialog must then store the cover URL and IDs and create the Dialog, which reuses
 * that same inflated view as its content. Tapping a tag, or sending with an empty box, expands the
 * tag area. Sending with text posts it through MessagerController, and the dialog is dismissed
 * only on a successful response.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MessagerController;
import com.brirelio.eatgether.util.BitmapBlurHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class DialogMatchSuccess {
    LayoutInflater inflater;
    public Dialog dialog;
    private View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    ImageView ivPhoto;
    Button btnLeave;

    ImageView ivSend;
    EditText etInput;

    LinearLayout vBottom;
    FlexboxLayout vFlexbox;
    /**
     * Set only by initDialog and read by onPostMessage as the room the message is posted to.
     */
    String chatRoomID;
    String memberID;
    String coverUrl;

    public DialogMatchSuccess(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_match_success, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        ivPhoto = view.findViewById(R.id.ivPhoto);
        btnLeave = view.findViewById(R.id.btnLeave);

        ivSend = view.findViewById(R.id.ivSend);
        etInput = view.findViewById(R.id.etInput);

        vBottom = view.findViewById(R.id.vBottom);
        vFlexbox = view.findViewById(R.id.vFlexbox);

        // Leave closes through dismiss, which uses the Dialog that initDialog creates.
        btnLeave.setOnClickListener(view -> dismiss());

        // Send either posts the typed text or, when the box is empty, only expands the tag area so
        // the user can pick a preset message.
        ivSend.setOnClickListener(view -> {
            if (!etInput.getText().toString().isEmpty()){
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "圖示：送出留言");
                GaHelper.getInstance().gaEvent("配對成功頁",bundle);
                onPostMessage(etInput.getText().toString());
            }else {
                onExpandFlexbox();
            }
        });

        vFlexbox.setOnClickListener(view -> onExpandFlexbox());

        Gson gson = new Gson();
        // The raw resource is expected to be a JSON object whose "messages" array lists the preset
        // texts; Gson maps it onto the Messages model below.
        Messages messages = gson.fromJson(RawResHandler.getRawToJsonString(context, R.raw.match_success_msg),Messages.class);

        // One params object is shared by every tag. Grow and shrink of 0 keep each tag at its
        // natural width instead of stretching or squeezing it to fill a flex line.
        FlexboxLayout.LayoutParams vLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vLayoutParams.setFlexShrink(0);
        vLayoutParams.setFlexGrow(0);
        for (String txt : messages.getMessages()) {
            try {
                // Inflated with no parent, so the layout's root params are dropped and the shared
                // params are set explicitly a few lines below.
                TextView tentTagView = (TextView) inflater.inflate(R.layout.item_match_tag_normal, null,false);
                tentTagView.setText(txt);
                tentTagView.setLayoutParams(vLayoutParams);
                tentTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            TextView tvTag = (TextView) view;
                            // Copying the tag text into the input makes the box non-empty, so the
                            // next tap on send posts this text rather than expanding again.
                            etInput.setText(tvTag.getText().toString());
                            onExpandFlexbox();
                        }catch (Exception e){

                        }
                    }
                });
                vFlexbox.addView(tentTagView);
            }catch (Exception e){
                // A tag that fails is logged and skipped, and the loop goes on with the remaining
                // messages.
                LogHandler.LogE("setCardInfo.tag",e);
            }
        }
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
    public void show() {
        dialog.show();
    }
    public void dismiss() {
        LogHandler.LogE("DialogPurchaseFull", "dismiss");
        dialog.dismiss();
    }

    /**
     * Expands the tag area at most once. The guard matches only while the height is still
     * WRAP_CONTENT, and the step below replaces it with a fixed pixel height, so later calls
     * neither re-add the header nor resize again. An exception is swallowed and leaves the layout
     * as far as it got.
     */
    private void onExpandFlexbox() {
        try{
            if (vFlexbox.getLayoutParams().height==ViewGroup.LayoutParams.WRAP_CONTENT){
                FlexboxLayout.LayoutParams vRemainLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                vRemainLayoutParams.setFlexShrink(0);
                vRemainLayoutParams.setFlexGrow(0);
                TextView tvRemain  = new TextView(view.getContext());
                tvRemain.setText(view.getContext().getResources().getString(R.string.txt_match_end_hint_6));
                tvRemain.setTextAppearance(R.style.CustomText_24sp_Bold);
                tvRemain.setTextColor(view.getContext().getColor(R.color.ci_color_white));
                tvRemain.setPadding(0,pixelTransfer.getPixel(50),0,0);
                tvRemain.setLayoutParams(vRemainLayoutParams);
                // Index 0 puts the header above all tags, and its MATCH_PARENT width gives it a
                // flex line of its own.
                vFlexbox.addView(tvRemain,0);
                // Fills the screen height left above the bottom bar. For example, a 2000 px
                // display height and a 300 px measured bottom bar give a 1700 px tag area. The
                // bottom bar must already have been measured, otherwise its height reads as 0.
                vFlexbox.getLayoutParams().height = metrics.heightPixels - vBottom.getMeasuredHeight();
                vFlexbox.setFlexWrap(FlexWrap.WRAP);
            }
        }catch (Exception e){}
    }

    /**
     * Posts only when both the room ID and the message are non-empty. The request carries the
     * stored token as a Bearer header and the room type "OneToOne". It runs on the io scheduler,
     * and its result is handled on the main thread, where view and Toast calls are allowed.
     */
    protected void onPostMessage(String strMsg) {
        if (!chatRoomID.isEmpty() && !strMsg.isEmpty()){
            JsonObject jsonMessage = new JsonObject();
            jsonMessage.addProperty("message", strMsg);
            try {
                MessagerController.getHandler("https://api.example/v5/")
                        .postMessage("android", "Bearer " + PrefConstant.getToken(view.getContext()), "OneToOne", chatRoomID, jsonMessage)
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {

                        })
                        .doFinally(() -> {
                        })
                        .subscribe(jsonObjectResponse -> {
                         // A response that is not successful keeps the dialog open and shows a
                         // retry toast; only a successful one closes it.
                         if (!jsonObjectResponse.isSuccessful()) {
                             Toast.makeText(view.getContext(), "留言送出失敗，請再試一次", Toast.LENGTH_SHORT).show();
                             return;
                         }
                         dismiss();
                        }, throwable -> {
                            Toast.makeText(view.getContext(), "留言送出失敗，請再試一次", Toast.LENGTH_SHORT).show();
                        });
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Stores the values before building InitDialog, because its constructor reads coverUrl to
     * start the photo load. This must run before show, dismiss or isShowing, since those use the
     * Dialog it creates.
     */
    public InitDialog initDialog(Context context, String coverUrl, String memberID, String chatRoomID){
        this.coverUrl = coverUrl;
        this.memberID = memberID;
        this.chatRoomID = chatRoomID;
        return new InitDialog(context);
    }

    public class InitDialog {

        private InitDialog(Context context) {
            // Subclassed so that, once the Dialog is created, its window is resized to fill the
            // whole screen in both directions.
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
            // The back key and outside taps do not close it; only Leave or a successful send do.
            dialog.setCancelable(false);

            try {
                // Glide loads the cover as a bitmap with every form cached on disk, and passes it
                // through BitmapBlurHelper.bottomGradient before display. A load or processing
                // error leaves the photo view unchanged.
                Glide.with(view.getContext()).asBitmap().load(coverUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try{
                            ivPhoto.setImageBitmap(BitmapBlurHelper.bottomGradient(resource));
                        }catch (Exception e){}
                    }
                });
            }catch (Exception e){}
        }
    }

    public class Messages {
        @SerializedName("messages")
        public List<String> messages;

        public List<String> getMessages() {
            return messages;
        }

        public void setMessages(List<String> messages) {
            this.messages = messages;
        }
    }
}
