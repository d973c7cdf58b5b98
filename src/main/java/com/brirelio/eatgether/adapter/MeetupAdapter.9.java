package com.brirelio.eatgether.adapter;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.databinding.ItemCommonCommentBinding;
import com.brirelio.eatgether.databinding.ViewMeetupInfoBinding;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.regex.Pattern;

/**
 * Every value shown comes from the listener at bind time, and every action is sent back through
 * it, so the listener must be set before any holder is bound.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    AdapterListener listener = null;

    /**
     * Each holder owns its own CompositeDisposable, so clearing it cancels only this holder's
     * collection requests.
     */
    public class MeetupDetailViewHolder extends RecyclerView.ViewHolder {
        ViewMeetupInfoBinding binding;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * This is the "now" reference passed to DateHandler.timePast for every comment. It must be
         * set before initComment runs and be on the same scale as the create time after
         * GMTSecToLocalSec.
         */
        long stampCache;

        public MeetupDetailViewHolder(View itemView) {
            super(itemView);
            binding = ViewMeetupInfoBinding.bind(itemView);
        }

        public void initTop() {
            binding.vTop.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // zap() runs on every tap. Only the navigation itself waits for isPageInit.
                    MeetupAdapter.this.listener.zap();
                    if (MeetupAdapter.this.listener.isPageInit()) {
                        MeetupAdapter.this.listener.onLeaveThis();
                    }
                }
            });

            binding.vTop.ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MeetupAdapter.this.listener.zap();
                    if (MeetupAdapter.this.listener.isPageInit()) {
                        MeetupAdapter.this.listener.onOption();
                    }
                }
            });

            binding.vTop.vHostInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getHostMemberId must not return null, since equals is called on it. An empty
                    // id disables opening the profile.
                    if (!MeetupAdapter.this.listener.getHostMemberId().equals("")) {
                        if (MeetupAdapter.this.listener.isPageInit()) {
                            MeetupAdapter.this.listener.onOpenUserProfile(MeetupAdapter.this.listener.getHostMemberId());
                        }
                    }
                }
            });

            binding.vTop.ivMeetupCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception while choosing between insert and delete is discarded, so the
                    // tap then has no visible effect.
                    try {
                        if (MeetupAdapter.this.listener.isCollection()) {
                            onDeleteCollection();
                        } else {
                            onInsertCollection();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            StringFormatHandler.setMemberDisplay(MeetupAdapter.this.listener.getMemberDisplayStatus(), binding.vTop.vUserDisplay);
            binding.vTop.tvHostName.setText(MeetupAdapter.this.listener.getHostName());

            // A negative popularity is shown as blank, while zero still shows "0".
            binding.vTop.tvHostPopularity.setText(MeetupAdapter.this.listener.getHostPopularity() >= 0 ? MeetupAdapter.this.listener.getHostPopularity() + "" : "");
            binding.vTop.tvAge.setText(MeetupAdapter.this.listener.getHostCityAgeJob());
            // The "@" is always prefixed, so an empty alias shows a lone "@".
            binding.vTop.tvAliasID.setText("@" + MeetupAdapter.this.listener.getHostAliasId());

            // Resetting to the default picture before a possible Glide load keeps a reused holder
            // from showing the previous host's photo when the URL is empty.
            binding.vTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            // The icon is drawn from the listener's flag here, and redrawn after each collection
            // request completes.
            binding.vTop.ivMeetupCollection.setImageResource(MeetupAdapter.this.listener.isCollection() ? R.drawable.icon_collection_on_v7 : R.drawable.icon_collection_off_v7);
            if (!MeetupAdapter.this.listener.getHostImageUrl().isEmpty()) {// 檢查是否存在圖片網址
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_default_v7)
                        .load(MeetupAdapter.this.listener.getHostImageUrl())
                        .into(binding.vTop.ivPhoto);
            }
        }

        /**
         * Shows the loading dialog first. It is dismissed either by doOnDispose when the request
         * is cleared, or at the end of the success callback.
         */
        private void onInsertCollection() {
            MeetupAdapter.this.listener.getBaseListener().showLoadingDialog();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("meetupID", MeetupAdapter.this.listener.getMeetupID());
            // The request runs on the io scheduler and its result arrives on the main thread,
            // because the callback updates views and dialogs.
            this.compositeDisposable.add(
                    MeetupController.getHandler("https://api.meetups.example/v5/")
                            .postMeetupCollectRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), jsonObject)
                            .doOnDispose(() -> MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog())
                            .doOnError(throwable -> LogHandler.LogE("throwable", (Throwable) throwable))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Logging the raw response is wrapped so a failure there cannot
                                // stop the response from being handled.
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {

                                }
                                LogHandler.LogE("response", ".code() : " + response.code());
                                if (response.code() != 200) {
                                    // clear() disposes every request held by this holder, which
                                    // fires doOnDispose and dismisses the loading dialog. Unlike
                                    // dispose(), it leaves the container usable, so later taps can
                                    // still add requests.
                                    this.compositeDisposable.clear();
                                }
                                LogHandler.LogE("response", "body().getCode() : " + response.body().getCode());
                                // Body code 1504 is answered with the membership-upgrade dialog.
                                // The early return leaves the collection flag and icon unchanged.
                                if (response.body().getCode() == 1504) {
                                    MeetupAdapter.this.listener.getBaseListener().onlyVipDialog(
                                            R.drawable.icon_iap_store_4,
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_1),
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_2)
                                    );
                                    this.compositeDisposable.clear();
                                    return;
                                }
                                // Only body codes 200 and 202 keep the subscription alive. Any
                                // other code clears it, and execution continues below.
                                switch (response.body().getCode()) {
                                    case 200:
                                    case 202:
                                        break;
                                    default:
                                        this.compositeDisposable.clear();
                                        break;
                                }

                                MeetupAdapter.this.listener.setCollection(true);
                                // The icon is derived from the stored flag rather than hard-coded,
                                // so it always matches what setCollection kept.
                                binding.vTop.ivMeetupCollection.setImageResource(MeetupAdapter.this.listener.isCollection() ? R.drawable.icon_collection_on_v7 : R.drawable.icon_collection_off_v7);
                                // The success path is not disposed, so the dialog is dismissed
                                // here explicitly.
                                MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                            }));
        }

        /**
         * This mirrors onInsertCollection, but calls the v4.1 base path, passes the meetup id as a
         * call argument rather than a JSON body, and also clears on error.
         */
        private void onDeleteCollection() {
            MeetupAdapter.this.listener.getBaseListener().showLoadingDialog();
            this.compositeDisposable.add(
                    MeetupController.getHandler("https://api.meetups.example/v4.1/")
                            .deleteMeetupCollectRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), MeetupAdapter.this.listener.getMeetupID())
                            .doOnDispose(() -> MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog())
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", (Throwable) throwable);
                                try {
                                    // Clearing from the error path also triggers doOnDispose,
                                    // which takes the loading dialog down.
                                    compositeDisposable.clear();
                                } catch (Exception e) {

                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {

                                }
                                LogHandler.LogE("response", ".code() : " + response.code());
                                if (response.code() != 200) {
                                    this.compositeDisposable.clear();
                                }
                                LogHandler.LogE("response", "body().getCode() : " + response.body().getCode());
                                if (response.body().getCode() == 1504) {
                                    MeetupAdapter.this.listener.getBaseListener().onlyVipDialog(
                                            R.drawable.icon_iap_store_4,
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_1),
                                            binding.getRoot().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_39_2)
                                    );
                                    this.compositeDisposable.clear();
                                    return;
                                }
                                switch (response.body().getCode()) {
                                    case 200:
                                    case 202:
                                        break;
                                    default:
                                        this.compositeDisposable.clear();
                                        break;
                                }

                                MeetupAdapter.this.listener.setCollection(false);
                                binding.vTop.ivMeetupCollection.setImageResource(MeetupAdapter.this.listener.isCollection() ? R.drawable.icon_collection_on_v7 : R.drawable.icon_collection_off_v7);
                                MeetupAdapter.this.listener.getBaseListener().dismissLoadingDialog();
                            }));
        }

        /**
         * Everything is wrapped in one try. An exception partway leaves the remaining listeners
         * and visibility untouched.
         */
        public void initBottom() {
            try {
                binding.vBottom.tvInvite.setOnClickListener(view2 -> {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("點擊", "圖示：邀請");
                        MeetupAdapter.this.listener.getBaseInterface().gaEvent("聚會頁", bundle);
                        MeetupAdapter.this.listener.getBaseInterface().zap();
                        DialogMeetupInvited dialogMeetupInvited = new DialogMeetupInvited();
                        dialogMeetupInvited.setMeetupID(MeetupAdapter.this.listener.getMeetupID());
                        dialogMeetupInvited.show(MeetupAdapter.this.listener.getBaseInterface().getFragmentActivity().getSupportFragmentManager(), "MeetupInvited");
                    } catch (Exception e) {

                    }
                });

                // Invite is shown only before the meetup starts (ComingSoon, EnoughTime).
                // ReviewAble and None fall to the default and are hidden.
                switch (MeetupAdapter.this.listener.getMeetupStep()) {
                    case ComingSoon:
                    case EnoughTime:
                        binding.vBottom.vInvite.setVisibility(View.VISIBLE);
                        break;
                    case OnGoing:
                    case End:
                        binding.vBottom.vInvite.setVisibility(View.GONE);
                        break;
                    default:
                        binding.vBottom.vInvite.setVisibility(View.GONE);
                        break;
                }

                // This sets the label, background and text colour per guest status and step.
                // Branches whose default is empty leave the button exactly as a previous bind left
                // it.
                switch (MeetupAdapter.this.listener.getGuestStatus()) {
                    case Host:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                                binding.vBottom.tvSingUp.setText(R.string.txt_apply);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case OnGoing:
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_chatroom);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case ReviewAble:
                                binding.vBottom.tvSingUp.setText(R.string.txt_review);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            // For a host, None hides the button, while any step not listed keeps
                            // whatever was drawn before.
                            case None:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case Passerby:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                                // Able and AwaitResponse draw identical yellow sign-up buttons,
                                // and only Disable turns grey with the closing label.
                                switch (MeetupAdapter.this.listener.getFulled()) {
                                    case Able:
                                        binding.vBottom.tvSingUp.setText(R.string.txt_sign_up);
                                        binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                        binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                        binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                        break;
                                    case Disable:
                                        binding.vBottom.tvSingUp.setText(R.string.txt_closing);
                                        binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_grey_gradient_2);
                                        binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_white));
                                        binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                        break;
                                    case AwaitResponse:
                                        binding.vBottom.tvSingUp.setText(R.string.txt_sign_up);
                                        binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                        binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                        binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case OnGoing:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_over);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_grey_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_white));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case Joined:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                            case OnGoing:
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_chatroom);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case ReviewAble:
                                binding.vBottom.tvSingUp.setText(R.string.txt_review);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_yellow_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_black));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case WaitingApply:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case ComingSoon:
                            case EnoughTime:
                                binding.vBottom.tvSingUp.setText(R.string.txt_waiting_apply);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_review_reply_light_yellow);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_orange));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            case End:
                                binding.vBottom.tvSingUp.setText(R.string.txt_over);
                                binding.vBottom.tvSingUp.setBackgroundResource(R.drawable.bg_grey_gradient_2);
                                binding.vBottom.tvSingUp.setTextColor(MeetupAdapter.this.listener.getContext().getResources().getColor(R.color.ci_color_white));
                                binding.vBottom.vSingUp.setVisibility(View.VISIBLE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    // Every guest status not matched above hides the button, whatever the step.
                    default:
                        switch (MeetupAdapter.this.listener.getMeetupStep()) {
                            case End:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                            default:
                                binding.vBottom.vSingUp.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }

                binding.vBottom.tvComment.setOnClickListener(view -> MeetupAdapter.this.listener.showAllComment());

                // Guest status and meetup step are read again at tap time, not taken from bind
                // time. The action follows the listener's current state even if the label drawn in
                // initBottom is older.
                binding.vBottom.tvSingUp.setOnClickListener(view -> {
                    switch (MeetupAdapter.this.listener.getGuestStatus()) {
                        case Host:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case ComingSoon:
                                case EnoughTime:
                                    MeetupAdapter.this.listener.onShowSingupList();
                                    break;
                                case OnGoing:
                                case End:
                                    MeetupAdapter.this.listener.onChatRoom();
                                    break;
                                case ReviewAble:
                                    MeetupAdapter.this.listener.onWrittenReview();
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case Joined:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case EnoughTime:
                                case ComingSoon:
                                case OnGoing:
                                case End:
                                    MeetupAdapter.this.listener.onChatRoom();
                                    break;
                                case ReviewAble:
                                    MeetupAdapter.this.listener.onWrittenReview();
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case Passerby:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case ComingSoon:
                                case EnoughTime:
                                    // The discontinued flag is checked only here, not when the
                                    // label is drawn. A passerby can see the sign-up label and
                                    // still get the discontinued dialog on tap.
                                    if (MeetupAdapter.this.listener.isDiscontinued()) {
                                        MeetupAdapter.this.listener.gaCustomScreenView("不能報名下架聚會");
                                        MeetupAdapter.this.listener.getBaseInterface().oneButtonDialog(
                                                R.drawable.alert,
                                                MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                                MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_disable_sign_up),
                                                MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_close));
                                    } else {
                                        // AwaitResponse has no case here, so tapping does nothing,
                                        // although initBottom gives it the same sign-up label and
                                        // colours as Able.
                                        switch (MeetupAdapter.this.listener.getFulled()) {
                                            case Able:
                                                MeetupAdapter.this.listener.onAttend();
                                                break;
                                            case Disable:
                                                MeetupAdapter.this.listener.gaCustomScreenView("不能報名滿團聚會");
                                                MeetupAdapter.this.listener.getBaseInterface().oneButtonDialog(
                                                        R.drawable.alert,
                                                        MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_meetup_close),
                                                        MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_disable_full_meetup),
                                                        MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_close));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // A waiting applicant's tap cancels the sign-up, but only before the
                        // meetup starts. In End the button reads as over and a tap does nothing.
                        case WaitingApply:
                            switch (MeetupAdapter.this.listener.getMeetupStep()) {
                                case ComingSoon:
                                case EnoughTime:
                                    MeetupAdapter.this.listener.onCancelSignUp();
                                    break;
                                default:
                                    break;
                            }
                            // There is no default, so guest statuses other than these four ignore
                            // taps.
                            break;
                    }
                });
            } catch (Exception e) {

            }
        }

        /**
         * desc must not be null. Empty text reserves four lines so the block keeps its height, and
         * non-empty text drops the minimum to one.
         */
        public void initMeetupDescription(String desc) {
            if (!desc.equals("")) {
                binding.tvDescription.setText(StringFormatHandler.onContentMarkDown(desc));
                binding.tvDescription.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                // This matches the eatgether scheme up to the first whitespace. Since every match
                // already starts with the scheme, Linkify adds no prefix.
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                // WEB_URLS must run before the custom pattern. Linkify with a mask first strips
                // every existing URLSpan from the text, so doing it second would wipe the
                // eatgether links. The pattern overload adds spans without removing any.
                Linkify.addLinks(binding.tvDescription, Linkify.WEB_URLS);
                Linkify.addLinks(binding.tvDescription, pattern, "eatgether");
                binding.tvDescription.setMinLines(1);
            } else {
                binding.tvDescription.setText("");
                binding.tvDescription.setMinLines(4);
            }
        }

        public void initComment(ItemCommonCommentBinding commonCommentBinding, CommentRow commentRow) {
            commonCommentBinding.tvName.setText(commentRow.getName());
            // createTime is parsed with Long.valueOf, so it must be a decimal string. Anything
            // else throws NumberFormatException out of this method.
            commonCommentBinding.tvTimeLike.setText(DateHandler.timePast(
                    MeetupAdapter.this.listener.getContext(),
                    stampCache,
                    DateHandler.GMTSecToLocalSec(Long.valueOf(commentRow.getCreateTime())).longValue())
            );
            commonCommentBinding.tvReplay.setText(MeetupAdapter.this.listener.getContext().getResources().getString(R.string.txt_reply));

            // Reply and option are always hidden in this view, even though the reply label is
            // filled in above.
            commonCommentBinding.tvReplay.setVisibility(View.GONE);
            commonCommentBinding.ivOption.setVisibility(View.GONE);

            commonCommentBinding.vipStatus.setVipStstus(commentRow.getMemberDisplayStatus());
            commonCommentBinding.ivPhoto.setVip(commentRow.getMemberDisplayStatus() == MemberDisplayStatus.Vip);

            // The gray default is reset first so a reused row never keeps another member's photo.
            commonCommentBinding.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (commentRow != null && !commentRow.getImageUrl().equals("")) {
                Glide.with(commonCommentBinding.getRoot())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(commentRow.getImageUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(commonCommentBinding.ivPhoto);
            }
            // This opens the commenter's profile through the base listener, unlike the host
            // header, which goes through the adapter listener.
            commonCommentBinding.ivPhoto.setOnClickListener((v) -> {
                MeetupAdapter.this.listener.getBaseListener().onOpenUserProfile(commentRow.getMemberId());
            });

            // Trimming makes a whitespace-only comment count as empty. An empty comment becomes
            // INVISIBLE rather than GONE, so the row keeps its space.
            String comment = commentRow.getCommentMsg().trim();
            commonCommentBinding.tvComment.setMinLines(1);
            if (!comment.equals("")) {
                commonCommentBinding.tvComment.setText(StringFormatHandler.onContentMarkDown(comment));
                commonCommentBinding.tvComment.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                // Same order rule as in initMeetupDescription: the mask call removes existing
                // URLSpans, so it has to come before the eatgether pattern is applied.
                Linkify.addLinks(commonCommentBinding.tvComment, Linkify.WEB_URLS);
                Linkify.addLinks(commonCommentBinding.tvComment, pattern, "eatgether");
                commonCommentBinding.tvComment.setVisibility(View.VISIBLE);
            } else {
                commonCommentBinding.tvComment.setText("");
                commonCommentBinding.tvComment.setVisibility(View.INVISIBLE);
            }

            // The row is made visible explicitly, because it may have been hidden before this
            // bind.
            commonCommentBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

}
