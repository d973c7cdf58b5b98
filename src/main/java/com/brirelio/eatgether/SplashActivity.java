package com.brirelio.eatgether;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.LoopingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customEnum.ProfileRegisterStatus;
import com.brirelio.eatgether.databinding.FullScreenItemLandingBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.ExitAppUtil;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

@AndroidEntryPoint
public class SplashActivity extends GlobalActivity {

    private FullScreenItemLandingBinding binding;

    private ExoPlayer simpleExoPlayer;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = FullScreenItemLandingBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(binding.getRoot());
        try {
           // The controller is hidden and disabled so the video plays as a background with no
           // playback controls.
           binding.videoView.hideController();
            binding.videoView.setUseController(false);
            simpleExoPlayer = new ExoPlayer.Builder(getContext()).build();
            String userAgent = Util.getUserAgent(getContext(), "SampleApp");
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent);
            Uri mMov = Uri.parse("file:///android_asset/op_video.webm");
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(mMov));
            // Wrapping the asset source in a LoopingMediaSource restarts the video from the start
            // each time it ends, for as long as the screen stays open.
            LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
            simpleExoPlayer.prepare(loopingMediaSource);
            simpleExoPlayer.setPlayWhenReady(true);
            binding.videoView.setPlayer(simpleExoPlayer);
        } catch (Exception e) {}
        binding.tvCopyright.setText(getContext().getString(R.string.txt_copy_right, DateHandler.timeToString(new Date().getTime(), "yyyy")));
    }

    @Override
    protected void setAction() {

    }

    /**
     * Left empty so back presses do nothing; the screen only closes through fromMain or
     * fromBeginning.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onFixImmersiveUIIssue() {
        // Pads left, right and bottom by the system bar and cutout insets but uses 0 on top, so
        // the content extends under the status bar; returning CONSUMED stops the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (view, windowInsetsCompat) -> {
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(insets.left, 0, insets.right, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    protected void setInitValue(Intent getIntent) {
        super.setInitValue(getIntent);
        Intent intent;
        if(getIntent != null)
            intent = getIntent;
        else
            intent = new Intent();
        // When the incoming intent has no extras, an empty Bundle is attached to it.
        if(intent.getExtras()==null)
            intent.putExtras(new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            binding.viewRoot.runAnime();
        }catch (Exception e){}
        try {
            simpleExoPlayer.setPlayWhenReady(true);
        }catch (Exception e){LogHandler.LogE("onResume", e);}
        // Resetting adUrl to an empty string keeps a URI from an earlier resume from being
        // returned when this load yields none.
        getIntent().putExtra("adUrl", "");
        AdLoader adLoader = new AdLoader.Builder(getContext(), "/00000000/LANDING_AD_UNIT_ID")
                .forCustomFormatAd("CUSTOM_FORMAT_ID",
                        nativeCustomFormatAd -> {
                            LogHandler.LogE("adLoader", "onCustomFormatAdLoaded");
                            LogHandler.LogE("adLoader", "getText : " + nativeCustomFormatAd.getText("url"));
                            // The image asset's URI, not the url text that is only logged, becomes
                            // the value returned in adUrl.
                            Uri destUri = nativeCustomFormatAd.getImage("image").getUri();
                            LogHandler.LogE("adLoader", "getImage : " + nativeCustomFormatAd.getImage("image").getUri().toString());
                            LogHandler.LogE("adLoader", "recordImpression");
                            // The impression is recorded manually because the ad's assets are read
                            // here rather than shown through an ad view.
                            nativeCustomFormatAd.recordImpression();
                            if(destUri != Uri.EMPTY) getIntent().putExtra("adUrl", destUri.toString());
                            LogHandler.LogE("adLoader", "onSuccess");
                            // A loaded ad and a failed load (below) both continue the startup
                            // flow, so the splash never waits on the ad beyond the request.
                            onRequestTokenAllow();
                        },
                        (nativeCustomFormatAd, assetName) -> LogHandler.LogE("adLoader", "onCustomClick"))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        LogHandler.LogE("adLoader", "onAdFailedToLoad");
                        LogHandler.LogE("adLoader", "LoadAdError : " + loadAdError);
                        onRequestTokenAllow();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // The request times out after 5000 ms; the load is started again on every resume.
        adLoader.loadAd(new AdManagerAdRequest.Builder().setHttpTimeoutMillis(5000).build());
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and released before the requests are disposed; any exception while
        // doing so, such as when setup in setLayout failed, is logged rather than thrown.
        onStopExoPlayer();
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused on pause and resumes playback in onResume. It is stopped and released
        // in onDestroy.
        try {
            simpleExoPlayer.setPlayWhenReady(false);
        }catch (Exception e){LogHandler.LogE("onPause", e);}
    }

    private void onStopExoPlayer(){
        try {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
        }catch (Exception e){LogHandler.LogE("onStopExoPlayer", e);}
    }

    @Override
    public void onTokenAllow() {
        // The token is logged and then sent as a Bearer header to the registration status
        // endpoint.
        LogHandler.LogE("JWT", PrefConstant.getToken(this));
        compositeDisposable.add(
                MemberController.getHandler("https://api.service.example/v4.0/")
                        .getRegisterStatus("android", "Bearer " + PrefConstant.getToken(this))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnError(throwable -> {
                            // Network and parsing failures reach onTokenDenied through this
                            // doOnError; the error callback in subscribe below only logs.
                            onTokenDenied();
                        })
                        .doOnDispose(() -> {
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    try {
                                        LogHandler.LogE("raw", response.raw().toString());
                                    }catch (Exception e){}
                                    try {
                                        LogHandler.LogE("headers", response.headers().toString());
                                    }catch (Exception e){}
                                    // 200 forwards the server's status, 404 is treated as None,
                                    // and any other code clears data and finishes as cancelled.
                                    switch (response.code()) {
                                        case 200:
                                            fromMain(response.body().getProfileStatus());
                                            break;
                                        // No registration status exists yet
                                        case 404:
                                            fromMain(ProfileRegisterStatus.None);
                                            break;
                                        default:
                                            onTokenDenied();
                                            break;
                                    }
                                }, throwable -> {
                                    LogHandler.LogE("onError", throwable);
                                }));
    }

    @Override
    public void onTokenDenied() {
        // Cached data is cleared first, and fromBeginning runs only after that clearing completes.
        compositeDisposable.add(ExitAppUtil.getInstance(getContext()).onCleanAllCache().doOnComplete(()->fromBeginning()).subscribe());
    }

    private void fromBeginning() {
        // The data URI is removed and RESULT_CANCELED is set before finishing.
        getIntent().setData(null);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void fromMain(ProfileRegisterStatus status) {
        // The status goes back to the caller in the Status extra on this intent, together with any
        // adUrl set during the ad load.
        getIntent().putExtra("Status", status);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
