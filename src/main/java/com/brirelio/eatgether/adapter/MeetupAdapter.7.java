package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.apiUtil.model.MeetupV6;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupFulled;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CustomStaggeredGridLayoutManager;
import com.brirelio.eatgether.customWidget.mDecoration.ItemDecoration;
import com.brirelio.eatgether.databinding.ViewMeetupInfoBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Adapter for the meetup screen built from ThisItem rows. Nested holders register themselves in
 * optionUpdateListener and photoRvListener when bound, so other code can refresh them.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;
    UpdateInterface optionUpdateListener = null;
    UpdateInterface photoBtnListener = null;
    UpdateInterface photoRvListener = null;
    DisplayMetrics metrics;


    PixelTransfer pixelTransfer;


    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView ivIcon;
        Button btnConfirm;

        public NoResultViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);


        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom())
            );

            // Padding values go through pixelTransfer, but this height is used as a pixel count
            // directly.
            view.setMinimumHeight((int) thisItem.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(listener.getBaseListener().getContext().getResources().getString(R.string.txt_target_not_exist_1, listener.getBaseListener().getContext().getResources().getString(R.string.txt_meetup)));
            tvSubTitle.setText(listener.getBaseListener().getContext().getResources().getString(R.string.txt_target_not_exist_2, listener.getBaseListener().getContext().getResources().getString(R.string.txt_meetup), listener.getBaseListener().getContext().getResources().getString(R.string.txt_meetup)));
            // Exceptions thrown by onLeaveThis are ignored.
            btnConfirm.setOnClickListener(v -> {
                try {
                    listener.onLeaveThis();
                } catch (Exception e) {
                }
            });


        }
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {
        View view;
        OptionAdapter adapter;
        RecyclerView rvList;
        /**
         * Read by the layout manager below to allow or block vertical scrolling of the inner list.
         */
        Boolean canScroll = true;
        int mPosition;
        int vHeight = 0;

        OptionViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom())
            );

            // A new adapter is created on every bind, so the inner list never reuses one from a
            // previous item.
            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setMeetupOptionListener(listener.getMeetupOptionListener());

            LinearLayoutManager manager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            manager.setAutoMeasureEnabled(true);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) asks about scrolling down. false means the list is at
                    // its end, which sets isLast.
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
            rvList.setLayoutManager(manager);
            rvList.setAdapter(adapter);

            // The height is computed only on the first bind of this holder, as box height minus
            // used height. Later binds reuse it even if those values change.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());

            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
            onUpdate();
            // Set last, after the first refresh, so outside callers reach the most recently bound
            // option holder.
            optionUpdateListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void onUpdate() {
            adapter.onMeetupOption();
        }


        @Override
        public int getLastPosition() {
            // Returns -1 (NO_POSITION) when no item is completely visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }


        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        boolean isLast = false;


    }

    public class PhotoCoverRvViewHolder extends RecyclerView.ViewHolder implements
            MutiImageAdapter.AdapterListener,
            UpdateInterface {
        MutiImageAdapter adapter;
        View view;
        RecyclerView rvList;
        Boolean canScroll = true;
        int mPosition;

        PhotoCoverRvViewHolder(View itemView) {
            super(itemView);

            view = itemView;

            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom())
            );

            adapter = new MutiImageAdapter(listener.getContext(), getMaxPhotoSize());
            adapter.setListener(this);

            CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager(getSpanCount(), LinearLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            // Auto-measure is off here, unlike the option list. The holder height comes from
            // vHeight set below.
            manager.setAutoMeasureEnabled(false);
            manager.setSpanCount(getSpanCount());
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
            rvList.setLayoutManager(manager);

            // The decoration is added only once per holder. Adding it on every bind would stack
            // spacing of 10 dp per pass.
            if (itemDecoration == null) {
                itemDecoration = new ItemDecoration(getSpanCount(), pixelTransfer.getPixel(10), false);
                rvList.addItemDecoration(itemDecoration);
            }
            rvList.setAdapter(adapter);

            adapter.showList(listener.onGetPhotoList());

            if (vHeight == 0) {
                // Like the option holder, this is computed once. It also reserves a further 90 dp
                // converted to pixels.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));

            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            // Lets outside code trigger onUpdate on the most recently bound photo holder.
            photoRvListener = this;
        }


        @Override
        public int getLastPosition() {
            // One position comes back per span. With one span this is the single entry, and it is
            // -1 when nothing is completely visible.
            int[] last = ((CustomStaggeredGridLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
            return last[last.length - 1];
        }

        int vHeight = 0;

        /**
         * Passed to MutiImageAdapter when the adapter is created on each bind.
         */
        public int getMaxPhotoSize() {
            return 1;
        }

        public int getSpanCount() {
            return 1;
        }

        @Override
        public void uploadImage() {
            if (listener != null) {
                listener.callUploadPhotoDialog();
            }
        }

        @Override
        public void removeIamge(String s) {

            if (listener != null) {
                listener.confirmRemovePhotoDialog(s);
            }
        }

        /**
         * Reloads the photo list, then forwards the update to the photo button listener if one is
         * registered.
         */
        @Override
        public void onUpdate() {
            adapter.showList(listener.onGetPhotoList());

            if (photoBtnListener != null) {
                photoBtnListener.onUpdate();
            }
        }

        boolean isLast = false;

        ItemDecoration itemDecoration = null;


        @Override
        public BaseInterface getBaseInterface() {
            return listener.getBaseListener();
        }
    }

    public class OptionTopViewHolder extends TopViewHolder {
        TextView tvTitle;

        OptionTopViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_option));
        }

        /**
         * zap runs before optionBackToDetail. Any exception from either one is ignored.
         */
        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.optionBackToDetail();
                }
            } catch (Exception e) {
            }
        }
    }

    public class MeetupDetailViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        GalleryAdapter galleryAdapter;
        Boolean galleryScroll = true;
        ViewMeetupInfoBinding binding;
        HashMap<String, CirclePhoto> viewMap = new HashMap<>();
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        MeetupDetailViewHolder(ViewMeetupInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        long stampCache;

        void bindView(int position) {
            // Records the time of this bind in milliseconds.
            stampCache = new Date().getTime();
            mPosition = position;
            initTop();
            initHighlight();
            LogHandler.LogE("MeetupDetail", "initTop");
            initGallery();
            LogHandler.LogE("MeetupDetail", "initGallery");

            // A meetup with Disable fullness gets a bracketed closing prefix before its title.
            if (listener.getFulled() == MeetupFulled.Disable) {
                binding.tvTitle.setText("[" + binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "]" + " " + listener.getMeetupTitle());
            } else {
                binding.tvTitle.setText(listener.getMeetupTitle());
            }
            initMeetupDescription(listener.getMeetupDescription());

            LogHandler.LogE("MeetupDetail", "getMeetupTitle & Description");
            initSocielAmount();
            LogHandler.LogE("MeetupDetail", "initSocielAmount");


            // When the city list is empty, tvPublish is left untouched.
            if (!listener.getAllMeetupPostCitys().isEmpty()) {
                binding.vInfoPlace.tvPublish.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_all_publish, listener.getAllMeetupPostCitys()));
            }

            initSingup();
            LogHandler.LogE("MeetupDetail", "initSingup");
            initInfoPlace();
            initReview();
            LogHandler.LogE("MeetupDetail", "vInfoPlace");
            initStories();
            LogHandler.LogE("MeetupDetail", "vMeetupStories");
            initOtherMeetups();
            LogHandler.LogE("MeetupDetail", "tvMeetupOthers");
            initBannerAd();
            LogHandler.LogE("MeetupDetail", "initBannerAd");
            initCommentControl();
            LogHandler.LogE("MeetupDetail", "vCommentControl");
            initComment();
            LogHandler.LogE("MeetupDetail", "vComment");
            initBottom();
            LogHandler.LogE("MeetupDetail", "initBottom");
            // Fit the view to the screen height minus system bars and cutouts
            ViewCompat.setOnApplyWindowInsetsListener(binding.currentView, (v, windowInsets) -> {

                // Height is the screen height minus the top and bottom bars or cutout, minus 10 dp
                // more. For example, 2400 px minus 80 minus 48 minus 30 (10 dp at density 3) gives
                // 2242 px. Returning CONSUMED stops the insets from reaching child views.
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = metrics.heightPixels - (insets.top + insets.bottom + PixelTransfer.getInstance(v.getContext()).getPixel(10));
                v.setLayoutParams(layoutParams);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        private void initInfoPlace() {

            binding.vInfoPlace.tvDate.setText(listener.getMeetupDate());
            binding.vInfoPlace.tvApplyLimit.setText(listener.getMeetupApplyLimit());
            binding.vInfoPlace.tvAddToCalendar.setOnClickListener(v -> {
                listener.onAddCalendar();
            });
            binding.vInfoPlace.tvPlaceName.setText(listener.getStoreName());
            // The address link is shown to the host, joined guests, or when the address isn't hidden
            boolean showStoreItem = false;
            if (listener.getGuestStatus() == GuestStatus.Host) {
                showStoreItem = true;
            }
            if (listener.getGuestStatus() == GuestStatus.Joined) {
                showStoreItem = true;
            }
            if (!listener.isAddressHidden()) {
                showStoreItem = true;
            }
            // The underlined address and map clicks show up only when the address may be shown.
            // The else branch clears the listeners so a recycled holder doesn't keep an earlier
            // binding's clicks.
            if (showStoreItem) {
                binding.vInfoPlace.tvPlaceAddress.setText(StringFormatHandler.setUnderLineStyle(listener.getStoreAddress()));
                binding.vInfoPlace.tvPlaceName.setOnClickListener(onClickflater -> {
                    listener.onGoogleMap();
                });
                binding.vInfoPlace.tvPlaceAddress.setOnClickListener(onClickflater -> {
                    listener.onGoogleMap();
                });
            } else {
                binding.vInfoPlace.tvPlaceAddress.setText(listener.getStoreAddress());
                binding.vInfoPlace.tvPlaceName.setOnClickListener(null);
                binding.vInfoPlace.tvPlaceAddress.setOnClickListener(null);
            }
            // An empty phone hides both the icon and the number.
            if (listener.getStorePhone().isEmpty()) {
                binding.vInfoPlace.tvTel.setVisibility(View.GONE);
                binding.vInfoPlace.ivTel.setVisibility(View.GONE);
            } else {
                binding.vInfoPlace.tvTel.setText(listener.getStorePhone());
                binding.vInfoPlace.tvTel.setOnClickListener(onClickflater -> {
                    listener.onCallPhone();
                });
            }
        }

        private void initCommentControl() {
            binding.vCommentControl.btnLike.setOnClickListener(onClickflater -> {
                listener.onLike();
            });

            binding.vCommentControl.btnComment.setOnClickListener(onClickflater -> {
                listener.showAllComment();
            });

            binding.vCommentControl.btnShare.setOnClickListener(onClickflater -> {
                listener.onShare();
            });

        }

        private void initComment() {
            binding.tvMoreComment.setOnClickListener(v -> {
                listener.showAllComment();
            });

            // With no comments, all three rows are hidden and the link becomes an invitation to
            // add the first one. The early return keeps the code below from calling get(0) on an
            // empty list.
            if (listener.getComments().isEmpty()) {
                binding.tvMoreComment.setText(binding.getRoot().getContext().getString(R.string.txt_add_first_comment));
                binding.vComment1.getRoot().setVisibility(View.GONE);
                binding.vComment2.getRoot().setVisibility(View.GONE);
                binding.vComment3.getRoot().setVisibility(View.GONE);
                return;
            }
            // The link text uses the total comment amount, not the size of the shown list.
            binding.tvMoreComment.setText(binding.getRoot().getContext().getString(R.string.txt_more_comment, listener.getCommentAmount()));
            // Slot N shows comment N-1. A list of 3 or more fills all three rows and ignores the
            // rest. A list of 2 fills rows 1 and 2. A list of 1 fills only row 1, because row 1 is
            // filled after the switch in every case.
            switch (listener.getComments().size()) {
                case 1:
                    break;
                case 2:
                    initComment(binding.vComment2, listener.getComments().get(1));
                    break;
                default:
                    initComment(binding.vComment3, listener.getComments().get(2));
                    initComment(binding.vComment2, listener.getComments().get(1));
            }
            initComment(binding.vComment1, listener.getComments().get(0));

        }


        /**
         * Turns a MeetupV6 into a list row. Failures in the optional highlight and gender steps
         * are swallowed, so those fields keep their defaults and the row is still returned.
         */
        protected ListMeetup decodeMeetup(MeetupV6 meetup) {
            long startStmp = meetup.getStartOn().getTime();
            // getRawOffset excludes daylight saving. For a zone at UTC+8, 28,800,000 ms is added
            // before formatting, whatever the season.
            long startWithBias = startStmp + TimeZone.getDefault().getRawOffset();
            // A payer value of exactly 2 becomes true in this flag. Any other payer value becomes
            // false.
            ListMeetup.Meetup meetupItem = new ListMeetup.Meetup(meetup.getHost().getMemberID(), meetup.getMeetupID(), meetup.getPayer() == 2, meetup.getReward(), meetup.getHost().getIdentity().getVip(), StringFormatHandler.StringToMemberDisplayStatus(meetup.getHost().getDisplayIdentity()), meetup.getCover(), meetup.getHost().getAvatar(), meetup.getHost().getNickname(), meetup.getHost().getPopularity(), meetup.getTitle(), DateHandler.timeToString(startWithBias, binding.getRoot().getContext().getResources().getString(R.string.txt_date_format)), meetup.getPlace().getCity(), meetup.getPlace().getName(), meetup.getPromotionAmount(), meetup.getCommentAmount(), meetup.isHot(), meetup.isCutoff());
            try {
                // The highlight is only set for a non-null, non-empty id. Otherwise the item keeps
                // whatever default it has.
                if (meetup.getHighlightID() != null && !meetup.getHighlightID().equals(""))
                    meetupItem.setHighlightId(meetup.getHighlightID());
            } catch (Exception e1) {
            }
            try {

                // Gender 0 maps to Female, and every other value maps to Male. If reading the
                // host's gender throws, the gender type stays unset.
                meetupItem.setGenderType((meetup.getHost().getGender() == 0) ? GenderType.Female : GenderType.Male);
            } catch (Exception e) {
            }

            ListMeetup listMeetup = new ListMeetup(meetupItem);
            return listMeetup;
        }

        public void initOtherMeetups() {
            binding.tvMeetupOthers.setVisibility(View.GONE);
            binding.vMeetupOthers.vBox.setVisibility(View.GONE);

            // Two meetups are needed, one for each side. With fewer, both views stay hidden from
            // the lines above.
            if (listener.getRandomOtherMeetups().isEmpty() || 2 > listener.getRandomOtherMeetups().size()) {
                return;
            }
            // The views are made visible only after both sides bind without throwing. An exception
            // leaves them hidden.
            try {
                onBindLeft(decodeMeetup(listener.getRandomOtherMeetups().get(0)).getMeetup());
                onBindRight(decodeMeetup(listener.getRandomOtherMeetups().get(1)).getMeetup());
                binding.tvMeetupOthers.setVisibility(View.VISIBLE);
                binding.vMeetupOthers.vBox.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
    }
}
