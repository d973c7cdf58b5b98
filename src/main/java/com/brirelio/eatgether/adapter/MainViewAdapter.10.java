package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.UserGuideIcon;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;

import java.util.ArrayList;

/**
 * Adapter for the main view's rows; every holder pads its root with the ThisItem's four padding
 * values passed through pixelTransfer, and most reach the host only through listener.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    PixelTransfer pixelTransfer;

    AdapterListener listener;

    ArrayList<ThisItem> itemList;

    /**
     * Each holds the holder bound most recently of its kind, set at the end of its bindView so
     * outside code can refresh it; both stay null until such a row is bound.
     */
    UpdateInterface profileOptionUpdateListener = null;
    UpdateInterface meetupTabUpdateInterface = null;

    public class ProfileOptionTopViewHolder extends ReturnTextTopViewHolder {

        UserGuideIcon vUserGuideIcon;

        ProfileOptionTopViewHolder(View v) {
            super(v);
            vUserGuideIcon = v.findViewById(R.id.vUserGuideIcon);
            vUserGuideIcon.setVisibility(View.VISIBLE);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_white);
        }

        @Override
        String getTitleText() {
            return listener.getCurrentUserName();
        }

        @Override
        void onReturnClick() {
            listener.toMainProfile();
        }
    }

    public class ProfileOptionRvViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {

        View view;

        RecyclerView rvList;

        OptionAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        int mPosition;

        ProfileOptionRvViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            // A new OptionAdapter is built on every bind, so nothing from an earlier binding
            // carries over to the new list.
            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setProfileOptionListener(listener.getProfileOptionListener());

            // canScroll is read on every call, so setting the field turns vertical scrolling on or
            // off without swapping the layout manager.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list can't move further down, so
                    // isLast is true only at the bottom; it is checked again on every scroll state
                    // change.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            // The row's height is set by hand below, so content changes in the option list need
            // not resize the RecyclerView.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);

            // The list fills the space left in the box
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            onUpdate();

            // Registered only after the adapter is built and filled, so a refresh from outside
            // reaches a ready adapter.
            profileOptionUpdateListener = this;
        }

        @Override
        public Context getContext() { return listener.getContext(); }

        @Override
        public void onUpdate() {
            // Any exception from loading the options is dropped, and the list keeps what it showed
            // before.
            try {
                adapter.onMyProfileOption();
            } catch (Exception e) {

            }
        }

        /**
         * Only fully visible rows count, so this is RecyclerView.NO_POSITION (-1) when no row fits
         * completely.
         */
        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    public class PickInterestTopReturnViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        int mPosition;

        PickInterestTopReturnViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The item is looked up by mPosition when clicked, so it follows the
                        // latest bind; an index out of range ends in the catch and does nothing.
                        ThisItem item = itemList.get(mPosition);
                        if (item.getPageChangeInterface() != null)
                            item.getPageChangeInterface().onPageChange();
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    public class OccPickRvListViewHolder extends RecyclerView.ViewHolder implements OccSelectAdapter.AdapterListener {

        View view;

        RecyclerView rvList;

        OccSelectAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        int mPosition;

        OccPickRvListViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new OccSelectAdapter(listener.getContext());
            adapter.setListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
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

            // The list fills the space left in the box, minus room for the rows around it
            if (vHeight == 0) {
                // The 90 goes through pixelTransfer like the padding does; with a box of 1200, 400
                // in use and getPixel(90) giving 270, the list gets 1200 - 400 - 270 = 530.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));

            // init runs before the jobs are shown, and the jobs are read from the raw resource
            // again on every bind.
            adapter.init();
            adapter.showOccList(RawResHandler.getJobs(view.getContext()));
        }

        @Override
        public void setOcc(Jobs.Job occ) {
            listener.onSetOccupation(occ);
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        /**
         * onGetOccupation must not return null here, since equals is called on its result.
         */
        @Override
        public boolean isOccSelect(String code) {
            return listener.onGetOccupation().equals(code);
        }
    }

    public class OccPickCloseViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvTitle;
        ImageView ivBtn;

        int mPosition;

        OccPickCloseViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            // The chosen occupation is cleared before the page changes, so the
                            // next page sees none selected.
                            listener.onSetOccupation(null);
                        }
                        ThisItem item = itemList.get(position);
                        if (item.getPageChangeInterface() != null)
                            item.getPageChangeInterface().onPageChange();
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_occupation_hint));
        }
    }

    public class OccPickNextViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView btnNext;

        int mPosition;

        OccPickNextViewHolder(View v) {
            super(v);
            view = v;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            // The page only changes while the button is enabled and a listener is
                            // set; with no page change interface the click does nothing.
                            if (btnNext.isEnabled()) {
                                if (listener != null) {
                                    ThisItem item = itemList.get(position);
                                    if (item.getPageChangeInterface() != null)
                                        item.getPageChangeInterface().onPageChange();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            // The button is enabled on every bind, so the enabled check in the click handler
            // passes unless something disables it after binding.
            btnNext.setEnabled(true);

            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
        }
    }

    public class PickInterestNextViewHolder extends RecyclerView.ViewHolder {

        View view;

        int vHeight = 0;

        TextView btnNext;

        int mPosition;

        PickInterestNextViewHolder(View v) {
            super(v);
            view = v;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            if (btnNext.isEnabled()) {
                                ThisItem item = itemList.get(mPosition);
                                if (item.getPageChangeInterface() != null)
                                    item.getPageChangeInterface().onPageChange();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

            btnNext.setEnabled(true);
        }
    }

    public class OneImageViewHolder extends RecyclerView.ViewHolder {

        View view;
        AsyncImageSquareView5dp ivPhoto;

        int mPosition;

        OneImageViewHolder(View v) {
            super(v);
            view = v;
            ivPhoto = view.findViewById(R.id.ivPhoto);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivPhoto.setBgColor(item.getColorBg());

            // getIntCache is used as a drawable resource id, and the background color is set
            // before the image.
            ivPhoto.setImageResource(item.getIntCache());
        }
    }

    public class MembershipStoreTopViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        MembershipStoreTopViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            listener.onMemberCenter();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }
    }

    /**
     * Tab strip whose highlight follows listener.getExploreListType(); it registers itself so the
     * host can call onUpdate when the type changes.
     */
    public class MeetupTabViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        View view;

        Button btnWhere;
        Button btnMeetup;
        Button btnStory;

        int mPosition;

        MeetupTabViewHolder(View v) {
            super(v);
            view = v;
            btnWhere = view.findViewById(R.id.btnWhere);
            btnMeetup = view.findViewById(R.id.btnMeetup);
            btnStory = view.findViewById(R.id.btnStory);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            // The tabs take their current look before click handlers are attached.
            onUpdate();

            btnWhere.setOnClickListener(view -> {
                listener.onExplorePageWhereTo();
            });

            btnMeetup.setOnClickListener(view -> {
                listener.onExplorePageMeetup();
            });

            btnStory.setOnClickListener(view -> {

            });

            meetupTabUpdateInterface = this;
        }

        // Resets every tab to the unselected look, then highlights the current one
        @Override
        public void onUpdate() {
            try {
                btnWhere.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line));
                btnMeetup.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line));
                btnStory.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line));

                btnWhere.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                btnMeetup.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                btnStory.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));

                // Only WHERETO and MEETUP have a selected look; any other type leaves all three
                // tabs gray, and btnStory is never highlighted.
                switch (listener.getExploreListType()) {
                    case WHERETO: {
                        btnWhere.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line_selected));
                        btnWhere.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        break;
                    }
                    case MEETUP: {
                        btnMeetup.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line_selected));
                        btnMeetup.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
