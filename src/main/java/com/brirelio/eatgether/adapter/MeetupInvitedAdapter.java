/*
 * Shows a paged list of invitable members, with a loading row and a closing footer row mixed into
 * the same list. addData takes each page from RsvpTarget: it drops a trailing loading row,
 * replaces the list on page 1 or appends on later pages, and adds a footer once page equals pages.
 * A member row's checked state and chosen glass amount are not kept here but in the listener's
 * member list and donation map. Because of that they survive view recycling, and every change ends
 * with the listener's checkCost. The listener must be set before any member row binds, since bind
 * and changeActive call it without a null check.
 */
package com.brirelio.eatgether.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.RsvpTarget;
import com.brirelio.eatgether.customDialog.DialogGlassExpendBase;
import com.brirelio.eatgether.customDialog.DialogGlassExpendDonate;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.databinding.ItemMeetupInvitedBinding;
import com.brirelio.eatgether.databinding.ItemProgressDotBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.brirelio.eatgether.util.ZapOnClickListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class MeetupInvitedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types, returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so all three must agree on these values.
     */
    static final int ITEM_FOOTER = 1;
    public static final int ITEM_PROGRESS = 0;
    static final int ITEM_MEMBER = 2;
    /**
     * One entry per visible row; only member entries carry RsvpTargetList data, while progress and
     * footer entries leave it null.
     */
    private ArrayList<MeetupInvitedData> dataList;
    private BaseActivity baseActivity;
    private MeetupInvitedAdapter.MeetupInvitedAdapterListener meetupInvitedAdapterListener;
    /**
     * Bottom margin given to the footer row when it binds; it stays 0 until setFooterHeight is
     * called.
     */
    private int footerHeight = 0;
    /**
     * Groups digits in thousands with no decimals; for example, 12345 becomes 12,345 where the
     * locale groups with commas.
     */
    private final NumberFormat numberFormat = new DecimalFormat("#,###");
    private OnItemClick onItemClick;
    private Activity activity;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void setMeetupInvitedAdapterListener(MeetupInvitedAdapter.MeetupInvitedAdapterListener meetupInvitedAdapterListener) {
        this.meetupInvitedAdapterListener = meetupInvitedAdapterListener;
    }

    @Inject
    public MeetupInvitedAdapter() {
        dataList = new ArrayList<>();
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
        // A full refresh is needed because the footer's margin is applied only in its bindView, so
        // an already shown footer would otherwise keep the old value.
        notifyDataSetChanged();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces any content with a single loading row, for a load that starts from an empty list.
     */
    public void showProgress() {
        dataList.clear();
        MeetupInvitedAdapter.MeetupInvitedData data = new MeetupInvitedAdapter.MeetupInvitedData();
        data.setViewType(MeetupInvitedAdapter.ITEM_PROGRESS);
        dataList.add(data);
        notifyDataSetChanged();
    }

    public void addProgress() {
        // Appends a loading row only when the list is non-empty and doesn't already end in one; an
        // empty list is left as is and needs showProgress instead.
        if (dataList.size() > 0 && dataList.get(dataList.size() - 1).viewType != ITEM_PROGRESS) {
            MeetupInvitedAdapter.MeetupInvitedData data = new MeetupInvitedAdapter.MeetupInvitedData();
            data.setViewType(MeetupInvitedAdapter.ITEM_PROGRESS);
            dataList.add(data);
            notifyItemInserted(dataList.size() - 1);
        }
    }

    public void clearView() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void addData(RsvpTarget rsvpTarget) {
        int currentFirstIndex = dataList.size();
        // Removes a trailing loading row before new rows are added, then recomputes the first
        // insert index, so the inserted range starts exactly where that row was.
        if (dataList.size() > 0 && dataList.get(dataList.size() - 1).viewType == ITEM_PROGRESS) {
            notifyItemRemoved(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            currentFirstIndex = dataList.size();
        }

        // A missing body, a null list or an empty list adds nothing and just refreshes, which
        // leaves the list without a loading row or a footer.
        if (rsvpTarget.getBody() != null && rsvpTarget.getBody().getLists() != null && rsvpTarget.getBody().getLists().size() != 0) {

            // Page 1 replaces whatever rows were there, so a reload does not stack on top of old
            // results.
            if (rsvpTarget.getBody().page == 1)
                dataList.clear();

            for (RsvpTarget.RsvpTargetList list : rsvpTarget.getBody().getLists()) {
                MeetupInvitedAdapter.MeetupInvitedData data = new MeetupInvitedAdapter.MeetupInvitedData();
                data.setViewType(MeetupInvitedAdapter.ITEM_MEMBER);
                data.setData(list);
                dataList.add(data);
            }

            // The footer goes only after the last page; for example, page 3 of 3 appends it, while
            // page 2 of 3 does not.
            if (rsvpTarget.getBody().page == rsvpTarget.getBody().pages) {
                MeetupInvitedAdapter.MeetupInvitedData data = new MeetupInvitedAdapter.MeetupInvitedData();
                data.setViewType(MeetupInvitedAdapter.ITEM_FOOTER);
                dataList.add(data);
            }

            // A later page notifies only its new rows. For example, with 20 rows plus a loading
            // row, page 2 of 2 with 20 members removes the loading row and inserts 21 rows from
            // index 20 (20 members plus the footer).
            if (rsvpTarget.getBody().page == 1)
                notifyDataSetChanged();
            else
                notifyItemRangeInserted(currentFirstIndex, dataList.size() - currentFirstIndex);

        } else
            notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_PROGRESS:
                return new ProgressViewHolder(ItemProgressDotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_MEMBER:
                return new MemberViewHolder(ItemMeetupInvitedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_FOOTER:
                // The footer is a bare TextView built in code, with no layout file behind it.
                TextView textView = new TextView(parent.getContext());
                return new FooterViewHolder(textView);
            // Any unknown view type falls back to a member row.
            default:
                return new MemberViewHolder(ItemMeetupInvitedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds by the entry's stored view type, the same value getItemViewType gave, so each cast
        // matches the holder that onCreateViewHolder built for it.
        switch (dataList.get(position).viewType) {
            case ITEM_PROGRESS:
                ((MeetupInvitedAdapter.ProgressViewHolder) holder).bindView(position);
                break;
            case ITEM_FOOTER:
                ((MeetupInvitedAdapter.FooterViewHolder) holder).bindView(position);
                break;
            case ITEM_MEMBER:
                ((MemberViewHolder) holder).bind(position);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    /**
     * Member row: a checkbox toggles selection, the photo opens the profile, and the send button
     * opens a glass donation dialog. All per-member fields are reassigned on every bind because
     * holders are recycled.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DialogGlassExpendBase.BaseListener {
        private final ItemMeetupInvitedBinding binding;
        /**
         * Mirrors whether memberID is in the listener's member list; bind resets it from that
         * list.
         */
        private boolean active = false;
        private boolean glassExpendInit = false;
        private String memberID = "";
        private RsvpTarget.RsvpTargetList data;
        private MemberDisplayStatus memberDisplayStatus;
        private String photoUrl;
        private DialogGlassExpendDonate glassExpend;
        private Context context;
        /**
         * This wrapped listener is the one the constructor attaches to the check image, the send
         * button and the photo.
         */
        private ZapOnClickListener zapOnClickListener = new ZapOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    //下方按鈕
                    case R.id.btnSendWine:
                        glassExpend.show();
                        break;
                    //大頭貼
                    case R.id.rlUserPhoto:
                        IntentHelper.gotoProfileActivity(activity, memberID);
                        break;
                    //非下方按鈕
                    default:
                        // Any view other than the send button and the photo, in practice the check
                        // image, flips selection.
                        active = !active;
                        changeActive();
                        break;
                }
            }
        });

        public MemberViewHolder(ItemMeetupInvitedBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;
            binding.ivCheck.setOnClickListener(zapOnClickListener);
            binding.btnSendWine.setOnClickListener(zapOnClickListener);
            binding.rlUserPhoto.setOnClickListener(zapOnClickListener);
        }

        void bind(int position) {
            data = dataList.get(position).getData();
            memberID = data.getMember().memberId;
            memberDisplayStatus = StringFormatHandler.StringToMemberDisplayStatus(data.getMember().getDisplayIdentity());

            photoUrl = StringFormatHandler.combinationAvatarUrl(data.getMember().memberId, data.getMember().cover);

            glassExpend = null;
            // A fresh dialog is built on every bind, so a recycled holder never shows the previous
            // member's photo, status or cached amount.
            glassExpend = new DialogGlassExpendDonate(context);
            glassExpend.setBaseListener(this);
            glassExpend.setListener(new DialogGlassExpendDonate.DialogListener() {
                @Override
                public void onDonateConfirm(int donateClass) {
                    // A positive amount becomes the button label, and zero or less restores the
                    // default label. The amount is stored in the map either way, then checkCost
                    // recomputes the total.
                    if (donateClass > 0)
                        binding.btnSendWine.setText(numberFormat.format(donateClass));
                    else
                        binding.btnSendWine.setText(context.getString(R.string.txt_send_wine));
                    meetupInvitedAdapterListener.getDonateHashMap().put(data.getMember().memberId, donateClass);
                    meetupInvitedAdapterListener.checkCost();

                    // The amount is compared with the current glass balance from preferences after
                    // it has been stored. For example, a balance of 5 and a choice of 8 keeps 8 in
                    // the map and offers the purchase dialog.
                    if (donateClass > PrefConstant.getCurrentGlass(context)) {
                        DialogHelper.twoButtonDialog(context, null, R.drawable.alert, context.getString(R.string.txt_wine_not_enough), context.getString(R.string.txt_wine_not_enough_hint),
                                context.getString(R.string.txt_buy), context.getString(R.string.txt_cancel), true, new DialogTwoButton.DialogListener() {
                                    @Override
                                    public void onOkDialogButton() {
                                        baseActivity.onPurchaseGlass();
                                    }

                                    @Override
                                    public void onCancelDialogButton() {

                                    }
                                });
                    }
                }
            });

            // The dialog gets the glass balance as read at bind time.
            glassExpend.initDialog(context, null, photoUrl, false, memberDisplayStatus, context.getString(R.string.txt_send_gift_to_friend), context.getString(R.string.txt_send_wine_to_friend), PrefConstant.getCurrentGlass(context));

            Glide.with(binding.getRoot())
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(photoUrl).into(binding.ivPhoto);

            binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(dataList.get(position).getData().getMember().getDisplayIdentity()));
            binding.tvUserName.setText(data.getMember().nickName);
            binding.tvUserCode.setText(data.getMember().aliasID);
            binding.tvFan.setVisibility(data.isFan() ? View.VISIBLE : View.GONE);
            binding.tvFollow.setVisibility(data.isFollower() ? View.VISIBLE : View.GONE);
            binding.tvFriend.setVisibility(data.isFriend() ? View.VISIBLE : View.GONE);

            // Reset to the default label first, since a recycled holder may still show another
            // member's amount; a saved amount then overwrites it.
            binding.btnSendWine.setText(context.getString(R.string.txt_send_wine));

            // Restores a donation chosen earlier for this member, both into the dialog and onto
            // the button.
            if (meetupInvitedAdapterListener.getDonateHashMap().containsKey(data.getMember().memberId)) {
                glassExpend.setDonateCache(meetupInvitedAdapterListener.getDonateHashMap().get(data.getMember().memberId));
                binding.btnSendWine.setText(numberFormat.format(meetupInvitedAdapterListener.getDonateHashMap().get(data.getMember().memberId)));
            }

            // Selection comes from the shared list, so a member scrolled away and back keeps its
            // checked state.
            active = meetupInvitedAdapterListener.getMemberList().contains(data.getMember().memberId);

            changeActive();
        }

        /**
         * Syncs the visuals and the shared state with active. Unchecking removes the member's
         * donation and membership, which also happens at bind for any unselected member. Checking
         * adds the member once, with the contains check preventing duplicates. checkCost runs
         * after either change.
         */
        private void changeActive() {
            binding.ivCheck.setImageResource(active ? R.drawable.ic_check : R.drawable.ic_uncheck);
            binding.btnSendWine.setBackground(context.getDrawable(active ? R.drawable.bg_corner_bottom_25dp_gradient_yellow_horizontal : R.drawable.capsule_button_3d392c_10percent_20dp));
            if (!active) {
                meetupInvitedAdapterListener.getDonateHashMap().remove(data.getMember().memberId);
                meetupInvitedAdapterListener.getMemberList().remove(data.getMember().memberId);
                binding.btnSendWine.setText(context.getString(R.string.txt_send_wine));
                binding.btnSendWine.setTextColor(context.getColor(R.color.ci_color_black_40_percent_3d392c));
            } else {
                binding.btnSendWine.setTextColor(context.getColor(R.color.ci_color_black));
                if (!meetupInvitedAdapterListener.getMemberList().contains(data.getMember().memberId))
                    meetupInvitedAdapterListener.getMemberList().add(data.getMember().memberId);
            }

            meetupInvitedAdapterListener.checkCost();

            // The send button takes clicks only while the member is selected.
            binding.btnSendWine.setClickable(active);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSendWine:
                    glassExpend.show();
                    break;
                default:
                    active = !active;
                    changeActive();
                    break;
            }
        }

        /**
         * Dialog callbacks for buying or spending glasses are forwarded to the hosting activity.
         */
        @Override
        public void onPurchaseGlass() {
            baseActivity.onPurchaseGlass();
        }

        @Override
        public void zap() {
            baseActivity.zap();
        }
    }

    /**
     * Loading row with nothing to bind.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ItemProgressDotBinding binding;

        ProgressViewHolder(ItemProgressDotBinding binding) {
            super(binding.getRoot());
        }

        void bindView(int position) {
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(TextView textView) {
            super(textView);
            // Full width, centered. The cast in bindView holds because both LinearLayout and
            // RecyclerView layout params extend MarginLayoutParams.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
        }

        /**
         * The bottom margin is the footerHeight at binding, so the list's end can scroll above the
         * bottom sheet even when the sheet is measured after the first page arrived.
         */
        void bindView(int position) {
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).bottomMargin = footerHeight;
        }
    }

    /**
     * List entry: viewType stays -1 until set, and data is set only for member rows.
     */
    public class MeetupInvitedData implements Serializable {
        private int viewType = -1;
        private RsvpTarget.RsvpTargetList data;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public RsvpTarget.RsvpTargetList getData() {
            return data;
        }

        public void setData(RsvpTarget.RsvpTargetList data) {
            this.data = data;
        }
    }

    public interface OnItemClick {
        void onItemClick();
    }

    /**
     * Owner of the selection state. The adapter mutates the returned map and list directly, so
     * they must be live, mutable collections that outlast any single bind.
     */
    public interface MeetupInvitedAdapterListener {
        HashMap<String, Integer> getDonateHashMap();

        ArrayList<String> getMemberList();

        void checkCost();
    }
}
