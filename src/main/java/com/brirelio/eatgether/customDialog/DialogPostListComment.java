/*
 * Shows a post's comments in a sorted, paged list inside a dialog, and lets the user add, edit,
 * hide and delete comments through network requests. Paging state (nextToken, sort, limit, amount)
 * and compositeDisposable are shared with the inherited list dialog: onRequest loads one page, and
 * onRefresh resets the token and starts over. Each write request shows a loading dialog. On
 * success it updates the adapter and the counter and sets needRefreshDetail, so that dismiss asks
 * the Listener to reload the post. The adapter calls back here for replies, edits, hides and
 * deletes, and the input field reports text changes and keyboard back presses here.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.PostCommentAdapter;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.PostComments;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.SimpleSort;
import com.brirelio.eatgether.customView.BackListenerEditView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

public class DialogPostListComment extends DialogSortList implements PostCommentAdapter.AdapterListener, TextWatcher, BackListenerEditView.SoftKeyboardListener {
	private PostCommentAdapter adapter;
	private Listener listener;
	String postID = "";
	boolean isMyPost = false;

	/**
	 * Set after any successful add, edit, hide or delete, and read only in dismiss to decide
	 * whether the post detail must be reloaded.
	 */
	boolean needRefreshDetail = false;
	/**
	 * Most recent page load placed in compositeDisposable. It is kept so that onRefresh can remove
	 * it, which also disposes it, before a new first page is requested.
	 */
	private Disposable lastPageRequest;

	private InputMethodManager imm;

	public DialogPostListComment(Context context) {
		super(context);
		// Fetched once from the constructor's context and reused by dismissIMM and showIMM, which
		// both swallow any failure.
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		binding.vBottomInput.ivBtn.setOnClickListener(view -> {
			onPostComment();
		});
		binding.vBottomInput.etInput.setHint(R.string.txt_new_comment);
		binding.vBottomInput.etInput.addTextChangedListener(this);

        SDK_N_MRI_Handler.onEditTextCantInput(binding.getRoot().getContext(), binding.getRoot(), binding.vBottomInput.etInput, 1);
	}

	@Override
	public int getTopPaddingDP() {
		return 190;
	}

	@Override
	public void onInit() {
		onUpdateTop();
	}

	@Override
	public String getTtitleResource() {
		return getContext().getResources().getString(R.string.txt_post_comment_title);
	}

	@Override
	public int getIconResource() {
		return R.drawable.icon_comment;
	}

	@Override
	public String initCounterText() {
		// Counter label built from the inherited amount, e.g. amount 3 gives "3 " followed by the
		// comment string.
		return amount + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_comment);
	}

	@Override
	public String getScreenName() {
		// Besides returning the screen name, this sends an analytics event through
		// baseInterface.gaEvent on every call.
		Bundle bundle = new Bundle();
		bundle.putString("點擊", "故事留言頁");
		baseInterface.gaEvent("故事留言頁", bundle);
		return "故事留言頁";
	}

	@Override
	public void onCreateAdapter() {
		adapter = new PostCommentAdapter(binding.getRoot().getContext());
		// Only comment rows, normal or in edit mode, get offsets: 0 on top and 20 on the bottom,
		// left and right, each converted through PixelTransfer. Every other view type gets zero.
		// If looking up the view type throws, the exception is swallowed and outRect is left as it
		// was passed in.
		binding.rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				try {
					int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
					if (viewType == PostCommentAdapter.ITEM_COMMENT_MESSAGE || viewType == PostCommentAdapter.ITEM_COMMENT_MESSAGE_EDIT) {
						outRect.top = PixelTransfer.getInstance(view.getContext()).getPixel(0);
						outRect.bottom = PixelTransfer.getInstance(view.getContext()).getPixel(20);
						outRect.left = PixelTransfer.getInstance(view.getContext()).getPixel(20);
						outRect.right = PixelTransfer.getInstance(view.getContext()).getPixel(20);
					} else {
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

	/**
	 * The host supplies this through setListener; dismiss, onGuide and onPostComment call it
	 * directly, so it must be set before the dialog is used.
	 */
	public interface Listener {
		boolean isNotAllowThisFeature();

		void onRequestPostDetail();

		void onGuide();
	}

	public void setPostID(String postID) {
		this.postID = postID;
	}

	@Override
	public boolean isMyPost() {
		return isMyPost;
	}

	public void setMyPost(boolean myPost) {
		isMyPost = myPost;
	}

	@Override
	public boolean onThisCancelable() {
		return false;
	}

	@Override
	public void onGetReplayName(CommentRow commentRow) {
		// Appends a mention of the replied-to name. An empty field becomes "@Name ", while "hi"
		// becomes "hi @Name ", so a space always separates the mention from earlier text.
		String msg = binding.vBottomInput.etInput.getText().toString();
		if (msg.equals("")) {
			msg += ("@" + commentRow.getName() + " ");
		} else {
			msg = msg + " @" + commentRow.getName() + " ";
		}
		binding.vBottomInput.etInput.setText(msg);
	}

	@Override
	public void onGuide() {
		listener.onGuide();
	}

	@Override
	public void dismiss() {
		// The keyboard is hidden first. The post detail is reloaded only when something changed
		// while the dialog was open, and this happens before the base dismiss runs.
		dismissIMM(binding.vBottomInput.etInput);
		if (needRefreshDetail) {
			listener.onRequestPostDetail();
		}
		super.dismiss();
	}

	@Override
	public void onInvalidate() {
	}

	@Override
	public void onRefresh() {
		// Removing the pending page request from the composite also disposes it, so a late reply
		// cannot append to the fresh list. Clearing nextToken makes the next load start from the
		// first page.
		if (lastPageRequest != null) compositeDisposable.remove(lastPageRequest);
		nextToken = null;
		onInit();
		adapter.onProgress();
	}

	@Override
	public void onRequest() {
		try {

			// Fetches up to limit comments for postID in the current sort order, starting after
			// nextToken; a null token means the first page. The failure paths clear
			// compositeDisposable, which also disposes any other request still held in it; a
			// successful load removes only its own request.
			final Disposable[] pageRequest = new Disposable[1];
			compositeDisposable.add(lastPageRequest = pageRequest[0] = PostController.getHandler("https://api.service.example/v4.2/")
					.getPostCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), postID, sort == SimpleSort.asc ? "asc" : "desc", limit, nextToken)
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
							compositeDisposable.clear();
						} catch (Exception e) {
						}
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(next -> {
						LogHandler.LogE("raw", next.raw().toString());
						if (next.code() != 200) {
							compositeDisposable.clear();
							return;
						}

						if (next.body().getCode() != 200) {
							compositeDisposable.clear();
							return;
						}

						// A comment whose fields throw while its row is built is logged and
						// skipped, so a page can hold fewer rows than the server sent. The VIP
						// flag is true only when the display identity maps to
						// MemberDisplayStatus.Vip.
						ArrayList<CommentRow> rows = new ArrayList<>();
						if (!next.body().getBody().getLists().isEmpty()) {
							for (PostComments.Body.Comment comment : next.body().getBody().getLists()) {
								try {
									rows.add(new CommentRow(comment.getCommentID(),
											comment.getMember().getID(),
											comment.getMember().getAvatar(),
											StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()) == MemberDisplayStatus.Vip,
											StringFormatHandler.StringToMemberDisplayStatus(comment.getMember().getDisplayIdentity()),
											comment.getMember().getNickname(),
											comment.getCreatedAt().getTime(),
											comment.getMessage(),
											comment.getMember().getID().equals(baseInterface.getCurrentUserID())));
								} catch (Exception e) {
									LogHandler.LogE("exception", e);
								}
							}
						}
						// Reset first, so a reply with no readable token ends paging instead of
						// reusing the previous token.
						nextToken = null;
						try {
							nextToken = next.body().getBody().getNextToken();
						} catch (Exception e) {
							LogHandler.LogE("exception", e);
						}
						// The second argument tells the adapter whether another page exists, i.e.
						// whether the server returned a next token.
						adapter.updateComments(rows, nextToken != null);

						// amount takes the server's total count, not the number of rows on this
						// page.
						amount = next.body().getBody().getAmount();
						onUpdateTop();

						if (binding.vBottomInput.getRoot().getVisibility() != View.VISIBLE) {
							binding.vBottomInput.getRoot().setVisibility(View.VISIBLE);
						}
						// The sort toggle is wired only after a page has loaded successfully, and
						// it is set again on every later success.
						binding.vTop.vCounterContainer.setOnClickListener(view -> {
							changeSort();
						});
						// Only this page's own request is removed; other requests held in the
						// composite keep running.
						compositeDisposable.remove(pageRequest[0]);
					}));
		} catch (Exception e) {
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		try {
			// Colours the text red once it passes 250 characters, the same limit onPostComment
			// enforces. For example, 250 characters stay black and 251 turn red. The length counts
			// Java chars, so a character outside the Basic Multilingual Plane counts as two.
			int lengthWithSpecialCount = binding.vBottomInput.etInput.getText().toString().length();
			if (lengthWithSpecialCount <= 250 && lengthWithSpecialCount >= 0) {
				binding.vBottomInput.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
			} else {
				binding.vBottomInput.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_red));
			}
		} catch (Exception e) {
		}

	}

	@Override
	public void onSoftKeyboardBack(int v) {
		try {
			// A keyboard back press on the comment field closes the whole dialog, not just the
			// keyboard.
			if (v == binding.vBottomInput.etInput.getId()) {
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
		dismissIMM(binding.vBottomInput.etInput);

		String input = binding.vBottomInput.etInput.getText().toString().trim();
		// The field is cleared before any check, so text rejected by the checks below is not put
		// back. Checks run in order: empty after trim, permission from baseInterface, banned
		// words, the 250-char limit, then the Listener's feature gate.
		binding.vBottomInput.etInput.setText("");
		if (input.isEmpty()) {
			return;
		}

		if (!baseInterface.isAbleUseThis()) {
			return;
		}

		if (baseInterface.hasBanWord(input)) {
			return;
		}

		final String comment = input;
		if (comment.length() > 250) {
			return;
		}

		if (listener.isNotAllowThisFeature()) {
			return;
		}

		try {
			baseInterface.showLoadingDialog();

			JsonObject body = new JsonObject();
			body.addProperty("content", comment);
			// Sends the trimmed text as {"content": comment} to the post's comment endpoint, with
			// the stored token as a Bearer header.
			compositeDisposable.add(PostController.getHandler("https://api.service.example/v4.1/")
					.postPostCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), postID, body)
					.subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.doOnDispose(() -> {
						baseInterface.dismissLoadingDialog();
					})
					.doOnError(throwable -> {
						compositeDisposable.clear();
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(next -> {
						LogHandler.LogE("raw", next.raw().toString());
						if (next.code() != 200) {
							baseInterface.oneButtonDialog(R.drawable.alert,
									binding.getRoot().getContext().getResources().getString(R.string.input_fail),
									binding.getRoot().getContext().getResources().getString(R.string.txt_post_comment_fail_1),
									binding.getRoot().getContext().getResources().getString(R.string.txt_close));
							compositeDisposable.clear();
							return;
						}
						// The new comment is added locally from the current user's cached profile
						// and the id the server returned, not by reloading the page; the sort is
						// passed so the adapter can place it.
						adapter.addMyComments(new CommentRow(next.body().getBody().getCommentId(),
										baseInterface.getCurrentUserID(),
										baseInterface.onGetMyPhotoCache(),
										baseInterface.currentUserIsVip(),
										baseInterface.currentUserDisplayIdentity(),
										baseInterface.getCurrentUserName(),
										DateHandler.GMTSecToLocalSec(new Date().getTime()),
										comment, true),
								sort);

						// The counter is raised locally, so it can drift from the server's total
						// until the next page load resets amount.
						amount++;
						onUpdateTop();

						needRefreshDetail = true;

						baseInterface.dismissLoadingDialog();
						compositeDisposable.clear();
					}));
		} catch (Exception e) {

		}
	}

	@Override
	public void onUpdateComment(String commentID, String commentMessage) {
		try {
			if (commentMessage.isEmpty() || commentID.isEmpty()) {
				return;
			}
			if (baseInterface.hasBanWord(commentMessage)) {
				return;
			}
			baseInterface.showLoadingDialog();

			JsonObject body = new JsonObject();
			// An edit sends only the new content; empty ids or messages and banned words are
			// rejected before any request is made.
			body.addProperty("content", commentMessage);

			compositeDisposable.add(PostController.getHandler("https://api.service.example/v4.1/")
					.updatePostCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), postID, commentID, body)
					.subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.doOnDispose(() -> {
						baseInterface.dismissLoadingDialog();
					})
					.doOnError(throwable -> {
						compositeDisposable.clear();
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(next -> {
						LogHandler.LogE("raw", next.raw().toString());
						if (next.code() != 200) {
							baseInterface.oneButtonDialog(R.drawable.alert,
									binding.getRoot().getContext().getResources().getString(R.string.input_fail),
									binding.getRoot().getContext().getResources().getString(R.string.txt_post_comment_fail_2),
									binding.getRoot().getResources().getString(R.string.txt_close));
							compositeDisposable.clear();
							return;
						}

						adapter.updateComment(commentID, commentMessage);
						needRefreshDetail = true;

						baseInterface.dismissLoadingDialog();
						compositeDisposable.clear();
					}));
		} catch (Exception e) {
		}
	}

	@Override
	public void onHiddenComment(String commentID) {
		try {
			if (commentID.isEmpty()) {
				return;
			}
			baseInterface.showLoadingDialog();

			JsonObject body = new JsonObject();
			// Hiding is an update with isHidden set to true, not a delete, but locally it is
			// handled like a delete.
			body.addProperty("isHidden", true);

			compositeDisposable.add(PostController.getHandler("https://api.service.example/v4.1/")
					.updatePostCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), postID, commentID, body)
					.subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.doOnDispose(() -> {
						baseInterface.dismissLoadingDialog();
					})
					.doOnError(throwable -> {
						compositeDisposable.clear();
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(next -> {
						LogHandler.LogE("raw", next.raw().toString());
						// Both 200 and 202 count as success; any other status shows the failure
						// dialog and clears all pending requests.
						if (next.code() != 200 && next.code() != 202) {
							baseInterface.oneButtonDialog(R.drawable.alert,
									binding.getRoot().getContext().getResources().getString(R.string.input_fail),
									binding.getRoot().getContext().getResources().getString(R.string.txt_post_comment_fail_3),
									binding.getRoot().getContext().getResources().getString(R.string.txt_close));
							compositeDisposable.clear();
							return;
						}

						if (next.code() == 200 || next.code() == 202) {
							adapter.removeComment(commentID);
						}
						// amount is lowered only while positive, so the counter never goes below
						// zero, e.g. 1 becomes 0 and 0 stays 0.
						if (amount > 0) {
							amount--;
						}
						onUpdateTop();

						needRefreshDetail = true;

						baseInterface.dismissLoadingDialog();
						compositeDisposable.clear();
					}));
		} catch (Exception e) {
		}
	}

	@Override
	public void onDeleteComment(String commentID) {
		try {
			if (commentID.isEmpty()) {
				return;
			}
			baseInterface.showLoadingDialog();

			// The delete body carries the id inside an array under "ID", i.e. {"ID": [commentID]},
			// so one call removes exactly one comment here.
			JsonArray ids = new JsonArray();
			ids.add(commentID);
			JsonObject body = new JsonObject();
			body.add("ID", ids);

			compositeDisposable.add(PostController.getHandler("https://api.service.example/v4.1/")
					.deletePostCommentRx3("android", "Bearer " + PrefConstant.getToken(getContext()), postID, body)
					.subscribeOn(Schedulers.io())
					.unsubscribeOn(Schedulers.io())
					.doOnDispose(() -> {
						baseInterface.dismissLoadingDialog();
					})
					.doOnError(throwable -> {
						compositeDisposable.clear();
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(next -> {
						LogHandler.LogE("raw", next.raw().toString());
						if (next.code() != 200 && next.code() != 202) {
							baseInterface.oneButtonDialog(R.drawable.alert,
									binding.getRoot().getContext().getResources().getString(R.string.input_fail),
									binding.getRoot().getContext().getResources().getString(R.string.txt_post_comment_fail_4),
									binding.getRoot().getContext().getResources().getString(R.string.txt_close));
							compositeDisposable.clear();
							return;
						}

						if (next.code() == 200 || next.code() == 202) {
							adapter.removeComment(commentID);
						}
						if (amount > 0) {
							// As with hiding, the counter stops at zero and the adapter drops the
							// row by id.
							amount--;
						}
						onUpdateTop();

						needRefreshDetail = true;

						baseInterface.dismissLoadingDialog();
						compositeDisposable.clear();
					}));
		} catch (Exception e) {
		}
	}
}
