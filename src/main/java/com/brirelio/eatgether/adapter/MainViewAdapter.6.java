package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customDialog.YouAreBanDialog;
import com.brirelio.eatgether.customInterface.ItemResultListener;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page3Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PhoneNumberHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for the SMS verification page and the country-code picker rows. Each holder registers
 * itself in the adapter-level listener fields while binding, so callbacks reach the most recently
 * bound holder of each kind.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    AdapterListener listener;
    ArrayList<ThisItem> itemList;
    ItemResultListener<String> verifyResultListener = null;
    CheckEnableListener        verifyBtnListener    = null;
    UpdateValueInterface<String>  smsCountryPickListener   = null; // 接收輸入 pick page的字串
    UpdateInterface smsImmCloseImterface     = null; // 選完後收鍵盤
    PixelTransfer pixelTransfer;

    /**
     * ViewHolder
     */

    public abstract class SmsVerifyByn extends RecyclerView.ViewHolder implements CheckEnableListener, ItemResultListener<String>,  TextWatcher {
        ViewRegisterV5Page3Binding binding;
        int mPosition;
        CompositeDisposable disposable = new CompositeDisposable();
        SmsVerifyByn(@NonNull ViewRegisterV5Page3Binding inBinding) {
            super(inBinding.getRoot());
            binding = inBinding;
        }
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);

            String number = listener.getCacheCountryCode() + listener.getCachePhone();
            // Tries to build the display number from the cached country code plus phone. If
            // parsing throws, the raw concatenation is used. Either way the shown number always
            // starts with "+".
            try {
                Phonenumber.PhoneNumber phoneNumber = PhoneNumberHandler.createI8nPhoneNumber(number);
                number = "+" + phoneNumber.getCountryCode() + phoneNumber.getNationalNumber();
            }catch (Exception ignored){}
            if ( !number.startsWith("+") ){
                number = "+" + number;
            }

            binding.tvSubTitle.setText(listener.getContext().getResources().getString(R.string.txt_register_6) + " " + number);
            binding.vInclude.etVerify.setText("");
            binding.vInclude.etVerify.setOnEditorActionListener(onSingleLineEditorAction);
            binding.vInclude.etVerify.addTextChangedListener(this);
            binding.vInclude.etVerify.requestFocus();

            binding.btnReSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogHandler.LogE("btnReSend", "click");
                    try {
                        if ( listener != null ){
                            binding.btnReSend.setEnabled(false);
                            binding.tvVoiceSns.setEnabled(false);
                            // Clearing the shared disposable cancels the running countdown and any
                            // voice request before a new code is requested.
                            disposable.clear();
                            listener.onShowStartSms();
                        }
                    }catch (Exception ignored){}
                }
            });

            binding.tvVoiceSns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogHandler.LogE("tvVoiceSns", "click");
                    try {
                        if ( listener != null ){
                            binding.btnReSend.setEnabled(false);
                            binding.tvVoiceSns.setEnabled(false);
                            // Cancels the countdown and any earlier request, so only one voice
                            // request is tracked at a time.
                            disposable.clear();
                            onRequestVoiceSMS();
                        }
                    }catch (Exception ignored){}
                }
            });

            startCount();

            // Both fields must point at this holder before checkEnableStatus runs, or the Next
            // button is always disabled.
            verifyResultListener = this;
            verifyBtnListener    = this;
            checkEnableStatus();
        }

        private Single<JsonObject> onParmas(){
            return Single.create(emitter -> {
                JsonObject params = new JsonObject();
                params.addProperty("phoneCode"  , listener.getCacheCountryCode().trim());
                params.addProperty("phoneNumber", listener.getCachePhone().trim());
                params.addProperty("language"   , listener.getContext().getResources().getString(R.string.language_iso_639));
                LogHandler.LogE("onParmas", params.toString());
                emitter.onSuccess(params);
            });
        }

        private void onRequestVoiceSMS(){
            LogHandler.LogE("onRequestVoiceSMS", "call");
            try {
                listener.showLoadingDialog();
                disposable.add(
                        onParmas()
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .doOnDispose(() -> {
                                    try {
                                        LogHandler.LogE("onRefresh", "doOnDispose");
                                        listener.dismissLoadingDialog();
                                    }catch (Exception ignored){}
                                })
                                .doOnError(throwable -> {
                                    LogHandler.LogE("throwable", throwable);
                                    try {
                                        disposable.clear();
                                    }catch (Exception ignored){}
                                })
                                .concatMap(params -> MemberController.getHandler("https://api.service.example/v4.1/").postRequestVoiceCode(
                                        "android",
                                        params
                                ))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        okHttpResponseResponse -> {
                                            try {
                                                LogHandler.LogE("raw", okHttpResponseResponse.raw().toString());
                                            }catch (Exception ignored){}
                                            try {
                                                switch (okHttpResponseResponse.code()) {
                                                    // 202 and 200 are handled the same way: the code was
                                                    // sent, so the countdown restarts.
                                                    case 202:
                                                    case 200: {
                                                        // The request subscription is still inside the
                                                        // shared disposable at this point, so it is cleared
                                                        // first; otherwise startCount sees a non-empty set
                                                        // and never starts the countdown.
                                                        disposable.clear();
                                                        startCount();
                                                    }
                                                    break;

                                                    case 400: {

                                                    }
                                                    break;

                                                    case 401: {// you are ban request
                                                        YouAreBanDialog dialog = new YouAreBanDialog(listener.getContext());
                                                        dialog.initDialog(listener.getContext());
                                                        dialog.show();
                                                    }
                                                    break;

                                                    case 404: {// not found
                                                        Toast.makeText(listener.getContext(), "The phone number not found", Toast.LENGTH_SHORT).show();
                                                    }
                                                    break;


                                                    default: {
                                                        listener.onHandleOtherCommonmResponse(
                                                                okHttpResponseResponse.raw().toString(),
                                                                okHttpResponseResponse.code()
                                                        );
                                                    }
                                                    break;
                                                }
                                            }catch (Exception e){
                                                LogHandler.LogE("onSendSms", e);
                                            }
                                            listener.dismissLoadingDialog();
                                        }
                                )
                );
            }catch (Exception ignored){}
        }

        /**
         * Starts the 60-second resend countdown only when the shared disposable is empty, because
         * that one CompositeDisposable also holds any pending voice request. Callers that want a
         * fresh countdown must clear it first.
         */
        private void startCount(){
            try {
                if ( disposable.size() > 0 ){
                }else{
                    disposable.add(
                            Observable.interval(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> updateTime(60 - aLong.intValue()))
                                    .takeUntil(aLong -> aLong >= 60)
                                    .doOnComplete(() -> {
                                        // On completion the countdown disposes itself and the
                                        // resend and voice buttons are enabled again. This is the
                                        // only place in this holder that re-enables them.
                                        disposable.clear();
                                        binding.btnReSend.setText(R.string.txt_register_10);
                                        binding.btnReSend.setEnabled(true);
                                        binding.tvVoiceSns.setEnabled(true);
                                    })
                                    .doOnError(throwable -> LogHandler.LogE("boost", throwable))
                                    .subscribe()
                    );
                }
            }catch (Exception e){
                LogHandler.LogE("boost", e);
            }
        }

        private void updateTime(int second) {
            int min = second / 60;// minute
            int sec = second % 60;// second
            String minS = "";
            String secS = "";
            if ( 10 > min ){
                minS += "0" + min + ":";
            }
            if ( min > 9 ) {
                minS += min + ":";
            }
            if ( 10 > sec ){
                secS += "0" + sec;
            }
            if ( sec > 9 ) {
                secS += sec;
            }

            String str       = listener.getContext().getResources().getString(R.string.txt_register_9, minS + secS);
            Spannable spanN = new SpannableStringBuilder(str);

            try {
                int index = str.indexOf(minS + secS);
                // If the formatted string resource does not contain the time text, the plain
                // string is shown with no color span.
                if ( index >= 0 ) {
                    spanN.setSpan(
                            new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_orange)),
                            index,
                            index+5,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.btnReSend.setText(spanN);
                }else{
                    binding.btnReSend.setText(str);
                }
            }catch (Exception ignored){}
        }

        @Override
        public void checkEnableStatus() {
            try {
                if ( verifyResultListener != null ){
                    // Next is enabled only when the code field holds exactly 6 characters. Empty,
                    // shorter or longer input keeps it disabled.
                    binding.btnNext.setEnabled(verifyResultListener.getResultFromItem().length() == 6);
                }else {
                    binding.btnNext.setEnabled(false);
                }
            }catch (Exception ignored){}
        }

        @Override
        public String getResultFromItem() {
            return binding.vInclude.etVerify.getText().toString();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                // A non-empty code keeps focus on the field. An empty one hides the keyboard.
                // Either way the Next button state is then recomputed.
                if ( !binding.vInclude.etVerify.getText().toString().equals("") ){
                    binding.vInclude.etVerify.requestFocus();// 直接去拿手動輸入的資訊
                }else{
                    dismissIMM(binding.vInclude.etVerify);
                }

                if ( verifyBtnListener != null ){
                    verifyBtnListener.checkEnableStatus();
                }
            }catch (Exception ignored){}
        }
    }

    public class SmsPickCountryCodeViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvSymbol;
        TextView tvCode;
        TextView tvCountry;
        SmsPickCountryCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            view        = itemView;
            tvSymbol    = itemView.findViewById(R.id.tvSymbol);
            tvCode      = itemView.findViewById(R.id.tvCode);
            tvCountry   = itemView.findViewById(R.id.tvCountry);
        }
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            String countryName = item.getTextCache();
            String isoCode = item.getTextCache_2();
            // Stays empty when the ISO code cannot be turned into a flag, so the row shows no
            // symbol.
            String flag = "";
            try {
                flag = PhoneNumberHandler.isoCodeToEmojiFlag(isoCode);
            }catch (Throwable ignored){}
            tvSymbol.setText(flag);
            // libphonenumber returns 0 for a region it does not know, so an unknown ISO code shows
            // as "+0".
            tvCode.setText("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode));
            tvCountry.setText(countryName);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if ( listener != null ){
                            // The item is read again at click time from the stored position, not
                            // from the one captured during binding.
                            ThisItem item = itemList.get(mPosition);
                            String isoCode = item.getTextCache_2();
                            String flag = "";
                            try {
                                flag = PhoneNumberHandler.isoCodeToEmojiFlag(isoCode);
                            }catch (Throwable ignored){}

                            listener.setCountryCodeFromPick(
                                    flag,
                                    PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode)
                                    );
                        }
                    }catch (Exception ignored){}
                }
            });

        }
    }

    public class SmsPickCountryCodeRvListViewHolder extends RecyclerView.ViewHolder implements SmsCountryCodeAdapter.AdapterListener, UpdateValueInterface<String> {
        View view;
        int mPosition;
        RecyclerView rvList;
        SmsCountryCodeAdapter adapter;
        Boolean canScroll = true;

        SmsPickCountryCodeRvListViewHolder(@NonNull View itemView) {
            super(itemView);
            view    = itemView;
            rvList  = itemView.findViewById(R.id.rvList);
        }

        boolean isLast = false;
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            adapter = new SmsCountryCodeAdapter(listener.getContext());
            adapter.setListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()){
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling of the nested country list is gated by canScroll.
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Direction 1 is downward, so isLast is true only when the list can scroll no
                    // further toward its end.
                    if ( !recyclerView.canScrollVertically(1) ){
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    }else{
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);
            adapter.showProgressPage();
            // The list height is computed once as the box height minus the used height and reused
            // on later binds while it stays non-zero.
            if ( vHeight == 0 ){
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);
            // Lets the filter row push typed text into this list. Before this holder binds, the
            // field is null and filter input is not forwarded.
            smsCountryPickListener = this;

            if ( listener!= null ) {
                String code = listener.getCacheCountryCode();
                // Several spellings of "null", plus "0" and the empty string, all count as no
                // cached country code and load the full, unfiltered list.
                switch ( code ){
                    case "nULL":
                    case "null":
                    case "NULL":
                    case "Null":
                    case "0":
                    case "": {
                        onUpdate("");
                    }break;

                    default: {
                        onUpdate(listener.getCacheCountryCode());
                    }break;
                }
            }
        }

        int vHeight = 0;
        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void setCountryCodeFromPick(String flag, int countryCode) {
            try {
                // The keyboard is closed through the filter row before the pick is passed on to
                // the outer listener.
                if ( smsImmCloseImterface != null ){
                    smsImmCloseImterface.onUpdate();
                }

                if ( listener != null) {
                    listener.setCountryCodeFromPick(
                            flag, countryCode
                    );
                }
            }catch (Exception ignored){}
        }

        @Override
        public int getLastPosition() {
            // Relies on the LinearLayoutManager set in bindView. It returns -1 when no row is
            // fully visible.
            return ((LinearLayoutManager)rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public void onUpdate(String... kay) {
            try {
                // Only the first value is used as the filter key. An empty call throws, and the
                // exception is swallowed.
                adapter.showSmsCountryCodeList(kay[0]);
            }catch (Exception ignored){}
        }

        @Override
        public void onRefreshDone(boolean isGotNewData) {

        }
    }

    public class SmsPickCountryCodeFilterViewHolder extends RecyclerView.ViewHolder implements TextWatcher, UpdateInterface {
        View view;
        int mPosition;
        EditText etCountryCode;
        ImageView ivBtn;

        SmsPickCountryCodeFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            view            = itemView;
            ivBtn           = itemView.findViewById(R.id.ivBtn);
            etCountryCode   = itemView.findViewById(R.id.etCountryCode);
        }
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            etCountryCode.setText("");
            if ( listener != null ) {
                String code = listener.getCacheCountryCode();
                switch ( code ){
                    case "nULL":
                    case "null":
                    case "NULL":
                    case "Null":
                    case "0":
                    // With no usable cached code the filter field stays empty, matching the
                    // unfiltered list.
                    case "": {
                        //do nothing
                    }break;

                    default: {
                        etCountryCode.setText(listener.getCacheCountryCode());
                    }break;
                }
            }
            etCountryCode.setOnEditorActionListener(onSingleLineEditorAction);
            etCountryCode.addTextChangedListener(this);
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(), view, etCountryCode, 2
            );
            // Focus goes to the field only when it holds a prefilled code. Otherwise the keyboard
            // is hidden.
            if ( !etCountryCode.getText().toString().equals("") ){
                etCountryCode.requestFocus();
            }else {
                dismissIMM(etCountryCode);
            }

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if ( listener != null ){
                            listener.onShowStartSms();
                        }
                    }catch (Exception ignored){}
                }
            });

            // Registers this row so a country pick can close its keyboard.
            smsImmCloseImterface = this;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                if ( !etCountryCode.getText().toString().equals("") ){
                    etCountryCode.requestFocus();// 直接去拿手動輸入的資訊
                }

                // Every edit re-filters the country list with the full current text.
                if ( smsCountryPickListener != null )
                    smsCountryPickListener.onUpdate(etCountryCode.getText().toString());
            }catch (Exception ignored){}
        }

        @Override
        public void onUpdate() {
            try {
                dismissIMM(etCountryCode);
            }catch (Exception ignored){}

        }
    }

    public interface CheckEnableListener{
        void checkEnableStatus();
    }

    public interface SmsListener{
        void setHintBg();
        void setContryCodeFromSim(String countryCode);
        String getNationalNumber();
        String getCountryCode();
    }
}
