/*
 * Collects an application form with four fields filled from picker dialogs and five typed fields,
 * then posts them as one JSON body to a cooperation API. setLayout styles every field and wires
 * the pickers, length counters and keyboard handling; setAction adds the close and confirm buttons
 * and a tappable privacy link; setInitValue prefills name, phone, email and job from the launching
 * intent's extras. Confirm runs onPostApply, which submits only when all nine fields are
 * non-empty, shows a loading dialog and keeps the request in applyDisposable so onDestroy can
 * cancel it. Success opens a hint dialog whose dismissal closes the screen; failure only hides the
 * loading dialog.
 */
package com.brirelio.eatgether;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brirelio.eatgether.apiUtil.controller.CooperationController;
import com.brirelio.eatgether.customDialog.EgpSuccessV7HintDialog;
import com.brirelio.eatgether.customDialog.simplePicker.AgePickerDialog;
import com.brirelio.eatgether.customDialog.simplePicker.AreaPickerDialog;
import com.brirelio.eatgether.customDialog.simplePicker.SalaryPickerDialog;
import com.brirelio.eatgether.customDialog.simplePicker.TelTimePickerDialog;
import com.brirelio.eatgether.databinding.ActivityEgpApplyBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements OnFocusChangeListener so that it can register itself on each typed field in
 * onInputBaseSetting and hide the soft keyboard when that field loses focus.
 */
public class EgpApplyActivity extends BaseActivity implements View.OnFocusChangeListener {

    //-- data binding
    private ActivityEgpApplyBinding binding;


    //-- data
    private InputMethodManager imm;
    /**
     * Holds the request started by onPostApply; each confirm tap that passes validation replaces
     * it, and onDestroy disposes whichever one is stored.
     */
    private Disposable applyDisposable;

    //-- function object
    private TextView.OnEditorActionListener onSingleLineEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // actionId shows which IME action fired; a hardware Enter key usually arrives with a
            // KeyEvent rather than IME_ACTION_DONE, so both branches below are needed.
            LogHandler.LogE("onEditorAction", "actionId : " + actionId);

