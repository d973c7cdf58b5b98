/*
 * Shows a meetup's comments in a RecyclerView as a flat list of ThisItem wrappers, and each item's
 * itemType picks one of five view holders: a top spacer, an exit-flag spacer, a loading row, a
 * comment row or an inline editor. onProgress resets the list to the spacer plus a loading row.
 * Binding that loading row posts listener.onRequest, and the page comes back through
 * updateComments, which drops the loading row, appends comments not yet seen in commentIdrecord,
 * and adds the loading row back while more remain. Editing swaps an item's type to the edit type,
 * and the bound editor registers itself in commentEditListener until updateComment or
 * onDismissEdit switches it back. Requests to edit, delete, hide, guide or reply go out through
 * AdapterListener, and updateComment and removeComment change the list by comment id.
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
import com.brirelio.eatgether.customEnum.GuestStatus;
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
 * addMyComments inserts at index 1, so index 0 is expected to hold the top spacer that onProgress
 * puts there.
 */
public class MeetupCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes, returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so each value must stay distinct. When a spacer of the SHOW type is
     * attached it calls listener.flagIn, and when one of the DISMISS type is detached it calls
     * listener.flagOut.
     */
    public final static int ITEM_COMMENT_MESSAGE_GOT_MORE = 13;
    public final static int ITEM_COMMENT_MESSAGE = 14; // Comment content in recycler view
    public final static int ITEM_COMMENT_MESSAGE_EDIT = 15; /* Comment content edit item in recycler view */
    public final static int ITEM_ZOOM_TOP_SHOW = -5;
    public final static int ITEM_ZOOM_TOP_DISMISS = -6;

    /**
     * Millisecond time taken in onProgress. Every comment row measures its relative age against
     * this same value, not against the time of its own bind.
     */
    long stampCache;

    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Ids of comments already in itemList. It filters out duplicates across pages and own
     * comments, and onProgress clears it. removeComment leaves the id recorded, so a removed
     * comment is not added again until the next onProgress.
     */
    HashSet<String> commentIdrecord = new HashSet<>();

    /**
     * Stays null until setAdapterListener. onProgress dereferences it directly, so the listener
     * must be set before the first load.
     */
    AdapterListener listener = null;
    /**
     * The edit holder that is open now, or null when no comment is being edited. Reply taps use it
     * to tell whether to insert a mention or to ask the listener.
     */
    CommentEditInterface commentEditListener = null;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    InputMethodManager imm;

    public MeetupCommentAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        this.imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setAdapterListener(AdapterListener listener) {
        this.listener = listener;
    }

    public CommentEditInterface getCommentEditListener() {
        return commentEditListener;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Notifies the removal, drops the item, then rebinds from the position onward. Holders cache
     * mPosition at bind time, so the rebind refreshes positions that shifted down by one. Any
     * exception is swallowed.
     */
    public void removeItem(int position) {
        try {
            notifyItemRemoved(position);
            itemList.remove(position);
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception e) {
        }
    }

    /**
     * The type is read live from the item, so a setItemType followed by notifyItemChanged makes
     * RecyclerView create or rebind a holder of the new kind for that row.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Closes the open editor through its onDismissEdit. Does nothing when no editor is registered.
     */
    public void cacnelEditComment() {
        if (commentEditListener != null)
            commentEditListener.onDismissEdit();
    }

    /**
     * Fires flagIn when the top spacer scrolls into view. An exception, such as from a missing
     * listener, is swallowed.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            switch (holder.getItemViewType()) {
                case ITEM_ZOOM_TOP_SHOW:
                    listener.flagIn();
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The animation is cleared in its own try block, so the flag callback below still runs if
        // clearing fails.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
        try {
            switch (holder.getItemViewType()) {
                case ITEM_ZOOM_TOP_DISMISS:
                    listener.flagOut();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both keyboard helpers ignore failures, for example a view with no window token.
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
     * Full reset: new time reference, empty list and id record, then the spacer with its height in
     * dp from the listener and a trailing loading row. Binding that loading row triggers the first
     * onRequest. The id record must be cleared along with the list, or reloaded comments would be
     * filtered out as duplicates.
     */
    public void onProgress() {
        stampCache = new Date().getTime();
        itemList.clear();
        commentIdrecord.clear();
        ThisItem top = new ThisItem(ITEM_ZOOM_TOP_SHOW);
        top.setvHeight((float) listener.getTopPaddingDP());
        itemList.add(top);
        itemList.add(new ThisItem(ITEM_COMMENT_MESSAGE_GOT_MORE));
        notifyDataSetChanged();
        listener.setCanScroll(true);
    }

    /**
     * Appends one page of comments. Example: list is [top, loading], size 2. The loading row is
     * removed, so size is 1 and up is 1. Three new rows with notyMore true add 3 comments plus a
     * loading row, count is 4, and notifyItemRangeInserted(1, 4) runs. Rows whose id is already
     * recorded are skipped and not counted. With an empty rows list the loading row is removed and
     * not added back, so paging stops there.
     */
    public void updateComments(ArrayList<CommentRow> rows, boolean notyMore) {
        try {
            // Only a trailing loading row is removed. On an empty list get(-1) throws and the
            // catch logs it.
            if (itemList.get(itemList.size() - 1).getItemType() == ITEM_COMMENT_MESSAGE_GOT_MORE) {
                int last = itemList.size() - 1;
                itemList.remove(last);
                notifyItemRemoved(last);
            }
            int up = 0;
            if (!rows.isEmpty()) {
                up = itemList.size();
                int count = 0;
                for (CommentRow commentroom : rows) {

                    if (!commentIdrecord.contains(commentroom.getCommentId())) {
                        ThisItem _adapteritem = new ThisItem(ITEM_COMMENT_MESSAGE);
                        _adapteritem.setComment(commentroom);
                        itemList.add(_adapteritem);
                        commentIdrecord.add(commentroom.getCommentId());
                        count += 1;
                    }

                }
                // Adding the loading row back queues the next page, because binding it calls
                // listener.onRequest again.
                if (notyMore) {
                    itemList.add(new ThisItem(ITEM_COMMENT_MESSAGE_GOT_MORE));
                    count += 1;
                }
                notifyItemRangeInserted(up, count);
            }
        } catch (Exception e) {
            LogHandler.LogE("updateComments", e);
        }
    }


    /**
     * Adds the user's own new comment once per id. An ascending list appends it at the bottom, and
     * a descending list inserts it at index 1, just under the top spacer. Both cases redraw the
     * whole list.
     */
    public void addMyComments(CommentRow commentroom, SimpleSort sort) {
        if (!commentIdrecord.contains(commentroom.getCommentId())) {
            ThisItem newItem = new ThisItem(ITEM_COMMENT_MESSAGE);
            newItem.setComment(commentroom);
            if (sort == SimpleSort.asc) {
                /*自己的留言在最下面*/
                if (itemList.get(itemList.size() - 1).getItemType() == ITEM_COMMENT_MESSAGE_GOT_MORE) {
                    /* 正在讀取，先不要塞到list中，等待載入完成之後再處理*/
                    return;
                } else {
                    // On the early return above, the id is not recorded, so the same comment can
                    // still arrive with the page being loaded.
                    itemList.add(newItem);
                    notifyDataSetChanged();
                }
            } else {
                /*自己的留言在最上面*/
                itemList.add(1, newItem);
                notifyDataSetChanged();
            }
            // The id is recorded only once the item has actually been inserted.
            commentIdrecord.add(commentroom.getCommentId());
        }

    }

    /**
     * Replaces the message of the first item whose comment id matches. Spacer and loading items
     * have no comment and are skipped by the null check. The item is forced back to the plain
     * comment type and the editor registration is cleared, so the rebind shows the saved text in
     * place of the editor.
     */
    public void updateComment(String commentId, String commentMsg) {
        try {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getComment() != null && itemList.get(i).getComment().getCommentId().equals(commentId)) {
                    itemList.get(i).getComment().setCommentMsg(commentMsg);
                    itemList.get(i).setItemType(ITEM_COMMENT_MESSAGE);
                    commentEditListener = null;
                    notifyItemChanged(i);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Removes the first comment with a matching id, then rebinds every later item so cached
     * positions stay correct. Example: size 10, match at 4, so size becomes 9 and items 4 to 8 are
     * rebound through range (4, 5).
     */
    public void removeComment(String commentId) {
        try {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getComment() != null && itemList.get(i).getComment().getCommentId().equals(commentId)) {
                    itemList.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, itemList.size() - i);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both flag types inflate the same division layout. They differ only in holder class and
        // in the window callbacks they trigger.
        switch (viewType) {
            case ITEM_ZOOM_TOP_DISMISS:
                return new ZoomDismissFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_ZOOM_TOP_SHOW:
                return new ZoomShowFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_COMMENT_MESSAGE_GOT_MORE:
                return new MeetupCommentLoadingViewHolder(ItemProgressDotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_COMMENT_MESSAGE:
                return new MeetupCommentViewHolder(ItemCommonCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_COMMENT_MESSAGE_EDIT:
                return new MeetupCommentEditViewHolder(ItemCommonCommentInnerEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    /**
     * Casts the holder by the item's current type, which matches the type RecyclerView used to
     * create it. Any failure while binding is logged, not thrown, so one bad row does not crash
     * the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = itemList.get(position).getItemType();
            if (viewType == ITEM_ZOOM_TOP_DISMISS) {
                ((ZoomDismissFlagViewHolder) holder).bindView(position);
            } else if (viewType == ITEM_ZOOM_TOP_SHOW) {
                ((ZoomShowFlagViewHolder) holder).bindView(position);
            } else {
                switch (viewType) {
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

    /**
     * Host callbacks. onRequest loads the next page, the comment id methods carry menu and editor
     * actions, getGuestStatus chooses which menu items are shown, getScreenShot is passed to the
     * menu dialog, and getTopPaddingDP sizes the top spacer.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {
        void onRequest();

        void onRefresh();

        BaseInterface getBaseInterface();

        void onDeleteComment(String commentId);

        void onUpdateComment(String commentId, String msg);

        void onHiddenComment(String commentId);

        void onGuide();

        void onGetReplayName(CommentRow comment);

        GuestStatus getGuestStatus();

        Bitmap getScreenShot();

        int getTopPaddingDP();
    }

    /**
     * Row model. itemType chooses the holder, the padding values and vHeight are in dp and used by
     * the top spacer, and comment is non-null only for comment and edit rows. cacheInt defaults to
     * -1 and cacheText to an empty string.
     */
    public class ThisItem {
        int itemType;
        float pTop;
        float pBottom;
        float pLeft;
        float pRight;
        float vHeight;
        boolean isAnimete;
        boolean cacheBoolean;
        int cacheInt;
        String cacheText;
        CommentRow comment;
        UpdateInterface uiUpdate;

        public ThisItem() {
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            cacheInt = -1;
            cacheText = "";
            comment = null;
            uiUpdate = null;
        }

        public ThisItem(int itemType) {
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            cacheInt = -1;
            cacheText = "";
            comment = null;
            uiUpdate = null;
            this.itemType = itemType;
        }
        /**
         * Sets the four paddings in dp, while every other field gets the same defaults as the
         * other constructors.
         */
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            vHeight = 0;
            isAnimete = false;
            cacheBoolean = false;
            cacheInt = -1;
            cacheText = "";
            comment = null;
            uiUpdate = null;
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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
         * Listens for broadcasts whose "ACTION" extra is "LIKE_UPDATE" and then calls uiUpdate if
         * one is set. Other actions are ignored.
         */
        class UiReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // An intent with no extras throws here, and the catch below swallows it.
                    String action = intent.getExtras().getString("ACTION", "");
                    if (!action.equals("")) {
                        switch (action) {
                            case "LIKE_UPDATE":
                                if (uiUpdate != null)
                                    uiUpdate.onUpdate();
                                break;
                        }
                    }
                } catch (Exception e) {

                }

            }
        }
    }


    /**
     * Binding only records the position. The view matters only for the flagOut it triggers when
     * detached.
     */
    public class ZoomDismissFlagViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        public ZoomDismissFlagViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
        }
    }

    public class ZoomShowFlagViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;

        public ZoomShowFlagViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        /**
         * Sizes the spacer from the item's dp values, converted through pixelTransfer. The height
         * set in onProgress comes from listener.getTopPaddingDP.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            // Only the height in the existing layout params is replaced, so the parent's width
            // rules stay as they are.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) pixelTransfer.getPixel(item.getvHeight());
            view.setLayoutParams(params);
        }
    }


    /**
     * Inline editor that replaces a comment row while its item has the edit type. It registers
     * itself as commentEditListener so that reply taps on other rows write into it.
     */
    public class MeetupCommentEditViewHolder extends RecyclerView.ViewHolder implements TextWatcher, View.OnClickListener, CommentEditInterface {

        ItemCommonCommentInnerEditBinding binding;
        int mPosition;

        public MeetupCommentEditViewHolder(ItemCommonCommentInnerEditBinding Binding) {
            super(Binding.getRoot());
            this.binding = Binding;
        }

        /**
         * Fills the name, avatar and trimmed message, registers this holder as the open editor,
         * then focuses the field and shows the keyboard after a delay.
         */
        public void bindView(int position) {
            this.mPosition = position;
            ThisItem item = itemList.get(position);


            binding.tvName.setText(item.getComment().getName());

            if (item.getComment() == null && item.getComment().getCommentMsg().isEmpty())
                binding.etInput.setText("");
            else
                binding.etInput.setText(item.getComment().getCommentMsg().trim());


            // Removing before adding keeps exactly one copy of this watcher when the holder is
            // rebound.
            binding.etInput.removeTextChangedListener(this);
            binding.etInput.addTextChangedListener(this);

            SDK_N_MRI_Handler.onEditTextCantInput(binding.getRoot().getContext(), binding.getRoot(), binding.etInput, 1);

            binding.vipStatus.setVipStstus(item.getComment().getMemberDisplayStatus());
            binding.ivPhoto.setVip(item.getComment().getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            // The gray icon is set first so that a recycled holder never shows the previous
            // avatar. Glide then loads over it only when a URL is present.
            binding.ivPhoto.setImageResource(R.drawable.icon_user_gray);

            if (!item.getComment().getImageUrl().isEmpty())
                Glide.with(binding.getRoot()).asBitmap().placeholder(R.drawable.icon_user_gray).load(item.getComment().getImageUrl()).into(binding.ivPhoto);


            binding.btnCancel.setOnClickListener(this);
            binding.btnConfirm.setOnClickListener(this);

            // From here on, reply taps on any comment row add mentions to this editor until it is
            // dismissed or updateComment runs.
            commentEditListener = this;

            try {
                // Focus and the keyboard are requested 1000 ms later, once the row has been laid
                // out. Failures inside the delayed task are ignored.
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Marks over-length input: 251 characters turn the text and underline red, and 250 keep
         * black text with a light gray line. The text itself is not cut.
         */
        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                int count = binding.etInput.getText().toString().length();
                if (count > 250 || count < 0) {
                    binding.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_red));
                    binding.ivBottomLine.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    binding.etInput.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
                    binding.ivBottomLine.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_light_gray));
                }
            } catch (Exception e) {

            }
        }

        /**
         * Cancel closes the editor. Confirm hides the keyboard and sends the untrimmed text with
         * this row's comment id. The row stays in edit mode until updateComment is called for that
         * id.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnCancel:
                    onDismissEdit();
                    break;
                case R.id.btnConfirm:
                    String newComment = binding.etInput.getText().toString();
                    dismissIMM(binding.etInput);
                    listener.onUpdateComment(itemList.get(mPosition).getComment().getCommentId(), newComment);
                    break;
            }
        }

        /**
         * Switches the item back to a plain comment, clears the registration, hides the keyboard
         * and rebinds, so a comment row holder replaces this editor.
         */
        @Override
        public void onDismissEdit() {
            try {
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
                String comment = binding.etInput.getText().toString().trim();
                if (comment.equals(""))
                    comment = "@" + name + " ";
                else
                    comment += " @" + name + " ";

                binding.etInput.setText(comment);
            } catch (Exception e) {

            }

        }
    }


    /**
     * Displays one comment and opens its option menu. It implements the dialog listener so that
     * menu choices come back to onBtnClick.
     */
    public class MeetupCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AskDialog.AskDialogrListener {
        ItemCommonCommentBinding binding;
        int mPosition;

        public MeetupCommentViewHolder(ItemCommonCommentBinding roomBinding) {
            super(roomBinding.getRoot());
            binding = roomBinding;
        }

        /**
         * createTime is parsed as a Long of GMT seconds and turned into local seconds, then shown
         * as time passed since stampCache. A non-numeric value throws up to onBindViewHolder,
         * which logs it.
         */
        public void bindView(int position) {
            mPosition = position;
            CommentRow data = itemList.get(position).getComment();

            binding.tvName.setText(data.getName());
            binding.tvTimeLike.setText(DateHandler.timePast(binding.getRoot().getContext(), stampCache, DateHandler.GMTSecToLocalSec(Long.valueOf(data.getCreateTime()))));

            binding.tvReplay.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_reply));

            binding.vipStatus.setVipStstus(data.getMemberDisplayStatus());
            binding.ivPhoto.setVip(data.getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            binding.ivPhoto.setImageResource(R.drawable.icon_user_gray);

            if (data != null && !data.getImageUrl().isEmpty())
                Glide.with(binding.getRoot()).asBitmap().placeholder(R.drawable.icon_user_gray).load(data.getImageUrl()).into(binding.ivPhoto);


            binding.tvReplay.setOnClickListener(this);
            binding.ivPhoto.setOnClickListener(this);
            binding.ivOption.setOnClickListener(this);

            onUpdate();

        }

        /**
         * Reply and options need isAbleUseThis to pass. A reply goes into the open editor if there
         * is one, and otherwise goes to listener.onGetReplayName. A photo tap opens the author's
         * profile.
         */
        @Override
        public void onClick(View view) {
            try {
                int id = view.getId();
                if (id == R.id.tvReplay) {
                    if (listener.getBaseInterface().isAbleUseThis()) {
                        if (commentEditListener != null)
                            commentEditListener.onReplyAt(getComment().getName());
                        else
                            listener.onGetReplayName(getComment());
                    }
                } else if (id == R.id.ivPhoto) {
                    listener.getBaseInterface().onOpenUserProfile(getComment().getMemberId());
                } else if (id == R.id.ivOption) {
                    if (listener.getBaseInterface().isAbleUseThis())
                        onCommentOption();
                }
            } catch (Exception e) {

            }
        }

        public void onUpdate() {
            try {
                String message = itemList.get(mPosition).getComment().getCommentMsg().trim();
                binding.tvComment.setMinLines(1);
                if (!message.equals("")) {
                    binding.tvComment.setText(StringFormatHandler.onContentMarkDown(message));
                    binding.tvComment.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                    // Matches the scheme up to the next whitespace. Linkify is given "eatgether"
                    // as the scheme for these matches.
                    Pattern pattern = Pattern.compile("eatgether://\\S*");
                    Linkify.addLinks(binding.tvComment, Linkify.WEB_URLS);
                    Linkify.addLinks(binding.tvComment, pattern, "eatgether");
                    binding.tvComment.setVisibility(View.VISIBLE);
                } else {
                    binding.tvComment.setText("");
                    binding.tvComment.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Uses the position cached at the last bind, which is why list removals rebind the rows
         * that follow.
         */
        private CommentRow getComment() {
            return itemList.get(mPosition).getComment();
        }

        /**
         * Own comments get the author menu, and everyone else's comments get the viewer menu.
         */
        private void onCommentOption() {
            if (getComment().isOwn()) {
                onAuthorCommentEdit();
            } else {
                onCommentEdit();
            }
        }

        /**
         * Hosts also get HIDE on their own comments. Other users get EDIT, DELETE and GUIDE. The
         * event strings must match the cases in onBtnClick.
         */
        private void onAuthorCommentEdit() {
            AskDialog menu = new AskDialog(binding.getRoot().getContext());
            menu.setListener(this);
            switch (listener.getGuestStatus()) {
                case Host:
                    menu.initDialog(
                            binding.getRoot().getContext(),
                            listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_line_edit, binding.getRoot().getContext().getResources().getString(R.string.txt_edit_comment), R.color.ci_color_black, "EDIT"),
                            new IconTextBtn(R.drawable.icon_option_hide, binding.getRoot().getContext().getResources().getString(R.string.txt_hide_comment), R.color.ci_color_black, "HIDE"),
                            new IconTextBtn(R.drawable.icon_option_line_delete, binding.getRoot().getContext().getResources().getString(R.string.txt_delete_comment), R.color.ci_color_black, "DELETE"),
                            new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                    );
                    break;

                default:
                    menu.initDialog(
                            binding.getRoot().getContext(),
                            listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_line_edit, binding.getRoot().getContext().getResources().getString(R.string.txt_edit_comment), R.color.ci_color_black, "EDIT"),
                            new IconTextBtn(R.drawable.icon_option_line_delete, binding.getRoot().getContext().getResources().getString(R.string.txt_delete_comment), R.color.ci_color_black, "DELETE"),
                            new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                    );
                    break;
            }
            menu.show();
        }

        /**
         * On others' comments, a host gets HIDE and GUIDE, and everyone else gets GUIDE and
         * REPORT.
         */
        private void onCommentEdit() {

            AskDialog menu = new AskDialog(binding.getRoot().getContext());
            menu.setListener(this);

            switch (listener.getGuestStatus()) {
                case Host:
                    menu.initDialog(
                            binding.getRoot().getContext(),
                            listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_hide, binding.getRoot().getContext().getResources().getString(R.string.txt_hide_comment), R.color.ci_color_black, "HIDE"),
                            new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE")
                    );
                    break;

                default:
                    menu.initDialog(
                            binding.getRoot().getContext(),
                            listener.getScreenShot(),
                            new IconTextBtn(R.drawable.icon_option_guide, binding.getRoot().getContext().getResources().getString(R.string.txt_guide), R.color.ci_color_black, "GUIDE"),
                            new IconTextBtn(R.drawable.ic_report, binding.getRoot().getContext().getResources().getString(R.string.txt_report), R.color.ci_color_black, "REPORT")
                    );
                    break;
            }
            menu.show();
        }

        /**
         * EDIT switches the item type and rebinds, so the row turns into the editor. DELETE and
         * HIDE pass the comment id to the listener, GUIDE calls onGuide, and REPORT opens
         * Config.reportLink. Unknown events fall through.
         */
        @Override
        public void onBtnClick(String event) {
            try {
                switch (event) {
                    case "EDIT":
                        LogHandler.LogE("onAuthorCommentEdit", "CommentEditId : " + getComment().getCommentId());
                        itemList.get(mPosition).setItemType(ITEM_COMMENT_MESSAGE_EDIT);
                        notifyItemChanged(mPosition);
                        break;
                    case "DELETE":
                        listener.onDeleteComment(itemList.get(mPosition).getComment().getCommentId());
                        break;
                    case "HIDE":
                        listener.onHiddenComment(itemList.get(mPosition).getComment().getCommentId());
                        break;
                    case "GUIDE":
                        listener.onGuide();
                        break;
                    case "REPORT":
                        UriLinkHelper.startUriLink(binding.getRoot().getContext(), Config.reportLink);
                        break;
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Progress row at the list tail whose binding starts the next page load.
     */
    public class MeetupCommentLoadingViewHolder extends RecyclerView.ViewHolder {
        ItemProgressDotBinding binding;

        MeetupCommentLoadingViewHolder(ItemProgressDotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every bind posts a new onRequest, including rebinds of the same row. Posting runs the
         * request after the current bind pass instead of inside it.
         */
        void bindView(int position) {
            ThisItem loading = itemList.get(position);
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequest();
                }
            });
        }
    }

}
