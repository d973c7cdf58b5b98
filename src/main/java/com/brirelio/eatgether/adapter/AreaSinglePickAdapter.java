/*
 * Shows a two-part picker in a RecyclerView: a card of countries, then a card of cities for the
 * chosen country, with at most one selected row in each card. All rows live in one flat list of
 * ThisItem, and each item's type picks its view holder. setCountries rebuilds the list and ends it
 * with a flag row, and setCitys swaps out everything after that flag. A country click clears the
 * old choice, stores the new code and name, resets the city choice and calls the listener's
 * refreshList. A city click only updates the city choice, and both clicks then call zap.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.View.BaseViewHolder;
import com.brirelio.eatgether.adapter.View.BroadSelect;
import com.brirelio.eatgether.adapter.View.Divsion;
import com.brirelio.eatgether.apiUtil.model.Cities;
import com.brirelio.eatgether.apiUtil.model.Countries;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * setListener must be called before setCountries, setCitys or any click is handled, because
 * titles, colors and toasts take their Context from the listener.
 */
public class AreaSinglePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Adapter positions are indices into this list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    ArrayList<ThisItem> itemList;
    /**
     * One Animation instance is shared by every row that fades in.
     */
    Animation animation;

    /**
     * ITEM_DIVSION and ITEM_FLAG are negative so they can never equal the card row types 0 to 4.
     * The flag row marks where the country card ends.
     */
    static final int ITEM_DIVSION = -1;
    static final int ITEM_FLAG = -2;
    static final int ITEM_BROAD_TOP = 0;
    static final int ITEM_BROAD_BOTTOM = 1;
    static final int ITEM_BROAD_TITLE = 2;
    static final int ITEM_BROAD_COUNTRY = 3;
    static final int ITEM_BROAD_CITY = 4;


    /**
     * Points at the holder that last showed a selected row of its kind, so the next click can
     * clear that row before marking its own.
     */
    UpdateInterface countryListener = null;
    UpdateInterface cityListener = null;

    /**
     * City ids in this set are shown greyed out and cannot be selected. Because it is a HashSet,
     * adding the same code twice has no effect.
     */
    HashSet<String> bandCode = new HashSet<>();


    /**
     * Cached choice: codes are matched against row ids when a list is built, and names are kept
     * for the caller to read back.
     */
    String cacheCountryCode = "";
    String cacheCityCode = "";

    String cacheCountryName = "";
    String cacheCityName = "";

    /**
     * Nothing is refreshed here, so the change only shows on city rows that are bound after it.
     */
    public void addBandCode(String code) {
        bandCode.add(code);
    }

    public String getCacheCountryName() {
        return cacheCountryName;
    }

    public void setCacheCountryName(String cacheCountryName) {
        this.cacheCountryName = cacheCountryName;
    }

    public String getCacheCityName() {
        return cacheCityName;
    }

    public void setCacheCityName(String cacheCityName) {
        this.cacheCityName = cacheCityName;
    }

    public String getCacheCountryCode() {
        return cacheCountryCode;
    }

    public void setCacheCountryCode(String cacheCountryCode) {
        this.cacheCountryCode = cacheCountryCode;
    }

    public String getCacheCityCode() {
        return cacheCityCode;
    }

    public void setCacheCityCode(String cacheCityCode) {
        this.cacheCityCode = cacheCityCode;
    }

    /**
     * Loads the stock fade-in animation and stretches it to 1000 ms.
     */
    public AreaSinglePickAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }


    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Any exception is ignored, including the one thrown when no listener is set, so the row
        // is simply not animated.
        try {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > listener.getLastPosition()) {
                // The animate flag is set on the item, so a row fades in only the first time it is
                // bound past the listener's last position, even if it scrolls away and back.
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    viewToAnimate.startAnimation(animation);
                }

            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // Stops an unfinished fade so that a recycled view does not carry it into its next
            // row.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    /**
     * With two countries the list becomes [top, title, c1, c2, bottom, flag], which is six items
     * with the flag at index 5.
     */
    public void setCountries(Countries countries) {
        ThisItem div = new ThisItem(ITEM_DIVSION);
        div.setvHeight(pixelTransfer.getPixel(10));

        ThisItem top = new ThisItem(ITEM_BROAD_TOP);
        top.setpLeft(pixelTransfer.getPixel(10));
        top.setpRight(pixelTransfer.getPixel(10));

        ThisItem bottom = new ThisItem(ITEM_BROAD_BOTTOM);
        bottom.setpLeft(pixelTransfer.getPixel(10));
        bottom.setpRight(pixelTransfer.getPixel(10));

        // Clearing here also drops any city card, so after this call only the country card is
        // shown.
        itemList.clear();
        itemList.add(top);

        ThisItem title_country = new ThisItem(ITEM_BROAD_TITLE);
        title_country.setpLeft(pixelTransfer.getPixel(10));
        title_country.setpRight(pixelTransfer.getPixel(10));

        // Reads the title through the listener's Context, which is one reason the listener must be
        // set first.
        title_country.setTextCache(listener.getContext().getResources().getString(R.string.txt_country));
        itemList.add(title_country);

        for (Countries.Country country : countries.getCountries()) {
            ThisItem broadSelect = new ThisItem(ITEM_BROAD_COUNTRY);
            broadSelect.setpLeft(pixelTransfer.getPixel(10));
            broadSelect.setpRight(pixelTransfer.getPixel(10));
            broadSelect.setTextCache(country.getName());
            broadSelect.setTextCache_2(country.getId());

            // The row whose id equals the cached country code starts selected, so a choice set
            // earlier through setCacheCountryCode shows its check mark.
            broadSelect.setSelected(country.getId().equals(cacheCountryCode));

            itemList.add(broadSelect);
        }


        itemList.add(bottom);


        // The flag is always the last row of the country section, and setCitys uses it as its cut
        // point.
        ThisItem flag = new ThisItem(ITEM_FLAG);
        flag.setvHeight(pixelTransfer.getPixel(10));
        itemList.add(flag);
        notifyDataSetChanged();
    }

    /**
     * Continuing the example, three cities add [top, title, k1, k2, k3, bottom, div], giving 13
     * items. A second call first trims back to 6 and then appends again.
     */
    public void setCitys(Cities cities) {
        if (itemList.size() > 0) {
            // 清除舊資料直到看到 ITME_FLAG 為止
            while (itemList.get(itemList.size() - 1).getItemType() != ITEM_FLAG) {
                itemList.remove(itemList.size() - 1);
            }
        }

        ThisItem div = new ThisItem(ITEM_DIVSION);
        div.setvHeight(pixelTransfer.getPixel(10));

        ThisItem top = new ThisItem(ITEM_BROAD_TOP);
        top.setpLeft(pixelTransfer.getPixel(10));
        top.setpRight(pixelTransfer.getPixel(10));

        ThisItem bottom = new ThisItem(ITEM_BROAD_BOTTOM);
        bottom.setpLeft(pixelTransfer.getPixel(10));
        bottom.setpRight(pixelTransfer.getPixel(10));

        itemList.add(top);

        ThisItem title_country = new ThisItem(ITEM_BROAD_TITLE);
        title_country.setpLeft(pixelTransfer.getPixel(10));
        title_country.setpRight(pixelTransfer.getPixel(10));

        title_country.setTextCache(listener.getContext().getResources().getString(R.string.txt_city));
        itemList.add(title_country);

        for (Cities.City city : cities.getCities()) {
            ThisItem broadSelect = new ThisItem(ITEM_BROAD_CITY);
            broadSelect.setpLeft(pixelTransfer.getPixel(10));
            broadSelect.setpRight(pixelTransfer.getPixel(10));
            broadSelect.setTextCache(city.getName());
            broadSelect.setTextCache_2(city.getId());

            // The city that matches the cached city code starts selected. Choosing a country
            // resets that code, so a new city list starts with no selection.
            broadSelect.setSelected(city.getId().equals(cacheCityCode));

            itemList.add(broadSelect);
        }

        itemList.add(bottom);

        // The divider closes the city card, and the next setCitys removes it together with the
        // rest of the card.
        itemList.add(div);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored item type becomes the view type, so onCreateViewHolder and onBindViewHolder
        // switch on the same constants.
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // ITEM_DIVSION and any unknown type fall to the default case and get a plain divider
        // holder.
        switch (viewType) {
            case ITEM_FLAG:
                // Uses the same divider layout as the default case, but a separate holder class
                // keeps it apart as ITEM_FLAG.
                return new RefreshLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false)); // 更新項目
            case ITEM_BROAD_TOP:
                return new BroadTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_top, parent, false));
            case ITEM_BROAD_BOTTOM:
                return new BroadBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_bottom, parent, false));
            case ITEM_BROAD_TITLE:
                return new BroadTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false));
            case ITEM_BROAD_COUNTRY:
                // Country and city rows share one layout and differ only in which selection slot
                // and click behaviour their holder uses.
                return new BroadCountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));
            case ITEM_BROAD_CITY:
                return new BroadCityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false));

            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder to the class made for that type, and any exception or error
        // during binding is logged instead of ending the app.
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_FLAG:
                    ((RefreshLineViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_TOP:
                    ((BroadTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_BOTTOM:
                    ((BroadBottomViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_TITLE:
                    ((BroadTitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_COUNTRY:
                    ((BroadCountryViewHolder) holder).bindView(position);
                    break;
                case ITEM_BROAD_CITY:
                    ((BroadCityViewHolder) holder).bindView(position);
                    break;

                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            LogHandler.LogE("BindView", e);
        } catch (Throwable e) {
            LogHandler.LogE("Throwable", e);
        }
    }


    /**
     * Holder for the flag row. It reads its item at the holder's stored position.
     */
    public class RefreshLineViewHolder extends Divsion {

        RefreshLineViewHolder(View view) {
            super(view);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }

    }


    public class DivsionViewHolder extends Divsion {

        public DivsionViewHolder(View view) {
            super(view);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }

    }

    public class BroadTopViewHolder extends BaseViewHolder {

        public BroadTopViewHolder(View view) {
            super(view);

        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    public class BroadBottomViewHolder extends BaseViewHolder {

        public BroadBottomViewHolder(View view) {
            super(view);

        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    /**
     * Shows the card title ("country" or "city") stored in the item's textCache.
     */
    public class BroadTitleViewHolder extends BaseViewHolder {
        TextView tvTitle;


        BroadTitleViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            ThisItem item = itemList.get(position);
            tvTitle.setText(item.getTextCache());
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    /**
     * Country row: its check mark follows the item's selected flag, and a click makes it the
     * single chosen country.
     */
    public class BroadCountryViewHolder extends BroadSelect implements UpdateInterface {

        BroadCountryViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            // Rebinding picks up the selected flag again, so a recycled view shows or hides the
            // check mark to match its new row.
            setListener();
        }

        @Override
        public String getTitleString() {
            return itemList.get(mPosition).getTextCache();
        }

        @Override
        public void onViewClick() {
            LogHandler.LogE(" " + "BroadCountry", "click");

            try {
                // Clears the earlier selection first; without this two countries could show as
                // chosen at once.
                if (countryListener != null) {
                    //說明之前已經有被選現的 需要把之前選中的取消顯示
                    countryListener.onUpdate();
                }

                // 先更新自己的狀態
                itemList.get(mPosition).setSelected(true);
                // Makes this holder the new countryListener, so the next click clears this row.
                setListener();

                // textCache_2 holds the country id and textCache holds its shown name.
                cacheCountryCode = itemList.get(mPosition).getTextCache_2();
                cacheCountryName = itemList.get(mPosition).getTextCache();

                // A new country makes the earlier city meaningless, so the city choice is reset.
                cacheCityCode = "";
                cacheCityName = "";

                // Hands the new country code to the host. If no listener is set, the exception
                // thrown here is swallowed and the zap below is skipped.
                listener.refreshList(cacheCountryCode); // 刷新列表
            } catch (Exception e) {

            }

            if (listener != null) {
                listener.zap();
            }
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        /**
         * Clears the flag on every country row, not just one, so the list holds no stale selection
         * even if this holder now shows a different row.
         */
        @Override
        public void onUpdate() {
            for (ThisItem item : itemList) {
                if (item.getItemType() == ITEM_BROAD_COUNTRY) {
                    item.setSelected(false);
                }
            }
            getIvCheck().setVisibility(View.INVISIBLE);
        }

        /**
         * Only a selected row registers itself, so countryListener follows the row that is
         * currently shown as chosen.
         */
        private void setListener() {
            if (itemList.get(mPosition).isSelected()) {
                countryListener = this;
                getIvCheck().setVisibility(View.VISIBLE);
            } else {
                getIvCheck().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * City row: it behaves like the country row, except that ids in bandCode are greyed out and
     * cannot be picked.
     */
    public class BroadCityViewHolder extends BroadSelect implements UpdateInterface {

        BroadCityViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            // The band check uses the city id in textCache_2, not the shown name.
            if (bandCode.contains(itemList.get(mPosition).getTextCache_2())) {
                // 被排除的城市：灰色顯示，點擊只提示

                getTvTitle().setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
                // Replaces the click handler so a tap only shows a toast and never changes the
                // selection.
                getLLView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(listener.getContext(), R.string.txt_alredy_post_before_2,
                                Toast.LENGTH_SHORT).show();
                    }
                });
                getIvCheck().setVisibility(View.INVISIBLE);

            } else {
                // Sets this holder back as the click handler, replacing a toast handler left over
                // if this recycled view last showed a banned city.
                getLLView().setOnClickListener(this);
                setListener();
            }
        }

        @Override
        public String getTitleString() {
            return itemList.get(mPosition).getTextCache();
        }

        /**
         * Updates only the city choice. The country choice and the list are left as they are, and
         * zap is still called.
         */
        @Override
        public void onViewClick() {


            LogHandler.LogE("  " + "BroadCity", "click");
            try {
                if (cityListener != null) {
                    //說明之前已經有被選現的 需要把之前選中的取消顯示
                    cityListener.onUpdate();
                }

                // 先更新自己的狀態
                itemList.get(mPosition).setSelected(true);
                setListener();

                cacheCityCode = itemList.get(mPosition).getTextCache_2();
                cacheCityName = itemList.get(mPosition).getTextCache();
            } catch (Exception e) {

            }

            if (listener != null) {
                listener.zap();
            }
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }

        /**
         * Clears the selected flag on every city row and hides this holder's check mark.
         */
        @Override
        public void onUpdate() {
            for (ThisItem item : itemList) {
                if (item.getItemType() == ITEM_BROAD_CITY) {
                    item.setSelected(false);
                }
            }
            getIvCheck().setVisibility(View.INVISIBLE);
        }

        /**
         * A selected city row registers itself as cityListener so the next city click can clear
         * it.
         */
        private void setListener() {
            if (itemList.get(mPosition).isSelected()) {
                cityListener = this;
                getIvCheck().setVisibility(View.VISIBLE);
            } else {
                getIvCheck().setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * One list row: its type and padding come from BaseAdapterItem. textCache is the text shown on
     * screen and textCache_2 is the id used for matching and caching.
     */
    public class ThisItem extends BaseAdapterItem {

        String textCache;
        String textCache_2; // 用來記錄 不需要畫面上更新 但是需要紀錄的文字

        /**
         * Only country and city rows use this flag, and only through their holders' click and
         * clear methods.
         */
        boolean selected = false;

        public ThisItem() {
            super();
        }

        public ThisItem(int pItemType) {
            super(pItemType);
        }

        public ThisItem(int pItemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(pItemType, pTop, pBottom, pLeft, pRight);
        }

        public String getTextCache_2() {
            return textCache_2;
        }

        public void setTextCache_2(String textCache_2) {
            this.textCache_2 = textCache_2;
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
        }


        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


    /**
     * Callbacks the host supplies. The adapter needs all four before it can build or bind rows.
     */
    public interface AdapterListener {
        /**
         * Receives the code of the country just chosen.
         */
        void refreshList(String countryCode);

        /**
         * Called after each country or city click handled by the holders.
         */
        void zap();

        /**
         * Rows at or below this position are bound without the fade-in.
         */
        int getLastPosition();

        /**
         * Source for string resources, colors and toast display.
         */
        Context getContext();
    }
}