            try {
                //-- action done
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dismissIMM(v);
                    return true;
                }

                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    dismissIMM(v);
                    return true;
                }

            } catch (Exception e) {
            }

            // false hands any other action, or a swallowed exception, back to the default EditText
            // handling.
            return false;

        }
    };


    @Override
    protected void onFixImmersiveUIIssue() {
        // System bar and cutout insets are split: left, right and bottom go on the root view as
        // padding, while the top inset goes only on currentView, so that the status bar area is
        // kept clear above that view.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (view, compat) -> {
            Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(insets.left, 0, insets.right, insets.bottom);
            binding.currentView.setPadding(0, insets.top, 0, 0);
            // CONSUMED stops the insets reaching child views, which would otherwise pad themselves
            // a second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    //-- life call
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imm is needed by dismissIMM and showIMM; if it is still null when they run, the
        // NullPointerException is swallowed by their catch and the keyboard simply stays as it is.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void setLayout() {
        super.setLayout();

        // binding must exist before anything else here or in setAction and setInitValue touches a
        // view; they all reach views through this field.
        binding = ActivityEgpApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //-- init view
        binding.vArea.tvTitle.setText("所在地區");
        binding.vArea.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vArea.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vArea.tvInput.setHint("未填寫");
        binding.vArea.tvInput.setHintTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray, null));
        binding.vArea.tvInput.setTextColor(Color.parseColor("#FFFAE5"));
        // Each picker row follows one pattern: a tap builds a new dialog, the chosen item is
        // written straight into tvInput, and that text is what onPostApply later checks for
        // emptiness and sends. Dismissing without a choice leaves the previous text unchanged.
        binding.vArea.tvInput.setOnClickListener(v -> {
            AreaPickerDialog dialog = new AreaPickerDialog(EgpApplyActivity.this);
            dialog.setListener(item -> binding.vArea.tvInput.setText(item));
            dialog.setDismissListener(()->{});
            dialog.initDialog(EgpApplyActivity.this);
            dialog.show();
        });


        binding.vAge.tvTitle.setText("年齡");
        binding.vAge.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vAge.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vAge.tvInput.setHint("未填寫");
        binding.vAge.tvInput.setHintTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray, null));
        binding.vAge.tvInput.setTextColor(Color.parseColor("#FFFAE5"));
        // The chosen age is stored as plain text and sent to the API as the string "age", with no
        // number conversion here.
        binding.vAge.tvInput.setOnClickListener(v -> {

            AgePickerDialog dialog = new AgePickerDialog(EgpApplyActivity.this);
            dialog.setListener(item -> binding.vAge.tvInput.setText(item));
            dialog.setDismissListener(()->{});
            dialog.initDialog(EgpApplyActivity.this);
            dialog.show();
        });


        binding.vSalary.tvTitle.setText("年收入");
        binding.vSalary.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vSalary.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vSalary.tvInput.setHint("未填寫");
        binding.vSalary.tvInput.setHintTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray, null));
        binding.vSalary.tvInput.setTextColor(Color.parseColor("#FFFAE5"));
        // The chosen salary text is sent under the key "income" in onPostApply, not "salary".
        binding.vSalary.tvInput.setOnClickListener(v -> {

            SalaryPickerDialog dialog = new SalaryPickerDialog(EgpApplyActivity.this);
            dialog.setListener(item -> binding.vSalary.tvInput.setText(item));
            dialog.setDismissListener(()->{});
            dialog.initDialog(EgpApplyActivity.this);
            dialog.show();
        });


        binding.vTelTime.tvTitle.setText("方便通話時間");
        binding.vTelTime.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vTelTime.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vTelTime.tvInput.setHint("未填寫");
        binding.vTelTime.tvInput.setHintTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray, null));
        binding.vTelTime.tvInput.setTextColor(Color.parseColor("#FFFAE5"));
        // The chosen call time is sent under the key "convenientTime".
        binding.vTelTime.tvInput.setOnClickListener(v -> {

            TelTimePickerDialog dialog = new TelTimePickerDialog(EgpApplyActivity.this);
            dialog.setListener(item -> binding.vTelTime.tvInput.setText(item));
            dialog.setDismissListener(()->{});
            dialog.initDialog(EgpApplyActivity.this);
            dialog.show();
        });


        binding.vLineID.tvTitle.setText("LINE ID");
        binding.vLineID.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vLineID.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vLineID.etInput.setTextColor(Color.parseColor("#FFFAE5"));
        // The same counter watcher is repeated for the name, phone, email and job fields below;
        // only the binding it reads differs.
        binding.vLineID.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // The count is the full text length in UTF-16 chars, read from the field
                    // rather than from s, though both hold the same text here.
                    int nowIndex = binding.vLineID.etInput.getText().toString().length();
                    binding.vLineID.tvCounter.setText("" + nowIndex);

                    // Over 50 chars turns both the counter and the typed text red, e.g. 51 chars
                    // shows "51" in red while exactly 50 stays in the normal colour. The limit
                    // only colours the field; onPostApply checks emptiness, not length.
                    if (nowIndex > 50) {
                        binding.vLineID.tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                        binding.vLineID.etInput.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                    } else {
                        binding.vLineID.tvCounter.setTextColor(Color.parseColor("#FFFAE5"));
                        binding.vLineID.etInput.setTextColor(Color.parseColor("#FFFAE5"));
                    }
                } catch (Exception e) {
                }
            }
        });
        // Registered after the watcher, so the setText("") inside onInputBaseSetting fires
        // afterTextChanged and the counter starts at "0".
        onInputBaseSetting(binding.vLineID.etInput);

        binding.vName.tvTitle.setText("姓名");
        binding.vName.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vName.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vName.etInput.setTextColor(Color.parseColor("#FFFAE5"));
        binding.vName.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    int nowIndex = binding.vName.etInput.getText().toString().length();
                    binding.vName.tvCounter.setText("" + nowIndex);

                    if (nowIndex > 50) {
                        binding.vName.tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                        binding.vName.etInput.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                    } else {
                        binding.vName.tvCounter.setTextColor(Color.parseColor("#FFFAE5"));
                        binding.vName.etInput.setTextColor(Color.parseColor("#FFFAE5"));
                    }
                } catch (Exception e) {
                }
            }
        });
        // Name is one of the four fields setInitValue can prefill from the intent extras.
        onInputBaseSetting(binding.vName.etInput);

        binding.vTel.tvTitle.setText("電話號碼");
        binding.vTel.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vTel.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vTel.etInput.setTextColor(Color.parseColor("#FFFAE5"));
        binding.vTel.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    int nowIndex = binding.vTel.etInput.getText().toString().length();
                    binding.vTel.tvCounter.setText("" + nowIndex);

                    if (nowIndex > 50) {
                        binding.vTel.tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                        binding.vTel.etInput.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                    } else {
                        binding.vTel.tvCounter.setTextColor(Color.parseColor("#FFFAE5"));
                        binding.vTel.etInput.setTextColor(Color.parseColor("#FFFAE5"));
                    }
                } catch (Exception e) {
                }
            }
        });
        // The phone text is sent as-is under "tel"; no format check is made on it here.
        onInputBaseSetting(binding.vTel.etInput);

        binding.vEmail.tvTitle.setText("Email");
        binding.vEmail.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vEmail.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vEmail.etInput.setTextColor(Color.parseColor("#FFFAE5"));
        binding.vEmail.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    int nowIndex = binding.vEmail.etInput.getText().toString().length();
                    binding.vEmail.tvCounter.setText("" + nowIndex);

                    if (nowIndex > 50) {
                        binding.vEmail.tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                        binding.vEmail.etInput.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                    } else {
                        binding.vEmail.tvCounter.setTextColor(Color.parseColor("#FFFAE5"));
                        binding.vEmail.etInput.setTextColor(Color.parseColor("#FFFAE5"));
                    }
                } catch (Exception e) {
                }
            }
        });
        // The email text is sent as-is under "email"; no format check is made on it here.
        onInputBaseSetting(binding.vEmail.etInput);

        binding.vJob.tvTitle.setText("職務");
        binding.vJob.ivBottomLine.setBackgroundColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vJob.tvTitle.setTextColor(getContext().getResources().getColor(R.color.ci_color_inv, null));
        binding.vJob.etInput.setTextColor(Color.parseColor("#FFFAE5"));
        binding.vJob.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    int nowIndex = binding.vJob.etInput.getText().toString().length();
                    binding.vJob.tvCounter.setText("" + nowIndex);

                    if (nowIndex > 50) {
                        binding.vJob.tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                        binding.vJob.etInput.setTextColor(getContext().getResources().getColor(R.color.ci_color_red, null));
                    } else {
                        binding.vJob.tvCounter.setTextColor(Color.parseColor("#FFFAE5"));
                        binding.vJob.etInput.setTextColor(Color.parseColor("#FFFAE5"));
                    }
                } catch (Exception e) {
                }
            }
        });
        // Job is the last typed field, and also the last one onPostApply checks before submitting.
        onInputBaseSetting(binding.vJob.etInput);

    }

    /**
     * Applies the settings shared by the five typed fields: the editor-action listener, focus
     * handling that hides the keyboard, hint and colours. It clears the text, so any value set on
     * the field before this call is lost.
     */
    private void onInputBaseSetting(EditText edit) {
        edit.setOnEditorActionListener(onSingleLineEditorAction);
        edit.setOnFocusChangeListener(this);
        edit.setHint("未填寫");
        edit.setHintTextColor(Color.parseColor("#FFFAE5"));
        // Clearing here also triggers the field's TextWatcher, which resets its counter to 0 in
        // the normal colour.
        edit.setText("");
        edit.setTextColor(Color.parseColor("#FFFAE5"));
        SDK_N_MRI_Handler.onEditTextCantInput(this, binding.getRoot(), edit, 1);
    }

    @Override
    protected void setAction() {
        super.setAction();

        // Close and a successful submission both end in onLeaveThis, so the loading dialog is
        // always dismissed before the screen goes back.
        binding.ivBtnClose.setOnClickListener(v -> {
            EgpApplyActivity.this.onLeaveThis();
        });


        // The handler runs on every tap; onPostApply itself decides whether anything is sent.
        binding.btnConfirm.setOnClickListener(v -> EgpApplyActivity.this.onPostApply());

        String showSt = getContext().getResources().getString(R.string.txt_eg_private_apply_3);
        String privacySt = getContext().getResources().getString(R.string.txt_eg_private_apply_4);
        SpannableStringBuilder ssb = new SpannableStringBuilder(showSt);
        try {
            // If the privacy phrase is not part of the full sentence, indexOf returns -1 and
            // setSpan throws; the catch then leaves the text shown without a link or underline.
            int start = showSt.indexOf(privacySt, 0);
            // The clickable range is exactly the privacy phrase: with start 10 and a 4-char phrase
            // it covers chars 10 to 13.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    try {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        // No-animation flag makes the web page appear without the usual activity
                        // transition; the page address travels in the bundle under "url".
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        bundle.putString("url", Config.privacy);
                        intent.putExtras(bundle);

                        getContext().startActivity(intent);

                    } catch (Exception e) {
                    }
                }
            }, start, start + privacySt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // ClickableSpan already draws an underline in its default style, so this adds a second
            // span over the same range of the phrase.
            ssb.setSpan(new UnderlineSpan(), start, start + privacySt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView never sends touches to the ClickableSpan, so
            // the link would show but not respond.
            binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
        }
        // Kept outside the try so the sentence is shown even when building the link failed.
        binding.tvHint.setText(ssb);

    }

    @Override
    protected void setInitValue(Intent intent) {
        // The intent argument is not read; the extras below come from getIntent().
        super.setInitValue(intent);

        try {
            // The extras hold a user's basic details; area, age, salary, call time and LINE ID are
            // never prefilled and stay empty.
            Bundle userInfo = getIntent().getExtras();

            // Without extras the four fields keep the empty text set by onInputBaseSetting.
            if (userInfo != null) {
                // A missing key yields "", and each setText fires that field's watcher, so the
                // counter shows the prefilled length, e.g. a 3-char name shows "3".
                binding.vName.etInput.setText(userInfo.getString("name", ""));
                binding.vTel.etInput.setText(userInfo.getString("tel", ""));
                binding.vEmail.etInput.setText(userInfo.getString("email", ""));
                binding.vJob.etInput.setText(userInfo.getString("job", ""));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Records the screen view under a fixed screen name on every resume; an exception
            // there is ignored so the screen still opens.
            gaCustomScreenView("EGP申請表單頁");
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late success or error from reaching callbacks
        // that use views and dialogs of a screen that is gone.
        if (applyDisposable != null) {
            applyDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onLeaveThis() {
        // The loading dialog is closed first so it does not outlive the screen when leaving
        // straight after a request.
        dismissLoadingDialog();
        super.onBackPressed();
    }


    //-- internal
    protected void dismissIMM(View view){
        try{
            // Hiding needs the window token of a view that is attached; HIDE_NOT_ALWAYS only
            // closes a keyboard that was not forced open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch(Exception e){
        }
    }

    protected void showIMM(View view){
        try{
            // SHOW_IMPLICIT asks for the keyboard as a soft request, which the system may ignore.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }catch(Exception e){
        }
    }

    //-- external
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored; the keyboard is only hidden on losing focus.
        if(!hasFocus)
            dismissIMM(v);
    }


    //-- Key/None Event Exec Center
    private void onPostApply(){

        // Submission needs all nine fields non-empty; if any is empty the method returns with no
        // message and no request.
        if (binding.vArea.tvInput.getText().toString().isEmpty() ||
        binding.vAge.tvInput.getText().toString().isEmpty() ||
        binding.vSalary.tvInput.getText().toString().isEmpty() ||
        binding.vTelTime.tvInput.getText().toString().isEmpty() ||
        binding.vLineID.etInput.getText().toString().isEmpty() ||
        binding.vName.etInput.getText().toString().isEmpty() ||
        binding.vTel.etInput.getText().toString().isEmpty() ||
        binding.vEmail.etInput.getText().toString().isEmpty() ||
        binding.vJob.etInput.getText().toString().isEmpty() )
            return;


        // Shown before the request starts; it is closed by onRequestFail on error, or by
        // onLeaveThis once the success dialog is dismissed.
        showLoadingDialog();

        // Each value is sent as the raw text shown in its field, picker rows included.
        JsonObject body = new JsonObject();

        body.addProperty("area", binding.vArea.tvInput.getText().toString());
        body.addProperty("age", binding.vAge.tvInput.getText().toString());
        body.addProperty("income", binding.vSalary.tvInput.getText().toString());
        body.addProperty("convenientTime", binding.vTelTime.tvInput.getText().toString());
        body.addProperty("lineID", binding.vLineID.etInput.getText().toString());
        body.addProperty("name", binding.vName.etInput.getText().toString());
        body.addProperty("tel", binding.vTel.etInput.getText().toString());
        body.addProperty("email", binding.vEmail.etInput.getText().toString());
        body.addProperty("job", binding.vJob.etInput.getText().toString());

        // The request carries a fixed "android" platform value and the stored token as a Bearer
        // header. It runs on the IO scheduler; doOnError logs on that thread, before observeOn
        // moves the result callbacks to the main thread where they can touch dialogs and views.
        applyDisposable = CooperationController.getHandler("https://api.service.example/v5/")
                .postEgpApply("android", "Bearer " + PrefConstant.getToken(getContext()), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    // Logs when onDestroy cancels the request.
                    LogHandler.LogE("egp", "doOnDispose");
                })
                .doOnError(e -> {
                    // Only logs; the error still reaches the subscribe error callback below.
                    LogHandler.LogE("egp", e);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> EgpApplyActivity.this.onApplySuccess(),
                        e -> EgpApplyActivity.this.onRequestFail());
    }

    /**
     * Leaves the form and its typed values in place so the user can tap confirm again.
     */
    private void onRequestFail(){
        dismissLoadingDialog();
    }

    /**
     * The loading dialog is not closed here; the success dialog shows while it is still up, and
     * onLeaveThis closes it when the success dialog is dismissed.
     */
    private void onApplySuccess(){

        EgpSuccessV7HintDialog dialog = new EgpSuccessV7HintDialog(getContext());
        // Dismissing the success dialog, by any means the dialog allows, closes this screen.
        dialog.setDismissListener(() -> {
            EgpApplyActivity.this.onLeaveThis();
        });
        dialog.initDialog(getContext());
        dialog.show();
    }
}
