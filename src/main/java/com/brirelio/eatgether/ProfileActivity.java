/*
 * Shows a member profile selected by the "TargetId" extra inside one RecyclerView driven by
 * ProfileAdapter, with this activity acting as the listener for the adapter, the profile pages and
 * several dialogs. The profile, review, meetup-record and posts page views are created lazily,
 * kept in fields and reused on every adapter request. profileView is the shared state: member ID,
 * alias, friendship, follow state and social counts are read from it by nearly every action and
 * written back to it after a server reply. Friend and follow changes go through MemberController,
 * either as a Retrofit callback or as RxJava 3 streams held in compositeDisposable, and donations
 * go through RxBilling. setLayout must bind rvList before setInitValue builds the adapter, and
 * onResume keeps asking for the main profile until onProfileInitFinish sets init.
 */
package com.brirelio.eatgether;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.ProfileAdapter;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.billingUtil.BillingUtil;
import com.brirelio.eatgether.billingUtil.rx3billing.RxBilling;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.PurchaseFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.ResponseStatusException;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogMemberListFans;
import com.brirelio.eatgether.customDialog.DialogMemberListFollow;
import com.brirelio.eatgether.customDialog.DialogMemberListFriends;
import com.brirelio.eatgether.customDialog.DialogPickAIapDonatePlan;
import com.brirelio.eatgether.customDialog.DialogProfileDisable;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.HintWhatDonateIs_2_Dialog;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customDialog.UserCodeCopySuccessDialog;
import com.brirelio.eatgether.customEnum.FollowStstus;
import com.brirelio.eatgether.customEnum.FriendStstus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customView.ProfilePostsView;
import com.brirelio.eatgether.customView.ProfileReviewOtherView;
import com.brirelio.eatgether.customView.ProfileView;
import com.brirelio.eatgether.customView.ProfileViewOther;
import com.brirelio.eatgether.customView.ViewMeetupRecordProfile;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity implements every callback interface its adapter, page views and dialogs expect, so
 * each of those objects receives this instance through setListener or setBaseInterface rather than
 * a separate listener object.
 */
