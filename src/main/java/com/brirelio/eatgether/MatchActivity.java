/*
 * Shows match candidates as a swipeable card stack, loaded from the server in pages of 20. A right
 * swipe posts a like and a left swipe posts a dislike, and either can come from a drag or from the
 * like and dislike buttons. The card stack setting's swipeableMethod doubles as a lock: it is set
 * to None while a like request is pending, and clicks, likes and adapter callbacks are refused
 * until it returns to AutomaticAndManual. currentPage tracks which page to fetch next. A rejected
 * like rewinds the stack to the liked card after a delay.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.superclass.BaseActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.brirelio.eatgether.adapter.MatchCardAdapter;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.BidirectionalLike;
import com.brirelio.eatgether.apiUtil.model.MatchMembers;
import com.brirelio.eatgether.customDialog.DialogMatchFail;
import com.brirelio.eatgether.customDialog.DialogMatchSuccess;
import com.brirelio.eatgether.customView.BoostButton;
import com.brirelio.eatgether.databinding.ActivityMatchBinding;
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

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Registered as the card stack listener so swipe events arrive in onCardSwiped, and as the adapter
 * listener for additional-info and profile taps.
 */
@AndroidEntryPoint
public class MatchActivity extends BaseActivity implements CardStackListener, MatchCardAdapter.Listener {

    /**
     * Inflated in onCreate and used for every view access; setLayout, setAction and setInitValue
     * all read it.
     */
    private ActivityMatchBinding binding;
    /**
     * Makes the first page load and the promotion request run only on the first onResume, so
     * returning from other screens does not refetch.
     */
    boolean init = false;

    /**
     * Page number sent on the next fetch. After a non-empty page it becomes the server's page plus
     * one, so a reply for page 3 makes the next request ask for page 4. It is reset to 1 when the
     * list is rebuilt.
     */
    int currentPage = 1;

    CardStackLayoutManager cardStackLayoutManager;
    MatchCardAdapter adapter;

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    BubbleHelper bubbleHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        pixelTransfer = new PixelTransfer(this);
        metrics = this.getResources().getDisplayMetrics();
        // The binding is created before super.onCreate, so the overridden setup hooks that read it
        // find it already set.
        binding = ActivityMatchBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        //////////////// GA Tracer - Start
        GaHelper.getInstance().initFirebaseAnalytics(this);
        // Analytics is initialised first so this screen-view event has an instance to report
        // through.
        GaHelper.getInstance().gaCustomScreenView("配對頁");
        //////////////// GA Tracer - End
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        super.setAction();
        // Like every click handler here, it does nothing while the like lock is held.
        binding.ivClose.setOnClickListener(view -> {
            if (disAbleClick()) {
                return;
            }
            zap();
            onBackPressed();
        });
        // Tapping the hint cover hides it; the first page load shows it only once.
        binding.vCoverHint.setOnClickListener(view -> {
            if (disAbleClick()) {
                return;
            }
            binding.vCoverHint.setVisibility(View.GONE);
        });

