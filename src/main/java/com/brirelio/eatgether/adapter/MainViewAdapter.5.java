package com.brirelio.eatgether.adapter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.LoopingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.Redeem;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customView.IntoBgView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page3Binding;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Renders a list of ThisItem entries, one holder class per item type. Every holder applies the
 * item's padding on bind.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    AdapterListener listener;
    ArrayList<ThisItem> itemList;

    PixelTransfer pixelTransfer;

    /**
     * A single row model for all types. The meaning of the cache fields depends on the holder that
     * reads them, and the padding defaults to 0 on every side.
     */
    public class ThisItem {

        int itemType;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;
        boolean isAnimete = false;
        int intCache, intCache_2;
        PageChangeInterface PageChangeInterface = null;
        SpannableStringBuilder spannableStringBuilder = null;
        String textCache = "";
        String textCache_2 = "";
        String textCache_3 = "";
        String textCache_4 = "";
        String textCache_5 = "";
        boolean booleanCache = false, booleanCache_2 = false;
        long timeStamp = 0;
        Bitmap bitmap = null;
        Redeem redeem = null;

        /**
         * This initializer runs whenever a ThisItem is constructed, so the adapter's listener must
         * already be set; with a null listener, creating any item throws.
         */
        int colorBg = listener.getContext().getResources().getColor(R.color.ci_color_white);

        public ThisItem(int itemType) {
            setItemType(itemType);
        }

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

        public PageChangeInterface getPageChangeInterface() {
            return PageChangeInterface;
        }

        public void setPageChangeInterface(PageChangeInterface pageChangeInterface) {
            PageChangeInterface = pageChangeInterface;
        }

        public Redeem getRedeem() {
            return redeem;
        }

        public void setRedeem(Redeem redeem) {
            this.redeem = redeem;
        }
    }


    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;

        SubTitleViewHolder(View view) {
            super(view);

            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {

            ThisItem mItem = itemList.get(position);
            // Item padding values go through pixelTransfer before the int cast, and the cast drops
            // the fraction (12.7 becomes 12).
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );


            // Text failures are swallowed on their own, so the background color below is still
            // applied.
            try {
                if (mItem.getSpannableStringBuilder() != null) {
                    tvTitle.setText(mItem.getSpannableStringBuilder());
                } else {
                    tvTitle.setText(mItem.getTextCache());
                }

            } catch (Exception ex) {

            }

            try {
                // In its own try, so a failure here cannot undo the text set above.
                view.setBackgroundColor(mItem.getColorBg());
            } catch (Exception ex) {
            }
        }

        /**
         * Does not persist: the center subclass overrides this on every bind.
         */
        public void setTextGravity(int gravity) {
            tvTitle.setGravity(gravity);
        }
    }

    public class SubTitleCenterViewHolder extends SubTitleViewHolder {

        SubTitleCenterViewHolder(View view) {
            super(view);

        }

        @Override
        void bindView(final int position) {
            super.bindView(position);
            // Applied after the base bind, so this holder is always centered whatever gravity was
            // set earlier.
            tvTitle.setGravity(Gravity.CENTER);

        }
    }

    public class SystemResponseTopReturnViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivBtn;

        SystemResponseTopReturnViewHolder(View view) {
            super(view);

            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);

        }

        void bindView(final int position) {

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );


            // A new listener replaces the previous one on each bind. The listener is checked for
            // null at click time, not at bind time.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            listener.onNotice();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    public class SystemResponseAlertViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle, tvTarget;
        int mPosition;

        SystemResponseAlertViewHolder(View view) {
            super(view);

            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTarget = view.findViewById(R.id.tvTarget);

        }

        void bindView(final int position) {
            mPosition = position;

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            // For this type, textCache holds the title and textCache_2 the target.
            tvTitle.setText(mItem.getTextCache());
            tvTarget.setText(mItem.getTextCache_2());

        }
    }

    public class SystemResponseFeedbackViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvReportNumber, tvReportType, tvReportDescription;
        int mPosition;

        SystemResponseFeedbackViewHolder(View view) {
            super(view);
            this.view = view;
            tvReportNumber = view.findViewById(R.id.tvReportNumber);
            tvReportType = view.findViewById(R.id.tvReportType);
            tvReportDescription = view.findViewById(R.id.tvReportDescription);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );
            // For this type, textCache, textCache_2 and textCache_3 hold the number, type and
            // description.
            tvReportNumber.setText(mItem.getTextCache());
            tvReportType.setText(mItem.getTextCache_2());
            tvReportDescription.setText(mItem.getTextCache_3());
        }
    }

    public class SystemResponseViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView btnNext;
        /**
         * Stored per holder and not per item, so it stays fixed once set, even after the holder is
         * rebound to another position.
         */
        int vHeight = 0;
        int mPosition;

        SystemResponseViewHolder(View view) {
            super(view);

            this.view = view;
            btnNext = view.findViewById(R.id.btnNext);

        }

        void bindView(final int position) {

            mPosition = position;

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                            if (listener != null) {
                                listener.onNotice();
                            }
                    } catch (Exception ex) {
                    }
                }
            });
            // Reset on every bind so a recycled holder always starts with the confirm label and an
            // enabled button.
            btnNext.setText(R.string.txt_confirm);
            btnNext.setEnabled(true);

            // fill the height left over in the box
            if (vHeight == 0) {
                // Computed only on this holder's first bind and kept afterwards, so later changes
                // to the box or used height are not picked up. Example: box 1800, used 1200 gives
                // a height of 600.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

        }
    }

    public class SystemDescriptionViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;
        int vHeight = 0;
        int mPosition;

        SystemDescriptionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
        }


        public void bindView(final int position) {

            mPosition = position;

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            String sText = mItem.getTextCache();
            // Relies on textCache never being null; it starts as "" and only a setter could change
            // that.
            if (!sText.equals("")) {
                tvTitle.setText(StringFormatHandler.onContentMarkDown(sText));
                tvTitle.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));

                // The link runs from the scheme up to the first whitespace character.
                Pattern pattern = Pattern.compile("eatgether://\\S*");

                // Linkify.addLinks with a mask first removes existing URLSpans, so web URLs must
                // be linked before the custom pattern; the reverse order would wipe the eatgether
                // links.
                Linkify.addLinks(tvTitle, Linkify.WEB_URLS);
                Linkify.addLinks(tvTitle, pattern, "eatgether");
            } else {
                tvTitle.setText("");
            }

            // A text appearance can reset the color, so the gray has to be applied after it to
            // stay in effect.
            tvTitle.setTextAppearance(R.style.CustomText_14sp);
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));

            if (vHeight == 0) {
                // Same once-per-holder caching as the response holder, with
                // pixelTransfer.getPixel(130) also taken off. Example: box 1800, used 1200 and
                // getPixel(130) = 390 give 210.
                vHeight = (int) (listener.getBoxHeight() -
                        (listener.getUsingHeight() + pixelTransfer.getPixel(130)));
            }


            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    public class StartUseViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView btnNext;
        int vHeight = 0;
        int mPosition;

        StartUseViewHolder(View view) {
            super(view);

            this.view = view;
            btnNext = view.findViewById(R.id.btnNext);

        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The click only acts while the button is enabled. The analytics event is
                        // logged before the landing is shown.
                        if (listener != null && btnNext.isEnabled()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("階段", "略過（L2）");
                            listener.getBaseInterface().gaEvent("註冊", bundle);

                            showStartNowLanding();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
            // Text, enabled state, background and color are set on every bind, so a recycled
            // holder never keeps another state.
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_register_39));
            btnNext.setEnabled(true);
            btnNext.setBackground(listener.getContext().getResources().getDrawable(R.drawable.capsule_button_light_yellow_25dp));
            btnNext.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_orange));

        }
    }


    public class SplashViewHolder extends RecyclerView.ViewHolder {
        public ExoPlayer simpleExoPlayer;
        View view;
        PlayerView videoView;
        IntoBgView viewRoot;
        TextView tvCopyright;
        int mPosition;

        SplashViewHolder(View view) {
            super(view);

            this.view = view;
            videoView = view.findViewById(R.id.videoView);
            viewRoot = view.findViewById(R.id.viewRoot);
            tvCopyright = view.findViewById(R.id.tvCopyright);
        }

        /**
         * Stops, then releases. If bindView never built a player the field is null, and the
         * resulting exception is caught and logged.
         */
        public void onStopExoPlayer() {
            try {
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
            } catch (Exception e) {
                LogHandler.LogE("onStopExoPlayer", e);
            }
        }


        void bindView(final int position) {
            mPosition = position;

            try {

                // The controller is hidden and disabled so taps on the splash never bring up
                // playback controls.
                videoView.hideController();
                videoView.setUseController(false);

                // Each bind builds a fresh player. The field keeps the latest one, and that is the
                // player onStopExoPlayer acts on.
                simpleExoPlayer = new ExoPlayer.Builder(itemView.getContext()).build();

                String userAgent = Util.getUserAgent(view.getContext(), "Eatgether");
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(view.getContext(), userAgent);

                Uri videoUri = Uri.parse("file:///android_asset/op_video.webm");
                ProgressiveMediaSource mediaSourceFactory = new ProgressiveMediaSource
                        .Factory(defaultDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoUri));

                // Wraps the source so the splash video repeats without end.
                LoopingMediaSource mediaSource = new LoopingMediaSource(mediaSourceFactory);

                // The player is prepared before playWhenReady is set, so playback starts by itself
                // once the asset is ready.
                simpleExoPlayer.prepare(mediaSource);
                simpleExoPlayer.setPlayWhenReady(true);

                videoView.setPlayer(simpleExoPlayer);

            } catch (Exception ex) {
            }

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            // The year comes from the current time each time the holder is bound, formatted as
            // "yyyy".
            tvCopyright.setText(listener.getContext().getString(R.string.txt_copy_right,
                    DateHandler.timeToString(Long.valueOf(new Date().getTime()), "yyyy")));
            try {
                viewRoot.runAnime();
            } catch (Exception ex) {

            }

        }
    }

    public class SmsVerifyNextViewHolder extends SmsVerifyByn {

        SmsVerifyNextViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }


        @Override
        void bindView(int position) {
            super.bindView(position);
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The button is hidden before the enabled check, so it disappears even
                        // when the listener is null or the button is disabled. Hiding it does not
                        // change isEnabled.
                        binding.btnNext.setVisibility(View.GONE);
                        if (listener != null && binding.btnNext.isEnabled()) {
                            listener.onSendVerify();
                            checkEnableStatus();
                        }
                    } catch (Exception ex) {
                    }
                }
            });

        }


    }

    public class SmsVerifyNextToAppViewHolder extends SmsVerifyByn {

        SmsVerifyNextToAppViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }


        @Override
        void bindView(int position) {
            super.bindView(position);
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Same order as the SMS next holder: hide first, then call the listener
                        // only if it exists and the button is enabled.
                        binding.btnNext.setVisibility(View.GONE);
                        if (listener != null && binding.btnNext.isEnabled()) {
                            listener.onSendVerifyToLoginApp();
                            checkEnableStatus();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }


}
