/*
 * Drives a RecyclerView area picker: a boxed country list allowing one choice, followed by a boxed
 * city list allowing up to MAX_SLOT choices. setCountries rebuilds the whole list and ends it with
 * an ITEM_FLAG marker. setCitys cuts everything after that marker and appends the city box. The
 * selection lives in the cache fields, which every row holder reads and writes. Country clicks
 * reset the city sets and pass the chosen code to the listener's refreshList, and every click ends
 * with listener.zap(). setListener has to be called before setCountries or setCitys, because both
 * read strings through listener.getContext().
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

public class AreaMutiPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caps how many codes cacheCityCodeMap may hold; it is checked only when a city is added, so
     * lowering it later leaves extra selections in place. The city title also shows it.
     */
    int MAX_SLOT = 1;

    /**
     * These values are also the RecyclerView view types. ITEM_FLAG and ITEM_DIVSION both fall to
     * the default branch of onCreateViewHolder, and ITEM_FLAG additionally marks where the country
     * section ends.
     */
    static final int ITEM_FLAG = -2;
    static final int ITEM_DIVSION = -1;
    static final int ITEM_BROAD_TOP = 0;
    static final int ITEM_BROAD_BOTTOM = 1;
    static final int ITEM_BROAD_TITLE = 2;
    static final int ITEM_BROAD_COUNTRY = 3;
    static final int ITEM_BROAD_CITY = 4;

    /**
     * getContext supplies string resources when the list is built, getLastPosition is the
     * threshold used by setAnimation, and refreshList receives the newly chosen country code.
     */
    public interface AdapterListener {
        Context getContext();
        int getLastPosition();
        void refreshList(String countryAbbre);
        // 選取項目變化後呼叫
        void zap();
    }

    AdapterListener listener;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    ArrayList<ThisItem> itemList;
    Animation animation;
    UpdateInterface countryListener;
    /**
     * Code of the single selected country; each country row compares its textCache_2 against it to
     * decide whether its check mark shows.
     */
    String cacheCountryCode;
    String cacheCountryName;
    /**
     * City codes and city names are kept side by side; BroadCityViewHolder.onViewClick adds to or
     * removes from both sets together.
     */
    HashSet<String> cacheCityCodeMap;
    HashSet<String> cacheCityNameMap;

    /**
     * Starts with no listener and an empty selection; the fade-in animation is loaded once here
     * and the same object is shared by every animated row.
     */
    public AreaMutiPickAdapter(Context context) {
        listener = null;
        cacheCountryCode = "";
        cacheCountryName = "";
        cacheCityCodeMap = new HashSet<>();
        cacheCityNameMap = new HashSet<>();
        countryListener = null;
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setMAX_SLOT(int MAX_SLOT) {
        this.MAX_SLOT = MAX_SLOT;
    }

    public String getCacheCountryCode() {
        return cacheCountryCode;
    }

    public void setCacheCountryCode(String cacheCountryCode) {
        try {
            this.cacheCountryCode = cacheCountryCode;
        } catch (Exception e) {
            // 捕捉可能發生的異常，這樣應用程序就不會崩潰
        }
    }

    public HashSet<String> getCacheCityCodeMap() {
        return cacheCityCodeMap;
    }

    /**
     * Keeps the caller's set itself, not a copy, so later clicks change that set. Null becomes an
     * empty set, so cityCodeExist and the click handler always have a set to call.
     */
    public void setCacheCityCodeMap(HashSet<String> cacheCityCodeMap) {
        try {
            // 檢查輸入的 HashSet 是否為空
            if (cacheCityCodeMap == null) {
                // 如果輸入為空，則直接將 cacheCityCodeMap 替換成新的 HashSet
                this.cacheCityCodeMap = new HashSet<>();
            } else {
                // 如果輸入不為空，則將 cacheCityCodeMap 替換成輸入的 HashSet
                this.cacheCityCodeMap = cacheCityCodeMap;
            }
        } catch (Exception e) {
            // 捕捉可能發生的異常，這樣應用程序就不會崩潰
        }
    }

    public String getCacheCountryName() {
        return cacheCountryName;
    }

    public void setCacheCountryName(String cacheCountryName) {
        try {
            this.cacheCountryName = cacheCountryName;
        } catch (Exception e) {
            // 捕捉可能發生的異常，這樣應用程序就不會崩潰
        }
    }

    public HashSet<String> getCacheCityNameMap() {
        return cacheCityNameMap;
    }

    /**
     * Same as the code setter: the given set is kept by reference, and null is replaced with an
     * empty set.
     */
    public void setCacheCityNameMap(HashSet<String> cacheCityNameMap) {
        try {
            // 檢查輸入的 HashSet 是否為空
            if (cacheCityNameMap == null) {
                // 如果輸入為空，則直接將 cacheCityNameMap 替換成新的 HashSet
                this.cacheCityNameMap = new HashSet<>();
            } else {
                // 如果輸入不為空，則將 cacheCityNameMap 替換成輸入的 HashSet
                this.cacheCityNameMap = cacheCityNameMap;
            }
        } catch (Exception e) {
            // 捕捉可能發生的異常，這樣應用程序就不會崩潰
        }
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in only if its position is past listener.getLastPosition() and its item has not
     * animated yet; the flag set on the item means each item fades at most once while it stays in
     * itemList. A null listener throws, and the exception is swallowed.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // Stops the fade on a view leaving the window so a recycled view does not carry a
            // running animation into its next row.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    public void setCountries(Countries countries) {
        ThisItem divsionItem = new ThisItem(ITEM_DIVSION);
        divsionItem.setvHeight(pixelTransfer.getPixel(10));

        ThisItem brodTop = new ThisItem(ITEM_BROAD_TOP);
        brodTop.setpLeft(pixelTransfer.getPixel(10));
        brodTop.setpRight(pixelTransfer.getPixel(10));

        // Clearing drops any city section too, so this call resets to countries only; the cached
        // selections are left as they are.
        itemList.clear();
        itemList.add(brodTop);

        ThisItem brodTop_country = new ThisItem(ITEM_BROAD_TITLE);
        brodTop_country.setpLeft(pixelTransfer.getPixel(10));
        brodTop_country.setpRight(pixelTransfer.getPixel(10));
        brodTop_country.setTextCache(listener.getContext().getResources().getString(R.string.txt_country));
        itemList.add(brodTop_country);

        // Each country row stores the display name in textCache and the id in textCache_2, which
        // is what BroadCountryViewHolder matches against cacheCountryCode.
        for(Countries.Country country:countries.getCountries()) {
            ThisItem brodCountry = new ThisItem(ITEM_BROAD_COUNTRY);
            brodCountry.setpLeft(pixelTransfer.getPixel(10));
            brodCountry.setpRight(pixelTransfer.getPixel(10));
            brodCountry.setTextCache(country.getName());
            brodCountry.setTextCache_2(country.getId());
            itemList.add(brodCountry);
        }

        ThisItem brodBottom = new ThisItem(ITEM_BROAD_BOTTOM);
        brodBottom.setpLeft(pixelTransfer.getPixel(10));
        brodBottom.setpRight(pixelTransfer.getPixel(10));
        itemList.add(brodBottom);

        // Must stay the last country-section item, because setCitys trims back to it.
        ThisItem bottomFlag = new ThisItem(ITEM_FLAG);
        bottomFlag.setvHeight(pixelTransfer.getPixel(10));

        itemList.add(bottomFlag);

        notifyDataSetChanged();
    }

    /**
     * Removes items from the end until the last one is ITEM_FLAG, so repeated calls replace the
     * previous city box instead of stacking. Example: 3 countries give 7 items with the flag at
     * index 6; 2 cities add 6 items to make 13; the next call removes those 6 before appending.
     * setCountries must have run first, otherwise get(-1) throws.
     */
    public void setCitys(Cities cities) {

        // 移除國家清單之後的所有項目（保留到 ITEM_FLAG 為止）
        while(true) {
            if (itemList.get(itemList.size() - 1).getItemType() != ITEM_FLAG) {
                itemList.remove(itemList.size() - 1);
            } else {
                break;
            }
        }

        ThisItem divsionItem = new ThisItem(ITEM_DIVSION);
        divsionItem.setvHeight(pixelTransfer.getPixel(10));

        ThisItem brodTop = new ThisItem(ITEM_BROAD_TOP);
        brodTop.setpLeft(pixelTransfer.getPixel(10));
        brodTop.setpRight(pixelTransfer.getPixel(10));

        ThisItem brodBottom = new ThisItem(ITEM_BROAD_BOTTOM);
        brodBottom.setpLeft(pixelTransfer.getPixel(10));
        brodBottom.setpRight(pixelTransfer.getPixel(10));

        ThisItem brodTop_city = new ThisItem(ITEM_BROAD_TITLE);
        brodTop_city.setpLeft(pixelTransfer.getPixel(10));
        brodTop_city.setpRight(pixelTransfer.getPixel(10));
        brodTop_city.setTextCache(listener.getContext().getResources().getString(R.string.txt_city));
        // The second text is the maximum-count string formatted with MAX_SLOT;
        // BroadTitleViewHolder appends it in parentheses after the "city" title.
        brodTop_city.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_how_maximum, ""+MAX_SLOT));
        itemList.add(brodTop);
        itemList.add(brodTop_city);
        for(Cities.City city:cities.getCities()) {
            ThisItem brodCity = new ThisItem(ITEM_BROAD_CITY);
            brodCity.setpLeft(pixelTransfer.getPixel(10));
            brodCity.setpRight(pixelTransfer.getPixel(10));
            brodCity.setTextCache(city.getName());
            brodCity.setTextCache_2(city.getId());
            itemList.add(brodCity);
        }
        // The city box ends with a division item rather than a flag, so the next trim passes
        // through it and stops at the country flag.
        itemList.add(brodBottom);
        itemList.add(divsionItem);

        notifyDataSetChanged();
    }

    /**
     * Returns true only for a non-empty code present in a non-empty set. A null code throws inside
     * the try, and the catch turns that into false. Every call is logged.
     */
    private boolean cityCodeExist(String cityCode) {
        try {
            LogHandler.LogE("cityCodeExist", "code : " + cityCode);
            // 检查cityCode是否非空且在cacheCityCodeMap中
            return cacheCityCodeMap != null && cacheCityCodeMap.size() > 0 && !cityCode.equals("") && cacheCityCodeMap.contains(cityCode);
        } catch (Exception e) {
            LogHandler.LogE("cityCodeExist", e);
            return false;
        }
    }

    /**
     * One list row. textCache is the shown text. textCache_2 holds the id for country and city
     * rows, or the bracketed suffix for titles. Both start as "" so the equals checks work on rows
     * that never set them.
     */
    public class ThisItem extends BaseAdapterItem {
        public ThisItem() {
            super();
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        String textCache = "";
        String textCache_2 = "";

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
    }

    public class BroadTitleViewHolder extends BaseViewHolder {
        TextView tvTitle;

        BroadTitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            ThisItem item = itemList.get(position);
            String cache = item.getTextCache();
            // Title text is textCache plus textCache_2 in parentheses when present; for example
            // "A" and "B" give "A(B)", and "A" with an empty second text stays "A".
            if(!item.getTextCache_2().equals("")) {
                cache += "(" + item.getTextCache_2() + ")";
            }
            tvTitle.setText(cache);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    public class DivsionViewHolder extends Divsion {
        public DivsionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    public class BroadTopViewHolder extends com.brirelio.eatgether.adapter.View.BaseViewHolder {
        public BroadTopViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    public class BroadBottomViewHolder extends com.brirelio.eatgether.adapter.View.BaseViewHolder {
        public BroadBottomViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    /**
     * Country rows allow a single choice. A row matching cacheCountryCode registers itself as
     * countryListener, so the next click can clear that row's check directly without rebinding the
     * list.
     */
    public class BroadCountryViewHolder extends BroadSelect implements UpdateInterface {
        BroadCountryViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            onUpdate();
        }

        @Override
        public void onUpdate() {
            if(itemList.get(mPosition).getTextCache_2().equals(cacheCountryCode)) {
                countryListener = this;
                getIvCheck().setVisibility(View.VISIBLE);
            } else {
                getIvCheck().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public String getTitleString() {
            return itemList.get(mPosition).getTextCache();
        }

        @Override
        public void onViewClick() {
            LogHandler.LogE(" BroadCountry", "click");
            try {
                // Order matters here. The new code is stored first, then the previously registered
                // row re-checks against it and hides its mark. This row then shows its mark and
                // becomes countryListener. City choices are cleared because they belong to the old
                // country.
                cacheCountryCode = itemList.get(mPosition).getTextCache_2();
                cacheCountryName = itemList.get(mPosition).getTextCache();
                if(countryListener != null) {
                    countryListener.onUpdate();
                }
                onUpdate();
                cacheCityCodeMap.clear();
                cacheCityNameMap.clear();
                listener.refreshList(cacheCountryCode);
            } catch (Exception e) {

            }
            // Runs even if the try body threw, for example when refreshList was reached with a
            // null listener.
            if (listener != null) {
                listener.zap();
            }
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }
    }

    /**
     * City rows toggle independently, limited by MAX_SLOT in total.
     */
    public class BroadCityViewHolder extends BroadSelect implements UpdateInterface {

        BroadCityViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            onUpdate();
        }

        @Override
        public void onUpdate() {
            if(cityCodeExist(itemList.get(mPosition).getTextCache_2())) {
                getIvCheck().setVisibility(View.VISIBLE);
            } else {
                getIvCheck().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public String getTitleString() {
            return itemList.get(mPosition).getTextCache();
        }

        @Override
        public void onViewClick() {
            LogHandler.LogE("BroadCity", "click");
            try {
                // A tap on a selected city removes it; otherwise the city is added only while
                // fewer than MAX_SLOT are chosen. Example: with MAX_SLOT 3 and 3 chosen, tapping a
                // fourth leaves both sets unchanged and its check hidden, but zap still runs.
                if(cityCodeExist(itemList.get(mPosition).getTextCache_2())) {
                    if (cacheCityCodeMap.size() > 0) {
                        cacheCityCodeMap.remove(itemList.get(mPosition).getTextCache_2());
                        cacheCityNameMap.remove(itemList.get(mPosition).getTextCache());
                    }
                } else {
                    if (cacheCityCodeMap.size() < MAX_SLOT) {
                        cacheCityCodeMap.add(itemList.get(mPosition).getTextCache_2());
                        cacheCityNameMap.add(itemList.get(mPosition).getTextCache());
                    }
                }
                onUpdate();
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
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type, so onCreateViewHolder and onBindViewHolder switch
        // on the same values.
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch serves both ITEM_DIVSION and ITEM_FLAG, so both are drawn from
        // item_division with a DivsionViewHolder.
        switch (viewType) {
            case ITEM_BROAD_TOP: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_top, parent, false);
                return new AreaMutiPickAdapter.BroadTopViewHolder(view);
            }
            case ITEM_BROAD_BOTTOM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_bottom, parent, false);
                return new AreaMutiPickAdapter.BroadBottomViewHolder(view);
            }
            case ITEM_BROAD_TITLE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_title, parent, false);
                return new AreaMutiPickAdapter.BroadTitleViewHolder(view);
            }
            case ITEM_BROAD_COUNTRY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false);
                return new AreaMutiPickAdapter.BroadCountryViewHolder(view);
            }
            case ITEM_BROAD_CITY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_broad_select, parent, false);
                return new AreaMutiPickAdapter.BroadCityViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false);
                return new AreaMutiPickAdapter.DivsionViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Each cast matches because onCreateViewHolder built the holder from the same item
            // type. Any exception or error during binding is logged instead of crashing the list.
            switch (itemList.get(position).getItemType()) {
                case ITEM_BROAD_TOP: {
                    ((BroadTopViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_BROAD_BOTTOM: {
                    ((BroadBottomViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_BROAD_TITLE: {
                    ((BroadTitleViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_BROAD_COUNTRY: {
                    ((BroadCountryViewHolder) holder).bindView(position);
                    break;
                }
                case ITEM_BROAD_CITY: {
                    ((BroadCityViewHolder) holder).bindView(position);
                    break;
                }
                default: {
                    ((DivsionViewHolder) holder).bindView(position);
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("BindView", e);
        } catch (Throwable e) {
            LogHandler.LogE("Throwable", e);
        }
    }
}