        // The boost button gets its host activity through this callback instead of holding a
        // reference of its own.
        binding.vBoost.vBoostBtn.setListener(new BoostButton.Listener() {
            @Override
            public Activity getActivity() {
                return MatchActivity.this.getFragmentActivity();
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);

        // Passing this as the listener routes all swipe callbacks to this activity. With three
        // visible cards, a 0.3 swipe threshold and horizontal directions only, a drag counts as a
        // like or dislike only once it passes that ratio sideways.
        cardStackLayoutManager = new CardStackLayoutManager(this, this);
        cardStackLayoutManager.setStackFrom(StackFrom.None);
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        cardStackLayoutManager.setScaleInterval(0.95f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(20.0f);
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(true);
        // AutomaticAndManual is the unlocked state that the like lock returns to; None is the
        // locked state.
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        binding.vCardStack.setLayoutManager(cardStackLayoutManager);
        adapter = new MatchCardAdapter(this);
        adapter.setListener(this);
        binding.vCardStack.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume so the caller receives RESULT_OK however this screen is closed.
        setResult(RESULT_OK);
        if (!init) {
            init = true;
            onRequestMatchs();
            onRequestPromotionIAP();
        }
    }

    /**
     * Clicks are blocked while swiping is disabled, e.g. while a like request is pending.
     */
    private boolean disAbleClick() {
        // Returns true, meaning the click is blocked, when the manager or its setting is missing,
        // so clicks before setInitValue has run are dropped.
        if (cardStackLayoutManager == null) {
            return true;
        }
        if (cardStackLayoutManager.getCardStackSetting() == null) {
            return true;
        }
        return cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None;
    }

    /**
     * Sends a like for the card at cardPosition and holds the swipe lock until the reply arrives.
     */
    private void onPostLike(String memebrID, int cardPosition) {
        if (cardStackLayoutManager == null) {
            return;
        }
        if (cardStackLayoutManager.getCardStackSetting() == null) {
            return;
        }
        // Refuses a second like while one is pending, since the lock is still None.
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) {
            return;
        }
        // Locks swiping, buttons and adapter callbacks before the request leaves.
        cardStackLayoutManager.getCardStackSetting().swipeableMethod = SwipeableMethod.None;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberID", memebrID);

        // The request runs on the io scheduler and delivers on the main thread. The empty error
        // consumer ends the stream after doOnError has logged the failure; without it, RxJava
        // would report the error as unhandled.
        MatchController.getHandler("https://api.app.example/v4.2/")
                .postLikeOnMatchPage("android", "Bearer " + PrefConstant.getToken(this), jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    try {
                        // A failed request releases the lock. The try guards against the setting
                        // being gone.
                        cardStackLayoutManager.getCardStackSetting().swipeableMethod = SwipeableMethod.AutomaticAndManual;
                    } catch (Exception ignored) {
                    }
                    LogHandler.LogE("doOnError", throwable);
                })
                .subscribe(likeRes -> {
                    try {
                        LogHandler.LogE("raw", likeRes.raw().toString());
                    } catch (Exception ignored) {
                    }
                    // The lock is released before the body is read, so a non-200 HTTP status or an
                    // unlisted body code leaves the card swiped and the stack unlocked.
                    cardStackLayoutManager.getCardStackSetting().swipeableMethod = SwipeableMethod.AutomaticAndManual;
                    if (likeRes.code() == 200) {
                        switch (likeRes.body().getCode()) {
                            case 200:
                                // Code 200 in the body means a mutual like. The dialog gets the
                                // cover, member ID and chat room ID from the reply.
                                GaHelper.getInstance().gaCustomScreenView("配對成功頁");

                                BidirectionalLike bidirectionalLike = likeRes.body();
                                DialogMatchSuccess dialogMatchSuccess = new DialogMatchSuccess(getContext());
                                dialogMatchSuccess.initDialog(getContext(), bidirectionalLike.getBody().getCoverUrl(),
                                        bidirectionalLike.getBody().getMemberID(), bidirectionalLike.getBody().getChatRoomID());
                                dialogMatchSuccess.show();
                                break;
                            case 1504:
                                // Code 1504 shows the membership upgrade prompt and rewinds the
                                // stack so the liked card returns to the top.
                                onlyVipDialog(R.drawable.icon_iap_store_23,
                                        getResources().getString(R.string.txt_purchase_upgrade_membership_21_1),
                                        getResources().getString(R.string.txt_purchase_upgrade_membership_21_2));
                                onRollBackTo(cardPosition);
                                break;
                            case 1505:
                                // Code 1505, the daily like limit, rewinds first and then shows
                                // the notice. The rewind is delayed, so the dialog appears before
                                // the card comes back.
                                onRollBackTo(cardPosition);
                                oneButtonDialog(R.drawable.complete,
                                        getResources().getString(R.string.txt_today_like_reach_limit_hint_1),
                                        getResources().getString(R.string.txt_today_like_reach_limit_hint_2),
                                        getResources().getString(R.string.txt_confirm));
                                break;
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Fire and forget: no lock is taken, and the reply is only logged, so a failed dislike is not
     * retried and the card stays gone.
     */
    private void onPostDislike(String memebrID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberID", memebrID);

        MatchController.getHandler("https://api.app.example/v4.1/")
                .postDislikeOnMatchPage("android", "Bearer " + PrefConstant.getToken(this), jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    LogHandler.LogE("doOnError", throwable);
                })
                .subscribe(res -> {
                    try {
                        LogHandler.LogE("raw", res.raw().toString());
                    } catch (Exception ignored) {
                    }
                }, throwable -> {
                });
    }

    /**
     * Fetches currentPage with a page size of 20 and the language code from resources. It is
     * called on first resume, when ten cards remain and after the additional-info screen returns
     * OK.
     */
    public void onRequestMatchs() {
        try {
            MatchController.getHandler("https://api.app.example/v4.1/")
                    .getMatchs("android", "Bearer " + PrefConstant.getToken(this),
                            currentPage, 20, getContext().getString(R.string.language_iso_639))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // doFinally runs after both success and failure, so the buttons work even
                        // if the first load failed.
                        try {
                            // The hasOnClickListeners checks attach each button listener once, not
                            // again on every page load.
                            if (!binding.vDislike.hasOnClickListeners()) {
                                binding.vDislike.setOnClickListener(view -> {
                                    if (disAbleClick()) {
                                        return;
                                    }
                                    // Sets a left swipe animation and triggers swipe(). The result
                                    // arrives in onCardSwiped exactly like a manual drag, so the
                                    // dislike request is sent from there.
                                    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                                            .setDirection(Direction.Left)
                                            .setDuration(Duration.Normal.duration)
                                            .setInterpolator(new AccelerateInterpolator())
                                            .build();
                                    cardStackLayoutManager.setSwipeAnimationSetting(setting);
                                    binding.vCardStack.swipe();
                                });
                            }
                            if (!binding.vLike.hasOnClickListeners()) {
                                binding.vLike.setOnClickListener(view -> {
                                    if (disAbleClick()) {
                                        return;
                                    }
                                    // Same as the dislike button but to the right, which leads to
                                    // onLike through onCardSwiped.
                                    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                                            .setDirection(Direction.Right)
                                            .setDuration(Duration.Normal.duration)
                                            .setInterpolator(new AccelerateInterpolator())
                                            .build();
                                    cardStackLayoutManager.setSwipeAnimationSetting(setting);
                                    binding.vCardStack.swipe();
                                });
                            }
                            // The default is true, so the hint cover appears on the first load
                            // ever. The flag is cleared at once so it is not shown again.
                            if (PrefConstant.getTempBoolean(this, "dailyMatchHintCoverShow", true)) {
                                PrefConstant.setTempBoolean(this, "dailyMatchHintCoverShow", false);
                                binding.vCoverHint.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ignored) {
                        }
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("doOnError", throwable);
                    })
                    .subscribe(matchsRes -> {
                        try {
                            LogHandler.LogE("raw", matchsRes.raw().toString());
                        } catch (Exception ignored) {
                        }
                        if (matchsRes.code() == 200) {
                            MatchMembers matchMembers = matchsRes.body();
                            switch (matchMembers.getCode()) {
                                case 200:
                                    // A non-empty page is appended and advances currentPage. A
                                    // page of fewer than 20, for example 12 items, is treated as
                                    // the last one and the adapter is marked ended.
                                    if (matchMembers.getBody().getMatchs().size() > 0) {
                                        adapter.onAdd(matchMembers.getBody().getMatchs());
                                        currentPage = matchMembers.getBody().getPage() + 1;
                                        if (20 > matchMembers.getBody().getMatchs().size()) {
                                            adapter.onEnd();
                                            // Returning inside the lambda has the same effect as
                                            // break here; nothing follows the switch.
                                            return;
                                        }
                                    } else {
                                        // An empty page also marks the end.
                                        adapter.onEnd();
                                    }
                                    break;
                                case 1020:
                                    // Body code 1020 is treated as having no more matches.
                                    adapter.onEnd();
                                    break;
                                default:
                                    // Any other body code shows the timeout toast; an HTTP status
                                    // other than 200 is ignored without a message.
                                    Toast.makeText(getContext(), R.string.txt_timeout, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }, throwable -> {
                    });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        LogHandler.LogE("cardView", "onCardDragging : " + direction);
    }

    @Override
    public void onCardSwiped(Direction direction) {
        LogHandler.LogE("cardView", "onCardSwiped : " + direction);

        LogHandler.LogE("cardView", "getTopPosition : " + cardStackLayoutManager.getTopPosition());
        LogHandler.LogE("cardView", "getItemCount : " + adapter.getItemCount());

        if (direction == Direction.Left) {
            // getTopPosition has already moved past the swiped card, so the swiped card is at top
            // minus one. After swiping card 4, the top is 5 and onDislike(4) runs.
            onDislike(cardStackLayoutManager.getTopPosition() - 1);
        }
        if (direction == Direction.Right) {
            onLike(cardStackLayoutManager.getTopPosition() - 1);
        }

        // Counts the cards still ahead, including the top one. With 30 items and the top at 20,
        // remain is 10 and the next page is requested.
        int remain = adapter.getItemCount() - cardStackLayoutManager.getTopPosition();
        try {
            // A view type of 0 at the new top is logged as the no-more-matches screen. The catch
            // covers a top position past the last item.
            if (adapter.getItemViewType(cardStackLayoutManager.getTopPosition()) == 0) {
                //////////////// GA Tracer - Start
                GaHelper.getInstance().gaCustomScreenView("沒有配對了頁");
                //////////////// GA Tracer - End
            }
        } catch (Exception ignored) {
        }
        // The exact match on 10 fires once per crossing, since appending a page makes remain jump
        // back up.
        switch (remain) {
            case 10:
                onRequestMatchs();
                break;
            case 0:
                // With no card left, the last swipe is rewound so the stack is not empty.
                onRollBack();
                break;
        }
    }

    @Override
    public void onCardRewound() {
        LogHandler.LogE("cardView", "onCardRewound");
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
     * A null item is skipped, so no request is made for a position the adapter cannot resolve.
     */
    private void onLike(int position) {
        if (adapter.getItem(position) == null) {
            return;
        }
        onPostLike(adapter.getItem(position).getMemberID(), position);
    }

    private void onDislike(int position) {
        if (adapter.getItem(position) == null) {
            return;
        }
        onPostDislike(adapter.getItem(position).getMemberID());

        // If the disliked member had liked the user, a match-fail dialog tells them. The dislike
        // request has already been sent by then.
        if (adapter.getItem(position).isLikeYou()) {
            //////////////// GA Tracer - Start
            GaHelper.getInstance().gaCustomScreenView("配對失敗頁");
            //////////////// GA Tracer - End

            DialogMatchFail dialogMatchFail = new DialogMatchFail(getContext());
            dialogMatchFail.initDialog(getContext(), adapter.getItem(position));
            dialogMatchFail.show();
        }
    }

    private void onRollBack() {
        // The rewind uses the direction of the last swipe, read from the stack state, so the card
        // returns from the side it left.
        RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                .setDirection(cardStackLayoutManager.getCardStackState().getDirection())
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new DecelerateInterpolator())
                .build();
        cardStackLayoutManager.setRewindAnimationSetting(setting);
        // The delay of one Normal duration lets the swipe animation finish before the rewind
        // starts.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            binding.vCardStack.rewind();
        }, Duration.Normal.duration);
    }

    public void onRollBackTo(int position) {
        // Only cards already swiped, meaning positions below the top, can be rewound; any other
        // position is ignored.
        if (position >= cardStackLayoutManager.getTopPosition()) {
            return;
        }
        // Delayed like onRollBack. smoothScrollToPosition brings the stack back to that card, and
        // the try ignores failures if the view is gone.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                        .setDirection(cardStackLayoutManager.getCardStackState().getDirection())
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new DecelerateInterpolator())
                        .build();
                cardStackLayoutManager.setRewindAnimationSetting(setting);
                binding.vCardStack.smoothScrollToPosition(position);
            } catch (Exception ignored) {

            }
        }, Duration.Normal.duration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 35355 matches the request code used in onSetAdditionalInfo. On OK, the list is
            // cleared and reloaded from page 1, so earlier cards do not stay mixed with the new
            // results.
            case 35355:
                if (resultCode != RESULT_OK) {
                    return;
                }
                adapter.onClean();
                currentPage = 1;
                onRequestMatchs();
                break;
        }
    }

    @Override
    public void onSetAdditionalInfo() {
        // The same lock checks as disAbleClick keep the adapter callback from acting while a like
        // is pending.
        if (cardStackLayoutManager == null) {
            return;
        }
        if (cardStackLayoutManager.getCardStackSetting() == null) {
            return;
        }
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) {
            return;
        }
        Intent intent = new Intent(this, SetAdditionalInfoActivity.class);
        // Started for a result so that onActivityResult can reload the matches.
        startActivityForResult(intent, 35355);
    }

    @Override
    public void onGoToUserProfile(String memberId) {
        // The same lock checks are made before opening a profile.
        if (cardStackLayoutManager == null) {
            return;
        }
        if (cardStackLayoutManager.getCardStackSetting() == null) {
            return;
        }
        if (cardStackLayoutManager.getCardStackSetting().swipeableMethod == SwipeableMethod.None) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // Records a click event for the match card before navigating. Any failure in logging
            // or navigation is swallowed.
            bundle.putString("點擊", "圖示：配對卡");
            GaHelper.getInstance().gaEvent("配對頁", bundle);
            IntentHelper.gotoProfileActivity(this, memberId);
        } catch (Exception ignored) {
        }
    }
}
