/*
 * Previews an image picked for upload in a full-screen dialog and reports it back when the user
 * confirms. show stores the Uri and decodes it with Glide, with no memory or disk caching, through
 * a transformation built from BitmapHandler.getImageRotation. It scales the result to the screen
 * width less a margin and opens the dialog only once that bitmap is ready. The background and
 * panel are revealed and hidden in staged steps driven by posted delays and 300 ms layout
 * transitions. Confirming passes the stored Uri to DialogListener.onConfirmUploadUri and then
 * closes, while tapping ivBg closes without reporting.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.ExifRotateTransformation;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogChatRoomImagePreview {

    private View view;
    public Dialog dialog;
    ImageView ivImage;
    DisplayMetrics metrics;
    DialogListener listener;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    private LayoutTransition fadeTransition ,inoutTransition;
    /**
     * Replaced on every show call and read by btnConfirm; stays null until show has run.
     */
    Uri inputUri = null;

    public DialogChatRoomImagePreview(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_chat_room_upload_image, null);
        ivImage = view.findViewById(R.id.ivImage);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        ObjectAnimator inAnimate =
                ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, inAnimate);

        ObjectAnimator outAnimate =
                ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels)
                        .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, outAnimate);

        RelativeLayout llBg = view.findViewById(R.id.llBg);
        llBg.setLayoutTransition( fadeTransition );
        LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition( inoutTransition );
    }

    /**
     * Must be set before the user confirms an image, since btnConfirm calls the listener without a
     * null check whenever inputUri is non-null.
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface DialogListener {
        void onConfirmUploadUri(Uri inputUri);
    }

    /**
     * Requires initDialog first, because the Glide callback opens the dialog field. The decode
     * runs asynchronously, so this method returns before the dialog appears.
     */
    public void show( Context context, Bitmap bg ,Uri inputUri) {
        this.inputUri = inputUri;

        try {
            // Skipping both caches makes each preview decode the Uri fresh.
            Glide.with(view)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .transform(new ExifRotateTransformation( BitmapHandler.getImageRotation(context, inputUri) ))
                    .load( inputUri )
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady( @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition )
                        {
                            try {
                                resource.setDensity( 72 );
                                // The target width is metrics.widthPixels minus
                                // pixelTransfer.getPixel(60). ivImage is then sized to the exact
                                // width and height of the scaled bitmap.
                                Bitmap bitmap = BitmapHandler.zoomScaleImageChatrioomPreview( resource, metrics.widthPixels - pixelTransfer.getPixel( 60 ) );
                                ViewGroup.LayoutParams lp  = ivImage.getLayoutParams();
                                lp.width = bitmap.getWidth();
                                lp.height = bitmap.getHeight();
                                ivImage.setLayoutParams( lp );
                                ivImage.setImageBitmap( bitmap );

                                // Showing from this callback means the dialog appears only after
                                // decoding and scaling succeed. A load that never reaches this
                                // callback leaves nothing on screen.
                                dialog.show();
                            }catch (Exception e){
                                LogHandler.LogE("show", e);
                                // If scaling or sizing fails, the dialog is closed again and
                                // nothing is left half-built.
                                dialog.dismiss();
                            }
                        }
                    });
        }catch (Exception e){
            // Setup failures from Glide are logged only, and the dialog is never shown for this
            // Uri.
            LogHandler.LogE("show", e);
        }

        // Runs right after the load is started, without waiting for the bitmap. A failure here is
        // ignored, so the preview can still open.
        try{
            DialogBlurBgBlackView ivBg = view.findViewById( R.id.ivBg );
            ivBg.setImageBitmap( bg );
        }catch (Exception ignored){}
    }

    /**
     * Staged close: the panel is hidden at once, ivBg at 310 ms and the Dialog at 610 ms, so each
     * 300 ms transition finishes before the next step. The first step is posted rather than run
     * directly, so even the panel change happens on the view's message queue.
     */
    public void dismiss() {
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogBlurBgBlackView ivBg = view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                }
            }, 610);
        } catch (Exception e) {}
    }

    public InitDialog initDialog( Context context ) {
        return new InitDialog( context );
    }
    public class InitDialog {

        private InitDialog( Context context ) {
            dialog = new Dialog( context,R.style.TranslucentThemeSelector) {

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(dm);

                    ViewGroup.LayoutParams attr = getWindow().getAttributes();

                    attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attr.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((WindowManager.LayoutParams) attr);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dg) {
                    // ivBg becomes visible 50 ms after the dialog shows, which starts the fade.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                            ivBg.setVisibility( View.VISIBLE );
                        }
                    }, 50);

                    // 360 ms is the 50 ms background delay plus the 300 ms fade plus 10 ms, so the
                    // panel slides in after the background has appeared.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {}
            });

            dialog.setContentView(view);
            dialog.setCancelable(true);

            ImageView ivBg = (ImageView) view.findViewById(R.id.ivBg);
            // Tapping ivBg closes the preview without reporting the Uri.
            ivBg.setOnClickListener((View v) -> {
                dismiss();
            });

            LinearLayout llDialog = view.findViewById(R.id.llDialog);
            // An empty listener makes llDialog clickable, so taps on the panel are consumed there
            // and are not passed to views beneath it.
            llDialog.setOnClickListener((View v) -> { });

            Button btnConfirm = view.findViewById(R.id.btnConfirm);
            btnConfirm.setOnClickListener((View v) -> {
                // With no Uri stored the button only closes the dialog; otherwise the listener
                // gets the Uri first and the staged close follows.
                if( inputUri != null ){
                    listener.onConfirmUploadUri( inputUri );
                }
                dismiss();
            });
        }
    }
}
