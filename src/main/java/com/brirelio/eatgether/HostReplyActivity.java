/*
 * Shows the host's reply to the current user's signup for one meetup: a host header, a meetup card
 * and a list of replies. setInitValue reads meetupID from the launching intent and builds the
 * list. onRefresh, an adapter callback, fetches the replies on the IO scheduler and then, on the
 * main thread, fills the header, the card and the adapter from the same response. The host and
 * meetup fields are filled only by that response and are read later by the click handlers.
 * Subscriptions live in one CompositeDisposable that is cleared on failure and on destroy.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.adapter.HostReplyAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.MeetupSignupReplies;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.ViewHostReplyBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.TimeZone;

public class HostReplyActivity extends Hilt_HostReplyActivity implements HostReplyAdapter.AdapterListener {

    private ViewHostReplyBinding binding;

    LinearLayoutManager rvManager;

    HostReplyAdapter adapter;

    /**
     * Holds every request started by onRefresh so that all of them can be cancelled together.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    boolean canScroll = true;

    /**
     * Stays empty until setInitValue copies it from the intent extras.
     */
    String meetupID = "";
    /**
     * Raw offset of the default time zone in milliseconds, excluding daylight saving time. For
     * UTC+8 it is 28800000. It is added to server timestamps before formatting.
     */
    int utcOffest = 0;
    /**
     * Both fields stay null until a successful response arrives. Until then the photo and meetup
     * click handlers throw inside their try blocks, so taps do nothing.
     */
    MeetupSignupReplies.Body.Host host = null;
    MeetupSignupReplies.Body.Meetup meetup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate because setLayout, setAction and
        // setInitValue all dereference it.
        binding = ViewHostReplyBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        GaHelper.getInstance().initFirebaseAnalytics(this);
    }

    @Override
    protected void setLayout() {
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.ivUserPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Opens the host's profile using the id saved by onSettingHostInfo.
                    IntentHelper.gotoProfileActivity(v.getContext(), host.getID());
                } catch (Exception e) {

                }
            }
        });
        binding.vMeetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    IntentHelper.gotoMeetupActivity(v.getContext(), meetup.getID());
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        LogHandler.LogE("HostReplyActivity", "init");
        utcOffest = TimeZone.getDefault().getRawOffset();
        Bundle bundle = getIntent().getExtras();

        // Leaves the screen when the launching intent carries no extras.
        if (bundle.isEmpty()) {
            onBackPressed();
        }
        // The empty default means a missing key is treated the same as a blank id by the check
        // below.
        setMeetupID(bundle.getString("meetupID", ""));

        if (getMeetupID().isEmpty()) {
            onBackPressed();
        }

        LogHandler.LogE("HostReplyActivity", "meetupID : " + meetupID);

        // canScroll starts true, so the list scrolls normally unless the field is changed.
        rvManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(RecyclerView.VERTICAL);

        binding.rvContainer.setVerticalScrollBarEnabled(false);
        binding.rvContainer.setHorizontalScrollBarEnabled(false);
        binding.rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.rvContainer.setHasFixedSize(true);
        binding.rvContainer.setLayoutManager(rvManager);
        CustomItemDecoration dividerItemDecoration = new CustomItemDecoration();
        // Adds getPixel(10) of padding above and below items, with setFixTopBottom(true) applied
        // to the decoration.
        dividerItemDecoration.setTopPadding(PixelTransfer.getInstance(getContext()).getPixel(10));
        dividerItemDecoration.setBottomPadding(PixelTransfer.getInstance(getContext()).getPixel(10));
        dividerItemDecoration.setFixTopBottom(true);
        binding.rvContainer.addItemDecoration(dividerItemDecoration);
        adapter = new HostReplyAdapter(getContext());
        adapter.setListener(this);
        binding.rvContainer.setAdapter(adapter);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the adapter is re-initialized each time the
        // screen returns to the foreground.
        adapter.onInit();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any request still in flight, so its subscriber never touches views
        // after destroy. The field is then set to null.
        if (disposable != null) {
            disposable.clear();
            disposable = null;
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    public String getMeetupID() {
        return meetupID;
    }

    public void setMeetupID(String meetupID) {
        this.meetupID = meetupID;
    }


    @Override
    public void onRefresh() {

        // Sends the platform tag, a bearer token from preferences, the meetup id and the current
        // user id. The network call runs on the IO scheduler and the results are handled on the
        // main thread.
        disposable.add(MeetupController.getHandler("https://api.dinner-app.example/v4.1/").getSignupReplyRx3("android",
                        "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                        getMeetupID(),
                        getCurrentUserID())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    try {

                        LogHandler.LogE("onRefresh", "doOnDispose");

                    } catch (Exception e) {

                    }
                })
                .doOnError(e -> {
                    try {

                        // A stream error clears the whole composite, which also disposes every
                        // other pending request.
                        disposable.clear();
                    } catch (Exception e2) {

                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {

                    try {

                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {

                    }

                    // The request is abandoned silently if either the HTTP status or the body's
                    // own code is not 200. Clearing the composite ends this subscription too, and
                    // no view is updated.
                    if (response.code() != 200) {
                        disposable.clear();
                        return;
                    }
                    if (response.body().getCode() != 200) {
                        disposable.clear();
                        return;
                    }

                    // Each setter returns early on null, so a response missing host or meetup
                    // leaves that part of the screen as it was. The full body is still handed to
                    // the adapter.
                    onSettingHostInfo(response.body().getBody().getHost());
                    onSettingMeetupInfo(response.body().getBody().getMeetup());

                    adapter.addReply(response.body());

                }));


    }

    private void onSettingHostInfo(MeetupSignupReplies.Body.Host host) {
        if (host == null) {
            return;
        }

        this.host = host;
        binding.tvHostName.setText(host.getNickname());
        // The display identity string is converted to MemberDisplayStatus. The avatar gets a VIP
        // flag only when the result is Vip, while vipStatus receives the full status.
        binding.ivUserPhoto.setVip(StringFormatHandler.StringToMemberDisplayStatus(host.getDisplayIdentity()) == MemberDisplayStatus.Vip);
        binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(host.getDisplayIdentity()));


        Glide.with(this)
                .asBitmap()
                .placeholder(R.drawable.icon_user_gray)
                .load(host.getAvatar())
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(binding.ivUserPhoto);

    }

    private void onSettingMeetupInfo(MeetupSignupReplies.Body.Meetup meetup) {
        if (meetup == null) {
            return;
        }

        // Saved for the meetup card's click handler, which opens the meetup by this object's id.
        this.meetup = meetup;

        Glide.with(this)
                .asBitmap()
                .placeholder(R.drawable.host_photo)
                .load(meetup.getCover())
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(binding.ivMeetupPhoto);

        binding.tvMeetupTitle.setText(meetup.getTitle());

        /*起跳日期*/
        String _date = DateHandler.timeToString(meetup.getStartOn().getTime() + utcOffest, getContext().getResources().getString(R.string.txt_date_format));
        // The start time plus utcOffest is formatted with txt_date_format. For example, in UTC+8
        // an instant of 0 ms is passed as 28800000.
        binding.tvMeetupStartOn.setText(_date);

        /*最後期限*/
        String _limit = getContext().getResources().getString(R.string.txt_meetup_apply_limit) +
                DateHandler.timeToString(meetup.getLastConfirmedAt().getTime() + utcOffest, getContext().getResources().getString(R.string.txt_date_format));

        // The text is the txt_meetup_apply_limit label followed by lastConfirmedAt, shifted by the
        // same offset and formatted with the same pattern.
        binding.tvMeetupApplyLimit.setText(_limit);

    }
}
