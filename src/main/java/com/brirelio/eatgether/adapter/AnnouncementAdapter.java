/*
 * Drives an announcement panel made of two rows: a title bar whose close button hands control back
 * to the listener, and a row that hosts a nested list run by AnnouncementInnerAdapter.
 * onAnnouncement puts both rows in place. Binding the list row builds a fresh inner adapter, sizes
 * the row from the listener's heights, shows the inner placeholder and asks the listener to fetch
 * bulletins. The response is turned into Announcement objects for the inner adapter, which calls
 * back into the list row to read positions and height and to lock or unlock nested scrolling. The
 * listener must be set before any row binds, because both holders call it without checking.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.Announcement;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.apiUtil.model.Bulletin;
import com.brirelio.eatgether.apiUtil.model.Bulletins;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types also fix the row order that onAnnouncement builds: the title bar at 0, the
     * nested list at 1.
     */
    final static int ITEM_ANNOUNCEMENT_LIST_TOP = 0;
    final static int ITEM_ANNOUNCEMENT_LIST = 1;

    AdapterListener listener  = null;
    BaseInterface baseInterface  = null;

    ArrayList<ThisItem> itemList  = new ArrayList<>();
    DisplayMetrics metrics = null;
    PixelTransfer pixelTransfer;
    public AnnouncementAdapter(Context context){
        super();
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList  = new ArrayList<>();
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Stops any running animation when a row leaves the window, so a recycled view does not carry
     * a half-finished fade into its next position. Any exception is swallowed.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e){}
    }

    /**
     * Replaces whatever was shown with exactly two rows. Both use the padding defaults of
     * ThisItem(itemType), and scrolling is locked through the listener afterwards.
     */
    public void onAnnouncement(){
        itemList.clear();
        itemList.add(new ThisItem(ITEM_ANNOUNCEMENT_LIST_TOP));
        itemList.add(new ThisItem(ITEM_ANNOUNCEMENT_LIST));
        notifyDataSetChanged();

        if(listener!=null) listener.setCanScroll(false);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ANNOUNCEMENT_LIST_TOP:{
                viewHolder = new AnnouncementCloseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_close_title, parent, false));
            }
            break;
            case ITEM_ANNOUNCEMENT_LIST:{
                viewHolder = new AnnouncementListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            }
            break;
            default:
                break;
        }

        return viewHolder;
    }

    /**
     * Dispatches on the same type that getItemViewType reported, so each cast matches the holder
     * built in onCreateViewHolder. A failure while binding one row is logged instead of crashing
     * the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try{
            switch (itemList.get(position).getItemType()) {
                case ITEM_ANNOUNCEMENT_LIST_TOP: {
                    AnnouncementCloseViewHolder sub = (AnnouncementCloseViewHolder)holder;
                    sub.bindView(position);
                }
                break;
                case ITEM_ANNOUNCEMENT_LIST:{
                    AnnouncementListViewHolder sub = (AnnouncementListViewHolder)holder;
                    sub.bindView(position);
                }
                default:
                    break;
            }
        } catch (Exception e){
            LogHandler.LogE("onBindViewHolder",e);
        }
    }

    /**
     * Only forwards to BaseAdapterItem, which supplies the item type and the four padding values
     * the holders read.
     */
    public class ThisItem extends BaseAdapterItem {
        public ThisItem(){
            super();
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }
    }
    public class AnnouncementCloseViewHolder extends RecyclerView.ViewHolder {

        View view;

        TextView tvTitle;
        ImageView ivBtn;

        int mPosition;
        AnnouncementCloseViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = (TextView)itemView.findViewById(R.id.tvTitle);
            ivBtn = (ImageView)itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position){
            mPosition = position;
            ThisItem sub = itemList.get(position);

            // The item's padding values go through pixelTransfer before use, in left, top, right,
            // bottom order as setPadding expects.
            view.setPadding(pixelTransfer.getPixel(sub.getpLeft())
                    ,pixelTransfer.getPixel(sub.getpTop())
                    ,pixelTransfer.getPixel(sub.getpRight())
                    ,pixelTransfer.getPixel(sub.getpBottom()));

            // On click, zap runs before onLeaveThis. The click is ignored when no listener is set.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if(listener==null) return;
                        listener.zap();
                        listener.onLeaveThis();
                    } catch (Exception e){}
                }
            });
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(R.string.txt_announcement);
        }
    }

    /**
     * Besides showing the nested list, this holder serves as the inner adapter's AdapterListener.
     * The inner adapter reads visible positions and the row height from it and toggles canScroll
     * through it.
     */
    public class AnnouncementListViewHolder extends RecyclerView.ViewHolder implements AnnouncementInnerAdapter.AdapterListener{

        AnnouncementInnerAdapter adapter;
        View view;

        RecyclerView rvList;

        /**
         * vHeight stays 0 until first computed; after that it is reused on later binds of the same
         * holder.
         */
        int mPosition, vHeight = 0;

        /**
         * Read by the layout manager on every scroll attempt. The inner adapter sets it to false
         * while its placeholder shows and to true once announcements are added.
         */
        Boolean canScroll = true;

        //確認是否刷到list最底
        boolean isLast = false;

        AnnouncementListViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            rvList = (RecyclerView)itemView.findViewById(R.id.rvList);
        }

        /**
         * Each bind makes a new inner adapter and issues a new request, so any announcements from
         * an earlier bind are dropped.
         */
        void bindView(int position){
            mPosition = position;
            ThisItem sub = itemList.get(position);

            view.setPadding(pixelTransfer.getPixel(sub.getpLeft())
                    ,pixelTransfer.getPixel(sub.getpTop())
                    ,pixelTransfer.getPixel(sub.getpRight())
                    ,pixelTransfer.getPixel(sub.getpBottom()));

            adapter = new AnnouncementInnerAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setBaseInterface(listener.getBaseInterface());
            // Vertical scrolling of the nested list is decided by canScroll at the moment it is
            // queried, not when the manager is created.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()){
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            // Rebinding removes the previous scroll listener first, so listeners do not pile up on
            // the reused RecyclerView.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // When canScrollVertically(1) is false, the list cannot move further down,
                    // meaning the bottom is reached. isLast is updated on every scroll-state
                    // change.
                    if (!recyclerView.canScrollVertically(1/*上下*/)) {
                        LogHandler.LogE("scroll","last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll","not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);

            // Row height is the listener's box height minus its used height. For example, 1800
            // minus 400 gives 1400 px. A result of 0 is treated as not yet computed and is worked
            // out again on the next bind.
            if(vHeight==0) vHeight = (int)(listener.getBoxHeight()-listener.getUsingHeight());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            // The placeholder is shown and scrolling locked before the request is sent, so the row
            // is never empty while waiting.
            adapter.onInitList();

            listener.requestAnnouncementList(new Callback<Bulletins>() {
                @Override
                public void onResponse(@NotNull Call<Bulletins> call, @NotNull Response<Bulletins> response) {
                    try{
                        LogHandler.LogE("raw",response.raw().toString());
                    } catch (Exception e){

                    }

                    // input stays null on a non-200 status, an empty result or an exception.
                    // addAnnouncement(null) then clears the inner list, including its placeholder.
                    Announcement[] input = null;
                    try{
                        if(response.code()!=200){
                            listener.onHandleOtherCommonmResponse(response.raw().toString(),response.code());
                        } else {
                            ArrayList<Announcement> temp = new ArrayList<>();
                            for(Bulletin element:response.body().getBulletins()){
                                // Each bulletin is converted inside its own try, so a bad entry is
                                // logged and skipped while the others are still shown.
                                try{
                                Announcement tool = new Announcement();
                                tool.setId(element.getId());
                                tool.setImageUrl(StringFormatHandler.combinationAnnouncementImage(element.getFilename()));
                                // A longer timestamp is cut to its first ten characters, the
                                // length of a yyyy-MM-dd date, by writing back into the bulletin
                                // itself. It is then parsed and rewritten in yyyy.MM.dd form.
                                if(element.getUpdatedAt().length()>10) element.setUpdatedAt(element.getUpdatedAt().substring(0,10));

                                tool.setTimeStamp(DateHandler.timeToString(DateHandler.stringToTime(element.getUpdatedAt(),"yyyy-MM-dd"),"yyyy.MM.dd"));
                                tool.setTitle(element.getTitle());
                                tool.setDescription(element.getContent());
                                temp.add(tool);
                                } catch (Exception e){
                                    LogHandler.LogE("onResponse",e);
                                }
                            }

                            // Only a non-empty result becomes an array; zero converted bulletins
                            // leave input null.
                            if(temp.size()>0) {
                                input = new Announcement[temp.size()];
                                temp.toArray(input);
                            }
                        }

                    } catch (Exception e) {
                        LogHandler.LogE("onResponse",e);
                    }

                    // Reached on every response path, successful or not, so the inner adapter
                    // always leaves its placeholder state after a response.
                    adapter.addAnnouncement(input);
                }

                @Override
                public void onFailure(@NotNull Call<Bulletins> call, @NotNull Throwable t) {
                    // On a network failure only the URL and throwable are passed on. The inner
                    // list keeps its placeholder and scrolling stays locked.
                    listener.onHandleRetrofitFailure(call.request().url().toString(),t);
                }
            });
        }

        /**
         * Returns RecyclerView.NO_POSITION (-1) when no row is fully visible. The inner adapter
         * then treats every position as past the last visible one.
         */
        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager)rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager)rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        /**
         * Returns the height cached by bindView, which is 0 until the first bind computes it.
         */
        @Override
        public float getBoxHeight() {
            return vHeight;
        }

        @Override
        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }
    }

    /**
     * Adds the bulletin request to the two base interfaces. The list row passes its own Callback
     * here and expects it to be called with the result.
     */
    public interface AdapterListener extends BaseAdapterInterface, BaseInterface {
        void requestAnnouncementList(Callback<Bulletins> callback);
    }
}
