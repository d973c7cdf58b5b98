package com.brirelio.eatgether;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brirelio.eatgether.adapter.ViewModel.NoticeViewModel;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.BadgeCount;
import com.brirelio.eatgether.customDialog.DialogVisitorRecord;
import com.brirelio.eatgether.customView.NoticeListView;
import com.brirelio.eatgether.databinding.ViewNoticeListBinding;
import com.brirelio.eatgether.roomUtil.entity.EntityBadge;
import com.brirelio.eatgether.util.BadgeUtil;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NoticeListActivity extends Hilt_NoticeListActivity implements View.OnClickListener, NoticeListView.NoticeListener {

    private ViewNoticeListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics setup runs on every creation of this screen.
        GaHelper.getInstance().initFirebaseAnalytics(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHandler.LogE("onResume", this.getLocalClassName());
        // binding is assigned in setLayout, so this line depends on setLayout having run before
        // the first resume.
        binding.vNoticeList.checkRecyclerViewLayoutManager();
        this.onUpdateBadge();
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        this.binding = ViewNoticeListBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.vNoticeList.setListener(this);

        this.binding.ivClose.setOnClickListener(this);
        this.binding.ivCleanBadge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        zap();
        switch (v.getId()) {
            case R.id.ivClose:
                this.onBackPressed();
                break;
            case R.id.ivCleanBadge:
                this.onRequestCleanNoticeBadge();
                break;
            default:
                break;
        }
    }

    /**
     * The loading dialog shown here is dismissed in doFinally on every ending. doOnError also
     * dismisses it earlier on failure. Each dismissal is wrapped so an exception thrown there does
     * not escape.
     */
    public void onRequestCleanNoticeBadge() {
        this.showLoadingDialog();
        NotificationController.getHandler("https://api.mealshare.example/v5/")
                .postBadgeIsReadTimestamp("android", "Bearer " + PrefConstant.getToken(this.getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    try {
                        this.dismissLoadingDialog();
                    } catch (Exception ignored) {
                    }
                })
                .doFinally(() -> {
                    try {
                        this.dismissLoadingDialog();
                    } catch (Exception ignored) {
                    }
                })
                .subscribe(response -> {

                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {
                    }

                    // Both the HTTP status and the code in the body must be 200. Otherwise nothing
                    // changes, and only the loading dialog is dismissed.
                    if (response.code() == 200) {
                        BadgeCount badgeCount = response.body();
                        if (badgeCount.getCode() == 200) {

                            // Every stored badge is marked first. Then the five counts from the
                            // server are inserted, keyed by category name, for example ChatMessage
                            // or NotifyUnread.
                            NoticeViewModel viewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
                            viewModel.markAllBadge();

                            this.onBadgeInserts(
                                    new EntityBadge("ChatMessage", badgeCount.getBody().getChatMessage()),
                                    new EntityBadge("DonateGift", badgeCount.getBody().getDonateGift()),
                                    new EntityBadge("FriendInvite", badgeCount.getBody().getFriendInvite()),
                                    new EntityBadge("MeetupRsvp", badgeCount.getBody().getMeetupRsvp()),
                                    new EntityBadge("NotifyUnread", badgeCount.getBody().getNotifyUnread())
                            );

                            // The app icon badge shows the total amount from the server, not a sum
                            // of the five values above.
                            BadgeUtil.setBadgeCount(this.getContext(), badgeCount.getBody().getAmount());
                        }
                    }
                }, throwable -> LogHandler.LogE("onRequestCleanNoticeBadge", String.valueOf(throwable.getMessage())));
    }

    @Override
    public void onReceiverInviteItem(String invitationId) {
        // Only the invitation id is passed; the second argument is null.
        this.getInvitation(invitationId, null);
    }

    @Override
    public void onShowVisitorList() {
        DialogVisitorRecord dialogVisitorRecord = new DialogVisitorRecord(this.getContext());
        dialogVisitorRecord.setBaseInterface(this.getBaseInterface());
        dialogVisitorRecord.initDialog(this.getContext());
        dialogVisitorRecord.show();
    }

    @Override
    public void toMainExplore() {
        Intent intent = new Intent(this.getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse("eatgether://meetups"));
        this.startActivity(intent);
    }

    @Override
    public void toMainArticle() {
        // Same route as toMainExplore, but with the posts link.
        Intent intent = new Intent(this.getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse("eatgether://posts"));
        this.startActivity(intent);
    }

    @Override
    public void onShowAnnouncementList() {
        Intent intent = new Intent(getContext(), AnnouncementActivity.class);
        // The announcement list opens without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

}
