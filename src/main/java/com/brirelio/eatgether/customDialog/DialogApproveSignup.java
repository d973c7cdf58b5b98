/*
 * Extends the two-button dialog with a hint panel that, for VIP users only, slides up from the
 * bottom of the screen shortly after the dialog appears. Tapping the question icon forwards to the
 * purchase listener. The spring is built once in the constructor and started from onShow after a
 * 660 ms delay, alongside the parent's animationY. It is jumped to its end before the dialog
 * closes.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

public class DialogApproveSignup extends DialogTwoButton {

    LinearLayout vVipHint;
    ImageView ivQuest;
    SpringAnimation hintY;

    public DialogApproveSignup(Context context) {
        super(context);

        vVipHint = view.findViewById(R.id.vVipHint);

        ivQuest = view.findViewById(R.id.ivQuest);
        ivQuest.setOnClickListener(view -> {
            purchaseListener.onPurchaseSubscription();
        });

        // The hint rests at translationY 0 and starts a full screen height below it, so it rises
        // into place. Low stiffness with no bounce gives a slow slide that does not overshoot.
        hintY = new SpringAnimation(vVipHint, SpringAnimation.TRANSLATION_Y,0);
        hintY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        hintY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
        hintY.setStartValue(metrics.heightPixels);
    }

    @Override
    public int getRootViewRes() {
        return R.layout.dialog_approve_signup;
    }

    @Override
    public void dismiss() {
        try {
            // With the no-bounce damping ratio, skipping is allowed, so a running slide ends at
            // its rest position. Exceptions in both steps are ignored, so super.dismiss always
            // runs.
            if(hintY.canSkipToEnd())
                hintY.skipToEnd();
        } catch (Exception e) {}
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    vVipHint.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {}
        super.dismiss();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        super.onShow(dialogInterface);

        try {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationY.start();
                    if(PrefConstant.isVip(view.getContext())) {
                        vVipHint.setVisibility(View.VISIBLE);
                        hintY.start();
                    }
                }
            }, 660);
        } catch (Exception e) {}
    }
}
