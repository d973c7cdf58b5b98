/*
 * Configures the amount dialog for inviting a member. It replaces the preset amounts with larger
 * ones and labels the buttons with them. It also adds a help icon and a hint that is shown only to
 * VIP users. On confirm it checks the amount against a minimum and reports either a confirmed
 * donation with the member's name and id, or the unmet minimum.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

public class DialogGlassExpendInvite extends DialogGlassExpendBase {

    public interface DialogListener {
        void onClickQuest();
        void onDonateConfirm(String memberName, String memberId, int glassCount);
        void onMinThanRequire(int minGlass);
    }

    /**
     * Must be set before the help icon or the next button is used. The icon click calls it without
     * a guard, while onNext catches and logs failures.
     */
    DialogListener listener;
    String memberName = "";
    String memberId = "";
    /**
     * Default 0 lets any amount pass onNext's check. Call setMinGlass before initDialog so the
     * subtitle text is formatted with the intended value.
     */
    int minGlass = 0;
    /**
     * This initialiser runs after super(context) has returned, so view is already inflated and
     * this lookup succeeds.
     */
    LinearLayout vVipHint = (LinearLayout) view.findViewById(R.id.vVipHint);
    ImageView ivQuest;
    public void setListener(DialogListener listener) {this.listener = listener;}
    public void setMinGlass(int minGlass) {this.minGlass = minGlass;}

    @Override
    public int getRootViewRes() {
        return R.layout.dialog_glass_expend_invite;
    }

    /**
     * Labels are set from the overridden getters, so the text shown on each preset always matches
     * the amount a click stores.
     */
    public DialogGlassExpendInvite(Context context) {
        super(context);
        ivQuest = (ImageView) view.findViewById(R.id.ivQuest);
        ivQuest.setOnClickListener(view -> {
            listener.onClickQuest();
        });

        tvCup30.setText("" + getBtn30value());
        tvCup50.setText("" + getBtn50value());
        tvCup100.setText("" + getBtn100value());
        tvCup200.setText("" + getBtn200value());
        tvCup500.setText("" + getBtn500value());
        tvCup1000.setText("" + getBtn1000value());
    }

    /**
     * Hides the VIP hint before the base's three-step close. Posted runnables run in order, so the
     * hint goes before the panel does.
     */
    @Override
    public void dismiss() {
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    vVipHint.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
        }
        super.dismiss();
    }

    /**
     * The VIP hint appears at 660 ms, after the base shows the panel at 360 ms and its 300 ms
     * slide has had time to finish.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        try {
            if (PrefConstant.isVip(view.getContext())) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vVipHint.setVisibility(View.VISIBLE);
                    }
                }, 330 + 330);
            }
        } catch (Exception e) {
        }
    }


    /**
     * These amounts replace the base defaults, so the six presets store 90, 150, 300, 600, 1500
     * and 3000.
     */
    @Override
    public int getBtn30value() {
        return 90;
    }
    @Override
    public int getBtn50value() {
        return 150;
    }
    @Override
    public int getBtn100value() {
        return 300;
    }
    @Override
    public int getBtn200value() {
        return 600;
    }
    @Override
    public int getBtn500value() {
        return 1500;
    }
    @Override
    public int getBtn1000value() {
        return 3000;
    }

    /**
     * Compares the absolute amount with minGlass but reports the raw cache. With minGlass 100,
     * picking 90 triggers onMinThanRequire(100), while 150 triggers onDonateConfirm with 150.
     */
    @Override
    public void onNext() {
        try {
            int donate = Math.abs(getDonateCache());
            if (donate >= minGlass) {
                listener.onDonateConfirm(memberName, memberId, getDonateCache());
            } else {
                listener.onMinThanRequire(minGlass);
            }
        } catch (Exception e) {
            LogHandler.LogE("onNext", e);
        }
    }

    /**
     * Stores the member name and id for onNext, shows the user's current count and puts the member
     * name in the title. It formats the minimum into the subtitle but leaves the subtitle hidden,
     * then creates the Dialog.
     */
    public InitDialog initDialog(Context context, Bitmap ivBgBitmap, String memberName, String memberId, int myGlassCount) {
        this.memberName = memberName;
        this.memberId = memberId;
        tvWine.initValue(myGlassCount);
        tvTitle.setText(context.getResources().getString(R.string.txt_invite_friend_1, memberName));
        tvSubtitle.setText(getContext().getResources().getString(R.string.txt_hint_min_glass_require_1, minGlass));
        tvSubtitle.setVisibility(View.GONE);
        return new InitDialog(context);
    }

}
