/*
 * Shows a daily batch of member cards, passed in through the launching intent, as a horizontally
 * swipeable stack; a left swipe posts a dislike and a right swipe posts a like to the match API.
 * onResume loads the cards into the adapter once. After that, onCardSwiped maps each swipe to a
 * card index, dispatches it to onLike or onDislike, and refreshes the subtitle that counts the
 * remaining cards. The layout manager's swipeableMethod doubles as a busy flag. onPostLike sets it
 * to None while a like request is in flight, and onClick, onSetAdditionalInfo and
 * onGoToUserProfile return early while it is None. The server's answer to a like either opens a
 * match dialog or shows an upgrade dialog and scrolls back to the liked card.
 */
package com.brirelio.eatgether;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brirelio.eatgether.adapter.MatchCardAdapter;
import com.brirelio.eatgether.adapter.MatchCardDailyAdapter;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.BidirectionalLike;
import com.brirelio.eatgether.apiUtil.model.MatchDailyMembers;
import com.brirelio.eatgether.customDialog.DialogMatchFail;
import com.brirelio.eatgether.customDialog.DialogMatchSuccess;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.databinding.ActivityMatchDailyBinding;
import com.brirelio.eatgether.util.BubbleHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as its own listener for button clicks, for card stack events from CardStackLayoutManager,
 * and for the adapter's callbacks that open the extra-info screen or a profile.
 */
public class MatchDailyActivity extends Hilt_MatchDailyActivity implements View.OnClickListener, CardStackListener, MatchCardAdapter.Listener {

    /**
     * Inflated in onCreate before super.onCreate runs, because setLayout, setAction and
     * setInitValue all dereference it and must find it set.
     */
    private ActivityMatchDailyBinding binding;

    /**
     * Makes onResume load the cards only on its first run; later resumes, such as returning from a
     * profile or the extra-info screen, keep the current stack and position.
     */
    boolean init = false;
    CardStackLayoutManager cardStackLayoutManager;
    MatchCardDailyAdapter adapter;

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    BubbleHelper bubbleHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        pixelTransfer = new PixelTransfer(this);
        metrics = getResources().getDisplayMetrics();
        binding = ActivityMatchDailyBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        GaHelper.getInstance().initFirebaseAnalytics(this);

        LogHandler.LogE("MatchDailyActivity", "onCreate");
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        super.setAction();

