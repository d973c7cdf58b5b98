package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.LoopingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.WebViewActivity;
import com.brirelio.eatgether.adapter.Model.IconTwoText;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.RegisterIntoBgView;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.Date;

/**
 * RecyclerView adapter whose holders read padding and height from itemList entries and reach
 * context, heights and navigation through listener, so listener must be set before any bind.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    AdapterListener listener;

    ArrayList<ThisItem> itemList;

    PixelTransfer pixelTransfer;

    /**
     * Points at the most recently bound settings holder, so outside callers can refresh that
     * holder's option list.
     */
    UpdateInterface appSettingUpdateListener = null;

    public class AppStartViewHolder extends RecyclerView.ViewHolder {

        View view;
        ExoPlayer simpleExoPlayer;
        PlayerView videoView;
        RegisterIntoBgView bgView;
        TextView btnStart ;
        TextView tvCopyright_1;
        TextView tvCopyright_2;

        AppStartViewHolder(View v) {
            super(v);
            view = v;
            videoView = view.findViewById(R.id.videoView);
            bgView = view.findViewById(R.id.bgView);
            btnStart = view.findViewById(R.id.btnStart);
            tvCopyright_1 = view.findViewById(R.id.tvCopyright_1);
            tvCopyright_2 = view.findViewById(R.id.tvCopyright_2);
        }


        /**
         * Stops and then releases the player built in the last bindView. If bindView never built
         * one, the call fails and the error is only logged.
         */
        public void onStopExoPlayer() {
            try {
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
            } catch (Exception e) {
                LogHandler.LogE("onStopExoPlayer", e);
            }
        }

        void bindView(int position) {
            try {
                // The controller is hidden and disabled so the background video shows no playback
                // controls.
                videoView.hideController();
                videoView.setUseController(false);
                // A new player is built on every bind. Any failure in this block is swallowed so
                // the rest of the bind still runs.
                simpleExoPlayer = new ExoPlayer.Builder(itemView.getContext()).build();
                String userAgent = Util.getUserAgent(view.getContext(), "Eatgether");
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(view.getContext(), userAgent);
                Uri vUri = Uri.parse("file:///android_asset/op_video.webm");
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(vUri));
                // Wraps the asset source so the bundled video repeats without end.
                final LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);
                // Prepare the player with the source.
                simpleExoPlayer.prepare(loopingSource);
                simpleExoPlayer.setPlayWhenReady(true);
                videoView.setPlayer(simpleExoPlayer);
            } catch (Exception e) {
            }

            ThisItem item = itemList.get(position);
            // Padding values in the item go through pixelTransfer.getPixel before use. The row
            // height set further down does not.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The start button checks listener for null, but the text setup below
                        // calls listener.getContext() unchecked.
                        if (listener != null) {
                            listener.onShowStartSms();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            String text_1 = listener.getContext().getResources().getString(R.string.txt_terms_of_use);
            String text_2 = listener.getContext().getResources().getString(R.string.txt_privacy_policy);

            String txt = listener.getContext().getString(R.string.txt_copy_right_agree, text_1, text_2);
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(txt);
            try {
                // indexOf returns -1 when the localized sentence does not contain a term. setSpan
                // then throws, the catch skips all link styling, and the sentence is still shown
                // as plain text.
                int txt_1_s = txt.indexOf(text_1, 0);
                int txt_2_s = txt.indexOf(text_2, 0);


                // Tapping the terms text opens WebViewActivity with Config.terms under the "url"
                // extra, with no transition animation.
                ssBuilder.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View v) {
                                          try {
                                              Intent intent = new Intent();
                                              intent.setClass(listener.getContext(), WebViewActivity.class);
                                              Bundle bundle = new Bundle();
                                              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                              bundle.putString("url", Config.terms);
                                              intent.putExtras(bundle);
                                              listener.getContext().startActivity(intent);
                                          } catch (Exception e) {
                                          }
                                      }
                                  }
                        , txt_1_s
                        , txt_1_s + text_1.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Same as the terms link, but opens Config.privacy.
                ssBuilder.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View v) {

                                          try {
                                              Intent intent = new Intent();
                                              intent.setClass(listener.getContext(), WebViewActivity.class);
                                              Bundle bundle = new Bundle();
                                              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                              bundle.putString("url", Config.privacy);
                                              intent.putExtras(bundle);
                                              listener.getContext().startActivity(intent);
                                          } catch (Exception e) {
                                          }
                                      }
                                  }
                        , txt_2_s
                        , txt_2_s + text_2.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new UnderlineSpan(),
                        txt_1_s,
                        txt_1_s + text_1.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new UnderlineSpan(),
                        txt_2_s,
                        txt_2_s + text_2.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_white))
                        , txt_1_s
                        , txt_1_s + text_1.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_white))
                        , txt_2_s
                        , txt_2_s + text_2.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the ClickableSpans never receive taps. It is only set
                // when every span above was applied.
                tvCopyright_1.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
            }
            // This is outside the try, so the text is set even if styling failed.
            tvCopyright_1.setText(ssBuilder);
            // The year comes from the device clock when the holder binds, for example "2024" from
            // the "yyyy" pattern.
            tvCopyright_2.setText(listener.getContext().getString(R.string.txt_copy_right, DateHandler.timeToString(new Date().getTime(), "yyyy")));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Uses the item's vHeight as a raw pixel count, truncated to int.
            layoutParams.height = (int) item.getvHeight();
            view.setLayoutParams(layoutParams);

            // Errors here are logged under "bgView" and do not abort the bind.
            try {
                dismissIMM(view);
                bgView.runAnime();
            } catch (Exception e) {
                LogHandler.LogE("bgView", e);
            }
        }
    }

    public class AppSettingTopViewHolder extends ReturnTextTopViewHolder {

        AppSettingTopViewHolder(View v) {
            super(v);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_white);
        }


        @Override
        void onReturnClick() {
            listener.onShowProfileOption();
        }
    }

    /**
     * Hosts the settings option list and registers itself as the outer adapter's update listener.
     */
    public class AppSettingRvViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {

        View view;
        RecyclerView rvList;
        OptionAdapter adapter;
        Boolean canScroll = true;
        int mPosition;
        boolean isLast = false;
        int vHeight = 0;


        AppSettingRvViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(AppSettingRvViewHolder.this);
            adapter.setAppSettingListener(listener.getAppSettingListener());
            // Vertical scrolling of the inner list is gated by canScroll.
            LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            lm.setAutoMeasureEnabled(true);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot scroll further down.
                    // isLast only changes when the scroll state changes, not on every frame.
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
            rvList.setLayoutManager(lm);
            rvList.setAdapter(adapter);

            // The height is computed on the first bind and then kept for this holder. Later
            // changes to box or used height are not picked up. Example: box 1920 minus used 400
            // gives 1520.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);


            // Refreshes the options before publishing this holder, so callers never reach a holder
            // with an unrefreshed list.
            onUpdate();
            appSettingUpdateListener = AppSettingRvViewHolder.this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public int getFirstPosition() {
            // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }


        @Override
        public int getLastPosition() {
            // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public void onUpdate() {
            try {
                // Exceptions are swallowed, so an update sent before the inner adapter exists does
                // nothing.
                adapter.onAppSetting();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows a fixed list of five member feature rows in a nested list sized to the remaining
     * screen space.
     */
    public class CompleteRegisterRvListViewHolder extends RecyclerView.ViewHolder implements PromoteAdapter.AdapterListener {

        View view;
        RecyclerView rvList;
        Boolean canScroll = true;
        PromoteAdapter adapter;
        int mPosition;
        boolean isLast = false;
        int vHeight = 0;

        CompleteRegisterRvListViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new PromoteAdapter(listener.getContext());
            adapter.setListener(CompleteRegisterRvListViewHolder.this);
            LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            lm.setAutoMeasureEnabled(true);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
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
            rvList.setLayoutManager(lm);
            rvList.setAdapter(adapter);
            // The list is rebuilt on every bind. Each entry pairs an icon with a title and a
            // description string.
            ArrayList<IconTwoText> list = new ArrayList<>();
            list.add(new IconTwoText(R.drawable.icon_member_feature_1, R.string.txt_register_38_1, R.string.txt_register_38_2));
            list.add(new IconTwoText(R.drawable.icon_member_feature_2, R.string.txt_register_38_3, R.string.txt_register_38_4));
            list.add(new IconTwoText(R.drawable.icon_member_feature_3, R.string.txt_register_38_5, R.string.txt_register_38_6));
            list.add(new IconTwoText(R.drawable.icon_member_feature_4, R.string.txt_register_38_7, R.string.txt_register_38_8));
            list.add(new IconTwoText(R.drawable.icon_member_feature_5, R.string.txt_register_38_13, R.string.txt_register_38_14));
            adapter.showList(list);

            // Same one-time height as the settings list, less a further getPixel(160). Example:
            // 1920 - 400 - 320 = 1200 if getPixel(160) returns 320.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(160));
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }
    }

    public interface CheckEnableListener {
        void checkEnableStatus();
    }

    public class ChatTopViewHolder extends ReadedTopViewHolder {

        ChatTopViewHolder(View v) {
            super(v);
        }

        /**
         * The parent bind runs first; hiding the three sections afterwards keeps them hidden
         * whatever the parent set.
         */
        @Override
        void bindView(int position) {
            super.bindView(position);
            llMarkReaded.setVisibility(View.GONE);
            llInvite.setVisibility(View.GONE);
            llDonate.setVisibility(View.GONE);
        }

        @Override
        int getTitleTextRes() {
            return R.string.txt_chatroom;
        }


        /**
         * The order is zap first, then the request to clear the chat badge.
         */
        @Override
        void onClcikReaded() {
            listener.zap();
            listener.onRequestCleanChatBadge();
        }

        /**
         * Intentionally empty. The chat room header has no action for this.
         */
        @Override
        void onClickChatRoom() {

        }

        /**
         * Empty because bindView hides the invite section.
         */
        @Override
        void onClickInvite() {

        }

        /**
         * Empty because bindView hides the donate section.
         */
        @Override
        void onClickDonate() {

        }
    }
}
