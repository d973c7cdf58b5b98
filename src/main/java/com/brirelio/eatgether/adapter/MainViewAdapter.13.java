package com.brirelio.eatgether.adapter;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.DialogRecommendFollow;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.databinding.ItemGuideAfterSignupBinding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page2Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// View holders for the input fields (job, invite code, email, divider), the membership
// items and the after-signup hint, and the listener types they use.
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {
    public class InputJobViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        View view;
        int mPosition;
        TextView tvTitle;
        TextView tvMust;
        TextView tvCounter;
        EditText etInput;
        ImageView ivBottomLine;

        InputJobViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMust = (TextView) v.findViewById(R.id.tvMust);
            tvCounter = (TextView)  v.findViewById(R.id.tvCounter);
            etInput = (EditText) v.findViewById(R.id.etInput);
            ivBottomLine = (ImageView) v.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;

            final ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            etInput.addTextChangedListener(this);
            etInput.setOnEditorActionListener(onSingleLineEditorAction);
            etInput.setOnFocusChangeListener(MainViewAdapter.this);
            tvTitle.setText(item.getTextCache());
            etInput.setHint(item.getTextCache_2());
            // The listener is attached before setText, so restoring the stored description runs
            // afterTextChanged once and refreshes the counter and colors.
            etInput.setText(listener.onGetJobDescription());
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(),
                    view,
                    etInput,
                    InputType.TYPE_CLASS_TEXT);
            // An empty field takes focus and opens the keyboard so input can start at once; a
            // filled one closes the keyboard.
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            try{
                int value = etInput.getText().toString().length();
                tvCounter.setText(value + "");

                // The limit is exclusive. With a limit of 30, 30 characters stay neutral and 31
                // turn the counter, text and underline red. length() counts UTF-16 units, so a
                // character outside the BMP counts as 2.
                if(value > itemList.get(mPosition).getIntCache()) {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    tvCounter.setVisibility(View.VISIBLE);
                } else {
                    // Below or at the limit the counter is hidden, so a count is only shown once
                    // the text is too long.
                    tvCounter.setVisibility(View.INVISIBLE);
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));
                }

                listener.onSetJobDescription(etInput.getText().toString());

                // The about-me listener is optional, so a null check guards it; other failures in
                // this block are swallowed by the catch.
                if(aboutMeBtnListenet != null) aboutMeBtnListenet.checkEnableStatus();
            }catch (Exception e) {}
        }
    }

    public class InputInviteViewHolder extends RecyclerView.ViewHolder implements TextWatcher, UpdateToggleBtnListener {
        View view;
        int mPosition;
        TextView tvTitle;
        TextView tvMust;
        TextView tvCounter;
        EditText etInput;
        ImageView ivBottomLine;
        ToggleButton tBtnVerify;

        InputInviteViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMust = (TextView) v.findViewById(R.id.tvMust);
            tvCounter = (TextView)  v.findViewById(R.id.tvCounter);
            etInput = (EditText) v.findViewById(R.id.etInput);
            ivBottomLine = (ImageView) v.findViewById(R.id.ivBottomLine);
            tBtnVerify = (ToggleButton) v.findViewById(R.id.tBtnVerify);
        }

        void bindView(int position) {
            mPosition = position;

            final ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            tBtnVerify.setChecked(item.isBooleanCache());
            tvMust.setVisibility(View.INVISIBLE);
            tvCounter.setVisibility(View.INVISIBLE);
            etInput.addTextChangedListener(this);
            etInput.setOnEditorActionListener(onSingleLineEditorAction);
            tvTitle.setText(item.getTextCache());
            etInput.setHint(item.getTextCache_2());
            etInput.setText(listener.onGetInviteCode());
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(),
                    view,
                    etInput,
                    InputType.TYPE_CLASS_TEXT);
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }
            // A ToggleButton flips its own checked state when clicked, so the handler below first
            // puts it back to the cached value; only a successful verification may turn it on. A
            // request is sent only while the code is unverified.
            tBtnVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ToggleButton) v).setChecked(itemList.get(mPosition).isBooleanCache());

                    if (!itemList.get(mPosition).isBooleanCache() && listener != null) {
                        listener.onVerifyInviteCode(etInput.getText().toString(), new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                // Logging sits in its own try so that a failure to build the raw
                                // text cannot stop the status handling below.
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {}

                                try {
                                    // Every status other than exactly 200 is handled as an unknown
                                    // code, including other 2xx codes.
                                    if (response.code() != HttpURLConnection.HTTP_OK) {
                                        getInviteCodeVeriftListener().onUpdate(false);
                                        listener.gaCustomScreenView("邀請碼不存在");
                                        listener.oneButtonDialog(
                                                R.drawable.failed,
                                                listener.getContext().getResources().getString(R.string.txt_verify_1),
                                                listener.getContext().getResources().getString(R.string.txt_verify_2),
                                                listener.getContext().getResources().getString(R.string.txt_confirm));
                                    } else {
                                        getInviteCodeVeriftListener().onUpdate(true);
                                    }
                                } catch (Exception e) {
                                    LogHandler.LogE("onVerifyInviteCode", e);
                                }

                                // Runs after either branch and after a caught exception, so a
                                // handled response always closes the loading dialog.
                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                // Transport failures go only to the shared Retrofit failure
                                // handler; the verified flag is left as it was.
                                listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
                    }
                }
            });

            // The adapter keeps only one invite listener, so the most recently bound invite holder
            // replaces any earlier one.
            inviteCodeVeriftListener = this;
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            try{
                listener.onSetInviteCode(etInput.getText().toString());

                // Any edit drops the verified flag, so a changed code has to be verified again
                // before the toggle shows as checked. Because setText in bindView also fires this
                // watcher, binding always leaves the flag false.
                itemList.get(mPosition).setBooleanCache(false);
                tBtnVerify.setChecked(itemList.get(mPosition).isBooleanCache());

                // refresh the enabled state of the mail info button
                mailInfoBtnListenet.checkEnableStatus();
            }catch (Exception e) {}
        }

        @Override
        public void onUpdate(Boolean... enable) {
            // Only enable[0] is read. An empty array throws inside the try and is ignored, leaving
            // the flag unchanged.
            if(enable != null) {
                try{
                    itemList.get(mPosition).setBooleanCache(enable[0]);
                    tBtnVerify.setChecked(itemList.get(mPosition).isBooleanCache());

                    // refresh the enabled state of the mail info button
                    mailInfoBtnListenet.checkEnableStatus();
                }catch (Exception e) {}
            }
        }

        @Override
        public boolean getChecked() {
            return itemList.get(mPosition).isBooleanCache();
        }
    }

    public class InputEmailViewHolder extends RecyclerView.ViewHolder implements TextWatcher, CheckEnableListener {
        int mPosition;
        ViewRegisterV5Page2Binding binding;

        InputEmailViewHolder(ViewRegisterV5Page2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            mPosition = position;

            final ThisItem item = itemList.get(position);

            // The watcher is attached before setText, so the restored email passes through
            // afterTextChanged and is trimmed and stored again.
            binding.etInput.addTextChangedListener(this);
            binding.etInput.setOnEditorActionListener(onSingleLineEditorAction);
            binding.etInput.setText(listener.onGetEmail());
            binding.etInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(),
                    binding.getRoot(),
                    binding.etInput,
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            if (binding.etInput.getText().toString().equals("")) {
                binding.etInput.requestFocus();
                showIMM(binding.etInput);
            } else {
                dismissIMM(binding.etInput);
            }
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null && binding.btnNext.isEnabled()) {
                            listener.onRequestFirstSetpRgister();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            binding.btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
            // Called directly because mailInfoBtnListenet still points at a previous holder, or is
            // null, until the line below runs.
            checkEnableStatus();

            mailInfoBtnListenet = this;
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            try{
                String str = binding.etInput.getText().toString();

                if(!str.equals("")) str = str.trim();

                // The limit applies to the trimmed text: 50 characters stays black, 51 turns red
                // even when the format check passes.
                if(str.length() <= 50 && StringFormatHandler.checkEmailFrom(str)) {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                } else {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                }

                // set email
                listener.onSetEmail(str);

                // refresh the enabled state of the mail info button
                if(mailInfoBtnListenet != null) mailInfoBtnListenet.checkEnableStatus();
            }catch (Exception e) {}
        }

        @Override
        public void checkEnableStatus() {
            if(listener != null) {
                binding.btnNext.setEnabled(listener.isEmailDone());
            }
        }
    }

    public class InputDivisionViewHolder extends RecyclerView.ViewHolder {
        View view;

        InputDivisionViewHolder(View v) {
            super(v);
            view = v;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class IapMemberShipUpgradeViewHolder extends VipBroadViewHolder {
        public IapMemberShipUpgradeViewHolder(View v) {
            super(v);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_1_1);
        }

        @Override
        String getBtnText() {
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_2);
        }

        @Override
        int getBtnTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_black);
        }

        @Override
        void onBtnClick() {

        }
    }

    public class IapMemberShipTopViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivBtn;

        IapMemberShipTopViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = (ImageView) v.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if(listener != null) {
                            listener.onShowProfileOption();
                        }
                    }catch (Exception e) {}
                }
            });
            // Unlike the click handler, this line has no null check, so binding needs a non-null
            // listener.
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_yellow));
        }
    }

    public class IapMemberShipHintViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;

        IapMemberShipHintViewHolder(View v) {
            super(v);
            view = v;
            ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) v.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // intCache is used here as a drawable resource id, unlike the input holders, where it
            // holds a length limit.
            ivIcon.setImageResource(item.getIntCache());
            tvTitle.setText(item.getTextCache());
            tvSubTitle.setText(item.getTextCache_2());
        }
    }

    public class IapMemberShipExpireViewHolder extends VipBroadViewHolder {
        public IapMemberShipExpireViewHolder(View v) {
            super(v);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_1_2);
        }

        @Override
        String getBtnText() {
            // The expiry value from the listener is formatted into the button text.
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_3, listener.currentUserVipExpire());
        }

        @Override
        int getBtnTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_orange);
        }

        @Override
        void onBtnClick() {

        }
    }

    public class HintAfterSignupViewHolder extends RecyclerView.ViewHolder implements ViewGalleryAdapter.AdapterListener, PageSwitchRecycleView.PageSwitchListener  {
        ItemGuideAfterSignupBinding binding;
        int mPosition;
        ViewGalleryAdapter adapter;

        HintAfterSignupViewHolder(ItemGuideAfterSignupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            // Each bind creates a new gallery adapter, so the pages always restart from the first
            // one.
            adapter = new ViewGalleryAdapter();
            adapter.setListener(this);

            // Default and selected dots are both black, so the selected page is not marked by
            // color.
            binding.pagePoint.setColorDefault(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
            binding.pagePoint.setColorSelect(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
            // The dot count follows the new gallery adapter's item count, and the first dot is
            // selected to match the list starting at page 0.
            binding.pagePoint.setPointSize(adapter.getItemCount());
            binding.pagePoint.setCurrentPoint(0);

            binding.rvList.setPageSwitchListener(this);
            binding.rvList.setAdapter(adapter);
        }

        @Override
        public void onLock() { }

        @Override
        public void onUnLock() { }

        @Override
        public void onSwitch() {
            // The cast requires rvList to use a CustomLinearLayoutManager. When no page is
            // completely visible this returns RecyclerView.NO_POSITION (-1).
            binding.pagePoint.setCurrentPoint(((CustomLinearLayoutManager)binding.rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }

        /**
         * Registration finishes when the follow dialog is dismissed, or straight away if building
         * or showing the dialog throws, so onFinishRegister is reached either way.
         */
        @Override
        public void onNext() {
            try {
                DialogRecommendFollow dialogFollow = new DialogRecommendFollow(binding.getRoot().getContext()) {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                        listener.onFinishRegister();
                    }
                };
                dialogFollow.setBaseInterface(listener.getBaseInterface());
                dialogFollow.initDialog(binding.getRoot().getContext());
                dialogFollow.show();
            } catch (Exception e) {
                listener.onFinishRegister();
            }
        }
    }

    /**
     * Implemented by holders whose button state depends on data held by the listener, so edits in
     * other rows can refresh it.
     */
    public interface CheckEnableListener {
        void checkEnableStatus();
    }

    /**
     * Implementations read only the first value passed to onUpdate.
     */
    public interface UpdateToggleBtnListener {
        void onUpdate(Boolean... value);
        boolean getChecked();
    }

    /**
     * Each field holds the most recently bound holder of its kind and stays null until such a
     * holder binds; callers above check for null except in the invite holder.
     */
    CheckEnableListener mailInfoBtnListenet = null;
    CheckEnableListener aboutMeBtnListenet = null;
    UpdateToggleBtnListener inviteCodeVeriftListener = null;

    AdapterListener listener;
    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList;
}
