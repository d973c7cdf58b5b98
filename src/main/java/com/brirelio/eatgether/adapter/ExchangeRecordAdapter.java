/*
 * Backs a paged RecyclerView list of gift-exchange records with a trailing loading row. Callers
 * append a loading row with addProgress, then hand each fetched RedeemLog page to addData. addData
 * removes that row, resets the list on page 1 and appends one ExchangeRecordData per log entry.
 * Each record row shows cover, title, point cost and formatted dates, and reports taps through
 * ItemOnClick while clicks are enabled.
 */
package com.brirelio.eatgether.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.RedeemLog;
import com.brirelio.eatgether.databinding.ItemExchangeRecordBinding;
import com.brirelio.eatgether.databinding.ItemProgressDotBinding;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; each entry's view type selects its holder in onCreateViewHolder.
     */
    private ArrayList<ExchangeRecordData> dataList = new ArrayList<>();
    private ItemOnClick itemOnClick;
    /**
     * Copied from the last RedeemLog with a body; both stay 0 until then.
     */
    private int currentPage = 0;
    private int maxPage=0;

    static final int ITEM_PROGRESS=0;
    static final int ITEM_EXCHANGE_RECORD =1;
    /**
     * Read on every bind and again at click time, so a change applies to rows bound after it and
     * to taps on rows already bound.
     */
    private boolean isClickable=true;
    @Inject
    public ExchangeRecordAdapter(){
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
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
     * A null log or body only removes the loading row. An empty page 1 leaves an empty list and an
     * empty later page inserts nothing, because no empty-state row exists here. For example, 20
     * rows plus a loading row and a page 3 holding 5 logs give pos 20 and an insert of (20, 5).
     */
    public  void  addData(RedeemLog redeemLog){
        int pos=dataList.size();
        //若有一行正在loading，先移除
        if(dataList.size()>0) {
            if (dataList.get(dataList.size() - 1).viewType == ITEM_PROGRESS) {
                notifyItemRemoved(dataList.size() - 1);
                dataList.remove(dataList.size() - 1);
                pos = dataList.size();
            }
        }

        if(redeemLog!=null&&redeemLog.body!=null){
            currentPage=redeemLog.body.page;
            maxPage=redeemLog.body.pages;
            //第一次加載清空原列表
            if(currentPage==1){
                dataList.clear();
            }
            if(redeemLog.body.redeemLogs!=null&&redeemLog.body.redeemLogs.size()>0)
            {
                addList(redeemLog);
            }
            // Page 1 may have replaced rows, so it needs a full refresh; later pages only insert
            // the appended range.
            if(currentPage==1){
                notifyDataSetChanged();
            }
            else {
                notifyItemRangeInserted(pos, dataList.size() - pos);
            }
        }
    }
    /**
     * Requires redeemLogs to be non-null, which addData checks before calling it.
     */
    private void addList(RedeemLog redeemLog){
        for (RedeemLog.RedeemLogDetail item:redeemLog.body.redeemLogs){
            ExchangeRecordData data=new ExchangeRecordData();
            data.setViewType(ITEM_EXCHANGE_RECORD);
            data.setData(item);
            dataList.add(data);
        }
    }
    /**
     * The next addData call removes this row when it is still the last one.
     */
    public void addProgress(){
        ExchangeRecordData data =new ExchangeRecordData();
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
            case ITEM_EXCHANGE_RECORD:
                return new ExchangeRecordViewHolder(
                        ItemExchangeRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_PROGRESS:
                return new ProgressViewHolder(ItemProgressDotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Reached only for view types other than the two above, such as the ExchangeRecordData
        // default of -1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (dataList.get(position).viewType) {
            case ITEM_EXCHANGE_RECORD:
                ((ExchangeRecordViewHolder) holder).bindView(position);
                break;
            case ITEM_PROGRESS:
                ((ProgressViewHolder) holder).bindView(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }




    /**
     * Must be set before a clickable row is tapped, because the row listener calls it without a
     * null check.
     */
    public interface ItemOnClick {
        void onItemClick(String  exchangerId);
    }

    public class ExchangeRecordViewHolder extends RecyclerView.ViewHolder {
        private final ItemExchangeRecordBinding binding;
        private View view;

        ExchangeRecordViewHolder(ItemExchangeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills the row with the log's cover, title and point cost, and formats its creation and
         * period dates as yyyy-MM-dd in the default time zone.
         */
        void bindView(final int position){
            SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
            RedeemLog.RedeemLogDetail data=dataList.get(position).data;
            //載圖
            RequestBuilder<Bitmap> glideRequest = Glide.with(binding.getRoot())
                    .asBitmap();
            glideRequest.transition(new BitmapTransitionOptions().crossFade())
                    .load(data.offShelf.cover)
                    .into(binding.ivPhoto);
            binding.tvMain.setText(data.offShelf.title);
            binding.tvCost.setText(String.valueOf(data.giftPoint));
            // If formatting throws, for example on a null date, the stack trace is printed and
            // both date labels keep their previous text.
            try {
                String exchangeDay=dateFormat.format(data.createdAt);
                String endDay=dateFormat.format(data.offShelf.period);
                binding.tvExchangeDay.setText(binding.getRoot().getResources().getString(R.string.txt_exchange_day,exchangeDay));
                binding.tvDeadLine.setText(binding.getRoot().getResources().getString(R.string.txt_end_day,endDay));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is registered only while clicks are enabled. Because holders are
            // reused, the check is repeated at click time so that setClickable(false) still blocks
            // clicks. Each bind replaces the listener with one for the newly bound record, or
            // clears it while clicks are disabled.
            if(isClickable){
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isClickable){
                            itemOnClick.onItemClick(data.id);
                        }
                    }
                });
            }
            else {
                binding.getRoot().setOnClickListener(null);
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
     * One row: a view type plus the log entry for ITEM_EXCHANGE_RECORD rows; loading rows leave
     * data null.
     */
    public class ExchangeRecordData implements Serializable {
        private int viewType = -1;
        private RedeemLog.RedeemLogDetail data;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public RedeemLog.RedeemLogDetail getData() {
            return data;
        }

        public void setData(RedeemLog.RedeemLogDetail data) {
            this.data = data;
        }
    }
}
