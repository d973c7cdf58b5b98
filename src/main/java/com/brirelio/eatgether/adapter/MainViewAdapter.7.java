package com.brirelio.eatgether.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.PhotoHintDialog;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page6Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page7Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page8Binding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Adapter for the registration pages. Each holder reads and writes shared state through the
 * adapter listener. Some holders register themselves in adapter fields so that outside code can
 * refresh the page that was bound most recently.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    AdapterListener listener;
    ArrayList<ThisItem> itemList;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    /**
     * Supplies the checked state that decides whether the user-code Next button is enabled. While
     * it is null, that button stays disabled.
     */
    UpdateToggleBtnListener userCodeVerifyListener = null;
    /**
     * Each field holds only the most recently bound holder of its page, so onUpdate reaches only
     * that holder.
     */
    UpdateInterface photoRvListener = null, userCodeNextUpdate = null;


    public class SettingUserCodeTopReturnViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        SettingUserCodeTopReturnViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ivBtn = (ImageView) itemView.findViewById(R.id.ivBtn);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            // Padding values on ThisItem are converted by pixelTransfer before use, so the item
            // stores them in its own unit rather than in pixels.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exceptions thrown by the listener are swallowed so that a tap can never
                    // crash the page.
                    try {
                        if (listener != null)
                            listener.onSetAboueMe();
                    } catch (Exception e) {

                    }
                }
            });
        }

    }


    public class SettingUserCodeNextViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        int mPosition;
        int vHeight = 0;
        View view;
        TextView btnNext;

        SettingUserCodeNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = (TextView) itemView.findViewById(R.id.btnNext);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            // Every bind starts with Next disabled. Only onUpdate can enable it, using the verify
            // listener's checked state.
            btnNext.setEnabled(false);
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // isEnabled is checked again inside the click handler, so a tap on a
                        // disabled button never advances the flow.
                        if (listener != null && btnNext.isEnabled()) {
                            listener.onPatchProfileSecoundStep();
                            // Scrolling is locked once the flow moves on to the next step.
                            listener.setCanScroll(false);
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // fill the remaining screen height below the page content
            vHeight = metrics.heightPixels - pixelTransfer.getPixel(380);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            // Registers this holder so the adapter can call onUpdate after the verify state
            // changes.
            userCodeNextUpdate = this;
        }

        @Override
        public void onUpdate() {
            if (userCodeVerifyListener != null) {
                try {
                    btnNext.setEnabled(userCodeVerifyListener.getChecked());
                } catch (Exception e) {

                }
            } else {
                // With no verify listener there is nothing to confirm the code, so Next stays
                // disabled.
                btnNext.setEnabled(false);
            }
        }

    }


    /**
     * Photo page. An empty "tempRegisterImageBase64" preference means no photo has been chosen.
     * Both Next and the clear icon depend on that value.
     */
    public class SetProfileStep_3_ViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        ViewRegisterV5Page6Binding binding;
        int mPosition;


        SetProfileStep_3_ViewHolder(ViewRegisterV5Page6Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // The page is refreshed from the stored photo before listeners are attached, so a
            // rebound holder shows the current state.
            onUpdate();

            binding.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRegisterSetupProfileStep_2();
                }
            });

            binding.tvSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupHint();
                }
            });

            binding.ivHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupHint();
                }
            });

            binding.ivCleanImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeIamge();
                }
            });

            binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadImage();
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Next is enabled only while a photo is stored, so this step can be reached
                    // only with an avatar present.
                    MainViewAdapter.this.onRegisterSetupProfileStep_4();
                }
            });

            // Lets the upload flow call onUpdate on this holder after a new photo has been stored.
            photoRvListener = this;
        }

        private void onPopupHint(){

            try{

                PhotoHintDialog dialog = new PhotoHintDialog(binding.getRoot().getContext());

                dialog.setDismissListener(new PhotoHintDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                dialog.initDialog(binding.getRoot().getContext());
                dialog.show();

            }catch (Exception e){

            }

        }

        @Override
        public void onUpdate() {
            // Start from the "no photo" state. The block below enables Next and shows the clear
            // icon only when a stored image exists.
            binding.btnNext.setEnabled(false);
            binding.ivCleanImg.setVisibility(View.GONE);
            try {

                if (PrefConstant.getTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "").isEmpty()){
                    binding.ivPhoto.setImageResource(0);
                }else{

                    Glide
                            .with(binding.getRoot())
                            .asBitmap()
                            .load(BitmapHandler.decodeBase64(PrefConstant.getTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "")))
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .override(binding.ivPhoto.getWidth(), binding.ivPhoto.getHeight())
                            .into(binding.ivPhoto);

                    binding.btnNext.setEnabled(true);
                    binding.ivCleanImg.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }

        }

        public void uploadImage() {
            if (listener != null)
                listener.callUploadPhotoDialog();
        }

        /**
         * Writing an empty string is how the photo is removed, because every reader treats an
         * empty value as no photo.
         */
        public void removeIamge() {
            PrefConstant.setTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "");
            onUpdate();
        }

    }


    /**
     * User-code page. Each edit stores the text through the listener. Next checks with the server
     * whether the alias is already taken.
     */
    public class SetProfileStep_4_ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        ViewRegisterV5Page7Binding binding;
        int mPosition;

        CompositeDisposable compositeDisposable = new CompositeDisposable();

        SetProfileStep_4_ViewHolder(ViewRegisterV5Page7Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onCheckAliasIdExist();

                }
            });

            binding.etInput.addTextChangedListener(this);
            binding.etInput.setOnEditorActionListener(onSingleLineEditorAction);

            SDK_N_MRI_Handler.onEditTextCantInput(
                    binding.getRoot().getContext(),
                    binding.getRoot(),
                    binding.etInput,
                    1
            );

            // The keyboard opens only when the field is empty. A prefilled code keeps the keyboard
            // hidden.
            if (binding.etInput.getText().toString().equals("")){
                binding.etInput.requestFocus();
                showIMM(binding.etInput);
            }else{
                dismissIMM(binding.etInput);
            }

            onUpdate();

        }

        private void onCheckAliasIdExist(){

            // A non-empty disposable set means a check is still in flight, so repeated taps are
            // ignored. The entry stays until clear() runs. The 404 path below does not clear it,
            // so later taps are ignored until onUpdate clears it.
            if (compositeDisposable.size() > 0 || listener.onGetUserCode().isEmpty())
                return;

            listener.showLoadingDialog();
            compositeDisposable.add(
                    MemberController.getHandler("https://api.service.example/v4.0/")
                            .getAliasExistRx3("android", listener.onGetUserCode())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> {
                                try {
                                    listener.dismissLoadingDialog();
                                } catch (Exception e) {

                                }
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);
                                try {
                                    compositeDisposable.clear();
                                } catch (Exception e) {

                                }
                            })
                            .subscribe(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {

                                }

                                // 404 means no member has this alias, so the code is free and the
                                // flow goes on to step 5. Any other status shows the
                                // alias-not-available dialog.
                                if (response.code() == 404) {
                                    MainViewAdapter.this.onRegisterSetupProfileStep_5();
                                } else {
                                    CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(binding.getRoot().getContext());
                                    dialog.setTitle(
                                            binding.getRoot().getContext().getString(R.string.input_fail_user_code_2)
                                    );
                                    dialog.setIconID(R.drawable.alert);
                                    dialog.initDialog(binding.getRoot().getContext());
                                    dialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                                        @Override
                                        public void onDismiss() {
                                        }
                                    });
                                    dialog.show();
                                    // Clearing here allows the user to edit the code and try
                                    // again.
                                    compositeDisposable.clear();
                                }

                                listener.dismissLoadingDialog();

                            })

            );


        }

        public void onUpdate() {
            // Any pending alias check is dropped before the field is rewritten.
            compositeDisposable.clear();
            // setText fires afterTextChanged, which stores the same code again through the
            // listener and recolors the text.
            binding.etInput.setText(listener.onGetUserCode());
            // Next is enabled exactly when the stored code passes the format check.
            binding.btnNext.setEnabled(!StringFormatHandler.onusercodFormateError(listener.onGetUserCode()));
        }


        @Override
        public void afterTextChanged(Editable mEditable) {
            try {


                // Invalid text turns red and disables Next, but it is still stored on the next
                // line. Storing must therefore not depend on the format being valid.
                if (StringFormatHandler.onusercodFormateError(binding.etInput.getText().toString())) {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    binding.btnNext.setEnabled(true);
                }

                // The listener holds the code that the alias check and the final profile post
                // read.
                listener.onSetUserCode(binding.etInput.getText().toString());
            }catch (Exception e){

            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }


    /**
     * Referral page, the last step. Skip posts the profile without a referral alias. Next posts
     * the profile with one.
     */
    public class SetProfileStep_5_ViewHolder extends RecyclerView.ViewHolder {

        ViewRegisterV5Page8Binding binding;
        int mPosition;

        CompositeDisposable compositeDisposable = new CompositeDisposable();

        SetProfileStep_5_ViewHolder(ViewRegisterV5Page8Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            binding.btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostProfileInfo(true);
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostProfileInfo(false);
                }
            });

            //set subtitle keyword color
            binding.tvSubTitle.setText(
                    StringFormatHandler.setKeywordColor(
                            binding.getRoot().getContext(),
                            R.color.ci_color_cornflower,
                            binding.getRoot().getContext().getResources().getString(R.string.txt_register_hint_6, 200)
                            ,"200"
                    )
            );
        }

        /**
         * Builds the request body lazily, so values are read when the chain is subscribed. Any
         * exception is emitted as an error instead of being thrown.
         */
        private Single<JsonObject> onGetParmas(final boolean isSkip) {

            LogHandler.LogE("onGetParmas", "call");

            return Single.create(emitter -> {
                        try {

                            LogHandler.LogE("onGetParmas", "aliasID : " + listener.onGetUserCode().trim());
                            LogHandler.LogE("onGetParmas", "avatar : " + onGetBase64Cache().trim());
                            // The birthday gets a UTC midnight suffix. A value such as 1990-01-31
                            // is sent as 1990-01-31T00:00:00Z.
                            LogHandler.LogE("onGetParmas", "birthday : " + listener.onGetBirthday().trim() + "T00:00:00Z");
                            LogHandler.LogE("onGetParmas", "cityID : " + listener.getCityArea().trim());
                            // Gender is sent as 1 for Male and 0 otherwise. onPostProfileInfo lets
                            // only Male or Female through.
                            LogHandler.LogE("onGetParmas", "gender : " + (listener.onGetGenderEnum() == GenderType.Male ? 1 : 0));
                            LogHandler.LogE("onGetParmas", "nickname : " + listener.onGetName().trim());
                            if (!isSkip) LogHandler.LogE("onGetParmas", "referralAliasID : " + binding.etAliasIdInput.getText().toString().trim());

                            JsonObject newPostData = new JsonObject();

                            newPostData.addProperty("aliasID", listener.onGetUserCode().trim());
                            newPostData.addProperty("avatar", onGetBase64Cache().trim());
                            newPostData.addProperty("birthday", listener.onGetBirthday().trim() + "T00:00:00Z");
                            newPostData.addProperty("cityID", listener.getCityArea().trim());
                            newPostData.addProperty("gender", listener.onGetGenderEnum() == GenderType.Male ? 1 : 0);
                            newPostData.addProperty("language", binding.getRoot().getContext().getResources().getString(R.string.language_iso_639));
                            newPostData.addProperty("nickname", listener.onGetName().trim());
                            // The referral alias is added only when not skipping, so a skipped
                            // post omits the key entirely.
                            if (!isSkip) newPostData.addProperty("referralAliasID", binding.etAliasIdInput.getText().toString().trim());

                            emitter.onSuccess(newPostData);
                        } catch (Throwable t) {
                            emitter.onError(t);
                        }
                    }
            );

        }

        private String onGetBase64Cache() {
            return PrefConstant.getTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "");
        }

        /**
         * Returns silently when any required field is empty, or when a post is still in flight.
         * Skipping waives only the referral alias.
         */
        private void onPostProfileInfo(final boolean isSkip) {

            //負責資料驗證
            if(
                    listener.onGetUserCode().isEmpty()
                            || onGetBase64Cache().isEmpty()
                            || listener.onGetBirthday().isEmpty()
                            || listener.getCityArea().isEmpty()
                            || (listener.onGetGenderEnum() != GenderType.Male && listener.onGetGenderEnum() != GenderType.Female)
                            || listener.onGetName().isEmpty()
                            || (!isSkip && binding.etAliasIdInput.getText().toString().isEmpty())
                            || compositeDisposable.size() > 0
            ) return;


            // The loading dialog is shown before the chain starts. Every failure branch below
            // dismisses it.
            listener.showLoadingDialog();
            compositeDisposable.add(
                    //true, 跳過, false, 填寫代入碼
                    onGetParmas(isSkip)

                            //在dispose 關掉 loading
                            .doOnDispose(() -> {

                                try {
                                    listener.dismissLoadingDialog();
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                } catch (Exception e) {

                                }

                            })

                            //在消費error 清除所有disposable
                            .doOnError(throwable -> {

                                LogHandler.LogE("throwable", throwable);
                                try {
                                    compositeDisposable.clear();
                                } catch (Exception e) {

                                }
                            })

                            //URL IO 線程
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())

                            //call API
                            .concatMap(response -> {

                                        // The profile post uses a different API base path from the
                                        // alias check. The token is read when this mapper runs,
                                        // not when the button is tapped.
                                        return MemberController.getHandler("https://api.service.example/v4.1/")
                                                .postMemberProfileRx3(
                                                        "android",
                                                        "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                                                        response
                                                )
                                                ;

                                    }
                            )

                            //接近主線程 消費
                            .observeOn(AndroidSchedulers.mainThread())

                            .subscribe(
                                    response -> {

                                        LogHandler.LogE("postMemberProfileRx3", "response");

                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        } catch (Exception e) {

                                        }

                                        if (response.code() != 200) {

                                            compositeDisposable.clear();

                                        }

                                        int result = response.body().getCode();

                                        // Result 200 and result 202 both count as a completed
                                        // registration. Only these log the registration event and
                                        // show the post-signup hint.
                                        if (result == 200 || result == 202) {

                                            try {
                                                // Failures of the analytics call are swallowed so
                                                // they cannot block the rest of the signup flow.
                                                AppEventsLogger logger = AppEventsLogger.newLogger(itemView.getContext());
                                                logger.logEvent("fb_mobile_complete_registration");
                                            } catch (Exception e) {

                                            }

                                            onHintAfterSignup();

                                        } else if (result == 500 || result == 1022) {

                                            listener.dismissLoadingDialog();
                                            listener.failDialog(
                                                    binding.getRoot().getContext().getString(R.string.txt_search_alias_4),
                                                    binding.getRoot().getContext().getString(R.string.txt_search_alias_5)
                                            );

                                        } else if (result == 1507) {

                                            listener.dismissLoadingDialog();
                                            listener.failDialog(
                                                    binding.getRoot().getContext().getString(R.string.input_fail),
                                                    binding.getRoot().getContext().getString(R.string.input_fail_user_code)
                                            );

                                        } else {

                                            listener.dismissLoadingDialog();
                                            listener.failDialog(
                                                    binding.getRoot().getContext().getString(R.string.input_fail),
                                                    binding.getRoot().getContext().getString(R.string.input_fail_contact)
                                            );

                                        }

                                        // Clearing after every handled result frees the in-flight
                                        // guard in onPostProfileInfo, so the user can post again.
                                        compositeDisposable.clear();

                                    }, throwable -> {
                                        // A failed request also clears the guard, which makes a
                                        // retry possible.
                                        compositeDisposable.clear();
                                        LogHandler.LogE("postMemberProfileRx3", throwable);
                                    }
                            )

            );

        }

    }

}
