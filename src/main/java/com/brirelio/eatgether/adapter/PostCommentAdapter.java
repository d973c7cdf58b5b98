/*
 * Displays a post's comments in a RecyclerView: a top spacer row, the comment rows, and a loading
 * row at the end that asks for the next page when it is bound. onProgress resets everything and
 * seeds the spacer and loading rows; the loading row's bind calls listener.onRequest, and the
 * caller's updateComments then replaces the loading row with new, de-duplicated comments and adds
 * a new loading row while pageFin is true. Each ThisItem carries its own view type, so switching a
 * comment's type between ITEM_COMMENT_MESSAGE and ITEM_COMMENT_MESSAGE_EDIT and notifying the row
 * swaps it between display and inline-edit holders. The commentEditListener field holds the one
 * open edit holder, so cancel and reply taps reach it.
 */
package com.brirelio.eatgether.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.SimpleSort;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.CommentEditInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.databinding.ItemCommonCommentBinding;
import com.brirelio.eatgether.databinding.ItemCommonCommentInnerEditBinding;
import com.brirelio.eatgether.databinding.ItemProgressDotBinding;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.brirelio.eatgether.util.UriLinkHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.regex.Pattern;

/**
 * Every list change goes through itemList and is then reported to RecyclerView by a notify call,
 * so the two must stay in step; most entry points swallow exceptions so a bad index or missing
 * listener leaves the list unchanged rather than crashing.
 */
