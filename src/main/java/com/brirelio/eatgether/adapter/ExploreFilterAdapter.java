/*
 * Drives the explore screen's area-filter panel as a three-row RecyclerView: a title row with a
 * close button, a row holding a nested country and city picker, and a confirm button row.
 * onMeetupAreaFilter builds the rows. It must run after setListener and setBaseAdapterInterface,
 * because building and binding read both. When bound, the picker row stores itself in
 * assignMeetupAreaFilterListener. The confirm button uses that field to copy the picker's cached
 * country and city choices into the AdapterListener, then dismisses the dialog and asks for a
 * refresh. Closing from the title row dismisses without copying anything.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.DialogPickDateOneDay;
import com.brirelio.eatgether.customEnum.MeetupKeyWordType;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.customEnum.MeetupRange;
import com.brirelio.eatgether.customInterface.AssignViewListener;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.ItemResultListener;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;

import java.util.ArrayList;
import java.util.HashSet;

public class ExploreFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes stored in ThisItem.itemType. onCreateViewHolder and onBindViewHolder switch
     * on them, and any other value gets a null holder.
     */
    static final int ITEM_MEETUP_AREA_FILTER_PICK_TOP = 1;
    static final int ITEM_MEETUP_AREA_FILTER_PICK_NEXT = 2;
    static final int ITEM_MEETUP_AREA_FILTER_PICK_MUTI_PICKER = 3;
    /**
     * Rows in display order. onMeetupAreaFilter rebuilds the whole list, and every bind indexes
     * into it by adapter position.
     */
    ArrayList<ThisItem> itemList;
    DisplayMetrics metrics;
    Animation animation;
    InputMethodManager imm;
    /**
     * Supplies the outer list's last position, the box and used heights, and the scroll lock. It
     * must be set before rows are built or bound.
     */
    BaseAdapterInterface baseAdapterInterface;

    PixelTransfer pixelTransfer;
    /**
     * Owns the filter state that the rows read and write. Its getBaseInterface supplies the
     * Context used for strings, colors and the nested adapter.
     */
    AdapterListener listener;
    ExploreFilterAdapterInterface exploreFilterAdapterInterface;

    UpdateInterface exploreFilterReset = null;
    UpdateInterface keywordRvListener = null;
    AssignViewListener assignMeetupFilterListener = null;
    /**
     * Set to the bound picker holder in its bindView. The confirm button calls it so the picker's
     * selections reach the listener.
     */
    AssignViewListener assignMeetupAreaFilterListener = null;
    AssignViewListener assignMeetupKeywordTypeListener = null;
    ItemResultListener<MeetupKeyWordType> meetupSearchTitleListener = null;

    public ExploreFilterAdapter(Context context){
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        // Fade-in stretched to one second, shared by every row that setAnimation animates.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
        imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setBaseAdapterInterface(BaseAdapterInterface baseAdapterInterface) {
        this.baseAdapterInterface = baseAdapterInterface;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setExploreFilterAdapterInterface(ExploreFilterAdapterInterface exploreFilterAdapterInterface) {
        this.exploreFilterAdapterInterface = exploreFilterAdapterInterface;
    }

    /**
     * Callback that owns the meetup filter values. This adapter only reads and writes the country
     * and city entries and calls onDismissDialog and onRefresh.
     */
    public interface AdapterListener {
        BaseInterface getBaseInterface();
        Boolean getAttendGift();
        void setAttendGift(Boolean attendGift);
        Boolean getHostTreat();
        void setHostTreat(Boolean hostTreat);
        MeetupKeyWordType getMeetupKeywordType();
        void setMeetupKeywordType(MeetupKeyWordType meetupKeywordType);
        String getMeetupKeyword();
        void setMeetupKeyword(String keyword);
        HashSet<MeetupRange> getMeetupFilterStampRange();
        void setMeetupFilterStampRange(HashSet<MeetupRange> stampRanges);
        String getMeetupFilterStartDate();
        void setMeetupFilterStartDate(String meetupFilterStartDate);
        String getMeetupFilterEndDate();
        void setMeetupFilterEndDate(String meetupFilterEndDate);
        String getMeetupFilterCountryCode();
        String getMeetupFilterCountryName();
        void setMeetupFilterCountryCode(String meetupFilterCountryCode, String meetupFilterCountryName);
        HashSet<String> getMeetupFilterCityCodeMap();
        HashSet<String> getMeetupFilterNameCodeMap();
        void setMeetupFilterCityCodeMap(HashSet<String> meetupFilterCityCodeMap, HashSet<String> cityNameMap);
        HashSet<String> getMeetupFilterTags();
        void setMeetupFilterTags(HashSet<String> tags);
        void setMeetupFilterOrder(MeetupOrderBy orderBy);
        MeetupOrderBy getMeetupFilterOrder();
        void onRefresh();
        void onDismissDialog ();
    }
    public interface ExploreFilterAdapterInterface {
        void onPickMeetupFilterStartDate(DialogPickDateOneDay.DialogListener dialogListener);
        void onPickMeetupFilterEndDate(DialogPickDateOneDay.DialogListener dialogListener);
    }

    /**
     * Per-row data: view type, padding and height values, a one-shot animation flag and cached
     * title text. Padding values pass through pixelTransfer.getPixel at bind time before they are
     * applied.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0, vHeight=0;
        boolean isAnimete = false;
        String textCache = "";
        public ThisItem(int type){
            setItemType(type);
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

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
        }
    }

    /**
     * Fades a row in only when its position is past the outer list's last recorded position and it
     * has not animated before, so scrolling back does not replay it. Any exception, such as an
     * unset baseAdapterInterface, is swallowed and the row simply appears.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > baseAdapterInterface.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // Stops a running fade so a recycled view is not reattached mid-animation.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Rebuilds the rows as title, picker, confirm, in that order. The title text comes from
     * resources through the listener, so listener must already be set. Only the confirm row gets
     * 20 of padding on every side; the others keep 0.
     */
    public void onMeetupAreaFilter() {

        LogHandler.LogE("onMeetupAreaFilter", "call");
        itemList.clear();

        ThisItem thisItem = new ThisItem(ITEM_MEETUP_AREA_FILTER_PICK_TOP);
        thisItem.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_filter));
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_MEETUP_AREA_FILTER_PICK_MUTI_PICKER);
        itemList.add(thisItem);

        thisItem = new ThisItem(ITEM_MEETUP_AREA_FILTER_PICK_NEXT);
        thisItem.setpLeft(20);
        thisItem.setpRight(20);
        thisItem.setpTop(20);
        thisItem.setpBottom(20);
        itemList.add(thisItem);

        notifyDataSetChanged();

        // Locks scrolling of the outer list while the area panel is shown.
        if(listener != null)
            baseAdapterInterface.setCanScroll(false);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout. An unknown type returns null, which the three codes
        // above avoid.
        switch (viewType) {
            case ITEM_MEETUP_AREA_FILTER_PICK_TOP:{
                return new MeetupFilterAreaCloseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_close_title, parent, false));
            }
            case ITEM_MEETUP_AREA_FILTER_PICK_MUTI_PICKER:{
                return new MeetupFilterAreaRvListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            }
            case ITEM_MEETUP_AREA_FILTER_PICK_NEXT:{
                return new MeetupFilterAreaNextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_next_btn, parent, false));
            }
            default:{
                return null;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind errors of any kind, including a holder of the wrong class for its type, are logged
        // and swallowed. The row is left unbound rather than crashing the list.
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_MEETUP_AREA_FILTER_PICK_TOP:{
                    ((MeetupFilterAreaCloseViewHolder)holder).bindView(position);
                    break;
                }
                case ITEM_MEETUP_AREA_FILTER_PICK_MUTI_PICKER:{
                    ((MeetupFilterAreaRvListViewHolder)holder).bindView(position);
                    break;
                }
                case ITEM_MEETUP_AREA_FILTER_PICK_NEXT:{
                    ((MeetupFilterAreaNextViewHolder)holder).bindView(position);
                    break;
                }
            }
        } catch (Throwable e) {

            LogHandler.LogE("Throwable", e);
        }
    }

    /**
     * Header row: shows the cached title on a thin gray background and closes the panel from
     * ivBtn.
     */
    public class MeetupFilterAreaCloseViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle;
        ImageView ivBtn;
        int mPosition;

        MeetupFilterAreaCloseViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Close path: dismisses the dialog and calls zap on the base interface without copying
            // the picker's choices, so the listener's filter stays as it was. Errors are ignored.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(listener != null) {
                            listener.onDismissDialog();
                            listener.getBaseInterface().zap();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));

            tvTitle.setText(thisItem.getTextCache());
        }
    }

    /**
     * Confirm row. Its button is re-enabled and relabeled with the confirm string on every bind.
     */
    public class MeetupFilterAreaNextViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView btnNext;
        int mPosition;

        MeetupFilterAreaNextViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            btnNext = itemView.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Order matters here: onAssign copies the picker selections into the
                        // listener before onRefresh, so the refresh sees the new country and
                        // cities. If no picker row has been bound yet, the copy is skipped and the
                        // dialog still closes and refreshes.
                        if(listener != null && btnNext.isEnabled() && listener != null){
                            if (assignMeetupAreaFilterListener != null)
                                assignMeetupAreaFilterListener.onAssign();

                            listener.onDismissDialog();
                            listener.onRefresh();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white));

            btnNext.setEnabled(true);
            btnNext.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_confirm));

        }


    }

    /**
     * Picker row. It hosts an AreaMutiPickAdapter and acts as that adapter's AdapterListener,
     * supplying context, city loading and last visible position. It is also the AssignViewListener
     * the confirm button calls.
     */
    public class MeetupFilterAreaRvListViewHolder extends RecyclerView.ViewHolder implements AreaMutiPickAdapter.AdapterListener, AssignViewListener {
        AreaMutiPickAdapter adapter;
        View view;
        RecyclerView rvList;
        int mPosition;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        MeetupFilterAreaRvListViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // A fresh nested adapter is created on every bind. Unconfirmed picks held by a
            // previous adapter are dropped, and the new one starts from the listener's stored
            // values set below.
            adapter = new AreaMutiPickAdapter(listener.getBaseInterface().getContext());
            adapter.setMAX_SLOT(3);
            adapter.setListener(this);

            // Vertical scrolling of the nested list follows the canScroll field, which starts
            // true.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };

            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // Clearing first stops rebinds from stacking scroll listeners. Whenever the scroll
            // state changes, isLast records whether the nested list can no longer scroll down.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);

            // Seeds the picker with the listener's current country and city selections before the
            // country and city data arrive.
            adapter.setCacheCountryCode(listener.getMeetupFilterCountryCode());
            adapter.setCacheCountryName(listener.getMeetupFilterCountryName());
            adapter.setCacheCityCodeMap(listener.getMeetupFilterCityCodeMap());
            adapter.setCacheCityNameMap(listener.getMeetupFilterNameCodeMap());

            // Row height is computed once per holder and reused on rebinds: the outer box height
            // minus the height already in use minus getPixel(90). For example, a box of 2000, 500
            // in use and getPixel(90) returning 270 give 1230. A result truncated to 0 is
            // recomputed on the next bind.
            if (vHeight == 0)
                vHeight = (int) (baseAdapterInterface.getBoxHeight() - baseAdapterInterface.getUsingHeight() - pixelTransfer.getPixel(90));

            ViewGroup.LayoutParams rvLists = view.getLayoutParams();
            rvLists.height = vHeight;
            view.setLayoutParams(rvLists);

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));

            // Registers this holder so the confirm button's onAssign reads this picker's
            // selections. The most recently bound picker holder wins.
            assignMeetupAreaFilterListener = this;

            adapter.setCountries(RawResHandler.getCountries(view.getContext()));

            // Cities load only when a non-empty country code is already stored; otherwise no city
            // list is requested on bind.
            if (listener.getMeetupFilterCountryCode() != null && !listener.getMeetupFilterCountryCode().equals(""))
                refreshList(listener.getMeetupFilterCountryCode());
        }

        @Override
        public Context getContext() {
            return listener.getBaseInterface().getContext();
        }

        @Override
        public void refreshList(String cacheCountryCode) {
            // Loads the given country's cities from raw resources into the nested adapter,
            // replacing its current city list.
            adapter.setCitys(RawResHandler.getCities(view.getContext(), cacheCountryCode));
        }

        @Override
        public int getLastPosition() {
            // Index of the last fully visible nested row. The cast holds once bindView has
            // installed its LinearLayoutManager.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public void onAssign() {
            // Copies the nested adapter's cached country code and name, plus its city code and
            // name sets, into the listener. The confirm button calls this before it refreshes.
            listener.setMeetupFilterCountryCode(adapter.getCacheCountryCode(), adapter.getCacheCountryName());
            listener.setMeetupFilterCityCodeMap(adapter.getCacheCityCodeMap(), adapter.getCacheCityNameMap());
        }

        @Override
        public void zap() {
            listener.getBaseInterface().zap();
        }
    }


}
