/*
 * A ConstraintLayout that shows the chat room list as two pager tabs: position 0 holds the meetup
 * list and position 1 the friend list. It styles the selected tab header, shows a red dot on each
 * tab, and opens a dialog whose two buttons run read-all or hide-all on the fragment of the
 * visible page. Both fragments get this view as their update listener, so they can relabel tabs
 * through onUpdateTab. While constructing, it also asks a subscription-discount endpoint whether a
 * flash sale is running. If one is, it shows a banner with a per-second countdown driven by an
 * RxJava interval and hides the banner when the count reaches zero.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.FlashSaleActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PagerAdapter;
import com.brirelio.eatgether.apiUtil.controller.IapController;
import com.brirelio.eatgether.apiUtil.model.IsSubscriptionsDiscount;
import com.brirelio.eatgether.customDialog.ChatroomReadAllDialog;
import com.brirelio.eatgether.customInterface.ChatListInterface;
import com.brirelio.eatgether.databinding.ViewChatListBinding;
import com.brirelio.eatgether.fragment.ChatRoomListFriendFragment;
import com.brirelio.eatgether.fragment.ChatRoomListMeetUpFragment;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatRoomListView extends ConstraintLayout implements ChatRoomListFriendView.UpdateListener, ChatRoomListMeetUpView.UpdateListener {

    /**
     * Inflated in init and attached to this view, so all tab, pager and banner views are reached
     * through it.
     */
    private ViewChatListBinding binding;
    /**
     * The titles are placeholders; the visible labels are written into each tab's custom view by
     * onUpdateTab.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * The list order must match the tab positions (meetup at 0, friend at 1), because onReadAll
     * and onHiddenAll index this list by the pager's current item.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ChatRoomListFriendFragment chatRoomListFriendFragment;
    private ChatRoomListMeetUpFragment chatRoomListMeetUpFragment;
    private PagerAdapter pagerAdapter;
    /**
     * Holds the discount request; it is cleared when the response carries a non-200 code.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Holds at most one running countdown, since startCount only subscribes while this is empty.
     */
    private CompositeDisposable timeCountDisposable = new CompositeDisposable();
    /**
     * Seconds left when the countdown starts; each tick shows this value minus the ticks already
     * elapsed.
     */
    private int secFlashSaleCount = 0;

    public ChatRoomListView(Context context) {
        super(context);
        init(context);
    }

    public ChatRoomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The order of steps matters. The pager adapter must be set before getTabAt(0) and getTabAt(1)
     * return tabs. The custom tab layouts must be attached before onUpdateTab and onSelectedTab
     * look up tvTitle, ivRedDot and vTabBg inside them.
     */
    private void init(Context context) {
        GaHelper.getInstance().initFirebaseAnalytics(getContext());
        binding = ViewChatListBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.vReadAll.setOnClickListener(v -> {
            onShowReadAllDialog();
        });

        chatRoomListFriendFragment = new ChatRoomListFriendFragment(this);
        chatRoomListMeetUpFragment = new ChatRoomListMeetUpFragment(this);

        tabTitles.clear();
        tabTitles.add("0");
        tabTitles.add("1");

        fragments.add(chatRoomListMeetUpFragment);
        fragments.add(chatRoomListFriendFragment);

        // The context is cast to AppCompatActivity to get its support fragment manager, so hosting
        // this view in any other context throws ClassCastException.
        pagerAdapter = new PagerAdapter(((AppCompatActivity) context).getSupportFragmentManager(), tabTitles, fragments);

        binding.tab.setupWithViewPager(binding.viewPager);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection change restyles both tab headers and logs a screen view for the
                // newly selected list.
                onSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pagerAdapter.setTabsTitle(tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);

        // These layouts supply the tvTitle, ivRedDot and vTabBg children that the tab-styling
        // methods find by id.
        binding.tab.getTabAt(0).setCustomView(R.layout.view_item_chatroom_tab_v7);
        binding.tab.getTabAt(1).setCustomView(R.layout.view_item_chatroom_tab_right_v7);

        onUpdateTab(0, getContext().getResources().getString(R.string.txt_tab_meetup), false);
        onUpdateTab(1, getContext().getResources().getString(R.string.txt_tab_friend), false);

        // Applies the selected style to tab 0 directly, so the headers are styled before the user
        // makes any selection.
        onSelectedTab(0);

        //Flash sale
        if (binding.vFlashSale.getRoot().getVisibility() != View.VISIBLE) {
            // The request runs on the io scheduler with the stored token as a Bearer header, and
            // its result is handled on the main thread. The response exposes the HTTP status
            // through code() and the parsed payload through body().
            disposable.add(IapController.getHandler("https://api.mealmates.example/v4.1/").getIsSubscriptionsDiscount("android", "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(throwable -> {
                        // Errors are logged here; the empty error consumer passed to subscribe
                        // then absorbs them, so a failed request leaves the banner unchanged.
                        LogHandler.LogE("onRefresh", throwable);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSubscriptionsDiscountResponse -> {
                        try {
                            LogHandler.LogE("raw", isSubscriptionsDiscountResponse.raw().toString());
                        } catch (Exception e) {
                        }

                        // A non-200 HTTP status, or a non-200 code inside the body, ends handling
                        // and clears the request without touching the banner.
                        if (isSubscriptionsDiscountResponse.code() != 200) {
                            disposable.clear();
                            return;
                        }

                        if (isSubscriptionsDiscountResponse.body().getCode() != 200) {
                            disposable.clear();
                            return;
                        }

                        if (isSubscriptionsDiscountResponse.body().getBody().isSubscriptionsDiscount()) {
                            // getSec() gives the remaining seconds that seed the countdown.
                            onShowFlashSaleBanner(isSubscriptionsDiscountResponse.body().getBody().getSec());
                        } else {
                            onHideFlashSaleBanner();
                        }
                    }, throwable -> {}));
        }
    }

    /**
     * Shows the banner, makes a tap open FlashSaleActivity, and hides the banner again after the
     * tap when the user is VIP. The time text is reset to a "--:--" placeholder until the first
     * tick. Any running countdown is cleared first, so startCount subscribes afresh with the new
     * seconds.
     */
    private void onShowFlashSaleBanner(int sec) {
        binding.vFlashSale.getRoot().setVisibility(VISIBLE);
        binding.vFlashSale.getRoot().setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), FlashSaleActivity.class));
            if (PrefConstant.isVip(getContext())) {
                onHideFlashSaleBanner();
            }
        });

        binding.vFlashSale.tvFlashSaleTimeCount.setText(getContext().getResources().getString(R.string.txt_flash_sale_top_chat_hint_2, "--:--"));

        timeCountDisposable.clear();
        secFlashSaleCount = sec;

        startCount();
    }

    /**
     * Undoes onShowFlashSaleBanner: it stops the countdown, zeroes the seconds, removes the tap
     * handler and restores the placeholder text.
     */
    private void onHideFlashSaleBanner() {
        binding.vFlashSale.getRoot().setVisibility(GONE);

        timeCountDisposable.clear();
        secFlashSaleCount = 0;

        binding.vFlashSale.getRoot().setOnClickListener(null);
        binding.vFlashSale.tvFlashSaleTimeCount.setText(getContext().getResources().getString(R.string.txt_flash_sale_top_chat_hint_2, "--:--"));

    }

    /**
     * Observable.interval emits 0, 1, 2… one second apart, starting after the first second. With
     * secFlashSaleCount = 3, ticks 0 to 3 display 00:03, 00:02, 00:01 and 00:00; takeUntil then
     * completes on tick 3. The field is read on every tick, so changing it mid-count shifts what
     * is displayed.
     */
    public void startCount() {
        try {
            if (timeCountDisposable.size() <= 0) {
                timeCountDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(e -> updateCount(secFlashSaleCount - e.intValue()))
                        .takeUntil(e -> e >= secFlashSaleCount)
                        .doOnComplete(() -> {
                            // When the countdown completes, the interval is disposed, the banner
                            // is hidden and the remaining seconds are reset.
                            timeCountDisposable.clear();
                            binding.vFlashSale.getRoot().setVisibility(GONE);
                            secFlashSaleCount = 0;
                        })
                        .doOnError(throwable -> {

                        })
                        .subscribe());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Formats seconds as zero-padded mm:ss. For 125, the minutes are 125/60 = 2, giving "02", and
     * the seconds are 125%60 = 5, giving "05", so the text is "02:05". Minutes are not capped, so
     * 6000 gives "100:00".
     */
    private void updateCount(int countSec) {
        String min = "";
        String sec = "";

        min = min + countSec / 60;
        if (countSec / 60 < 10) {
            min = "0" + min;
        }

        sec = sec + countSec % 60;
        if (countSec % 60 < 10) {
            sec = "0" + sec;
        }

        min = min + ":";

        min = min + sec;

        try {
            binding.vFlashSale.tvFlashSaleTimeCount.setText(getContext().getResources().getString(R.string.txt_flash_sale_top_chat_hint_2, min));
        } catch (Exception e) {
        }
    }

    /**
     * Called by init and by the fragments through UpdateListener. The index must be 0 or 1,
     * because any other index makes getTabAt return null and the lookup throws.
     */
    @Override
    public void onUpdateTab(int index, String text, boolean showRedDot) {
        TextView textViewText = binding.tab.getTabAt(index).getCustomView().findViewById(R.id.tvTitle);
        ImageView imageViewRedCircle = binding.tab.getTabAt(index).getCustomView().findViewById(R.id.ivRedDot);

        textViewText.setText(text);
        imageViewRedCircle.setVisibility(showRedDot ? VISIBLE : GONE);
    }

    /**
     * Toggles only the red dot and leaves the title unchanged.
     */
    public void setTabRedDot(int index, boolean show) {
        TabLayout.Tab tab = binding.tab.getTabAt(index);
        ImageView imageViewRedCircle = tab.getCustomView().findViewById(R.id.ivRedDot);
        imageViewRedCircle.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The selected tab gets a black background with a white title, and the other tab gets a white
     * background with a gray title. Positions other than 0 or 1 change nothing, and any lookup
     * failure is swallowed.
     */
    public void onSelectedTab(int position) {
        try {
            View one = binding.tab.getTabAt(0).getCustomView();
            ImageFilterView vBgOne = one.findViewById(R.id.vTabBg);
            TextView tvTitleOne = one.findViewById(R.id.tvTitle);

            View two = binding.tab.getTabAt(1).getCustomView();
            ImageFilterView vBgTwo = two.findViewById(R.id.vTabBg);
            TextView tvTitleTwo = two.findViewById(R.id.tvTitle);

            switch (position) {
                case 0:
                    GaHelper.getInstance().gaCustomScreenView("\u804a\u5929\u5ba4_\u805a\u6703\u804a\u5929\u5ba4\u5217\u8868");
                    vBgOne.setBackgroundColor(Color.parseColor("#000000"));
                    tvTitleOne.setTextColor(Color.parseColor("#ffffff"));

                    vBgTwo.setBackgroundColor(Color.parseColor("#ffffff"));
                    tvTitleTwo.setTextColor(Color.parseColor("#C7C7CC"));

                    break;
                case 1:
                    GaHelper.getInstance().gaCustomScreenView("\u804a\u5929\u5ba4_\u597d\u53cb\u804a\u5929\u5ba4\u5217\u8868");
                    vBgOne.setBackgroundColor(Color.parseColor("#ffffff"));
                    tvTitleOne.setTextColor(Color.parseColor("#C7C7CC"));

                    vBgTwo.setBackgroundColor(Color.parseColor("#000000"));
                    tvTitleTwo.setTextColor(Color.parseColor("#ffffff"));

                    break;
            }
        } catch (Exception e) {
        }
    }

    public void checkTabRedDot() {
        // A stored unread count above zero shows that tab's dot, and zero or less hides it.
        setTabRedDot(0, PrefConstant.getAmountMeetup(getContext()) > 0 ? true : false);
        setTabRedDot(1, PrefConstant.getAmountFriend(getContext()) > 0 ? true : false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The dialog's first button marks every chat room as read and its second hides them. Both act
     * only on the list of the visible page, and dismissing the dialog does nothing.
     */
    private void onShowReadAllDialog() {
        ChatroomReadAllDialog chatroomReadAllDialog = new ChatroomReadAllDialog(getContext());
        chatroomReadAllDialog.initDialog(getContext());

        chatroomReadAllDialog.setvBtnOnClickListener(() -> {
            onReadAll();
        });

        chatroomReadAllDialog.setvBtnOnClickListener2(() -> {
            onHiddenAll();
        });

        chatroomReadAllDialog.setDismissListener(() -> {

        });

        chatroomReadAllDialog.show();
    }

    private void onReadAll() {
        try {
            // The current pager item selects the fragment, so the action reaches the visible list.
            // A fragment that does not implement ChatListInterface fails the cast, and the
            // exception is swallowed.
            ChatListInterface chatListInterface = (ChatListInterface) fragments.get(binding.viewPager.getCurrentItem());
            chatListInterface.onReadAllChatroom();
        } catch (Exception e) {
        }
    }

    private void onHiddenAll() {
        try {
            ChatListInterface chatListInterface = (ChatListInterface) fragments.get(binding.viewPager.getCurrentItem());
            chatListInterface.onHiddenChatroom();
        } catch (Exception e) {
        }
    }

}
