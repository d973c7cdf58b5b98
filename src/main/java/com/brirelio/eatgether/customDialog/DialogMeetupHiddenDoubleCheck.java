/*
 * Shows a bottom-anchored confirmation sheet with a wine amount, the current glass count, a member
 * status badge and an avatar, offering confirm, cancel and buy-glass actions. Callers set the
 * listener and display values through the setters before the dialog is first shown, because
 * onCreate copies them into the views once. Each of the three actions calls its matching listener
 * method and then closes the dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.databinding.DialogMeetupHiddenDoubleCheckBinding;
import com.brirelio.eatgether.util.PrefConstant;

public class DialogMeetupHiddenDoubleCheck extends BottomDialog implements View.OnClickListener {

    DialogMeetupHiddenDoubleCheck.Listener listener;
    String winesChange = "0";
    String avaterUrl = "";
    boolean isVip;
    MemberDisplayStatus memberDisplayStatus;

    /**
     * Inflated at construction, so the views exist before onCreate and getLayoutId run.
     */
    DialogMeetupHiddenDoubleCheckBinding binding = DialogMeetupHiddenDoubleCheckBinding.inflate(getLayoutInflater());

    public interface Listener {

        void onBtnConfirmClick();

        void onBtnCancelClick();

        void onBtnBuyGlassClick();

    }

    public void setListener(DialogMeetupHiddenDoubleCheck.Listener listener) {
        this.listener = listener;
    }

    public void setWinesChange(String winesChange) {
        this.winesChange = winesChange;
    }

    public void setAvaterUrl(String avaterUrl) {
        this.avaterUrl = avaterUrl;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
    }

    public void setMemberDisplayStatus(MemberDisplayStatus memberDisplayStatus) {
        this.memberDisplayStatus = memberDisplayStatus;
    }

    public DialogMeetupHiddenDoubleCheck(Context context) {
        super(context);
    }

    public DialogMeetupHiddenDoubleCheck(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogMeetupHiddenDoubleCheck(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    int getLayoutId() {
        return binding.getRoot().getId();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(binding.getRoot());
        // Bottom gravity with full width and content height pins the sheet to the bottom edge of
        // the screen.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.tvBuyGlass.setOnClickListener(this);
        initView();
    }

    /**
     * Runs only from onCreate, so setter calls made after the dialog is first shown do not reach
     * the views.
     */
    private void initView() {

        binding.tvWineAmount.setText(winesChange);
        binding.tvGlass.setAutoUpdate(true);
        binding.tvGlass.initValue(PrefConstant.getCurrentGlass(mContext));
        binding.vipStatus.setVipStstus(memberDisplayStatus);
        // The photo's VIP flag follows memberDisplayStatus, so a null status gives false.
        binding.ivPhoto.setVip(memberDisplayStatus == MemberDisplayStatus.Vip);

        // An empty URL skips the Glide load and leaves the image view as the layout defines it.
        if (!avaterUrl.isEmpty()) {
            Glide.with(binding.getRoot())
                    .load(avaterUrl)
                    .into(binding.ivPhoto);
        }

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // A listener must be set before any of these buttons is clicked.
        if (id == R.id.btnConfirm) {

            listener.onBtnConfirmClick();

        } else if (id == R.id.btnCancel) {

            listener.onBtnCancelClick();

        } else if (id == R.id.tvBuyGlass) {

            listener.onBtnBuyGlassClick();

        }

        // Reached after every click, so the dialog closes whichever action ran.
        dismiss();
    }
}
