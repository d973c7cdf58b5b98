/*
 * Backs a paged RecyclerView list of donation records. Besides record rows it can hold an optional
 * publish-switch header, a trailing loading row, a last-page footer and an empty-state row. Every
 * row is a DonateRecordData entry in dataList, and that entry's view type picks the holder in
 * onCreateViewHolder. Callers append a loading row with addProgress, then pass each fetched page
 * to addData. addData drops the loading row, resets the list on page 1, appends the records and
 * notifies the view. The holders read the adapter's flags and publishStatus, and send user actions
 * out through ItemOnClick.
 */
package com.brirelio.eatgether.adapter;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimply;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimplyList;
import com.brirelio.eatgether.databinding.ItemContentEmptyBinding;
import com.brirelio.eatgether.databinding.ItemDonateListBinding;
import com.brirelio.eatgether.databinding.ItemProgressDotBinding;
import com.brirelio.eatgether.databinding.ItemPublishSwitchBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class DonateRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row model in display order; the view type of each entry decides both the holder that is
     * created and the way it is bound.
     */
    private ArrayList<DonateRecordData> dataList = new ArrayList<>();
    private ItemOnClick itemOnClick;
    /**
     * Page counters copied from the last response given to addData; both stay 0 until a response
     * with a body arrives.
     */
    private int currentPage = 0;
    private int maxPage=0;
    /**
     * When true, page 1 gets a publish-switch row on top, the last page gets a footer row, and
     * record rows show their arrow.
     */
    private boolean showPublishSwitch=true;
    /**
     * Switch state from the last response; it is applied only when a PublishViewHolder is
     * constructed, because bindView does nothing.
     */
    private boolean publishStatus=true;
    private boolean isClickAble=true;
    /**
     * View-type codes returned by getItemViewType; they must stay distinct because
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    static  final  int ITEM_FOOTER=3;
    static  final  int ITEM_PROGRESS=0;
    static final  int  ITEM_DONATE_RECORD =1;
    static  final  int  ITEM_PUBLISH_SWITCH=2;
    static final  int  ITEM_CONTENT_EMPTY=4;
    /**
     * TimeZone.getRawOffset returns the standard offset from UTC in milliseconds, without daylight
     * saving; bindView adds it to each record's creation time.
     */
    private int utcOffestSec =0;
    @Inject
    public DonateRecordAdapter(){
        utcOffestSec= TimeZone.getDefault().getRawOffset();
}

    public boolean isShowPublishSwitch() {
        return showPublishSwitch;
    }


    public void setShowPublishSwitch(boolean showPublishSwitch) {
        this.showPublishSwitch = showPublishSwitch;
    }

    public void setClickAble(boolean clickAble) {
        isClickAble = clickAble;
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMaxPage() {
        return maxPage;
    }
    /**
     * Appends only the publish-switch row, and only when currentPage is 1 and the switch is shown;
     * addList returns right after that step for a null list. In any other state nothing is added,
     * but the whole list is still redrawn.
     */
    public  void  addData(){
        int pos=dataList.size();
        addList(null);
        notifyDataSetChanged();
    }
    /**
     * Null input, or a response without a body, only removes the trailing loading row. For
     * example, 10 records plus a loading row make 11 rows: the loading row goes, pos becomes 10,
     * and page 2 of 2 adds 10 records and a footer. That gives 21 rows and an insert of the range
     * (10, 11).
     */
    public  void  addData(IapDonateSimplyList iapDonateSimplyList){
        int pos=dataList.size();
        //若有一行正在loading，先移除
        if(dataList.size()>0) {
            if (dataList.get(dataList.size() - 1).viewType == ITEM_PROGRESS) {
                notifyItemRemoved(dataList.size() - 1);
                dataList.remove(dataList.size() - 1);
                pos = dataList.size();
            }
        }

        if(iapDonateSimplyList!=null&&iapDonateSimplyList.body!=null){
            currentPage=iapDonateSimplyList.body.page;
            maxPage=iapDonateSimplyList.body.pages;
            publishStatus =iapDonateSimplyList.body.isPublic;
            //第一次加载清空原列表
            if(currentPage==1){
                dataList.clear();
            }
            if(iapDonateSimplyList.body.getList()!=null&&iapDonateSimplyList.body.getList().size()>0)
            {
                addList(iapDonateSimplyList.body.getList());
                // The footer goes after the last record only on the final page, so it always stays
                // at the end of the list.
                if(maxPage==currentPage && showPublishSwitch){
                    DonateRecordData data=new DonateRecordData();
                    data.setViewType(ITEM_FOOTER);
                    dataList.add(data);
                }
                // Page 1 may have replaced every row, so only a full refresh matches it; later
                // pages only append from pos.
                if(currentPage==1){
                    notifyDataSetChanged();
                }
                else {
                    notifyItemRangeInserted(pos, dataList.size() - pos);
                }
            }
            else {
                // An empty page on any page number replaces the whole list with the single
                // empty-state row, including records already loaded.
                showContentEmpty();
            }


        }
    }
    /**
     * Adds the switch row before the items, so on page 1 it sits at index 0 above the records.
     */
    private void addList(List<IapDonateSimplyList.Body.Item> list){
        //添加公開開關的項目
        if(currentPage==1 && showPublishSwitch){
            DonateRecordData data=new DonateRecordData();
            data.setViewType(ITEM_PUBLISH_SWITCH);
            dataList.add(data);
        }
        if(list==null){
            return;
        }
        for (IapDonateSimplyList.Body.Item item:list){
            DonateRecordData data=new DonateRecordData();
            data.setViewType(ITEM_DONATE_RECORD);
            data.setData(item);
            dataList.add(data);
        }
    }
    /**
     * Clears every row, including the switch and footer, and a full refresh is needed because all
     * positions change.
     */
    private  void showContentEmpty(){
        dataList.clear();
        DonateRecordData data =new DonateRecordData();
        data.setViewType(ITEM_CONTENT_EMPTY);
        dataList.add(data);
        notifyDataSetChanged();

    }
    /**
     * Loading row at the end; the next addData call removes it if it is still the last row.
     */
    public void addProgress(){
        DonateRecordData data =new DonateRecordData();
        data.setViewType(ITEM_PROGRESS);
        dataList.add(data);
        notifyItemInserted(dataList.size()-1);
    }
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_DONATE_RECORD:
                return new DonateRecordViewHolder(
                        ItemDonateListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case ITEM_PROGRESS:
                return new ProgressViewHolder(ItemProgressDotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case  ITEM_PUBLISH_SWITCH:
                return new PublishViewHolder(ItemPublishSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_FOOTER:
                return new FooterViewHolder(new TextView(parent.getContext()));
            case  ITEM_CONTENT_EMPTY:
                return new ContentEmptyViewHolder(ItemContentEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Reached only for a view type outside the five cases above, such as the DonateRecordData
        // default of -1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer and empty-state rows are not bound here; their holders set up all their content
        // in the constructor.
        switch (dataList.get(position).viewType) {
            case ITEM_DONATE_RECORD:
                ((DonateRecordViewHolder) holder).bindView(position);
                break;

            case ITEM_PROGRESS:
                ((ProgressViewHolder) holder).bindView(position);
                break;
            case ITEM_PUBLISH_SWITCH:
                ((PublishViewHolder) holder).bindView(position);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * The listener must be set with setItemOnClick before any click arrives, since every holder
     * calls it without a check.
     */
    public interface ItemOnClick {
        void onItemClick(IapDonateSimply.Body donate);
        void onAvatarClick(String memberId);
        void onPublishSwitchChange(boolean isChecked);
    }

    /**
     * Record row that sends avatar taps and row taps to ItemOnClick; it finds its record through
     * the position saved by bindView.
     */
    public class DonateRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemDonateListBinding binding;
        private int position;
        private View view;

        DonateRecordViewHolder(ItemDonateListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivPhoto.setOnClickListener(this);
            //有開啟開關的按鈕才需要可以被按
            if(isClickAble){
                binding.getRoot().setOnClickListener(this);
            }

        }

        public   void  bindView(final int position){
            this.position = position;
            DonateRecordData data=dataList.get(position);
            IapDonateSimplyList.Body.Item item = data.getData();
            // The arrow follows the switch flag on every bind, because recycled views keep the
            // visibility from their last bind.
            if(!showPublishSwitch){
                binding.ivArrow.setVisibility(View.GONE);
            }
            else {
                binding.ivArrow.setVisibility(View.VISIBLE);
            }
            //載圖
            RequestBuilder<Bitmap> glideRequest = Glide.with(binding.getRoot())
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray);
            glideRequest.transition(new BitmapTransitionOptions().crossFade())
                    .load(StringFormatHandler.combinationAvatarUrl(item.getMember().memberId,item.getMember().cover))
                    .into(binding.ivPhoto);
            // Any product type other than "wines" gets the star icon.
            if(item.donate.productType.equals("wines")){
                binding.ivDonateType.setImageResource(R.drawable.icon_wines_colorful);
            }
            else {
                binding.ivDonateType.setImageResource(R.drawable.icon_star_colorful_2);
            }
            binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(item.getMember().getDisplayIdentity()));
            binding.tvUserName.setText(item.member.nickName);
            binding.tvDonateGoods.setText(item.donate.productName);
            // The elapsed-time label compares now with createdAt shifted by the raw offset; in a
            // UTC+8 zone, 28,800,000 ms are added.
            binding.tvDonateGoodsDeadLine.setText(DateHandler.timePast(binding.getRoot().getContext(),new Date().getTime(),item.donate.createdAt.getTime()+utcOffestSec));

        }
        /**
         * Reads dataList at the position saved by the last bindView, so it returns null for rows
         * without a record.
         */
        private IapDonateSimplyList.Body.Item getData() {
            return dataList.get(position).data;
        }
        @Override
        public void onClick(View v) {
            if(getData()!=null) {
                // Avatar taps always reach onAvatarClick; row taps also need isClickAble at click
                // time.
                if (v.getId() == R.id.ivPhoto) {
                    itemOnClick.onAvatarClick(this.getData().member.memberId);

                } else {
                    //有開的才需要判斷按了
                    if(isClickAble){
                        itemOnClick.onItemClick(this.getData().donate);
                    }
                }
            }
        }
    }
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(ItemProgressDotBinding binding) {
            super(binding.getRoot());
        }

        void bindView(final int position){

        }
    }
    /**
     * Switch header whose listener updates the hint text and reports each change through
     * onPublishSwitchChange.
     */
    public class  PublishViewHolder extends RecyclerView.ViewHolder{
        private ItemPublishSwitchBinding binding;
        PublishViewHolder(ItemPublishSwitchBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The checked state is set before the listener is attached, so the initial value fires
            // no callback; the hint text changes only inside the listener.
            binding.switchPublicList.setChecked(publishStatus);
            binding.switchPublicList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        binding.tvPublicListHint.setText(binding.getRoot().getResources().getString(R.string.txt_everybody_can_see));
                    }
                    else {
                        binding.tvPublicListHint.setText(binding.getRoot().getResources().getString(R.string.txt_only_you_can_see));
                    }
                    itemOnClick.onPublishSwitchChange(isChecked);
                }
            });
        }

        void bindView(final int position){

        }
    }
    /**
     * One row: a view type plus the record for ITEM_DONATE_RECORD rows; other row types leave data
     * null.
     */
    public class DonateRecordData implements Serializable {
        private int viewType = -1;
        private IapDonateSimplyList.Body.Item data;
        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public IapDonateSimplyList.Body.Item getData() {
            return data;
        }

        public void setData(IapDonateSimplyList.Body.Item data) {
            this.data = data;
        }

    }
    /**
     * Footer built in code as a centered TextView with a fixed hint; setMargins uses pixels, and
     * setTextSize(12) uses sp units.
     */
    public  class  FooterViewHolder extends RecyclerView.ViewHolder{
        FooterViewHolder(TextView textView) {
            super((View)textView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0,16,0,120);
            textView.setLayoutParams(params);
            textView.setTextColor(textView.getContext().getColor(R.color.ci_color_black_80_percent_3d392c));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setText(textView.getContext().getString(R.string.txt_donate_record_deadline_hint));
        }

        void bindView(final int position){

        }
    }
    public  class  ContentEmptyViewHolder extends RecyclerView.ViewHolder{

        ContentEmptyViewHolder(ItemContentEmptyBinding binding) {
            super(binding.getRoot());
        }

        void bindView(final int position){

        }
    }
}