        // 關閉頁面
        binding.ivClose.setOnClickListener(this);
        // 關閉提示
        binding.vCoverHint.setOnClickListener(this);
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);

        // The activity is passed as the CardStackListener, so drags, swipes and rewinds are
        // reported back to the onCard* methods below.
        cardStackLayoutManager = new CardStackLayoutManager(this, this);

        // 設定起始位置
        cardStackLayoutManager.setStackFrom(StackFrom.None);
        // 設定要顯示的數量
        cardStackLayoutManager.setVisibleCount(3);
        // 設定兩個卡片之間的偏移
        cardStackLayoutManager.setTranslationInterval(8.0f);
        // 設定主要卡片對次要卡片的比例
        cardStackLayoutManager.setScaleInterval(0.95f);
        // 設定 swipe 閥值
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        // 設定 卡片拖動的最大度數
        cardStackLayoutManager.setMaxDegree(20.0f);
        // 設定滑動的方向
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        // 設定可滑動的方向
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(true);
        // 設定滑動方式
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        // 設定在拖動的時候 overlays transition
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());

        binding.vCardStack.setLayoutManager(cardStackLayoutManager);

        // setAdapter
        adapter = new MatchCardDailyAdapter(this);
        adapter.setListener(this);
        binding.vCardStack.setAdapter(adapter);

        // Shows zero until onResume has loaded the cards and can compute the real count.
        onSetCounter(0);

        LogHandler.LogE("MatchDailyActivity", "setInitValue");
    }

    /**
     * Negative counts are clamped to zero. For example, once all 5 of 5 cards are swiped, 5 - 5 -
     * 1 = -1 is shown as 0.
     */
    protected void onSetCounter(int counter) {

        if (counter < 0) {

            counter = 0;
        }
        binding.tvSubTitle.setText(getContext().getResources().getString(R.string.txt_daily_match_hint_6, counter));
    }

    @Override
    public void onBackPressed() {

        try {

            // Back asks for confirmation first: OK finishes the activity and Cancel leaves it
            // open. If building or showing the dialog throws, the default back behaviour runs
            // instead.
            final DialogTwoButton dialog = new DialogTwoButton(getContext());
            dialog.setListener(new DialogTwoButton.DialogListener() {
                @Override
                public void onOkDialogButton() {

                    try {

                        finish();
                    } catch (Exception e) {}
                }

                @Override
                public void onCancelDialogButton() {}
            });
            dialog.setCancelable(true);
            dialog.initDialog(getContext(), R.drawable.alert,
                    getContext().getResources().getString(R.string.txt_daily_match_hint_3),
                    getContext().getResources().getString(R.string.txt_daily_match_hint_4),
                    getContext().getResources().getString(R.string.txt_confirm),
                    getContext().getResources().getString(R.string.txt_cancel));
            dialog.show(getScreenShot());
        } catch (Exception e) { super.onBackPressed(); }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 紀錄今日已顯示每日配對
        PrefConstant.disableDailyMatchShowToday(this);

        LogHandler.LogE("MatchDailyActivity", "onResume");
        // Set on every resume, so the caller receives RESULT_OK however this screen is later
        // closed.
        setResult(RESULT_OK);

        if (!init) {

            LogHandler.LogE("MatchDailyActivity", "init");

            // Requires the extras to hold a serialized MatchDailyMembers under this exact key;
            // missing extras or a missing key throw here.
            MatchDailyMembers members = (MatchDailyMembers) getIntent().getExtras().getSerializable("MatchDailyMembers");
            adapter.onAdd(members.getBody().getMatchs());
            adapter.onEnd();

            // Like and dislike buttons are wired only after the cards exist. The
            // hasOnClickListeners check avoids attaching them twice.
            if (!binding.vDislike.hasOnClickListeners()) { binding.vDislike.setOnClickListener(this); }
            if (!binding.vLike.hasOnClickListeners()) { binding.vLike.setOnClickListener(this); }

            // 第一次進入時顯示頁面簡介
            if (PrefConstant.getTempBoolean(this, "dailyMatchHintCoverShow", true)) {

                // The flag is cleared at once, so the cover shows only while the stored value
                // still reads true.
                PrefConstant.setTempBoolean(this, "dailyMatchHintCoverShow", false);
                binding.vCoverHint.setVisibility(View.VISIBLE);
            }

            // Counts the cards behind the top one. For example, with 5 cards and top position 0
            // the subtitle shows 4.
            onSetCounter(adapter.getItemCount() - cardStackLayoutManager.getTopPosition() - 1);

            init = true;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        // The same three guards appear in each entry point; a None swipeable method means a like
        // request is pending, so all clicks are dropped.
        if (null == cardStackLayoutManager) { return; }
        if (null == cardStackLayoutManager.getCardStackSetting()) { return; }
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) { return; }

        try {

            zap();

            switch (view.getId()) {

                case R.id.vCoverHint:

                    binding.vCoverHint.setVisibility(View.GONE);
                    break;

                case R.id.vDislike:

                {
                    // The buttons run a programmatic swipe. The card stack then reports it through
                    // onCardSwiped, the same path as a manual drag, so the network call is made
                    // there, not here.
                    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                            .setDirection(Direction.Left)
                            .setDuration(Duration.Normal.duration)
                            .setInterpolator(new AccelerateInterpolator())
                            .build();
                    cardStackLayoutManager.setSwipeAnimationSetting(setting);
                    binding.vCardStack.swipe();
                }
                break;

                case R.id.vLike:

                {
                    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                            .setDirection(Direction.Right)
                            .setDuration(Duration.Normal.duration)
                            .setInterpolator(new AccelerateInterpolator())
                            .build();
                    cardStackLayoutManager.setSwipeAnimationSetting(setting);
                    binding.vCardStack.swipe();
                }
                break;

                case R.id.ivClose:

                    zap();
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {

            LogHandler.LogE("onClick", e);
        }
    }

    /**
     * Locks the stack for the length of the request; both the error path and the success path set
     * it back to AutomaticAndManual. The position is kept so a refused like can scroll back to the
     * card.
     */
    private void onPostLike(String memberID, int position) {

        if (null == cardStackLayoutManager) { return; }
        if (null == cardStackLayoutManager.getCardStackSetting()) { return; }
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) { return; }

        cardStackLayoutManager.getCardStackSetting().swipeableMethod = SwipeableMethod.None;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberID", memberID);

        // Sends the stored token as a Bearer header. The request runs on the io scheduler and its
        // result is delivered on the main thread, so the handlers can touch dialogs and views.
        MatchController.getHandler("https://api.mealmatch.example/v4.1/")
                .postLikeOnMatchPage("android", "Bearer " + PrefConstant.getToken(this), jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {

                    // Without this the stack would stay locked after a failed request, since the
                    // subscribe error consumer below does nothing.
                    try { cardStackLayoutManager.getCardStackSetting().swipeableMethod = SwipeableMethod.AutomaticAndManual; } catch (Exception e) {}
                    LogHandler.LogE("doOnError", throwable);
                })
                .subscribe(response -> {

                    try { LogHandler.LogE("raw", response.raw().toString()); } catch (Exception e) {}
                    cardStackLayoutManager.getCardStackSetting().swipeableMethod = SwipeableMethod.AutomaticAndManual;

                    // Only an HTTP 200 is inspected, and the code inside the body then picks the
                    // branch. Any other body code only unlocks the stack.
                    if (response.code() == 200) {

                        switch (response.body().getCode()) {

                            case 200:

                                BidirectionalLike bidirectionalLike = response.body();

                                DialogMatchSuccess dialogMatchSuccess = new DialogMatchSuccess(getContext());
                                dialogMatchSuccess.initDialog(getContext(), bidirectionalLike.getBody().getCoverUrl(), bidirectionalLike.getBody().getMemberID(), bidirectionalLike.getBody().getChatRoomID());
                                dialogMatchSuccess.show();
                                break;

                            // Codes 1504 and 1505 show the upgrade dialog with different icons and
                            // texts. Both then scroll back to the liked card so it reappears on
                            // top.
                            case 1504:

                                onlyVipDialog(R.drawable.icon_iap_store_23,
                                        getResources().getString(R.string.txt_purchase_upgrade_membership_21_1),
                                        getResources().getString(R.string.txt_purchase_upgrade_membership_21_2));
                                onRollBackTo(position);
                                break;

                            case 1505:

                                onlyVipDialog(R.drawable.icon_iap_store_22,
                                        getResources().getString(R.string.txt_purchase_upgrade_membership_22_1),
                                        getResources().getString(R.string.txt_purchase_upgrade_membership_22_2));
                                onRollBackTo(position);
                                break;
                        }
                    }
                }, throwable -> {});
    }

    /**
     * Fire and forget: unlike onPostLike, the stack is not locked and the reply is only logged.
     */
    private void onPostDislike(String memberID) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberID", memberID);

        MatchController.getHandler("https://api.mealmatch.example/v4.1/")
                .postDislikeOnMatchPage("android", "Bearer " + PrefConstant.getToken(this), jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogHandler.LogE("doOnError", throwable))
                .subscribe(response -> {

                    try { LogHandler.LogE("raw", response.raw().toString()); } catch (Exception e) {}
                }, throwable -> {});
    }

    /**
     *
     * cardStackListener method
     *
    **/
    @Override
    public void onCardDragging(Direction direction, float ratio) {

        LogHandler.LogE("cardView", "onCardDragging : " + direction);
    }

    /**
     * The code treats the swiped card as getTopPosition() - 1, because the top position has
     * already moved past it. For example, swiping the first of 5 cards leaves top at 1, so card 0
     * is liked or disliked.
     */
    @Override
    public void onCardSwiped(Direction direction) {

        LogHandler.LogE("cardView", "onCardSwiped : " + direction);
        LogHandler.LogE("cardView", "getTopPosition : " + cardStackLayoutManager.getTopPosition());
        LogHandler.LogE("cardView", "getItemCount : " + adapter.getItemCount());

        if (direction == Direction.Left) {

            onDislike(cardStackLayoutManager.getTopPosition() - 1);
        }
        if (direction == Direction.Right) {

            onLike(cardStackLayoutManager.getTopPosition() - 1);
        }
        // When no cards remain, the last swiped card is rewound so the stack never ends empty. For
        // example, after the 5th of 5 swipes top is 5, 5 - 5 = 0, and onRollBack runs; the counter
        // below computes -1 and shows 0.
        if ((adapter.getItemCount() - cardStackLayoutManager.getTopPosition()) == 0) {

            onRollBack();
        }
        onSetCounter(adapter.getItemCount() - cardStackLayoutManager.getTopPosition() - 1);
    }

    @Override
    public void onCardRewound() {

        LogHandler.LogE("cardView", "onCardRewound");
        // A rewind lowers the top position, so the remaining count goes up by one.
        onSetCounter(adapter.getItemCount() - cardStackLayoutManager.getTopPosition() - 1);
    }

    @Override
    public void onCardCanceled() {

        LogHandler.LogE("cardView", "onCardCanceled");
    }

    @Override
    public void onCardAppeared(View view, int position) {

        LogHandler.LogE("cardView", "onCardAppeared : " + position);
    }

    @Override
    public void onCardDisappeared(View view, int position) {

        LogHandler.LogE("cardView", "onCardDisappeared : " + position);
    }

    /**
     *
     * 自訂function
     *
    **/
    private void onLike(int position) {

      // A null item skips the request, so a stale position never posts a like.
      if (null == adapter.getItem(position)) { return; }

      onPostLike(adapter.getItem(position).getMemberID(), position);
    }

    private void onDislike(int position) {

      if (null == adapter.getItem(position)) { return; }
      onPostDislike(adapter.getItem(position).getMemberID());

      // Disliking someone flagged as liking you opens DialogMatchFail for that card, after the
      // dislike has already been posted.
      if (adapter.getItem(position).isLikeYou()) {

          DialogMatchFail dialogMatchFail = new DialogMatchFail(getContext());
          dialogMatchFail.initDialog(getContext(), adapter.getItem(position));
          dialogMatchFail.show();
      }
    }

    /**
     * Rewinds in the direction of the last swipe, read from the stack state. The rewind is posted
     * one Normal duration later so the swipe animation can finish first.
     */
    private void onRollBack() {

        RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                .setDirection(cardStackLayoutManager.getCardStackState().getDirection())
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new DecelerateInterpolator())
                .build();
        cardStackLayoutManager.setRewindAnimationSetting(setting);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.vCardStack.rewind(), Duration.Normal.duration);
    }

    /**
     * Does nothing if the card is still at or above the top, i.e. it was not swiped away.
     * Otherwise it waits one Normal duration, then smooth-scrolls back to that card; any exception
     * is swallowed.
     */
    public void onRollBackTo(int position) {

        if (position >= cardStackLayoutManager.getTopPosition()) { return; }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            try {

                RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                        .setDirection(cardStackLayoutManager.getCardStackState().getDirection())
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new DecelerateInterpolator())
                        .build();
                cardStackLayoutManager.setRewindAnimationSetting(setting);
                binding.vCardStack.smoothScrollToPosition(position);
            } catch (Exception e) {}
        }, Duration.Normal.duration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This request code matches the one used in onSetAdditionalInfo. A RESULT_OK return clears
        // the adapter through onClean.
        switch (requestCode) {

            // 從 SetAdditionalInfoActivity 返回
            case 35355:
            {
                switch (resultCode) {

                    case RESULT_OK:

                        adapter.onClean();
                        break;
                }
            }
            break;
        }
    }

    /**
     * Blocked while a like is pending, so the screen cannot be left mid-request. The result comes
     * back in onActivityResult.
     */
    @Override
    public void onSetAdditionalInfo() {

        if (null == cardStackLayoutManager) { return; }
        if (null == cardStackLayoutManager.getCardStackSetting()) { return; }
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) { return; }

        startActivityForResult(new Intent(this, SetAdditionalInfoActivity.class), 35355);
    }

    /**
     * Blocked while a like is pending. Any failure to open the profile is ignored.
     */
    @Override
    public void onGoToUserProfile(String memberID) {

        if (null == cardStackLayoutManager) { return; }
        if (null == cardStackLayoutManager.getCardStackSetting()) { return; }
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) { return; }

        try { IntentHelper.gotoProfileActivity(this, memberID); } catch (Exception e) {}
    }

    /**
     *
     * Core - Base Activity
     *
    **/
    @Override
    protected void onFixImmersiveUIIssue() {

        // The root view takes the left, right and bottom inset as padding, while currentView takes
        // only the top, so content clears the status bar and cutout. The insets are consumed so
        // children do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
            binding.currentView.setPadding(0, bars.top, 0, 0);
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