public class ProfileActivity extends BaseActivity implements ProfileAdapter.AdapterListener, ViewMeetupRecordProfile.MeetupRecordListener, OptionAdapter.ProfileOptionListener, DialogProfileDisable.DialogListener, ProfilePostsView.ProfilePostsListener,
        DialogPickAIapDonatePlan.DialogListener,
        HintWhatDonateIs_2_Dialog.DialogListener, ProfileViewOther.Listener {
    /**
     * canScroll is read on every scroll attempt by the layout manager built in setInitValue,
     * isLast records whether the list can still scroll down, and init stays false until the
     * profile has finished loading.
     */
    RecyclerView rvList;
    ProfileAdapter adapter;
    boolean canScroll = true, isLast = false,
            init = false;
    /**
     * None means no tab has been chosen yet; getProfileTabStatus turns it into Profile the first
     * time the adapter reads it.
     */
    ProfileTabStatus profileTabStatus = ProfileTabStatus.None;
    /**
     * Empty until setInitValue reads the "TargetId" extra; it is handed to ProfileViewOther before
     * that view loads anything.
     */
    String targetId = "";

    /**
     * Read once in onProfileInitFinish and then cleared, so the automatic invite can appear at
     * most once per activity instance.
     */
    boolean isAutoInvite = false;
    /**
     * Most callbacks below dereference profileView without a null check, so it must already exist
     * (created in onResume or getProfilePages) before the adapter or a dialog calls back.
     */
    ProfileViewOther profileView = null;
    ProfileReviewOtherView profileReviewView = null;
    ViewMeetupRecordProfile meetupRecordView = null;
    ProfilePostsView profilePostsView = null;
    /**
     * Kept in a field so showBuyDonateEntrance can check it and create the donation popup only
     * once.
     */
    PopupWindow popupBuyDonateEntrance = null;
    /**
     * Holds the friend and follow request subscriptions; several doOnError handlers call clear()
     * on it, which disposes every request still pending in it, not just the failed one.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Screen size in pixels, used only to place the donation popup near the bottom-right corner.
     */
    DisplayMetrics metrics;

    PixelTransfer pixelTransfer;

    /**
     * Launches the member option screen; its result is handled by the callback registered in
     * config.
     */
    protected ActivityResultLauncher<Intent> onOptions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void config() {
        super.config();

        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so registration happens during setup and not when the option screen is opened.
        onOptions = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    LogHandler.LogE("onOptions", "call");
                    if(result != null) {
                        if (result.getResultCode() == Activity.RESULT_OK){
                            if(result.getData() != null) {
                                Bundle bundle = result.getData().getExtras();
                                if(bundle != null) {
                                    // The option screen returns a serializable action under
                                    // "MemberOptionOtherActivityResult": block opens the block
                                    // confirmation, unFriend opens the remove-friend confirmation,
                                    // and any other value does nothing.
                                    MemberOptionOtherActivity.ResultAction resultKey = (MemberOptionOtherActivity.ResultAction) bundle.getSerializable("MemberOptionOtherActivityResult");
                                    LogHandler.LogE("resultKey", resultKey.toString());
                                    if(resultKey.equals(MemberOptionOtherActivity.ResultAction.block)) {
                                        onBlockMember();
                                    }
                                    if(resultKey.equals(MemberOptionOtherActivity.ResultAction.unFriend)) {
                                        onRemoveFriend();
                                    }
                                }
                            }
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Until onProfileInitFinish has run, every resume creates profileView if needed and asks
        // the adapter for the main profile again; after that, resuming does not reload.
        if(!init) {
            if(profileView == null) {
                profileView = new ProfileViewOther(this);
                profileView.setTargetID(targetId);
                profileView.setListener(this);
            }
            // adapter.onMainProfile starts the main profile load, which ends in
            // onProfileInitFinish.
            adapter.onMainProfile();
        }
    }

    @Override
    public void onProfileInitFinish() {
        // Setting init here stops onResume from requesting the main profile again.
        init = true;
        adapter.getProfileTopInterface().onUpdate();
        dismissLoadingDialog();

        // The automatic invite fires only when isAbleUseThis passes and there is no friendship yet
        // (None); pending, received or existing friendships leave the flag to be cleared without
        // action.
        if(isAutoInvite) {
            if(isAbleUseThis()) {
                switch (profileView.getFriendship()) {
                    case None: {
                        gaCustomScreenView("成就動態_自動彈出加好友");
                        onInviteFriend();
                    } break;
                    default: {

                    } break;
                }
            }
            // Cleared whatever the friendship state, so a later call of this callback never
            // re-opens the invite dialog.
            isAutoInvite = false;
        }
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        // Binds rvList; setInitValue relies on it being set already.
        setContentView(R.layout.activity_recycle_view);
        rvList = findViewById(R.id.rvList);

    }
    @Override
    public void onLeaveThis() {
        onBackPressed();
    }
    @Override
    protected void setAction() {
        super.setAction();
    }
    @Override
    protected void setInitValue(Intent intent) {
        // pixelTransfer and metrics are prepared before super.setInitValue so they exist for
        // anything that call triggers.
        pixelTransfer = new PixelTransfer(this);
        metrics = getResources().getDisplayMetrics();
        super.setInitValue(intent);
        // Overriding canScrollVertically lets setCanScroll freeze or release vertical scrolling at
        // any time without swapping the layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ProfileAdapter(this);
        adapter.setListener(this);
        // Direction 1 means downward, so isLast becomes true once the list cannot scroll further
        // down; it is recomputed only when the scroll state changes, not on every scrolled pixel.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(!recyclerView.canScrollVertically(1)) {
                    isLast = true;
                }
                else {
                    isLast = false;
                }
            }
        });
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        // Intent extras are "TargetId" (defaults to ""), "ProfileTabStatus" (defaults to None) and
        // "isAutoInvite" (defaults to false). With no extras at all, targetId stays "" and the tab
        // stays None.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            targetId = bundle.getString("TargetId", "");
            // getSerializable returns null when the key is absent, and that null is mapped back to
            // None on the next line.
            profileTabStatus = (ProfileTabStatus) bundle.getSerializable("ProfileTabStatus");
            if (profileTabStatus == null) profileTabStatus = ProfileTabStatus.None;
            // An exception while reading the flag is swallowed, leaving isAutoInvite false.
            try {
                isAutoInvite = bundle.getBoolean("isAutoInvite", false);
            }
            catch (Exception e) {
                //error handler
            }
        }
    }
    @Override
    public void setCanScroll(boolean canScroll) {
        // Takes effect on the next scroll attempt because the layout manager reads this field each
        // time.
        this.canScroll = canScroll;
    }
    @Override
    public float getBoxHeight() {
        return rvList.getHeight();
    }
    @Override
    public float getUsingHeight(){
        // Sums the heights of the children the layout manager currently holds, which is the
        // laid-out part of the list only; for children of 300, 400 and 200 pixels the result is
        // 900. Any exception ends the loop and returns the sum reached so far, or 0.
        float usingHeight = 0.0f;

        try {
            for (int x = 0; x < rvList.getLayoutManager().getChildCount(); x++) {

                usingHeight += rvList.getLayoutManager().getChildAt(x).getHeight();
            }
        }
        catch (Exception e) {
            //error handler
        }
        return usingHeight;
    }
    @Override
    public float getBoxWidth() {
        return rvList.getWidth();
    }
    @Override
    public void onScrollToPosition(int position) {
        try {
            // Failures while scrolling, such as no layout manager yet, are swallowed.
            rvList.smoothScrollToPosition(position);
        }
        catch (Exception e) {
            //error handler
        }
    }
    @Override
    public int getLastPosition() {
        // LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when no item is fully visible,
        // and so does the first-position variant below.
        return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }
    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }
    @Override
    public void toMainProfile() {
        // Returns the adapter to its main profile content after zap().
        zap();
        adapter.onMainProfile();
    }
    @Override
    public Vector<View> getProfilePages() {
        // Each page view is created on the first call and reused afterwards, so the vector always
        // holds the same four objects in the fixed order profile, review, meetup record, posts. On
        // later calls the meetup view only has its RecyclerView layout manager checked instead of
        // being rebuilt.
        Vector<View> profilePages = new Vector<View>();
        if(profileView == null) {
            profileView = new ProfileViewOther(this);
            profileView.setTargetID(targetId);
            profileView.setListener(this);
        }
        if(profileReviewView == null) {
            profileReviewView = new ProfileReviewOtherView(this);
            profileReviewView.setBaseInterface(this);
        }
        if(meetupRecordView == null) {
            meetupRecordView = new ViewMeetupRecordProfile(this);
            meetupRecordView.setListener(this);
        }
        else {
            meetupRecordView.checkRecyclerViewLayoutManager();
        }
        if(profilePostsView == null) {
            profilePostsView = new ProfilePostsView(this);
            profilePostsView.setListener(this);
        }
        if(profileView != null) {
            profilePages.add(profileView);
        }
        if(profileReviewView != null) {
            profilePages.add(profileReviewView);
        }
        if(meetupRecordView != null) {
            profilePages.add(meetupRecordView);
        }
        if(profilePostsView != null) {
            profilePages.add(profilePostsView);
        }
        return profilePages;
    }
    @Override
    public void refreshMainProfile() {
        zap();
    }
    @Override
    public ProfileTabStatus getProfileTabStatus() {
        // Lazily resolves the unset state, so a profile opened without a "ProfileTabStatus" extra
        // starts on the Profile tab.
        if(profileTabStatus == ProfileTabStatus.None) {
            profileTabStatus = ProfileTabStatus.Profile;
        }
        return profileTabStatus;
    }
    @Override
    public void onChangeProfileTabInformation() {
        zap();
        profileTabStatus = ProfileTabStatus.Profile;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        profileView.onRefresh();
    }
    @Override
    public void onChangeProfileTabReview() {
        zap();
        profileTabStatus = ProfileTabStatus.Review;
        // The review page gets its member ID from profileView just before refreshing, so it always
        // follows the profile that is currently loaded.
        profileReviewView.setTargetMemberID(profileView.getMemberID());
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        profileReviewView.onRefresh();
    }
    @Override
    public void onChangeProfileTabMeetup() {
        zap();
        profileTabStatus = ProfileTabStatus.Meetup;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        meetupRecordView.onRefresh();
    }
    @Override
    public void onChangeProfileTabFansgroup() {
        zap();
        // The fans-group tab has no page view of its own here, so only the adapter is notified.
        profileTabStatus = ProfileTabStatus.FansGroup;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
    }
    @Override
    public void onChangeProfileTabPost() {
        zap();
        profileTabStatus = ProfileTabStatus.Posts;
        adapter.getProfileTabUpdateInterface().onUpdate();
        adapter.getMainTabProfileViewUpdate().onUpdate();
        profilePostsView.onRefresh();
    }
    @Override
    public void setProfileTabStatus(ProfileTabStatus profileTabStatus) {
        // Stores the tab without notifying the adapter; callers that need a redraw use the
        // onChangeProfileTab methods instead.
        this.profileTabStatus = profileTabStatus;
    }
    @Override
    public void onSwitchDisplayMembershipIcon() {

    }
    @Override
    public void onShowProfileOption() {
        gaCustomScreenView("個人頁選單");
        // Passes the displayed member's name, alias, ID, VIP, staff and friend flags to
        // MemberOptionOtherActivity; its answer comes back through the onOptions callback
        // registered in config.
        Intent intent = new Intent(getContext(), MemberOptionOtherActivity.class);
        intent.putExtra("name", profileView.getName());
        intent.putExtra("aliasID", profileView.getAliasID());
        intent.putExtra("memberID", profileView.getMemberID());
        intent.putExtra("isVip", profileView.isVip());
        intent.putExtra("isStaff", profileView.isStaff());
        intent.putExtra("isFriend", profileView.getFriendship() == FriendStstus.Friend);
        onOptions.launch(intent);
    }
    @Override
    public void onAppSetting() {
        zap();
        // Switches the adapter to its app-setting option list.
        adapter.onAppSettingOption();
    }
    @Override
    public void onFreeWine() {

    }
    @Override
    public void onIapPurchase() {

    }
    @Override
    public void onMemberCenter() {

    }
    @Override
    public void onRedeemGift() {

    }
    @Override
    public void onFriendList() {
        gaCustomScreenView("個人頁_好友列表");
        zap();
        // The friend list opens only when the profile belongs to the signed-in user; for another
        // member this callback does nothing after zap().
        if(getProfileMode() == ProfileMode.Self) {
            DialogMemberListFriends memberFriendDialog = new DialogMemberListFriends(this);
            memberFriendDialog.setMemberId(getProfileMemberId());
            memberFriendDialog.setProfileMode(getProfileMode());
            memberFriendDialog.setBaseInterface(this);
            memberFriendDialog.initDialog(this);
            memberFriendDialog.show(getScreenShot());
        }
    }
    @Override
    public void onSearchMember() {

    }
    @Override
    public void onFansList() {
        gaCustomScreenView("個人頁_粉絲列表");
        zap();
        // Unlike the friend and follow lists, the fans list opens whatever the profile mode.
        DialogMemberListFans memberFansDialog = new DialogMemberListFans(this);
        memberFansDialog.setMemberId(getProfileMemberId());
        memberFansDialog.setProfileMode(getProfileMode());
        memberFansDialog.setBaseInterface(this);
        memberFansDialog.initDialog(this);
        memberFansDialog.show(getScreenShot());
    }
    @Override
    public void onFollowList() {
        gaCustomScreenView("個人頁_追蹤列表");
        zap();
        // Like the friend list, the follow list is limited to ProfileMode.Self.
        if(getProfileMode() == ProfileMode.Self) {
            DialogMemberListFollow memberFollowDialog = new DialogMemberListFollow(this);
            memberFollowDialog.setMemberId(getProfileMemberId());
            memberFollowDialog.setProfileMode(getProfileMode());
            memberFollowDialog.setBaseInterface(this);
            memberFollowDialog.initDialog(this);
            memberFollowDialog.show(getScreenShot());
        }
    }
    @Override
    public String getProfileMemberId() {
        // Comes from the loaded profile rather than targetId, so it is only meaningful after the
        // profile has loaded.
        return profileView.getMemberID();
    }
    @Override
    public ProfileMode getProfileMode() {
        // Compares the stored signed-in user ID with the profile's member ID; this method only
        // ever returns Self or OtherUser, never None.
        if(PrefConstant.getUserId(getContext()).equals(profileView.getMemberID())) {
            return ProfileMode.Self;
        }
        else {
            return ProfileMode.OtherUser;
        }
    }
    @Override
    public FriendStstus getFriendshipStstus() {
        return profileView.getFriendship();
    }
    @Override
    public int getUserWineGlass() {
        // Wine glasses, gift points and the expiry dates further down are fixed values here (0 or
        // "") because they are not read from this profile.
        return 0;
    }
    @Override
    public int getUserGiftPoint() {
        return 0;
    }
    @Override
    public boolean isUserVip() {
        return profileView.isVip();
    }
    @Override
    public boolean isUserGold() {
        return profileView.isGold();
    }
    @Override
    public MemberDisplayStatus getUserDisplayIcon() {
        return profileView.getMyDisplayIcon();
    }
    @Override
    public boolean isUserStaff() {
        return profileView.isStaff();
    }
    @Override
    public String getUserCode() {
        return profileView.getAliasID();
    }
    @Override
    public void onCopyUserCode() {
        //complete dialog, copy code
        zap();
        // Copies the alias ID as plain text, shows the copy-success dialog and records the click
        // through gaEvent.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = android.content.ClipData.newPlainText("text", profileView.getAliasID());
        clipboard.setPrimaryClip(clip);
        UserCodeCopySuccessDialog userCodeCopySuccessDialog = new UserCodeCopySuccessDialog(this);
        userCodeCopySuccessDialog.initDialog(getContext());
        userCodeCopySuccessDialog.show(getScreenShot());
        Bundle params = new Bundle();
        params.putString("點擊", "複製會員代碼");
        gaEvent("個人頁", params);
    }
    @Override
    public void onShareProfile() {
        zap();
        // The ask dialog returns the tag of the pressed button, and the listener below switches on
        // that tag.
        AskDialog askDialog = new AskDialog(this);
        askDialog.setListener(new AskDialog.AskDialogrListener() {
            @Override
            public void onBtnClick(String tag) {
                String shareBody;
                zap();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.txt_share_member_title));
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("text/plain");
                // The shared text starts with a profile link built by appending the alias ID to a
                // fixed member path.
                shareBody = "https://mealmate.example/members/" + profileView.getAliasID();
                // URL shares and copies only the link; FULL shares and copies the link, the
                // share-info string and the self introduction separated by blank lines; COPY only
                // copies the link and opens no chooser. Clipboard errors are swallowed so the
                // chooser still opens.
                switch (tag) {
                    case "URL": {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        try {
                            ClipboardManager clipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText("text", shareBody);
                            clipboard1.setPrimaryClip(clip);
                        } catch (Exception ignored) {

                        }
                        startActivity(Intent.createChooser(shareIntent, null));
                    }
                    break;
                    case "FULL": {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + getResources().getString(R.string.txt_share_member_info) + "\n\n" + onGetSelfIntroduction());
                        try {
                            ClipboardManager clipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText("text", shareBody + "\n\n" + getResources().getString(R.string.txt_share_member_info) + "\n\n" + onGetSelfIntroduction());
                            clipboard1.setPrimaryClip(clip);
                        } catch (Exception ignored) {

                        }
                        startActivity(Intent.createChooser(shareIntent, null));
                    }
                    break;
                    case "COPY": {
                        try {
                            ClipboardManager clipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText("text", shareBody);
                            clipboard1.setPrimaryClip(clip);
                        } catch (Exception ignored) {

                        }
                    }
                    break;
                }
            }
        });
        // Buttons appear in the order COPY, URL, FULL, and each tag must match a case in the
        // switch above or the press does nothing.
        askDialog.initDialog(this, getScreenShot(),
                new IconTextBtn(R.drawable.icon_share_copy, getResources().getString(R.string.txt_copy_url_only), R.color.ci_color_black, "COPY"),
                new IconTextBtn(R.drawable.icon_share_link, getResources().getString(R.string.txt_share_url_only), R.color.ci_color_black, "URL"),
                new IconTextBtn(R.drawable.icon_share_detail, getResources().getString(R.string.txt_share_full_descript), R.color.ci_color_black, "FULL"));
        askDialog.show();
    }
    @Override
    public void onProfileReport() {
        // Hands the report to onHelpGuide with the member report type and this profile's member
        // ID.
        onHelpGuide(ReportType.Member, getProfileMemberId());
    }
    @Override
    public void onBlockMember() {
        zap();
        // Only the confirm button calls postBlock; cancel just calls zap().
        twoButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_block), getResources().getString(R.string.txt_block_hint), getResources().getString(R.string.txt_confirm), getResources().getString(R.string.txt_cancel), new DialogTwoButton.DialogListener() {
            @Override
            public void onOkDialogButton() {
                zap();
                postBlock();
            }

            @Override
            public void onCancelDialogButton() {
                zap();
            }
        });
        // The click is recorded when the confirmation opens, not when the block is confirmed.
        Bundle params = new Bundle();
        params.putString("點擊", "封鎖");
        gaEvent("個人頁", params);
    }
    private void postBlock() {
        try {
            showLoadingDialog();
            // Uses a Retrofit callback instead of the Rx chain used by the other member requests,
            // so this call is not held in compositeDisposable.
            MemberController.getInstance().postBlock(PrefConstant.getToken(this), getProfileMemberId()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {

                    }
                    // The loading dialog is dismissed before the status code is checked, so every
                    // branch below starts with it closed.
                    dismissLoadingDialog();
                    try {
                        // 200 or 202 means the block succeeded and the screen is left through
                        // onBackPressed; 1106 or 403 shows the block-disabled dialog; any other
                        // code goes to onHandleOtherCommonmResponse.
                        switch (response.code()) {
                            case HttpsURLConnection.HTTP_OK:
                            case 202: {
                                onBackPressed();
                            }
                            break;
                            case 1106:
                            case HttpsURLConnection.HTTP_FORBIDDEN: {
                                failDialog(getResources().getString(R.string.txt_block_disable_title), getResources().getString(R.string.txt_block_disable_desc));
                            }
                            break;
                            default: {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                            break;
                        }
                    }
                    catch (Exception e) {
                        //
                    }
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // Network-level failures go to onHandleRetrofitFailure with the request URL
                    // and the throwable.
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }
        catch (Exception e) {

        }
    }
    @Override
    public void onRemoveFriend() {
        zap();
        gaCustomScreenView("個人頁_刪除好友");
        // Same confirmation as the Friend case of onFirendReject; confirming calls deleteFriend.
        twoButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_friend_option_erase),
                getResources().getString(R.string.txt_friend_option_erase_1),
                getResources().getString(R.string.txt_confirm), getResources().getString(R.string.txt_cancel),
                new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        zap();
                        deleteFriend();
                    }

                    @Override
                    public void onCancelDialogButton() {
                        zap();
                    }
                });
    }
    private void deleteFriend() {
        try {
            showLoadingDialog();
            // The request runs on the io scheduler and the result is handled on the main thread;
            // doOnDispose dismisses the loading dialog if the subscription is disposed, and
            // doOnError clears compositeDisposable, which also disposes any other pending request
            // in it.
            compositeDisposable.add(MemberController.getHandler("https://api.mealmate.example/v4.0/")
                    .deleteFriendRx3("android", "Bearer " + PrefConstant.getToken(getContext()), profileView.getMemberID())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            dismissLoadingDialog();
                        } catch (Exception e) {
                            //error handler
                        }
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        try {
                            compositeDisposable.clear();
                        } catch (Exception e) {
                            //error handler
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                            //error handler
                        }
                        switch (response.code()) {
                            // Only 202 counts as success: friendship becomes None and the friend
                            // count drops by one without going below zero, e.g. 5 becomes 4 while
                            // 0 stays 0, then both profile UI parts are redrawn.
                            case 202: {
                                profileView.setFriendship(FriendStstus.None);
                                if (profileView.getAmountFriend() > 0) {
                                    profileView.setAmountFriend(profileView.getAmountFriend() - 1);
                                }
                                profileView.onUpdateSocielAmountUI();
                                profileView.onUpdateFriendShipUI();
                                //success
                                dismissLoadingDialog();
                            }
                            break;
                            default: {
                                // Any other status, 200 included, goes to the shared response
                                // handler and leaves the friendship unchanged.
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                            break;
                        }
                    })
            );
        }
        catch (Exception e) {
            //error handler
        }
    }
    @Override
    public void showProfileNotExist() {
        adapter.showProfileNotExist();
    }
    @Override
    public String onGetName() {
        return profileView.getName();
    }
    @Override
    public String onGetUserCode() {
        return profileView.getAliasID();
    }
    @Override
    public boolean getProfileVip() {
        return profileView.isVip();
    }
    @Override
    public String getVipExpireDate() {
        return "";
    }
    @Override
    public String getGoldExpireDate() {
        return "";
    }
    public String onGetSelfIntroduction() {
        return profileView.getSelfIntroduction();
    }

    @Override
    public void onMeetupRecord() {
        onChangeProfileTabMeetup();
    }
    @Override
    public void onFirendInvite() {
        try {
            zap();
            if (isAbleUseThis()) {
                // A friend gets a chat room; every other friendship state, including a pending
                // invite, goes to onInviteFriend.
                switch (profileView.getFriendship()) {
                    case Friend: {
                        onSendMessage();
                    }
                    break;
                    default: {
                        gaCustomScreenView("個人頁_加好友");
                        onInviteFriend();
                    }
                    break;
                }
            }
        }
        catch (Exception e) {
            LogHandler.LogE("onFirendInvite", e);
        }
    }
    @Override
    public void onFirendReject() {
        try {
            zap();
            if (isAbleUseThis()) {
                // Friend asks to remove the friend; ReceiveInviting offers accept (OK) or reject
                // (cancel, which deletes the invitation through deleteInvite with this member's
                // ID); SendInviting and None do nothing.
                switch (profileView.getFriendship()) {
                    case Friend: {
                        twoButtonDialog(R.drawable.alert,
                                getResources().getString(R.string.txt_friend_option_erase),
                                getResources().getString(R.string.txt_friend_option_erase_1),
                                getResources().getString(R.string.txt_confirm), getResources().getString(R.string.txt_cancel),
                                new DialogTwoButton.DialogListener() {
                                    @Override
                                    public void onOkDialogButton() {
                                        zap();
                                        deleteFriend();
                                    }

                                    @Override
                                    public void onCancelDialogButton() {
                                        zap();
                                    }
                                });
                    }
                    break;
                    case ReceiveInviting: {
                        twoButtonDialog(R.drawable.icon_accept_friend_invite, getResources().getString(R.string.txt_cancel_or_receive_invite_1), getResources().getString(R.string.txt_cancel_or_receive_invite_2), getResources().getString(R.string.txt_accept), getResources().getString(R.string.txt_reject),
                                new DialogTwoButton.DialogListener() {
                                    @Override
                                    public void onOkDialogButton() {
                                        zap();
                                        onPatchAcceptFriendInvitationRx3();
                                    }

                                    @Override
                                    public void onCancelDialogButton() {
                                        zap();
                                        deleteInvite(profileView.getMemberID());
                                    }
                                });
                    }
                    break;
                    case SendInviting: {

                    }
                    break;
                    case None: {

                    }
                    break;
                }
            }
        }
        catch (Exception e) {

        }
    }

    private void onPatchAcceptFriendInvitationRx3() {
        try {
            showLoadingDialog();
            // Here observeOn comes before doOnDispose, doOnError and doFinally, so those actions
            // run on the main thread; doFinally dismisses the loading dialog after success, error
            // or dispose.
            compositeDisposable.add(MemberController.getHandler("https://api.mealmate.example/v4.0/")
                    .patchAcceptFriendInvitationRx3("android", "Bearer " + PrefConstant.getToken(getContext()), profileView.getMemberID())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(() -> {
                        try {
                            dismissLoadingDialog();
                        } catch (Exception e) {
                            //error handler
                        }
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        try {
                            dismissLoadingDialog();
                        } catch (Exception e) {
                            //error handler
                        }
                    })
                    .doFinally(() -> {
                        dismissLoadingDialog();
                    })
                    .subscribe(
                            response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {
                                    //error handler
                                }
                                try {
                                    switch (response.code()) {
                                        case HttpsURLConnection.HTTP_OK:
                                        // 200 or 202 marks the member as a friend and raises the
                                        // friend count by one, e.g. 3 becomes 4, before redrawing
                                        // the counts and friendship UI.
                                        case 202: {
                                            //success
                                            profileView.setFriendship(FriendStstus.Friend);
                                            profileView.setAmountFriend(profileView.getAmountFriend() + 1);
                                            profileView.onUpdateSocielAmountUI();
                                            profileView.onUpdateFriendShipUI();
                                        }
                                        break;
                                        default: {
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                        }
                                        break;
                                    }
                                }
                                catch (Exception e) {

                                }
                            },
                            throwable -> {}
                    ));
        }
        catch (Exception e) {
            //error handler
        }
    }

    @Override
    public void onInviteDeleteSuccess() {
        // Applies the same state change as a successful deleteFriend: friendship None and the
        // friend count decreased with a floor of zero.
        profileView.setFriendship(FriendStstus.None);
        if (profileView.getAmountFriend() > 0) {
            profileView.setAmountFriend(profileView.getAmountFriend() - 1);
        }
        profileView.onUpdateSocielAmountUI();
        profileView.onUpdateFriendShipUI();
    }

    @Override
    public void onSendMessage() {
        zap();
        // Opens the chat room with this profile's member ID and name.
        onFriendChatroom(profileView.getMemberID(), profileView.getName());
    }

    public void onInviteFriend() {
        // The click is recorded before the isAbleUseThis check, so it is logged even when the
        // invite dialog does not open.
        Bundle params = new Bundle();
        params.putString("點擊", "加好友");
        gaEvent("個人頁", params);
        if(isAbleUseThis()) {
            dialogInvite(profileView.getName(), profileView.getMemberID());
        }
    }
    @Override
    public void onInvitePostSuccess() {
        // After the base handling, the friendship is set to SendInviting so the profile shows the
        // invite as pending without reloading.
        super.onInvitePostSuccess();
        profileView.setFriendship(FriendStstus.SendInviting);
        profileView.onUpdateFriendShipUI();
    }
    public void onSendGiftPoint() {
        zap();
        if(isAbleUseThis()) {
            Bundle params = new Bundle();
            params.putString("點擊", "贈送禮物點");
            try {
                // When isAbleUseThis passes, this opens the chat room with the member; a failure
                // to open it is swallowed.
                onFriendChatroom(profileView.getMemberID(), profileView.getName());
            }
            catch (Exception e) {

            }
        }
    }
    @Override
    public void onRecommendPro() {
        zap();
        try {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            // Opens Config.recommendBecomePro with ACTION_VIEW; if no app can handle it, the
            // exception is caught and nothing is shown.
            browserIntent.setData(Uri.parse(Config.recommendBecomePro));
            startActivity(browserIntent);
        }
        catch (Exception e) {
            //errorHandler
        }
    }
    private void showBuyDonateEntrance() {
        try {
            // The popup is created only for another member's profile and only while none exists
            // yet. It is placed by absolute offsets from the screen size: with a 1080-pixel-wide
            // screen and pixelTransfer.getPixel(100) returning 300, x is 780.
            if(getProfileMode() != ProfileMode.None &&getProfileMode() != ProfileMode.Self&& popupBuyDonateEntrance == null) {
                View buyVip = LayoutInflater.from(getContext()).inflate(R.layout.bubble_buy_donate_btn_view, null);
                // Measured before the popup is built; MeasureSpec.UNSPECIFIED passed as the whole
                // spec gives an unspecified mode with size 0 for both axes.
                buyVip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                ((RelativeLayout) buyVip.findViewById(R.id.vDonate)).setOnClickListener(v -> onCallBuyDonateDialog());
                popupBuyDonateEntrance = new PopupWindow(buyVip);
                popupBuyDonateEntrance.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupBuyDonateEntrance.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupBuyDonateEntrance.setFocusable(false);
                // An empty ColorDrawable background is set on the popup window.
                popupBuyDonateEntrance.setBackgroundDrawable(new ColorDrawable());
                popupBuyDonateEntrance.setAnimationStyle(R.style.FadeInOutAnimation);
                popupBuyDonateEntrance.showAtLocation(rvList, Gravity.NO_GRAVITY, metrics.widthPixels - pixelTransfer.getPixel(100), metrics.heightPixels - pixelTransfer.getPixel(100));
            }
        }
        catch (Exception e) {
            //error handler
        }
    }

    /**
     * Kept so a successful purchase in onRequestDonate can dismiss the plan picker that started
     * it.
     */
    DialogPickAIapDonatePlan dialogPickAIapDonatePlan = null;

    @Override
    public void onRequestDonate(ProductDetails skuDetail, String message) {
        LogHandler.LogE("onReceiptIaps", "onConsumedIap");
        showLoadingDialog();
        // The purchase is tied to the signed-in token, the chosen product, this profile's member
        // ID and the user's message. On success the plan picker is closed and a success dialog
        // shown; on failure the dialog depends on the exception type and code.
        new RxBilling().set(this).onPurchaseDonate(PrefConstant.getToken(this), skuDetail, getProfileMemberId(), message)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            try {
                                if (dialogPickAIapDonatePlan != null) {
                                    dialogPickAIapDonatePlan.dismiss();
                                }
                                oneButtonDialog(R.drawable.complete, getContext().getString(R.string.txt_donate_success), getContext().getString(R.string.txt_donate_hint_1), getContext().getString(R.string.txt_confirm));

                            } catch (Exception e) {
                                //error handler
                            }
                            // The loading dialog is dismissed after the success dialog, even if
                            // showing that dialog threw.
                            dismissLoadingDialog();
                        },
                        throwable -> {
                            LogHandler.LogE("getMessage", throwable.getMessage());
                            // Server codes map to dialogs: 415, 1000 and 1012 show two-button
                            // failure dialogs whose buttons both only call zap(); 500, 1102, 2301
                            // and 2400 show the same one-button failure; 2103 shows the not-friend
                            // message also used by onCallBuyDonateDialog; any other code goes to
                            // onHandleOtherCommonmResponse.
                            if (throwable instanceof ResponseStatusException) {
                                switch (((ResponseStatusException) throwable).getCode()) {
                                    case 415:
                                        twoButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_donate_hint_2), getContext().getString(R.string.txt_retry), getContext().getString(R.string.txt_cancel)
                                                , new DialogTwoButton.DialogListener() {
                                                    @Override
                                                    public void onOkDialogButton() {
                                                        zap();
                                                    }

                                                    @Override
                                                    public void onCancelDialogButton() {
                                                        zap();
                                                    }
                                                });
                                        break;
                                    case 500: {
                                        oneButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_donate_hint_2), getContext().getString(R.string.txt_confirm));
                                    }
                                    break;

                                    case 1000: {
                                        twoButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_this_user_not_exist), getContext().getString(R.string.txt_retry), getContext().getString(R.string.txt_cancel)
                                                , new DialogTwoButton.DialogListener() {
                                                    @Override
                                                    public void onOkDialogButton() {
                                                        zap();
                                                    }

                                                    @Override
                                                    public void onCancelDialogButton() {
                                                        zap();
                                                    }
                                                });
                                    }
                                    break;
                                    case 1012: {
                                        // txt_target_not_exist_1 is formatted with a fixed literal
                                        // as its argument.
                                        twoButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_target_not_exist_1, "品項"), getContext().getString(R.string.txt_retry), getContext().getString(R.string.txt_cancel)
                                                , new DialogTwoButton.DialogListener() {
                                                    @Override
                                                    public void onOkDialogButton() {
                                                        zap();
                                                    }

                                                    @Override
                                                    public void onCancelDialogButton() {
                                                        zap();
                                                    }
                                                });
                                    }
                                    break;
                                    case 1102: {
                                        oneButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_donate_hint_2), getContext().getString(R.string.txt_confirm));
                                    }
                                    break;
                                    case 2301: {
                                        oneButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_donate_hint_2), getContext().getString(R.string.txt_confirm));
                                    }
                                    break;
                                    case 2400: {
                                        oneButtonDialog(R.drawable.failed, getContext().getString(R.string.txt_donate_fail), getContext().getString(R.string.txt_donate_hint_2), getContext().getString(R.string.txt_confirm));
                                    }
                                    break;
                                    case 2103: {
                                        gaCustomScreenView("狀態_非好友無贊助");
                                        oneButtonDialog(R.drawable.alert, getContext().getString(R.string.txt_donate_disable), getContext().getString(R.string.txt_donate_hint_3), getContext().getString(R.string.txt_confirm));
                                    }
                                    break;
                                    default: {
                                        //final handler;
                                        onHandleOtherCommonmResponse(throwable.getMessage(), ((ResponseStatusException) throwable).getCode());
                                    }
                                    break;
                                }
                            }
                            // Checked separately from the status exception, so a throwable of
                            // neither type only logs its message and dismisses the loading dialog.
                            if (throwable instanceof PurchaseFailureException) {
                                Toast.makeText(getContext(), ((PurchaseFailureException) throwable).getMessageTextResID(), Toast.LENGTH_SHORT).show();
                            }
                            dismissLoadingDialog();
                        }
                );
    }
    @Override
    public void onCallBuyDonateDialog() {
        LogHandler.LogE("onCallBuyDonateDialog", "ProfileMode:" + getProfileMode());
        // Donation is offered only on another member's profile and only to friends; a non-friend
        // gets the same not-friend dialog as server code 2103.
        if(getProfileMode() != ProfileMode.None && getProfileMode() != ProfileMode.Self) {
            if (profileView.getFriendship() == FriendStstus.Friend) {
                try {
                    zap();
                    if (dialogPickAIapDonatePlan != null) {
                        // The old picker reference is dropped so that onRequestDonate only ever
                        // dismisses the picker created by this latest request.
                        dialogPickAIapDonatePlan = null;
                    }
                    LogHandler.LogE("DialogPickAIapDonatePlan", "init");

                    // Product details are fetched before the picker exists; the price list is
                    // formatted with the payment_format string and the product map lets the picker
                    // return the chosen ProductDetails to onRequestDonate through its listener.
                    new RxBilling().set(this).getDonateProductDetails()
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    result -> {
                                        gaCustomScreenView("贊助_選擇項目");
                                        dialogPickAIapDonatePlan = new DialogPickAIapDonatePlan(this);
                                        dialogPickAIapDonatePlan.setBaseInterface(this);
                                        dialogPickAIapDonatePlan.setListener(this);
                                        dialogPickAIapDonatePlan.setPriceList(BillingUtil.createPriceListFromProducts(result, getResources().getString(R.string.payment_format)));
                                        dialogPickAIapDonatePlan.setSkuList(BillingUtil.createProductMap(result));
                                        dialogPickAIapDonatePlan.initDialog(this);
                                        dialogPickAIapDonatePlan.show(getScreenShot());
                                    },
                                    throwable -> {
                                        // If fetching products fails, the error is only logged and
                                        // no picker appears.
                                        LogHandler.LogE("DialogPickAIapDonatePlan", throwable);
                                    });
                } catch (Exception e) {
                    LogHandler.LogE("onCallBuyDonateDialog", e);
                }
            }
            else {
                gaCustomScreenView("狀態_非好友無贊助");
                oneButtonDialog(R.drawable.alert, getContext().getString(R.string.txt_donate_disable), getContext().getString(R.string.txt_donate_hint_3), getContext().getString(R.string.txt_confirm));
            }
        }
    }

    @Override
    public void onPostFollow() {
        // Follow requires isAbleUseThis and a loaded profileView; the click is recorded only when
        // both hold.
        if(isAbleUseThis()) {
            if (profileView != null) {
                Bundle params = new Bundle();
                params.putString("點擊", "追蹤");
                gaEvent("個人頁", params);
                try {
                    showLoadingDialog();
                    compositeDisposable.add(MemberController.getHandler("https://api.mealmate.example/v4.0/")
                            .postFollowRx3("android", "Bearer " + PrefConstant.getToken(getContext()), profileView.getMemberID())
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> {
                                dismissLoadingDialog();
                            })
                            .doOnError(throwable -> {
                                // A failed follow request clears compositeDisposable, disposing
                                // every pending request in it.
                                compositeDisposable.clear();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {
                                    //error handler
                                }
                                switch (response.code()) {
                                    // Only 202 is success: follow state becomes Follow and the
                                    // fans count rises by one, e.g. 10 becomes 11, before both UI
                                    // parts are redrawn.
                                    case 202: {
                                        profileView.setFollowship(FollowStstus.Follow);
                                        profileView.setAmountFans(profileView.getAmountFans() + 1);
                                        profileView.onUpdateSocielAmountUI();
                                        profileView.onUpdateFollowShipUI();
                                        dismissLoadingDialog();
                                    }
                                    break;
                                    default: {
                                        onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    }
                                    break;
                                }
                            }));
                } catch (Exception e) {

                }
            }
        }
    }
    @Override
    public void onPostUnFollow() {
        // Unlike onPostFollow, the event is recorded before the profileView check and there is no
        // isAbleUseThis check.
        Bundle params = new Bundle();
        params.putString("點擊", "取消追蹤");
        gaEvent("個人頁", params);
        if (profileView != null) {
            try
            {
                showLoadingDialog();
                compositeDisposable.add(MemberController.getHandler("https://api.mealmate.example/v4.0/")
                        .deleteFollowRx3("android", "Bearer " + PrefConstant.getToken(getContext()), profileView.getMemberID())
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            try {
                                dismissLoadingDialog();
                            } catch (Exception e) {
                                //error handler
                            }
                        })
                        .doOnError(throwable -> {
                            LogHandler.LogE("throwable", throwable);
                            try {
                                compositeDisposable.clear();
                            } catch (Exception e) {
                                //error handler
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                                //error handler
                            }
                            switch (response.code()) {
                                // On 202 the follow state resets to None and the fans count drops
                                // by one with a floor of zero, mirroring the follow success path.
                                case 202: {
                                    profileView.setFollowship(FollowStstus.None);
                                    if (profileView.getAmountFans() > 0) {
                                        profileView.setAmountFans(profileView.getAmountFans() - 1);
                                    }
                                    profileView.onUpdateSocielAmountUI();
                                    profileView.onUpdateFollowShipUI();
                                    //success
                                    dismissLoadingDialog();
                                }
                                break;
                                default: {
                                    onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                }
                                break;
                            }
                        })
                );
            }
            catch (Exception e) {
                //error handler
            }
        }
    }

    @Override
    public ProfileView getProfileView() {
        // Exposes the same ProfileViewOther instance through its ProfileView type so the adapter
        // shows the view this activity updates.
        return profileView;
    }

    @Override
    public OptionAdapter.AboutListener getAboutListener() {
        // Only the profile option listener is provided here; the about and app-setting listeners
        // are null, so the adapter receives no handler for those.
        return null;
    }

    @Override
    public OptionAdapter.AppSettingListener getAppSettingListener() {
        return null;
    }

    @Override
    public OptionAdapter.ProfileOptionListener getProfileOptionListener() {
        return this;
    }
}
