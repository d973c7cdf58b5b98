/*
 * Builds a RecyclerView feed of match candidate cards, followed by at most one closing no-card
 * row. onAdd appends members not seen before, picks one of three card layouts per member and
 * notifies only the inserted range. onEnd appends the closing row once. onClean empties both the
 * list and the seen-ID set so the feed can start over. Card taps and the closing row's button are
 * forwarded to Listener.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.apiUtil.model.MatchMember;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customView.MatchCardNormalView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.HashSet;
import java.util.List;

public class MatchCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_NO_CARD = 0;
    public static final int ITEM_CARD_NORMAL = 1;
    public static final int ITEM_CARD_SOCIALIZE = 2;
    public static final int ITEM_CARD_LIKE_YOU = 3;

    /**
     * itemList and idRecord are kept in step by onAdd, onEnd and onClean: each member row's ID is
     * in idRecord, and so is the END marker of the closing row.
     */
    RangeRemoveSupport<ThisItem> itemList = null;
    HashSet<String> idRecord = null;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    Listener listener = null;

    public class ThisItem extends BaseAdapterItem {
        MatchMember.Body matchMember = null;

        public ThisItem() {
            super();
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        public MatchMember.Body getMatchMember() {
            return matchMember;
        }

        public void setMatchMember(MatchMember.Body matchMember) {
            this.matchMember = matchMember;
        }
    }

    public MatchCardAdapter(Context context) {
        super();
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        idRecord = new HashSet<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored. Members whose ID is already in idRecord are skipped, so a repeated
     * page adds no duplicate cards. Example: with 5 rows and an input of 3 where one is a repeat,
     * startPosition is 5 and the notified count is 2. If every member repeats, the count is 0.
     */
    public void onAdd(List<MatchMember.Body> inputs) {
        if (inputs == null)
            return;
        int startPosition = itemList.size();
        for (MatchMember.Body body : inputs) {
            LogHandler.LogE("matchMember", "getName : " + body.getName());
            LogHandler.LogE("matchMember", "getMeetupAmount : " + body.getMeetupAmount());
            if (!idRecord.contains(body.getMemberID())) {
                ThisItem newItem = new ThisItem();
                // Type priority: liking you wins, then any review or meetup count above zero gives
                // the socialize card, else the normal card. A member who likes you and has 3
                // meetups still gets ITEM_CARD_LIKE_YOU.
                if (body.isLikeYou()) {
                    newItem.setItemType(ITEM_CARD_LIKE_YOU);
                } else if (body.getReviewAmount() > 0 || body.getMeetupAmount() > 0) {
                    newItem.setItemType(ITEM_CARD_SOCIALIZE);
                } else {
                    newItem.setItemType(ITEM_CARD_NORMAL);
                }
                newItem.setMatchMember(body);
                itemList.add(newItem);
                idRecord.add(body.getMemberID());
            }
        }
        notifyItemRangeInserted(startPosition, itemList.size() - startPosition);
    }

    public void onEnd() {
        // The END string shares idRecord with member IDs. It keeps a second closing row from being
        // added until onClean clears the set.
        if (!idRecord.contains("END")) {
            ThisItem cacheObj = new ThisItem(ITEM_NO_CARD);
            itemList.add(cacheObj);
            idRecord.add("END");
            notifyItemInserted(itemList.size() - 1);
        }
    }

    public void onClean() {
        itemList.clear();
        idRecord.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null for the closing row, whose ThisItem carries no member.
     */
    public MatchMember.Body getItem(int position) {
        return itemList.get(position).getMatchMember();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Layout IDs come from overridable methods, so a subclass can swap the layouts while keeping
     * the holders and the binding.
     */
    protected int getViewResIdNoCard() {
        return R.layout.item_card_no_card;
    }

    protected int getViewResIdSocialize() {
        return R.layout.item_match_card_yellow;
    }

    protected int getViewResIdLikeYou() {
        return R.layout.item_match_card_bittersweet;
    }

    protected int getViewResIdNormal() {
        return R.layout.item_match_card_normal;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int mPosition;
        View view;
        MatchCardNormalView vDropCardItem;

        CardViewHolder(View inputView) {
            super(inputView);

            this.view = inputView;

            vDropCardItem = inputView.findViewById(R.id.vDropCardItem);
        }

        /**
         * The position is stored so both the card content and the click handler read the member at
         * the last bound position.
         */
        public void bindView(int position) {
            mPosition = position;
            vDropCardItem.setCardInfo(getMatchMember());
            view.setOnClickListener(this);
        }

        private MatchMember.Body getMatchMember() {
            return itemList.get(mPosition).getMatchMember();
        }

        @Override
        public void onClick(View view) {
            // Reports the member ID only when a listener is set.
            if (listener != null)
                listener.onGoToUserProfile(getMatchMember().getMemberID());
        }
    }

    /**
     * The yellow and bittersweet holders add no behavior to CardViewHolder. They exist as distinct
     * classes for the socialize and like-you view types.
     */
    public class CardYellowViewHolder extends CardViewHolder {
        public CardYellowViewHolder(View inputView) {
            super(inputView);
        }
    }

    public class CardBittersweetViewHolder extends CardViewHolder {
        public CardBittersweetViewHolder(View inputView) {
            super(inputView);
        }
    }

    public class NoCardViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        Button btnOk;

        NoCardViewHolder(View inputView) {
            super(inputView);
            view = inputView;
            btnOk = inputView.findViewById(R.id.btnOk);
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem obj = itemList.get(mPosition);
            // The button forwards to onSetAdditionalInfo when a listener is set.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onSetAdditionalInfo();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates the layout from its own method. NO_CARD uses NoCardViewHolder,
        // and the three card types all bind through CardViewHolder.
        switch (viewType) {
            case ITEM_NO_CARD:
                return new NoCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(getViewResIdNoCard(), parent, false));
            case ITEM_CARD_NORMAL:
                return new CardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getViewResIdNormal(), parent, false));
            case ITEM_CARD_SOCIALIZE:
                return new CardYellowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getViewResIdSocialize(), parent, false));
            case ITEM_CARD_LIKE_YOU:
                return new CardBittersweetViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getViewResIdLikeYou(), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The holder is cast according to the row's type. Exceptions from a cast or from
            // binding are logged instead of propagating.
            switch (itemList.get(position).getItemType()) {
                case ITEM_NO_CARD:
                    ((NoCardViewHolder) holder).bindView(position);
                    break;
                case ITEM_CARD_NORMAL:
                    ((CardViewHolder) holder).bindView(position);
                    break;
                case ITEM_CARD_SOCIALIZE:
                    ((CardYellowViewHolder) holder).bindView(position);
                    break;
                case ITEM_CARD_LIKE_YOU:
                    ((CardBittersweetViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception exc) {
            LogHandler.LogE("onBindViewHolder", exc);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Callbacks for opening a member's profile and for the no-card row's button.
     */
    public interface Listener {
        void onGoToUserProfile(String MemberID);

        void onSetAdditionalInfo();
    }
}
