package com.brirelio.eatgether;

import android.os.Bundle;

import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.AppliesExtras;
import com.brirelio.eatgether.apiUtil.model.HasBlock;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogGlassExpendDonate;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The meetup page. It keeps the host's display flags and the meetup's step, guest status, fullness
 * and discontinued state, and these drive the sign-up and review flows through the adapter and
 * dialog callbacks below.
 */
public class MeetupActivity extends Hilt_MeetupActivity
        implements MeetupAdapter.AdapterListener,
        DialogBottomInput.DialogListener,
        OptionAdapter.MeetupOptionListener,
        DialogMeetupSignup.BaseListener,
        DialogMeetupSignup.DialogListener,
        UserRowListAdapter.ReviewGuestListener,
        DialogMeetupTimestamp.BaseListener,
        CustomContainerRecycleView.UiListener,
        DialogMeetupListComment.Listener
{
    MeetupAdapter adapter;
    /**
     * Host display values start at neutral defaults until their setters run.
     */
    int hostPopularity = 0;
    String hostCityAgeJob = "";
    boolean hostVip = false;
    boolean hostGold = false;
    boolean hostPro = false;
    boolean hostStaff = false;
    MemberDisplayStatus memberDisplayStatus = MemberDisplayStatus.Regular;
    String meetupId = "";
    /**
     * These three stay null until set; the sign-up and review paths switch or compare on them.
     */
    MeetupStep meetupStep;
    GuestStatus guestStatus;
    MeetupFulled isFulled;
    boolean isDiscontinued;

    private void setHostPopularity(int hostPopularity)
    {
        this.hostPopularity = hostPopularity;
    }

    @Override
    public String getHostCityAgeJob()
    {
        return this.hostCityAgeJob;
    }

    private void setHostCityAgeJob(String hostCityAgeJob)
    {
        this.hostCityAgeJob = hostCityAgeJob;
    }

    @Override
    public boolean isHostVip()
    {
        return this.hostVip;
    }

    private void setHostVip(boolean hostVip)
    {
        this.hostVip = hostVip;
    }

    @Override
    public boolean isHostGold()
    {
        return hostGold;
    }

    private void setHostGold(boolean hostGold)
    {
        this.hostGold = hostGold;
    }

    @Override
    public boolean isHostPro()
    {
        return hostPro;
    }

    private void setHostPro(boolean hostPro)
    {
        this.hostPro = hostPro;
    }

    @Override
    public boolean isHostStaff()
    {
        return hostStaff;
    }

    private void setHostStaff(boolean hostStaff)
    {
        this.hostStaff = hostStaff;
    }

    @Override
    public MemberDisplayStatus getMemberDisplayStatus()
    {
        return this.memberDisplayStatus;
    }

    private void setMemberDisplayStatus(MemberDisplayStatus memberDisplayStatus)
    {
        this.memberDisplayStatus = memberDisplayStatus;
    }

    private CompositeDisposable compositeDisposable;

    @Override
    public void onOption()
    {
        this.adapter.showOption();
    }

    /**
     * A plain attend tap starts with the sign-up not hidden.
     */
    @Override
    public void onAttend()
    {

        onAttend(false);
    }

    /**
     * defaultHidden is passed on to the sign-up message dialog as its starting state.
     */
    public void onAttend(boolean defaultHidden)
    {
        Bundle event = new Bundle();
        event.putString("點擊", "聚會報名");
        this.gaEvent("聚會頁", event);

        zap();
        // The order of these checks decides which message the user sees. Discontinued is tested
        // before fullness. AwaitResponse returns without any dialog, so a tap then does nothing
        // visible.
        if(isDiscontinued == true)
        {
            onSignupFail(
                    getResources().getString(R.string.txt_disable_sign_up)
            );
            return;
        }
        else if(isFulled == MeetupFulled.Disable)
        {
            onSignupFail(
                    getResources().getString(R.string.txt_meetup_close_hint)
            );
            return;
        }
        else if(isFulled == MeetupFulled.AwaitResponse)
        {
            return;
        }

        try
        {
            showLoadingDialog();
            // A 404 from the block check means the same as no block, so sign-up goes ahead. A 200
            // with hasBlocked only warns: confirming the dialog still opens sign-up. Any other
            // code goes to the common handler and no sign-up starts.
            requestHasBlock(new Callback<HasBlock>()
            {
                @Override
                public void onResponse(Call<HasBlock> call, retrofit2.Response<HasBlock> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    }
                    catch(Exception ignored) {}

                    try
                    {
                        switch(response.code())
                        {
                            case 404:
                                onSignUp(defaultHidden);
                                break;
                            case 200:
                                // A 200 with a null body throws here. The catch swallows it, so
                                // sign-up does not start; the loading dialog is still dismissed
                                // below.
                                if(response.body().isHasBlocked())
                                {
                                    // The warning does not block sign-up; it only asks the user to
                                    // confirm first.
                                    oneButtonDialog(R.drawable.alert,
                                            getResources().getString(R.string.txt_there_is_enemies_1),
                                            getResources().getString(R.string.txt_there_is_enemies_2),
                                            getResources().getString(R.string.txt_confirm),
                                            new DialogOneButton.DialogListener()
                                            {
                                                @Override
                                                public void onClickDialogButton()
                                                {
                                                    try
                                                    {
                                                        zap();

                                                        onSignUp(defaultHidden);
                                                    }
                                                    catch(Exception ignored) {}
                                                }
                                            }
                                    );
                                }
                                else
                                {
                                    onSignUp(defaultHidden);
                                }
                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }
                    }
                    catch(Exception ignored) {}
                    // This runs even when the switch above threw, because that exception is caught
                    // first.
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<HasBlock> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }
        catch(Exception ignored) {}
    }

    private void requestExtraApplies()
    {
        // When hostVip is set, the extra-apply check is skipped and sign-up opens at once.
        if(hostVip == true)
        {
            onSignUp();
        }
        else
        {
            try
            {
                showLoadingDialog();

                MeetupController controller = new MeetupController();

                controller.getExtraApplies(PrefConstant.getToken(this)).enqueue(
                        new Callback<AppliesExtras>()
                        {
                            @Override
                            public void onResponse(Call<AppliesExtras> call, retrofit2.Response<AppliesExtras> response)
                            {
                                try
                                {
                                    LogHandler.LogE("raw", response.raw().toString());
                                }
                                catch(Exception ignored) {}
                                try
                                {
                                    if(response.code() == 200)
                                    {
                                        if(response.body().isExtraApply() == true)
                                        {
                                            // The returned points are stored as the current glass
                                            // count before the dialog opens.
                                            setCurrentGlass(response.body().getPoints());

                                            // Computed once, when the response arrives, and
                                            // captured for the cancel button. Buying a
                                            // subscription afterwards does not change it. For
                                            // example, points 30 and exceedPoints 50 give false,
                                            // so cancel leads to the not-enough-glass path.
                                            final boolean isEnough = (response.body().getPoints() >= response.body().getExceedPoints());

                                            // OK buys a subscription. Cancel signs up only when
                                            // the balance covers the extra cost; otherwise it
                                            // reports too few glasses.
                                            dialogSingOutOflimit(response.body().getLimitAmount(),
                                                    response.body().getExceedPoints(),
                                                    new DialogTwoButton.DialogListener()
                                                    {
                                                        @Override
                                                        public void onOkDialogButton()
                                                        {
                                                            zap();

                                                            onPurchaseSubscription();
                                                        }

                                                        @Override
                                                        public void onCancelDialogButton()
                                                        {
                                                            zap();

                                                            if(isEnough == true)
                                                            {
                                                                onSignUp();
                                                            }
                                                            else
                                                            {
                                                                onNotEnoughWineGlass();
                                                            }
                                                        }
                                                    }
                                            );
                                        }
                                        else
                                        {
                                            onSignUp();
                                        }
                                    }
                                    else
                                    {
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    }
                                }
                                catch(Exception ignored) {}
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<AppliesExtras> call, Throwable t)
                            {
                                onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        }
                );
            }
            catch(Exception ignored) {}
        }
    }

    /**
     * Same as onSignUp(false): the message dialog starts not hidden.
     */
    private void onSignUp()
    {
        onSignUp(false);
    }

    /**
     * Sign-up takes two dialogs. The donate dialog picks a glass count first, then the message
     * dialog opens with that count and defaultHidden passed through unchanged.
     */
    private void onSignUp(boolean defaultHidden)
    {
        DialogGlassExpendDonate donate = new DialogGlassExpendDonate(this);
        donate.setBaseListener(this);
        donate.setListener(
                (donateGlass) ->
                {
                    onSignUpMessage(defaultHidden, donateGlass);
                }
        );
        donate.initDialog(this,
                getScreenShot(),
                getHostImageUrl(),
                isHostVip(),
                memberDisplayStatus,
                getResources().getString(R.string.txt_sign_up_meetup_by_glass),
                getResources().getString(R.string.txt_increase_join_rate),
                getCurrentGlass()
        );
        donate.show();
    }

    /**
     * donateGlass comes from the donate dialog. defaultHidden only sets the message dialog's
     * initial state.
     */
    private void onSignUpMessage(boolean defaultHidden, int donateGlass)
    {
        gaCustomScreenView("聚會頁_報名_輸入訊息");
        DialogMeetupSignup signup = new DialogMeetupSignup(this);
        signup.setBaseListener(this);
        signup.setListener(this);
        signup.initDialog(
                this,
                getScreenShot(),
                getHostImageUrl(),
                isHostVip(),
                memberDisplayStatus,
                donateGlass,
                defaultHidden
        );
        signup.show();
    }

    /**
     * A sign-up built through this overload is never hidden.
     */
    private Single<JsonObject> onGetSignUpParmas(String message, int points)
    {
        return onGetSignUpParmas(message, points, false);
    }

    /**
     * The message is trimmed before sending. isHidden is put in the body only when true; a normal
     * sign-up omits the key rather than sending false.
     */
    private Single<JsonObject> onGetSignUpParmas(String message, int points, boolean isHidden)
    {
        LogHandler.LogE("onGetParmas", "call");
        return Single.create(
                new SingleOnSubscribe<JsonObject>()
                {
                    @Override
                    public void subscribe(SingleEmitter<JsonObject> emitter)
                    {
                        JsonObject object = new JsonObject();
                        object.addProperty("comments", message.trim());
                        object.addProperty("points", points);
                        if(isHidden == true)
                        {
                            object.addProperty("isHidden", true);
                        }
                        LogHandler.LogE("onGetParmas", object.toString());
                        emitter.onSuccess(object);
                    }
                }
        );
    }



    @Override
    public void requestSignUpMeetup(String message, int donateGlass)
    {
        // A message containing a banned word makes this return silently, with no request and no
        // dialog.
        if(hasBanWord(message) == false)
        {
            // The check uses the locally stored glass count. When the donation is larger, no
            // request is sent.
            if(PrefConstant.getCurrentGlass(this) < donateGlass)
            {
                onNotEnoughWineGlass();
            }
            else
            {
                try
                {
                    // The request body is built on the io scheduler, posted through concatMap, and
                    // the response is handled on the main thread. Every response path ends in
                    // compositeDisposable.clear(), which disposes every subscription held in it,
                    // not only this one.
                    compositeDisposable.add(
                            onGetSignUpParmas(message, donateGlass)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .doOnDispose(
                                            () ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                                    dismissLoadingDialog();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .doOnError(
                                            (Throwable throwable) ->
                                            {
                                                LogHandler.LogE("throwable", throwable);
                                                try
                                                {
                                                    // This runs on an error, for example a null message
                                                    // throwing inside the Single.create body, which
                                                    // RxJava delivers as an error. Clearing disposes
                                                    // every subscription in compositeDisposable.
                                                    compositeDisposable.clear();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .concatMap(
                                            object -> MeetupController.getHandler("https://api.dinner-app.example/v4.2/").postMeetupApplyRx3(
                                                    "android",
                                                    "Bearer " + PrefConstant.getToken(getContext()),
                                                    meetupId,
                                                    object
                                            )
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            (Response<BaseResponses> response) ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("raw", response.raw().toString());
                                                }
                                                catch(Exception ignored) {}

                                                // A non-200 HTTP status is only logged here; no
                                                // dialog is shown. Inside a 200, the result is
                                                // decided by the body code.
                                                if(response.code() == 200)
                                                {
                                                    try
                                                    {
                                                        LogHandler.LogE("raw", "getCode : " + response.body().getCode());
                                                        switch(response.body().getCode())
                                                        {
                                                            case 202:
                                                                onSignupSuccess();
                                                                break;
                                                            case 2010:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2010));
                                                                break;
                                                            case 2009:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2009));
                                                                break;
                                                            case 1700:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1700));
                                                                break;
                                                            case 2600:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2600));
                                                                break;
                                                            case 1101:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1101));
                                                                break;
                                                            case 1106:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1106));
                                                                break;
                                                            case 1108:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1108));
                                                                break;
                                                            case 1705:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1705));
                                                                break;
                                                            // This passes the HTTP status, which is always 200
                                                            // here, not the body code, to the common handler.
                                                            default:
                                                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                                                break;
                                                        }
                                                    }
                                                    catch(Exception ignored) {}
                                                }
                                                // This runs for every HTTP status, including the
                                                // non-200 ones that showed nothing.
                                                compositeDisposable.clear();
                                            }
                                    )
                    );
                }
                catch(Exception ignored) {}
            }
        }
    }

    /**
     * This mirrors requestSignUpMeetup step for step; only the balance check and the isHidden flag
     * differ. Keep the result-code mapping in both methods in step.
     */
    @Override
    public void requestHiddenSignUpMeetup(String message, int donateGlass)
    {
        if(hasBanWord(message) == false)
        {
            // a hidden sign-up needs 1000 glasses on top of the donation
            if(PrefConstant.getCurrentGlass(this) < (1000 + donateGlass))
            {
                onNotEnoughWineGlass();
            }
            else
            {
                try
                {
                    compositeDisposable.add(
                            onGetSignUpParmas(message, donateGlass, true)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .doOnDispose(
                                            () ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                                    dismissLoadingDialog();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .doOnError(
                                            (Throwable throwable) ->
                                            {
                                                LogHandler.LogE("throwable", throwable);
                                                try
                                                {
                                                    compositeDisposable.clear();
                                                }
                                                catch(Exception ignored) {}
                                            }
                                    )
                                    .concatMap(
                                            object -> MeetupController.getHandler("https://api.dinner-app.example/v4.2/").postMeetupApplyRx3(
                                                    "android",
                                                    "Bearer " + PrefConstant.getToken(getContext()),
                                                    meetupId,
                                                    object
                                            )
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            (Response<BaseResponses> response) ->
                                            {
                                                try
                                                {
                                                    LogHandler.LogE("raw", response.raw().toString());
                                                }
                                                catch(Exception ignored) {}

                                                if(response.code() == 200)
                                                {
                                                    try
                                                    {
                                                        LogHandler.LogE("raw", "getCode : " + response.body().getCode());
                                                        switch(response.body().getCode())
                                                        {
                                                            case 202:
                                                                onSignupSuccess();
                                                                break;
                                                            case 2010:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2010));
                                                                break;
                                                            case 2009:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2009));
                                                                break;
                                                            case 1700:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1700));
                                                                break;
                                                            case 2600:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_2600));
                                                                break;
                                                            case 1101:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1101));
                                                                break;
                                                            case 1106:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1106));
                                                                break;
                                                            case 1108:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1108));
                                                                break;
                                                            case 1705:
                                                                onSignupFail(getResources().getString(R.string.txt_meetup_sign_fail_1705));
                                                                break;
                                                            default:
                                                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                                                break;
                                                        }
                                                    }
                                                    catch(Exception ignored) {}
                                                }
                                                // As above, this clears every subscription in
                                                // compositeDisposable, not just this one.
                                                compositeDisposable.clear();
                                            }
                                    ));
                }
                catch(Exception ignored) {}
            }
        }
    }

    /**
     * A host's status never changes here and no dialog appears. For a guest, the status is set to
     * WaitingApply before the dialog, so it holds even if the dialog is never confirmed.
     */
    private void onSignupSuccess()
    {
        if(guestStatus != GuestStatus.Host)
        {
            // This changes only the local state; showMeetupDetail runs only after the user
            // confirms.
            guestStatus = GuestStatus.WaitingApply;
            LogHandler.LogE("onSignupSuccess", "isMeetupDetailUpdateListenerNull : " + (adapter.getMeetupDetailUpdateListener() != null));
            oneButtonDialog(R.drawable.complete,
                    getResources().getString(R.string.txt_sign_up_success_1),
                    getResources().getString(R.string.txt_sign_up_success_2),
                    getResources().getString(R.string.txt_confirm),
                    () ->
                    {
                        showMeetupDetail();
                    }
            );
        }
    }

    /**
     * All sign-up failures, local or from the server, share this one-button alert.
     */
    private void onSignupFail(String message)
    {
        oneButtonDialog(R.drawable.alert,
                getResources().getString(R.string.input_fail),
                message,
                getResources().getString(R.string.txt_confirm));
    }

    @Override
    public void onWrittenReview()
    {
        onWrittenReview(false);
    }

    /**
     * Reviews are allowed only when the step is End or ReviewAble and the user is Host or Joined.
     * Each other case shows its own reason dialog. meetupStep and guestStatus must be set before
     * this runs, since a switch on a null enum throws NullPointerException.
     */
    @Override
    public void onWrittenReview(boolean isBackToOption)
    {
        zap();
        switch(meetupStep)
        {
            case End:
            case ReviewAble:
                switch(guestStatus)
                {
                    case Host:
                    case Joined:
                        adapter.showWritenReviewList(isBackToOption);
                        break;
                    default:
                        gaCustomScreenView("不能寫評價：非成員不能評價");
                        oneButtonDialog(R.drawable.alert,
                                getResources().getString(R.string.txt_meetup_disable_set_rating_1),
                                getResources().getString(R.string.txt_meetup_disable_set_rating_3),
                                getResources().getString(R.string.txt_close));
                        break;
                }
                break;
            default:
                gaCustomScreenView("不能寫評價：時間外不能評價");
                oneButtonDialog(R.drawable.alert,
                        getResources().getString(R.string.txt_meetup_disable_set_rating_1),
                        getResources().getString(R.string.txt_meetup_disable_set_rating_2),
                        getResources().getString(R.string.txt_close));
                break;
        }
    }


    /**
     * Only Host and Joined load reviews, through different requests. Every other status does
     * nothing, and so does a null status, because the resulting exception is swallowed.
     */
    @Override
    public void onRequestReviewGuest(int page)
    {
        try
        {
            LogHandler.LogE("onRequestReviewGuest", "Page : " + page);
            switch(this.guestStatus)
            {
                case Host:
                    this.onRequestReviewsByHost();
                    break;
                case Joined:
                    this.onRequestReviewsByGuest();
                    break;
                default:
                    break;
            }
        }
        catch(Exception ignored) {}
    }

}
