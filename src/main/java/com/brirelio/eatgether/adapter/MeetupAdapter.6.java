package com.brirelio.eatgether.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.customView.PromotionAnimeCoverView;
import com.brirelio.eatgether.databinding.ItemCommonTopReturnImageBtnBinding;
import com.brirelio.eatgether.databinding.ViewMeetupInfoPreviewBinding;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Binds the meetup preview, promotion and navigation rows from itemList. listener, metrics and
 * pixelTransfer are dereferenced during binding without null checks, so they must be set before
 * the first bind.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    /**
     * A top bar row whose back and next buttons call the subclass hooks. The position argument is
     * not used.
     */
    public abstract class ImageTopReturnViewHolder extends RecyclerView.ViewHolder {
        private ItemCommonTopReturnImageBtnBinding binding;

        ImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            binding.vBack.setOnClickListener(v -> {
                onBack();
            });
            binding.vNext.setOnClickListener(v -> {
                onNext();
            });
        }

        abstract void onBack();

        abstract void onNext();
    }

    public abstract class ClickableHintViewHolder extends HintViewHolder {
        TextView tvClickText;

        ClickableHintViewHolder(View v) {
            super(v);
            tvClickText = v.findViewById(R.id.tvClickText);
        }

        /**
         * The superclass binds first, then the click text and its handler are set from the
         * subclass hooks.
         */
        void bindView(int position) {
            super.bindView(position);
            tvClickText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTextClick();
                }
            });
            tvClickText.setText(getClickText());
        }

        abstract String getClickText();

        abstract void onTextClick();


    }

    public class PromotionHintViewHolder extends ClickableHintViewHolder {

        PromotionHintViewHolder(View v) {
            super(v);
        }

        void bindView(int position) {
            super.bindView(position);
            // Only the EnoughTime and ComingSoon steps keep the clickable text. Every other step
            // hides it after the superclass has bound it.
            switch (listener.getMeetupStep()) {
                case EnoughTime:
                case ComingSoon:
                    break;
                default:
                    tvClickText.setVisibility(View.GONE);
                    break;
            }
        }

        String getHintText() {
            return listener.getContext().getResources().getString(R.string.txt_top_promotion_record_hint);
        }

        int getHintIconRes() {
            return R.drawable.icon_top_promotion_hint_small;
        }

        String getClickText() {
            return listener.getContext().getResources().getString(R.string.txt_post_now);
        }

        void onTextClick() {
            try {
                // listener is checked here because this runs from a click after binding.
                if (listener != null) {
                    listener.showPromotionPlanePruchase();
                }
            } catch (Exception e) {

            }
        }


    }

    public class PromotionAdViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        PromotionAnimeCoverView promotionAnimeCoverView;
        ImageView ivCircle, ivHand;
        TextView tvHintTag;
        Button btnConfirm;
        int vHeight;
        AnimatorSet circleAnimator;
        AnimatorSet handAnimator;
        AnimatorSet hintTagAnimator;

        PromotionAdViewHolder(View vItem) {
            super(vItem);
            view = vItem;
            ivCircle = vItem.findViewById(R.id.ivCircle);
            ivHand = vItem.findViewById(R.id.ivHand);
            tvHintTag = vItem.findViewById(R.id.tvHintTag);
            btnConfirm = vItem.findViewById(R.id.btnConfirm);
            promotionAnimeCoverView = vItem.findViewById(R.id.promotionAnimeCoverView);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            // The height is read from the listener only on the first bind of this holder. Later
            // binds reuse the cached value even if the box height has changed.
            if (vHeight == 0)
                vHeight = (int) listener.getBoxHeight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);


            // Start values are set before the delayed start so that for the first 500 ms the views
            // sit in their pre-animation state: circle at zero scale, hand offset, tag rotated.
            ivCircle.setScaleX(0f);
            ivCircle.setScaleY(0f);
            circleAnimator = new AnimatorSet();
            circleAnimator.playTogether(
                    ObjectAnimator.ofFloat(ivCircle, "scaleX", 0f, 1f).setDuration(500),
                    ObjectAnimator.ofFloat(ivCircle, "scaleY", 0f, 1f).setDuration(500)
            );
            circleAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
            handAnimator = new AnimatorSet();
            handAnimator.playTogether(
                    ObjectAnimator.ofFloat(ivHand, "translationY", new float[]{pixelTransfer.getPixel(215f), 0f}),
                    ObjectAnimator.ofFloat(ivHand, "translationX", new float[]{pixelTransfer.getPixel(120f), 0f})
            );
            handAnimator.setDuration(400);
            handAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
            ivHand.setX(pixelTransfer.getPixel(120f));
            ivHand.setY(pixelTransfer.getPixel(215f));
            hintTagAnimator = new AnimatorSet();
            hintTagAnimator.play(ObjectAnimator.ofFloat(tvHintTag, "rotationX", new float[]{630f, 0f}));
            hintTagAnimator.setDuration(400);
            // 630 degrees is one and three quarter turns, so the tag spins almost twice before
            // landing flat.
            tvHintTag.setRotationX(630f);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Both after() calls attach to hintTagAnimator, so the circle and hand
                        // start together and the tag flips only after both end. With the 500 ms
                        // post delay, circle (500 ms) and hand (400 ms) run from 500 to 1000 ms,
                        // and the tag from 1000 to 1400 ms.
                        animatorSet.play(hintTagAnimator)
                                .after(handAnimator)
                                .after(circleAnimator);
                        animatorSet.start();
                    } catch (Exception e) {

                    }
                }
            }, 500);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showPromotionPlanePruchase();
                }
            });
        }
    }

    public class PreviewMeetupTopViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        ImageView ivBtn;
        TextView tvTitle;

        PreviewMeetupTopViewHolder(View vItem) {
            super(vItem);
            view = vItem;
            ivBtn = vItem.findViewById(R.id.ivBtn);
            tvTitle = vItem.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            // Padding values come from the item and are converted through pixelTransfer before
            // use.
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft())
                    , (int) pixelTransfer.getPixel(thisItem.getpTop())
                    , (int) pixelTransfer.getPixel(thisItem.getpRight())
                    , (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.zap();
                    listener.createMeetupEditPage();
                }
            });

            tvTitle.setText(R.string.txt_meetup_create_preview);
        }
    }

    public class PreviewMeetupDetailViewHolder extends RecyclerView.ViewHolder {
        GalleryAdapter galleryAdapter;
        int mPosition;
        long stampCache;
        Boolean galleryScroll = true;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        ViewMeetupInfoPreviewBinding binding;

        PreviewMeetupDetailViewHolder(ViewMeetupInfoPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            // stampCache records the time of the latest bind in milliseconds.
            stampCache = new Date().getTime();
            mPosition = position;
            initTop();
            LogHandler.LogE("PreviewMeetupDetail", "initTop");
            initGallery();
            LogHandler.LogE("PreviewMeetupDetail", "initGallery");
            binding.tvTitle.setText(listener.getMeetupTitle());
            initSocielAmount();
            LogHandler.LogE("PreviewMeetupDetail", "initSocielAmount");
            initMeetupDescription(listener.getMeetupDescription());
            // The publish line is set only when there is at least one city. Otherwise the layout's
            // default text stays.
            if (!listener.getAllMeetupPostCitys().isEmpty()) {
                binding.vInfoPlace.tvPublish.setText(binding.getRoot().getContext().getResources().getString(
                        R.string.txt_meetup_all_publish, listener.getAllMeetupPostCitys()));
            }

            binding.vInfoPlace.tvCheckOut.setVisibility(View.GONE);
            binding.vInfoPlace.tvGuestAmount.setText(binding.getRoot().getContext().getResources().getString(
                    R.string.txt_meetup_record_singup_count, listener.getSignCounter()));
            binding.vInfoPlace.tvDate.setText(listener.getMeetupDate());
            binding.vInfoPlace.tvApplyLimit.setText(listener.getMeetupApplyLimit());
            binding.vInfoPlace.tvAddToCalendar.setVisibility(View.GONE);
            binding.vInfoPlace.tvPlaceName.setText(listener.getStoreName());
            binding.vInfoPlace.tvPlaceAddress.setText(StringFormatHandler.setUnderLineStyle(listener.getStoreAddress()));
            // With no phone number, both the number and its icon are hidden.
            if (listener.getStorePhone().isEmpty()) {
                binding.vInfoPlace.tvTel.setVisibility(View.GONE);
                binding.vInfoPlace.ivTel.setVisibility(View.GONE);
            } else {
                binding.vInfoPlace.tvTel.setText(listener.getStorePhone());
            }
            LogHandler.LogE("PreviewMeetupDetail", "vInfoPlace");
            LogHandler.LogE("PreviewMeetupDetail", "initBottom");
            // Fit the preview to the screen height minus system bars and display cutout
            ViewCompat.setOnApplyWindowInsetsListener(binding.currentView, (v, windowInsetsCompat) -> {
                Insets insets = windowInsetsCompat.getInsets(
                        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
                );
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                // The height is the screen height minus the top and bottom insets and a 10-unit
                // margin. For example, 2400 - (100 + 60 + 30) = 2210 when getPixel(10) gives 30.
                lp.height = metrics.heightPixels - (insets.top + insets.bottom
                        + PixelTransfer.getInstance(v.getContext()).getPixel(10));
                v.setLayoutParams(lp);
                // Returning CONSUMED stops these insets from being dispatched to the preview's
                // children.
                return WindowInsetsCompat.CONSUMED;
            });
        }

        public void initTop() {
            binding.vTop.getRoot().setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_white));
            binding.vTop.ivClose.setOnClickListener(view -> {
                listener.createMeetupEditPage();
            });
            binding.vTop.btnConfirm.setOnClickListener(view -> {
                listener.onConfirmMeetupPeview();
            });
            binding.vTop.tvTitle.setText(R.string.txt_meetup_create_preview);
        }

        public void initMeetupDescription(String destiption) {
            // destiption must not be null, because equals is called on it. An empty description
            // gets four minimum lines so the block keeps its space in the preview.
            if (!destiption.equals("")) {
                binding.tvDescription.setText(StringFormatHandler.onContentMarkDown(destiption));
                binding.tvDescription.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                Pattern pattern = Pattern.compile("eatgether://\\S*");
                Linkify.addLinks(binding.tvDescription, Linkify.WEB_URLS);
                Linkify.addLinks(binding.tvDescription, pattern, "eatgether");
                binding.tvDescription.setMinLines(1);
            } else {
                binding.tvDescription.setText("");
                binding.tvDescription.setMinLines(4);
            }
        }

        public void initSocielAmount() {
            // The preview has no likes yet, so the count is fixed at zero. The gift count, guest
            // limit and budget come from the listener.
            binding.vMeetupInfoAmount.tvLikeAmount.setText("0");
            binding.vMeetupInfoAmount.tvGiftAmount.setText("" + listener.getGiftPoint());
            binding.vMeetupInfoAmount.tvGuestLimit.setText(listener.getGuest() + "");
            binding.vMeetupInfoAmount.tvBudget.setText("$" + listener.getBudget());
            binding.vMeetupInfoAmount.tvPaymentType.setText("預算");
        }

        public void initGallery() {
            galleryAdapter = new GalleryAdapter(binding.getRoot().getContext());
            galleryAdapter.setListener(new GalleryAdapter.AdapterListener() {
                @Override
                public int getLastPosition() {
                    // These casts require vGallery to use a CustomLinearLayoutManager. Any other
                    // layout manager throws ClassCastException.
                    return ((CustomLinearLayoutManager) binding.vGallery.getLayoutManager()).findLastVisibleItemPosition();
                }

                @Override
                public int getFirstPosition() {
                    return ((CustomLinearLayoutManager) binding.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                }

                @Override
                public void setCanScroll(boolean canScroll) {
                    galleryScroll = canScroll;
                }
            });
            binding.vGallery.setPageSwitchListener(new PageSwitchRecycleView.PageSwitchListener() {
                @Override
                public void onSwitch() {
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no page is fully visible mid-swipe.
                    binding.pagePoint.setCurrentPoint(
                            ((CustomLinearLayoutManager) binding.vGallery.getLayoutManager())
                                    .findFirstCompletelyVisibleItemPosition()
                    );
                }

                @Override
                public void onLock() {
                    // The gallery's lock and unlock events are passed on to the listener's
                    // setCanScroll.
                    listener.setCanScroll(false);
                }

                @Override
                public void onUnLock() {
                    listener.setCanScroll(true);
                }
            });
            binding.vGallery.setAdapter(galleryAdapter);
            compositeDisposable.add(
                    Single.just(listener.getRoomKey()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .doOnError(throwable -> {
                                LogHandler.LogE("meetupPreview", throwable);
                            })
                            .doOnDispose(() -> {
                            })
                            .concatMap(s -> {
                                // This is a blocking Room query, so it must stay behind
                                // subscribeOn(Schedulers.io()) and off the main thread.
                                return Single.just(PublicDatabase.getInstance(binding.getRoot().getContext()).getEntityImageCache().awaitImageUrls(s));
                            })
                            .concatMap(entityImageCaches -> {
                                if (entityImageCaches.isEmpty()) {
                                    // clear() disposes every subscription in the container,
                                    // including this chain and any left from earlier binds, when
                                    // the room has no cached images.
                                    compositeDisposable.clear();
                                }

                                // Deleted entries are dropped after the empty check, so the list
                                // can still end up empty here. Then readyList is empty and the
                                // page points get size 0.
                                entityImageCaches.removeIf(entityImageCache -> entityImageCache.isDelete());

                                ArrayList<String> readyList = new ArrayList<>();

                                // VIP users see every image, others only the first one
                                if (PrefConstant.isVip(binding.getRoot().getContext())) {
                                    for (EntityImageCache cache : entityImageCaches) {
                                        readyList.add(cache.getUuid());
                                    }
                                } else if (!entityImageCaches.isEmpty()) {
                                    readyList.add(entityImageCaches.get(0).getUuid());
                                }

                                return Single.just(readyList);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                binding.pagePoint.setPointSize(s.size());
                                binding.pagePoint.setCurrentPoint(0);
                                galleryAdapter.onInit(s);
                            })
            );
        }

    }

    public class PreviewConfirmViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        Button btnView;

        PreviewConfirmViewHolder(View vItem) {
            super(vItem);
            view = vItem;
            btnView = vItem.findViewById(R.id.btnView);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft())
                    , (int) pixelTransfer.getPixel(thisItem.getpTop())
                    , (int) pixelTransfer.getPixel(thisItem.getpRight())
                    , (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            btnView.setText(R.string.txt_confirm);
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.zap();
                    listener.onConfirmMeetupPeview();
                }
            });
        }
    }

    public class PickImageTopReturnViewHolder extends ImageTopReturnViewHolder {

        public PickImageTopReturnViewHolder(ItemCommonTopReturnImageBtnBinding binding) {
            super(binding);
        }

        @Override
        void onBack() {
            try {
                // The back action does nothing when no listener is set.
                if (listener != null) {
                    listener.zap();
                    listener.onLeaveThis();
                }
            } catch (Exception e) {

            }
        }

        @Override
        void onNext() {

        }

    }

}
