/*
 * Shows a meetup's comments in a sortable, paged dialog, with an input bar to post new comments
 * and adapter callbacks to edit, hide, delete or report. onRefresh resets the page token and calls
 * onInit and adapter.onProgress; onRequest fetches one page with the current sort, limit and
 * nextToken, then fills the adapter and updates the counter. Post, edit, hide and delete each send
 * their own request on the shared compositeDisposable and patch the adapter and amount locally
 * rather than reloading. Those actions can set needRefreshDetail, which makes dismiss() ask the
 * Listener to redisplay the meetup detail.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.adapter.MeetupCommentAdapter;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.MeetupComments;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customEnum.SimpleSort;
import com.brirelio.eatgether.customView.BackListenerEditView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as the adapter's callback target, the text watcher for the input field and the
 * keyboard-back listener of the custom edit view, so all three event sources lead back into this
 * dialog.
 */
public class DialogMeetupListComment extends DialogSortList
        implements MeetupCommentAdapter.AdapterListener, TextWatcher, BackListenerEditView.SoftKeyboardListener {
    /**
     * Taken from the context in the constructor and used by dismissIMM and showIMM; both swallow
     * any exception, so a failed keyboard call does nothing.
     */
    private InputMethodManager imm;
    private Listener listener;
    private MeetupCommentAdapter adapter;
    /**
     * Goes into every request path, so setMeetupID has to be called before the first page loads or
     * a comment is posted; until then it is empty.
     */
    String meetupID = "";
    /**
     * Returned to the adapter through getGuestStatus; stays None unless setGuestStatus is called.
     */
    GuestStatus guestStatus = GuestStatus.None;
    /**
     * Set by post, edit, hide or delete responses. dismiss() then calls
     * listener.showMeetupDetail(), so a listener must be set before any of those actions run.
     */
    boolean needRefreshDetail = false;
    /**
     * Holds only the latest page request, so onRefresh can remove it from compositeDisposable
     * before a new first page is requested.
     */
    private Disposable pageRequest;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public DialogMeetupListComment(Context context) {
        super(context);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // Sending is triggered only by the button; typing and keyboard actions never post.
        binding.vBottomInput.ivBtn.setOnClickListener(view -> {
            onPostComment();
        });
        binding.vBottomInput.etInput.setHint(R.string.txt_new_comment);
        binding.vBottomInput.etInput.addTextChangedListener(this);
        // Runs after the text watcher is attached, against the same input field.
        SDK_N_MRI_Handler.onEditTextCantInput(binding.getRoot().getContext(), binding.getRoot(), binding.vBottomInput.etInput, 1);
    }

    @Override
    public void onInit() {
        onUpdateTop();
    }

    @Override
    public String getTtitleResource() {
        return getContext().getResources().getString(R.string.txt_meetups_comment_title);
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_comment;
    }

    @Override
    public String initCounterText() {
        // Combines the count from the base class with a localized word, e.g. amount 3 gives "3 "
        // followed by the comment string.
        return amount + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_comment);
    }

    @Override
    public String getScreenName() {
        // An analytics event is logged on every call, not only when the screen opens, and the same
        // label is returned as the screen name.
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "聚會留言頁");
        baseInterface.gaEvent("聚會留言頁", bundle);

        return "聚會留言頁";
    }

    @Override
    public boolean onThisCancelable() {
        return false;
    }

    @Override
    public int getTopPaddingDP() {
        return 190;
    }

    @Override
    public void onCreateAdapter() {
        // The adapter is created before it is attached and before this dialog registers as its
        // listener, so no row can call back into a null adapter reference.
        adapter = new MeetupCommentAdapter(binding.getRoot().getContext());
        binding.rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                try {
                    // Looks up the view type by adapter position; if that lookup throws, the catch
                    // below leaves the offsets unchanged.
                    int type = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                    // only comment rows get spacing
                    if (type == MeetupCommentAdapter.ITEM_COMMENT_MESSAGE || type == MeetupCommentAdapter.ITEM_COMMENT_MESSAGE_EDIT) {
                        // Comment rows get 20-unit bottom and side margins with no top margin, so
                        // consecutive comments are spaced only by the bottom gap.
                        outRect.top = PixelTransfer.getInstance(view.getContext()).getPixel(0);
                        outRect.bottom = PixelTransfer.getInstance(view.getContext()).getPixel(20);
                        outRect.left = PixelTransfer.getInstance(view.getContext()).getPixel(20);
                        outRect.right = PixelTransfer.getInstance(view.getContext()).getPixel(20);
                    } else {
                        // All other row types are reset to zero so they sit flush with no margins.
                        outRect.top = 0;
                        outRect.bottom = 0;
                        outRect.left = 0;
                        outRect.right = 0;
                    }
                } catch (Exception e) {
                }
            }
        });
        binding.rvContainer.setAdapter(adapter);
        adapter.setAdapterListener(this);
    }

    public void setMeetupID(String meetupID) {
        this.meetupID = meetupID;
    }

    public void setGuestStatus(GuestStatus guestStatus) {
        this.guestStatus = guestStatus;
    }

    @Override
    public void onInvalidate() {

    }

    @Override
    public void onGetReplayName(CommentRow comment) {
        // Adds a mention of the tapped comment's author to the input: an empty field becomes "@Sam
        // " and "hi" becomes "hi @Sam ", with a trailing space so the user can keep typing.
        String text = binding.vBottomInput.etInput.getText().toString();
        text = text.equals("") ? "@" + comment.getName() + " " : text + " @" + comment.getName() + " ";
        binding.vBottomInput.etInput.setText(text);
    }

    @Override
    public GuestStatus getGuestStatus() {
        return guestStatus;
    }

    @Override
    public void onGuide() {
        try {
            // Opens the report screen for the whole meetup, passing meetupID as the target and
            // Meetup as the report type; a failure to start it is silently ignored.
            Intent reportView = new Intent(binding.getRoot().getContext(), ReportActivity.class);
            reportView.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle bundle = new Bundle();
            bundle.putString("Target", meetupID);
            bundle.putSerializable("ReportType", ReportType.Meetup);
            reportView.putExtras(bundle);
            binding.getRoot().getContext().startActivity(reportView);
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the view still has a window token, and the detail listener
        // runs before the base dismissal; if needRefreshDetail is true and no listener was set,
        // this call throws.
        dismissIMM(binding.vBottomInput.etInput);
        if (needRefreshDetail)
            listener.showMeetupDetail();
        super.dismiss();
    }

    //------------------------------------------------------------------------------------------------------
    // HTTP Area
    //------------------------------------------------------------------------------------------------------

    @Override
    public void onRefresh() {
        // remove() on a CompositeDisposable also disposes the request, so a page still loading
        // cannot write old rows after the reset.
        if (pageRequest != null) compositeDisposable.remove(pageRequest);
        // Clearing the token makes the next onRequest ask for the first page again.
        nextToken = null;
        onInit();
        adapter.onProgress();
    }

    @Override
    public void onRequest() {
        try {
            // A one-element array lets the subscribe lambda reach its own Disposable, which only
            // exists once subscribe returns and the assignment completes.
            final Disposable[] request = new Disposable[1];
            // Sort is sent as "asc" only when sort equals SimpleSort.asc and "desc" otherwise;
            // nextToken is null for the first page.
            compositeDisposable.add(pageRequest = request[0] = MeetupController.getHandler("https://api.meetup-service.example/v4.1/").getMeetupCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupID, sort == SimpleSort.asc ? "asc" : "desc", limit, nextToken)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        try {
                            // clear() disposes every request in the container, so a page error
                            // also cancels any post, edit, hide or delete still in flight.
                            compositeDisposable.clear();
                        } catch (Exception e) {
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        LogHandler.LogE("聚會留言", "raw : " + response.raw().toString());

                        // delete() takes the finished request out of the container without
                        // disposing it; both an HTTP status other than 200 and a body code other
                        // than 200 return early and leave the adapter and counter unchanged.
                        if (response.code() != 200) {
                            compositeDisposable.delete(request[0]);
                            return;
                        }

                        if (response.body().getCode() != 200) {
                            compositeDisposable.delete(request[0]);
                            return;
                        }

                        ArrayList<CommentRow> rows = new ArrayList<>();
                        if (!response.body().getBody().getLists().isEmpty()) {
                            for (MeetupComments.Body.Comment c : response.body().getBody().getLists()) {
                                try {
                                    // A comment whose fields throw while being converted is logged
                                    // and skipped, so one bad entry does not drop the rest of the
                                    // page.
                                    rows.add(new CommentRow(
                                            c.getCommentID(),
                                            c.getMember().getID(),
                                            c.getMember().getAvatar(),
                                            StringFormatHandler.StringToMemberDisplayStatus(c.getMember().getDisplayIdentity()) == MemberDisplayStatus.Vip,
                                            StringFormatHandler.StringToMemberDisplayStatus(c.getMember().getDisplayIdentity()),
                                            c.getMember().getNickname(),
                                            c.getCreatedAt().getTime(),
                                            c.getMessage(),
                                            c.getMember().getID().equals(baseInterface.getCurrentUserID())));
                                } catch (Exception e) {
                                    LogHandler.LogE("聚會留言", e);
                                }
                            }
                        }

                        // Reset first so that a missing or failing token read leaves null, which
                        // tells the adapter that no further page follows.
                        nextToken = null;
                        try {
                            nextToken = response.body().getBody().getNextToken();
                        } catch (Exception e) {
                            LogHandler.LogE("聚會留言", e);
                        }

                        // The second argument is true only when the server returned a next token.
                        adapter.updateComments(rows, nextToken != null);
                        // The server total replaces the local count, undoing any drift from
                        // earlier local increments and decrements.
                        amount = response.body().getBody().getAmount();
                        onUpdateTop();

                        // The input bar becomes visible only after the first successful page load.
                        if (binding.vBottomInput.getRoot().getVisibility() != View.VISIBLE)
                            binding.vBottomInput.getRoot().setVisibility(View.VISIBLE);

                        // The sort toggle on the counter is enabled only after a successful load,
                        // and it is set again on every page.
                        binding.vTop.vCounterContainer.setOnClickListener(view -> {
                            changeSort();
                        });
                        compositeDisposable.delete(request[0]);
                    }));
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // Reads the field itself, not the Editable passed in, so programmatic setText calls
            // are also checked.
            int inputLength = binding.vBottomInput.etInput.getText().toString().length();
            // Text over 250 characters turns red as a warning, matching the 250 limit in
            // onPostComment; 251 characters shows red and 250 shows black. The text is not cut
            // off.
            if (inputLength > 250 || inputLength < 0) {
                binding.vBottomInput.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_red));
            } else
                binding.vBottomInput.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
        } catch (Exception e) {
        }
    }

    @Override
    public void onSoftKeyboardBack(int id) {
        try {
            // Only the comment input's back key closes the dialog; back events from other views
            // with this listener are ignored.
            if (id == binding.vBottomInput.etInput.getId()) {
                dismissIMM(binding.vBottomInput.etInput);
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    private void onPostComment() {
        // The field is cleared before validation, so text that fails a check below is discarded
        // and never sent.
        dismissIMM(binding.vBottomInput.etInput);
        String message = binding.vBottomInput.etInput.getText().toString().trim();
        binding.vBottomInput.etInput.setText("");
        // A message is sent only if it is not empty after trimming, the user is allowed to act, it
        // has no banned word and it is at most 250 characters; 250 is accepted and 251 is dropped
        // silently.
        if (!message.equals("") && baseInterface.isAbleUseThis() && !baseInterface.hasBanWord(message) && message.length() <= 250) {
            try {
                baseInterface.showLoadingDialog();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("message", message);
                compositeDisposable.add(MeetupController.getHandler("https://api.meetup-service.example/v4.0/").postMeetupCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupID, jsonObject)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> baseInterface.dismissLoadingDialog())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            LogHandler.LogE("聚會留言", "raw : " + response.raw().toString());
                            // A 418 status shows the discontinued-meetup alert, then the status
                            // check below also stops processing because 418 is not 200.
                            if (response.code() == 418) {
                                baseInterface.gaCustomScreenView("不能留言：下架聚會不能留言");
                                baseInterface.oneButtonDialog(R.drawable.alert,
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_disable_comment),
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_close));
                            }

                            if (response.code() != 200) {
                                compositeDisposable.clear();
                                return;
                            }

                            // On success the new row is built locally from the current user's
                            // cached profile and the server's new comment id, and placed according
                            // to the current sort, so no page reload is needed.
                            adapter.addMyComments(new CommentRow(
                                    response.body().getMeetupCommentID(),
                                    baseInterface.getCurrentUserID(),
                                    baseInterface.onGetMyPhotoCache(),
                                    baseInterface.currentUserIsVip(),
                                    baseInterface.currentUserDisplayIdentity(),
                                    baseInterface.getCurrentUserName(),
                                    DateHandler.GMTSecToLocalSec(new Date().getTime()),
                                    message,
                                    true), sort);
                            // The count is raised locally to match the inserted row; the next page
                            // load replaces it with the server total.
                            amount += 1;
                            onUpdateTop();
                            needRefreshDetail = true;
                            baseInterface.dismissLoadingDialog();

                            compositeDisposable.clear();
                        }));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onUpdateComment(String commentID, String content) {
        try {

            // An edit is sent only when both id and text are non-empty and the text has no banned
            // word; unlike posting, the 250-character limit is not checked here.
            if (!content.isEmpty() && !commentID.isEmpty() && !baseInterface.hasBanWord(content)) {
                baseInterface.showLoadingDialog();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("message", content);

                compositeDisposable.add(MeetupController.getHandler("https://api.meetup-service.example/v4.0/").patchMeetupCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), commentID, jsonObject)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> baseInterface.dismissLoadingDialog())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            LogHandler.LogE("聚會留言", "raw : " + response.raw().toString());
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                            }


                            if (response.code() == 418) {
                                baseInterface.gaCustomScreenView("不能在下架聚會更新留言");
                                baseInterface.oneButtonDialog(R.drawable.alert,
                                        binding.getRoot().getResources().getString(R.string.txt_meetup_discontinued_1),
                                        binding.getRoot().getResources().getString(R.string.txt_disable_comment),
                                        binding.getRoot().getResources().getString(R.string.txt_close));
                            }
                            // Both 200 and 202 count as success; the row's text is replaced in
                            // place.
                            if (response.code() == 200 || response.code() == 202)
                                adapter.updateComment(commentID, content);
                            // Set for every response that reaches this handler, whatever its
                            // status, so closing the dialog will refresh the detail view.
                            needRefreshDetail = true;
                            baseInterface.dismissLoadingDialog();
                            compositeDisposable.clear();
                        }));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onHiddenComment(String commentID) {
        try {
            if (!commentID.isEmpty()) {
                baseInterface.showLoadingDialog();

                compositeDisposable.add(MeetupController.getHandler("https://api.meetup-service.example/v4.0/").putMeetupCommentHideRx3("android", "Bearer " + PrefConstant.getToken(getContext()), commentID)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> baseInterface.dismissLoadingDialog())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            LogHandler.LogE("聚會留言", "raw : " + response.raw().toString());
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                            }


                            if (response.code() == 418) {
                                baseInterface.gaCustomScreenView("不能在下架聚會隱藏留言");
                                baseInterface.oneButtonDialog(R.drawable.alert,
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_disable_comment),
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_close));
                            }

                            // On 200 or 202 the row is removed and the count goes down, floored at
                            // zero, so an amount of 0 stays 0.
                            if (response.code() == 200 || response.code() == 202) {
                                adapter.removeComment(commentID);
                                if (amount > 0) --amount;
                            }
                            onUpdateTop();
                            // As with edits, the refresh flag is set for any status, including
                            // failures and 418.
                            needRefreshDetail = true;
                            baseInterface.dismissLoadingDialog();
                            compositeDisposable.clear();
                        }));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDeleteComment(String commentID) {
        try {

            if (!commentID.isEmpty()) {
                baseInterface.showLoadingDialog();


                compositeDisposable.add(MeetupController.getHandler("https://api.meetup-service.example/v4.0/").deleteMeetupCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), commentID)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> baseInterface.dismissLoadingDialog())
                        .doOnError(throwable -> compositeDisposable.clear())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            LogHandler.LogE("聚會留言", "raw : " + response.raw().toString());
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                            }


                            if (response.code() == 418) {
                                baseInterface.gaCustomScreenView("不能在下架聚會刪除留言");
                                baseInterface.oneButtonDialog(R.drawable.alert,
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_discontinued_1),
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_disable_comment),
                                        binding.getRoot().getContext().getResources().getString(R.string.txt_close));
                            }

                            // Unlike hiding, deletion sets the refresh flag only when the status
                            // is 200 or 202.
                            if (response.code() == 200 || response.code() == 202) {
                                adapter.removeComment(commentID);
                                if (amount > 0) --amount;
                                needRefreshDetail = true;
                            }
                            // The counter is redrawn for every status, so a failed delete redraws
                            // the unchanged amount.
                            onUpdateTop();
                            baseInterface.dismissLoadingDialog();
                            compositeDisposable.clear();
                        }));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Implemented by the host so the meetup detail can be redisplayed when the dialog closes after
     * a change; it must be set through setListener before any change that sets needRefreshDetail.
     */
    public interface Listener {
        void showMeetupDetail();

    }
}
