/*
 * Shows a paged list of donations waiting for the current user to receive, in a member-list dialog
 * that is itself the RxJava observer of its own requests. onRefresh asks for page 1 and onNextPage
 * asks for the following page, 20 rows each, and both deliver their replies to onNext or onError
 * here. onNext turns each donation into a UserRow, takes amount, page and pages from the server,
 * and then either starts the adapter's list or extends it. All subscriptions gather in one
 * CompositeDisposable, which is cleared when the list is filtered again or the dialog is
 * dismissed, so a pending reply is dropped instead of drawn.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.DonateController;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimplyList;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.HttpException;

public class DialogMemberListDonateNotify extends DialogMemberList implements Observer<Response<IapDonateSimplyList>> {

    LinearLayout llBtnTolog;
    /**
     * Time of the last onRefresh. Every row's elapsed-time label, on later pages too, is measured
     * from this one instant.
     */
    long stampCache;

    /**
     * Total donation count from the last 200 reply, shown by initCounterText. It stays 0 until
     * such a reply arrives.
     */
    int amount = 0;
    /**
     * Current page as confirmed by the server. onNextPage raises it before its request, and a
     * failure steps it back.
     */
    int page = 1;
    /**
     * Page count from the server. When it equals page, the adapter is told that no more pages
     * follow.
     */
    int pages = 0;

    /**
     * clear() disposes the held subscriptions but leaves the container usable for later requests,
     * unlike dispose().
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public DialogMemberListDonateNotify(Context context) {
        super(context);
    }

    @Override
    public int getRootViewResource() {
        return R.layout.dialog_member_donate_notify_list;
    }

    @Override
    public int getTtitleResource() {
        return R.string.txt_donate_for_you;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_user_blue;
    }

    @Override
    public String initCounterText() {
        return amount + baseInterface.getContext().getResources().getString(R.string.txt_amount_donate);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        llBtnTolog = getView().findViewById(R.id.llBtnTolog);
        llBtnTolog.setOnClickListener(this);
    }

    @Override
    public String getScreenName() {
        Bundle bundle = new Bundle();
        bundle.putString("用戶", (baseInterface.currentUserIsVip() ? "VIP" : "一般"));
        return "通知列表_贊助列表";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try{
            switch (v.getId()) {
                case R.id.llBtnTolog:
                    // Opens the donation record of the logged-in user. Any exception is swallowed,
                    // so a failed launch leaves the dialog as it is.
                    IntentHelper.gotoDonateRecordActivity(getContext(), true, PrefConstant.getUserId(getContext()), "", DonateListType.None);
                    break;
            }
        }catch (Exception e){}
    }

    @Override
    public void onFilter() {
        disposable.clear();
        // The list starts over (header and loading row), as page 1's rows are added after it; the loading row's bind refreshes.
        onInit();
    }

    @Override
    public void onRefresh() {
        LogHandler.LogE("DialogMemberListDonateNotify", "onRefresh");
        // Fixes "now" for this refresh, so rows from page 1 and from later pages share one
        // reference time.
        stampCache = new Date().getTime();
        page = 1;
        try{
            DonateController.getInstance42().getDonateWaitingToReceivedList(this, PrefConstant.getToken(getContext()), onGetFilterKeyword(), page, 20, getContext().getResources().getString(R.string.language_iso_639));
        }catch (Exception e){
            LogHandler.LogE("onRefresh",e);
        }
    }

    @Override
    public void onNextPage() {
        LogHandler.LogE("DialogMemberListDonateNotify", "onNextPage");
        try{
            // Raised before the call. On success onNext takes the server's page number, and
            // onError or an empty body steps it back by one.
            page += 1;
            DonateController.getInstance42().getDonateWaitingToReceivedList(this, PrefConstant.getToken(getContext()), onGetFilterKeyword(), page, 20, getContext().getResources().getString(R.string.language_iso_639));
        }catch (Exception e){
            LogHandler.LogE("onRefresh",e);
        }
    }

    @Override
    public void flagIn() {
        super.flagIn();
        try {
            // Runs inside the catch, so a call made before onInitView has found the button does
            // nothing.
            if (llBtnTolog.getVisibility() != View.VISIBLE) {
                llBtnTolog.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void flagOut() {
        super.flagOut();
        try {
            if (llBtnTolog.getVisibility() == View.VISIBLE) {
                llBtnTolog.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getTopPaddingDP() {
        return 240;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each request's subscription is kept so that onFilter and onDismiss can cancel it.
        disposable.add(d);
    }

    @Override
    public void onNext(Response<IapDonateSimplyList> response) {
        try{
            LogHandler.LogE("raw", response.raw().toString());
            // With no body, a failed later page rolls page back so the next scroll asks for it
            // again. A failed first page draws an empty list that is marked as finished.
            if (response.body() == null) {
                if (page > 1) page -= 1;
                else adapter.addDonateShouldMeTake(getTopPaddingDP(), new ArrayList<>(), true);
                baseInterface.dismissLoadingDialog();
                return;
            }
            LogHandler.LogE("code", response.body().code + "");
            ArrayList<UserRow> list = new ArrayList<>();
            if(response.body().code == 200){
                // Only a 200 code updates amount, page and pages. Any other code leaves them
                // unchanged and falls through with an empty list.
                amount = response.body().body.getAmount();
                page = response.body().getBody().page;
                pages = response.body().getBody().pages;
                if(response.body().body.getList() != null) {
                    for (IapDonateSimplyList.Body.Item row : response.body().body.getList()) {
                        UserRow cache = new UserRow();
                        cache.setImageUrl(StringFormatHandler.combinationAvatarUrl(row.member.memberId, row.member.cover));
                        cache.setMemberId(row.member.memberId);
                        cache.setName(row.member.nickName);
                        cache.setVip(row.member.identity.vip);
                        cache.setPro(row.member.identity.pro);
                        cache.setStaff(row.member.identity.staff);
                        cache.setDonatePlan(row.donate.productName);
                        cache.setDonateLogId(row.donate.donateLogID);
                        cache.setProductType(row.donate.productType);
                        // createdAt is converted from GMT to local seconds before it is compared
                        // with stampCache.
                        cache.setDate(DateHandler.timePast(getContext(), stampCache, DateHandler.GMTSecToLocalSec(row.donate.createdAt.getTime())));
                        cache.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(row.member.getDisplayIdentity()));
                        list.add(cache);
                    }
                }
            }
            onUpdateMemberCounter();
            // Page 1 starts the list with the header padding, and later pages append to it.
            // Example: with pages 3, page 3 marks the end and page 2 does not.
            if(page == 1) adapter.addDonateShouldMeTake(getTopPaddingDP(), list, (pages == page));
            else adapter.addDonateShouldMeTakeMore(list, (pages == page));
            baseInterface.dismissLoadingDialog();
        }catch (Exception e){}
    }

    @Override
    public void onError(Throwable t) {
        // Same rollback as for an empty body, so the failed later page will be requested again.
        if (page > 1) page -= 1;
        // Non-HTTP errors, such as a network failure, are logged here and the loading dialog is
        // closed.
        if (!(t instanceof HttpException)) {
            LogHandler.LogE("onError", t.toString());
            baseInterface.dismissLoadingDialog();
            return;
        }
        try{
            HttpException httpException = (HttpException) t;
            // Reading the error body can throw IOException, and that ends this branch before the
            // failure handler runs.
            String errorResponse = httpException.response().errorBody().string();
            LogHandler.LogE("response", httpException.response().raw().toString());
            LogHandler.LogE("getPostListByCategoryObserver", errorResponse);
            baseInterface.onHandleRetrofitFailure(httpException.response().raw().request().url().toString(), t);
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        LogHandler.LogE("DialogMemberListDonateNotify", "onComplete");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels pending requests before the badge refresh, so no reply reaches the adapter of a
        // closed dialog.
        disposable.clear();
        try{
            if(baseInterface != null) baseInterface.onUpdateBadge();
        }catch (Exception e){}
    }

    @Override
    public String getMeetupId() {
        return null;
    }
}
