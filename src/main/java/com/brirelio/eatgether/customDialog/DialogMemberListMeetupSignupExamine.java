/*
 * Shows a meetup host the list of people who applied to a meetup and lets the host approve or
 * withdraw each one and open or close sign-up. onRefresh fetches the applicants with RxJava, turns
 * each one into a UserRow in cachelist, then redraws the counters, the sign-up switch and the
 * list. onFilter narrows that cached list by name before handing it to the adapter. Approvals and
 * withdrawals go out as PATCH and DELETE requests and end in another onRefresh. The sign-up switch
 * sends a Retrofit cut-off request. The meetup's status, step and counters are not kept here: they
 * are read and written through the MeetupSignupExamine listener, so setListener and setMeetupId
 * must be called before the dialog is shown or used.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MemberListAdapter;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.Cutoff;
import com.brirelio.eatgether.apiUtil.model.MeetupApplicantList;
import com.brirelio.eatgether.apiUtil.model.MeetupApply;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customView.CustomSwitchView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each applicant row calls back into this dialog through the adapter's ExamineSignup interface for
 * approve, withdraw, refund lookup and counter changes. baseInterface, adapter,
 * compositeDisposable, getScreenShot and onGetFilterKeyword are used here but not declared, so
 * they come from DialogMemberList.
 */
public class DialogMemberListMeetupSignupExamine extends DialogMemberList implements MemberListAdapter.ExamineSignup {

    /**
     * Holds the host-side meetup state. Several methods (initCounterText, getMeetupStep, the
     * switch click handler) dereference it without a null check, so it has to be set before the
     * view is drawn or clicked.
     */
    MeetupSignupExamine listener;

    /**
     * These three views are recoloured together by onUpdateIsFulled, so the highlighted label
     * always matches the switch position.
     */
    CustomSwitchView signUpSwitchView;
    TextView tvLeft, tvRight;

    public DialogMemberListMeetupSignupExamine(Context context) {
        super(context);
    }

    /**
     * Every request in this dialog sends this id as it stands. It starts empty, so setMeetupId has
     * to run before onRefresh, onApproveSignup or onRetractSignup.
     */
    private String meetupId="";
    /**
     * Only setGiftPoint changes this. It is passed unchanged into the approval confirmation
     * dialog.
     */
    private int giftPoint = 0;

    public void setListener(MeetupSignupExamine listener) {
        this.listener = listener;
    }

    /**
     * Keeps the meetup's sign-up status, step and counters outside this dialog. The dialog only
     * reads and writes them through these calls.
     */
    public interface MeetupSignupExamine {
        MeetupFulled getFulled();
        /**
         * onMeetupSetCutoff passes the server's isCutoff Boolean here. onUpdateIsFulled then reads
         * the three-state MeetupFulled value back through getFulled.
         */
        void setFulled(Boolean fulled);
        MeetupStep getMeetupStep();
        int getSignCounter();
        int getAllowCounter();
        void setAllowCounter(int amount);
        void setSignCounter(int signCounter);
        /**
         * Both counter methods return an int, but the overrides below discard it and redraw the
         * counter text from getAllowCounter instead.
         */
        int onAllowCounterPlus();
        int onAllowCounterReduce();
        void onApplyCreditExhaustedHintDialog();
        void onApplyCreditAvailableHintDialog();
    }

    /**
     * Each hint dialog is drawn over a screenshot of this dialog. Any exception is swallowed, so a
     * hint that fails to open never affects the list.
     */
    @Override
    public void onCallHintWhatGiftPointIs() {
        try{
            HintWhatGiftPointIsDialog hintWhatGiftPointIsDialog = new HintWhatGiftPointIsDialog(getContext());
            hintWhatGiftPointIsDialog.initDialog(getContext());
            hintWhatGiftPointIsDialog.show(getScreenShot());
        }catch (Exception ignored){

        }
    }

    @Override
    public void onCallHintWhatMembershipIs() {
        try{
            HintWhatIsMembership hintWhatIsMembership = new HintWhatIsMembership(getContext());
            // The purchase button inside the membership hint is forwarded to baseInterface. Its
            // own try means a failed purchase call does not close the hint.
            hintWhatIsMembership.setDialogListener(new HintWhatIsMembership.DialogListener() {
                @Override
                public void onPurchaseSubscription() {
                    try{
                        baseInterface.onPurchaseSubscription();
                    }catch (Exception ignored){

                    }
                }
            });
            hintWhatIsMembership.initDialog(getContext());
            hintWhatIsMembership.show(getScreenShot());
        }catch (Exception ignored){

        }
    }

