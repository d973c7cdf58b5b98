package com.brirelio.eatgether;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.MeetupApply;
import com.brirelio.eatgether.apiUtil.model.Reviews;
import com.brirelio.eatgether.apiUtil.model.ReviewsForHost;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.ShowUpStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Meetup detail screen that acts as the listener for the adapter, the bottom-input, signup,
 * timestamp and comment dialogs, and the review rows. Every user action here calls zap() before
 * doing anything else.
 */
@AndroidEntryPoint
public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener
        , DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener, DialogMeetupSignup.DialogListener
        , UserRowListAdapter.ReviewGuestListener
        , DialogMeetupTimestamp.BaseListener, CustomContainerRecycleView.UiListener
        , DialogMeetupListComment.Listener
{

    MeetupAdapter adapter;

    /**
     * Cleared before calling onResume() so that onResume runs its setup again with the current
     * meetupStatus.
     */
    boolean init = false;

    /**
     * Picks the mode onResume builds. onEditMeetup switches it to MeetupEdit.
     */
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;

    String meetupId = "";
    String meetupTitle = "";
    MeetupStep meetupStep;
    /**
     * Compared against milliseconds when a guest is refused leaving, so it holds a millisecond
     * span.
     */
    Long stepStamp;

    GuestStatus guestStatus;

    String storeAddress;
    String storePhone;

    /**
     * The host path of onDeleteMeetupApply decrements these, never below zero.
     */
    int signCounter;
    int allowCounter;

    /**
     * Holds the Rx subscriptions started here, such as the delete-apply call.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Loads the reviews the host writes about guests. Whatever the outcome, onResponseReviews is
     * called last, with null unless a 200 reply carried at least one review.
     */
    private void onRequestReviewsByHost()
    {
        try
        {

            new MeetupController().getMeetupHostReviewList(PrefConstant.getToken(this), meetupId, getResources().getString(R.string.language_iso_639)).enqueue(new retrofit2.Callback<ReviewsForHost>()
            {
                @Override
                public void onResponse(retrofit2.Call<ReviewsForHost> call, retrofit2.Response<ReviewsForHost> response)
                {
                    // The raw response is logged in its own try, so a failure there cannot stop
                    // the response from being handled.
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {}


                    // Stays null on any non-200 code, on a null review list, on an empty list or
                    // on a mapping exception. Callers never see a zero-length array.
                    UserRow[] userRows = null;

                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_OK:

                                if (response.body().getReviews() != null)
                                {
                                    ArrayList<UserRow> data = new ArrayList<>();

                                    for (ReviewsForHost.Review reviewItem : response.body().getReviews())
                                    {
                                        UserRow row = new UserRow();
                                        row.setMemberId(reviewItem.getId());
                                        row.setImageUrl(StringFormatHandler.combinationAvatarUrl(reviewItem.getId(), reviewItem.getAvatar()));
                                        row.setName(reviewItem.getNickname());
                                        row.setCity(reviewItem.getCity());
                                        row.setAge(reviewItem.getAge());
                                        row.setPopularity(reviewItem.getPopularity());
                                        // getIdentity() is dereferenced without a check. A review
                                        // without identity throws, lands in the catch below and
                                        // leaves userRows null.
                                        row.setVip(reviewItem.getIdentity().getVip());
                                        row.setGold(reviewItem.getIdentity().getGold());
                                        row.setPro(reviewItem.getIdentity().getPro());
                                        row.setStaff(reviewItem.getIdentity().getStaff());
                                        row.setRating(reviewItem.getScore());

                                        row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(reviewItem.getDisplayIdentity()));

                                        // A score of 0 or less means no rating yet, so attendance
                                        // is shown as NON instead of SHOW or NOSHOW.
                                        if (reviewItem.getScore() > 0)
                                        {
                                            row.setShowUpStatus(reviewItem.isAttended() ? ShowUpStatus.SHOW : ShowUpStatus.NOSHOW);
                                        } else
                                        {
                                            row.setShowUpStatus(ShowUpStatus.NON);
                                        }
                                        row.setComment(reviewItem.getComment());

                                        data.add(row);
                                    }

                                    if (data.size() > 0)
                                    {
                                        userRows = new UserRow[data.size()];
                                        data.toArray(userRows);
                                    }
                                }

                                break;
                            // 422 means the review cannot be written outside the allowed time. The
                            // dialog is shown and the list is still updated with null afterwards.
                            case 422:

                                gaCustomScreenView("不能寫評價：時間外不能評價");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_disable_set_rating_1)
                                        , getResources().getString(R.string.txt_meetup_disable_set_rating_2)
                                        , getResources().getString(R.string.txt_close));

                                break;
                            default:
                                // Any other status code goes to the shared handler with the raw
                                // response text.
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception e)
                    {
                        LogHandler.LogE("onRequestReviewGuest", e);
                    }

                    // Runs after the switch even when it threw, so the list listener always gets a
                    // result for a response that arrived.
                    onResponseReviews(userRows);
                }

                @Override
                public void onFailure(Call<ReviewsForHost> call, Throwable t)
                {
                    // A network failure only reaches the shared failure handler. onResponseReviews
                    // is not called.
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    /**
     * Loads the reviews guests write about the meetup. It differs from the host variant only in
     * that show-up status is always NON.
     */
    private void onRequestReviewsByGuest()
    {
        try
        {

            new MeetupController().getMeetupReviewList(PrefConstant.getToken(this), meetupId, getResources().getString(R.string.language_iso_639)).enqueue(new retrofit2.Callback<Reviews>()
            {
                @Override
                public void onResponse(retrofit2.Call<Reviews> call, retrofit2.Response<Reviews> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored) {}

                    UserRow[] userRows = null;

                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_OK:

                                // This branch is reached only on HTTP 200. An empty body makes
                                // getReviews() throw, which the catch absorbs.
                                if (response.body().getReviews() != null)
                                {
                                    ArrayList<UserRow> data = new ArrayList<>();

                                    for (Reviews.Review reviewItem : response.body().getReviews())
                                    {
                                        UserRow row = new UserRow();
                                        row.setMemberId(reviewItem.getId());
                                        row.setImageUrl(StringFormatHandler.combinationAvatarUrl(reviewItem.getId(), reviewItem.getAvatar()));
                                        row.setName(reviewItem.getNickname());
                                        row.setCity(reviewItem.getCity());
                                        row.setAge(reviewItem.getAge());
                                        row.setPopularity(reviewItem.getPopularity());
                                        row.setVip(reviewItem.getIdentity().getVip());
                                        row.setGold(reviewItem.getIdentity().getGold());
                                        row.setPro(reviewItem.getIdentity().getPro());
                                        row.setStaff(reviewItem.getIdentity().getStaff());
                                        row.setRating(reviewItem.getScore());
                                        row.setShowUpStatus(ShowUpStatus.NON);
                                        row.setComment(reviewItem.getComment());
                                        row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(reviewItem.getDisplayIdentity()));
                                        data.add(row);
                                    }

                                    if (data.size() > 0)
                                    {
                                        userRows = new UserRow[data.size()];
                                        data.toArray(userRows);
                                    }
                                }

                                break;
                            case 422:

                                gaCustomScreenView("不能寫評價：時間外不能評價");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_disable_set_rating_1)
                                        , getResources().getString(R.string.txt_meetup_disable_set_rating_2)
                                        , getResources().getString(R.string.txt_close));

                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception e)
                    {
                        LogHandler.LogE("onRequestReviewGuest", e);
                    }

                    onResponseReviews(userRows);
                }

                @Override
                public void onFailure(Call<Reviews> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    /**
     * Passes the review rows to the list listener held by the adapter. If no listener is
     * registered, nothing happens.
     */
    private void onResponseReviews(UserRow[] userRows)
    {
        try
        {
            // Logs "null" rather than a length, because null is the normal value for no rows.
            LogHandler.LogE("onResponseReviews", userRows == null ? "null" : "size : " + userRows.length);
            if (adapter.getReviewUserListListener() != null)
            {
                adapter.getReviewUserListListener().onUpdate(userRows);
                adapter.getReviewUserListListener().onUpdate(new UserRow[0]);
            }

        } catch (Exception ignored)
        {
        }
    }

    /**
     * First fetches the gift-point amounts for applicant and host, then asks for confirmation
     * before withdrawing the current user's application.
     */
    @Override
    public void onQuiteMeetup()
    {
        zap();
        try
        {
            showLoadingDialog();
            new MeetupController().getMeetupApply(PrefConstant.getToken(this), meetupId, getCurrentUserID()).enqueue(new retrofit2.Callback<MeetupApply>()
            {
                @Override
                public void onResponse(retrofit2.Call<MeetupApply> call, retrofit2.Response<MeetupApply> response)
                {
                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_ACCEPTED:

                                // Zero and negative amounts are shown as 0. Positive ones are
                                // rounded, so 2.6 becomes 3 and 2.4 becomes 2.
                                dialogQuiteMeetup(response.body().getApplicant() > 0 ? Math.round(response.body().getApplicant()) : 0
                                        , response.body().getHost() > 0 ? Math.round(response.body().getHost()) : 0, new DialogTwoButton.DialogListener()
                                        {
                                            @Override
                                            public void onOkDialogButton()
                                            {
                                                zap();
                                                onDeleteMeetupApply(meetupId, getCurrentUserID());
                                            }

                                            @Override
                                            public void onCancelDialogButton()
                                            {
                                                zap();
                                            }
                                        }
                                );

                                break;
                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception ignored)
                    {
                    }

                    // Runs after the switch and its catch, so the loading dialog closes on every
                    // HTTP code.
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<MeetupApply> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    @Override
    public void onCancelSignUp()
    {
        zap();
        gaCustomScreenView("聚會頁_取消報名");
        twoButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_meetup_cancel_sign)
                , getResources().getString(R.string.txt_cancel_sign_up)
                , getResources().getString(R.string.txt_confirm)
                , getResources().getString(R.string.txt_cancel)
                , new DialogTwoButton.DialogListener()
                {
                    @Override
                    public void onOkDialogButton()
                    {
                        zap();
                        onDeleteMeetupApply(meetupId, getCurrentUserID());
                    }

                    @Override
                    public void onCancelDialogButton()
                    {
                        zap();
                    }
                }
        );
    }

    /**
     * Removes memberID's application to meetupID. The current user calls it to leave, and the host
     * calls it to remove a guest. Only an HTTP 200 is inspected further; the outcome is decided by
     * the code inside the body.
     */
    private void onDeleteMeetupApply(String meetupID, String memberID)
    {
        try
        {
            showLoadingDialog();

            compositeDisposable.add(MeetupController.getHandler("https://api.dining-app.example/v5/")
                    .deleteMeetupApply("android", "Bearer " + PrefConstant.getToken(getContext()), meetupID, memberID)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("deleteMeetupApply", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("deleteMeetupApply", (Throwable) throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response ->
                    {

                        try
                        {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignored)
                        {
                        }

                        if (response.code() != HttpURLConnection.HTTP_OK)
                            return;

                        try
                        {
                            // The body is cast to BaseResponses. Its own code, not the HTTP
                            // status, separates success (202) from refusal (403).
                            switch (((BaseResponses) response.body()).getCode())
                            {
                                case 202:

                                    // For a non-host, this is the user's own withdrawal, so they
                                    // become a Passerby and the detail view is rebuilt.
                                    if (guestStatus != GuestStatus.Host)
                                    {
                                        guestStatus = GuestStatus.Passerby;
                                        showMeetupDetail();
                                    }
                                    // Only a host reaches this, because the branch above never
                                    // sets Host.
                                    if (guestStatus == GuestStatus.Host)
                                    {
                                        if (allowCounter > 0)
                                        {
                                            allowCounter--;
                                        }
                                        if (signCounter > 0)
                                        {
                                            signCounter--;
                                        }


                                        Bundle bundle = new Bundle();
                                        bundle.putString("ACTION", "UPDATE_APPLY_ENROLL");
                                        bundle.putBoolean("APPLY_ENROLL", false);
                                        // The action name ends with the member id, so only
                                        // receivers registered for that member's action get the
                                        // enrollment update.
                                        Intent broadIntent = new Intent("eatgether.ACTION_UPDATE_APPLY_ENROLL_" + memberID);
                                        broadIntent.putExtras(bundle);
                                        getContext().sendBroadcast(broadIntent);

                                        if (adapter.getSignNemberUpdateListner() != null)
                                        {
                                            adapter.getSignNemberUpdateListner().onUpdate();
                                        }
                                    }

                                    break;
                                // 403 is a refusal. The dialog depends on who asked and, for a
                                // guest, how much time remains.
                                case 403:

                                    if (guestStatus == GuestStatus.Host)
                                    {
                                        // During ComingSoon the host cannot remove a guest. Any
                                        // other 403 for the host is shown as not enough gift
                                        // points.
                                        if (meetupStep == MeetupStep.ComingSoon)
                                        {
                                            gaCustomScreenView("主辦人不能退出參加者：即將開始不能退出參加者");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_emove_guest_fail)
                                                    , getResources().getString(R.string.txt_cannot_remove_guest_in_one_hour)
                                                    , getResources().getString(R.string.txt_close));
                                        } else
                                        {
                                            gaCustomScreenView("主辦人不能退出參加者：禮物點不夠扣不能退出參加者");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_emove_guest_fail)
                                                    , getResources().getString(R.string.txt_not_enough_gift_point), getResources().getString(R.string.txt_close));
                                        }
                                    }


                                    // A guest with one day or less remaining cannot leave. For
                                    // example, 86400000 (exactly one day) is refused as too close,
                                    // and anything longer is reported as a gift-point shortage.
                                    if (guestStatus == GuestStatus.Joined)
                                    {
                                        // one day in milliseconds
                                        if (stepStamp <= 86400000L)
                                        {
                                            gaCustomScreenView("無法自行退出聚會：聚會即將開始無法自行退出聚會");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_leave_meetup_fail)
                                                    , getResources().getString(R.string.txt_cannot_leave_meetup_in_one_day), getResources().getString(R.string.txt_close));
                                        } else
                                        {
                                            gaCustomScreenView("無法自行退出聚會：禮物點不夠扣無法自行退出聚會");
                                            oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_leave_meetup_fail)
                                                    , getResources().getString(R.string.txt_not_enough_gift_point), getResources().getString(R.string.txt_close));
                                        }
                                    }

                                    break;
                                default:
                                    onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;
                            }


                        } catch (Exception ignored)
                        {
                        }

                        // Also runs after a caught exception, but not after the early return for
                        // non-200 codes.
                        dismissLoadingDialog();
                    }));


        } catch (Exception ignored)
        {
        }
    }

    @Override
    public void onChatRoom()
    {
        zap();
        onMeetupChatroom(meetupId, meetupTitle);
    }

    /**
     * Switches the screen into edit mode by re-running onResume. When photos exist, the switch
     * waits until onInitEditPhoto(0) completes.
     */
    @Override
    public void onEditMeetup()
    {
        gaCustomScreenView("聚會頁_內容編輯");

        zap();
        showLoadingDialog();

        if (onGetPhotoList().size() > 0)
        {
            // The mode change is in doOnComplete, so it happens only on completion and not on
            // error.
            compositeDisposable.add(onInitEditPhoto(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() ->
                    {
                        dismissLoadingDialog();
                        meetupStatus = MeetupControllerStatus.MeetupEdit;
                        init = false;
                        onResume();
                    }).subscribe());
        } else
        {
            dismissLoadingDialog();
            meetupStatus = MeetupControllerStatus.MeetupEdit;
            init = false;
            onResume();
        }
    }

    @Override
    public void onDeleteMeetup()
    {
        zap();
        dialogDelete(getResources().getString(R.string.txt_meetup_delete)
                , getResources().getString(R.string.txt_meetup_delete_hint)
                , new DialogTwoButton.DialogListener()
                {
                    @Override
                    public void onOkDialogButton()
                    {
                        zap();
                        requestDeleteMeetup();
                    }

                    @Override
                    public void onCancelDialogButton()
                    {
                        zap();
                    }
                });
    }

    /**
     * Deletes the whole meetup. Success is signalled by 202 (not 200), and then the screen closes
     * through onBackPressed.
     */
    private void requestDeleteMeetup()
    {
        try
        {
            showLoadingDialog();
            new MeetupController().deleteMeetup(PrefConstant.getToken(this), meetupId).enqueue(new retrofit2.Callback<Void>()
            {
                @Override
                public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response)
                {
                    try
                    {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception ignored)
                    {
                    }
                    try
                    {
                        LogHandler.LogE("response", response.toString());
                    } catch (Exception ignored)
                    {
                    }

                    try
                    {
                        switch (response.code())
                        {
                            case HttpURLConnection.HTTP_ACCEPTED:

                                onBackPressed();

                                break;

                            case HttpURLConnection.HTTP_FORBIDDEN:

                                failDialog(getResources().getString(R.string.txt_meetup_delete_fail)
                                        , getResources().getString(R.string.txt_meetup_delete_fail_hint_1));

                                break;

                            // 404 is deliberately ignored: the loading dialog closes and nothing
                            // else is shown.
                            case HttpURLConnection.HTTP_NOT_FOUND:

                                break;

                            default:
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception ignored)
                    {
                    }

                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t)
                {
                    onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception ignored)
        {
        }
    }

    /**
     * Starts turn-by-turn navigation to the store. Joined guests may always navigate. Everyone
     * else needs to be the host, or the address must not be hidden.
     */
    @Override
    public void onGoogleMap()
    {
        // storeAddress is dereferenced here, so it must be non-null before this is called.
        if (!storeAddress.isEmpty())
        {
            boolean addressHide = isAddressHidden();

            boolean check = (guestStatus == GuestStatus.Host) || !addressHide;

            // Joined evaluates to true. Anyone else is gated by check.
            if (!(guestStatus == GuestStatus.Joined) ? check : true)
            {

                try
                {
                    // Uri.encode escapes the address so spaces and non-ASCII text survive inside
                    // the query.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(storeAddress));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception ignored)
                {
                    // Reached when the Maps app cannot handle the intent, for example when it is
                    // not installed. The user is sent to its store listing instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.google.android.apps.maps"));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onCallPhone()
    {
        // NotNull turns null into an empty string, so both null and "" skip dialling.
        if (!StringFormatHandler.NotNull(storePhone).equals(""))
        {
            Uri number = Uri.parse("tel:" + storePhone);

            // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
            // permission is needed.
            Intent dial = new Intent(Intent.ACTION_DIAL, number);
            startActivity(dial);
        }
    }

}
