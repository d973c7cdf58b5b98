/*
 * Lets a member choose which membership badge their profile shows and whether to hide their age
 * and their visits, then saves those choices to the server. On each resume it fetches the current
 * privacy settings, reveals the badge rows the member holds and marks the one shown; row taps
 * change the shared display field and redraw the check marks through updateDisplay. Confirm builds
 * a JSON body from display and the two switches, patches it to the server, stores the chosen
 * identity in preferences and shows a dialog whose close button leaves the screen.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.databinding.ViewSettingPrivateBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingPrivateActivity extends BaseActivity {

    public enum HiddenStatus {
        Non,
        Active,
        Cooldown,
        bootable;
    }

    private ViewSettingPrivateBinding binding;

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Badge currently picked on screen; row taps and the settings response write it, while
     * updateDisplay and onConfirm read it, so it starts as Regular until the server says
     * otherwise.
     */
    MemberDisplayStatus display = MemberDisplayStatus.Regular;
    HiddenStatus hiddenStatus = HiddenStatus.Non;

    int counterSec = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so it is already set if the base class
        // calls setLayout or the other setup hooks from there.
        binding = ViewSettingPrivateBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        GaHelper.getInstance().initFirebaseAnalytics(this);
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        super.setAction();

        // Leaving discards unsaved choices, because nothing is sent until the confirm button is
        // tapped.
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                onBackPressed();
            }
        });

        binding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                onConfirm();
            }
        });

        // Each badge row only updates the local selection and check marks; the server is not
        // contacted until confirm.
        binding.vRegular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                display = MemberDisplayStatus.Regular;
                updateDisplay();
            }
        });

        binding.vVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                display = MemberDisplayStatus.Vip;
                updateDisplay();
            }
        });

        binding.vPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                display = MemberDisplayStatus.Pro;
                updateDisplay();
            }
        });

        binding.vBiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                display = MemberDisplayStatus.Biz;
                updateDisplay();
            }
        });

        binding.vStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                display = MemberDisplayStatus.Staff;
                updateDisplay();
            }
        });

        // The age switch toggles itself; its checked state is only read when onConfirm builds the
        // request body.
        binding.tbSwitchAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
            }
        });

        binding.tbSwitchHiddenVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zap();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("點擊按鈕", "隱身拜訪");
                    gaEvent("個人頁選單_隱私設定", bundle);
                } catch (Exception e) {}
                try {
                    // If reading either preference throws, the handler returns with the switch
                    // left as the user toggled it.
                    boolean isVip = PrefConstant.isVip(getContext());
                    boolean isBiz = PrefConstant.isBiz(getContext());
                    // Hidden visits are only available to VIP or Biz members
                    if ((!isVip && !isBiz)) {
                        gaCustomScreenView("狀態_升級");
                        // Forcing the switch back off keeps a member without VIP or Biz from
                        // sending isHiddenVisit true on confirm.
                        binding.tbSwitchHiddenVisit.setChecked(false);
                        onlyVipDialog(R.drawable.icon_hidden_visit,
                                getContext().getResources().getString(R.string.txt_hint_only_vip_hidden_1),
                                getContext().getResources().getString(R.string.txt_hint_only_vip_hidden_2),
                                getScreenShot());
                        return;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        // Resource 0 clears the image, so no badge shows a check mark and both switches read off
        // until the settings response arrives.
        binding.ivCheckRegular.setImageResource(0);
        binding.ivCheckVip.setImageResource(0);
        binding.ivCheckPro.setImageResource(0);
        binding.ivCheckStaff.setImageResource(0);

        binding.tbSwitchAge.setChecked(false);
        binding.tbSwitchHiddenVisit.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        // Clearing both containers disposes pending requests so their callbacks do not touch the
        // binding or dialogs after the activity is destroyed.
        try {
            if (compositeDisposable != null) compositeDisposable.clear();
        } catch (Exception e) {}
        try {
            if (disposable != null) disposable.clear();
        } catch (Exception e) {}
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The loading dialog is dismissed on every exit path below: success, any non-200 code and
        // a stream error.
        showLoadingDialog();

        // Runs on every resume, so returning to this screen reloads the server values and replaces
        // the switch states and, when the server marks a badge as displayed, the local pick.
        compositeDisposable.add(
                MemberController.getHandler("https://api.service.example/v5/")
                        .getPrivacySettingsRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> LogHandler.LogE("onRefresh", "doOnDispose"))
                        .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    try {
                                        LogHandler.LogE("raw", response.raw().toString());
                                    }catch (Exception e){}
                                    // Only HTTP 200 continues; any other status, listed or not,
                                    // clears the container (disposing this subscription too),
                                    // hides the dialog and returns.
                                    switch (response.code()){
                                        case 200:
                                            break;
                                        case 400:
                                        case 405:
                                        case 406:
                                        case 500:
                                        default: compositeDisposable.clear(); dismissLoadingDialog(); return;
                                    }
                                    // The body carries its own status code, which must also be 200
                                    // before the settings are applied.
                                    switch (response.body().getCode()){
                                        case 200:
                                            break;
                                        case 400:
                                        case 405:
                                        case 406:
                                        case 500:
                                        default: compositeDisposable.clear(); dismissLoadingDialog(); return;
                                    }
                                   // Badge rows are only ever made visible here, never hidden, so
                                   // a row the member does not hold keeps the visibility the
                                   // layout gives it.
                                   if(response.body().getBody().getVip().isHold())
                                       binding.vVip.setVisibility(View.VISIBLE);
                                    if(response.body().getBody().getPro().isHold())
                                        binding.vPro.setVisibility(View.VISIBLE);
                                    if(response.body().getBody().getBiz().isHold())
                                        binding.vBiz.setVisibility(View.VISIBLE);
                                    if(response.body().getBody().getStaff().isHold())
                                        binding.vStaff.setVisibility(View.VISIBLE);

                                   // Later checks override earlier ones, so if several badges
                                   // report display the last true one wins; with Vip and Biz both
                                   // true, display ends as Biz. If none is true, display keeps its
                                   // previous value.
                                   if(response.body().getBody().getStandard().isDisplay())
                                        display = MemberDisplayStatus.Regular;
                                    if(response.body().getBody().getVip().isDisplay())
                                        display = MemberDisplayStatus.Vip;
                                    if(response.body().getBody().getPro().isDisplay())
                                        display = MemberDisplayStatus.Pro;
                                    if(response.body().getBody().getBiz().isDisplay())
                                        display = MemberDisplayStatus.Biz;
                                    if(response.body().getBody().getStaff().isDisplay())
                                        display = MemberDisplayStatus.Staff;
                                    updateDisplay();

                                    // The switches take the server values directly, replacing
                                    // whatever setInitValue or the user set.
                                    binding.tbSwitchAge.setChecked(response.body().getBody().isHiddenAge());
                                    binding.tbSwitchHiddenVisit.setChecked(response.body().getBody().isHiddenVisit());
                                   dismissLoadingDialog();
                                },
                                throwable -> dismissLoadingDialog()
                        )

        );
    }

    /**
     * Exactly one check icon is shown, on the row matching display; all others get resource 0 and
     * are cleared, and any exception is swallowed.
     */
    private void updateDisplay(){
        try {
            binding.ivCheckRegular.setImageResource((display == MemberDisplayStatus.Regular) ? R.drawable.icon_v2_check_finish : 0);
            binding.ivCheckVip.setImageResource((display == MemberDisplayStatus.Vip) ? R.drawable.icon_v2_check_finish : 0);
            binding.ivCheckPro.setImageResource((display == MemberDisplayStatus.Pro) ? R.drawable.icon_v2_check_finish : 0);
            binding.ivCheckStaff.setImageResource((display == MemberDisplayStatus.Staff) ? R.drawable.icon_v2_check_finish : 0);
            binding.ivCheckBiz.setImageResource((display == MemberDisplayStatus.Biz) ? R.drawable.icon_v2_check_finish : 0);
        }catch (Exception e){}
    }

    /**
     * Wraps body construction in a Single so it can be chained into the PATCH call in onConfirm;
     * it emits once and never errors on its own.
     */
    private Single<JsonObject> onGetParmas(MemberDisplayStatus displayIdentity){
        return Single.create(emitter -> {
            JsonObject jsonObject = new JsonObject();

            // Maps the enum to the API strings; Regular and any other value fall to Normal, and
            // Vip is sent in upper case. With display Vip, age on and visits off the body is
            // {"displayIdentity":"VIP","isHiddenAge":true,"isHiddenVisit":false}.
            switch (displayIdentity){
                case Biz:
                    jsonObject.addProperty("displayIdentity", "Biz");
                    break;
                case Vip:
                    jsonObject.addProperty("displayIdentity", "VIP");
                    break;
                case Pro:
                    jsonObject.addProperty("displayIdentity", "Pro");
                    break;
                case Staff:
                    jsonObject.addProperty("displayIdentity", "Staff");
                    break;
                default:
                    jsonObject.addProperty("displayIdentity", "Normal");
            }
            // Switch states are read when the Single is subscribed, not when onGetParmas is
            // called.
            jsonObject.addProperty("isHiddenAge", binding.tbSwitchAge.isChecked());
            jsonObject.addProperty("isHiddenVisit", binding.tbSwitchHiddenVisit.isChecked());

            LogHandler.LogE("parmas", jsonObject.toString());
            emitter.onSuccess(jsonObject);});
    }

    private void onConfirm(){
        try {
            showLoadingDialog();
            // The body Single is chained with concatMap into the PATCH request, so the request is
            // sent only after the JSON is built and carries exactly those values.
            compositeDisposable.add(
                    onGetParmas(display)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE("onRefresh", "doOnDispose"))
                            .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                            .concatMap(object ->
                                    MemberController.getHandler("https://api.service.example/v5/")
                                            .patchPrivacySettingsRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), object))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        }catch (Exception e){}
                                        // Unlike onResume, only the HTTP status is checked here;
                                        // any non-200 clears the container, hides the dialog and
                                        // leaves the screen open with no message.
                                        switch (response.code()) {
                                            case 200:
                                                break;
                                            case 400:
                                            case 405:
                                            case 406:
                                            case 500:
                                            default:
                                                compositeDisposable.clear();
                                                dismissLoadingDialog();
                                                return;
                                        }
                                        String msg;
                                        // The stored identity uses the same strings as the request
                                        // body, so preferences match what was sent; the message
                                        // string is picked per badge at the same time.
                                        switch (display){
                                            case Biz: PrefConstant.setCurrentUserDisplayIdentity(getContext(), "Biz");
                                                msg = getResources().getString(R.string.txt_profile_option_membership_biz_select); break;
                                            case Vip: PrefConstant.setCurrentUserDisplayIdentity(getContext(), "VIP");
                                                msg = getResources().getString(R.string.txt_profile_option_membership_vip_select); break;
                                            case Pro: PrefConstant.setCurrentUserDisplayIdentity(getContext(), "Pro");
                                                msg = getResources().getString(R.string.txt_profile_option_membership_pro_select); break;
                                            case Staff: PrefConstant.setCurrentUserDisplayIdentity(getContext(), "Staff");
                                                msg = getResources().getString(R.string.txt_profile_option_membership_stuff_select); break;
                                            default: PrefConstant.setCurrentUserDisplayIdentity(getContext(), "Normal");
                                                msg = getResources().getString(R.string.txt_profile_option_membership_regular_select);break;
                                        }
                                        gaCustomScreenView("更新身份顯示成功");
                                        String finalMsg = msg;
                                        // Closing the dialog runs onBackPressed, which leaves the
                                        // screen once the save succeeded.
                                        oneButtonDialog(R.drawable.complete,
                                                getResources().getString(R.string.txt_done),
                                                finalMsg,
                                                getResources().getString(R.string.txt_close), () -> SettingPrivateActivity.this.onBackPressed());
                                      dismissLoadingDialog();
                                    },
                                    throwable -> dismissLoadingDialog()
                            )

            );
        }catch (Exception e){}
    }
}