    @Override
    public void onCallHintWhatSocialMetricsIs() {
        try{
            HintWhatIsSocialMetrics hintWhatIsSocialMetrics = new HintWhatIsSocialMetrics(getContext());
            // Same pattern as the membership hint: the glass purchase request is handed to
            // baseInterface.
            hintWhatIsSocialMetrics.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                @Override
                public void onPurchaseGlass() {
                    try{
                        baseInterface.onPurchaseGlass();
                    }catch (Exception ignored){

                    }
                }
            });
            hintWhatIsSocialMetrics.initDialog(getContext());
            hintWhatIsSocialMetrics.show(getScreenShot());
        }catch (Exception ignored){

        }
    }

    @Override
    public void onCallHintWhatNewbieWelfareIs() {
        try{
            HintWhatIsNewbieWelfare hintWhatIsNewbieWelfare = new HintWhatIsNewbieWelfare(getContext());
            hintWhatIsNewbieWelfare.initDialog(getContext());
            hintWhatIsNewbieWelfare.show(getScreenShot());
        }catch (Exception ignored){

        }
    }

    @Override
    public void onCallHintWhoUnrestrictedSignup() {

    }

    /**
     * Supplies the layout that DialogMemberList inflates. onInitView expects it to contain
     * signUpSwitchView, tvLeft and tvRight.
     */
    @Override
    public int getRootViewResource() {
        return R.layout.dialog_member_examine_list;
    }

    @Override
    public void onInitView() {
        // super.onInitView runs first so the inflated root view exists before the three lookups
        // below. A missing id would leave a field null and make every later use throw.
        super.onInitView();
        signUpSwitchView = getView().findViewById(R.id.signUpSwitchView);
        tvLeft = getView().findViewById(R.id.tvLeft);
        tvRight = getView().findViewById(R.id.tvRight);

        // A tap does not flip the switch directly. It opens a confirmation dialog, and only its OK
        // button sends the cut-off request, whose reply sets the new state.
        signUpSwitchView.setOnClickListener(view -> {
            // While the status is still AwaitResponse the tap only shows a short toast, so no
            // request is sent against an unknown state.
            if(listener.getFulled()==MeetupFulled.AwaitResponse){
                Toast.makeText(
                        getContext(), "聚會當前狀態讀取中...", Toast.LENGTH_SHORT
                ).show();
                return;
            }
            DialogTwoButton dialogTwoButton = new DialogTwoButton(getContext());
            dialogTwoButton.setCancelable(true);
            // Both buttons call baseInterface.zap(). Only OK goes on to onMeetupSetCutoff.
            dialogTwoButton.setListener(new DialogTwoButton.DialogListener() {
                @Override
                public void onOkDialogButton() {
                    baseInterface.zap();
                    onMeetupSetCutoff();
                }

                @Override
                public void onCancelDialogButton() {
                    baseInterface.zap();
                }
            });
            // The wording follows the current state: Able gets the close-sign-up icon and texts,
            // Disable gets the open-sign-up ones. AwaitResponse never reaches here because of the
            // early return above.
            switch (listener.getFulled()){
                case Able:
                    dialogTwoButton.initDialog(
                            getContext(),
                            R.drawable.icon_meetup_close,
                            getContext().getResources().getString(R.string.txt_meetup_close),
                            getContext().getResources().getString(R.string.txt_meetup_close_hint),
                            getContext().getResources().getString(R.string.txt_confirm),
                            getContext().getResources().getString(R.string.txt_cancel)
                    );
                    break;
                case Disable:
                    dialogTwoButton.initDialog(
                            getContext(),
                            R.drawable.icon_meetup_open,
                            getContext().getResources().getString(R.string.txt_meetup_open),
                            getContext().getResources().getString(R.string.txt_meetup_open_hint),
                            getContext().getResources().getString(R.string.txt_confirm),
                            getContext().getResources().getString(R.string.txt_cancel)
                    );
                    break;
            }
            dialogTwoButton.show(getScreenShot());
        });
    }

    /**
     * The switch is shown only in the ComingSoon and EnoughTime steps and hidden in every other
     * step. This is set before super.show so the first frame is already right. With a null
     * listener the visibility is left as it was.
     */
    @Override
    public void show(Bitmap blur) {
        if(listener!=null){
            switch (listener.getMeetupStep()){
                case ComingSoon:
                case EnoughTime:
                    signUpSwitchView.setVisibility(View.VISIBLE);
                    break;
                default:
                    signUpSwitchView.setVisibility(View.GONE);
                    break;
            }
        }
        super.show(blur);
        try{
            // The hint runs only while this temporary preference is false; the default also counts
            // as false. Any exception from reading it is ignored.
            if(!PrefConstant.getTempBoolean(getContext(), "HintWhoUnrestrictedSignupDialog", false)){
                onCallHintWhoUnrestrictedSignup();
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Sends the cut-off toggle through MeetupController with the raw token. This is the Retrofit
     * Callback path, not the Rx path used by the other requests.
     */
    private void onMeetupSetCutoff(){
        try{
            // The loading dialog opened here is closed at the end of onResponse.
            baseInterface.showLoadingDialog();
            MeetupController meetupController = new MeetupController();
            meetupController.patchMeetupSetCutoff(
                    PrefConstant.getToken(getContext()),
                    meetupId
            ).enqueue(new retrofit2.Callback<Cutoff>() {
                @Override
                public void onResponse(Call<Cutoff> call, Response<Cutoff> response) {
                    try{
                        LogHandler.LogE("patchMeetupSetCutoff", response.raw().toString());
                    }catch (Exception ignored){

                    }
                    try{
                        // On HTTP 200 the body is assumed non-null. If it is null, the resulting
                        // exception is caught, which skips onUpdateIsFulled, but
                        // dismissLoadingDialog still runs because it sits outside that try.
                        if(response.code()==200){
                            LogHandler.LogE("isCutoff", response.body().isCutoff() + "");
                            listener.setFulled(response.body().isCutoff());
                        }else{
                            baseInterface.onHandleOtherCommonmResponse(
                                    response.raw().toString(),
                                    response.code()
                            );
                        }
                        // This runs on both the success and the error branch. After an error the
                        // switch is redrawn from the unchanged listener state, which undoes any
                        // visual change.
                        onUpdateIsFulled();
                    }catch (Exception ignored){}
                    baseInterface.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Cutoff> call, Throwable t) {
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }catch (Exception ignored){}
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_apply_list;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_sign_up_sum;
    }

    /**
     * Fills the sign-up-and-allow format string with the two counters as strings. For example, a
     * sign counter of 5 and an allow counter of 2 pass "5" and "2".
     */
    @Override
    public String initCounterText() {
        return getContext().getResources().getString(
                R.string.txt_meetup_sign_up_and_allow,
                listener.getSignCounter()+"",
                listener.getAllowCounter()+""
        );
    }

    /**
     * Maps the three-state status to the switch and its labels. AwaitResponse sets the switch to
     * NON with both labels grey. Able sets ON with tvLeft black. Disable sets OFF with tvRight
     * black. Every failure is swallowed, so a bad state simply leaves the previous look in place.
     */
    private void onUpdateIsFulled(){
        try{
            if(listener!=null){
                switch (listener.getFulled()){
                    case AwaitResponse:
                        signUpSwitchView.setStatus(CustomSwitchView.Status.NON);
                        tvLeft.setTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray));
                        tvRight.setTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray));
                        break;
                    case Able:
                        LogHandler.LogE("getFulled", "F" );
                        signUpSwitchView.setStatus(CustomSwitchView.Status.ON);
                        tvLeft.setTextColor(getContext().getResources().getColor(R.color.ci_color_black));
                        tvRight.setTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray));
                        break;
                    case Disable:
                        LogHandler.LogE("getFulled", "T" );
                        signUpSwitchView.setStatus(CustomSwitchView.Status.OFF);
                        tvLeft.setTextColor(getContext().getResources().getColor(R.color.ci_color_thin_gray));
                        tvRight.setTextColor(getContext().getResources().getColor(R.color.ci_color_black));
                        break;
                }
            }
        }catch (Exception ignored){

        }
    }

    /**
     * The full applicant list from the last onRefresh. onFilter always filters from this copy, so
     * clearing the filter keyword brings back every row without a new request.
     */
    ArrayList<UserRow> cachelist = new ArrayList<>();
    /**
     * The padding is 280 dp in exactly the steps where show() makes the switch visible
     * (EnoughTime, ComingSoon) and 240 dp otherwise or with no listener. onFilter passes this
     * value to the adapter.
     */
    @Override
    public int getTopPaddingDP() {
        if(listener!=null){
            switch (listener.getMeetupStep()){
                case EnoughTime:
                case ComingSoon:
                    return 280;
                default:
                    return 240;
            }
        }else{
            return 240;
        }
    }

    public void setMeetupId(String meetupId){
        this.meetupId = meetupId;
    }

    public void setGiftPoint(int giftPoint){
        this.giftPoint = giftPoint;
    }

    @Override
    public String getScreenName() {
        Bundle bundle = new Bundle();
        bundle.putString("用戶", baseInterface.currentUserIsVip() ? "VIP":"一般");
        return "聚會頁_審核列表";
    }

    PopupWindow popupWindow = null;
    /**
     * Approvals use disposable and withdrawals use retractDisposable. Clearing one after a failed
     * approval therefore does not dispose a withdrawal that is still in flight.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private CompositeDisposable retractDisposable = new CompositeDisposable();

    /**
     * Matches names as case-insensitive substrings by upper-casing both sides with Locale.ROOT.
     * For example, the keyword "an" matches "DANIEL". An empty keyword keeps every row, because
     * contains("") is true. If a name is null, the exception is logged and the adapter keeps its
     * old list.
     */
    @Override
    public void onFilter() {
        try{
            ArrayList<UserRow> newList = new ArrayList<>();
            for(UserRow userRowMaster:cachelist){
                if(userRowMaster.getName().toUpperCase(Locale.ROOT).contains(onGetFilterKeyword().toUpperCase(Locale.ROOT))){
                    newList.add(userRowMaster);
                }
            }
            // Hands the adapter the filtered rows, this dialog as the row callback and the current
            // top padding, so step changes also reach the list padding.
            adapter.addWaitingExamineMember(DialogMemberListMeetupSignupExamine.this, getTopPaddingDP(), newList);
        }catch (Exception ex){
            LogHandler.LogE("onFilter", ex);
        }
    }

    /**
     * Emptying the cache before the request means any filter run while the request is in flight
     * shows no rows. It also means rows are never duplicated across refreshes.
     */
    @Override
    public void onRefresh() {
        cachelist.clear();
        try{
            // The request runs on the io scheduler and its result is handled on the Android main
            // thread, because the handler touches views and the listener.
            compositeDisposable.add(
                    MeetupController.getHandler("https://api.service.example/v4.4/")
                            .getMeetupApplicantsRx3(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(getContext()),
                                    meetupId
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(()->{// 綁到 Subscription 被調用 dispose 時候調用該數據，
                                try{
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                }catch (Exception ignored){

                                }
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);
                                try{
                                    compositeDisposable.clear();
                                }catch (Exception ignored){

                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        try{
                                            LogHandler.LogE("raw", response.raw().toString());
                                        }catch (Exception ignored){

                                        }
                                        try{
                                            // Only HTTP 200 is examined here. Any other HTTP code
                                            // falls through with the cache still empty, and the
                                            // redraw below then shows an empty list.
                                            switch (response.code()){
                                                case 200:
                                                    // Inside an HTTP 200 reply the body's own code
                                                    // decides the result. 200 with a non-null applicant
                                                    // list rebuilds the cache, 404 means no applicants,
                                                    // and any other code goes to the shared response
                                                    // handler.
                                                    switch (((MeetupApplicantList)response.body()).code){
                                                        case 200:
                                                            if(((MeetupApplicantList)response.body()).getBody().getApplicants()!=null){
                                                                // The counters come from the server's approve and
                                                                // signup totals, not from the number of rows in the
                                                                // list.
                                                                listener.setAllowCounter(((MeetupApplicantList)response.body()).getBody().getAmountApprove());
                                                                listener.setSignCounter(((MeetupApplicantList)response.body()).getBody().getAmountSignup());

                                                                for(MeetupApplicantList.Body.Item item:((MeetupApplicantList)response.body()).getBody().getApplicants()){
                                                                    UserRow userRow = new UserRow();
                                                                    // Each applicant's nested member record is flattened
                                                                    // into one UserRow. The avatar URL is built from the
                                                                    // member id plus the cover value.
                                                                    userRow.setImageUrl(StringFormatHandler.combinationAvatarUrl(item.getMember().getMemberId(), item.getMember().getCover()));
                                                                    userRow.setMemberId(item.getMember().getMemberId());
                                                                    userRow.setAliasId(item.getMember().getAliasID());
                                                                    userRow.setName(item.getMember().getNickName());
                                                                    userRow.setVip(item.getMember().getIdentity().getVip());
                                                                    userRow.setPro(item.getMember().getIdentity().getPro());
                                                                    userRow.setStaff(item.getMember().getIdentity().getStaff());
                                                                    userRow.setPopularity(item.getMember().getPopularity());
                                                                    // This reply carries no city or age, so fixed blanks
                                                                    // are stored.
                                                                    userRow.setCity("");
                                                                    userRow.setAge(0);
                                                                    userRow.setComment(item.getMessage());
                                                                    userRow.setDonate(item.getPoints());
                                                                    userRow.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(item.getMember().getDisplayIdentity()));
                                                                    userRow.setBlock(item.isBlocked());
                                                                    userRow.setNewbie(item.isNewbie());
                                                                    userRow.setStealth(item.isHidden());
                                                                    userRow.setFreeApproved(item.isFreeApproved());
                                                                    // Only the Joined guest status marks a row as
                                                                    // attended. Every other status leaves it false.
                                                                    switch (item.getGuestStatus()){
                                                                        case Joined:
                                                                            userRow.setAttended(true);
                                                                            break;
                                                                        default:
                                                                            userRow.setAttended(false);
                                                                            break;
                                                                    }
                                                                    // The application time is formatted with the
                                                                    // txt_date_format_6 pattern for display.
                                                                    userRow.setDate(DateHandler.timeToString(
                                                                            item.getCreatedAt().getTime(),
                                                                            getContext().getString(R.string.txt_date_format_6)
                                                                    ));
                                                                    cachelist.add(userRow);
                                                                }
                                                            }
                                                            break;
                                                        case 404:
                                                            cachelist.clear();
                                                            break;
                                                        default:
                                                            baseInterface.onHandleOtherCommonmResponse(
                                                                    response.raw().toString(),
                                                                    ((MeetupApplicantList)response.body()).code
                                                            );
                                                    }
                                                    break;
                                            }
                                        }catch (Exception ex){
                                            LogHandler.LogE("getMeetupApplicants", ex);
                                        }

                                        // These run after every handled reply, including one whose
                                        // parsing threw, so the counter text, the switch and the
                                        // list are always redrawn. The clear then disposes the
                                        // finished subscription.
                                        onUpdateMemberCounter();
                                        onUpdateIsFulled();
                                        onFilter();
                                        compositeDisposable.clear();
                                    }
                            )
            );
        }catch (Exception ignored){

        }
    }

    @Override
    public String getMeetupId() {
        return meetupId;
    }

    /**
     * flagOut always hides the switch. flagIn shows it again only for ComingSoon or EnoughTime and
     * leaves it hidden in any other step.
     */
    @Override
    public void flagIn() {
        super.flagIn();
        if(listener!=null){
            switch (listener.getMeetupStep()){
                case ComingSoon:
                case EnoughTime:
                    signUpSwitchView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void flagOut() {
        super.flagOut();
        signUpSwitchView.setVisibility(View.GONE);
    }

    /**
     * Opens the approval confirmation with the row's free flag and point amount plus the giftPoint
     * stored here. The row's own DialogListener receives the host's answer.
     */
    @Override
    public void onDoubleConfirmApproveSignup(boolean isFree, int addPoint, boolean isGuestVip, boolean isGuestPro, DialogTwoButton.DialogListener listener) {
        try {
            baseInterface.dialogApproveSignup(isFree, getScreenShot(), addPoint, giftPoint, listener);
        }catch (Exception ignored) {}
    }

    /**
     * Approves one applicant. The loading dialog opened here is closed in doFinally, which covers
     * both a reply and an error. Every path that gets a reply ends with onRefresh, so the list is
     * always reloaded from the server.
     */
    @Override
    public void onApproveSignup(String guestMemberId) {
        try{
            baseInterface.showLoadingDialog();
            disposable.add(
                    MeetupController.getHandler("https://api.service.example/v5/")
                            .patchMeetupApply(
                                    "android",
                                    "Bearer "+ PrefConstant.getToken(getContext()),
                                    meetupId,
                                    guestMemberId
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(()->{//綁到 Subscription 被調用 dispose 時候調用該數據，
                                LogHandler.LogE("onRefresh", "doOnDispose");
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("onRefresh", throwable);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(()->{
                                baseInterface.dismissLoadingDialog();
                            })
                            .subscribe(
                                    response -> {
                                        try{
                                            LogHandler.LogE("raw" , response.raw().toString());
                                        }catch (Exception ignored){

                                        }
                                        // A non-200 HTTP reply clears the approval subscriptions,
                                        // passes the reply to the shared handler and reloads. The
                                        // body is not read in this case.
                                        if(response.code()!=200){
                                            disposable.clear();
                                            baseInterface.onHandleOtherCommonmResponse(
                                                    response.raw().toString(),
                                                    response.code()
                                            );
                                            onRefresh();
                                            return;
                                        }
                                        // Business codes inside an HTTP 200 body choose the
                                        // follow-up. 401 restarts the app, 405 shows the VIP-only
                                        // dialog, and 1110 and 1111 ask the listener for the
                                        // credit hints. 1304, 1501 and 2404 show a fail dialog,
                                        // with 1501 and 2404 sharing one message. 1700 goes to
                                        // onNotEnoughWineGlass and 1704 shows a one-button alert.
                                        // Any other code, including 200, shows nothing here.
                                        switch (((BaseResponses) response.body()).getCode()){
                                            case 401:
                                                baseInterface.onRestartApp();
                                                break;
                                            case 405:
                                                baseInterface.onlyVipDialog(
                                                        R.drawable.icon_iap_store_12,
                                                        getContext().getResources().getString(R.string.txt_hint_only_vip_apply_guest_1),
                                                        getContext().getResources().getString(R.string.txt_hint_only_vip_apply_guest_2),
                                                        null
                                                );
                                                break;
                                            case 1110:
                                                listener.onApplyCreditAvailableHintDialog();
                                                break;
                                            case 1111:
                                                listener.onApplyCreditExhaustedHintDialog();
                                                break;
                                            case 1304:
                                                baseInterface.failDialog(
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail),
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail_current_user_not_host)
                                                );
                                                break;
                                            case 1501:
                                                baseInterface.failDialog(
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail),
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail_unapplyable)
                                                );
                                                break;
                                            case 1700:
                                                baseInterface.onNotEnoughWineGlass();
                                                break;
                                            case 1704:
                                                baseInterface.oneButtonDialog(
                                                        R.drawable.alert,
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail),
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail_guest_wine_glass_not_enough),
                                                        getContext().getResources().getString(R.string.txt_confirm)
                                                );
                                                break;
                                            case 2404:
                                                baseInterface.failDialog(
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail),
                                                        getContext().getResources().getString(R.string.txt_meetup_approve_fail_unapplyable)
                                                );
                                                break;
                                        }
                                        // Any body code other than 200 clears the approval
                                        // subscriptions. The reload below still runs, so the rows
                                        // and counters reflect what the server now holds.
                                        if(((BaseResponses) response.body()).getCode()!=200){
                                            disposable.clear();
                                        }
                                        onRefresh();
                                    },
                                    throwable -> LogHandler.LogE("patchMeetupApply", throwable)
                            )
            );
        }catch (Exception ignored){

        }
    }

    @Override
    public void onAllowCounterPlus() {
        try{
            listener.onAllowCounterPlus();
            onUpdateMemberCounter();
        }catch (Exception ignored){

        }
    }

    @Override
    public void onAllowCounterReduce() {
        try{
            listener.onAllowCounterReduce();
            onUpdateMemberCounter();
        }catch (Exception ignored){}
    }

    /**
     * Only shows the loading dialog and enqueues the caller's callback. Nothing here dismisses the
     * loading dialog, so that is left to callBack.
     */
    @Override
    public void onGetRefundValue(String memberId, retrofit2.Callback<MeetupApply> callBack) {
        try{
            baseInterface.showLoadingDialog();
            MeetupController meetupController = new MeetupController();
            meetupController.getMeetupApply(
                    PrefConstant.getToken(getContext()),
                    meetupId,
                    memberId
            ).enqueue(callBack);
        }catch (Exception ignored){

        }
    }

    /**
     * Passes the refund and deduction amounts from the row into the withdrawal confirmation
     * dialog.
     */
    @Override
    public void onDoubleConfirmRetractSignup(int refundPoint, int deductionPoint, DialogTwoButton.DialogListener listener) {
        try {
            baseInterface.dialogRetractSignup(getScreenShot(), refundPoint, deductionPoint, listener);
        }catch (Exception ignored) {}
    }

    /**
     * Removes an approved guest. On an HTTP 200 reply the body code decides the next step: 202
     * reloads the list, 403 shows a failure reason, and anything else goes to the shared handler.
     * A non-200 HTTP reply only closes the loading dialog, and the error branch also closes it.
     */
    @Override
    public void onRetractSignup(String guestMemberId) {
        try{
            baseInterface.showLoadingDialog();
            retractDisposable.add(
                    MeetupController.getHandler("https://api.service.example/v5/")
                            .deleteMeetupApply(
                                    "android",
                                    "Bearer "+ PrefConstant.getToken(getContext()),
                                    meetupId,
                                    guestMemberId
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(()->{//綁到 Subscription 被調用 dispose 時候調用該數據，
                                LogHandler.LogE("deleteMeetupApply", "doOnDispose");
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("deleteMeetupApply", throwable);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> {
                                        try{
                                            LogHandler.LogE("raw", response.raw().toString());
                                        }catch (Exception ignored){

                                        }
                                        if(response.code()==200){
                                            try{
                                                switch (((BaseResponses) response.body()).getCode()){
                                                    case 202:
                                                        onRefresh();
                                                        break;
                                                    case 403:
                                                        // The same 403 code gets two meanings depending on
                                                        // the step. In ComingSoon the one-hour message is
                                                        // shown; in any other step the not-enough-gift-point
                                                        // message is shown. Each case also logs its own
                                                        // custom screen view.
                                                        if(getMeetupStep()==MeetupStep.ComingSoon){
                                                            baseInterface.gaCustomScreenView("主辦人不能退出參加者：即將開始不能退出參加者");
                                                            onRetractFail(getContext().getResources().getString(R.string.txt_cannot_remove_guest_in_one_hour));
                                                        }else{
                                                            baseInterface.gaCustomScreenView("主辦人不能退出參加者：禮物點不夠扣不能退出參加者");
                                                            onRetractFail(getContext().getResources().getString(R.string.txt_not_enough_gift_point));
                                                        }
                                                        break;
                                                    default:
                                                        baseInterface.onHandleOtherCommonmResponse(
                                                                response.raw().toString(),
                                                                response.code()
                                                        );
                                                        break;

                                                }
                                            }catch (Exception ignored){

                                            }
                                        }
                                        baseInterface.dismissLoadingDialog();
                                    },
                                    throwable -> {
                                        LogHandler.LogE("deleteMeetupApply", throwable);
                                        baseInterface.dismissLoadingDialog();
                                    }
                            )
            );
        }catch (Exception ignored){

        }
    }

    /**
     * Delegates to the listener, so a null listener makes this throw. In the withdrawal path that
     * exception is caught by the surrounding try.
     */
    @Override
    public MeetupStep getMeetupStep() {
        return listener.getMeetupStep();
    }

    /**
     * Builds a one-button failure dialog over a screenshot of this dialog and shows the given
     * reason. Its button only calls baseInterface.zap(). Nothing here catches exceptions, so any
     * failure reaches the caller.
     */
    @Override
    public void onRetractFail(String failHint) {
        DialogOneButton retractFailDialog = new DialogOneButton(getContext());
        retractFailDialog.setListener(new DialogOneButton.DialogListener() {
            @Override
            public void onClickDialogButton() {
                try{
                    baseInterface.zap();
                }catch (Exception ignored){

                }
            }
        });
        retractFailDialog.initDialog(
                getContext(),
                getScreenShot(),
                R.drawable.alert,
                getContext().getResources().getString(R.string.txt_emove_guest_fail),
                failHint,
                getContext().getResources().getString(R.string.txt_close)
        );
        retractFailDialog.show();
    }
}
