package com.brirelio.eatgether.adapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customEnum.PostListFilterType;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customInterface.ExploreViewInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.ItemArticleListV2Binding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.PixelTransfer;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Rows host tab pagers and post lists. Several holders store themselves in adapter fields when
 * bound or built, so each field points at the most recent holder of its kind.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener{
    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList;
    AdapterListener listener;
    UpdateInterface profileTabUpdateInterface = null;
    UpdateInterface mainTabProfileViewUpdate = null;
    UpdateValueInterface<ExploreListType> mainTabExploreInterface = null;
    UpdateInterface meetupTabUpdateInterface = null;
    private UpdateValueInterface<String> postListFilterUpdateInterface = null;
    private UpdateValueInterface<String> postListFilterChangeInterface = null;
    private SwipeRefreshLayout.OnRefreshListener articleListRefreshListener;

    /**
     * Base for tab rows. Each row's ViewPager is sized to the box height minus the height already
     * in use.
     */
    public abstract class MainTabViewHolder extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener{
        int mPosition;
        View view;
        ViewPager vPager;
        int vHeight = 0;
        MainTabViewHolder(View view) {
            super(view);
            this.view = view;
            vPager = (ViewPager) view.findViewById(R.id.vPager);
        }
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // Each padding value goes through pixelTransfer and is cut to int before use.
            view.setPadding((int)pixelTransfer.getPixel(item.getpLeft()), (int)pixelTransfer.getPixel(item.getpTop()), (int)pixelTransfer.getPixel(item.getpRight()), (int)pixelTransfer.getPixel(item.getpBottom()));
            // The height is worked out once per holder and kept. If box height minus used height
            // is zero or less, the layout's own height is left alone, and the next bind tries
            // again.
            if(vHeight == 0)
                vHeight = (int)(listener.getBoxHeight() - listener.getUsingHeight());
            if(vHeight > 0){
                ViewGroup.LayoutParams Params = view.getLayoutParams();
                Params.height = vHeight;
                view.setLayoutParams(Params);
            }
            vPager.addOnPageChangeListener(this);
            initUI();
        }
        abstract void initUI();

        @Override
        public abstract void onPageScrollStateChanged(int state);

        @Override
        public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        public abstract void onPageSelected(int position);
    }
    public class MainTabProfileViewHolder extends MainTabViewHolder implements UpdateInterface {
        MainTabProfileViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getProfilePages()));
            // The pager is synced to the stored tab status before this holder is exposed through
            // mainTabProfileViewUpdate.
            onUpdate();
            mainTabProfileViewUpdate = this;
        }
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int position) {
            try{
                // Page indexes 0 to 3 map to Profile, Review, Meetup and Posts. This must stay the
                // inverse of onUpdate below and match the page order from getProfilePages; any
                // other index sets None.
                switch (position){
                    case 0:
                        listener.setProfileTabStatus(ProfileTabStatus.Profile);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_資料頁(自)");
                        break;
                    case 1:
                        listener.setProfileTabStatus(ProfileTabStatus.Review);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_評價頁(自)");
                        break;
                    case 2:
                        listener.setProfileTabStatus(ProfileTabStatus.Meetup);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_聚會頁(自)");
                        break;
                    case 3:
                        listener.setProfileTabStatus(ProfileTabStatus.Posts);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_故事頁(自)");
                        break;
                    default:
                        listener.setProfileTabStatus(ProfileTabStatus.None);
                }
                // profileTabUpdateInterface starts null; the catch swallows that case, and the
                // status set above is kept.
                profileTabUpdateInterface.onUpdate();
            }catch (Exception e){}
        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
        @Override
        public void onUpdate() {
            try{
                // None leaves the pager where it is. A page change made here comes back through
                // onPageSelected, which writes the same status again.
                switch (listener.getProfileTabStatus()) {
                    case Profile:
                        vPager.setCurrentItem(0);
                        break;
                    case Review:
                        vPager.setCurrentItem(1);
                        break;
                    case Meetup:
                        vPager.setCurrentItem(2);
                        break;
                    case Posts:
                        vPager.setCurrentItem(3);
                        break;
                }
            }catch (Exception e){}
        }
    }
    public class MainTabNewsViewHolder extends MainTabViewHolder {
        MainTabNewsViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getNewsPages()));
        }
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int i) {

        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
    public class MainTabExploreViewHolder extends MainTabViewHolder implements UpdateValueInterface<ExploreListType> {
        MainTabExploreViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getExplorePages()));
            mainTabExploreInterface = this;
            // needRefresh is false so a bind only syncs the stored type and never reloads the
            // page.
            onUpdate(listener.getExploreListType(), false);
        }
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int position) {
            try{
                // The type comes from the page now shown, not from the position argument, so it
                // always matches what is on screen.
                onUpdate(((ExploreViewInterface)((PageViewAdapter)vPager.getAdapter()).getPage(vPager.getCurrentItem())).getExploreListType(), false);
            }catch (Exception e){}
        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
        /**
         * Only the first value is used and the page is always refreshed. A null array is ignored;
         * an empty one throws and is swallowed.
         */
        @Override
        public void onUpdate(ExploreListType... exploreListTypes) {
            if (exploreListTypes != null) {
                try{
                    onUpdate(exploreListTypes[0], true);
                }catch (Exception e){}
            }
        }
        /**
         * If the requested type is already on the current page, it is stored and the page reloads
         * only when needRefresh is true. Otherwise MEETUP jumps to page 0 and WHERETO only records
         * the type without moving the pager. Other values change nothing, but
         * meetupTabUpdateInterface is still notified.
         */
        public void onUpdate(ExploreListType exploreListType, boolean needRefresh) {
            try{
                ExploreViewInterface page = ((ExploreViewInterface)((PageViewAdapter)vPager.getAdapter()).getPage(vPager.getCurrentItem()));
                if(exploreListType == page.getExploreListType()){
                    listener.setExploreListType(page.getExploreListType());
                    if(needRefresh)
                        page.onRefresh();
                }else{
                    switch (exploreListType){
                        case WHERETO:
                            listener.setExploreListType(ExploreListType.WHERETO);
                            break;
                        case MEETUP:
                            listener.setExploreListType(ExploreListType.MEETUP);
                            // setCurrentItem(0) makes the ViewPager call onPageSelected when the
                            // page actually changes, which calls onUpdate again with the new
                            // page's type and needRefresh false.
                            vPager.setCurrentItem(0);
                            break;
                    }
                }
                // meetupTabUpdateInterface starts null; until it is set this throws, and the catch
                // swallows it after the type has already been stored.
                meetupTabUpdateInterface.onUpdate();
            }catch (Exception e){}
        }
    }
    public class MainTabChatViewHolder extends MainTabViewHolder {
        MainTabChatViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getChatPages()));
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
    public class MainTabArticleViewHolderV2 extends RecyclerView.ViewHolder implements UpdateValueInterface<String>, SwipeRefreshLayout.OnRefreshListener
    {
        View view;
        private ItemArticleListV2Binding binding;
        private ArticleListAdapter adapter;
        private ArticleTopListAdapter articleTopListAdapter;
        private CustomItemDecoration itemDecoration;
        private PostListFilterAdapter filterAdapter;
        private LinearLayoutManager linearLayoutManager;

        public MainTabArticleViewHolderV2(ItemArticleListV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // AppBarLayout reports offset 0 when fully expanded and a negative value while
                    // collapsing, so pull-to-refresh only works with the bar fully open.
                    if (verticalOffset >= 0) {
                        binding.laySwipe.setEnabled(true);
                    }
                    else {
                        binding.laySwipe.setEnabled(false);
                    }
                }
            });

            binding.laySwipe.setOnRefreshListener(this);
            binding.laySwipe.setColorSchemeResources(R.color.ci_color_orange);
            // These offsets are raw pixels; they do not go through pixelTransfer.
            binding.laySwipe.setProgressViewOffset(true,30,150);

            //top sub titles
            itemDecoration = new CustomItemDecoration();
            // This one decoration instance is added to both rvTop and rvSub.
            itemDecoration.setPadding(
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(8),
                    pixelTransfer.getPixel(8));
            itemDecoration.setFixStartEnd(true);

            articleTopListAdapter = new ArticleTopListAdapter(binding.getRoot().getContext());
            articleTopListAdapter.setOnItemClick(new ArticleTopListAdapter.OnItemClickListener() {
                @Override
                public void onArticleClick(String articleTopID, ImageView ivCover, String link) {
                    listener.onOpenPost(articleTopID, ivCover, link);
                }

                @Override
                public void openVipCenter() {
                    ((BaseActivity)listener.getBaseInterface().getContext()).onPurchaseSubscription();
                }
            });

            binding.rvTop.setLayoutManager(new LinearLayoutManager(listener.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvTop.setAdapter(articleTopListAdapter);
            binding.rvTop.addItemDecoration(itemDecoration);
            articleTopListAdapter.addData();

            // The top holder below writes this same field, so whichever holder was built last
            // receives filter changes.
            postListFilterChangeInterface = this;

            //sub titles
            PixelTransfer transfer = new PixelTransfer(itemView.getContext());
            filterAdapter = new PostListFilterAdapter();
            filterAdapter.setOnItemClick(new PostListFilterAdapter.OnItemClick() {
                @Override
                public void onTagClick(PostListFilterType tag) {
                    try{
                        Bundle bundle = new Bundle();
                        // Each tag logs one event under the same event name. A tag not listed logs
                        // nothing.
                        switch (tag){
                            case hot:
                                bundle.putString("點擊", "熱門");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                            case newest:
                                bundle.putString("點擊", "最新");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                            case related:
                                bundle.putString("點擊", "相關");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                            case collected:
                                bundle.putString("點擊", "收藏");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                        }
                    }catch (Exception e){
                    }
                    // Kept in its own try so the list still reloads if analytics fails. The
                    // category is the tag's string form.
                    try{ adapter.setCategory(tag +""); adapter.addData(); }catch (Exception e){}
                }
            });
            binding.rvSub.setLayoutManager(new LinearLayoutManager(listener.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvSub.setAdapter(filterAdapter);
            binding.rvSub.addItemDecoration(itemDecoration);
            filterAdapter.addData();

            //article list
            view = itemView;
            linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
            adapter = new ArticleListAdapter();
            adapter.setListener(new ArticleListAdapter.ArticleListAdapterListener() {
                @Override
                public void onButtonGray() {
                }

                @Override
                public void onButtonYellow(String category) {
                    try{
                        // Any yellow-button press moves the filter back to its first entry; the
                        // category argument is ignored.
                        filterAdapter.setSelectedPosition(0);
                    }catch (Exception e){}
                }

                @Override
                public void onArticleClick(String articleTopID, ImageView ivCover, String link) {
                    try{
                        listener.onOpenPost(articleTopID, ivCover, link);
                    }catch (Exception e){}
                }

                @Override
                public void onApplyEGP(EGPCache egpCache) {
                    // With no cache there is nothing to show, so no dialog opens.
                    if (egpCache == null) { return; }

                    HintEgpApplyDialog hintEgpApplyDialog = new HintEgpApplyDialog(listener.getContext());
                    hintEgpApplyDialog.setEgpCache(egpCache);
                    hintEgpApplyDialog.setDialogListener(cache -> toApplyEgp(cache));
                    hintEgpApplyDialog.initDialog(listener.getContext());
                    hintEgpApplyDialog.show(listener.getBaseInterface().getScreenShot());
                }

                // Each field sits in its own try, so a missing body or field only drops that
                // extra. The apply screen still opens.
                protected void toApplyEgp(EGPCache egpCache) {
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("name", egpCache.getBody().getName());
                    } catch (Exception e) { }
                    try {
                        bundle.putString("tel", egpCache.getBody().getTel());
                    } catch (Exception e) { }
                    try {
                        bundle.putString("email", egpCache.getBody().getEmail());
                    } catch (Exception e) { }
                    try {
                        bundle.putString("job", egpCache.getBody().getJob());
                    } catch (Exception e) { }

                    Intent intent = new Intent(listener.getContext(), EgpApplyActivity.class);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    listener.getContext().startActivity(intent);
                }
            });
            binding.rvList.setLayoutManager(linearLayoutManager);
            binding.rvList.setAdapter(adapter);

            // This local shadows the field: the article list gets its own decoration with
            // different padding.
            CustomItemDecoration itemDecoration = new CustomItemDecoration();
            itemDecoration.setPadding(0, transfer.getPixel(16), transfer.getPixel(16), transfer.getPixel(16));
            binding.rvList.addItemDecoration(itemDecoration);
            binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // Data is loaded when the holder is built, not in bindView, so rebinding does not
            // reload the list.
            adapter.addData();

            try{ onUpdate(String.valueOf(PostListFilterType.values()[0])); }catch (Exception e){}
        }

        @Override
        public void onUpdate(String... strings) {

        }

        @Override
        public void onRefresh() {
            //refresh data
            try{
                // Both lists are reloaded, and the spinner is cleared as soon as these calls
                // return.
                adapter.addData();
                articleTopListAdapter.addData();
                binding.laySwipe.setRefreshing(false);
            }catch (Exception e){}
        }

        void bindView(int position) {
            // Binding only exposes this holder as the adapter's article list refresh listener.
            articleListRefreshListener = this;
        }
    }
    public class MainTabArticleTopViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<String> {
        View view;
        private PostListFilterAdapter filterAdapter;
        private RecyclerView rvSub;
        private CustomItemDecoration itemDecoration;
        MainTabArticleTopViewHolder(View view) {
            super(view);

            // Shares postListFilterChangeInterface with MainTabArticleTopViewHolder; the last
            // holder built wins.
            postListFilterChangeInterface = this;

            //sub titles
            PixelTransfer pixelTransfer = new PixelTransfer(view.getContext());
            itemDecoration = new CustomItemDecoration();
            itemDecoration.setPadding(
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(8),
                    pixelTransfer.getPixel(8));
            filterAdapter = new PostListFilterAdapter();
            filterAdapter.setOnItemClick(new PostListFilterAdapter.OnItemClick() {
                @Override
                public void onTagClick(PostListFilterType tag) {
                    // postListFilterUpdateInterface must be set before any tag click; nothing here
                    // checks it.
                    postListFilterUpdateInterface.onUpdate(tag + "");
                }
            });
            rvSub = view.findViewById(R.id.rvSub);
            rvSub.setLayoutManager(new LinearLayoutManager(listener.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvSub.setAdapter(filterAdapter);
            rvSub.addItemDecoration(itemDecoration);

            filterAdapter.addData();
        }
        void bindView(int position) {

        }

        @Override
        public void onUpdate(String... strings) {
            // The arguments are ignored; the filter chips are just redrawn.
            filterAdapter.notifyDataSetChanged();
        }
    }
    public class SubTitleCenterViewHolder extends SubTitleViewHolder {
        SubTitleCenterViewHolder(View view) {
            super(view);
        }
        @Override
        void bindView(int position) {
            super.bindView(position);
            // Only the gravity differs from SubTitleViewHolder.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }
    public class LegislationViewHolder extends SubTitleCenterViewHolder {
        LegislationViewHolder(View view) {
            super(view);
        }
        @Override
        void bindView(int position) {
            super.bindView(position);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextAppearance(R.style.CustomText_10sp);
        }
    }
    /**
     * Subclasses supply the icon, the text and the click wiring; setListner runs on every bind.
     */
    abstract class ListNumberViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<Integer>{
        int mPosition;
        View view;
        ImageView ivIcon;
        SkeletonTextView tvText;

        ListNumberViewHolder(View view) {
            super(view);
            this.view = view;
            tvText = (SkeletonTextView) view.findViewById(R.id.tvText);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        }
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(item.getpLeft()), (int)pixelTransfer.getPixel(item.getpTop()), (int)pixelTransfer.getPixel(item.getpRight()), (int)pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(getIconRes());
            tvText.setText(getText());
            setListner();
        }

        abstract  int getIconRes();

        abstract  String getText();

        abstract void setListner();

        @Override
        public abstract void onUpdate(Integer... integers);
    }
}
