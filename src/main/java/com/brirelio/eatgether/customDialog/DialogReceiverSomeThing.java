/*
 * Shows a full-screen dialog for a received gift or friend invite, with the sender photo, title,
 * item, markdown detail with links, and accept and refuse buttons. The constructor inflates the
 * layout once and attaches the slide and fade layout transitions. initDialog must then run to
 * create the Dialog, bind the ReceiveGiftResponse and wire the clicks, because show, isShowing,
 * findView and dismiss all use the dialog field it sets. Showing reveals the blurred background
 * and then the panel on short delays, and dismiss hides them in reverse before closing, so each
 * transition can play. Accept and refuse report the response id to the optional DialogListener.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.ReceiveGiftResponse;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.regex.Pattern;

public class DialogReceiverSomeThing {

    DisplayMetrics metrics;
    LayoutInflater inflater;
    private View view;
    DialogListener listener = null;
    private LayoutTransition inoutTransition;
    private LayoutTransition fadeTransition;
    public Dialog dialog;
    PixelTransfer pixelTransfer;
    /**
     * Set by initDialog and read later by the click handlers, so they act on the most recently
     * bound response.
     */
    ReceiveGiftResponse receiveGiftResponse;

    public interface DialogListener {
        BaseInterface getBaseInterface();

        void onAcceptFirendInvite(String id);

        void onRejectFirendInvite(String id);

        void onOpenUserProfile(String id);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * The layout is inflated without a parent and is attached to a window only when InitDialog
     * calls setContentView.
     */
    public DialogReceiverSomeThing(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_receiver_some_thing, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        //for bg
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        //for panel
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The appearing animator slides a child in from the right edge: translationX goes from the
        // screen width (for example 1080 px) to 0 over the 300 ms appearing duration set above.
        ObjectAnimator mapAnimMR = ObjectAnimator.ofFloat(null, "translationX", (float) metrics.widthPixels, (float) 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, mapAnimMR);

        // This is the reverse move, sliding a removed child off to the right edge over the same
        // 300 ms.
        ObjectAnimator mapAnimML = ObjectAnimator.ofFloat(null, "translationX", (float) 0, (float) metrics.widthPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, mapAnimML);

        // The background container keeps LayoutTransition's default fade animators, while the
        // dialog container below gets the slide animators.
        RelativeLayout llBg = view.findViewById(R.id.llBg);
        llBg.setLayoutTransition(fadeTransition);

        LinearLayout llDialog = view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition(inoutTransition);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Looks up views in the dialog's window, so it throws if initDialog has not yet created the
     * dialog.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Failures while setting the background bitmap are ignored, and failures while showing are
     * logged rather than thrown, so a caller never sees an exception from show.
     */
    public void show(Bitmap bg) {
        try {
            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bg);
        } catch (Exception e) {
        }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Closes in three posted stages, each after the previous 300 ms transition: the panel hides on
     * the next UI pass, the background hides at 310 ms, and the dialog closes at 610 ms. Posting
     * through the view runs each stage on the UI thread.
     */
    public void dismiss() {
        try {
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
                    } catch (Exception e) {

                    }
                }
            }, 610);
        } catch (Exception e) {

        }
    }

    /**
     * The response is stored before InitDialog is constructed because that constructor reads it at
     * once to fill the views. Each call replaces the dialog field.
     */
    public InitDialog initDialog(Context context, ReceiveGiftResponse receiveGiftResponse) {
        this.receiveGiftResponse = receiveGiftResponse;
        return new InitDialog(context);
    }

    public class InitDialog {
        private InitDialog(Context context) {
            // onCreate stretches the window to match the parent in both dimensions, so the blurred
            // background covers the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams layoutParams;
                    layoutParams = getWindow().getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(layoutParams);
                }

            };

            // The reverse of dismiss: the background appears at 50 ms and the panel at 360 ms, so
            // the panel slides in only after the 300 ms background fade.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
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

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(true);

            view.findViewById(R.id.ivBg).setOnClickListener(view -> {

            });
            // A tap on the llDialog container closes the dialog through the staged dismiss rather
            // than closing it directly.
            view.findViewById(R.id.llDialog).setOnClickListener(view -> {
                dismiss();
            });
            //X
            view.findViewById(R.id.btnClose).setOnClickListener(view -> {
                dismiss();
            });
            //Profile
            view.findViewById(R.id.ivPhoto).setOnClickListener(view -> {
                // Opens the profile through IntentHelper only when a listener supplies the
                // context. onOpenUserProfile is not called here.
                if (listener != null) {
                    IntentHelper.gotoProfileActivity(listener.getBaseInterface().getContext(), receiveGiftResponse.getId());
                }
            });
            //Accept
            view.findViewById(R.id.btnAccept).setOnClickListener(view -> {
                // The id is reported only when a listener exists, but the dialog is dismissed
                // either way. Refuse below follows the same pattern.
                if (listener != null) {
                    listener.onAcceptFirendInvite(receiveGiftResponse.getId());
                }
                dismiss();
            });
            //Refuse
            view.findViewById(R.id.btnRefuse).setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRejectFirendInvite(receiveGiftResponse.getId());
                }
                dismiss();
            });

            ((TextView) view.findViewById(R.id.tvTitle)).setText(receiveGiftResponse.getTitle());
            ((TextView) view.findViewById(R.id.tvItem)).setText(receiveGiftResponse.getReceiverItem());
            //detail
            String detail = receiveGiftResponse.getDetail();
            // The detail must be non-null, because equals is called on it. An empty detail clears
            // the text. Otherwise the markdown is rendered and links are added.
            if (detail.equals("")) {
                ((TextView) view.findViewById(R.id.tvDescription)).setText("");
            } else {
                ((TextView) view.findViewById(R.id.tvDescription)).setText(StringFormatHandler.onContentMarkDown(detail));
                // The custom movement method, which makes the links clickable, is installed only
                // when a listener can supply the BaseInterface.
                if (listener != null) {
                    ((TextView) view.findViewById(R.id.tvDescription)).setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                }
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                Linkify.addLinks((TextView) view.findViewById(R.id.tvDescription), Linkify.WEB_URLS);
                Linkify.addLinks((TextView) view.findViewById(R.id.tvDescription), pattern, "eatgether");
            }

            ((CirclePhoto) view.findViewById(R.id.ivPhoto)).setVip(receiveGiftResponse.isVip());
            // The photo is loaded as a bitmap with both the memory cache and the disk cache
            // skipped, so each bind fetches from the URL. It is resized to 55 units converted by
            // PixelTransfer.
            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .override(pixelTransfer.getPixel(55), pixelTransfer.getPixel(55))
                    .load(receiveGiftResponse.getUrl())
                    .into((CirclePhoto) view.findViewById(R.id.ivPhoto));

            // When the invite is closed both answer buttons are hidden, leaving only close and the
            // profile tap.
            if (receiveGiftResponse.isInviteClose()) {
                ((TextView) view.findViewById(R.id.btnAccept)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.btnRefuse)).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.btnAccept)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.btnRefuse)).setVisibility(View.VISIBLE);
            }
        }
    }
}