public class PostCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types stored in ThisItem.itemType; onCreateViewHolder and onBindViewHolder switch on
     * them to pick the holder class.
     */
    public final static int ITEM_COMMENT_MESSAGE_GOT_MORE = 13;
    public final static int ITEM_COMMENT_MESSAGE = 14;
    public final static int ITEM_COMMENT_MESSAGE_EDIT = 15;

    /**
     * Negative flag rows: attaching a ZOOM_TOP_SHOW row calls listener.flagIn and detaching a
     * ZOOM_TOP_DISMISS row calls listener.flagOut.
     */
    public final static int ITEM_ZOOM_TOP_SHOW = -5;
    public final static int ITEM_ZOOM_TOP_DISMISS = -6;

    /**
     * Reference time in milliseconds taken in onProgress; every comment's relative time is
     * measured against it, so all rows stay consistent until the next reload.
     */
    long stampCache;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Ids of comments already in itemList; updateComments and addMyComments skip ids found here,
     * so a comment returned by two pages or also added locally appears once.
     */
    HashSet<String> commentIdrecord = new HashSet<>();
    InputMethodManager imm;

    PostCommentAdapter.AdapterListener listener = null;
    /**
     * Set by MeetupCommentEditViewHolder.bindView to the holder being edited and reset to null by
     * onDismissEdit and updateComment; while non-null, reply taps append a mention to that editor
     * instead of starting a new reply.
     */
    CommentEditInterface commentEditListener = null;

    /**
     * Callbacks the host must supply; flagIn, flagOut and setCanScroll come from the extended
     * interfaces, and listener must be set before onProgress, which calls it directly.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {
        void onRequest();

        void onRefresh();

        void onGetReplayName(CommentRow commentRow);

        boolean isMyPost();

        void onHiddenComment(String commentID);

        void onUpdateComment(String commentID, String message);

        void onDeleteComment(String commentID);

        int getTopPaddingDP();

        void onGuide();

        BaseInterface getBaseInterface();

        Bitmap getScreenShot();
    }

    public void setAdapterListener(PostCommentAdapter.AdapterListener eventListener) {
        this.listener = eventListener;
    }

    public CommentEditInterface getCommentEditListener(){return commentEditListener;}


    /**
     * Only caches display helpers and the keyboard service; the list stays empty until onProgress
     * seeds it.
     */
    public PostCommentAdapter(Context con) {
        metrics = con.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(con);
        itemList = new RangeRemoveSupport<>();
        imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Notifies the removal before actually removing, then marks every position from there to the
     * end as changed so bound positions refresh; any failure is ignored.
     */
    public void removeItem(int position) {
        try {
            notifyItemRemoved(position);
            itemList.remove(position);
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Closes the open inline editor, if any, through the same path as its cancel button.
     */
    public void cacnelEditComment() {
        if (commentEditListener != null)
            commentEditListener.onDismissEdit();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // The spacer added by onProgress is a ZOOM_TOP_SHOW row, so the host gets flagIn
            // whenever the top of the list scrolls into view.
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_SHOW)
                listener.flagIn();
        } catch (Exception e) {
        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // Stops any running animation so a recycled view does not carry it into its next row.
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
        try {
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_DISMISS)
                listener.flagOut();
        } catch (Exception e) {
        }

    }

    /**
     * Both keyboard helpers swallow failures, for example when the view has no window token yet.
     */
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

    /**
     * Must run before any paging: the list becomes exactly [top spacer, loading row], and binding
     * the loading row then triggers listener.onRequest for the first page.
     */
    public void onProgress() {

        // Refreshed here so the relative times of the new load are computed against the reload
        // moment.
        stampCache = new Date().getTime();
        itemList.clear();
        commentIdrecord.clear();

        ThisItem item = new ThisItem(ITEM_ZOOM_TOP_SHOW);
        // The spacer height comes from the host in dp terms and is converted to pixels when the
        // row is bound.
        item.setvHeight(listener.getTopPaddingDP());
        itemList.add(item);
        itemList.add(new ThisItem(ITEM_COMMENT_MESSAGE_GOT_MORE));
        this.notifyDataSetChanged();
        listener.setCanScroll(true);
    }

    /**
     * Called with each page of results; it always drops the trailing loading row first, so when a
     * page is empty or pageFin is false no loading row remains and no further onRequest fires.
     */
    public void updateComments(ArrayList<CommentRow> newList, boolean pageFin) {
        try {
            // On an empty list this get throws and the whole call is logged and abandoned without
            // changes.
            if (itemList.get(itemList.size() - 1).getItemType() == ITEM_COMMENT_MESSAGE_GOT_MORE) {
                itemList.remove(itemList.size() - 1);
                // After the removal itemList.size() equals the removed row's old index, so this
                // notifies the right position.
                notifyItemRemoved(itemList.size());
            }

            // The loading row is already gone here, so an empty page ends paging.
            if (newList.isEmpty())
                return;

            // Example: list [spacer, loader] loses the loader, so preSize is 1; three new comments
            // plus a new loader give addSize 4 and notifyItemRangeInserted(1, 4).
            int preSize = itemList.size();
            int addSize = 0;

            for (CommentRow go : newList) {
                // Duplicates are skipped without counting, so addSize matches exactly the rows
                // appended.
                if (!commentIdrecord.contains(go.getCommentId())) {
                    ThisItem item = new ThisItem(ITEM_COMMENT_MESSAGE);
                    item.setComment(go);
                    itemList.add(item);
                    commentIdrecord.add(go.getCommentId());
                    addSize += 1;
                }
            }


            // A true pageFin appends a fresh loading row, whose bind requests the following page.
            if (pageFin) {
                itemList.add(new ThisItem(ITEM_COMMENT_MESSAGE_GOT_MORE));
                addSize += 1;
            }

            notifyItemRangeInserted(preSize, addSize);
        } catch (Exception e) {
            LogHandler.LogE("updateComments", e);
        }
    }

    /**
     * Inserts the user's own new comment locally; asc appends it at the end, any other flag puts
     * it right after the spacer at index 1.
     */
    public void addMyComments(CommentRow item, SimpleSort flag) {
        if (!commentIdrecord.contains(item.getCommentId())) {
            ThisItem thisItem = new ThisItem(ITEM_COMMENT_MESSAGE);
            thisItem.setComment(item);
            if (flag == SimpleSort.asc) {
                // While a loading row is last, older pages are still unloaded, so the comment is
                // not appended and its id is not recorded; a later page can then deliver it
                // normally.
                if (itemList.get(itemList.size() - 1).getItemType() == ITEM_COMMENT_MESSAGE_GOT_MORE) {
                    return;
                }
                itemList.add(thisItem);
                // A full refresh is used for both insert paths, so all bound positions are
                // rebound.
                notifyDataSetChanged();
            } else {
                itemList.add(1, thisItem);
                notifyDataSetChanged();
            }

            // Recorded only when actually inserted, which keeps later pages from adding the same
            // comment twice.
            commentIdrecord.add(item.getCommentId());
        }
    }

    /**
     * Applies an edited message to the first row whose comment id matches and turns that row back
     * into a display row; rows without a comment, such as the spacer and loader, are skipped.
     */
    public void updateComment(String commentID, String message) {
        try {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getComment() != null &&
                        itemList.get(i).getComment().getCommentId().equals(commentID)) {

                    itemList.get(i).getComment().setCommentMsg(message);
                    itemList.get(i).setItemType(ITEM_COMMENT_MESSAGE);

                    // Editing is over, so reply taps go back to listener.onGetReplayName.
                    commentEditListener = null;
                    // Rebinding with type ITEM_COMMENT_MESSAGE replaces the edit holder with a
                    // display holder showing the new text.
                    notifyItemChanged(i);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes the first row whose comment id matches; the id stays in commentIdrecord, so a later
     * page returning that comment will not re-add it.
     */
    public void removeComment(String commentID) {
        try {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getComment() != null &&
                        itemList.get(i).getComment().getCommentId().equals(commentID)) {
                    itemList.remove(i);
                    notifyItemRemoved(i);
                    // Refreshes the rows that shifted up so their holders rebind with their new
                    // positions.
                    notifyItemRangeChanged(i,itemList.size()-i);
                    return;
                }

            }
        } catch (Exception e) {
        }
    }


    /*
     *
     * HolderManager
     *
     * */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both flag types share the item_division layout; only the holder class, and so the
        // attach/detach behaviour, differs.
        switch (viewType) {
            case ITEM_ZOOM_TOP_DISMISS:
                return new ZoomDismissFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
            case ITEM_ZOOM_TOP_SHOW:
                return new ZoomShowFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));

            case ITEM_COMMENT_MESSAGE_GOT_MORE:
                return new MeetupCommentLoadingViewHolder(ItemProgressDotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case ITEM_COMMENT_MESSAGE:
                return new MeetupCommentViewHolder(ItemCommonCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case ITEM_COMMENT_MESSAGE_EDIT:
                return new MeetupCommentEditViewHolder(ItemCommonCommentInnerEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The type is read from itemList rather than the holder, and the cast matches because
            // onCreateViewHolder built the holder for that same type; any failure is logged and
            // the row is left as is.
            int itemType = itemList.get(position).getItemType();
            if (itemType == ITEM_ZOOM_TOP_DISMISS) {
                ((ZoomDismissFlagViewHolder) holder).bindView(position);
            } else if (itemType == ITEM_ZOOM_TOP_SHOW) {
                ((ZoomShowFlagViewHolder) holder).bindView(position);

            } else {
                switch (itemType) {

                    case ITEM_COMMENT_MESSAGE_GOT_MORE:
                        ((MeetupCommentLoadingViewHolder) holder).bindView(position);
                        break;
                    case ITEM_COMMENT_MESSAGE:
                        ((MeetupCommentViewHolder) holder).bindView(position);
                        break;
                    case ITEM_COMMENT_MESSAGE_EDIT:
                        ((MeetupCommentEditViewHolder) holder).bindView(position);
                        break;
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }


    public class ZoomDismissFlagViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        public ZoomDismissFlagViewHolder(View itemView) {
            super(itemView);
            view = itemView;

        }

        /**
         * Stores only the position; this flag row has no content to bind.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
        }

    }

    public class ZoomShowFlagViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        public ZoomShowFlagViewHolder(View itemView) {
            super(itemView);
            view = itemView;

        }

        /**
         * Padding and height are stored in ThisItem and converted through pixelTransfer; padding
         * is 0 unless set, as onProgress only sets the height.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // Changing the existing LayoutParams and setting them back makes the view apply the
            // new height.
            ViewGroup.LayoutParams par = view.getLayoutParams();
            par.height = (int) pixelTransfer.getPixel(item.getvHeight());
            view.setLayoutParams(par);
        }

    }

    /**ViewHolder*/

    public class MeetupCommentViewHolder extends RecyclerView.ViewHolder implements AskDialog.AskDialogrListener {
        int mPosition;
        ItemCommonCommentBinding binding;

        public MeetupCommentViewHolder(ItemCommonCommentBinding b) {
            super(b.getRoot());
            binding = b;
        }

        /**
         * Fills a comment row; the click handlers look the comment up through mPosition at tap
         * time, so they act on the item currently bound to this holder.
         */
        public void bindView(int position) {
            mPosition = position;
            CommentRow comment = itemList.get(position).getComment();

            binding.tvName.setText(comment.getName());
            // createTime is parsed from text as GMT seconds and converted to local seconds, then
            // shown relative to stampCache; an unparsable value throws and is logged by
            // onBindViewHolder.
            binding.tvTimeLike.setText(
                    DateHandler.timePast(binding.getRoot().getContext(),
                            stampCache,
                            DateHandler.GMTSecToLocalSec(Long.valueOf(comment.getCreateTime())).longValue()));

            binding.tvReplay.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_reply));


            binding.vipStatus.setVipStstus(comment.getMemberDisplayStatus());
            binding.ivPhoto.setVip(comment.getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            // Reset before the Glide load so a recycled holder never shows the previous row's
            // avatar while loading, or at all when the URL is empty.
            binding.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if (comment!=null && !comment.getImageUrl().isEmpty())
                Glide.with(binding.getRoot()).asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(comment.getImageUrl())
                        .into(binding.ivPhoto);

            // Replies only work when the host allows interaction; with an editor open the author's
            // name is inserted as a mention there, otherwise the host starts a new reply.
            binding.tvReplay.setOnClickListener(v -> {
                if (listener.getBaseInterface().isAbleUseThis()) {
                    if (commentEditListener != null)
                        commentEditListener.onReplyAt(getComment().getName());  //編輯中
                    else
                        listener.onGetReplayName(getComment());    //發布
                }
            });
            binding.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(getComment().getMemberId()));
            // The option menu is also gated by isAbleUseThis.
            binding.ivOption.setOnClickListener(v -> {
                if (listener.getBaseInterface().isAbleUseThis())
                    onCommentOption();
            });
            onUpdate();
        }

        /**
         * Reads the message from itemList at mPosition, so it also works if called again after the
         * comment text changes.
         */
        public void onUpdate() {
            try {
                String mesg = itemList.get(mPosition).getComment().getCommentMsg().trim();

                // An empty message keeps the view INVISIBLE rather than GONE, so with one minimum
                // line the row keeps its height.
                binding.tvComment.setMinLines(1);
                if (!mesg.equals("")) {
                    binding.tvComment.setText(StringFormatHandler.onContentMarkDown(mesg));
                    binding.tvComment.setMovementMethod
                            (new CustomLinkMovementMethod(listener.getBaseInterface()));
                    Pattern cPattern = Pattern.compile("eatgether://\\S*");
                    Linkify.addLinks(binding.tvComment, Linkify.WEB_URLS);
                    Linkify.addLinks(binding.tvComment, cPattern, "eatgether");
                    binding.tvComment.setVisibility(View.VISIBLE);

                } else {
                    binding.tvComment.setText("");
                    binding.tvComment.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Returns null for rows without a comment, such as the spacer or loader.
         */
        private CommentRow getComment() {
            return itemList.get(mPosition).getComment();
        }

        /**
         * The user's own comments get the author menu, everyone else's get the viewer menu.
         */
        private void onCommentOption() {
            if (getComment().isOwn()) {
                onAuthorCommentEdit();
            } else {
                onCommentEdit();
            }
        }

        /**
         * Author menu: edit and delete, plus hide when the post also belongs to the user, and
         * guide; each button's last argument is the name passed back to onBtnClick.
         */
        private void onAuthorCommentEdit() {
            final AskDialog dialog = new AskDialog(binding.getRoot().getContext());
            dialog.setListener(this);

            if (listener.isMyPost()) {
                dialog.initDialog(binding.getRoot().getContext(), listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_option_line_edit, binding.getRoot().getContext().getResources().getString(R.string.txt_edit_comment), R.color.ci_color_black, "EDIT")
                        , new IconTextBtn(R.drawable.icon_option_hide, binding.getRoot().getContext().getResources().getString(R.string.txt_hide_comment), R.color.ci_color_black, "HIDE")
                        , new IconTextBtn(R.drawable.icon_option_line_delete, binding.getRoot().getContext().getResources().getString(R.string.txt_delete_comment), R.color.ci_color_black, "DELETE")
                        , new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE"));
            } else {
                dialog.initDialog(binding.getRoot().getContext(), listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_option_line_edit, binding.getRoot().getContext().getResources().getString(R.string.txt_edit_comment), R.color.ci_color_black, "EDIT")
                        , new IconTextBtn(R.drawable.icon_option_line_delete, binding.getRoot().getContext().getResources().getString(R.string.txt_delete_comment), R.color.ci_color_black, "DELETE")
                        , new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE"));
            }
            dialog.show();
        }

        /**
         * Viewer menu: guide and report, plus hide when the post belongs to the user.
         */
        private void onCommentEdit() {
            final AskDialog dialog = new AskDialog(binding.getRoot().getContext());
            dialog.setListener(this);
            if (listener.isMyPost()) {
                dialog.initDialog(binding.getRoot().getContext(), listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_option_hide, binding.getRoot().getContext().getResources().getString(R.string.txt_hide_comment), R.color.ci_color_black, "HIDE")
                        , new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                        , new IconTextBtn(R.drawable.ic_report, binding.getRoot().getContext().getResources().getString(R.string.txt_report), R.color.ci_color_black, "REPORT"));
            } else {
                dialog.initDialog(binding.getRoot().getContext(), listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                        , new IconTextBtn(R.drawable.ic_report, binding.getRoot().getContext().getResources().getString(R.string.txt_report), R.color.ci_color_black, "REPORT"));
            }
            dialog.show();
        }

        @Override
        public void onBtnClick(String name) {
            try {
                int option = -1;

                switch (name) {
                    case "HIDE":
                        option = 0;
                        break;
                    case "DELETE":
                        option = 1;
                        break;
                    case "EDIT":
                        option = 2;
                        break;
                    case "GUIDE":
                        option = 3;
                        break;
                    case "REPORT":
                        option = 4;
                        break;

                }
                switch (option) {
                    case 0:
                        // Hide and delete only report the comment id; the list changes when the
                        // host calls back, for example removeComment.
                        listener.onHiddenComment(itemList.get(mPosition).getComment().getCommentId());
                        break;
                    case 1:
                        listener.onDeleteComment(itemList.get(mPosition).getComment().getCommentId());
                        break;
                    case 2:
                        LogHandler.LogE("onAuthorCommentEdit", "CommentEditId : " + getComment().getCommentId());

                        // Switching the type and notifying makes RecyclerView create or reuse a
                        // MeetupCommentEditViewHolder for this row, whose bind opens the editor.
                        itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE_EDIT);
                        notifyItemChanged(mPosition);
                        break;
                    case 3:
                        listener.onGuide();
                        break;
                    case 4:
                        // Opens the configured report link in whatever handles that URI.
                        UriLinkHelper.startUriLink(binding.getRoot().getContext(), Config.reportLink);
                        break;
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Inline editor for the user's own comment; it is the TextWatcher for its input and, once
     * bound, the adapter's commentEditListener.
     */
    public class MeetupCommentEditViewHolder extends RecyclerView.ViewHolder implements TextWatcher, CommentEditInterface {
        int mPosition;
        ItemCommonCommentInnerEditBinding binding;

        public MeetupCommentEditViewHolder(ItemCommonCommentInnerEditBinding b) {
            super(b.getRoot());
            binding = b;
        }

        /**
         * Shows the current text trimmed and the same author header as the display row, then wires
         * cancel and confirm and focuses the input after a delay.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            binding.tvName.setText(item.getComment().getName());
            if (item.getComment() != null || !item.getComment().getCommentMsg().isEmpty())
                binding.etInput.setText(item.getComment().getCommentMsg().trim());
            else
                binding.etInput.setText("");


            // Removing before adding keeps a recycled holder from registering itself twice on the
            // same field.
            binding.etInput.removeTextChangedListener(this);
            binding.etInput.addTextChangedListener(this);
            // Passes the input to a project helper along with the root view and 1; what it adjusts
            // is defined there.
            SDK_N_MRI_Handler.onEditTextCantInput(binding.getRoot().getContext(),
                    binding.getRoot(),
                    binding.etInput, 1);


            binding.vipStatus.setVipStstus(item.getComment().getMemberDisplayStatus());
            binding.ivPhoto.setVip(item.getComment().getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            binding.ivPhoto.setImageResource(R.drawable.icon_user_gray);

            if (!item.getComment().getImageUrl().isEmpty())
                Glide.with(binding.getRoot()).asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(item.getComment().getImageUrl())
                        .into(binding.ivPhoto);

            binding.btnCancel.setOnClickListener(v -> onDismissEdit());

            // Confirm sends the raw, untrimmed text; the row stays in edit mode until
            // updateComment or a cancel switches it back.
            binding.btnConfirm.setOnClickListener(v -> {
                String mesg = binding.etInput.getText().toString();
                dismissIMM(binding.etInput);
                listener.onUpdateComment(itemList.get(mPosition).getComment().getCommentId(), mesg);
            });

            // From here on cancelEditComment and reply taps route to this holder.
            commentEditListener = this;

            try {
                // Focus and keyboard wait 1000 ms, giving the row time to lay out and attach
                // before the keyboard is requested.
                binding.etInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            binding.etInput.getText();
                            binding.etInput.requestFocus();
                            imm.showSoftInput(binding.etInput, 0);
                        } catch (Exception e) {
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                LogHandler.LogE("postDelayed", e);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                int length = binding.etInput.getText().toString().length();
                // Over 250 characters turns the text and underline red as a warning; the text is
                // not cut and confirm still sends it. Example: 251 characters show red, deleting
                // one restores black with a light gray line.
                if (length > 250 || length < 0) {
                    binding.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_red));
                    binding.ivBottomLine.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    binding.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
                    binding.ivBottomLine.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_light_gray));
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onDismissEdit() {
            try {
                // Must run before notifyItemChanged so the rebind picks the display holder type.
                itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE);
                commentEditListener = null;
                dismissIMM(binding.etInput);
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }

        @Override
        public void onReplyAt(String name) {

            try {
                // Example: existing text "hi " trims to "hi" and becomes "hi @chef "; an empty
                // field becomes "@chef ".
                String old = binding.etInput.getText().toString().trim();
                if (old.equals("")) {
                    old = "@" + name + " ";
                } else {
                    old += " @" + name + " ";
                }

                binding.etInput.setText(old);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Shown at the end of the list while more pages may exist; binding it is what asks for them.
     */
    public class MeetupCommentLoadingViewHolder extends RecyclerView.ViewHolder {
        ItemProgressDotBinding binding;

        MeetupCommentLoadingViewHolder(ItemProgressDotBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            // Posted rather than called directly so the host's request runs after the current bind
            // or layout pass; every bind of this row requests again.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequest();
                }
            });
        }

    }

    /**
     * One list entry: view type, optional comment, and padding and height values used by the
     * spacer rows; the cache fields and uiUpdate are per-row storage for callers.
     */
    public class ThisItem {
        /**
         * Padding and height values default to 0; ZoomShowFlagViewHolder converts them to pixels.
         */
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0, vHeight = 0;
        int itemType;
        boolean isAnimete = false, cacheBoolean = false;
        int cacheInt = -1;
        String cacheText = "";
        CommentRow comment = null;

        /**
         * Callback that UiReceiver runs when a like update arrives; nothing happens while it is
         * null.
         */
        UpdateInterface uiUpdate = null;

        public ThisItem() {

        }

        public ThisItem(int itemtype) {
            itemType = itemtype;
        }

        public ThisItem(int itemtype, float top, float bot, float left, float right) {
            itemType = itemtype;
            pTop = top;
            pBottom = bot;
            pLeft = left;
            pRight = right;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public float getpTop() {
            return pTop;
        }

        public void setpTop(float pTop) {
            this.pTop = pTop;
        }

        public float getpBottom() {
            return pBottom;
        }

        public void setpBottom(float pBottom) {
            this.pBottom = pBottom;
        }

        public float getpLeft() {
            return pLeft;
        }

        public void setpLeft(float pLeft) {
            this.pLeft = pLeft;
        }

        public float getpRight() {
            return pRight;
        }

        public void setpRight(float pRight) {
            this.pRight = pRight;
        }

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public CommentRow getComment() {
            return comment;
        }

        public void setComment(CommentRow comment) {
            this.comment = comment;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }

        /**
         * Reacts only to broadcasts whose "ACTION" extra is "LIKE_UPDATE", forwarding them to the
         * owning row's uiUpdate.
         */
        class UiReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context ctx, Intent it) {
                try {
                    // A missing action defaults to an empty string and returns early; an intent
                    // without extras throws inside the try and is ignored.
                    String action = it.getExtras().getString("ACTION", "");
                    if (action.equals(""))
                        return;
                    switch (action) {
                        case "LIKE_UPDATE":
                            if (uiUpdate != null)
                                uiUpdate.onUpdate();
                            break;
                    }

                } catch (Exception e) {
                }
            }
        }
    }
}
