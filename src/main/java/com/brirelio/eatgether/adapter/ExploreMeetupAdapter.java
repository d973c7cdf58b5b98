/*
 * Builds the rows of a scrolling explore feed: a fixed header of a match entrance, a curatorial
 * strip, an apply banner and a recall banner, then meetups paired two to a row, with a banner
 * placeholder after every eight rows and a trailing loader row that asks for the next page.
 * itemList is the single source of positions and view types, so onCreateViewHolder,
 * getItemViewType and onBindViewHolder all read it. onProgressLoading or onEntrance resets it, and
 * addMeetupToList appends each page. Several holders start network calls from bindView and keep
 * the results in adapter fields that all holders share. They then notify their own position, so
 * the rebind takes the cached path or switches the row to another view type. The AdapterListener
 * must be set before any row binds, because most holders call it without a null check.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.LruCache;
import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MatchActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SetAdditionalInfoActivity;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.apiUtil.controller.CooperationController;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.MatchMemberCurrentOne;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.apiUtil.model.MemberRecalledPlan;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.apiUtil.model.NeedSetAdditionalInfo;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoILike;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.customDialog.DialogVisitorRecord;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CuratorialRecurringFlexbox;
import com.brirelio.eatgether.customView.CuratorialTopicFlexbox;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.BrirelioLikeMeEntranceBtn;
import com.brirelio.eatgether.customView.MatchCardNormalView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemAnnouncementEntranceV6Binding;
import com.brirelio.eatgether.databinding.ItemCuratorialRecurringV6Binding;
import com.brirelio.eatgether.databinding.ItemCuratorialTopicV6Binding;
import com.brirelio.eatgether.databinding.ItemEgpBannerV7Binding;
import com.brirelio.eatgether.databinding.ItemMatchEntranceNormalV6Binding;
import com.brirelio.eatgether.databinding.ItemMatchEntranceNormalV7Binding;
import com.brirelio.eatgether.databinding.ItemMeetupV6DoubleBinding;
import com.brirelio.eatgether.databinding.ItemMemberRecallBannerBinding;
import com.brirelio.eatgether.util.AmountChangeHelper;
import com.brirelio.eatgether.util.BubbleHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Response;

/**
 * RecyclerView adapter whose holders are all inner classes, so each of them reads itemList, the
 * size values and the shared caches of the enclosing adapter directly.
 */
public class ExploreMeetupAdapter extends RecyclerView.Adapter<ExploreMeetupAdapter.BaseViewHolder> {


    /**
     * Negative view types mark rows that carry no feed content. ITEM_CONNECT_FAIL is also what
     * onCreateViewHolder and onBindViewHolder fall back to for any type they don't list.
     */
    public static final int ITEM_CONNECT_FAIL=-1;
    public static final int ITEM_FLAG=-2;
    public static final int ITEM_DIVSION_LINE=-3;



    /**
     * Each type constant is stored in a ThisItem and returned unchanged by getItemViewType. A new
     * type needs a case in both onCreateViewHolder and onBindViewHolder, because a holder whose
     * class doesn't match the cast in onBindViewHolder throws and the exception is swallowed
     * there.
     */
    public static final int ITEM_MEETUP=0;
    public static final int ITEM_MEMBER=1;
    public static final int ITEM_FAKE_MEETUP_AD=2;
    public static final int ITEM_FAKE_MEETUP_AD_NON=3;
    public static final int ITEM_FULL_BANNER=4;
    public static final int ITEM_FULL_BANNER_AD_NON=5;
    public static final int ITEM_MEMBER_LEFT=6;
    public static final int ITEM_MEMBER_RIGHT=7;
    public static final int ITEM_MEETUP_LEFT=8;
    public static final int ITEM_MEETUP_RIGHT=9;

    public static final int ITEM_FULL_GIFT_BANNER=11;

    public static final int ITEM_CARD_NORMAL=15;
    public static final int ITEM_CARD_SOCIALIZE=16;
    public static final int ITEM_CARD_LIKE_YOU=17;
    public static final int ITEM_CARD_LOADING=18;
    public static final int ITEM_CARD_EMPTY=19;

    public static final int ITEM_CARD_ENTRANCE_V6=20;
    public static final int ITEM_CARD_LOADING_V6=21;
    public static final int ITEM_CARD_EMPTY_V6=22;
    public static final int ITEM_CURATORIAL_RECURRING_V6=23;
    public static final int ITEM_CURATORIAL_TOPIC_V6=24;
    public static final int ITEM_ANNOUNCEMENT_V6=25;

    public static final int ITEM_REQUEST_LIST=26;

    public static final int ITEM_MEETUP_CONJOINED=27;

    public static final int ITEM_EGP_BANNER=28;
    public static final int ITEM_M_RECALL_BANNER=29;
    public static final int ITEM_MATCH_ENTRANCE=30;

    /**
     * Screen metrics are captured once here and reused by every holder. adHeight is 70% of the
     * screen width, so a 1080 px wide screen gives 756. The blur is added to glideOptionsBlur
     * here, which works because field initializers run before this constructor body even though
     * those fields are declared at the end of the class.
     */
    public ExploreMeetupAdapter(Context context){
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer =new PixelTransfer(context);


        adHeight = (int)(metrics.widthPixels*0.7);
        glideOptionsBlur.transform(new BlurTransformation(10, 4));
    }


    /**
     * Backing list of rows: index i here is adapter position i. Holders keep an index as mPosition
     * and read their item back through it, so inserting or removing rows without a notify leaves
     * those indexes pointing at other rows.
     */
    RangeRemoveSupport<ThisItem> itemList=new RangeRemoveSupport<>();

    /**
     * Holds only the meetup ids added by the most recent addMeetupToList call, because that call
     * replaces it with a fresh set. Duplicates are therefore filtered only against the page just
     * before.
     */
    HashSet<String> idRecord=new HashSet<>();
    LruCache lruCache=new LruCache(16);
    /**
     * Holds at most two pending meetups under the keys "LEFT" and "RIGHT" while a paired row is
     * being built. After a full page, a lone "LEFT" stays here and pairs with the first meetup of
     * the next page.
     */
    HashMap<String,ListMeetup> lruMeetupCache=new HashMap<>();

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    public LruCache<Integer,BaseViewHolder> lruImageLoadAwait=new LruCache<>(10);
    /**
     * Number of paired meetup rows added since the last banner placeholder. addMeetupToList resets
     * it to 0 each time it reaches 8.
     */
    int rowCount=0;

    /**
     * Set on each reset from the screen width. vHeight is 88% of the width (1080 px gives 950) and
     * is the fixed height of single meetup, member and placeholder rows. vWidth is half the width
     * minus 16 units converted by PixelTransfer.
     */
    int vHeight=0;
    int vWidth=0;


    int adHeight =0;


    /**
     * Gates the network calls of the header and card holders. It is false while onProgressLoading
     * shows placeholder rows, so binding those rows fetches nothing until onEntrance sets it to
     * true.
     */
    boolean initDone=false;

    /**
     * Resets the list to the four header rows, with the fetch flag off and scrolling disabled.
     * Clearing memberRecalledPlan makes the recall banner fetch again on its next bind. No notify
     * is sent here, so the view picks up these rows at the next notify call.
     */
    public void onProgressLoading(){
        initDone=false;

        rowCount=0;
        itemList.clear();
        idRecord.clear();
        lruMeetupCache.clear();
        memberRecalledPlan=null;

        vHeight = (int)(metrics.widthPixels*0.88);
        vWidth = (metrics.widthPixels>>1)-pixelTransfer.getPixel(16);

        itemList.add(new ThisItem(ITEM_MATCH_ENTRANCE));

        itemList.add(new ThisItem(ITEM_CURATORIAL_RECURRING_V6));
        itemList.add(new ThisItem(ITEM_EGP_BANNER));
        itemList.add(new ThisItem(ITEM_M_RECALL_BANNER));

        if(listener!=null){
            listener.setCanScroll(false);
        }
    }

