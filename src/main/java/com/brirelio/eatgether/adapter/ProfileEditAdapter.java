/*
 * Runs a profile-editing picker inside a RecyclerView. Each of the four show methods replaces the
 * whole row list with three kinds of rows: a top bar, a body row that holds its own nested
 * RecyclerView and picker adapter, and a confirm button row. Each body holder stores itself in an
 * adapter-level field (assignHomeTownListener, assignInterestTagListener, assignOccTagListener or
 * selfIntroResultListener) when it is bound. When the matching confirm row is clicked, it reads
 * that field to push the pick into AdapterListener, then fires the result callback and calls
 * setCanScroll(true). The top bars call onLeaveThis and never call a setter, and the listener must
 * be set before any show method because every ThisItem reads a colour through it while it is being
 * built.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.CategoryMeetup;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * onFocusChange hides the keyboard when a view that was given this adapter as its focus listener
 * loses focus. No row in this adapter registers it.
 */
public class ProfileEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    //Adapter Listener

    public interface AdapterListener extends BaseAdapterInterface {
        /**
         * Most binds and clicks go through this for the Context (strings, colours, nested
         * adapters) and for zap().
         */
        BaseInterface getBaseInterface();

        /**
         * These are the current country and city codes, which the hometown body passes to its
         * AreaSinglePickAdapter on every bind.
         */
        String getCountryArea();

        String getCityArea();

        String getCountryAreaName();

        String getCityAreaName();

        /**
         * The hometown body's onAssign calls this with the code and name cached in
         * AreaSinglePickAdapter, and then calls setCityArea the same way.
         */
        void setCountryArea(String code, String name);

        void setCityArea(String code, String name);

        /**
         * This fires after setCountryArea and setCityArea when the place confirm button is tapped.
         */
        void onAreaResult();

        /**
         * These are the ids already chosen, which the interest body copies into its own set on
         * each bind. A null return is treated as no ids.
         */
        HashSet<String> getInterestTagIds();

        /**
         * This receives the confirmed id set and a name set built from it. Names go into a
         * HashSet, so two ids with the same name produce one name entry.
         */
        void setNewInterestTags(HashSet<String> idList, HashSet<String> nameList);

        void onInterestTagResult();

        /**
         * The occupation body's onAssign calls this first and then setOccupationName. Both values
         * are empty strings when the pick was cleared.
         */
        void setOccupationId(String occupationId);

        void setOccupationName(String occupationName);

        void onOccResult();

        /**
         * This receives the generated self-introduction. The call is skipped when the generator
         * returns null.
         */
        void onSetSelfIntroduction(String selfIntroduction);

        void onSelfIntroductionResult();

        /**
         * Every top bar calls this. On that path no setter is called, so the host receives nothing
         * from the picker in progress.
         */
        void onLeaveThis();
    }

    /**
     * This is set through setListener. Nearly every bind and click reads it, and so does each
     * ThisItem initializer, so it has to be set before showPickPlace or any other show method
     * runs.
     */
    AdapterListener listener;
    /**
     * Only the self-introduction body uses these screen metrics, reading heightPixels for its row
     * height.
     */
    DisplayMetrics metrics;

    /**
     * This turns the dp values held in ThisItem padding fields and the height offsets into pixel
     * values.
     */
    PixelTransfer pixelTransfer;
    /**
     * These are the rows of the current screen. Every show method clears the list and fills it
     * again.
     */
    ArrayList<ThisItem> itemList;
    /**
     * One fade-in animation is shared by every call to setAnimation.
     */
    Animation animation;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * The constructor needs only a Context. The listener is attached afterwards through
     * setListener, and that must happen before any rows are built.
     */
    public ProfileEditAdapter(Context mContext) {
        metrics = mContext.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(mContext);
        itemList = new ArrayList<>();
        // fade_in is a platform animation. The next line replaces its default length with 1000 ms.
        animation = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);
        animation.setDuration(1000);
        // The service is looked up once here, so dismissIMM and showIMM reuse it.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * A row fades in only if its position is past the host's getLastPosition and its ThisItem is
     * not yet flagged. The flag makes the fade happen once per item, so it repeats only after a
     * show method builds new items. For example, with getLastPosition at 4, rows 5 and beyond fade
     * in and rows 0 to 4 do not. Exceptions are swallowed, including one from an out-of-range
     * position.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition()) {
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    viewToAnimate.startAnimation(animation);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The view type is the row's itemType, which onCreateViewHolder and onBindViewHolder both
     * switch on.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * These row types double as RecyclerView view types. The values from -1 to 3 are generic rows.
     * Values 16 to 27 come in threes, one set per picker screen: top bar, body and confirm. Within
     * a screen the numeric order of those three differs; for example, interest uses 19 for the top
     * bar, 21 for the body and 20 for confirm.
     */
    static final int ITEM_DIVSION_20DP = -1;
    static final int ITEM_DIVSION_10DP = 0;
    static final int ITEM_TITLE = 1;
    static final int ITEM_SUB_TITLE = 2;
    static final int ITEM_TOP = 3;
    static final int ITEM_PLACE_PICK_TOP = 16;
    static final int ITEM_PLACE_PICK_HOMETOWN = 17;
    static final int ITEM_PLACE_PICK_NEXT = 18;
    static final int ITEM_PICK_INTEREST_TOP = 19;
    static final int ITEM_PICK_INTEREST_NEXT = 20;
    static final int ITEM_INTEREST_PICK = 21;
    static final int ITEM_OCC_PICK_TOP = 22;
    static final int ITEM_OCC_PICK_CONFIRM = 23;
    static final int ITEM_OCC_PICK_LIST = 24;
    static final int ITEM_SELF_GENERATOR_TOP = 25;
    static final int ITEM_SELF_GENERATOR_CONFIRM = 26;
    static final int ITEM_SELF_GENERATOR_LIST = 27;

    /**
     * ThisItem is a generic row model, and each row type reads only the fields it needs. Padding
     * is stored in dp and converted when the row is bound. The colorBg initializer calls listener,
     * so building a ThisItem before setListener throws a NullPointerException.
     */
    public class ThisItem {
        public ThisItem(int itemType) {
            setItemType(itemType);
        }

        int itemType;
        /**
         * Padding defaults to 0 dp. Each bindView passes the four values through
         * pixelTransfer.getPixel and casts the results to int.
         */
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;
        /**
         * setAnimation sets this once the row has faded in, which stops a repeat fade for this
         * item.
         */
        boolean isAnimete = false;
        /**
         * When this is non-null, SubTitleViewHolder shows it in place of textCache.
         */
        SpannableStringBuilder spannableStringBuilder = null;
        /**
         * Only SubTitleViewHolder applies this value. The other rows set fixed background colours
         * or none at all.
         */
        int colorBg = listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white);
        boolean booleanCache = false;
        boolean booleanCache_2 = false;
        Bitmap bitmap = null;
        int intCache;
        int intCache_2;
        /**
         * TitleViewHolder, SubTitleViewHolder (as a fallback) and PlacePickCloseViewHolder display
         * this text.
         */
        String textCache = "";
        String textCache_2 = "";
        String textCache_3 = "";
        String textCache_4 = "";
        String textCache_5 = "";
        long timeStamp = 0;

        public boolean isBooleanCache_2() {
            return booleanCache_2;
        }

        public void setBooleanCache_2(boolean booleanCache_2) {
            this.booleanCache_2 = booleanCache_2;
        }

        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
        }

        public String getTextCache_2() {
            return textCache_2;
        }

        public void setTextCache_2(String textCache_2) {
            this.textCache_2 = textCache_2;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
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

        public SpannableStringBuilder getSpannableStringBuilder() {
            return spannableStringBuilder;
        }

        public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
            this.spannableStringBuilder = spannableStringBuilder;
        }

        public int getColorBg() {
            return colorBg;
        }

        public void setColorBg(int colorBg) {
            this.colorBg = colorBg;
        }

        public boolean isBooleanCache() {
            return booleanCache;
        }

        public void setBooleanCache(boolean booleanCache) {
            this.booleanCache = booleanCache;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public int getIntCache() {
            return intCache;
        }

        public void setIntCache(int intCache) {
            this.intCache = intCache;
        }

        public int getIntCache_2() {
            return intCache_2;
        }

        public void setIntCache_2(int intCache_2) {
            this.intCache_2 = intCache_2;
        }

        public String getTextCache_3() {
            return textCache_3;
        }

        public void setTextCache_3(String textCache_3) {
            this.textCache_3 = textCache_3;
        }

        public String getTextCache_4() {
            return textCache_4;
        }

        public void setTextCache_4(String textCache_4) {
            this.textCache_4 = textCache_4;
        }

        public String getTextCache_5() {
            return textCache_5;
        }

        public void setTextCache_5(String textCache_5) {
            this.textCache_5 = textCache_5;
        }
    }

    /**
     * This is assigned in the constructor and used only through dismissIMM and showIMM.
     */
    InputMethodManager imm;

    // Hides the keyboard on "done" or the enter key
    TextView.OnEditorActionListener onSingleLineEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            LogHandler.LogE("onEditorAction", "actionId : " + actionId);
            try {
                // For IME actions, event is null, so it is checked before its key code is read.
                // Returning true consumes the action, so the editor's default handling does not
                // also run. Any other action returns false and is handled normally.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    dismissIMM(v);
                    return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        }
    };

    /**
     * Only losing focus hides the keyboard. Gaining focus does nothing, because showIMM is not
     * called here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            dismissIMM(v);
        }
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with a forced request. The window
     * token comes from v, and any failure is ignored.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    /**
     * SHOW_IMPLICIT marks the request as implicit rather than explicit. v should be the view that
     * currently holds input focus.
     */
    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ignored) {
        }
    }

    /**
     * This builds the place screen from three rows: a top bar titled with the hometown string, the
     * hometown picker body, and a confirm row with 20 dp padding on every side.
     * notifyDataSetChanged rebinds every row. setCanScroll(false) is then sent to the host, and
     * both the close and confirm paths send setCanScroll(true) back.
     */
    public void showPickPlace() {
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_PLACE_PICK_TOP);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_hometown));
        itemList.add(item);
        item = new ThisItem(ITEM_PLACE_PICK_HOMETOWN);
        itemList.add(item);
        item = new ThisItem(ITEM_PLACE_PICK_NEXT);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add(item);
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * This builds the interest screen from seven rows: return bar, 10 dp gap, title, 10 dp gap,
     * the multiple-select hint, the interest picker body and the confirm row. The title and hint
     * get 20 dp side padding only, and the confirm row gets 20 dp on all four sides.
     */
    public void showPickInterestsList() {
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_PICK_INTEREST_TOP);
        itemList.add(item);
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add(item);
        item = new ThisItem(ITEM_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_register_41));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add(item);
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add(item);
        item = new ThisItem(ITEM_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_multiple_select));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add(item);
        item = new ThisItem(ITEM_INTEREST_PICK);
        itemList.add(item);
        item = new ThisItem(ITEM_PICK_INTEREST_NEXT);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add(item);
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * This builds the occupation screen: top bar, job list body and a confirm row with 20 dp
     * padding all round. After the rebuild it asks the host to stop scrolling, in the same way as
     * the other screens.
     */
    public void showPickOccupation() {
        LogHandler.LogE("showPickOccupation","call");
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_OCC_PICK_TOP);
        itemList.add(item);
        item = new ThisItem(ITEM_OCC_PICK_LIST);
        itemList.add(item);
        item = new ThisItem(ITEM_OCC_PICK_CONFIRM);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add(item);
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * This builds the self-introduction screen: top bar, generator body and a confirm row with 20
     * dp padding all round. It ends with setCanScroll(false), like the other show methods.
     */
    public void showSelfGenerator() {
        LogHandler.LogE("showSelfGenerator","call");
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_SELF_GENERATOR_TOP);
        itemList.add(item);
        item = new ThisItem(ITEM_SELF_GENERATOR_LIST);
        itemList.add(item);
        item = new ThisItem(ITEM_SELF_GENERATOR_CONFIRM);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add(item);
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * Each view type maps to one holder class and one layout. Several types share a layout: every
     * body uses item_common_rv, every confirm row uses item_common_next_btn, and three of the top
     * bars use item_common_top_return_title. Behaviour therefore comes from the holder class, not
     * from the layout. Any type not listed returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_DIVSION_20DP:
                return new Divsion_20_ViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_division_20dp, parent, false));

            case ITEM_DIVSION_10DP:
                return new Divsion_10_ViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_division_10dp, parent, false));

            case ITEM_TITLE:
                return new TitleViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));

            case ITEM_SUB_TITLE:
                return new SubTitleViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));

            case ITEM_TOP:
                return new ReturnToViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_top_close, parent, false));
            case ITEM_PLACE_PICK_TOP:
                return new PlacePickCloseViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_PLACE_PICK_HOMETOWN:
                return new HomeTownPickRvListViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_PLACE_PICK_NEXT:
                return new PlacePickNextViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_PICK_INTEREST_TOP:
                return new PickInterestTopReturnViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_top_return, parent, false));
            case ITEM_INTEREST_PICK:
                return new InterestPickRvListViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_PICK_INTEREST_NEXT:
                return new PickInterestNextViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_OCC_PICK_TOP:
                return new OccPickCloseViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_OCC_PICK_CONFIRM:
                return new OccPickNextViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_next_btn, parent, false));
            case ITEM_OCC_PICK_LIST:
                return new OccPickRvListViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_SELF_GENERATOR_TOP:
                return new SelfGeneratorCloseViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_SELF_GENERATOR_LIST:
                return new SelfGeneratorRvListViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_SELF_GENERATOR_CONFIRM:
                return new SelfGeneratorNextViewHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_common_next_btn, parent, false));

            default:
                return null;
        }

    }

    /**
     * The holder is cast according to the row's type. The cast matches because getItemViewType
     * returns the same type that created the holder. Any Throwable thrown while binding is logged,
     * and the row keeps whatever state it already had.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_DIVSION_20DP:
                    ((Divsion_20_ViewHolder) holder).bindView(position);
                    break;
                case ITEM_DIVSION_10DP:
                    ((Divsion_10_ViewHolder) holder).bindView(position);
                    break;
                case ITEM_TITLE:
                    ((TitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_SUB_TITLE:
                    ((SubTitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP:
                    ((ReturnToViewHolder) holder).bindView(position);
                    break;
                case ITEM_PLACE_PICK_TOP:
                    ((PlacePickCloseViewHolder) holder).bindView(position);
                    break;
                case ITEM_PLACE_PICK_HOMETOWN:
                    ((HomeTownPickRvListViewHolder) holder).bindView(position);
                    break;
                case ITEM_PLACE_PICK_NEXT:
                    ((PlacePickNextViewHolder) holder).bindView(position);
                    break;
                case ITEM_PICK_INTEREST_TOP:
                    ((PickInterestTopReturnViewHolder) holder).bindView(position);
                    break;
                case ITEM_PICK_INTEREST_NEXT:
                    ((PickInterestNextViewHolder) holder).bindView(position);
                    break;
                case ITEM_INTEREST_PICK:
                    ((InterestPickRvListViewHolder) holder).bindView(position);
                    break;
                case ITEM_OCC_PICK_TOP:
                    ((OccPickCloseViewHolder) holder).bindView(position);
                    break;
                case ITEM_OCC_PICK_CONFIRM:
                    ((OccPickNextViewHolder) holder).bindView(position);
                    break;
                case ITEM_OCC_PICK_LIST:
                    ((OccPickRvListViewHolder) holder).bindView(position);
                    break;
                case ITEM_SELF_GENERATOR_TOP:
                    ((SelfGeneratorCloseViewHolder) holder).bindView(position);
                    break;
                case ITEM_SELF_GENERATOR_CONFIRM:
                    ((SelfGeneratorNextViewHolder) holder).bindView(position);
                    break;
                case ITEM_SELF_GENERATOR_LIST:
                    ((SelfGeneratorRvListViewHolder) holder).bindView(position);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            LogHandler.LogE("Throwable", e);
        }
    }

    /**
     * This is a spacer row. Binding only applies the item's padding.
     */
    public class Divsion_20_ViewHolder extends RecyclerView.ViewHolder {

        View view;

        Divsion_20_ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            // The int casts drop the fractional pixel. For example, if getPixel turns 20 dp into
            // 52.5, the padding applied is 52.
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * This is a spacer row like Divsion_20_ViewHolder, built from the 10 dp layout. Binding only
     * applies the item's padding.
     */
    public class Divsion_10_ViewHolder extends RecyclerView.ViewHolder {

        View view;

        Divsion_10_ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * A plain title row. After the padding is applied, it puts the item's textCache into tvTitle.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTitle.setText(item.getTextCache());
        }
    }

    /**
     * A subtitle row that can show styled text and is the only row that applies ThisItem.colorBg.
     * The text and the colour are each set inside their own try block, so a failure in one does
     * not stop the other.
     */
    public class SubTitleViewHolder extends RecyclerView.ViewHolder {

        View view;
        SkeletonTextView tvTitle;

        SubTitleViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            // A non-null SpannableStringBuilder takes precedence over plain textCache, which keeps
            // any spans it carries.
            try {
                if (item.getSpannableStringBuilder() != null) {
                    tvTitle.setText(item.getSpannableStringBuilder());
                } else {
                    tvTitle.setText(item.getTextCache());
                }
            } catch (Exception ignored) {
            }
            try {
                view.setBackgroundColor(item.getColorBg());
            } catch (Exception ignored) {
            }
        }


        /**
         * This changes only tvTitle's gravity. bindView does not reset it, so a recycled holder
         * keeps the last gravity that was set.
         */
        public void setTextGravity(int gravity) {
            tvTitle.setGravity(gravity);
        }
    }

    /**
     * This is the generic ITEM_TOP bar. Its button calls only onLeaveThis, with no zap or
     * setCanScroll, unlike the screen-specific top bars.
     */
    public class ReturnToViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        ReturnToViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            // Each bind sets a new click listener, which replaces the previous one on the recycled
            // button.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null) {
                            listener.onLeaveThis();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * HomeTownPickRvListViewHolder, InterestPickRvListViewHolder and OccPickRvListViewHolder
     * implement this interface. onAssign copies the holder's current pick into AdapterListener,
     * and the confirm rows call it through the fields below.
     */
    public interface AssignViewListener {
        void onAssign();
    }

    /**
     * HomeTownPickRvListViewHolder sets this field on each bind, and PlacePickNextViewHolder reads
     * it on confirm. No show method clears it.
     */
    AssignViewListener assignHomeTownListener = null;

    /**
     * This holder keeps an AreaSinglePickAdapter inside its row. It serves that adapter's
     * callbacks (context, city loading, last visible row and zap). Through onAssign it passes the
     * adapter's cached country and city to the host.
     */
    public class HomeTownPickRvListViewHolder extends RecyclerView.ViewHolder
            implements AreaSinglePickAdapter.AdapterListener, AssignViewListener {
        int mPosition;

        View view;
        AreaSinglePickAdapter adapter;
        /**
         * The layout manager's canScrollVertically reads this value. Nothing here changes it from
         * true.
         */
        Boolean canScroll = true;
        /**
         * The scroll listener sets this to true when the nested list cannot scroll any further
         * down.
         */
        boolean isLast = false;
        RecyclerView rvList;
        /**
         * This is the row height in pixels, computed once per holder. A value of 0 means it has
         * not been computed yet.
         */
        int vHeight = 0;

        HomeTownPickRvListViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // A new picker adapter is built on every bind. Its cached codes are therefore seeded
            // from the host below rather than carried over from an earlier bind.
            adapter = new AreaSinglePickAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // addOnScrollListener adds rather than replaces, so listeners from an earlier bind of
            // this holder are cleared first.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) checks whether the list can scroll down, so false
                    // means the bottom has been reached.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });

            // The fixed-size hint suits this list because the row height is set explicitly a few
            // lines below.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);
            // The host's current codes are seeded before the countries load, so the adapter starts
            // out holding the existing choice.
            adapter.setCacheCountryCode(listener.getCountryArea());
            adapter.setCacheCityCode(listener.getCityArea());
            // The body gets the box height minus the height already used minus 90 dp for the other
            // rows. For example, with a box of 1600 px, 300 px used, and 90 dp coming out as 180
            // px, the height is 1120 px. The result is kept in the holder, so later binds reuse
            // the first value.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));
            // This makes the holder the one whose pick the place confirm row will commit.
            assignHomeTownListener = this;

            // The country list is loaded last, after the codes are seeded. Cities arrive later
            // through refreshList.
            adapter.setCountries(RawResHandler.getCountries(view.getContext()));
        }

        @Override
        public Context getContext() {
            return listener.getBaseInterface().getContext();
        }

        /**
         * AreaSinglePickAdapter calls this with a country code. It replaces the adapter's city
         * list with that country's cities from RawResHandler.
         */
        @Override
        public void refreshList(String code) {
            adapter.setCitys(RawResHandler.getCities(view.getContext(), code));
        }

        /**
         * This returns the last fully visible row of the nested list, or -1
         * (RecyclerView.NO_POSITION) when none is fully visible. The cast depends on the
         * LinearLayoutManager installed in bindView.
         */
        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        /**
         * This sends the adapter's cached country and then its city, each as a code and a name.
         * Whatever the adapter holds is sent, even if the user changed nothing.
         */
        @Override
        public void onAssign() {
            listener.setCountryArea(adapter.getCacheCountryCode(), adapter.getCacheCountryName());
            listener.setCityArea(adapter.getCacheCityCode(), adapter.getCacheCityName());
        }

        /**
         * The nested adapter's zap is forwarded to the host's BaseInterface.
         */
        @Override
        public void zap() {
            listener.getBaseInterface().zap();
        }
    }

    /**
     * This is the place screen's top bar, titled from the item's textCache. Its close button calls
     * zap, onLeaveThis and setCanScroll(true), in that order. It never calls onAssign, so the area
     * setters are not reached from here.
     */
    public class PlacePickCloseViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivBtn;
        TextView tvTitle;

        PlacePickCloseViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {

            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getBaseInterface().zap();
                    listener.onLeaveThis();
                    listener.setCanScroll(true);
                }
            });
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(item.getTextCache());
        }
    }

    /**
     * This is the place screen's confirm row. It commits the hometown pick through
     * assignHomeTownListener.
     */
    public class PlacePickNextViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        View view;
        TextView btnNext;

        PlacePickNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = itemView.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getBaseInterface().zap();
                    try {
                        // The order matters. onAssign must run first so the host already holds the
                        // new codes when onAreaResult fires, and setCanScroll(true) comes after
                        // both. The button is enabled on every bind, so the isEnabled check only
                        // matters if something else disables it.
                        if (listener != null && btnNext.isEnabled()) {
                            if (assignHomeTownListener != null) {
                                assignHomeTownListener.onAssign();
                            }
                            listener.onAreaResult();
                            listener.setCanScroll(true);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            // The background, enabled state and label are all set on each bind, because
            // item_common_next_btn is shared with the other confirm rows.
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setEnabled(true);
            btnNext.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_confirm));
        }
    }

    /**
     * This is the interest screen's return bar. It has the same zap, onLeaveThis and
     * setCanScroll(true) sequence as the place bar, and it sets no title text.
     */
    public class PickInterestTopReturnViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivBtn;

        PickInterestTopReturnViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getBaseInterface().zap();
                    listener.onLeaveThis();
                    listener.setCanScroll(true);
                }
            });
        }
    }

    /**
     * InterestPickRvListViewHolder sets this field on bind, and PickInterestNextViewHolder reads
     * it on confirm.
     */
    AssignViewListener assignInterestTagListener = null;

    /**
     * This holder shows meetup categories in a MutiSelectAdapter with toggle selection. Picks stay
     * in interestSelectsIdCacheMap until onAssign hands them over, and cacheMap maps category ids
     * to names for building the name set.
     */
    public class InterestPickRvListViewHolder extends RecyclerView.ViewHolder
            implements MutiSelectAdapter.AdapterListener, MutiSelectAdapter.MeetupTagTypeListener, AssignViewListener {
        int mPosition;

        View view;
        MutiSelectAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        RecyclerView rvList;
        int vHeight = 0;

        /**
         * This maps the id of every category to its name. Each bind fills it and nothing clears
         * it, so entries are only ever added or overwritten.
         */
        HashMap<String, String> cacheMap = new HashMap<>();
        /**
         * These are the ids selected in this session. As a HashSet it keeps no order, and repeated
         * ids collapse into one.
         */
        HashSet<String> interestSelectsIdCacheMap = new HashSet<>();

        InterestPickRvListViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            adapter = new MutiSelectAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);
            adapter.setMeetupTagTypeListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
            if (vHeight == 0) {
                // This uses the same formula as the hometown body but reserves 110 dp instead of
                // 90 dp. For example, with a box of 1600 px, 300 px used, and 110 dp coming out as
                // 220 px, the height is 1080 px.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(110));
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);
            // The set is rebuilt from the host's ids on every bind, so picks that were never
            // confirmed do not carry over into the next session.
            interestSelectsIdCacheMap = new HashSet<>();
            if (listener.getInterestTagIds() != null) {
                for (String oldCode : listener.getInterestTagIds()) {
                    interestSelectsIdCacheMap.add(oldCode);
                }
            }
            // init runs before the categories are shown. getMeetupCategory is read twice, once for
            // the name map and once for the adapter.
            adapter.init();
            for (CategoryMeetup.Category category: RawResHandler.getMeetupCategory(view.getContext()).getCategorys()) {
                cacheMap.put(category.getId(), category.getName());
            }
            adapter.showMeetupTagTypes(RawResHandler.getMeetupCategory(view.getContext()));
            // The holder registers for confirm only after the adapter has been filled.
            assignInterestTagListener = this;
        }

        /**
         * This toggles code in the selection set and returns the new state: true when the code is
         * added, false when it is removed. For example, tapping code A twice returns true and then
         * false, leaving the set as it was.
         */
        @Override
        public boolean onSelect(String text, String code) {
            listener.getBaseInterface().zap();
            if (interestSelectsIdCacheMap.contains(code)) {
                interestSelectsIdCacheMap.remove(code);
                return false;
            } else {
                interestSelectsIdCacheMap.add(code);
                return true;
            }
        }

        /**
         * The adapter asks this for each code, and the answer comes straight from the holder's
         * set.
         */
        @Override
        public boolean isSelected(String code) {
            return interestSelectsIdCacheMap.contains(code);
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        /**
         * This returns the first fully visible row, or -1 when no row is fully visible.
         */
        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        /**
         * Each name is looked up in cacheMap by id. An id that is absent from the loaded
         * categories adds a null name, and ids sharing a name give one entry. The live id set is
         * handed to the host as it is. The next bind replaces the field with a new set, so the
         * host's reference stays unaffected.
         */
        @Override
        public void onAssign() {
            HashSet<String> nameCacheSet = new HashSet<>();
            for (String code : interestSelectsIdCacheMap) {
                nameCacheSet.add(cacheMap.get(code));
            }
            listener.setNewInterestTags(interestSelectsIdCacheMap, nameCacheSet);
        }
    }

    /**
     * This is the interest screen's confirm row. It calls onAssign first, then zap,
     * onInterestTagResult and setCanScroll(true). Unlike the other confirm rows, it sets neither a
     * background nor a label.
     */
    public class PickInterestNextViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        View view;
        TextView btnNext;
        int vHeight = 0;

        PickInterestNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = itemView.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null && btnNext.isEnabled()) {
                            if (assignInterestTagListener != null) {
                                assignInterestTagListener.onAssign();
                            }
                            listener.getBaseInterface().zap();
                            listener.onInterestTagResult();
                            listener.setCanScroll(true);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            btnNext.setEnabled(true);
        }
    }

    /**
     * OccPickRvListViewHolder sets this field on bind, and OccPickNextViewHolder reads it on
     * confirm.
     */
    AssignViewListener assignOccTagListener = null;

    /**
     * This is the occupation screen's top bar. Its title is always the occupation hint string, not
     * textCache. Close follows the same zap, onLeaveThis and setCanScroll(true) order as the other
     * bars.
     */
    public class OccPickCloseViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivBtn;
        TextView tvTitle;

        OccPickCloseViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getBaseInterface().zap();
                    listener.onLeaveThis();
                    listener.setCanScroll(true);
                }
            });
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_occupation_hint));
        }
    }

    /**
     * This holder shows a single-choice job list in an OccSelectAdapter. The chosen id and name
     * are kept here. The adapter asks isOccSelect which row is chosen and reports taps through
     * setOcc.
     */
    public class OccPickRvListViewHolder extends RecyclerView.ViewHolder
            implements OccSelectAdapter.AdapterListener, AssignViewListener {
        int mPosition;

        View view;
        OccSelectAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        RecyclerView rvList;
        int vHeight = 0;

        /**
         * These fields belong to the holder, and bindView does not reset them, so a rebound holder
         * keeps its previous pick.
         */
        String occupationId = "";
        String occupationName = "";


        OccPickRvListViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            adapter = new OccSelectAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
            if (vHeight == 0) {
                // The height uses the same formula and 90 dp reservation as the hometown body,
                // computed once per holder.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));
            adapter.init();
            // The job list is read from RawResHandler again on every bind, after init.
            adapter.showOccList(RawResHandler.getJobs(view.getContext()));
            assignOccTagListener = this;
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        /**
         * This is an exact, case-sensitive match against the stored id. A null code returns false.
         */
        @Override
        public boolean isOccSelect(String code) {
            return occupationId.equals(code);
        }

        /**
         * A null job clears the pick; otherwise the id and name are copied from the job. Nothing
         * reaches the host until onAssign runs.
         */
        @Override
        public void setOcc(Jobs.Job occ) {
            listener.getBaseInterface().zap();
            if (occ == null) {
                occupationId = "";
                occupationName = "";
            } else {
                occupationId = occ.getId();
                occupationName = occ.getName();
            }
        }

        /**
         * This sends the id and then the name, both exactly as they are stored at that moment.
         */
        @Override
        public void onAssign() {
            listener.setOccupationId(occupationId);
            listener.setOccupationName(occupationName);
        }
    }

    /**
     * This is the occupation screen's confirm row. It calls onAssign first, then zap, onOccResult
     * and setCanScroll(true).
     */
    public class OccPickNextViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        View view;
        TextView btnNext;

        OccPickNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = itemView.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (listener != null && btnNext.isEnabled()) {
                            if (assignOccTagListener != null) {
                                assignOccTagListener.onAssign();
                            }
                            listener.getBaseInterface().zap();
                            listener.onOccResult();
                            listener.setCanScroll(true);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setEnabled(true);
            btnNext.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_confirm));
        }
    }

    /**
     * SelfGeneratorRvListViewHolder sets this field on bind. The self-introduction confirm row
     * pulls the generated text through it.
     */
    ReturnValueInterface<String> selfIntroResultListener = null;

    /**
     * This is the self-introduction screen's top bar, with a fixed title string. Its close
     * sequence runs inside a try, so failures there are swallowed.
     */
    public class SelfGeneratorCloseViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        TextView tvTitle;
        ImageView ivBtn;

        SelfGeneratorCloseViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.getBaseInterface().zap();
                        listener.onLeaveThis();
                        listener.setCanScroll(true);
                    } catch (Exception ignored) {
                    }
                }
            });
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_self_introduction_tool));
        }
    }

    /**
     * This holder shows a SelfGeneratorAdapter. As a ReturnValueInterface, it returns that
     * adapter's generated text when asked.
     */
    public class SelfGeneratorRvListViewHolder extends RecyclerView.ViewHolder
            implements SelfGeneratorAdapter.AdapterListener, ReturnValueInterface<String> {
        int mPosition;

        View view;
        SelfGeneratorAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        RecyclerView rvList;
        int vHeight = 0;

        SelfGeneratorRvListViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            adapter = new SelfGeneratorAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);
            // The layout manager gets this holder's getContext, which is the host's Context, where
            // the other bodies use the item view's context.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
            adapter.showSelfGenerator();
            // This height ignores getBoxHeight and getUsingHeight and uses the full screen height
            // minus 140 dp instead. For example, a 2000 px screen with 140 dp coming out as 280 px
            // gives 1720 px.
            if (vHeight == 0) {
                vHeight = (int) (metrics.heightPixels - pixelTransfer.getPixel(140));
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_thin_gray));
            selfIntroResultListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getBaseInterface().getContext();
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        /**
         * scrollToItem uses this. It returns -1 when no row is fully visible.
         */
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public void zap() {
            listener.getBaseInterface().zap();
        }

        /**
         * This keeps the requested row in view with a margin of three rows below it. For position
         * 5 with rows 2 to 7 visible, 7 is at most 8, so it scrolls to 8. With rows 6 to 12
         * visible, 12 is above 8 and 6 is at least 5, so it scrolls to 5. If the last position is
         * -1, the first branch always applies.
         */
        @Override
        public void scrollToItem(int position) {
            if (getLastPosition() <= position + 3) {
                rvList.smoothScrollToPosition(position + 3);

            } else if (getFirstPosition() >= position) {
                rvList.smoothScrollToPosition(position);
            }
        }

        /**
         * This returns whatever generatorResult produces at the moment it is called. A null result
         * makes the confirm row skip onSetSelfIntroduction.
         */
        @Override
        public String onReturnValue() {
            return adapter.generatorResult();
        }

        /**
         * This always returns false, so no code is ever reported as selected through this holder.
         */
        @Override
        public boolean isSelect(String code) {
            return false;
        }
    }

    /**
     * This is the self-introduction confirm row. It fetches the text first and sends it only if it
     * is non-null, then calls zap, onSelfIntroductionResult and setCanScroll(true).
     * onSelfIntroductionResult fires even when no text was sent.
     */
    public class SelfGeneratorNextViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        View view;
        TextView btnNext;

        SelfGeneratorNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = itemView.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null && btnNext.isEnabled()) {
                            if (selfIntroResultListener != null) {
                                String intro = selfIntroResultListener.onReturnValue();
                                if (intro != null) {
                                    listener.onSetSelfIntroduction(intro);
                                }
                            }
                            listener.getBaseInterface().zap();
                            listener.onSelfIntroductionResult();
                            listener.setCanScroll(true);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setEnabled(true);
            btnNext.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_confirm));
        }
    }

}
