package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customDialog.HintWhatGiftPointIsDialog;
import com.brirelio.eatgether.customDialog.HintWhatIsSocialMetrics;
import com.brirelio.eatgether.customDialog.HintWhatWineIsDialog;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.UserRowType;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.databinding.ItemProfileTopBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;

/**
 * Each row type reads its padding, text or height from the ThisItem at the same position in
 * itemList.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    AdapterListener listener;
    UpdateInterface profileTabUpdateInterface = null;
    UpdateValueInterface<UserRow> recommendUserListListener = null;
    UpdateInterface profileTopInterface = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * The list is indexed by adapter position, so every bindView requires it to match the
     * positions RecyclerView reports.
     */
    ArrayList<ThisItem> itemList;

    public class RecommendFriendNextViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView btnNext;
        int mPosition;

        RecommendFriendNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {

            // Padding is reapplied on every bind because holders are recycled across rows with
            // different padding. getPixel results are truncated to int.
            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //initListener
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // A click is forwarded only while the button is enabled. bindView
                        // re-enables it, so a disabled state never carries over to a recycled
                        // holder.
                        if (listener != null && btnNext.isEnabled())
                            listener.onSecoundStepRegister();

                    } catch (Exception e) {
                    }
                }
            });

            //reset
            btnNext.setEnabled(true);
        }
    }

    public class ReceiverGiftViewHolder extends RecyclerView.ViewHolder {


        View view;
        TextView tvItem;
        int mPosition;

        ReceiverGiftViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            tvItem = view.findViewById(R.id.tvItem);
        }

        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            tvItem.setText(item.getTextCache());
        }
    }

    /**
     * Subclasses supply the click actions and the title. Padding and listener wiring stay the same
     * for every variant.
     */
    public abstract class ReadedTopViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout llMarkReaded;
        LinearLayout llInvite;
        LinearLayout llDonate;
        LinearLayout llChatRoom;
        TextView tvInvite;
        TextView tvTitle;
        int mPosition;


        ReadedTopViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            llMarkReaded = view.findViewById(R.id.llMarkReaded);
            llInvite = view.findViewById(R.id.llInvite);
            llDonate = view.findViewById(R.id.llDonate);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvInvite = view.findViewById(R.id.tvInvite);
            llChatRoom = view.findViewById(R.id.llChatRoom);
        }

        abstract void onClcikReaded();

        abstract void onClickInvite();

        abstract void onClickDonate();

        abstract int getTitleTextRes();

        abstract void onClickChatRoom();


        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //set mark
            llMarkReaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onClcikReaded();
                    } catch (Exception e) {
                    }
                }
            });
            llMarkReaded.setOnClickListener(v -> onClcikReaded());
            llInvite.setOnClickListener(v -> onClickInvite());
            llDonate.setOnClickListener(v -> onClickDonate());
            llChatRoom.setOnClickListener(v -> onClickChatRoom());
            // The int is used as a string resource id, so subclasses must return an R.string
            // value.
            tvTitle.setText(getTitleTextRes());
        }
    }

    public class RecommendFriendRvListViewHolder extends RecyclerView.ViewHolder implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {

        View view;
        RecyclerView rvList;
        UserRowListAdapter adapter;


        Boolean canScroll = true;
        boolean isLast = false;

        int mPosition;
        int vHeight = 0;

        RecommendFriendRvListViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rvList = view.findViewById(R.id.rvList);
        }

        @Override
        public Context getContext() {
            // This delegates to the adapter listener and fails if no listener is set.
            return listener.getContext();
        }

        @Override
        public int getLastPosition() {
            // The cast relies on bindView having installed a LinearLayoutManager. The result is
            // RecyclerView.NO_POSITION (-1) when no item is completely visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            // Same rule as getLastPosition: this needs a prior bindView and returns -1 when no
            // item is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public float getBoxHeight() {
            return rvList.getHeight();
        }

        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //init rv list

            //set Adapter
            adapter = new UserRowListAdapter(listener.getContext());
            // This holder answers paging and visible-range queries, while the outer listener
            // serves as the base interface.
            adapter.setListener(this);
            adapter.setBaseInterface(listener);

            //set layout manager
            LinearLayoutManager layoutManger = new LinearLayoutManager(view.getContext()) {

                // vertical scrolling can be switched off through setCanScroll
                @Override
                public boolean canScrollVertically() {
                    // The inner list scrolls only while canScroll is true. It is read on every
                    // scroll attempt, so setCanScroll takes effect without rebinding.
                    return canScroll;
                }
            };
            // The outer view's height is fixed explicitly below, so auto-measure only governs how
            // the inner list sizes its content.
            layoutManger.setAutoMeasureEnabled(true);
            layoutManger.setOrientation(RecyclerView.VERTICAL);

            //init listener
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // isLast is recomputed on every scroll state change rather than tracked
                    // incrementally.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });


            //set Adapter to view component
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManger);
            rvList.setAdapter(adapter);

            //set height
            if (vHeight == 0)
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));

            ViewGroup.LayoutParams lpItem = view.getLayoutParams();
            // The row keeps the computed height regardless of its content. This requires the view
            // to already carry layout params, which is the case for views inflated into the
            // RecyclerView.
            lpItem.height = vHeight;
            view.setLayoutParams(lpItem);

            adapter.onInitList(UserRowType.RecommendUser);

            // The outer field always points at the most recently bound list holder, so pages
            // delivered through it reach whichever adapter that holder created last.
            recommendUserListListener = this;
        }

        @Override
        public void setCanScroll(boolean b) {
            canScroll = b;
        }

        @Override
        public void onGotNextPage(int next_page) {
            //callsBack
            listener.onRequestRecommendUserList(next_page);
        }

        @Override
        public void onUpdate(UserRow... data) {
            // Any failure while appending is swallowed, including one where this holder has never
            // been bound and adapter is still null.
            try {
                adapter.addData(data);
            } catch (Exception e) {
            }
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        View view;

        ProgressViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        void bindView(final int position) {


            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            ViewGroup.LayoutParams lpItem = view.getLayoutParams();
            // The height comes from the row item and is truncated to whole pixels by the cast.
            lpItem.height = (int) item.getvHeight();
            view.setLayoutParams(lpItem);
        }
    }

    public class ProfileTopViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        ItemProfileTopBinding binding;

        ProfileTopViewHolder(ItemProfileTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {


            //hide back button
            binding.ivBack.setVisibility(View.GONE);

            //init click listener
            binding.ivEditProfile.setOnClickListener(v -> listener.onEditMyProfile());
            binding.ivOption.setOnClickListener(v -> listener.onShowProfileOption());


            onUpdate();

            //init popularity
            binding.ivPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        HintWhatIsSocialMetrics dialog = new HintWhatIsSocialMetrics(itemView.getContext());
                        dialog.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        // Each tap builds a new dialog, shown over the screenshot supplied by the
                        // listener. Any failure is swallowed, so a tap can do nothing.
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }

                }
            });

            binding.tvPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        HintWhatIsSocialMetrics dialog = new HintWhatIsSocialMetrics(itemView.getContext());
                        dialog.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }
                }
            });


            //init wines
            binding.ivWines.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatWineIsDialog dialog = new HintWhatWineIsDialog(itemView.getContext());
                        dialog.setDialogListener(new HintWhatWineIsDialog.DialogListener() {
                            @Override
                            public void zap() {
                            }

                            @Override
                            public Context getContext() {
                                return itemView.getContext();
                            }

                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }
                }
            });

            binding.tvWines.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatWineIsDialog dialog = new HintWhatWineIsDialog(itemView.getContext());
                        dialog.setDialogListener(new HintWhatWineIsDialog.DialogListener() {
                            @Override
                            public void zap() {
                            }

                            @Override
                            public Context getContext() {
                                return itemView.getContext();
                            }

                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }
                }
            });


            //init gift point
            binding.ivGiftPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(itemView.getContext());
                        dialog.initDialog(itemView.getContext());
                        // Unlike the other two hints, this dialog gets no listener, so it offers
                        // no purchase callback.
                        dialog.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }

                }
            });

            binding.tvGiftPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(itemView.getContext());
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }
                }
            });

            // Lets outer code refresh the three counters of the bound top row through onUpdate
            // without a full rebind.
            profileTopInterface = this;
        }

        @Override
        public void onUpdate() {
            // The counters are re-read from the listener on every call, so the listener is the
            // source of truth and the binding holds no copy.
            binding.tvPopularity.initValue(listener.getCurrentPopularity());
            binding.tvWines.initValue(listener.getCurrentGlass());
            binding.tvGiftPoint.initValue(listener.getCurrentGiftPoint());
        }
    }

    public class ProfileTabViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        View view;
        ImageButton btnProfile;
        ImageButton btnReview;
        ImageButton btnMeetup;
        ImageButton btnFansGroup;
        ImageButton btnPost;

        int mPosition;

        ProfileTabViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnProfile = view.findViewById(R.id.btnProfile);
            btnReview = view.findViewById(R.id.btnReview);
            btnMeetup = view.findViewById(R.id.btnMeetup);
            btnFansGroup = view.findViewById(R.id.btnFansGroup);
            btnPost = view.findViewById(R.id.btnPost);
        }

        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //init view
            onUpdate();


            //setListener
            btnProfile.setOnClickListener(v -> listener.onChangeProfileTabInformation());
            btnReview.setOnClickListener(v -> listener.onChangeProfileTabReview());
            btnMeetup.setOnClickListener(v -> listener.onChangeProfileTabMeetup());
            btnFansGroup.setOnClickListener(v -> listener.onChangeProfileTabFansgroup());
            btnPost.setOnClickListener(v -> listener.onChangeProfileTabPost());

            // Lets outer code redraw the tab icons after the tab status changes, again targeting
            // only the most recently bound tab row.
            profileTabUpdateInterface = this;
        }

        @Override
        public void onUpdate() {         //set view
            // Exactly one tab is drawn as selected when the status matches one of the five values.
            // For any other value, all five are drawn unselected. Failures, such as a null
            // listener, leave the icons as they were.
            try {

                //image
                btnProfile.setImageResource(isProfile() ? R.drawable.icon_profile_information_select : R.drawable.icon_profile_information);
                btnProfile.setBackgroundResource(isProfile() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnReview.setImageResource(isReview() ? R.drawable.icon_profile_star_select : R.drawable.icon_profile_star);
                btnReview.setBackgroundResource(isReview() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnMeetup.setImageResource(isMeetup() ? R.drawable.icon_profile_meetup_selected : R.drawable.icon_profile_meetup);
                btnMeetup.setBackgroundResource(isMeetup() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnFansGroup.setImageResource(isFansGroup() ? R.drawable.icon_profile_flag_select : R.drawable.icon_profile_flag);
                btnFansGroup.setBackgroundResource(isFansGroup() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnPost.setImageResource(isPosts() ? R.drawable.ic_profile_posts_selected : R.drawable.ic_profile_posts);
                btnPost.setBackgroundResource(isPosts() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

            } catch (Exception e) {
            }

        }

        private boolean isProfile() {
            // Enum constants are compared by identity, and a null status matches no tab.
            return listener.getProfileTabStatus() == ProfileTabStatus.Profile;
        }

        private boolean isReview() {
            return listener.getProfileTabStatus() == ProfileTabStatus.Review;
        }

        private boolean isMeetup() {
            return listener.getProfileTabStatus() == ProfileTabStatus.Meetup;
        }

        private boolean isFansGroup() {
            return listener.getProfileTabStatus() == ProfileTabStatus.FansGroup;
        }

        private boolean isPosts() {
            return listener.getProfileTabStatus() == ProfileTabStatus.Posts;
        }
    }
}