    /**
     * Same reset as onProgressLoading, but with initDone set to true, so the header holders start
     * their requests when they bind. The first page of meetups is then appended, the whole list is
     * rebound and scrolling is enabled.
     */
    public void onEntrance(ArrayList<ListMeetup> meetups){
        initDone=true;

        rowCount=0;
        itemList.clear();
        idRecord.clear();
        lruMeetupCache.clear();
        memberRecalledPlan=null;

        vHeight = (int)(metrics.widthPixels*0.88);
        vWidth = (metrics.widthPixels>>1)-pixelTransfer.getPixel(16);

        itemList.add(new ThisItem(ITEM_MATCH_ENTRANCE));
        itemList.add(new ThisItem(ITEM_CURATORIAL_RECURRING_V6));
        itemList.add(new ThisItem(ITEM_EGP_BANNER));
        itemList.add(new ThisItem(ITEM_M_RECALL_BANNER));
        addMeetupToList(meetups);
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }
    }

    /**
     * Appends one page of meetups as paired rows. Example with five new meetups A to E: A fills
     * LEFT and B fills RIGHT, giving row (A,B); C and D give row (C,D); E stays in LEFT. The page
     * holds fewer than 100 items, so E becomes a one-item row. The method expects itemList to be
     * non-empty, which the header rows from onEntrance ensure.
     */
    public void addMeetupToList(ArrayList<ListMeetup> meetups){

        // Drops the loader row left by the previous page, so the new rows follow the last meetup
        // row directly.
        if(itemList.get(itemList.size()-1).getItemType()==ITEM_REQUEST_LIST){
            itemList.remove(itemList.size()-1);
            notifyItemRemoved(itemList.size()-1);
        }
        HashSet<String> set=new HashSet<>();

        // A meetup whose id appeared on the previous page is skipped. The pairing check below
        // still runs, but the slots only fill with new ids.
        for(ListMeetup item:meetups){

            // The first free slot is LEFT, then RIGHT. Because the cache is cleared after each row
            // is emitted, LEFT is always filled before RIGHT.
            if(lruMeetupCache.containsKey("LEFT")){
                if(!idRecord.contains(item.getMeetup().getMeetupId())){
                    lruMeetupCache.put("RIGHT",item);
                    set.add(item.getMeetup().getMeetupId());
                }
            }else{
                if(!idRecord.contains(item.getMeetup().getMeetupId())){
                    lruMeetupCache.put("LEFT",item);
                    set.add(item.getMeetup().getMeetupId());
                }
            }

            // Both slots are filled: emit them as one ITEM_MEETUP_CONJOINED row in LEFT, RIGHT
            // order, then empty the slots for the next pair.
            if(lruMeetupCache.containsKey("LEFT") && lruMeetupCache.containsKey("RIGHT")){
                ThisItem itemPair=new ThisItem();
                itemPair.getMeetups().add(lruMeetupCache.get("LEFT"));
                itemPair.getMeetups().add(lruMeetupCache.get("RIGHT"));
                itemPair.setItemType(ITEM_MEETUP_CONJOINED);

                itemList.add(itemPair);
                rowCount++;

                // a banner slot after every 8 rows
                if(rowCount==8){
                    ThisItem ad=new ThisItem();
                    // The placeholder carries a BannerAd so that FullBannerNonViewHolder can
                    // attach the ad it receives. It also carries the ITEM_FULL_BANNER_AD_NON type,
                    // which holds the slot until an ad of a known format switches it.
                    ad.setListMeetup(new ListMeetup(new ListMeetup.BannerAd("full")));
                    ad.setItemType(ITEM_FULL_BANNER_AD_NON);
                    itemList.add(ad);
                    rowCount=0;
                }

                lruMeetupCache.clear();
            }
        }
        // The ids from this call replace the old set rather than being added to it, which limits
        // the duplicate check to neighbouring pages.
        idRecord=set;
        // a full page means more may follow
        if(meetups.size()==100){
            // The loader row asks the listener for the next page when it is bound. A meetup still
            // sitting in LEFT is kept for that next page instead of being shown alone now.
            itemList.add(new ThisItem(ITEM_REQUEST_LIST));
        }else{
            // A short page ends the feed, so a leftover LEFT is emitted as a row holding one
            // meetup. MeetupConjoined hides the right half for such a row.
            if(lruMeetupCache.containsKey("LEFT")){
                ThisItem itemPair=new ThisItem();
                itemPair.getMeetups().add(lruMeetupCache.get("LEFT"));
                itemPair.setItemType(ITEM_MEETUP_CONJOINED);

                itemList.add(itemPair);
            }
        }
        // The whole list is rebound rather than only the inserted range, which also covers the
        // loader row removed at the top of this method.
        notifyDataSetChanged();

        if(listener!=null){
            listener.setCanScroll(true);
        }
    }


    /**
     * Clears only the rows. idRecord, rowCount and the pending pair slots keep their values until
     * the next onProgressLoading or onEntrance.
     */
    public void clearList(){
        itemList.clear();

        notifyDataSetChanged();
    }

    /**
     * The type is read live from the item. Holders that call setItemType and then notify their
     * position therefore get a holder of the new type on the next bind.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }


    /**
     * Maps each view type to a layout and holder class. Several placeholder types share
     * item_division, and the member, meetup and card variants share one layout each. Any unlisted
     * type falls through to the connect-fail layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        switch (viewType){
            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line,parent,false));

            case ITEM_FLAG:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division,parent,false));

            case ITEM_FAKE_MEETUP_AD:
                return new FakeMeetupAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup,parent,false));

            case ITEM_FAKE_MEETUP_AD_NON:
                return new FakeMeetupNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division,parent,false));

            case ITEM_FULL_BANNER:
                return new FullBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner,parent,false));

            case ITEM_FULL_BANNER_AD_NON:
                return new FullBannerNonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division,parent,false));

            case ITEM_FULL_GIFT_BANNER:
                return new FullGiftBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner,parent,false));

            case ITEM_MEMBER:
            case ITEM_MEMBER_LEFT:
            case ITEM_MEMBER_RIGHT:
                return new MemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member,parent,false));

            case ITEM_MEETUP:
            case ITEM_MEETUP_LEFT:
            case ITEM_MEETUP_RIGHT:
                return new MeetupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_v6,parent,false));

            case ITEM_CARD_NORMAL:
                return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_entrance_normal,parent,false));

            case ITEM_CARD_EMPTY:
                return new CardEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_entrance_normal,parent,false));

            case ITEM_CARD_SOCIALIZE:
                return new CardYellowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_entrance_yellow,parent,false));

            case ITEM_CARD_LIKE_YOU:
                return new CardBittersweetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_entrance_bittersweet,parent,false));


            case ITEM_CARD_LOADING:
                return new CardLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_entrance_loading,parent,false));


            case ITEM_CARD_ENTRANCE_V6:
                return new CardV6ViewHolder(ItemMatchEntranceNormalV6Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            case ITEM_CARD_LOADING_V6:
                return new CardLoadingV6ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_entrance_loading_v6,parent,false));

            case ITEM_CARD_EMPTY_V6:
                return new CardEmptyV6ViewHolder(ItemMatchEntranceNormalV6Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

            case ITEM_CURATORIAL_RECURRING_V6:
                return new CuratorialRecurringViewHolder(ItemCuratorialRecurringV6Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            case ITEM_CURATORIAL_TOPIC_V6:
                return new CuratorialTopicViewHolder(ItemCuratorialTopicV6Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

            case ITEM_ANNOUNCEMENT_V6:
                return new AnnouncementViewHolder(ItemAnnouncementEntranceV6Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

            case ITEM_REQUEST_LIST:
                return new RequestListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot,parent,false));

            case ITEM_MEETUP_CONJOINED:
                return new MeetupConjoined(ItemMeetupV6DoubleBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

            case ITEM_EGP_BANNER:
                return new EgpBanner(ItemEgpBannerV7Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

            case ITEM_M_RECALL_BANNER:
                return new MemberRecallBanner(ItemMemberRecallBannerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

            case ITEM_MATCH_ENTRANCE:
                return new MatchEntranceViewHolder(ItemMatchEntranceNormalV7Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));



            case ITEM_CONNECT_FAIL:
            default:
                return new ConnectFailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail,parent,false));
        }
    }

    /**
     * Casts the holder to the class that onCreateViewHolder chose for this type and binds it. Any
     * exception during binding, including a bad cast or a missing cached field, is caught here and
     * leaves the row as it was.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        try{
            switch (itemList.get(position).getItemType()){
                case ITEM_MEETUP:
                case ITEM_MEETUP_LEFT:
                case ITEM_MEETUP_RIGHT:
                    ((MeetupViewHolder)holder).bindView(position);
                    break;

                case ITEM_FULL_BANNER:
                    ((FullBannerViewHolder)holder).bindView(position);
                    break;

                case ITEM_FULL_GIFT_BANNER:
                    ((FullGiftBannerViewHolder)holder).bindView(position);
                    break;

                case ITEM_FULL_BANNER_AD_NON:
                    ((FullBannerNonViewHolder)holder).bindView(position);
                    break;

                case ITEM_FAKE_MEETUP_AD:
                    ((FakeMeetupAdViewHolder)holder).bindView(position);
                    break;

                case ITEM_FAKE_MEETUP_AD_NON:
                    ((FakeMeetupNonViewHolder)holder).bindView(position);
                    break;

                case ITEM_FLAG:
                    ((DivsionViewHolder)holder).bindView(position);
                    break;

                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder)holder).bindView(position);
                    break;



                case ITEM_MEMBER:
                case ITEM_MEMBER_LEFT:
                case ITEM_MEMBER_RIGHT:
                    ((MemberViewHolder)holder).bindView(position);
                    break;


                case ITEM_CARD_NORMAL:
                    ((CardViewHolder)holder).bindView(position);
                    break;

                case ITEM_CARD_EMPTY:
                    ((CardEmptyViewHolder)holder).bindView(position);
                    break;


                case ITEM_CARD_SOCIALIZE:
                    ((CardYellowViewHolder)holder).bindView(position);
                    break;

                case ITEM_CARD_LIKE_YOU:
                    ((CardBittersweetViewHolder)holder).bindView(position);
                    break;

                case ITEM_CARD_LOADING:
                    ((CardLoadingViewHolder)holder).bindView(position);
                    break;



                case ITEM_CARD_ENTRANCE_V6:
                    ((CardV6ViewHolder)holder).bindView(position);
                    break;

                case ITEM_CARD_LOADING_V6:
                    ((CardLoadingV6ViewHolder)holder).bindView(position);
                    break;

                case ITEM_CARD_EMPTY_V6:
                    ((CardEmptyV6ViewHolder)holder).bindView(position);
                    break;



                case ITEM_CURATORIAL_RECURRING_V6:
                    ((CuratorialRecurringViewHolder)holder).bindView(position);
                    break;
                case ITEM_CURATORIAL_TOPIC_V6:
                    ((CuratorialTopicViewHolder)holder).bindView(position);
                    break;

                case ITEM_ANNOUNCEMENT_V6:
                    ((AnnouncementViewHolder)holder).bindView(position);
                    break;

                case ITEM_REQUEST_LIST:
                    ((RequestListViewHolder)holder).bindView(position);
                    break;

                case ITEM_MEETUP_CONJOINED:
                    ((MeetupConjoined)holder).bindView(position);
                    break;

                case ITEM_EGP_BANNER:
                    ((EgpBanner)holder).bindView(position);
                    break;

                case ITEM_M_RECALL_BANNER:
                    ((MemberRecallBanner)holder).bindView(position);
                    break;

                case ITEM_MATCH_ENTRANCE:
                    ((MatchEntranceViewHolder)holder).bindView(position);
                    break;



                case ITEM_CONNECT_FAIL:
                default:
                    ((ConnectFailViewHolder)holder).bindView(position);
                    break;


            }
        }catch (Exception ex){}



    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Stops any animation still running on a row that scrolls off screen, so a recycled view does
     * not carry it into its next position.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        try{
            holder.itemView.clearAnimation();
        }catch (Exception e){}
    }

    /**
     * Common holder type for this adapter. onImageLoad is a hook that does nothing by default;
     * MeetupConjoined overrides it to reload both halves' images.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder{
        public BaseViewHolder(View itemView) {
            super(itemView);
        }


        public void onImageLoad(){
        }


    }


    /**
     * Single member card bound from the item's listMeetup. Content is shown when the item type is
     * Member; for None the card is kept invisible but still takes up its space.
     */
    public class MemberViewHolder extends BaseViewHolder {
        View view;

        LinearLayout llName;
        LinearLayout llRecently;

        public MemberViewHolder(View view) {
            super(view);
            this.view=view;
            ivUserPhoto=(AsyncImageSquareView5dp) view.findViewById(R.id.ivUserPhoto);
            vipStatusIcon=(MembershipStatusIconView)view.findViewById(R.id.vipStatusIcon);
            tvName=(SkeletonTextView) view.findViewById(R.id.tvName);
            tvPopularity=(SkeletonTextView) view.findViewById(R.id.tvPopularity);
            tvCityAge=(SkeletonTextView) view.findViewById(R.id.tvCityAge);
            tvJob=(SkeletonTextView) view.findViewById(R.id.tvJob);
            tvNewbi=(TextView) view.findViewById(R.id.tvNewbi);

            llName=(LinearLayout) view.findViewById(R.id.llName);
            llRecently=(LinearLayout) view.findViewById(R.id.llRecently);

        }

        public AsyncImageSquareView5dp ivUserPhoto;

        public MembershipStatusIconView vipStatusIcon;
        public SkeletonTextView tvName;
        public SkeletonTextView tvPopularity;
        public SkeletonTextView tvCityAge;
        public SkeletonTextView tvJob;
        public TextView tvNewbi;

        int mPosition;
        public void bindView(final int position){

            mPosition=position;
            ThisItem item=itemList.get(position);

            // Per-item padding values are stored in the ThisItem and converted by PixelTransfer
            // here, so the same layout can sit in different positions.
            view.setPadding(pixelTransfer.getPixel(item.getpLeft()),pixelTransfer.getPixel(item.getpTop()),pixelTransfer.getPixel(item.getpRight()),pixelTransfer.getPixel(item.getpBottom()));

            // The old bitmap is cleared first, so a recycled card does not show the previous
            // member's photo while the new one loads or when there is no URL.
            ivUserPhoto.setImageBitmap(null);

            // getMeetupCache never returns null: it falls back to an empty Member when the item
            // has no listMeetup or holds another type.
            ListMeetup.Member member=getMeetupCache();


            // The type is read from listMeetup without a fallback, so this branch requires the
            // item's listMeetup to be set.
            switch (getMeetupCacheType()){

                case Member:

                    tvName.setText(member.getNickname());
                    llName.setVisibility(View.VISIBLE);
                    // A negative popularity is shown as 0.
                    if(member.getPopularity()>=0)
                        tvPopularity.setText(""+member.getPopularity());
                    else
                        tvPopularity.setText("0");

                    // Builds "city • age" from whichever parts exist. Example: city "Tainan" and
                    // age 28 give "Tainan • 28"; no city and age 28 give "28"; no city and age 0
                    // hide the line.
                    String cityAge="";
                    if(!member.getCity().equals("")){
                        cityAge=member.getCity();
                    }
                    if(member.getAge()>0){
                        if(!cityAge.equals("")){
                            cityAge+=" • ";
                        }
                        cityAge+=member.getAge();
                    }
                    if(cityAge.equals("")){
                        tvCityAge.setVisibility(View.GONE);
                    }else{
                        tvCityAge.setText(cityAge);
                        tvCityAge.setVisibility(View.VISIBLE);
                    }

                    if(member.getJobTitle().equals("")){
                        tvJob.setVisibility(View.GONE);
                    }else{
                        tvJob.setText(member.getJobTitle());
                        tvJob.setVisibility(View.VISIBLE);
                    }
                    // The display identity arrives as a string and is converted to a
                    // MemberDisplayStatus before the icon is set.
                    vipStatusIcon.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(member.getDisplayIdentity()));


                    // The photo loads only when a URL is present, downsized to at most 800 by 800
                    // with a cross-fade.
                    if(!member.getAvatarUrl().equals("")){
                        Glide
                                .with(view)
                                .asBitmap()
                                .transition(BitmapTransitionOptions.withCrossFade())
                                .override(800,800)
                                .load(member.getAvatarUrl())
                                .into(ivUserPhoto);
                    }


                    // The member is fetched again at click time through mPosition, so the click
                    // opens whichever member is at that index when tapped. An empty id opens
                    // nothing.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                if(listener!=null){
                                    ListMeetup.Member member=getMeetupCache();
                                    if(!member.getId().equals("")){
                                        listener.onOpenUserProfile(member.getId());
                                    }

                                }
                            }catch (Exception ex){}
                        }
                    });

                    tvNewbi.setVisibility(member.isNewbi()?View.VISIBLE:View.GONE);

                    llRecently.setVisibility(member.isRecently()?View.VISIBLE:View.GONE);
                    view.setVisibility(View.VISIBLE);
                    break;

                // INVISIBLE rather than GONE keeps the card's space, so the grid stays aligned
                // when a slot is empty.
                case None:
                    view.setVisibility(View.INVISIBLE);
                    llName.setVisibility(View.GONE);
                    tvCityAge.setVisibility(View.GONE);
                    tvJob.setVisibility(View.GONE);

                    tvNewbi.setVisibility(View.GONE);

                    llRecently.setVisibility(View.GONE);
                    break;
            }


            // Every member card is forced to vHeight, whatever the layout file specifies.
            ViewGroup.LayoutParams params=view.getLayoutParams();

            params.height= vHeight;

            view.setLayoutParams(params);
        }

        /**
         * Returns the member of the current item, or a new empty Member when there is none or the
         * item holds another type, so bindView and the click handler need no null checks on the
         * item.
         */
        private ListMeetup.Member getMeetupCache(){
            ListMeetup listMeetup = itemList.get(mPosition).getListMeetup();

            if(listMeetup==null){
                listMeetup=new ListMeetup();
            }
            if(listMeetup.getType()== ListMeetup.Type.Member){
                return listMeetup.getMember();
            }
            return new ListMeetup.Member();
        }

        private ListMeetup.Type getMeetupCacheType(){
            return itemList.get(mPosition).getListMeetup().getType();
        }
    }

    /**
     * Single meetup card bound from the item's listMeetup. It shows host name, popularity, title,
     * date, store, like and comment counts, tags and two images, and opens the host profile or the
     * meetup when tapped.
     */
    public class MeetupViewHolder extends BaseViewHolder {
        View view;

        CompositeDisposable disposable=new CompositeDisposable();

        public MeetupViewHolder(View view) {
            super(view);
            this.view=view;

            ivMeetupPhoto=(ImageView) view.findViewById(R.id.ivMeetupPhoto);
            ivUserPhoto=(CirclePhoto) view.findViewById(R.id.ivUserPhoto);
            vipStatusIcon=(MembershipStatusIconView) view.findViewById(R.id.vipStatusIcon);
            tvName=(TextView) view.findViewById(R.id.tvName);
            tvPopularity=(TextView) view.findViewById(R.id.tvPopularity);

            tvTitle=(TextView) view.findViewById(R.id.tvTitle);

            tvDate=(TextView) view.findViewById(R.id.tvDate);
            tvCityStore=(TextView) view.findViewById(R.id.tvCityStore);
            tvPush=(TextView) view.findViewById(R.id.tvPush);
            tvComment=(TextView) view.findViewById(R.id.tvComment);
            tvTagPromoting=(TextView) view.findViewById(R.id.tvTagPromoting);
            tvHot=(TextView) view.findViewById(R.id.tvHot);
            tvGiftPoint=(TextView) view.findViewById(R.id.tvGiftPoint);
            tvTagTreat=(TextView) view.findViewById(R.id.tvTagTreat);
        }

        public ImageView ivMeetupPhoto;
        public CirclePhoto ivUserPhoto;

        public MembershipStatusIconView vipStatusIcon;
        public TextView tvName;
        public TextView tvPopularity;

        public TextView tvTitle;

        public TextView tvDate;
        public TextView tvCityStore;
        public TextView tvPush;
        public TextView tvComment;
        public TextView tvTagPromoting;
        public TextView tvHot;
        public TextView tvGiftPoint;
        public TextView tvTagTreat;

        int mPosition;

        public void bindView(final int position){

            mPosition=position;
            ThisItem item=itemList.get(position);

            view.setPadding(pixelTransfer.getPixel(item.getpLeft()),pixelTransfer.getPixel(item.getpTop()),pixelTransfer.getPixel(item.getpRight()),pixelTransfer.getPixel(item.getpBottom()));

            ListMeetup.Meetup meetup=getMeetupCache();

            switch (getMeetupCacheType()){
                case Meetup:
                    tvName.setText(meetup.getMemberName());

                    // AmountChangeHelper formats popularity for display; a negative value is
                    // formatted as 0.
                    AmountChangeHelper amountChangeHelper=new AmountChangeHelper(view.getContext());
                    if(meetup.getPopularity()>=0)
                        tvPopularity.setText(amountChangeHelper.onChange(meetup.getPopularity()));
                    else
                        tvPopularity.setText(amountChangeHelper.onChange(0));
                    // A full meetup gets a bracketed closing label in front of its title. The
                    // label comes from the listener's context, so the listener must be set.
                    if(meetup.isFulled()){
                        tvTitle.setText("["+listener.getContext().getResources().getString(R.string.txt_closing)+"] "+meetup.getMeetupTitle());
                    }else{
                        tvTitle.setText(meetup.getMeetupTitle());
                    }

                    tvDate.setText(meetup.getMeetupDate());
                    tvCityStore.setText(meetup.getMeetupStore());

                    // Like and comment counts appear only when positive, each followed by its
                    // localized word, for example "12" and the like string.
                    if(meetup.getLike()>0){
                        tvPush.setText(meetup.getLike()+" "+listener.getContext().getResources().getString(R.string.txt_like));
                        tvPush.setVisibility(View.VISIBLE);
                    }else{
                        tvPush.setVisibility(View.GONE);
                    }
                    if(meetup.getComment()>0){
                        tvComment.setText(meetup.getComment()+" "+listener.getContext().getResources().getString(R.string.txt_comment));
                        tvComment.setVisibility(View.VISIBLE);
                    }else{
                        tvComment.setVisibility(View.GONE);
                    }

                    tvHot.setVisibility(meetup.isHot()?View.VISIBLE:View.GONE);

                    tvTagTreat.setVisibility(meetup.isTreat()?View.VISIBLE:View.GONE);

                    // A gift point above zero is logged and shown. Otherwise the view is hidden
                    // and its text cleared, so a recycled card keeps no old value.
                    if(meetup.getGiftPoint()>0){
                        LogHandler.LogE("meetupCache.getGiftPoint()",""+meetup.getGiftPoint());

                        tvGiftPoint.setText(""+meetup.getGiftPoint());
                        tvGiftPoint.setVisibility(View.VISIBLE);
                    }else{
                        tvGiftPoint.setVisibility(View.GONE);
                        tvGiftPoint.setText("");
                    }


                    tvTagPromoting.setVisibility(meetup.isPromoting()?View.VISIBLE:View.GONE);

                    // The same display identity drives both the status icon and the VIP ring on
                    // the host's avatar.
                    vipStatusIcon.setVipStstus(meetup.getDisplayIdentity());
                    ivUserPhoto.setVip(meetup.getDisplayIdentity()== MemberDisplayStatus.Vip);


                    // Both images are reset before the async loads, so a recycled card shows the
                    // gray placeholder and no old cover until the new images arrive.
                    ivUserPhoto.setImageResource(R.drawable.icon_user_gray);
                    ivMeetupPhoto.setImageBitmap(null);

                    // The cover is loaded at most 800 px with corners rounded by a radius of 10
                    // converted by PixelTransfer.
                    if(!meetup.getMeetupCoverUrl().equals("")){
                        Glide
                                .with(view)
                                .load(getMeetupCache().getMeetupCoverUrl())
                                .override(800)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                                .into(ivMeetupPhoto);
                    }

                    if(!meetup.getMemberCoverUrl().equals("")){
                        Glide
                                .with(view)
                                .load(meetup.getMemberCoverUrl())
                                .override(800)
                                .placeholder(R.drawable.icon_user_gray)
                                .into(ivUserPhoto);
                    }



                    // Avatar tap opens the host profile through the listener, reading the meetup
                    // at click time from mPosition. An empty member id does nothing.
                    ivUserPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                if(listener!=null){
                                    ListMeetup.Meetup meetup=getMeetupCache();
                                    if(!meetup.getMemberId().equals("")){
                                        listener.onOpenUserProfile(meetup.getMemberId());
                                    }

                                }
                            }catch (Exception ex){}
                        }
                    });

                    // Card tap opens the meetup. Promoting meetups also pass their highlight id
                    // through the two-argument onMeetup. An empty meetup id does nothing.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                if(listener!=null){
                                    ListMeetup.Meetup meetup=getMeetupCache();
                                    if(!meetup.getMeetupId().equals("")){
                                        if(meetup.isPromoting()){
                                            listener.onMeetup(meetup.getMeetupId(),meetup.getHighlightId());
                                        }else{
                                            listener.onMeetup(meetup.getMeetupId());
                                        }
                                    }

                                }
                            }catch (Exception ex){}
                        }
                    });
                    tvName.setVisibility(View.VISIBLE);
                    tvPopularity.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);
                    tvCityStore.setVisibility(View.VISIBLE);

                    view.setVisibility(View.VISIBLE);
                    break;
                // None hides the card but keeps its space, and hides the text views so no stale
                // text appears if it is shown later.
                case None:
                    view.setVisibility(View.INVISIBLE);
                    tvName.setVisibility(View.GONE);
                    tvPopularity.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                    tvCityStore.setVisibility(View.GONE);
                    tvPush.setVisibility(View.GONE);
                    tvComment.setVisibility(View.GONE);
                    break;
            }

            // Meetup cards use the same fixed vHeight as member cards.
            ViewGroup.LayoutParams params=view.getLayoutParams();

            params.height= vHeight;

            view.setLayoutParams(params);
        }


        /**
         * Same fallback as the member holder: a new empty Meetup when the item has no listMeetup
         * or holds another type.
         */
        private ListMeetup.Meetup getMeetupCache(){
            ListMeetup listMeetup = itemList.get(mPosition).getListMeetup();

            if(listMeetup==null){
                listMeetup=new ListMeetup();
            }
            if(listMeetup.getType()== ListMeetup.Type.Meetup){
                return listMeetup.getMeetup();
            }
            return new ListMeetup.Meetup();
        }

        private ListMeetup.Type getMeetupCacheType(){
            return itemList.get(mPosition).getListMeetup().getType();
        }
    }

    /**
     * Row that shows two meetups side by side from ThisItem.getMeetups(). Index 0 fills the views
     * ending in L and index 1 fills those ending in R. Each half sets its own click targets that
     * navigate through IntentHelper instead of the listener.
     */
    public class MeetupConjoined extends BaseViewHolder {
        ItemMeetupV6DoubleBinding binding;
        MeetupConjoined(ItemMeetupV6DoubleBinding Binding) {
            super(Binding.getRoot());
            this.binding=Binding;

        }


        int mPosition;

        public void bindView(final int position){

            mPosition=position;

            // Each side is bound in its own try. A row holding one meetup has no index 1, and the
            // exception that causes is swallowed so the left half still shows; its right half
            // is hidden, not left showing the meetup bound there before.
            boolean right = itemList.get(position).getMeetups().size() > 1;
            for (View v : new View[]{binding.ivBgR, binding.ivMeetupPhotoR, binding.ivUserPhotoR, binding.vipStatusIconR, binding.tvNameR,
                    binding.tvPopularityR, binding.tvTitleR, binding.tvDateR, binding.tvCityStoreR, binding.tvPushR, binding.tvCommentR,
                    binding.tvHotR, binding.tvGiftPointR, binding.tvTagPromotingR}) {
                v.setVisibility(right ? View.VISIBLE : View.INVISIBLE);
            }
            try {
                onBindLeft(itemList.get(position).getMeetups().get(0).getMeetup());
            }catch (Exception ex){
            }
            try {
                onBindRight(itemList.get(position).getMeetups().get(1).getMeetup());
            }catch (Exception ex){
            }
        }


        /**
         * Female hosts get red name and popularity text with the red popularity icon; all other
         * gender values get gray text and the dark icon. The same rule is applied in onBindRight.
         */
        private void onBindLeft(ListMeetup.Meetup meetup){
            binding.tvNameL.setTextColor(meetup.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.tvPopularityL.setCompoundDrawablesWithIntrinsicBounds(meetup.getGenderType() == GenderType.Female ? R.drawable.popularity_red : R.drawable.popularity_bk2,0,0,0);
            binding.tvPopularityL.setTextColor(meetup.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));

            binding.tvNameL.setText(meetup.getMemberName());

            // A negative popularity is formatted as 0.
            AmountChangeHelper amountChangeHelper=new AmountChangeHelper(binding.getRoot().getContext());
            if(meetup.getPopularity()>=0)
                binding.tvPopularityL.setText(amountChangeHelper.onChange(meetup.getPopularity()));
            else
                binding.tvPopularityL.setText(amountChangeHelper.onChange(0));
            // A full meetup gets the bracketed closing label before its title, taken here from the
            // row's own context.
            if(meetup.isFulled()){
                binding.tvTitleL.setText("["+binding.getRoot().getContext().getResources().getString(R.string.txt_closing)+"] "+meetup.getMeetupTitle());
            }else{
                binding.tvTitleL.setText(meetup.getMeetupTitle());
            }

            binding.tvDateL.setText(meetup.getMeetupDate());
            binding.tvCityStoreL.setText(meetup.getMeetupStore());

            if(meetup.getLike()>0){
                binding.tvPushL.setText(meetup.getLike()+" "+binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.tvPushL.setVisibility(View.VISIBLE);
            }else{
                binding.tvPushL.setVisibility(View.GONE);
            }
            if(meetup.getComment()>0){
                binding.tvCommentL.setText(meetup.getComment()+" "+binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.tvCommentL.setVisibility(View.VISIBLE);
            }else{
                binding.tvCommentL.setVisibility(View.GONE);
            }

            binding.tvHotL.setVisibility(meetup.isHot()?View.VISIBLE:View.GONE);

            // The treat tag is always hidden in this two-up layout, unlike the single card, which
            // shows it from isTreat.
            binding.tvTagTreatL.setVisibility(View.GONE);

            // A gift point above zero is shown; otherwise the view is hidden and its text cleared
            // so a recycled row keeps no old value.
            if(meetup.getGiftPoint()>0){
                LogHandler.LogE("meetupCache.getGiftPoint()",""+meetup.getGiftPoint());

                binding.tvGiftPointL.setText(""+meetup.getGiftPoint());
                binding.tvGiftPointL.setVisibility(View.VISIBLE);
            }else{
                binding.tvGiftPointL.setVisibility(View.GONE);
                binding.tvGiftPointL.setText("");
            }


            binding.tvTagPromotingL.setVisibility(meetup.isPromoting()?View.VISIBLE:View.GONE);

            binding.vipStatusIconL.setVipStstus(meetup.getDisplayIdentity());
            binding.ivUserPhotoL.setVip(meetup.getDisplayIdentity()== MemberDisplayStatus.Vip);


            // Both images are reset before the loads, so a recycled row never shows the other
            // meetup's cover or avatar.
            binding.ivUserPhotoL.setImageResource(R.drawable.icon_user_gray);
            binding.ivMeetupPhotoL.setImageBitmap(null);

            // The cover is loaded without rounded corners here; onImageLoadLeft loads it again
            // with them.
            if(!meetup.getMeetupCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMeetupCoverUrl())
                        .override(800)
                        .into(binding.ivMeetupPhotoL);
            }

            if(!meetup.getMemberCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoL);
            }

            // The avatar opens the host's profile directly through IntentHelper, using the meetup
            // captured at bind time.
            binding.ivUserPhotoL.setOnClickListener(view -> {
                IntentHelper.gotoProfileActivity(view.getContext(),meetup.getMemberId());
            });

            // A promoting meetup opens with its highlight id from every tappable view in this
            // half. When it is promoting but the highlight id is empty, this method sets no meetup
            // click listeners at all.
            if(meetup.isPromoting()){
                if (!meetup.getHighlightId().isEmpty()){

                    binding.ivBgL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.ivMeetupPhotoL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvNameL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvPopularityL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvTitleL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvDateL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvCityStoreL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvPushL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvCommentL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvHotL.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                }
            }else{
                binding.ivBgL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.ivMeetupPhotoL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvNameL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvPopularityL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvTitleL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvDateL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvCityStoreL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvPushL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvCommentL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvHotL.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });
            }
        }


        /**
         * Mirrors onBindLeft for the R views and runs only when the row holds a second meetup. The
         * gender colours, the clamped popularity and the click rules are the same.
         */
        private void onBindRight(ListMeetup.Meetup meetup){
            binding.tvNameR.setTextColor(meetup.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.tvPopularityR.setCompoundDrawablesWithIntrinsicBounds(meetup.getGenderType() == GenderType.Female ? R.drawable.popularity_red : R.drawable.popularity_bk2,0,0,0);
            binding.tvPopularityR.setTextColor(meetup.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));

            binding.tvNameR.setText(meetup.getMemberName());

            AmountChangeHelper amountChangeHelper=new AmountChangeHelper(binding.getRoot().getContext());
            if(meetup.getPopularity()>=0)
                binding.tvPopularityR.setText(amountChangeHelper.onChange(meetup.getPopularity()));
            else
                binding.tvPopularityR.setText(amountChangeHelper.onChange(0));
            if(meetup.isFulled()){
                binding.tvTitleR.setText("["+binding.getRoot().getContext().getResources().getString(R.string.txt_closing)+"] "+meetup.getMeetupTitle());
            }else{
                binding.tvTitleR.setText(meetup.getMeetupTitle());
            }

            binding.tvDateR.setText(meetup.getMeetupDate());
            binding.tvCityStoreR.setText(meetup.getMeetupStore());

            if(meetup.getLike()>0){
                binding.tvPushR.setText(meetup.getLike()+" "+binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.tvPushR.setVisibility(View.VISIBLE);
            }else{
                binding.tvPushR.setVisibility(View.GONE);
            }
            if(meetup.getComment()>0){
                binding.tvCommentR.setText(meetup.getComment()+" "+binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.tvCommentR.setVisibility(View.VISIBLE);
            }else{
                binding.tvCommentR.setVisibility(View.GONE);
            }

            binding.tvHotR.setVisibility(meetup.isHot()?View.VISIBLE:View.GONE);

            // The treat tag is always hidden on this side as well.
            binding.tvTagTreatR.setVisibility(View.GONE);

            if(meetup.getGiftPoint()>0){
                LogHandler.LogE("meetupCache.getGiftPoint()",""+meetup.getGiftPoint());

                binding.tvGiftPointR.setText(""+meetup.getGiftPoint());
                binding.tvGiftPointR.setVisibility(View.VISIBLE);
            }else{
                binding.tvGiftPointR.setVisibility(View.GONE);
                binding.tvGiftPointR.setText("");
            }


            binding.tvTagPromotingR.setVisibility(meetup.isPromoting()?View.VISIBLE:View.GONE);

            binding.vipStatusIconR.setVipStstus(meetup.getDisplayIdentity());
            binding.ivUserPhotoR.setVip(meetup.getDisplayIdentity()== MemberDisplayStatus.Vip);


            // Both right-side images are reset before loading so no earlier meetup's images
            // remain.
            binding.ivUserPhotoR.setImageResource(R.drawable.icon_user_gray);
            binding.ivMeetupPhotoR.setImageBitmap(null);

            if(!meetup.getMeetupCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMeetupCoverUrl())
                        .override(800)
                        .into(binding.ivMeetupPhotoR);
            }

            if(!meetup.getMemberCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoR);
            }

            binding.ivUserPhotoR.setOnClickListener(view -> {
                IntentHelper.gotoProfileActivity(view.getContext(),meetup.getMemberId());
            });

            // Same promoting rule as the left side: the highlight id is passed only when it is
            // non-empty, and otherwise no meetup listeners are set.
            if(meetup.isPromoting()){
                if (!meetup.getHighlightId().isEmpty()){

                    binding.ivBgR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.ivMeetupPhotoR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvNameR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvPopularityR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvTitleR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvDateR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvCityStoreR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvPushR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvCommentR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                    binding.tvHotR.setOnClickListener(view -> {
                        IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId(),meetup.getHighlightId());
                    });

                }
            }else{
                binding.ivBgR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.ivMeetupPhotoR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvNameR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvPopularityR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvTitleR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvDateR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvCityStoreR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvPushR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvCommentR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });

                binding.tvHotR.setOnClickListener(view -> {
                    IntentHelper.gotoMeetupActivity(view.getContext(),meetup.getMeetupId());
                });
            }
        }




        /**
         * Reloads both halves' images from the row at mPosition. Each half is in its own try, so a
         * row with one meetup still reloads its left side.
         */
        @Override
        public void onImageLoad() {

            try {
                onImageLoadLeft(itemList.get(mPosition).getMeetups().get(0).getMeetup());
            }catch (Exception ex){
            }

            try {
                onImageLoadRight(itemList.get(mPosition).getMeetups().get(1).getMeetup());
            }catch (Exception ex){
            }

        }

        /**
         * Loads the left cover with rounded corners and the left avatar with a gray placeholder;
         * an empty URL skips that image.
         */
        private void onImageLoadLeft(ListMeetup.Meetup meetup){
            if(!meetup.getMeetupCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.ivMeetupPhotoL);
            }

            if(!meetup.getMemberCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoL);
            }
        }




        /**
         * Same as onImageLoadLeft for the right-side views.
         */
        private void onImageLoadRight(ListMeetup.Meetup meetup){
            if(!meetup.getMeetupCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.ivMeetupPhotoR);
            }

            if(!meetup.getMemberCoverUrl().equals("")){
                Glide
                        .with(binding.getRoot())
                        .load(meetup.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.ivUserPhotoR);
            }
        }

    }

    /**
     * Apply banner row. The first bind after onEntrance fetches the apply data into the shared
     * egpCache; a reply without permission to show removes the row, and a positive reply rebinds
     * it. Tapping opens a hint dialog that leads to the apply screen.
     */
    public class EgpBanner extends BaseViewHolder {
        ItemEgpBannerV7Binding binding;

        public EgpBanner(ItemEgpBannerV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(final int position){
            // The tap listener is set on every bind, but onApplyEGP does nothing until egpCache
            // has loaded.
            binding.getRoot().setOnClickListener(view -> onApplyEGP());

            // Before onEntrance nothing is fetched or shown, so placeholder rows from
            // onProgressLoading stay inert.
            if(initDone){
                if(egpCache!=null){
                    // With cached data that allows the banner, the hint dialog may open by itself.
                    // 10>=nextInt(100) holds for the 11 values 0 to 10, so roughly 11 binds in 100
                    // open it.
                    if(egpCache.body.isShowEgpBanner){
                        try{
                            // occasionally pops the apply hint by itself until it has been marked
                            if(!PrefConstant.getTempBoolean(itemView.getContext(),"HintEgpApplyDialog",false) && 10>=new Random().nextInt(100)){
                                onApplyEGP();
                            }
                        }catch (Exception e){}
                    }
                }else{

                    // While egpCache is still null, each bind starts a new request, so several
                    // binds before the first reply each send one.
                    CooperationController.getHandler("https://api.meetup-app.example/v4.1/").getEGPCache("android","Bearer "+ PrefConstant.getToken(itemView.getContext()))
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .doOnDispose(()->{
                                LogHandler.LogE("egp","doOnDispose");
                            })
                            .doOnError(e->{
                                LogHandler.LogE("egp",e);
                            })
                            .concatMap(new Function<Response<EGPCache>, SingleSource<Integer>>() {
                                @Override
                                public SingleSource<Integer> apply(Response<EGPCache> response) throws Throwable {
                                    LogHandler.LogE("raw",response.raw().toString());
                                    // Failures are turned into the emitted code: an HTTP status
                                    // other than 200 or a body code other than 200 is passed on,
                                    // and the subscriber removes the row for any code except 200.
                                    if (response.code() != 200)return Single.just(response.code());
                                    if (response.body().getCode()!=200)return Single.just(response.body().getCode());

                                    // The cache is stored on the io thread before the code is
                                    // emitted, so the rebind triggered for 200 finds it already
                                    // set.
                                    egpCache=response.body();
                                    LogHandler.LogE("egp","isShowEgpBanner:"+egpCache.getBody().isShowEgpBanner);
                                    if(egpCache.getBody().isShowEgpBanner){
                                        return Single.just(200);
                                    }
                                    // 202 marks data that arrived but says not to show the banner;
                                    // the subscriber removes the row for it like any other code
                                    // except 200.
                                    return Single.just(202);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code->{
                                LogHandler.LogE("egp","code:"+code);
                                // Any code but 200, including 202, removes this banner row. A 200
                                // rebinds it so the cached path in bindView runs. A row the list
                                // dropped in a reload before the answer came is left alone.
                                int at = getAbsoluteAdapterPosition();
                                if(at == RecyclerView.NO_POSITION)return;
                                if(code!=200){
                                    itemList.remove(at);
                                    notifyItemRemoved(at);
                                }else{
                                    notifyItemChanged(at);
                                }
                            }, e->LogHandler.LogE("egp",e))
                    ;
                }
            }
        }

        /**
         * Shows the hint dialog over a screenshot from the listener's base interface. When the
         * dialog's listener fires, the apply form is opened.
         */
        public void onApplyEGP() {
            if(egpCache==null)return;
            HintEgpApplyDialog dialog=new HintEgpApplyDialog(itemView.getContext());
            dialog.setEgpCache(egpCache);
            dialog.setDialogListener(dismiss -> {
                toApplyEgp();
            });
            dialog.initDialog(itemView.getContext());
            dialog.show(listener.getBaseInterface().getScreenShot());
        }

        /**
         * Prefills the apply screen from the cached body. Each field has its own try, so one
         * missing value leaves only that key out of the bundle.
         */
        protected void toApplyEgp(){
            Bundle bundle=new Bundle();
            try{
                bundle.putString("name",egpCache.getBody().getName());
            }catch (Exception ex){}

            try{
                bundle.putString("tel",egpCache.getBody().getTel());
            }catch (Exception ex){}

            try{
                bundle.putString("email",egpCache.getBody().getEmail());
            }catch (Exception ex){}

            try{
                bundle.putString("job",egpCache.getBody().getJob());
            }catch (Exception ex){}

            Intent intent=new Intent(itemView.getContext(), EgpApplyActivity.class);
            intent.putExtras(bundle);
            // NO_ANIMATION opens the apply screen without the usual activity transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            itemView.getContext().startActivity(intent);
        }
    }



    /**
     * Recall banner row. Its logo stays hidden until memberRecalledPlan has loaded, then the row
     * is rebound to show it; tapping it opens either the benefit or the share flow.
     */
    public class MemberRecallBanner extends BaseViewHolder {

        ItemMemberRecallBannerBinding binding;


        public MemberRecallBanner(ItemMemberRecallBannerBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindView(int position){
            // The tap handler works even before data arrives; onClickBanner falls back to share
            // while the plan is null.
            binding.ivLogo.setOnClickListener(view -> {onClickBanner();});

            // memberRecalledPlan is cleared by onProgressLoading and onEntrance, so every reload
            // fetches it again on the first bind. Unlike EgpBanner, this fetch is not gated by
            // initDone.
            if(memberRecalledPlan!=null){
                binding.ivLogo.setVisibility(View.VISIBLE);
            }else{
                binding.ivLogo.setVisibility(View.GONE);
                MemberController.getHandler("https://api.meetup-app.example/v4.1/").getIsRecalled("android","Bearer "+ PrefConstant.getToken(itemView.getContext()))
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .doOnDispose(()->{
                            LogHandler.LogE("recall","doOnDispose");
                        })
                        .doOnError(e->{
                            LogHandler.LogE("recall",e);
                        })
                        .concatMap(new Function<Response<MemberRecalledPlan>, SingleSource<Integer>>() {
                            @Override
                            public SingleSource<Integer> apply(Response<MemberRecalledPlan> response) {
                                LogHandler.LogE("raw",response.raw().toString());
                                try{
                                    // Any body is stored, whatever its code; onClickBanner is
                                    // where the code is checked. The logging reads nested fields
                                    // and is wrapped so a missing body part does not stop the
                                    // emission.
                                    memberRecalledPlan=response.body();

                                    LogHandler.LogE("recall","isApplyDonate:"+memberRecalledPlan.getBody().isApplyDonate());
                                    LogHandler.LogE("recall","isBoost:"+memberRecalledPlan.getBody().isBoost());
                                    LogHandler.LogE("recall","isMeetupHighlight:"+memberRecalledPlan.getBody().isMeetupHighlight());
                                    LogHandler.LogE("recall","isDailyMatch:"+memberRecalledPlan.getBody().isDailyMatch());
                                }catch (Exception ex){}

                                // The position is read when the reply arrives. A row that has left
                                // the list gives NO_POSITION, and the subscriber then skips the
                                // notify.
                                return Single.just(getAbsoluteAdapterPosition());
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // The rebind takes the non-null branch above and shows the logo; a
                            // null body leaves the row hidden and another bind starts a new
                            // request.
                            if(memberRecalledPlan!=null && integer!=RecyclerView.NO_POSITION){
                                notifyItemChanged(integer);
                            }
                        }, e->LogHandler.LogE("recall",e))
                ;
            }
        }

        /**
         * Code 200 routes to the benefit flow with the plan; a null plan or any other code routes
         * to sharing.
         */
        private void onClickBanner() {
            if(memberRecalledPlan!=null && memberRecalledPlan.getCode()==200){
                listener.onRecallBenefit(memberRecalledPlan);
            }else{
                listener.onRecallShare();
            }
        }
    }

    /**
     * Three-tile match entrance: left is the current match, middle is who likes me, right is
     * visitors. Binding resets the tiles, then waits for four requests; only after all of them
     * return are the photos, badges and tap targets set.
     */
    public class MatchEntranceViewHolder extends BaseViewHolder {
        CompositeDisposable disposable=new CompositeDisposable();
        ItemMatchEntranceNormalV7Binding binding;

        public MatchEntranceViewHolder(ItemMatchEntranceNormalV7Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bindView(int position) {
            initStart();
        }


        private void initStart() {
            // Taps are removed first, so tiles can't be tapped until the new data is in.
            binding.ivLeft.setOnClickListener(null);
            binding.ivMiddle.setOnClickListener(null);
            binding.ivRight.setOnClickListener(null);

            binding.ivLeft.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivMiddle.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivRight.setImageResource(R.drawable.img_card_match_entrance_bg_v7);

            binding.ivDotLikeMe.setVisibility(View.GONE);
            binding.ivDotVisitor.setVisibility(View.GONE);

            binding.tvDotLikeMe.setText("");
            binding.tvDotVisitor.setText("");

            // Dropping the previous subscriptions stops an earlier merge from finishing into a
            // holder that has since been rebound.
            disposable.clear();
            if(initDone){
                // The merge completes once all four sources complete. Each source calls onComplete
                // on both success and error, so the merge never errors and the tiles are always
                // wired once every request has returned.
                disposable.add(Completable.mergeArray(
                                getCurrentOneMatch(),
                                getVisitor(),
                                getWhoLikeMe(),
                                isNeedSetAdditionalInfo()
                        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .doOnDispose(()->{
                            LogHandler.LogE("onRefresh","doOnDispose");
                        })
                        .doOnError(e->{
                            LogHandler.LogE("throwable",e);
                        })
                        .doOnComplete(()->{
                            initDone();
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(()->{
                            LogHandler.LogE("onMergeApi.subscribe","call");
                        })
                );
            }
        }

        /**
         * The flag starts as true and changes only when its request returns a readable body, so a
         * failed flag request sends the user to the extra info screen. The request codes come back
         * to the host activity's result handler.
         */
        private void toMatch(){
            if(isNeedSetAdditionalInfo){
                listener.getBaseInterface().getFragmentActivity().startActivityForResult(new Intent(binding.getRoot().getContext(), SetAdditionalInfoActivity.class),35355);
            }else{
                listener.getBaseInterface().getFragmentActivity().startActivityForResult(new Intent(binding.getRoot().getContext(), MatchActivity.class),35354);
            }
        }

        private void toLikeMe(){
            DialogMatchRecordWhoLikeMe dialog=new DialogMatchRecordWhoLikeMe(itemView.getContext());
            dialog.setBaseInterface(listener.getBaseInterface());
            dialog.initDialog(itemView.getContext());
            dialog.show();
        }

        /**
         * The visitor badge is erased after the dialog is shown; the next bind then reads zero and
         * hides the dot.
         */
        private void toVisitor(){
            DialogVisitorRecord dialog=new DialogVisitorRecord(itemView.getContext());
            dialog.setBaseInterface(listener.getBaseInterface());
            dialog.initDialog(itemView.getContext());
            dialog.show();

            try {
                PrefConstant.badgeErase(binding.getRoot().getContext(),"visitors");
            }catch (Exception ex){}
        }



        /**
         * Runs after all four requests have returned: fills the tiles from the shared caches first
         * and enables the taps last.
         */
        private void initDone() {
            initMatch();
            initLikeMe();
            initVisitors();

            binding.ivLeft.setOnClickListener(view -> {
                toMatch();
            });

            binding.ivMiddle.setOnClickListener(view -> {
                toLikeMe();
            });

            binding.ivRight.setOnClickListener(view -> {
                toVisitor();
            });

        }


        /**
         * Wraps the flag request as a Completable that always completes. A body that can't be read
         * keeps the previous flag value.
         */
        private Completable isNeedSetAdditionalInfo(){
            return Completable.create(completableEmitter -> {
                completableEmitter.setDisposable(MemberController.getHandler("https://api.meetup-app.example/v4.1/").getIsNeedSetAdditionalInfo("android","Bearer "+ PrefConstant.getToken(itemView.getContext()))
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            try {
                                LogHandler.LogE("raw",response.raw().toString());
                            }catch (Exception e){}


                            try {
                                isNeedSetAdditionalInfo=((NeedSetAdditionalInfo)response.body()).getBody().isNeeded();
                            }catch (Exception e){}


                            completableEmitter.onComplete();
                        }, e -> {
                            LogHandler.LogE("throwable",e);
                            completableEmitter.onComplete();
                        }))
                ;
            });
        }


        /**
         * The shared currentOne is replaced only by a body with code 200, so a failed call keeps
         * the last good match for initMatch and initLikeMe.
         */
        private Completable getCurrentOneMatch(){
            return Completable.create(completableEmitter -> {
                completableEmitter.setDisposable(MatchController.getHandler("https://api.meetup-app.example/v4.1/").getCurrentOne("android","Bearer "+ PrefConstant.getToken(itemView.getContext()),itemView.getContext().getString(R.string.language_iso_639))
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            try {
                                LogHandler.LogE("raw",response.raw().toString());
                            }catch (Exception e){}


                            try {
                                if (((BaseResponses)response.body()).getCode()==200){
                                    MatchMemberCurrentOne one= (MatchMemberCurrentOne)response.body();
                                    currentOne=one;
                                }
                            }catch (Exception e){}


                            completableEmitter.onComplete();
                        }, e -> {
                            LogHandler.LogE("throwable",e);
                            completableEmitter.onComplete();
                        }))
                ;
            });
        }

        /**
         * Stores whatever visitor body comes back, or keeps the previous one if the cast or read
         * fails; the source completes either way.
         */
        private Completable getVisitor(){
            return Completable.create(completableEmitter -> {
                completableEmitter.setDisposable(MemberController.getHandler("https://api.meetup-app.example/v4.0/").getMemberVisitorsRx3("android","Bearer "+PrefConstant.getToken(itemView.getContext()),"list",itemView.getContext().getResources().getString(R.string.language_iso_639))
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            try {
                                LogHandler.LogE("raw",response.raw().toString());
                            }catch (Exception e){}

                            try {
                                memberVisitors = (MemberVisitors)response.body();
                            }catch (Exception e){}


                            completableEmitter.onComplete();
                        }, e -> {
                            LogHandler.LogE("throwable",e);
                            completableEmitter.onComplete();
                        }))
                ;
            });
        }

        /**
         * Stores the who-likes-me body for the middle tile; any failure keeps the previous value
         * and still completes.
         */
        private Completable getWhoLikeMe(){
            return Completable.create(completableEmitter -> {
                completableEmitter.setDisposable(MatchController.getHandler("https://api.meetup-app.example/v4.1/").getＷhoLikeMe("android","Bearer "+PrefConstant.getToken(itemView.getContext()),1,20,itemView.getContext().getString(R.string.language_iso_639))
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                            try {
                                LogHandler.LogE("raw",response.raw().toString());
                            }catch (Exception e){}


                            try {
                                matchRecordMembers = response.body();
                            }catch (Exception e){}


                            completableEmitter.onComplete();
                        }, e -> {
                            LogHandler.LogE("throwable",e);
                            completableEmitter.onComplete();
                        }))
                ;
            });
        }


        /**
         * Loads the current match's cover into the left tile. A missing part of the chain throws
         * and is logged, leaving the tile's background image.
         */
        private void initMatch(){
            try{
                if(currentOne!=null){
                    Glide
                            .with(itemView)
                            .asBitmap()
                            .load(currentOne.getBody().getCurrentOne().getCoverUrl())
                            .apply(glideOptions)
                            .into(binding.ivLeft)
                    ;
                }
            }catch (Exception e){
                LogHandler.LogE("initCurrentOne",e);
            }
        }

        /**
         * The like-me badge shows the count from currentOne only when it is above zero. The middle
         * tile takes the first member of the list; an empty list throws and the tile keeps its
         * background.
         */
        private void initLikeMe(){
            try{
                if(currentOne!=null && currentOne.getBody().getLikeMeAmount()>0){
                    binding.tvDotLikeMe.setText(""+currentOne.getBody().getLikeMeAmount());
                    binding.ivDotLikeMe.setVisibility(View.VISIBLE);
                }

                if(matchRecordMembers!=null){
                    // non-members see the photo blurred
                    boolean isVIP=PrefConstant.isVip(itemView.getContext());
                    // A business account is treated as VIP here, so only accounts that are neither
                    // see the blurred photo.
                    isVIP=PrefConstant.isBiz(itemView.getContext())?true:isVIP;

                    Glide
                            .with(itemView)
                            .asBitmap()
                            .load(matchRecordMembers.getBody().getList().get(0).getCoverUrl())
                            .apply(isVIP?glideOptions:glideOptionsBlur)
                            .into(binding.ivMiddle)
                    ;
                }
            }catch (Exception e){
                LogHandler.LogE("initLikeMe",e);
            }
        }

        /**
         * The visitor badge comes from the stored "visitors" badge count, not from the request.
         * The right tile shows the first visitor's avatar, built from that visitor's id and avatar
         * value; blurred unless VIP or business.
         */
        private void initVisitors(){
            try{
                int badge= PrefConstant.getBadge(itemView.getContext(),"visitors");
                if(badge>0){
                    binding.tvDotVisitor.setText(""+badge);
                    binding.ivDotVisitor.setVisibility(View.VISIBLE);
                }

                if(memberVisitors!=null){
                    boolean isVIP=PrefConstant.isVip(itemView.getContext());
                    isVIP=PrefConstant.isBiz(itemView.getContext())?true:isVIP;

                    Glide
                            .with(itemView)
                            .asBitmap()
                            .load(StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(0).getID(),memberVisitors.getVisitors().get(0).getAvatar()))
                            .apply(isVIP?glideOptions:glideOptionsBlur)
                            .into(binding.ivRight)
                    ;
                }
            }catch (Exception e){
                LogHandler.LogE("initVisitors",e);
            }
        }
    }


    /**
     * Strip of recurring curatorial items. The flexbox view draws itself, and this holder only
     * hands it a listener whose methods pass the adapter listener's filter country, city codes and
     * base interface through.
     */
    public class CuratorialRecurringViewHolder extends BaseViewHolder implements CuratorialRecurringFlexbox.Listener{
        ItemCuratorialRecurringV6Binding binding;

        CuratorialRecurringViewHolder(ItemCuratorialRecurringV6Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }


        int mPosition;
        public void bindView(final int position){

            mPosition=position;

            binding.vFlexbox.setListener(this);

        }


        @Override
        public String getMeetupFilterCountryCode() {
            return listener.getMeetupFilterCountryCode();
        }

        @Override
        public HashSet<String> getMeetupFilterCityCodeMap() {
            return listener.getMeetupFilterCityCodeMap();
        }

        @Override
        public BaseInterface getBaseInterface() {
            return listener.getBaseInterface();
        }
    }

    /**
     * Topic strip: same pass-through as the recurring strip, without the base interface.
     */
    public class CuratorialTopicViewHolder extends BaseViewHolder implements CuratorialTopicFlexbox.Listener{
        ItemCuratorialTopicV6Binding binding;

        CuratorialTopicViewHolder(ItemCuratorialTopicV6Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }


        int mPosition;
        public void bindView(final int position){

            mPosition=position;

            binding.vFlexbox.setListener(this);

        }


        @Override
        public String getMeetupFilterCountryCode() {
            return listener.getMeetupFilterCountryCode();
        }

        @Override
        public HashSet<String> getMeetupFilterCityCodeMap() {
            return listener.getMeetupFilterCityCodeMap();
        }
    }


    /**
     * Division line row; nothing in it depends on the item.
     */
    public class DivsionLineViewHolder extends BaseViewHolder {
        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view=view;
        }

        void bindView(final int position){

        }

    }

    public class DivsionViewHolder extends BaseViewHolder {

        public DivsionViewHolder(View view) {
            super(view);
        }

        int mPosition;

        public void bindView(final int position){

            mPosition=position;
        }

    }


    /**
     * Meetup-shaped ad slot; binding only sets its height to vHeight, so it lines up with meetup
     * cards.
     */
    public class FakeMeetupAdViewHolder extends BaseViewHolder{
        View view;

        public FakeMeetupAdViewHolder(View view) {
            super(view);
            this.view=view;

            ivMeetupPhoto=(AsyncImageSquareView5dp)view.findViewById(R.id.ivMeetupPhoto);
        }

        AsyncImageSquareView5dp ivMeetupPhoto;

        int mPosition;

        public void bindView(final int position){

            mPosition=position;
            ThisItem item=itemList.get(position);


            Random r=new Random();
            int array=r.nextInt(2);

            ViewGroup.LayoutParams params=view.getLayoutParams();

            params.height= vHeight;

            view.setLayoutParams(params);
        }


    }

    /**
     * Empty ad slot sized to vHeight like a meetup card; onUpdate ignores any ad passed to it.
     */
    public class FakeMeetupNonViewHolder extends BaseViewHolder implements UpdateValueInterface<NativeCustomFormatAd> {
        View view;


        //TODO 尚未使用到UpdateValueInterface...
        FakeMeetupNonViewHolder(View view){
            super(view);
            this.view =view;

        }

        int mPosition;
        public void bindView(final int position){

            mPosition=position;


            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;

            view.setLayoutParams(params);
        }


        @Override
        public void onUpdate(NativeCustomFormatAd... values) {
        }
    }


    /**
     * Full-width banner built from a received ad. The base class records an impression and keeps
     * the position; this class loads the ad's "image" asset as a cross-faded bitmap and uses the
     * holder itself as the tap handler.
     */
    public class FullBannerViewHolder extends BaseBannerViewHolder {
        private ImageView ivBanner;

        public FullBannerViewHolder(View v) {
            super(v);
            ivBanner = (ImageView) v.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            try{
                Glide
                        .with(ivBanner)
                        .asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            }catch (Exception e){

            }

            ivBanner.setOnClickListener(this);
        }

    }
    /**
     * Same as FullBannerViewHolder, but the image asset is loaded as an animated GIF.
     */
    public class FullGiftBannerViewHolder extends BaseBannerViewHolder {
        private ImageView ivBanner;

        public FullGiftBannerViewHolder(View v) {
            super(v);
            ivBanner = (ImageView) v.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            try{
                Glide
                        .with(ivBanner)
                        .asGif()
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            }catch (Exception e){

            }
            ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Banner placeholder that asks the listener for an ad on every bind. When one arrives, the ad
     * is attached to the item and its custom format id decides whether the row becomes a still or
     * a GIF banner.
     */
    public class FullBannerNonViewHolder extends BaseViewHolder implements UpdateValueInterface<NativeCustomFormatAd>{
        View view;


        FullBannerNonViewHolder(View view){
            super(view);
            this.view =view;

        }

        int mPosition;
        public void bindView(final int position){

            mPosition=position;

            // The holder passes itself as the callback, so the ad comes back through onUpdate
            // below.
            listener.requestNativeBanners(this);
        }


        @Override
        public void onUpdate(NativeCustomFormatAd... values) {


            // A null array does nothing, a null first ad is skipped, and an empty array throws
            // inside the try and is ignored.
            if(values==null){
                return;
            }

            try{
                if(values[0]!=null){
                    // The ad is attached to the item at mPosition, the index at the time of the
                    // last bind.
                    itemList.get(mPosition).getListMeetup().getBannerAd().setNativeCustomFormatAd(values[0]);

                    // the ad's custom format decides which banner layout is used
                    switch (itemList.get(mPosition).getListMeetup().getBannerAd().getNativeCustomFormatAd().getCustomFormatId()){

                        case "12002706":
                            itemList.get(mPosition).setItemType(ITEM_FULL_BANNER);
                            break;
                        case "12009988":
                            itemList.get(mPosition).setItemType(ITEM_FULL_GIFT_BANNER);
                            break;

                    }
                    // Only a switched row is rebound; an ad of an unknown format never triggers a
                    // notify, so the placeholder stays.
                    if(itemList.get(mPosition).getItemType()!=ITEM_FULL_BANNER_AD_NON)
                        notifyItemChanged(mPosition);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Shared base for the banner rows built from an ad: every bind records an impression, and a
     * tap both navigates and reports the click to the ad.
     */
    abstract class BaseBannerViewHolder extends BaseViewHolder implements View.OnClickListener {

        private View view;
        protected int mPosition;

        public BaseBannerViewHolder(View view){
            super(view);

            this.view = view;
        }

        /**
         * The impression is recorded on every bind, including rebinds caused by scrolling back. A
         * missing ad throws inside the try and is ignored.
         */
        public void bindView(int position) {

            ThisItem item = itemList.get(position);

            mPosition = position;
            try{
                getNativeCustomFormatAd().recordImpression();
            }catch (Exception e){}
        }

        /**
         * The ad's "url" text is opened through MainActivity. CLEAR_TOP with SINGLE_TOP reuses an
         * existing MainActivity instead of stacking a new one. The click is reported through
         * performClick in a separate try, so it is sent even when the navigation fails.
         */
        @Override
        public void onClick(final View view) {
            try {
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                listener.zap();
                LogHandler.LogE("adLoader", "target : " + uri);
                Intent intent = new Intent(listener.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(uri);
                listener.getContext().startActivity(intent);
            } catch (Exception e) {
            }
            try {
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            }catch (Exception e){

            }
        }

        public ThisItem getThisItem(){
            return itemList.get(mPosition);
        }
        /**
         * Follows item, listMeetup, bannerAd, ad, so any missing link throws to the caller's try.
         */
        public NativeCustomFormatAd getNativeCustomFormatAd(){
            return itemList.get(mPosition).getListMeetup().getBannerAd().getNativeCustomFormatAd();
        }
    }


    /**
     * Card shown when there is no current match: fixed hint texts and image, no tags, and a tap
     * that opens the extra info screen directly without the server check.
     */
    public class CardEmptyViewHolder extends CardViewHolder {
        public CardEmptyViewHolder(View view) {
            super(view);
        }

        @Override
        protected void onSetInfo() {
            ((TextView)vDropCardItem.findViewById(R.id.tvName)).setText(R.string.txt_match_end_hint_1);
            ((ImageView)vDropCardItem.findViewById(R.id.ivPhoto)).setImageResource(R.drawable.img_non_first_card);
            ((TextView)vDropCardItem.findViewById(R.id.tvOther)).setText(R.string.txt_match_end_hint_2);
            ((FlexboxLayout)vDropCardItem.findViewById(R.id.vFlexbox)).removeAllViews();
        }

        @Override
        protected void onEnterence() {
            listener.getContext().startActivity(new Intent(view.getContext(), SetAdditionalInfoActivity.class));
        }
    }

    /**
     * Loading card that becomes a real card. Once onEntrance has run and the item has no
     * currentOne, it fetches one and sets the row's type from the reply, then notifies so the row
     * is rebuilt as that type.
     */
    public class CardLoadingViewHolder extends BaseViewHolder{
        View view;
        CardLoadingViewHolder(View view) {
            super(view);
            this.view=view;
        }


        int mPosition;
        public void bindView(final int position){

            mPosition=position;
            if(initDone){
                onRequestCurrentOne();
            }

        }

        private void onRequestCurrentOne() {
            try{
                if(itemList.get(mPosition).getCurrentOne()==null){
                    MatchController.getHandler("https://api.meetup-app.example/v4.1/").getCurrentOne("android","Bearer "+PrefConstant.getToken(view.getContext()),view.getContext().getString(R.string.language_iso_639)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e->{
                        })
                        .subscribe(response -> {
                            LogHandler.LogE("subscribe","call");
                            try{
                                LogHandler.LogE("raw",response.raw().toString());
                            }catch (Exception ex){}
                            // An HTTP status other than 200 leaves the row as a loading card with
                            // nothing changed.
                            if (response.code()!=200)return;

                            // A missing body, or a body code other than 200, turns the row into
                            // the empty card.
                            if (response.body()==null)itemList.get(mPosition).setItemType(ITEM_CARD_EMPTY);
                            else if (((BaseResponses)response.body()).getCode()!=200)itemList.get(mPosition).setItemType(ITEM_CARD_EMPTY);
                            else{

                                MatchMemberCurrentOne one= (MatchMemberCurrentOne)response.body();
                                // A currentOne already set on the item is kept, so a second reply
                                // for the same row does not replace it.
                                if(itemList.get(mPosition).getCurrentOne()==null){
                                    itemList.get(mPosition).setCurrentOne(one);
                                }
                                itemList.get(mPosition).setItemType(ITEM_CARD_NORMAL);

                                // The later checks win. Example: meetupAmount 3 and isLikeYou true
                                // give normal, then socialize, then like-you. A body without a
                                // current one gives the empty card.
                                if (one.getBody().getCurrentOne()!=null){
                                    if (one.getBody().getCurrentOne().getMeetupAmount()>0) {
                                        itemList.get(mPosition).setItemType(ITEM_CARD_SOCIALIZE);
                                    }
                                    if (one.getBody().getCurrentOne().isLikeYou()){
                                        itemList.get(mPosition).setItemType(ITEM_CARD_LIKE_YOU);

                                    }
                                }else {
                                    itemList.get(mPosition).setItemType(ITEM_CARD_EMPTY);
                                }

                            }
                            // Notifying this position makes getItemViewType return the new type,
                            // so RecyclerView creates a holder of the matching class.
                            notifyItemRangeChanged(mPosition,1);
                        })
                    ;

                }
            }catch (Exception ex){}
        }
    }

    /**
     * Only its layout differs from CardViewHolder.
     */
    public class CardBittersweetViewHolder extends CardViewHolder {
        public CardBittersweetViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only its layout differs from CardViewHolder.
     */
    public class CardYellowViewHolder extends CardViewHolder {
        public CardYellowViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Match card showing the item's currentOne with a like-me button and an I-like button. It
     * shows two hint bubbles after layout and dismisses them once they are no longer allowed to
     * show.
     */
    public class CardViewHolder extends BaseViewHolder {

        View view;
        MatchCardNormalView vDropCardItem;
        BrirelioLikeMeEntranceBtn btnLikeMe;
        Button btnILike;
        CardViewHolder(View view) {
            super(view);
            this.view=view;
            vDropCardItem=(MatchCardNormalView) view.findViewById(R.id.vDropCardItem);
            btnLikeMe=(BrirelioLikeMeEntranceBtn) view.findViewById(R.id.btnLikeMe);
            btnILike=(Button)view.findViewById(R.id.btnILike);

            // The like-me hint is shifted 20 units horizontally and the card hint 180 units
            // vertically, both converted by PixelTransfer.
            likeMeBubble=new BubbleHelper(view.getContext(), BubbleHelper.Horizontal.Left, BubbleHelper.Vertical.Bottom, view.getContext().getResources().getString(R.string.txt_bubble_hint_1));
            likeMeBubble.setOffestX(PixelTransfer.getInstance(view.getContext()).getPixel(20));

            cardBubble=new BubbleHelper(view.getContext(), BubbleHelper.Horizontal.Left, BubbleHelper.Vertical.Bottom, view.getContext().getResources().getString(R.string.txt_bubble_hint_2));
            cardBubble.setOffestY(PixelTransfer.getInstance(view.getContext()).getPixel(180));

            // The no-argument Handler is tied to the thread that creates it, which is the main
            // thread for holders, so the bubble dismissal runs where the views live.
            dismissHandler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    try{
                        if (!likeMeBubble.ableShow()){
                            likeMeBubble.onDismiss();
                        }
                    }catch (Exception ex){}
                    try{
                        if (!cardBubble.ableShow()){
                            cardBubble.onDismiss();

                        }
                    }catch (Exception ex){}

                }
            };

            // The unread count travels in msg.what, so sendEmptyMessage(count) is enough to update
            // the button.
            updateNotReadCount=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    try{
                        btnLikeMe.updateNotReadCount(msg.what);
                    }catch (Exception ex){}
                }
            };

        }

        BubbleHelper likeMeBubble=null;
        BubbleHelper cardBubble=null;
        Handler dismissHandler=null;
        /**
         * Any layout change schedules a dismiss check two seconds later, so a bubble that should
         * no longer show goes away after scrolling or resizing.
         */
        View.OnLayoutChangeListener dismissOnLayout=(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> dismissHandler.sendEmptyMessageDelayed(1,2000);

        Handler updateNotReadCount=null;


        int mPosition;
        public void bindView(final int position){
            mPosition=position;

            // The tap listeners are set on each bind, so subclasses that override onEnterence get
            // their own behaviour on the card tap.
            vDropCardItem.setOnClickListener(view -> {
                onEnterence();
            });
            btnLikeMe.setOnClickListener(view -> {
                showWhoLikeMe();
            });
            btnILike.setOnClickListener(view -> {
                showWhoILike();
            });

            onSetInfo();

            updateNotReadCount.sendEmptyMessage(getInfo().getBody().getLikeMeAmount());

            // Posting waits until the row is laid out, so the bubbles anchor to measured views.
            // The layout listener is removed before being added again, so rebinding the same
            // holder keeps only one copy. A dismiss check follows three seconds later.
            view.post(new Runnable() {
                @Override
                public void run() {
                    try{
                        if (likeMeBubble.ableShow()){
                            likeMeBubble.onShow(btnLikeMe);
                        }
                        if (cardBubble.ableShow()){
                            cardBubble.onShow(vDropCardItem);
                        }
                        view.removeOnLayoutChangeListener(dismissOnLayout);
                        view.addOnLayoutChangeListener(dismissOnLayout);
                        dismissHandler.sendEmptyMessageDelayed(1,3000);
                    }catch (Exception ex){}
                }
            });
        }


        /**
         * Hook that the empty variants override to show fixed hint content instead of a member.
         */
        protected void onSetInfo() {
            vDropCardItem.setCardInfo(getInfo().getBody().getCurrentOne());

        }

        private MatchMemberCurrentOne getInfo(){
            return itemList.get(mPosition).getCurrentOne();
        }

        /**
         * Asks the server whether extra profile info is needed before opening the match screen.
         * The loading dialog is closed when the reply or an error arrives.
         */
        protected void onEnterence() {
            // Both the result and error paths close the loading dialog. A status or body code
            // other than 200 does nothing further, so the user stays on the feed.
            listener.getBaseInterface().showLoadingDialog();
            MemberController.getHandler("https://api.meetup-app.example/v4.1/").getIsNeedSetAdditionalInfo("android","Bearer "+ PrefConstant.getToken(view.getContext()))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e->{
                        LogHandler.LogE("doOnError",e);
                    })
                    .subscribe(response -> {
                        listener.getBaseInterface().dismissLoadingDialog();

                        try {
                            LogHandler.LogE("raw",response.raw().toString());
                        }catch (Exception e){}

                        if(response.code()==200){
                            NeedSetAdditionalInfo info=(NeedSetAdditionalInfo) response.body();
                            if(info.getCode()==200){
                                if(info.getBody().isNeeded()){
                                    listener.getBaseInterface().getFragmentActivity().startActivityForResult(new Intent(view.getContext(), SetAdditionalInfoActivity.class),35355);
                                }else{
                                    listener.getBaseInterface().getFragmentActivity().startActivityForResult(new Intent(view.getContext(), MatchActivity.class),35354);
                                }
                            }

                        }
                    }, e -> listener.getBaseInterface().dismissLoadingDialog());
        }


        /**
         * Opens the who-I-like dialog with the listener's base interface.
         */
        private void showWhoILike(){
            DialogMatchRecordWhoILike dialog=new DialogMatchRecordWhoILike(view.getContext());
            dialog.setBaseInterface(listener.getBaseInterface());
            dialog.initDialog(view.getContext());
            dialog.show();
        }
        /**
         * Opens the who-likes-me dialog with the listener's base interface.
         */
        private void showWhoLikeMe(){
            DialogMatchRecordWhoLikeMe dialog=new DialogMatchRecordWhoLikeMe(view.getContext());
            dialog.setBaseInterface(listener.getBaseInterface());
            dialog.initDialog(view.getContext());
            dialog.show();
        }

    }

    /**
     * Empty variant of the newer entrance card: fixed hint texts and image, no tags, and a tap
     * that opens the extra info screen directly.
     */
    public class CardEmptyV6ViewHolder extends CardV6ViewHolder {
        public CardEmptyV6ViewHolder(ItemMatchEntranceNormalV6Binding binding) {
            super(binding);
        }

        @Override
        protected void onSetInfo() {

            binding.tvName.setText(R.string.txt_match_end_hint_1);
            binding.ivPhoto.setImageResource(R.drawable.img_non_first_card);
            binding.tvOther.setText(R.string.txt_match_end_hint_2);
            binding.vFlexbox.removeAllViews();
        }

        @Override
        protected void onEnterence() {
            listener.getContext().startActivity(new Intent(binding.getRoot().getContext(), SetAdditionalInfoActivity.class));
        }
    }

    /**
     * Newer loading card. Unlike CardLoadingViewHolder it fetches on every bind, even before
     * onEntrance, as long as the item has no currentOne.
     */
    public class CardLoadingV6ViewHolder extends BaseViewHolder{
        View view;
        CardLoadingV6ViewHolder(View view) {
            super(view);
            this.view=view;
        }


        int mPosition;
        public void bindView(final int position){

            mPosition=position;

            onRequestCurrentOne();


        }

        private void onRequestCurrentOne() {
            try{
                if(itemList.get(mPosition).getCurrentOne()==null){
                    MatchController.getHandler("https://api.meetup-app.example/v4.1/").getCurrentOne("android","Bearer "+PrefConstant.getToken(view.getContext()),view.getContext().getString(R.string.language_iso_639)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e->{
                                LogHandler.LogE("doOnError",e);
                            })
                            .doFinally(()->{
                                LogHandler.LogE("doFinally","call");
                            })
                            .subscribe(response -> {

                                try{
                                    LogHandler.LogE("raw",response.raw().toString());
                                }catch (Exception ex){}
                                // An HTTP status other than 200 keeps the loading card as it is.
                                if (response.code()!=200)return;

                                // A missing body or a body code other than 200 gives the empty
                                // card. A good body gives the entrance card, unless it has no
                                // current one, which also gives the empty card.
                                if (response.body()==null)itemList.get(mPosition).setItemType(ITEM_CARD_EMPTY_V6);
                                else if (((BaseResponses)response.body()).getCode()!=200)itemList.get(mPosition).setItemType(ITEM_CARD_EMPTY_V6);
                                else{

                                    MatchMemberCurrentOne one= (MatchMemberCurrentOne)response.body();
                                    // A currentOne already on the item is kept, so a later reply
                                    // does not replace it.
                                    if(itemList.get(mPosition).getCurrentOne()==null){
                                        itemList.get(mPosition).setCurrentOne(one);
                                    }
                                    itemList.get(mPosition).setItemType(ITEM_CARD_ENTRANCE_V6);

                                    if (one.getBody().getCurrentOne()==null){
                                        itemList.get(mPosition).setItemType(ITEM_CARD_EMPTY_V6);
                                    }

                                }
                                // Rebinding this position lets getItemViewType pick the resolved
                                // type and a matching holder.
                                notifyItemRangeChanged(mPosition,1);
                            })
                    ;

                }
            }catch (Exception ex){}
        }
    }

    /**
     * Newer entrance card. Its root view itself takes the member info, and it has like-me and
     * visitor buttons that carry unread dots.
     */
    public class CardV6ViewHolder extends BaseViewHolder {

        ItemMatchEntranceNormalV6Binding binding;
        CardV6ViewHolder(ItemMatchEntranceNormalV6Binding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }


        int mPosition;
        public void bindView(final int position){
            mPosition=position;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEnterence();
                }
            });
            binding.btnLikeMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The like-me alert flag on the cached body is cleared before the dialog
                    // opens; a missing body is ignored and the dialog still opens.
                    try{
                        getInfo().getBody().setAlertLikeMe(false);
                    }catch (Exception ex){}
                    showWhoLikeMe();
                }
            });

            binding.btnVisitor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onShowVisitorList();
                }
            });

            onSetInfo();


            // The like-me dot shows the count only when above zero. Any failure reading the body
            // hides the dot.
            try{
                if(getInfo().getBody().getLikeMeAmount()>0){
                    binding.ivDotLikeMe.updateNotReadCount(getInfo().getBody().getLikeMeAmount());
                    binding.ivDotLikeMe.setVisibility(View.VISIBLE);
                }else {
                    binding.ivDotLikeMe.setVisibility(View.GONE);
                    binding.ivDotLikeMe.updateNotReadCount(getInfo().getBody().getLikeMeAmount());
                }
            }catch (Exception ex){
                binding.ivDotLikeMe.setVisibility(View.GONE);
            }

            // The visitor dot reads the stored "visitors" badge, which onShowVisitorList erases,
            // so the dot hides on the next bind after the list has been opened.
            try{
                int badge= PrefConstant.getBadge(binding.getRoot().getContext(),"visitors");
                if(badge>0){
                    binding.ivDotVisitor.updateNotReadCount(badge);
                    binding.ivDotVisitor.setVisibility(View.VISIBLE);
                }else{
                    binding.ivDotVisitor.setVisibility(View.GONE);
                    binding.ivDotVisitor.updateNotReadCount(0);
                }
            }catch (Exception ex){
                binding.ivDotVisitor.setVisibility(View.GONE);
            }

        }


        /**
         * Puts the current member on the root card view; the empty variant overrides this with
         * fixed hints.
         */
        protected void onSetInfo() {
            LogHandler.LogE("onSetInfo","getCurrentOne :"+getInfo().getBody().getCurrentOne().getName());
            binding.getRoot().setCardInfo(getInfo().getBody().getCurrentOne());

        }

        private MatchMemberCurrentOne getInfo(){
            return itemList.get(mPosition).getCurrentOne();
        }

        protected void onEnterence() {
            // Same check as CardViewHolder.onEnterence: the server decides between the extra info
            // screen and the match screen, and every path closes the loading dialog.
            listener.getBaseInterface().showLoadingDialog();
            MemberController.getHandler("https://api.meetup-app.example/v4.1/").getIsNeedSetAdditionalInfo("android","Bearer "+ PrefConstant.getToken(binding.getRoot().getContext()))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e->{
                        LogHandler.LogE("doOnError",e);
                    })
                    .subscribe(response -> {
                        listener.getBaseInterface().dismissLoadingDialog();

                        try {
                            LogHandler.LogE("raw",response.raw().toString());
                        }catch (Exception e){}

                        if(response.code()==200){
                            NeedSetAdditionalInfo info=(NeedSetAdditionalInfo) response.body();
                            if(info.getCode()==200){
                                if(info.getBody().isNeeded()){
                                    listener.getBaseInterface().getFragmentActivity().startActivityForResult(new Intent(binding.getRoot().getContext(), SetAdditionalInfoActivity.class),35355);
                                }else{
                                    listener.getBaseInterface().getFragmentActivity().startActivityForResult(new Intent(binding.getRoot().getContext(), MatchActivity.class),35354);
                                }
                            }

                        }
                    }, e -> listener.getBaseInterface().dismissLoadingDialog());
        }

        private void showWhoLikeMe(){
            DialogMatchRecordWhoLikeMe dialog=new DialogMatchRecordWhoLikeMe(binding.getRoot().getContext());
            dialog.setBaseInterface(listener.getBaseInterface());
            dialog.initDialog(binding.getRoot().getContext());
            dialog.show();
        }

        /**
         * Shows the visitor dialog, then erases the stored visitor badge so the dot clears on the
         * next bind.
         */
        private void onShowVisitorList() {
            DialogVisitorRecord dialog=new DialogVisitorRecord(binding.getRoot().getContext());
            dialog.setBaseInterface(listener.getBaseInterface());
            dialog.initDialog(binding.getRoot().getContext());
            dialog.show();

            try {
                PrefConstant.badgeErase(binding.getRoot().getContext(),"visitors");
            }catch (Exception ex){}
        }

    }


    /**
     * Message row used for failures and for an empty result. Its icon, title and subtitle come
     * from the item's cacheInt, textCache and textCache_2, and its button asks the listener to
     * refresh.
     */
    public class ConnectFailViewHolder extends BaseViewHolder{
        View view;

        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public ConnectFailViewHolder(View view){
            super(view);
            this.view = view;

            this.ivIcon=(ImageView) view.findViewById(R.id.ivIcon);
            this.tvTitle=(TextView) view.findViewById(R.id.tvTitle);
            this.tvSubTitle=(TextView) view.findViewById(R.id.tvSubTitle);
            this.btnConfirm=(Button) view.findViewById(R.id.btnConfirm);
        }

        int mPosition;
        public void bindView(final int position){

            mPosition=position;
            ThisItem item=itemList.get(position);

            view.setPadding(pixelTransfer.getPixel(item.getpLeft()),pixelTransfer.getPixel(item.getpTop()),pixelTransfer.getPixel(item.getpRight()),pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(item.getCacheInt());
            tvTitle.setText(item.getTextCache());
            tvSubTitle.setText(item.getTextCache_2());
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if(listener!=null){
                            listener.onRefresh();
                        }
                    }catch (Exception ex){}
                }
            });

            ViewGroup.LayoutParams params=view.getLayoutParams();

            // The row's height equals the screen width, which makes the message area square on a
            // full-width list.
            params.height= metrics.widthPixels;

            view.setLayoutParams(params);

        }


    }


    /**
     * Loader row at the end of a full page. Binding it asks the listener for the next page;
     * addMeetupToList removes the row when that page arrives.
     */
    public class RequestListViewHolder extends BaseViewHolder{
        int mPosition;
        View view;
        public RequestListViewHolder(View view) {
            super(view);
            this.view=view;

        }

        public void bindView(int position){
            mPosition=position;

            // The call is posted so that any list change the listener makes happens after the
            // current bind pass, where RecyclerView does not allow notify calls. Each rebind of
            // the row posts another request.
            view.post(()->{
                try{
                    LogHandler.LogE("RequestList","call");
                    if(listener!=null){
                        listener.onRequestMeetupList();
                    }
                }catch (Exception ex){}
            });

        }
    }


    /**
     * Paged announcement strip with dot indicators. Each bind creates a new inner adapter, and the
     * dots follow the first fully visible page as the strip switches.
     */
    public class AnnouncementViewHolder extends BaseViewHolder implements PageSwitchRecycleView.PageSwitchListener {
        ItemAnnouncementEntranceV6Binding binding;

        AnnouncementEntranceAdapter adapter;

        AnnouncementViewHolder(ItemAnnouncementEntranceV6Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }


        int mPosition;
        void bindView(int position){
            mPosition=position;
            ThisItem item=itemList.get(position);

            adapter=new AnnouncementEntranceAdapter();
            adapter.setBaseInterface(listener.getBaseInterface());

            // Default and selected dots get the same colour, and the dot count equals the inner
            // adapter's item count, starting at the first page.
            binding.pagePoint.setColorDefault(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
            binding.pagePoint.setColorSelect(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
            binding.pagePoint.setPointSize(adapter.getItemCount());
            binding.pagePoint.setCurrentPoint(0);

            binding.rvList.setPageSwitchListener(this);
            binding.rvList.setAdapter(adapter);
        }

        @Override
        public void onSwitch() {
            // The first fully visible item becomes the selected dot. This relies on rvList using
            // CustomLinearLayoutManager, or the cast fails.
            binding.pagePoint.setCurrentPoint(((CustomLinearLayoutManager)binding.rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }

        @Override
        public void onLock() {

        }

        @Override
        public void onUnLock() {

        }
    }


    /**
     * Row model shared by all view types; which fields matter depends on the type. Paired meetup
     * rows use meetups, single, member and banner rows use listMeetup, match cards use currentOne,
     * and message rows use the cacheInt and text caches.
     */
    public class ThisItem extends BaseAdapterItem implements Serializable {

        boolean cacheBoolean=false;
        int cacheInt=0;
        String textCache="";
        String textCache_2="";
        String textCache_3="";

        ArrayList<ListMeetup> meetups=new ArrayList<>();
        ListMeetup listMeetup=null;
        MatchMemberCurrentOne currentOne=null;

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

        public String getTextCache_3() {
            return textCache_3;
        }

        public void setTextCache_3(String textCache_3) {
            this.textCache_3 = textCache_3;
        }

        public ListMeetup getListMeetup() {
            return listMeetup;
        }

        public void setListMeetup(ListMeetup listMeetup) {
            this.listMeetup = listMeetup;
        }

        public MatchMemberCurrentOne getCurrentOne() {
            return currentOne;
        }

        public void setCurrentOne(MatchMemberCurrentOne currentOne) {
            this.currentOne = currentOne;
        }

        public ArrayList<ListMeetup> getMeetups(){
            return meetups;
        }

        public ThisItem(){
            super();
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        /**
         * Padding is passed as top, bottom, left, right, an order that differs from
         * View.setPadding's left, top, right, bottom.
         */
        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }
    }


    /**
     * Replaces every row with a single message row showing the not-found icon and texts, then
     * enables scrolling. The pending pair slots and the shared caches are kept.
     */
    public void onEmptyResult() {
        itemList.clear();
        idRecord.clear();
        rowCount=0;


        ThisItem item=new ThisItem(ITEM_CONNECT_FAIL);
        item.setCacheInt(R.drawable.icon_fail_not_exist);
        // The texts are read through the listener's context, so the listener has to be set before
        // this runs.
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_meetup_not_exist));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_meetup_not_exist_1));
        itemList.add(item);


        notifyDataSetChanged();

        if(listener!=null){
            listener.setCanScroll(true);

        }
    }


    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }


    /**
     * Set by the host through setListener. Most holders call it directly while binding or tapping,
     * so rows must not bind before it is set.
     */
    AdapterListener listener=null;

    ProgressListener progressListener=null;

    UpdateInterface stickyTop2nd=null;

    public ProgressListener getProgressListener(){
        return progressListener;
    }



    public interface ProgressListener{
        void onRemoveThis();
    }



    /**
     * Callbacks the host supplies. The adapter uses them for navigation, ad requests, filter
     * values, the next page, recall actions and the scroll lock, and takes its context and dialogs
     * from them.
     */
    public interface AdapterListener{
        Context getContext();

        void zap();

        boolean isHashTagFilterShow();
        String getMeetupOptionFilterTitle();
        String getMeetupAreaFilterTitle();

        void onFilterOther();
        void onFilterArea();

        void onTrackGA();

        void onMeetup(String id);

        void onOpenUserProfile(String id);

        /** 透過keyword搜尋活動 **/
        void setMeetupKeyword(String keyword);
        /** 取得目前搜尋活動之keyword **/
        String getMeetupKeyword();

        void toDailyRecommend();

        void onAdClick(String sign);
        void onAdImpression(String sign);

        /**
         * The holder passes itself, and the host answers later through onUpdate with the ad.
         */
        void requestNativeInners(UpdateValueInterface<NativeCustomFormatAd> interfaceImpl);
        void requestNativeBanners(UpdateValueInterface<NativeCustomFormatAd> interfaceImpl);

        /** 取得目前的推薦名單 **/
        ArrayList<String> getDailyRecommenImgUrl();

        int getDailyCounter();

        ArrayList<String>getVisitorRecommenImgUrl();

        void toVisitor();


        void postFollow(String memberId, Boolean bodyFollow);

        void gotoProfile(String memberId);

        void onRefresh();
        void onScrollToPosition(int position);
        int getFirstVisiblePosition();
        int getFirstCompletelyVisiblePosition();
        int getLastPosition();

        float getBoxHeight();

        float getBoxWidth();

        float getUsingHeight();

        /**
         * Used for promoting meetups, which open with their highlight id.
         */
        void onMeetup(String meetupId, String highlightId);

        String getMeetupFilterCountryCode();

        HashSet<String> getMeetupFilterCityCodeMap();

        BaseInterface getBaseInterface();

        void openVipCenter();

        /**
         * Called from the loader row. The host is expected to answer by passing the next page to
         * addMeetupToList.
         */
        void onRequestMeetupList();

        void onRecallBenefit(MemberRecalledPlan card);

        void onRecallShare();

        /**
         * Turned off by onProgressLoading and on again after onEntrance, each appended page and
         * onEmptyResult.
         */
        void setCanScroll(boolean canScroll);
    }


    /**
     * glideOptions is left plain for VIP tiles. glideOptionsBlur gets its blur in the constructor
     * and is used for the other tiles in the match entrance.
     */
    private RequestOptions glideOptions=new RequestOptions();
    private RequestOptions glideOptionsBlur=new RequestOptions();

    /**
     * Starts as true, so until the flag request succeeds, the match tile opens the extra info
     * screen.
     */
    boolean isNeedSetAdditionalInfo=true;
    /**
     * Results shared by every MatchEntranceViewHolder. These are not cleared on reload and are
     * replaced only when a newer request succeeds; memberRecalledPlan, by contrast, is reset by
     * onProgressLoading and onEntrance.
     */
    private MatchMemberCurrentOne currentOne=null;
    private MemberVisitors memberVisitors=null;
    private MatchRecordMembers matchRecordMembers=null;
    private MemberRecalledPlan memberRecalledPlan=null;

    /**
     * Set once the apply data loads and never cleared in the code shown, so later binds of
     * EgpBanner use it instead of fetching.
     */
    private EGPCache egpCache =null;

}
