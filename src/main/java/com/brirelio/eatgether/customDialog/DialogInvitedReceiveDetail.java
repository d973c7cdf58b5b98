/*
 * Shows the detail of a received meetup invitation, looked up by rsvpID, in a full-screen dialog
 * fragment and lets the user accept its gift points, delete it or open the meetup. On view
 * creation it restores rsvpID, gets a fragment-scoped MeetupInvitedViewModel, sets up the toolbar,
 * the app-bar animation and the click handlers, registers LiveData observers and then requests the
 * detail. The detail observer fills the gift-point card, the sender, an optional message bubble
 * and the meetup view, and it stores giftPoint and meetupID for the accept and open actions. The
 * accept and delete results arrive as integer codes, where 0 is success and 1 is failure.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ViewModel.MeetupInvitedViewModel;
import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.customView.InvitedMsgBubbleOther;
import com.brirelio.eatgether.customView.MeetupItemView;
import com.brirelio.eatgether.databinding.DialogInvitedReceiveDetailBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;

@AndroidEntryPoint
public class DialogInvitedReceiveDetail extends Hilt_DialogInvitedReceiveDetail implements View.OnClickListener {
    private DialogInvitedReceiveDetailBinding binding;
    private MeetupInvitedViewModel viewModel;
    /**
     * Controls the clSendDonateFeedBack sheet, which init hides.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private Context context;
    /**
     * rsvpID comes from setRsvpID or the saved state. meetupID stays null until the detail
     * response arrives.
     */
    private String rsvpID, meetupID;
    /**
     * Taken from the detail response and shown in the success message after accepting; it stays 0
     * until the detail has loaded.
     */
    private int giftPoint;

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    DialogListener listener = null;

    private final SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {

    }

    @Override
    public int getTheme() {
        return R.style.UpDownFullScreenDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the binding without attaching it; the fragment attaches the returned root
        // itself.
        binding = DialogInvitedReceiveDetailBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        // Restores the id only when the field is empty, as after the system recreates the
        // fragment; a value set through setRsvpID takes priority.
        if (savedInstanceState != null && rsvpID == null) {
            rsvpID = savedInstanceState.getString("rsvpID");
        }
        this.viewModel = new ViewModelProvider(this).get(MeetupInvitedViewModel.class);
        // The views are set up and the observers registered before the request starts, so the
        // binding is ready when results arrive. The observers are tied to the view lifecycle.
        init();
        initObserver();
        callApi();
    }

    private void init() {
        // Lets the window resize when the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clSendDonateFeedBack);

        binding.tvTitle.setText(getContext().getString(R.string.txt_meetup_receive_title));
        binding.ivHint.setVisibility(View.GONE);
        // Writes expanded and collapsed states back to the behavior and ignores every other state.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState){
                    case BottomSheetBehavior.STATE_EXPANDED:
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });

        // Gives the toolbar layout a blank title; the custom llTitle and tvTitle carry the title
        // and are moved in onOffsetChanged.
        binding.toolbarLayout.setTitle(" ");

        binding.toolbarLayout.setCollapsedTitleTextColor(getContext().getResources().getColor(R.color.ci_color_black));
        binding.toolbarLayout.setExpandedTitleColor(getContext().getResources().getColor(R.color.ci_color_black));
        binding.toolbar.setNavigationIcon(R.drawable.icon_closed_black);
        binding.toolbar.setTitleTextColor(getContext().getResources().getColor(R.color.ci_color_black));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Shrinks and shifts the title as the app bar scrolls. With a height of 200 and
        // verticalOffset -100: offset is 100, maxSize is 400, size is 400/500 = 0.8, yOffset is
        // 300/200 = 1.5, translationY is -30 and translationX is 50. At rest, size is 1 and
        // translationY is -20. verticalOffset/2 is integer division.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float offset = Math.abs(verticalOffset);
                float totalScrollRange = appBarLayout.getHeight();
                float maxSize = totalScrollRange * 2;
                float size = maxSize / (maxSize + offset);
                float yOffset = (offset + totalScrollRange) / totalScrollRange;
                binding.llTitle.setTranslationY(-20*yOffset);
                binding.llTitle.setTranslationX(-(verticalOffset/2));
                binding.tvTitle.setTextScaleX(size);
                binding.tvTitle.setScaleY(size);
            }
        });
        binding.vDonateGoods.btnConfirm.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);

        binding.clSendDonateFeedBack.setVisibility(View.GONE);

        binding.btnDelete.setBackground(context.getDrawable(R.drawable.capsule_button_gray_d6d6c9_25dp));
        binding.btnDelete.setText(getContext().getString(R.string.txt_delete_invited));
        binding.btnCheckMeetup.setOnClickListener(this);
        binding.btnCheckMeetup.setText(getContext().getString(R.string.txt_check_meetup));
    }

    private void initObserver(){
        // Result code 0 from delete closes the dialog and 1 shows a failure popup; any other code
        // does nothing.
        viewModel.getClearInvitedSuccess().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resultCode) {

                switch (resultCode) {
                    case 0:
                        dismiss();
                        break;
                    case 1:
                        DialogHelper.showCenterPupDialog(getContext(), getString(R.string.txt_donate_hint_2), R.drawable.failed);
                        break;
                }
            }
        });

        // On a successful accept (code 0) it plays the received animation and switches the button
        // to the same disabled "accepted" look used for already-accepted invitations. Code 1 shows
        // a failure popup.
        viewModel.getAcceptMeetupSuccess().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resultCode) {

                switch (resultCode) {
                    case 0:
                        // Builds the message as the formatted plus value followed by the
                        // gift-point label, using the giftPoint saved by the detail observer.
                        String msg = context.getString(R.string.txt_plus_value, giftPoint) + context.getString(R.string.txt_gift_point);
                        DialogHelper.onReceivedDonateSuccess(context, binding.getRoot(), msg, R.layout.anime_received_gift_point_success);
                        binding.vDonateGoods.btnConfirm.setClickable(false);
                        binding.vDonateGoods.btnConfirm.setBackground(getContext().getResources().getDrawable(R.drawable.capsule_button_3d392c_10percent_20dp));
                        binding.vDonateGoods.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_black_40_percent_3d392c));
                        binding.vDonateGoods.btnConfirm.setText(getContext().getString(R.string.txt_accepted));
                        break;
                    case 1:
                        DialogHelper.showCenterPupDialog(getContext(), getString(R.string.txt_coupon_redeem_fail), R.drawable.failed);
                        break;
                }
            }
        });

        // Saves giftPoint and meetupID for later actions, then fills the card, sender, message and
        // meetup views and sets the button state from the RSVP status.
        viewModel.getReceivedByIDLiveData().observe(getViewLifecycleOwner(), new Observer<RsvpDetail>() {
            @Override
            public void onChanged(RsvpDetail rsvpDetail) {
                String creatTime;
                RsvpDetail.Body data = rsvpDetail.getBody();
                giftPoint = rsvpDetail.getBody().getRsvps().getPoints();
                meetupID = data.getMeetup().meetupId;

                binding.vDonateGoods.tvGoodsName.setText(context.getString(R.string.txt_value_gift_point,data.getRsvps().getPoints()));
                binding.vDonateGoods.ivGoodsType.setImageResource(R.drawable.ic_gift_point);

                binding.vDonateGoods.ivPhoto.setOnClickListener(DialogInvitedReceiveDetail.this);
                // Turns the gap between now and the RSVP's creation time into relative text
                // through DateHandler.
                creatTime = DateHandler.timePast(binding.getRoot().getContext(), new Date().getTime(), data.getRsvps().getCreatedAt().getTime());
                binding.vDonateGoods.tvGoodsDeadline.setText(creatTime);
                binding.vDonateGoods.tvUserName.setText(data.getMember().nickName);
                binding.vDonateGoods.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(data.getMember().getDisplayIdentity()));

                Glide.with(binding.getRoot())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(StringFormatHandler.combinationAvatarUrl(data.getMember().memberId, data.getMember().cover))
                        .into(binding.vDonateGoods.ivPhoto);
                binding.vDonateGoods.btnConfirm.setVisibility(View.VISIBLE);
                // Adds a message bubble only when the RSVP carries a non-empty message.
                if(!TextUtils.isEmpty(data.getRsvps().getMessage())){
                    binding.llContainer.addView(new InvitedMsgBubbleOther(context,data.getMember(),data.getRsvps()));
                }

                MeetupItemView meetupItemView = new MeetupItemView(getActivity(),data.getMeetup(),data.getRsvps());
                binding.llMeetup.addView(meetupItemView);
                // Status 0 shows the active receive button; any other status shows the disabled
                // "accepted" state.
                if (rsvpDetail.getBody().getRsvps().getStatus() == 0) {
                    binding.vDonateGoods.btnConfirm.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_bottom_25dp_gradient_yellow_horizontal));
                    binding.vDonateGoods.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_black));
                    binding.vDonateGoods.btnConfirm.setText(getContext().getString(R.string.txt_receive_donate));
                } else {
                    binding.vDonateGoods.btnConfirm.setClickable(false);
                    binding.vDonateGoods.btnConfirm.setBackground(getContext().getResources().getDrawable(R.drawable.capsule_button_3d392c_10percent_20dp));
                    binding.vDonateGoods.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_black_40_percent_3d392c));
                    binding.vDonateGoods.btnConfirm.setText(getContext().getString(R.string.txt_accepted));
                }

            }
        });
    }

    /**
     * Requests the RSVP detail with the stored token and rsvpID; the result arrives through
     * getReceivedByIDLiveData.
     */
    private void callApi(){
        viewModel.getMeetupReceivedByID(context , PrefConstant.getToken(context),rsvpID);
    }

    /**
     * Must be called before the view is created, because onViewCreated issues the request with
     * this id.
     */
    public void setRsvpID(String rsvpID){
        this.rsvpID = rsvpID;
    }

    /**
     * Saves rsvpID so a recreated fragment can request the same invitation again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("rsvpID", rsvpID);
    }


    /**
     * Accept and delete send rsvpID with the stored token; their results come back through the
     * observers in initObserver.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnConfirm:
                viewModel.acceptMeetupInvited(context,PrefConstant.getToken(context),rsvpID);
                break;
            case R.id.btnDelete:
                viewModel.clearMeetupInvited(context,PrefConstant.getToken(context),rsvpID);
                break;
            // Passes meetupID, which is still null if the detail has not arrived yet.
            case R.id.btnCheckMeetup:
                IntentHelper.gotoMeetupActivity(getActivity(),meetupID);
        }
    }



}
