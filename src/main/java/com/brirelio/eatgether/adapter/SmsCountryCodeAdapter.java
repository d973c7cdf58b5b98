/*
 * Fills a RecyclerView either with a single loading row or with a searchable list of telephone
 * country codes, each followed by a divider row. showSmsCountryCodeList walks every region
 * libphonenumber supports. It keeps those whose calling code is on a fixed list and matches the
 * search text, and stores each as a ThisItem holding the display name and the region code.
 * getItemViewType hands each item's type to onCreateViewHolder, which picks the holder and layout,
 * and onBindViewHolder dispatches to that holder's bindView, which reads the same item back by
 * position. A tap on a country row reports its flag emoji and numeric calling code through
 * AdapterListener, which also supplies the Context and the position that gates the fade-in
 * animation.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PhoneNumberHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public class SmsCountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list shared by every holder; its positions are the adapter positions RecyclerView
     * passes to getItemViewType and bindView. Each show method clears and refills it before
     * calling notifyDataSetChanged.
     */
    ArrayList<ThisItem> itemList;
    /**
     * Null until setListener is called. showSmsCountryCodeList reads the Context from it without a
     * check, so it must be set first; showProgressPage, the click handler and the end of
     * showSmsCountryCodeList test it for null, and setAnimation catches the failure.
     */
    AdapterListener listener = null;
    DisplayMetrics metrics;
    /**
     * Converts the padding values stored in each ThisItem before bindView passes them to
     * setPadding.
     */
    PixelTransfer pixelTransfer;
    Animation animation;

    /**
     * View type constants. getItemViewType returns an item's itemType unchanged, so these values
     * are the RecyclerView view types. ITEM_DIVSION is also ThisItem's default type, and it and
     * any unlisted value fall to the default branch of onCreateViewHolder.
     */
    static final int ITEM_DIVSION = -1;
    static final int ITEM_DIVSION_LINE = -2;
    static final int ITEM_PROGRESS = -3;
    static final int ITEM_EDIT_DIVSION_LINE = -4;
    static final int ITEM_COUNTRY_PICK = 0;

    public SmsCountryCodeAdapter(Context con) {
        metrics = con.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(con);
        itemList = new ArrayList<>();
        //init anim
        animation = AnimationUtils.loadAnimation(con, android.R.anim.fade_in);
        // Each row starts its own copy of this Animation. The platform fade-in is stretched to
        // 1000 ms.
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in only when its position is past listener.getLastPosition() and the item has
     * not been animated yet; the flag is set first so returning to the row later does not replay
     * the fade. For example, with getLastPosition() returning 5, rows 0 to 5 appear without
     * animation and row 6 fades in once. Any exception, such as a missing listener, leaves the row
     * unanimated.
     */
    private void setAnimation(View toAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                Animation rowAnimation = AnimationUtils.loadAnimation(toAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                toAnimate.startAnimation(rowAnimation);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any fade still running when a row leaves the window, so the view does not carry a
        // half-finished animation when RecyclerView reuses it for another position.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }


    /**
     * Replaces the whole list with one progress row and reports onRefreshDone(false);
     * showSmsCountryCodeList reports true once the country list is in place.
     */
    public void showProgressPage() {
        itemList.clear();
        ThisItem thisItemP = new ThisItem(ITEM_PROGRESS);
        // WRAP_CONTENT is the constant -2. ProgressViewHolder casts vHeight back to int and
        // assigns it as the layout height, so the row wraps its content.
        thisItemP.setvHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemList.add(thisItemP);
        notifyDataSetChanged();
        if (listener != null)
            listener.onRefreshDone(false);
    }

    /**
     * Rebuilds the list from scratch for the given search text, which must not be null. With an
     * empty string every region whose code is on the fixed list appears, since every code starts
     * with the empty string. Rows follow the iteration order of the supported-region set; no
     * sorting is done here.
     */
    public void showSmsCountryCodeList(String searchData) {
        // A new divider object is inserted after every matched country, so each divider position
        // keeps its own fields, including the animate flag.
        ThisItem thisItemD = new ThisItem(ITEM_DIVSION_LINE);
        itemList.clear();
        Set<String> supportedRegion = PhoneNumberUtil.getInstance().getSupportedRegions();
        String regionCodes[] = supportedRegion.toArray(new String[supportedRegion.size()]);
        boolean ok = false;
        for (int i = 0; i < regionCodes.length; i++) {
            // The region code is paired with a language from a string resource; the calling-code
            // lookup and the ISO3 check below read only the country part.
            Locale locale = new Locale(listener.getContext().getResources().getString(R.string.language_system), regionCodes[i]);

            // The numeric calling code is turned into a string so it can be prefix-matched against
            // the typed text.
            String countryCode = "" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.getCountry());

            // Shorter input is a prefix match; input as long as the code or longer must match
            // exactly. For example, "8" matches 886, 852, 853, 86, 81 and 82. "86" matches only
            // 86, since "886" does not start with "86". "886" never matches 86, because it is
            // neither shorter nor equal.
            if (searchData.length() < countryCode.length())
                ok = countryCode.startsWith(searchData) ? true : false;
            else
                ok = countryCode.equals(searchData) ? true : false;

            // Only the calling codes in these cases can produce a row; every other code reaches no
            // case and is skipped without logging.
            switch (countryCode) {
                // Code 1 is shared by several regions, so ok is cleared for any region whose ISO3
                // code is not USA or CAN. The inner switch has no break after it, so control falls
                // through into the shared block below, and that is what adds the United States and
                // Canada rows.
                case "1": //USA, Canada
                    switch (locale.getISO3Country()) {
                        case "USA":
                        case "CAN":
                            break;
                        default:
                            ok = false;
                    }
                case "886": //taiwan
                case "852": //hongkong
                case "853": //macao
                case "86": //chinese
                case "81": //japanese
                case "82": //korean
                case "65": //singapore
                case "60": //malaysia
                    // Each match adds a country row with 20 on every side of padding, then a fresh
                    // divider row whose padding stays 0. textCache holds the display name and
                    // textCache_2 the two-letter region code, which the holder later turns into
                    // the flag and the calling code.
                    if (ok) {
                        ThisItem thisItem = new ThisItem(ITEM_COUNTRY_PICK);
                        thisItem.setTextCache(locale.getDisplayCountry());
                        thisItem.setTextCache_2(locale.getCountry());
                        thisItem.setpTop(20);
                        thisItem.setpBottom(20);
                        thisItem.setpLeft(20);
                        thisItem.setpRight(20);
                        itemList.add(thisItem);
                        itemList.add(new ThisItem(ITEM_DIVSION_LINE));
                    }

                    // Runs for every region with a listed code, whether or not it matched the
                    // search.
                    LogHandler.LogE("locale", locale.getISO3Country());
                    break;
            }
        }
        // drop the trailing divider
        if (!itemList.isEmpty())
            itemList.remove(itemList.size() - 1);
        // Observers see the list once, after the trailing divider is removed. With no match the
        // list is empty, and onRefreshDone(true) is still reported.
        notifyDataSetChanged();
        if (listener != null)
            listener.onRefreshDone(true);
    }


    /**
     * Callbacks the host provides: resources for the locale lookup, false while loading and true
     * once the list is shown, the position bounding which rows fade in, and the tapped row's flag
     * emoji and numeric calling code.
     */
    public interface AdapterListener {
        Context getContext();
        void onRefreshDone(boolean idle);
        int getLastPosition();
        void setCountryCodeFromPick(String emji, int code);
    }

    /**
     * One row of the list. The type picks the holder, and the four padding values go through
     * pixelTransfer before setPadding. vHeight is read only by the progress holder, and the two
     * text fields only by the country holder.
     */
    public class ThisItem {

        /**
         * Set by setAnimation so the fade plays at most once per item object; a rebuilt list
         * starts every new item at false again.
         */
        boolean isAnimete = false;

        /**
         * Defaults to ITEM_DIVSION, so an item built with the no-argument constructor binds as a
         * plain division row.
         */
        int itemType = ITEM_DIVSION;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;

        String textCache;
        String textCache_2;

        public ThisItem() {
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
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

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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
        // Each type maps to its own holder class and layout. onBindViewHolder casts to the class
        // chosen here, so the two switches must list the same types.
        switch (viewType) {
            case ITEM_EDIT_DIVSION_LINE:
                return new InputDivisionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_input, parent, false));
            case ITEM_COUNTRY_PICK:
                return new SmsPickCountryCodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms_pick_country_code, parent, false));
            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));
            case ITEM_PROGRESS:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_20dp, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Switches on the same itemType that getItemViewType returned, so the cast matches the
            // holder created for it. A failing bind is logged and the row keeps its previous
            // content.
            switch (itemList.get(position).getItemType()) {
                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                case ITEM_EDIT_DIVSION_LINE:
                    ((InputDivisionViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROGRESS:
                    ((ProgressViewHolder) holder).bindView(position);
                    break;
                case ITEM_COUNTRY_PICK:
                    ((SmsPickCountryCodeViewHolder) holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
            }
            // Runs after binding, so the fade shows the view's new content.
            setAnimation(holder.itemView, position);
        } catch (Exception ex) {
            LogHandler.LogE("BindView", ex);
        } catch (Throwable ex2) {
            LogHandler.LogE("Throwable", ex2);
        }
    }


    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * The bind only sets the row's padding from its item.
         */
        public void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }

    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        View view;

        ProgressViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Height is vHeight cast to int. showProgressPage stores WRAP_CONTENT there, while an
            // item left at the default 0 would give the row zero height.
            layoutParams.height = (int) thisItem.getvHeight();
            view.setLayoutParams(layoutParams);
        }

    }

    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }

    }

    public class SmsPickCountryCodeViewHolder extends RecyclerView.ViewHolder {
        View view;
        /**
         * Latest position bound to this holder; the click handler reads the item through it at tap
         * time.
         */
        int mPosition;
        TextView tvSymbol, tvCode, tvCountry;

        SmsPickCountryCodeViewHolder(View view) {
            super(view);
            this.view = view;
            tvSymbol = (TextView) view.findViewById(R.id.tvSymbol);
            tvCode = (TextView) view.findViewById(R.id.tvCode);
            tvCountry = (TextView) view.findViewById(R.id.tvCountry);
        }

        public void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            final String tv_countryTx = thisItem.getTextCache();
            final String tv_countryTx_2 = thisItem.getTextCache_2();
            String emsItem = "";
            try {
                // A failed flag conversion leaves the symbol blank instead of stopping the bind.
                emsItem = PhoneNumberHandler.isoCodeToEmojiFlag(tv_countryTx_2);
            }catch (Throwable t){

            }
            tvSymbol.setText(emsItem);
            // Shows the calling code with a plus sign; for region JP this reads +81.
            tvCode.setText("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(tv_countryTx_2));
            tvCountry.setText(tv_countryTx);
            // A new click listener replaces the old one on every bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null) {
                            String tv_countryTx_2 = itemList.get(mPosition).getTextCache_2();
                            String emsItem = "";
                            try {
                                emsItem = PhoneNumberHandler.isoCodeToEmojiFlag(tv_countryTx_2);
                            }catch (Throwable t){

                            }
                            // Flag and code are recomputed from the stored region code rather than
                            // read from the text views. Any exception inside the handler is
                            // dropped, and the tap then has no effect.
                            listener.setCountryCodeFromPick(emsItem, PhoneNumberUtil.getInstance().getCountryCodeForRegion(tv_countryTx_2));

                        }

                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    public class InputDivisionViewHolder extends RecyclerView.ViewHolder {
        View view;

        InputDivisionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }

    }


}
