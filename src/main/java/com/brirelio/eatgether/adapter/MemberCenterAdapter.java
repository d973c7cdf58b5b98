/*
 * Builds a scrollable membership-center screen as a RecyclerView list of typed rows. show() or
 * showFlashSale() rebuilds itemList as ThisItem records. The stored item type is returned as the
 * view type, so onCreateViewHolder inflates a matching layout and onBindViewHolder casts the
 * holder and calls its bindView(position), which reads the record back from itemList. Every holder
 * sets Flexbox layout params in its constructor. The witness-hint holder fetches one Witness
 * record over Rx with its own CompositeDisposable and caches it, while the attach and detach
 * callbacks restart or cancel that request. The listener must be set before any ThisItem is built,
 * because item constructors and both show methods read its context.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.Redeem;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Witness;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.databinding.ItemPurchaseHintTop2Binding;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class MemberCenterAdapter extends RecyclerView.Adapter<MemberCenterAdapter.FlexViewHolder> {

    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The single source of rows: show() and showFlashSale() clear and refill it, while
     * getItemCount, getItemViewType and every bindView read it by position, so an index into it is
     * only valid for the list built by the last show call.
     */
    ArrayList<ThisItem> itemList;
    DisplayMetrics metrics;
    /**
     * Converts the float padding values stored on items into pixel amounts through getPixel, and
     * also sizes the Glide request for the membership photo.
     */
    PixelTransfer pixelTransfer;
    Animation animation;

    /**
     * Must be set before show(), showFlashSale() or any ThisItem constructor runs, because all of
     * them dereference it to reach the context; it also supplies the status-bar height and the
     * back action used by the header row.
     */
    AdapterListener listener;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks into the hosting screen: onBackPressed runs from the header's close button,
     * getBaseInterface provides the context and zap(), and getStstusBarHeight returns a pixel
     * amount that is added unconverted to the header's top padding.
     */
    public interface AdapterListener{
        public void onBackPressed();
        public BaseInterface getBaseInterface();
        public int getStstusBarHeight();
    }

    /**
     * These values serve both as ThisItem types and as RecyclerView view types, so they must stay
     * distinct; onCreateViewHolder and onBindViewHolder switch on the same set, and a new type
     * needs a case in both.
     */
    public static final int ITEM_DIVSION = -1;
    public static final int ITEM_RELATED_LEGISLATION_MEMBERSHIP = 0;
    public static final int ITEM_MEMBERSHIP_TOP = 1;
    public static final int ITEM_MEMBERSHIP_NOW = 2;
    public static final int ITEM_MEMBERSHIP_HINT_TOP= 3;
    public static final int ITEM_MEMBERSHIP_HINT_BOTTOM = 4;
    public static final int ITEM_MEMBERSHIP_HINT_SUB_TITLE = 5;
    public static final int ITEM_MEMBERSHIP_HINT_INFO = 6;

    /**
     * The list starts empty, so getItemCount returns 0 until show() or showFlashSale() fills it.
     */
    public MemberCenterAdapter(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<MemberCenterAdapter.ThisItem>();
        // Loads the platform fade-in animation and stretches it to 1000 ms;
        // onViewDetachedFromWindow clears any animation left running on a row's view.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    /**
     * Restarts the witness request when a hint-top row returns to the screen with nothing cached
     * and nothing pending. A disposable size of 0 means no request is active, because detach, the
     * error path and non-200 responses all clear it.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull FlexViewHolder holder) {
        if (holder instanceof MembershipHintTopViewHolder) {
            MembershipHintTopViewHolder hintTop = (MembershipHintTopViewHolder) holder;
            // Example: the row scrolls away mid-request, so detach clears the disposable (size 0)
            // while the cache is still null, and re-attaching issues a new request. After a
            // successful response the cache is non-null, so no request is made.
            if (hintTop.witnessCache == null && hintTop.disposable.size() == 0) {
                hintTop.onRequestWitness();
            }
        }
    }

    /**
     * Undoes per-row work when a row leaves the window. The fade animation is cleared on every
     * row, and only the hint-top type has a request to cancel. Both steps swallow exceptions so
     * detaching never fails.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull FlexViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        }catch (Exception e){
        }
        try {
            switch (holder.getItemViewType()){
                case ITEM_MEMBERSHIP_HINT_TOP:
                    ((MembershipHintTopViewHolder)holder).disposable.clear();
                    break;
            }
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the type stored on the record, so the value passed to onCreateViewHolder is always
     * one of the constants the list was built with.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Rebuilds the full member-center list in order: the close header, the current-membership
     * card, the witness hint, and three sections, each a subtitle followed by feature rows. These
     * are followed by the bottom hint and the legal footer. That gives 26 items, or 27 for
     * GenderType.Male. The method only rewrites itemList; the RecyclerView still has to be
     * notified by the caller to redraw.
     */
    public void show(GenderType genderType) {
        itemList.clear();
        ThisItem item;
        // These three rows carry no text; their holders pull data from PrefConstant or the network
        // at bind time.
        itemList.add(new ThisItem(ITEM_MEMBERSHIP_TOP));
        itemList.add(new ThisItem(ITEM_MEMBERSHIP_NOW));
        itemList.add(new ThisItem(ITEM_MEMBERSHIP_HINT_TOP));

        // Subtitle rows keep their heading in textCache, which TitleViewHolder shows; their
        // padding fields stay 0.
        item = new ThisItem(ITEM_MEMBERSHIP_HINT_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_feature_meetup));
        itemList.add(item);

        // Each feature row passes a title, a subtitle and two further cell values. The cells are
        // resource strings such as txt_unlimited, or literals such as "5" and "-", which
        // MembershipHintInfoViewHolder places in tv_3 and tv_4.
        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_24_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_24_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_cooldown),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_25_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_25_2),
                "5",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        // This row depends on gender. For Female it uses the 26_3 subtitle and txt_unlimited as
        // the third cell. Any other value, including Male, uses 26_2 and the literal "1".
        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_26_1),
                listener.getBaseInterface().getContext().getResources().getString(genderType== GenderType.Female?R.string.txt_purchase_upgrade_membership_26_3:R.string.txt_purchase_upgrade_membership_26_2),
                genderType==GenderType.Female?listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited):"1",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_27_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_27_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_44_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_44_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_28_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_28_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_double)
        ));

        // Starts the second section; the sections are only visually separated by these subtitle
        // rows, since every row is a plain list entry.
        item = new ThisItem(ITEM_MEMBERSHIP_HINT_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_feature_match));
        itemList.add(item);

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_29_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_29_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        // Here both cells are literal numbers, so tv_3 shows "30" and tv_4 shows "100" unchanged.
        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_30_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_30_2),
                "30",
                "100"
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_31_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_31_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_43_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_43_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_32_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_32_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_33_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_33_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        // Starts the third section, whose row count varies with gender below.
        item = new ThisItem(ITEM_MEMBERSHIP_HINT_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_feature_person));
        itemList.add(item);

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_34_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_34_2),
                "30",
                "30"
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_35_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_35_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_40_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_40_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_limited),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_41_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_41_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        // Only Male lists feature 36. For every other gender this section is one row shorter, so
        // every later position shifts up by one.
        if (genderType==GenderType.Male){
            itemList.add(onSetFeatureInfo(
                    listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_36_1),
                    listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_36_2),
                    "-",
                    listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
            ));
        }

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_37_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_37_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_38_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_38_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        // A static row; its holder binds nothing beyond remembering the position.
        itemList.add(new ThisItem(ITEM_MEMBERSHIP_HINT_BOTTOM));

        // Footer padding is stored in the same units as other padding and converted by
        // pixelTransfer at bind time. The 120 bottom value leaves extra room below the last row on
        // this screen.
        item =new ThisItem(ITEM_RELATED_LEGISLATION_MEMBERSHIP);
        item.setpLeft(20);
        item.setpRight(20);
        item.setpTop(20);
        item.setpBottom(120);
        itemList.add(item);
    }

    /**
     * Builds only the three feature sections and the legal footer, with no header, membership
     * card, witness hint or bottom hint. That gives 22 items, or 23 for Male. Because no hint-top
     * row exists here, this layout never starts a witness request, and the footer's bottom padding
     * is 20 instead of 120.
     */
    public void showFlashSale(GenderType genderType) {
        itemList.clear();
        ThisItem item;

        // The list opens directly with the first section subtitle, so position 0 is a
        // TitleViewHolder here, unlike show().
        item = new ThisItem(ITEM_MEMBERSHIP_HINT_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_feature_meetup));
        itemList.add(item);

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_24_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_24_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_cooldown),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_25_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_25_2),
                "5",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_26_1),
                listener.getBaseInterface().getContext().getResources().getString(genderType==GenderType.Female?R.string.txt_purchase_upgrade_membership_26_3:R.string.txt_purchase_upgrade_membership_26_2),
                genderType==GenderType.Female?listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited):"1",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_27_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_27_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_44_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_44_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_28_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_28_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_double)
        ));

        item = new ThisItem(ITEM_MEMBERSHIP_HINT_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_feature_match));
        itemList.add(item);

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_29_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_29_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_30_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_30_2),
                "30",
                "100"
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_31_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_31_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_43_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_43_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_32_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_32_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_33_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_33_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        item = new ThisItem(ITEM_MEMBERSHIP_HINT_SUB_TITLE);
        item.setTextCache(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_feature_person));
        itemList.add(item);

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_34_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_34_2),
                "30",
                "30"
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_35_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_35_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_40_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_40_2),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_limited),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_unlimited)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_41_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_41_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        // Same gender rule as in show(): feature 36 appears only for Male.
        if (genderType==GenderType.Male){
            itemList.add(onSetFeatureInfo(
                    listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_36_1),
                    listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_36_2),
                    "-",
                    listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
            ));
        }

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_37_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_37_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        itemList.add(onSetFeatureInfo(
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_38_1),
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_38_2),
                "-",
                listener.getBaseInterface().getContext().getResources().getString(R.string.txt_yap)
        ));

        // Same footer as show() except the bottom padding of 20.
        item =new ThisItem(ITEM_RELATED_LEGISLATION_MEMBERSHIP);
        item.setpLeft(20);
        item.setpRight(20);
        item.setpTop(20);
        item.setpBottom(20);
        itemList.add(item);
    }

    /**
     * Packs four strings into an info row, mapping them in order to textCache through textCache_4,
     * which the info holder maps to tv_1 through tv_4. It goes through the ThisItem constructor,
     * so it also needs the listener set.
     */
    private ThisItem onSetFeatureInfo(String titile,String subTitle,String action1,String action2){
        ThisItem item = new ThisItem(ITEM_MEMBERSHIP_HINT_INFO);
        item.setTextCache(titile);
        item.setTextCache_2(subTitle);
        item.setTextCache_3(action1);
        item.setTextCache_4(action2);
        return item;
    }

    /**
     * Inflates one layout per known view type with attachToRoot false, letting RecyclerView attach
     * the view itself; each holder's constructor then applies Flexbox params to the inflated view.
     */
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_DIVSION:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_RELATED_LEGISLATION_MEMBERSHIP:
                return new LegislationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legislation, parent, false));
            case ITEM_MEMBERSHIP_TOP:
                return new MembershipTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_close_title, parent, false));
            case ITEM_MEMBERSHIP_NOW:
                return new MembershipNowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iap_top_user, parent, false));
            case ITEM_MEMBERSHIP_HINT_TOP:
                // The hint-top row uses its generated view binding instead of findViewById; the
                // holder keeps the binding to reach the witness views when data arrives.
                return new MembershipHintTopViewHolder(ItemPurchaseHintTop2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            case ITEM_MEMBERSHIP_HINT_BOTTOM:
                return new MembershipHintBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_bottom_2, parent, false));
            case ITEM_MEMBERSHIP_HINT_SUB_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_feture_sub_title, parent, false));
            case ITEM_MEMBERSHIP_HINT_INFO:
                return new MembershipHintInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_hint_feture_info, parent, false));
            default:
                return null;
        }
    }

    /**
     * Re-reads the stored type and casts the holder to the matching class; the cast holds because
     * onCreateViewHolder built that holder from the same type value. Any Throwable from binding is
     * logged instead of propagated, so one failing row does not abort the bind.
     */
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_DIVSION:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
                case ITEM_RELATED_LEGISLATION_MEMBERSHIP:
                    ((LegislationViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_TOP:
                    ((MembershipTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_NOW:
                    ((MembershipNowViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_HINT_TOP:
                    ((MembershipHintTopViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_HINT_BOTTOM:
                    ((MembershipHintBottomViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_HINT_SUB_TITLE:
                    ((TitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_HINT_INFO:
                    ((MembershipHintInfoViewHolder) holder).bindView(position);
                    break;
            }
        }catch (Throwable e){
            LogHandler.LogE("Throwable", e);
        }
    }


    /**
     * Base class for every holder here. It writes Flexbox layout params once, at construction,
     * from overridable hooks. None of the holders in this adapter override them, so each row uses
     * the defaults: no grow, no basis percent, unchanged min and max sizes, and wrapBefore true.
     * That places every row at the start of its own flex line, giving a single column.
     */
    abstract public class FlexViewHolder extends RecyclerView.ViewHolder {
        public FlexViewHolder(View itemView) {
            super(itemView);
            // Runs inside the base constructor, before subclass fields are assigned, so an
            // overriding hook must not rely on its own holder's fields.
            setFlexboxLayoutParams(itemView);
        }

        /**
         * Casts the view's params to the Flexbox type. If the list uses another layout manager, or
         * the params are missing, the exception is swallowed and the view keeps its inflated
         * params.
         */
        private void setFlexboxLayoutParams(View view) {
            try {
                FlexboxLayoutManager.LayoutParams lp = (FlexboxLayoutManager.LayoutParams) view.getLayoutParams();
                lp.setFlexGrow(getFlexGrow());
                lp.setFlexBasisPercent(getFlexBasisPercent());
                lp.setMinWidth(getMinWidth(lp.getMinWidth()));
                lp.setMinHeight(getMinHeight(lp.getMinHeight()));
                lp.setMaxWidth(getMaxWidth(lp.getMaxWidth()));
                lp.setMaxHeight(getMaxHeight(lp.getMaxHeight()));
                lp.setWrapBefore(getWrapBefore());
                view.setLayoutParams(lp);
            }catch (Exception e){
            }
        }

        protected float getFlexGrow() {
            return 0.0f;
        }

        /**
         * A value of -1 leaves the flex basis percent unset, so the row's width comes from its own
         * layout params.
         */
        protected float getFlexBasisPercent() {
            return -1.0f;
        }

        /**
         * The min and max hooks receive the value already on the params and return it unchanged by
         * default, so an override can replace or adjust it.
         */
        protected int getMinWidth(int defaultValue) {
            return defaultValue;
        }

        protected int getMinHeight(int defaultValue) {
            return defaultValue;
        }

        protected int getMaxWidth(int defaultValue) {
            return defaultValue;
        }

        protected int getMaxHeight(int defaultValue) {
            return defaultValue;
        }

        /**
         * true forces the row to begin a new flex line regardless of free space on the current
         * one.
         */
        protected boolean getWrapBefore() {
            return true;
        }
    }


    /**
     * A generic row record shared by all view types. Each holder reads only what it needs:
     * itemType for dispatch, the p* padding values, vHeight for division rows, and textCache to
     * textCache_4 for subtitle and info rows.
     */
    public class ThisItem {
        private int itemType;
        /**
         * Padding defaults to 0 and is converted by pixelTransfer when bound. vHeight is written
         * raw into layoutParams.height, so it is a pixel value; its default 0 gives a zero-height
         * row, while -1 or -2 would act as MATCH_PARENT or WRAP_CONTENT.
         */
        private float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0, vHeight = 0;
        boolean isAnimete = false;
        SpannableStringBuilder spannableStringBuilder = null;
        /**
         * The text fields default to empty strings rather than null, so an unset field binds as
         * empty text.
         */
        String textCache = "";
        String textCache_2 = "";
        String textCache_3 = "";
        String textCache_4 = "";
        String textCache_5 = "";
        String textCache_6 = "";
        int colorBg;
        boolean booleanCache = false;
        boolean booleanCache_2 = false;
        Bitmap bitmap = null;
        int intCache = 0;
        int intCache_2 = 0;
        long timeStamp = 0;
        Redeem redeem = null;

        /**
         * Reads the listener's context to resolve ci_color_white as the default background. The
         * listener must be assigned beforehand, or the chained call throws a NullPointerException.
         */
        public ThisItem(int itemType) {
            this.colorBg = MemberCenterAdapter.this.listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white);
            setItemType(itemType);
        }

        /**
         * The same as the single-argument constructor, but also stores a row height for division
         * rows.
         */
        public ThisItem(int itemType, int vHeight) {
            this.colorBg = MemberCenterAdapter.this.listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_white);
            setItemType(itemType);
            setvHeight(vHeight);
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

        public boolean isBooleanCache_2() {
            return booleanCache_2;
        }

        public void setBooleanCache_2(boolean booleanCache_2) {
            this.booleanCache_2 = booleanCache_2;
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

        public String getTextCache_6() {
            return textCache_6;
        }

        public void setTextCache_6(String textCache_6) {
            this.textCache_6 = textCache_6;
        }

        public Redeem getRedeem() {
            return redeem;
        }

        public void setRedeem(Redeem redeem) {
            this.redeem = redeem;
        }
    }


    /**
     * Applies the item's padding, then its raw vHeight as the row height; a failed cast leaves the
     * inflated height in place.
     */
    public class DivsionViewHolder extends FlexViewHolder {
        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            try {
                FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.height = (int) item.getvHeight();
                view.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only padding comes from the item; the footer's text is whatever the inflated layout holds.
     */
    public class LegislationViewHolder extends FlexViewHolder {
        View view;

        LegislationViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
        }
    }

    /**
     * The close header. Its top padding adds the host's status-bar height so the title and button
     * sit below the status bar. Example: the item built by show() has pTop 0, so with a status-bar
     * height of 63 px the top padding is exactly 63 px.
     */
    public class MembershipTopViewHolder extends FlexViewHolder implements View.OnClickListener {
        int mPosition;
        View view;
        ImageView ivBtn;
        TextView tvTitle;

        MembershipTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop())+listener.getStstusBarHeight(),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            ivBtn.setImageResource(R.drawable.icon_closed_light);
            tvTitle.setText(R.string.txt_profile_option_membership);
            tvTitle.setTextColor(view.getContext().getResources().getColor(R.color.ci_color_white));
            // The holder itself is the click target, so rebinding just re-registers the same
            // listener.
            ivBtn.setOnClickListener(this);
        }

        /**
         * Calls zap() on the base interface, then asks the listener to go back. Any exception is
         * swallowed, and one raised by zap() skips the back call.
         */
        @Override
        public void onClick(View v) {
            try {
                MemberCenterAdapter.this.listener.getBaseInterface().zap();
                if (MemberCenterAdapter.this.listener!=null){
                    MemberCenterAdapter.this.listener.onBackPressed();
                }
            }catch (Exception e){
            }
        }
    }

    /**
     * Shows the signed-in user's card. Everything here comes from PrefConstant rather than the
     * ThisItem, so the card reflects preferences at bind time and changes only when the row is
     * rebound.
     */
    public class MembershipNowViewHolder extends FlexViewHolder {
        int mPosition;
        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        TextView tvTitle;
        TextView tvSubTitle;

        MembershipNowViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = (CirclePhoto) view.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView) view.findViewById(R.id.vipStatus);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // Loads the cached user photo as a bitmap, sized to getPixel(80) in both directions,
            // so Glide decodes a small square instead of the full image.
            Glide.with(view.getContext())
                    .asBitmap()
                    .override(MemberCenterAdapter.this.pixelTransfer.getPixel(80), MemberCenterAdapter.this.pixelTransfer.getPixel(80))
                    .load(PrefConstant.getUserPhotoCacheUrl(view.getContext()))
                    .into(ivPhoto);
            // The VIP flag selects the photo frame, the status icon, the title, and a subtitle
            // that formats the stored expiry value into txt_membership_top_vip_2; a regular member
            // gets the plain regular strings instead.
            ivPhoto.setVip(PrefConstant.isVip(view.getContext()));
            vipStatus.setVipStstus(PrefConstant.isVip(view.getContext())?MemberDisplayStatus.Vip:MemberDisplayStatus.Regular);
            tvTitle.setText(PrefConstant.isVip(view.getContext())?R.string.txt_membership_top_vip_1:R.string.txt_membership_top_regular_1);
            tvSubTitle.setText(PrefConstant.isVip(view.getContext())?view.getContext().getResources().getString(R.string.txt_membership_top_vip_2, PrefConstant.currentUserVipExpire(view.getContext())):view.getContext().getResources().getString(R.string.txt_membership_top_regular_2));
        }

    }

    /**
     * The witness-hint row. Its cache and disposable live on the holder, not the item, so a
     * recycled holder keeps the witness it already loaded and redraws it without another request.
     */
    public class MembershipHintTopViewHolder extends FlexViewHolder{
        int mPosition;
        /**
         * Null until a response with HTTP 200 and body code 200 arrives; once set, later binds and
         * attaches skip the network entirely.
         */
        Witness.Body witnessCache = null;
        /**
         * Public so the adapter's attach and detach callbacks can check its size and clear it.
         */
        public CompositeDisposable disposable = new CompositeDisposable();
        private ItemPurchaseHintTop2Binding binding;

        MembershipHintTopViewHolder(ItemPurchaseHintTop2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * RecyclerView binds before attaching, so a request started here raises the disposable
         * size to 1, and the following onViewAttachedToWindow sees a pending call and does not
         * start a duplicate.
         */
        void bindView(int position) {
            mPosition = position;
            if(witnessCache !=null){
                updateUI();
            }else{
                onRequestWitness();
            }
        }

        /**
         * Fills the witness block from witnessCache: tapping opens the witness list, the name and
         * copywriting fill the text views, and the avatar loads with a gray placeholder and
         * cross-fade. The Glide size comes from the photo view's current width and height.
         */
        private void updateUI(){
            try {
                binding.vWitness.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            IntentHelper.gotoWitnessListActivity(v.getContext());
                        } catch (Exception e) {
                        }
                    }
                });
                binding.tvWitnessName.setText(witnessCache.getNickName());
                binding.tvWitnessMessage.setText(witnessCache.getCopywriting());
                Glide.with(binding.ivWitnessPhoto).asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .load(witnessCache.getAvatarUrl())
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .override(binding.ivWitnessPhoto.getWidth(),binding.ivWitnessPhoto.getHeight())
                    .into(binding.ivWitnessPhoto);

                // The block keeps its layout visibility until the first successful update here,
                // and it is made visible only after its contents are set.
                if (binding.vWitness.getVisibility()!= View.VISIBLE){
                    binding.vWitness.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
            }
        }

        /**
         * Asks the controller for one witness with the platform "android", a Bearer token from
         * preferences and an empty third argument. The call runs on the IO scheduler and delivers
         * on the main thread, and it is added to this holder's disposable so detach can cancel it.
         */
        private void onRequestWitness() {
            disposable.add(MemberController.getHandler("https://api.service.example/v5/")
                    .getOneWitnessRx3(
                            "android",
                            "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                            ""
                    )
                    .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(e -> {
                        LogHandler.LogE("throwable", e);
                        try {
                            disposable.clear();
                        } catch (Exception ea) {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())//回到主线程去更新UI
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception e){ }

                        if (response.code() != 200) {
                            disposable.clear();
                            return;
                        }
                        if (response.body().getCode() != 200) {
                            disposable.clear();
                            return;
                        }
                        // On success the disposable is left as is; from now on the non-null cache
                        // is what stops further requests.
                        witnessCache = response.body().getBody();
                        updateUI();
                    }));
        }
    }

    /**
     * A static block; the layout supplies all content, and only the position is recorded.
     */
    public class MembershipHintBottomViewHolder extends FlexViewHolder {
        int mPosition;
        View view;

        MembershipHintBottomViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int position) {
            mPosition = position;
        }
    }

    /**
     * A feature row with four cells. Example: the item built for feature 30 shows its title in
     * tv_1, its subtitle in tv_2, "30" in tv_3 and "100" in tv_4.
     */
    public class MembershipHintInfoViewHolder extends FlexViewHolder {
        int mPosition;
        View view;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;

        MembershipHintInfoViewHolder(View view) {
            super(view);
            this.view = view;
            tv_1 = (TextView) view.findViewById(R.id.tv_1);
            tv_2 = (TextView) view.findViewById(R.id.tv_2);
            tv_3 = (TextView) view.findViewById(R.id.tv_3);
            tv_4 = (TextView) view.findViewById(R.id.tv_4);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            tv_1.setText(item.getTextCache());
            tv_2.setText(item.getTextCache_2());
            tv_3.setText(item.getTextCache_3());
            tv_4.setText(item.getTextCache_4());
        }
    }

    /**
     * A section heading: applies the item's padding (0 for every subtitle built here) and shows
     * the heading stored in textCache.
     */
    public class TitleViewHolder extends FlexViewHolder {
        View view;
        TextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            tvTitle.setText(item.getTextCache());
        }
    }
}
