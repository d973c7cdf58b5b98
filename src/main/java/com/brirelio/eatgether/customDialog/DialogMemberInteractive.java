/*
 * Builds a full-screen member interaction dialog with five actions: invite, send gift points, send
 * wine, send VIP and send message. Which actions respond, and how they look, depends on whether
 * the member is already a friend. The constructor inflates the layout once and sets up its
 * transitions. initDialog then stores the friend flag and returns an InitDialog, whose constructor
 * creates the Dialog, attaches the shared view, wires every click to onClick and colours the
 * buttons. Showing and dismissing are staged with posted delays so the background and panel
 * animate in and out in turn.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogMemberInteractive implements View.OnClickListener {

    /**
     * Null until initDialog runs, and replaced by a new Dialog on every initDialog call, so
     * getDialog, findView and isShowing need initDialog first.
     */
    public Dialog dialog;
    /**
     * One inflated root shared by every Dialog this object creates; InitDialog detaches it from
     * any earlier parent before reusing it.
     */
    private View view;

    LayoutInflater inflater;

    /**
     * Set by initDialog. It decides which buttons act in onClick and how InitDialog colours and
     * hides them.
     */
    boolean isFriend = false;

    LinearLayout llBtnInvite, llBtnSendGiftPoint, llBtnSendWine, llBtnSendVip, llBtnSendMsg;
    ImageView ivInvite, ivSendGiftPoint, ivSendWine, ivSendVip, ivSendMsg;
    TextView tvInvite_1, tvInvite_2,
            tvSendGiftPoint_1, tvSendGiftPoint_2,
            tvSendWine_1, tvSendWine_2,
            tvSendVip_1, tvSendVip_2,
            tvSendMsg_1;

    // listener
    AskDialogrListener listener = null;

    PixelTransfer pixelTransfer;

    //灰色濾鏡
    ColorMatrix cm;
    /**
     * Built from a saturation-0 matrix, so icons it is applied to keep their brightness but lose
     * all colour, which marks an action as inactive.
     */
    ColorMatrixColorFilter grayColorFilter;

    /*** animation */
    private LayoutTransition fadeTransition, inoutTransition;
    /**
     * Short aliases for the transition types, passed to getDuration and setAnimator below.
     */
    final int APPEAR = LayoutTransition.APPEARING, DISAPPEAR = LayoutTransition.DISAPPEARING;

    // metrics
    DisplayMetrics metrics;


    /*************************************************************************
     * constructor
     *************************************************************************/
    public DialogMemberInteractive(Context context) {
        pixelTransfer = new PixelTransfer(context);

        // Its heightPixels is the slide distance for the panel animations.
        metrics = context.getResources().getDisplayMetrics();

        // create Gray ColorMatrixColorFilter
        cm = new ColorMatrix();
        cm.setSaturation(0);
        grayColorFilter = new ColorMatrixColorFilter(cm);

        // setup view
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. It gets its real parent only when InitDialog passes it to
        // setContentView.
        view = inflater.inflate(R.layout.dialog_interactive, null);

        llBtnInvite = (LinearLayout) view.findViewById(R.id.llBtnInvite);
        llBtnSendGiftPoint = (LinearLayout) view.findViewById(R.id.llBtnSendGiftPoint);
        llBtnSendWine = (LinearLayout) view.findViewById(R.id.llBtnSendWine);
        llBtnSendVip = (LinearLayout) view.findViewById(R.id.llBtnSendVip);
        llBtnSendMsg = (LinearLayout) view.findViewById(R.id.llBtnSendMsg);

        ivInvite = (ImageView) view.findViewById(R.id.ivInvite);
        ivSendGiftPoint = (ImageView) view.findViewById(R.id.ivSendGiftPoint);
        ivSendWine = (ImageView) view.findViewById(R.id.ivSendWine);
        ivSendVip = (ImageView) view.findViewById(R.id.ivSendVip);
        ivSendMsg = (ImageView) view.findViewById(R.id.ivSendMsg);

        tvInvite_1 = (TextView) view.findViewById(R.id.tvInvite_1);
        tvInvite_2 = (TextView) view.findViewById(R.id.tvInvite_2);
        tvSendGiftPoint_1 = (TextView) view.findViewById(R.id.tvSendGiftPoint_1);
        tvSendGiftPoint_2 = (TextView) view.findViewById(R.id.tvSendGiftPoint_2);
        tvSendWine_1 = (TextView) view.findViewById(R.id.tvSendWine_1);
        tvSendWine_2 = (TextView) view.findViewById(R.id.tvSendWine_2);
        tvSendVip_1 = (TextView) view.findViewById(R.id.tvSendVip_1);
        tvSendVip_2 = (TextView) view.findViewById(R.id.tvSendVip_2);
        tvSendMsg_1 = (TextView) view.findViewById(R.id.tvSendMsg_1);

        // animation
        fadeTransition = new LayoutTransition();
        // Keeps the default LayoutTransition animators, which fade children in and out, over 300
        // ms.
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The target is null because LayoutTransition applies the animator to whichever child
        // changes. A child that appears starts one screen height below its place and slides up to
        // 0; on a 1920 px tall display it moves from 1920 to 0.
        ObjectAnimator appearAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(APPEAR));
        inoutTransition.setAnimator(APPEAR, appearAnim);
        // The reverse of the appear animation: a child that disappears slides from 0 down by the
        // full screen height.
        ObjectAnimator disAppearAnim = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(DISAPPEAR));
        inoutTransition.setAnimator(DISAPPEAR, disAppearAnim);

        RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.llBg);
        // Children of llBg fade when their visibility changes.
        llBg.setLayoutTransition(fadeTransition);

        LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        // Children of llDialog slide up or down when they appear or disappear.
        llDialog.setLayoutTransition(inoutTransition);
    }

    /*************************************************************************
     * Listener
     *************************************************************************/

    public interface AskDialogrListener {
        void onInviteFriend();

        void onSendGiftPoint();

        void onSendWine();

        void onSendVip();

        void onSendMessage();
    }

    /**
     * If no listener is set, the call in onClick throws, the catch there swallows it and dismiss
     * is not reached, so the dialog stays open.
     */
    public void setListener(AskDialogrListener listener) {
        this.listener = listener;
    }

    /*************************************************************************
     * dialog
     *************************************************************************/

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        // Searches the dialog's window rather than the view field, so it only works after
        // initDialog has created the dialog.
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * show, dismiss
     */

    public void show() {
        try {
            // Any exception from show is logged with this tag and is not rethrown.
            dialog.show();
        } catch (Exception ex) {
            LogHandler.LogE("彈出視窗", ex.toString());
        }
    }

    public void dismiss() {
        try {
            // Runs the show sequence in reverse. The panel is hidden first and slides out. The
            // background is hidden at 310 ms, just after the 300 ms slide. The dialog is dismissed
            // at 610 ms, after the background's 300 ms fade.
            view.post(new Runnable() {
                public void run() {
                    LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                public void run() {
                    DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Exceptions from the final dismiss are ignored.
                        dialog.dismiss();
                    } catch (Exception ex) {

                    }
                }
            }, 610);
        } catch (Exception ex) {
        }
    }

    /*************************************************************************
     * onClick
     *************************************************************************/

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Invite acts only for a non-friend; the other four actions act only for a friend. A
            // tap on an inactive button does nothing and leaves the dialog open.
            if (id == R.id.llBtnInvite) {
                if (!isFriend) {
                    listener.onInviteFriend();
                    dismiss();
                }
            } else if (id == R.id.llBtnSendGiftPoint) {
                if (isFriend) {
                    listener.onSendGiftPoint();
                    dismiss();
                }
            } else if (id == R.id.llBtnSendWine) {
                if (isFriend) {
                    listener.onSendWine();
                    dismiss();
                }
            } else if (id == R.id.llBtnSendVip) {
                if (isFriend) {
                    listener.onSendVip();
                    dismiss();
                }
            } else if (id == R.id.llBtnSendMsg) {
                if (isFriend) {
                    listener.onSendMessage();
                    dismiss();
                }
            } else if (id == R.id.llDialog) {
                // clicks on the dialog body are swallowed
            } else if (id == R.id.ivBg) {
                // A tap on the background closes the dialog through the staged dismiss. Taps on
                // llDialog are routed here too, but no branch acts on them.
                dismiss();
            }
        } catch (Exception ex) {
        }
    }

    // init Dialog
    public DialogMemberInteractive.InitDialog initDialog(Context context, Bitmap bm, boolean isFriend) {
        // Stored before InitDialog is built, because its constructor reads the flag for visibility
        // and colours.
        this.isFriend = isFriend;

        // Sends a screen-view event only when the context implements BaseInterface; for any other
        // context the cast fails and the exception is ignored.
        try {
            ((BaseInterface) context).gaCustomScreenView("邀請好友方案");
        } catch (Exception ex) {

        }

        // Each call creates a new Dialog and overwrites the dialog field, so keep the returned
        // value only if needed.
        return new DialogMemberInteractive.InitDialog(context, bm);
    }

    /**
     * An inner (non-static) class, so its constructor can assign the outer dialog field and use
     * the shared views and filter.
     */
    public class InitDialog {

        private InitDialog(Context context, Bitmap bgBitmap) {

            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(metrics);

                    // Widens the window to MATCH_PARENT in both directions so the background view
                    // can cover the whole screen.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The show timeline: the background appears at 50 ms and fades in over 300 ms.
                    // The panel appears at 360 ms, after the fade ends, and slides up from the
                    // bottom.
                    view.postDelayed(new Runnable() {
                        public void run() {
                            DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                            ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    view.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // A view can belong to only one parent. The shared view is still inside the previous
            // dialog after an earlier initDialog, so it must be removed before setContentView.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            // Back-press cancel goes straight to Dialog.dismiss and skips the staged dismiss of
            // this class, so no slide-out animation plays.
            dialog.setCancelable(true);

            try {
                ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setImageBitmap(bgBitmap);
            } catch (Exception ex) {

            }

            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(DialogMemberInteractive.this);
            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setOnClickListener(DialogMemberInteractive.this);

            // All five buttons route to onClick whatever the friend flag is; the gating happens
            // there and not here.
            llBtnInvite.setOnClickListener(DialogMemberInteractive.this);
            llBtnSendGiftPoint.setOnClickListener(DialogMemberInteractive.this);
            llBtnSendWine.setOnClickListener(DialogMemberInteractive.this);
            llBtnSendVip.setOnClickListener(DialogMemberInteractive.this);
            llBtnSendMsg.setOnClickListener(DialogMemberInteractive.this);

            // The invite icon is grey for a friend; the other four icons are grey for a
            // non-friend.
            ivInvite.setColorFilter(isFriend ? grayColorFilter : null);
            ivSendGiftPoint.setColorFilter(isFriend ? null : grayColorFilter);
            ivSendWine.setColorFilter(isFriend ? null : grayColorFilter);
            ivSendVip.setColorFilter(isFriend ? null : grayColorFilter);
            ivSendMsg.setColorFilter(isFriend ? null : grayColorFilter);

            // Invite and send gift points swap places. Invite shows only for a non-friend and gift
            // points only for a friend, while wine, VIP and message stay visible but grey for a
            // non-friend.
            llBtnInvite.setVisibility(isFriend ? View.GONE : View.VISIBLE);
            llBtnSendGiftPoint.setVisibility(isFriend ? View.VISIBLE : View.GONE);

            // Text colours follow the same rule as the icons. Active labels are black over medium
            // gray, and inactive labels are light gray on both lines.
            tvInvite_1.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_light_gray) : context.getResources().getColor(R.color.ci_color_black));
            tvInvite_2.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_light_gray) : context.getResources().getColor(R.color.ci_color_medium_gray));

            tvSendGiftPoint_1.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_black) : context.getResources().getColor(R.color.ci_color_light_gray));
            tvSendGiftPoint_2.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_medium_gray) : context.getResources().getColor(R.color.ci_color_light_gray));

            tvSendWine_1.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_black) : context.getResources().getColor(R.color.ci_color_light_gray));
            tvSendWine_2.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_medium_gray) : context.getResources().getColor(R.color.ci_color_light_gray));

            tvSendVip_1.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_black) : context.getResources().getColor(R.color.ci_color_light_gray));
            tvSendVip_2.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_medium_gray) : context.getResources().getColor(R.color.ci_color_light_gray));

            tvSendMsg_1.setTextColor(isFriend ? context.getResources().getColor(R.color.ci_color_black) : context.getResources().getColor(R.color.ci_color_light_gray));

            //字串
            tvInvite_1.setText(context.getResources().getString(R.string.txt_interactive_invite_friend_1));
            // Labels are loaded from resources on every initDialog call, so they follow the
            // context's current locale.
            tvInvite_2.setText(context.getResources().getString(R.string.txt_interactive_invite_friend_2));
            tvSendGiftPoint_1.setText(context.getResources().getString(R.string.txt_interactive_send_gift_1));
            tvSendGiftPoint_2.setText(context.getResources().getString(R.string.txt_interactive_send_gift_2));
            tvSendWine_1.setText(context.getResources().getString(R.string.txt_interactive_gift_wine_1));
            tvSendWine_2.setText(context.getResources().getString(R.string.txt_interactive_gift_wine_2));
            tvSendVip_1.setText(context.getResources().getString(R.string.txt_interactive_gift_membership_1));
            tvSendVip_2.setText(context.getResources().getString(R.string.txt_interactive_gift_membership_2));
            tvSendMsg_1.setText(context.getResources().getString(R.string.txt_interactive_chat));
        }
    }
}
