/*
 * Drives a RecyclerView list of help and report options. The list has a top bar with a return
 * action, a title, and five option rows for rules, user guide, terms of use, privacy policy and
 * feedback, with a divider row after each. onShowOptionList fills itemList, and each item's type
 * becomes the RecyclerView view type. onCreateViewHolder maps that type to an inner holder class,
 * and onBindViewHolder casts the holder back by the same type. Holders read their entry from the
 * shared itemList by position and send taps to the AdapterListener, which opens a link, or to the
 * BaseInterface, which leaves the screen. The adapter also hides the soft keyboard when an editor
 * reports Done or Enter.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.View.CommonTop;
import com.brirelio.eatgether.adapter.View.Divsion;
import com.brirelio.eatgether.adapter.View.HintBroad;
import com.brirelio.eatgether.adapter.View.TitleView;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * The listener must be set before the list is filled or bound, because onShowOptionList and the
 * holders call it directly.
 */
public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextView.OnEditorActionListener{
    /**
     * These are the item type codes. getItemViewType returns them unchanged, so they also serve as
     * view types. Code 0 is the default branch in both switch statements, so any unlisted code is
     * built and bound as a divider.
     */
    static final int ITEM_DIVSION=0;
    static final int ITEM_TITLE = 1;
    static final int ITEM_TOP_OPTION_LIST = 2;
    static final int ITEM_TOP_OPTION_RULE = 3;
    static final int ITEM_TOP_OPTION_GUIDE = 4;
    static final int ITEM_TOP_OPTION_TERMS_OF_USE = 5;
    static final int ITEM_TOP_OPTION_PRIVACY_POLICY = 6;
    static final int ITEM_TOP_OPTION_FEED_BACK = 7;
    /**
     * Stays null until setListener is called.
     */
    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Receives the top bar's return action, so setBaseInterface has to be called before that row
     * can be tapped.
     */
    BaseInterface baseInterface = null;
    /**
     * Holds the data for every position the RecyclerView asks about. Its size is the item count,
     * and every holder looks its data up here.
     */
    RangeRemoveSupport<ThisItem> itemList;
    Animation animation;
    InputMethodManager imm;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }
    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Reads display metrics, a pixel converter and the input method manager from the given context
     * once, so later calls do not need a context of their own.
     */
    public ReportAdapter(final Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        // A fade-in of 1000 ms; each animated row starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    /**
     * Fades a row in only when its position is past the listener's last position and its item has
     * not been animated yet. For example, with a last position of 5, binding position 6 animates
     * and binding position 5 does not. The flag is set before the fade starts, so rebinding the
     * same item never replays it. Any exception, such as a null listener or a bad position, leaves
     * the row unanimated.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        }
        catch (Exception e){}
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            // A recycled view could still hold its fade animation, so it is cleared when
            // the view leaves the window.
            holder.itemView.clearAnimation();
        }
        catch (Exception e){}
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            // Because && binds tighter than ||, the null check guards only the Enter key test.
            // Done is enough on its own, and Enter counts only when a key event is present.
            // Returning true consumes the action. Other actions return false so the editor handles
            // them as usual.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                dismissIMM(v);
                return true;
            }
        }
        catch (Exception e){
        }
        return false;
    }
    /**
     * Hides the keyboard attached to the view's window. HIDE_NOT_ALWAYS leaves it open if it was
     * shown with SHOW_FORCED. Any failure is ignored.
     */
    protected void dismissIMM(View editText)
    {
        try {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch (Exception e){
        }
    }
    /**
     * Requests the keyboard for the view. SHOW_IMPLICIT marks the request as not coming directly
     * from the user. Any failure is ignored.
     */
    protected void showIMM(View editText)
    {
        try {
            imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
        }
        catch (Exception e){}
    }

    /**
     * Rebuilds the list from scratch into 14 entries. Position 0 is the top bar. The title, rule,
     * guide, terms, privacy and feedback rows sit at the even positions 2 to 12, and a divider
     * follows each entry at positions 1, 3 through 13. Clearing first keeps repeated calls from
     * duplicating rows.
     */
    public void onShowOptionList()
    {
        itemList.clear();
        // This single divider object is added at all seven odd positions. Any state set on it,
        // including the animation flag, is shared by every divider.
        ThisItem thisItem = new ThisItem(ITEM_DIVSION);
        thisItem.setvHeight(pixelTransfer.getPixel(20));
        itemList.add(new ThisItem(ITEM_TOP_OPTION_LIST));
        itemList.add(thisItem);
        ThisItem item = new ThisItem(ITEM_TITLE);
        // Each option row gets the same left and right padding from pixelTransfer.getPixel(20).
        item.setpLeft(pixelTransfer.getPixel(20));
        item.setpRight(pixelTransfer.getPixel(20));
        // This dereferences listener, so the listener must already be set when this method runs.
        // The string becomes the title item's cache text, which TitleViewHolder displays.
        String txtCase = listener.getContext().getResources().getString(R.string.txt_guide);
        item.setCacheText(txtCase);
        itemList.add(item);
        itemList.add(thisItem);
        item = new ThisItem(ITEM_TOP_OPTION_RULE);
        item.setpLeft(pixelTransfer.getPixel(20));
        item.setpRight(pixelTransfer.getPixel(20));
        itemList.add(item);
        itemList.add(thisItem);
        item = new ThisItem(ITEM_TOP_OPTION_GUIDE);
        item.setpLeft(pixelTransfer.getPixel(20));
        item.setpRight(pixelTransfer.getPixel(20));
        itemList.add(item);
        itemList.add(thisItem);
        item = new ThisItem(ITEM_TOP_OPTION_TERMS_OF_USE);
        item.setpLeft(pixelTransfer.getPixel(20));
        item.setpRight(pixelTransfer.getPixel(20));
        itemList.add(item);
        itemList.add(thisItem);
        item = new ThisItem(ITEM_TOP_OPTION_PRIVACY_POLICY);
        item.setpLeft(pixelTransfer.getPixel(20));
        item.setpRight(pixelTransfer.getPixel(20));
        itemList.add(item);
        itemList.add(thisItem);
        item = new ThisItem(ITEM_TOP_OPTION_FEED_BACK);
        item.setpLeft(pixelTransfer.getPixel(20));
        item.setpRight(pixelTransfer.getPixel(20));
        itemList.add(item);
        itemList.add(thisItem);
        // The whole list is refreshed at once, and scrolling is then turned on in the host.
        notifyDataSetChanged();
        if(listener != null)
            listener.setCanScroll(true);
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type as is, which ties each position to one holder class in
        // onCreateViewHolder.
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Five option types inflate the same item_common_hint_broad layout. Each differs only by
        // its holder subclass, which supplies the icon, text, background and click target.
        switch (viewType)
        {
            case ITEM_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title,parent,false));
            case ITEM_TOP_OPTION_LIST:
                return new OptionListTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_return,parent,false));
            case ITEM_TOP_OPTION_RULE:
                return new RuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_broad,parent,false));
            case ITEM_TOP_OPTION_GUIDE:
                return new GuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_broad,parent,false));
            case ITEM_TOP_OPTION_TERMS_OF_USE:
                return new TermsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_broad,parent,false));
            case ITEM_TOP_OPTION_PRIVACY_POLICY:
                return new PrivacyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_broad,parent,false));
            case ITEM_TOP_OPTION_FEED_BACK:
                return new FeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_broad,parent,false));
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Each cast depends on onCreateViewHolder having built the matching holder for the
            // same type. A mismatch throws ClassCastException, which is logged below, and the fade
            // is skipped for that row.
            switch (itemList.get(position).getItemType()) {
                case ITEM_TITLE:
                    ((TitleViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP_OPTION_LIST:
                    ((OptionListTopViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP_OPTION_RULE:
                    ((RuleViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP_OPTION_GUIDE:
                    ((GuideViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP_OPTION_TERMS_OF_USE:
                    ((TermsViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP_OPTION_PRIVACY_POLICY:
                    ((PrivacyViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP_OPTION_FEED_BACK:
                    ((FeedbackViewHolder) holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);

            }
            // Runs for every row type, dividers included, once its bind has finished without an
            // exception.
            setAnimation(holder.itemView,position);
        }
        catch (Exception e){
            LogHandler.LogE("onBindViewHolder",e);
        }
    }
    /**
     * List entry for this adapter. It adds three cache slots to the base item: text (empty by
     * default, used as the title string), a boolean (false by default) and an int (0 by default).
     */
    public class ThisItem extends BaseAdapterItem{
        String cacheText = "";
        boolean cacheBoolean = false;
        int cacheInt;
        public ThisItem(){}

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }
    }
    /**
     * Feedback row. Its overrides give HintBroad its icon, text and background resources, and a
     * tap asks the listener to open Config.reportWinx.
     */
    class FeedbackViewHolder extends HintBroad
    {

        public FeedbackViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_help_5;
        }

        @Override
        public int getTextRes() {
            return R.string.txt_feed_back;
        }

        @Override
        public void onThisClick() {
            listener.onHyperLink(Config.reportWinx);
        }

        /**
         * Returns the itemList entry at the index reported by getmPosition(). The other holders do
         * the same.
         */
        public BaseAdapterItem getBaseItem()
        {
            return itemList.get(getmPosition());
        }

        @Override
        public int getBgRes() {
            return R.drawable.button_thin_gray_10dp;
        }
    }
    /**
     * Privacy row. It follows the feedback row's pattern, and a tap opens Config.privacy.
     */
    class PrivacyViewHolder extends HintBroad
    {

        public PrivacyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_help_4;
        }

        @Override
        public int getTextRes() {
            return R.string.txt_privacy_policy;
        }

        @Override
        public void onThisClick() {
            listener.onHyperLink(Config.privacy);
        }

        public BaseAdapterItem getBaseItem()
        {
            return itemList.get(getmPosition());
        }

        @Override
        public int getBgRes() {
            return R.drawable.button_thin_gray_10dp;
        }
    }
    /**
     * Terms of use row. A tap opens Config.terms.
     */
    class TermsViewHolder extends HintBroad
    {

        public TermsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_help_3;
        }

        @Override
        public int getTextRes() {
            return R.string.txt_terms_of_use;
        }

        @Override
        public void onThisClick() {
            listener.onHyperLink(Config.terms);
        }

        public BaseAdapterItem getBaseItem()
        {
            return itemList.get(getmPosition());
        }

        @Override
        public int getBgRes() {
            return R.drawable.button_thin_gray_10dp;
        }
    }
    /**
     * User guide row. A tap opens Config.userGuide after an analytics event is logged.
     */
    class GuideViewHolder extends HintBroad
    {

        public GuideViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_help_2;
        }

        @Override
        public int getTextRes() {
            return R.string.txt_user_guide;
        }

        /**
         * The analytics call is wrapped on its own, so a failure in GaHelper is swallowed and the
         * link below still opens.
         */
        @Override
        public void onThisClick() {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("點擊","使用者指南");
                GaHelper.getInstance().gaEvent("問題回報與幫助",bundle);
            }
            catch (Exception e){}
            listener.onHyperLink(Config.userGuide);
        }

        public BaseAdapterItem getBaseItem()
        {
            return itemList.get(getmPosition());
        }

        @Override
        public int getBgRes() {
            return R.drawable.button_thin_gray_10dp;
        }
    }
    /**
     * Rules row. A tap opens Config.communityPolicies.
     */
    class RuleViewHolder extends HintBroad
    {

        public RuleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_help_1;
        }

        @Override
        public int getTextRes() {
            return R.string.txt_rule;
        }

        @Override
        public void onThisClick() {
            listener.onHyperLink(Config.communityPolicies);
        }

        public BaseAdapterItem getBaseItem()
        {
            return itemList.get(getmPosition());
        }

        @Override
        public int getBgRes() {
            return R.drawable.button_thin_gray_10dp;
        }
    }
    /**
     * Title row. It shows the cache text stored on its item, which onShowOptionList filled from a
     * string resource.
     */
    public class TitleViewHolder extends TitleView{


        public TitleViewHolder(View itemView) {
            super(itemView);


        }

        @Override
        public String getTitleString() {
            return itemList.get(getmPosition()).getCacheText();
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }

    }
    /**
     * Top bar of the list. It has a white background, and its return action calls
     * baseInterface.onLeaveThis.
     */
    public class OptionListTopViewHolder extends CommonTop
    {

        public OptionListTopViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public int getBgColor() {
            // Resolves the color through the listener's context, so this also requires a listener
            // to be set.
            return listener.getContext().getResources().getColor(R.color.ci_color_white);
        }

        @Override
        public void onReturnClick() {
            baseInterface.onLeaveThis();
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }


    /**
     * Divider row. It gets its item, including the height set when the list was built, through
     * getBaseItem.
     */
    public class DivsionViewHolder extends Divsion {
        public DivsionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    /**
     * Callbacks from the host screen. This adapter uses them for the context that resolves
     * resources, the last position that decides which rows fade in, opening the option links, and
     * enabling scrolling once the list is filled.
     */
    public interface AdapterListener {
        Context getContext();
        int getFirstPosition();
        int getLastPosition();
        float getBoxHeight();
        float getBoxWidth();
        float getUsingHeight();
        void onScrollToPosition(int position);
        void onHyperLink(String url);
        void setCanScroll(boolean b);
    }
}
