/*
 * Shows a full-screen dialog listing the participants of one meetup. The list is fetched with
 * Retrofit and handed to a ParticipantsAdapter inside a RecyclerView. Callers construct it, call
 * setListener, then initDialog to build the Dialog, adapter and layout manager, and only then call
 * show. Both show and InitDialog read adapter and listener without null checks. Showing and
 * dismissing are timed visibility steps posted on the root view: the background fades in, then the
 * panel slides up from the bottom edge, and dismissal runs the same steps in reverse before
 * closing the window. The class also answers the adapter's questions about list size, visible
 * positions and scroll locking.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.ParticipantsAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.Participants;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogParticipants implements ParticipantsAdapter.AdapterListener {

    /**
     * Supplies the host's BaseInterface and Context. show uses getContext for the auth token and
     * InitDialog uses it to build the layout manager, so a listener must be set before initDialog.
     */
    public interface DialogListener {

        BaseInterface getBaseInterface();
        Context getContext();

        void zap();
    }

    DialogBlurBgBlackView ivBg;
    RecyclerView rvList;
    LinearLayout llDialog;
    LinearLayout llPanel;
    private View view;

    private LayoutTransition fadeTransition;
    private LayoutTransition inoutTransition;

    DialogListener listener;

    LayoutInflater inflater;

    public Dialog dialog;

    LinearLayoutManager rvManager;

    ParticipantsAdapter adapter;

    PixelTransfer pixelTransfer;

    DisplayMetrics metrics;

    /**
     * Starts true, so the list scrolls until the adapter calls setCanScroll(false).
     */
    boolean canScroll = true;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Searches the dialog's window, so it works only after initDialog has created the dialog and
     * attached the layout with setContentView.
     */
    public View findView(@IdRes int viewId) {
        return getDialog().getWindow().findViewById(viewId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public DialogParticipants(Context context) {
        super();
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        view = inflater.inflate(R.layout.dialog_recycle_view, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        ivBg = view.findViewById(R.id.ivBg);
        llDialog = view.findViewById(R.id.llDialog);
        rvList = view.findViewById(R.id.rvList);
        llPanel = view.findViewById(R.id.llPanel);

        // Fixes the panel height to the screen height in pixels, for example 2340 on a 1080×2340
        // display, instead of letting it size to its contents.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = metrics.heightPixels;
        llPanel.setLayoutParams(params);

        // A tap on the background starts the animated dismiss. The empty handler makes llDialog
        // clickable, so taps on it are handled there and are not passed to views beneath it.
        ivBg.setOnClickListener(view -> dismiss());
        llDialog.setOnClickListener(view -> {

        });

        // 設置轉場
        fadeTransition = new LayoutTransition();
        // llBg keeps LayoutTransition's default fade animators, shortened to 300 ms.
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The animators get a null target because LayoutTransition sets each animating child as
        // the target. APPEARING slides a child up from one screen height below into place, and
        // DISAPPEARING slides it back down the same distance, each over 300 ms.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0f);
        appearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(null, "translationY", 0f, metrics.heightPixels);
        disappearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);

        RelativeLayout llBg = view.findViewById(R.id.llBg);
        LinearLayout llDialog = view.findViewById(R.id.llDialog);
        // Both containers animate a child whenever its visibility changes, and the delayed steps
        // in dismiss and onShow depend on this.
        llBg.setLayoutTransition(fadeTransition);
        llDialog.setLayoutTransition(inoutTransition);
    }

    /**
     * Requires initDialog first, because adapter is dereferenced outside any try and a null
     * adapter throws to the caller. The method resets the list, shows the dialog and then requests
     * participants asynchronously. The adapter is filled later, in the Retrofit callback.
     */
    public void show(String meetupID, Bitmap bg) {

        adapter.onInitList();

        try {
            // A failure to set the background bitmap is ignored, so the dialog still opens.
            ivBg.setImageBitmap(bg);
        } catch (Exception e) {
        }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }

        // An exception while building or enqueuing the request is swallowed, and no adapter update
        // follows.
        try {

            MeetupController controller = new MeetupController();
            Call<Participants> call = controller.getMeetupParticipants(PrefConstant.getToken(listener.getContext()), meetupID);

            call.enqueue(new Callback<Participants>() {
                @Override
                public void onResponse(Call<Participants> call, Response<Participants> response) {

                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {

                    }

                    // Any exception in this block is logged. The adapter then gets no
                    // addAppliedGuest call for this request.
                    try {

                        // A 200 fills the list and a 404 is treated as a meetup with no
                        // participants. Every other code goes to the host's common response
                        // handler.
                        switch (response.code()) {
                            case 200:

                                ArrayList<UserRow> users = new ArrayList<>();

                                // A null body or participants array gives the same result as an empty one.
                                if (response.body() != null && response.body().getParticipants() != null) {
                                    // Each member becomes one UserRow. The vip, pro and staff
                                    // flags are set only when identity is present; otherwise they
                                    // keep UserRow's defaults. Comment, attended and date always
                                    // get blank values.
                                    for (Participants.Member user : response.body().getParticipants()) {

                                        UserRow row = new UserRow();
                                        row.setImageUrl(StringFormatHandler.combinationAvatarUrl(user.getId(), user.getAvatar()));
                                        row.setMemberId(user.getId());
                                        row.setName(user.getNickname());
                                        if (user.getIdentity() != null) {
                                            row.setVip(user.getIdentity().getVip());
                                            row.setPro(user.getIdentity().getPro());
                                            row.setStaff(user.getIdentity().getStaff());
                                        }
                                        row.setPopularity(user.getPopularity());
                                        row.setCity(user.getCity());
                                        row.setAge(user.getAge());
                                        row.setDonate(user.getPoints());
                                        row.setMemberDisplayStatus(StringFormatHandler.StringToMemberDisplayStatus(user.getDisplayIdentity()));
                                        row.setComment("");
                                        row.setAttended(false);
                                        row.setDate("");

                                        users.add(row);
                                    }
                                }

                                // The count is passed with the array. For example, three members
                                // give addAppliedGuest(3, rows) with a rows array of length 3,
                                // while zero members use the single-argument form.
                                if (users.size() > 0) {

                                    UserRow[] rows = new UserRow[users.size()];
                                    users.toArray(rows);
                                    adapter.addAppliedGuest(users.size(), rows);
                                } else {
                                    adapter.addAppliedGuest(0);
                                }
                                break;
                            case 404:
                                adapter.addAppliedGuest(0);
                                break;
                            default:
                                listener.getBaseInterface().onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;
                        }

                    } catch (Exception e) {
                        LogHandler.LogE("參加者列表", e.toString());
                    }
                }

                @Override
                public void onFailure(Call<Participants> call, Throwable t) {
                    // Network or conversion failures go to the host along with the request URL,
                    // and the adapter is not updated.
                    listener.getBaseInterface().onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Also serves as the adapter's dismiss callback. The exit runs in three queued steps. The
     * panel is hidden at once, starting its 300 ms slide down. The background is hidden at 310 ms,
     * once the slide is over, and fades for 300 ms. The window closes at 300 + 310 = 610 ms.
     * Closing any earlier would cut the animations short.
     */
    @Override
    public void dismiss() {

        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    llPanel.setVisibility(View.GONE);
                }
            });

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 300 + 10);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        dialog.dismiss();

                    } catch (Exception e) {

                    }
                }
            }, 300 + (300 + 10));
        } catch (Exception e) {

        }
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getBoxHeight() {
        return rvList.getHeight();
    }

    @Override
    public float getUsingHeight() {

        int usingHeight = 0;
        try {
            for (int i = 0; i < rvList.getLayoutManager().getChildCount(); i++) {
                usingHeight += rvList.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception e) {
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
            rvList.smoothScrollToPosition(position);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the index of the last fully visible row, or RecyclerView.NO_POSITION (-1) when no
     * row is fully visible. The cast relies on InitDialog installing a LinearLayoutManager.
     */
    @Override
    public int getLastPosition() {
        return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    /**
     * Returns the index of the first fully visible row, or -1 when none is fully visible, and uses
     * the same LinearLayoutManager cast.
     */
    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public Context getContext() {
        return listener.getContext();
    }

    /**
     * Passes a screen name to gaCustomScreenView only when the context implements BaseInterface.
     * Any other context makes the cast fail silently, and the dialog is still built.
     */
    public InitDialog initDialog(Context context) {

        try {
            BaseInterface baseInterface = (BaseInterface) context;
            baseInterface.gaCustomScreenView("聚會頁_參加者列表");
        } catch (Exception e) {
        }
        return new InitDialog(context);
    }

    public class InitDialog {

        /**
         * Sets dialog, adapter and rvManager on the outer instance, so calling initDialog again
         * replaces them. It reads listener.getBaseInterface() without a null check, so setListener
         * must be called first.
         */
        private InitDialog(Context context) {

            // onCreate stretches the window to full width and height, so the layout covers the
            // whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };

            // Reverses dismiss. The background appears at 50 ms and the panel at 360 ms, after the
            // 300 ms background fade has finished, so the slide up starts over a covered screen.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 350 + 10);

                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(true);

            // 設置內容
            adapter = new ParticipantsAdapter(context);
            adapter.setListener(DialogParticipants.this);

            adapter.setBaseInterface(listener.getBaseInterface());

            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            rvList.setHasFixedSize(true);
            // canScrollVertically returns the live canScroll value, which lets the adapter freeze
            // vertical scrolling. getContext here resolves through listener.
            rvManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            rvManager.setAutoMeasureEnabled(true);
            rvManager.setOrientation(RecyclerView.VERTICAL);
            rvList.setLayoutManager(rvManager);
            rvList.setAdapter(adapter);
        }
    }
}
