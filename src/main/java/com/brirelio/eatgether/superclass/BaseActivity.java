/*
 * Base activity for the app's screens, holding the lifecycle order, dialogs, permissions, photo
 * picking and cropping, analytics, update checks, tokens and common network error handling.
 * onCreate runs config, edge-to-edge setup, the framework onCreate, then the subclass hooks
 * setLayout, the insets listener, setAction and setInitValue, in that order. Retrofit callbacks
 * send any unexpected status to onHandleOtherCommonmResponse and any transport failure to
 * onHandleRetrofitFailure, and these two clear the loading dialog. A gallery pick goes through the
 * two result launchers registered in config and ends in onUploadImage. A camera shot returns
 * through onActivityResult and then ImageUriReceiver into a UCrop screen. Each onResume checks
 * Play services, asks Play for an update, and only when one exists asks the server whether it is
 * forced.
 */
package com.brirelio.eatgether.superclass;

import android.Manifest;
import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.BigImageActivity;
import com.brirelio.eatgether.ChatFriendActivity;
import com.brirelio.eatgether.ChatMeetupActivity;
import com.brirelio.eatgether.FlashSaleActivity;
import com.brirelio.eatgether.GiftEntranceActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.MemberCenterActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.ProfileEditActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.WinesShopActivity;
import com.brirelio.eatgether.adapter.Model.ReceiveGiftResponse;
import com.brirelio.eatgether.adapter.ViewModel.BadgeViewModel;
import com.brirelio.eatgether.apiUtil.controller.IapController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.controller.SystemController;
import com.brirelio.eatgether.apiUtil.model.BadgeCount;
import com.brirelio.eatgether.apiUtil.model.ExpirationDate;
import com.brirelio.eatgether.apiUtil.model.FriendInvitation;
import com.brirelio.eatgether.apiUtil.model.IapFirstBuy;
import com.brirelio.eatgether.apiUtil.model.RefreshToken;
import com.brirelio.eatgether.apiUtil.model.isUpdateRequired;
import com.brirelio.eatgether.customDialog.ConnectionLessDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.DailyGreeting;
import com.brirelio.eatgether.customDialog.DialogCreateContant;
import com.brirelio.eatgether.customDialog.DialogGlassExpendBase;
import com.brirelio.eatgether.customDialog.DialogGlassExpendInvite;
import com.brirelio.eatgether.customDialog.DialogInviteReason;
import com.brirelio.eatgether.customDialog.DialogMeetUpConfirm;
import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogPhotoSource;
import com.brirelio.eatgether.customDialog.DialogReceiverSomeThing;
import com.brirelio.eatgether.customDialog.DialogRequirePermission;
import com.brirelio.eatgether.customDialog.DialogSocialReadme;
import com.brirelio.eatgether.customDialog.DialogSubscriptionNow;
import com.brirelio.eatgether.customDialog.DialogSubscriptionNowOrAwaitCDTime;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.DoanteDialog;
import com.brirelio.eatgether.customDialog.GetDailyReward;
import com.brirelio.eatgether.customDialog.GreetingSuccessDialog;
import com.brirelio.eatgether.customDialog.LoadingDialog;
import com.brirelio.eatgether.customDialog.Model.IconText;
import com.brirelio.eatgether.customDialog.ServicePausedDialog;
import com.brirelio.eatgether.customDialog.TimeoutDialog;
import com.brirelio.eatgether.customDialog.YouAreBanDialog;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.jwtUtil.JwtParse;
import com.brirelio.eatgether.roomUtil.entity.EntityBadge;
import com.brirelio.eatgether.util.BadgeUtil;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.ExitAppUtil;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the listener interfaces of many custom dialogs, so a dialog built here can take the
 * activity itself as its callback target. Purchase, subscription, invite and receive dialogs all
 * report back to this one object.
 */
public abstract class BaseActivity extends AppCompatActivity implements Serializable , BaseInterface ,
        DialogPhotoSource.DialogListener , DialogGlassExpendBase.BaseListener , DialogInviteReason.BaseListener, DialogInviteReason.DialogListener , DialogTwoButton.PurchaseListener
        , DialogSocialReadme.PurchaseListener , DialogMeetUpConfirm.PurchaseListener , OnCompleteListener<Boolean> , DialogReceiverSomeThing.DialogListener , DialogSubscriptionNow.Listener {
    /**
     * Null until setInitValue runs. The analytics helpers catch Throwable, so an event logged
     * before that point is silently dropped.
     */
    FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * Obtained in setInitValue. zap swallows the exception when it is still null or the device has
     * no vibrator.
     */
    Vibrator myVibrator = null;
    /**
     * Created once in setInitValue and shared by every network call. The show and dismiss helpers
     * check for null and for the current showing state, so a second show or dismiss has no effect.
     */
    LoadingDialog loadingDialog;
    /**
     * Built lazily on the first onDailyGreeting call and reused after that, so its button listener
     * is wired only once.
     */
    DailyGreeting dailyGreeting = null;
    GetDailyReward getDailyReward = null;
    /**
     * When non-null, it is refreshed on every permission result, so its UI follows the newly
     * granted or denied state.
     */
    DialogRequirePermission dialogRequirePermission;
    /**
     * In-memory bitmap cache keyed by image URL. SoftReference lets the garbage collector reclaim
     * bitmaps under memory pressure, and a reclaimed entry then reads as a miss. The map is
     * created in setInitValue.
     */
    HashMap<String, SoftReference<Bitmap>> imageCaches;
    /**
     * FileProvider URI that the camera writes to. It is set in callCamera and read again in
     * onActivityResult, because a capture intent with EXTRA_OUTPUT returns no image URI of its
     * own.
     */
    Uri mPictureUri;
    /**
     * Gallery picker launcher. Its result starts the crop launcher below.
     */
    private ActivityResultLauncher<Intent> requestPhotoFromGallery;
    /**
     * UCrop launcher. Its result is decoded and handed to onUploadImage.
     */
    private ActivityResultLauncher<Intent> requestPhotoCrop;
    /**
     * Multi-permission launcher registered in config. Its result callback shows a toast for each
     * listed permission that was denied.
     */
    protected ActivityResultLauncher<String[] > requestPremissionLauncher;
    /**
     * The ban, paused, force-update, no-connection and timeout dialogs are created on first use
     * and kept. A second trigger then only re-shows the existing instance instead of stacking
     * another one.
     */
    YouAreBanDialog youAreBan = null;
    ServicePausedDialog servicePaused = null;
    DialogOneButton forceUpdate = null;
    ConnectionLessDialog connectionLessDialog = null;
    TimeoutDialog timeoutDialog = null;

    private HashMap<String, String> situationSkuPriceList;
    public HashMap<String, String> getSituationSkuPriceList(){
        return situationSkuPriceList;
    }
    /**
     * One-shot flag set by onProcessAfterRegistered. isAbleUseThis clears it and skips its
     * registration prompt exactly once.
     */
    boolean isProcessAfterRegistered = false;
    /**
     * Created lazily in onCheckAbleUpdateFromGooglePlay. onForceUpdate(AppUpdateInfo) needs that
     * method to have run first.
     */
    AppUpdateManager appUpdateManager = null;
    /**
     * Crop output target chosen in ImageUriReceiver, named EAT plus epoch millis with a .jpeg
     * extension. getTempImageFileUri returns it.
     */
    Uri tempFileUri;
    /**
     * Starts Play's immediate, blocking update flow with request code 90000. Any exception is
     * swallowed, including the one raised when appUpdateManager has not been created yet.
     */
    public void onForceUpdate(AppUpdateInfo appUpdateInfo){
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    90000);
        }catch (Exception e){

        }
    }
    /**
     * Called from onResume only when Play services are available. An available update is confirmed
     * against the server through checkAppVersion. Every other availability state goes straight to
     * the onResponseVersionAllow hook.
     */
    public void onCheckAbleUpdateFromGooglePlay(){
        try {
            if(appUpdateManager == null) {
                appUpdateManager = AppUpdateManagerFactory.create(this);
            }
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Only a success listener is attached. If the Play query fails, neither
            // checkAppVersion nor onResponseVersionAllow runs.
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                switch(appUpdateInfo.updateAvailability()) {
                    case UpdateAvailability.UPDATE_AVAILABLE: {
                        LogHandler.LogE("UpdateAvailability","UPDATE_AVAILABLE");
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE);
                        // Play only reports that a newer build exists. The server response in
                        // checkAppVersion decides between a forced update and a recommended one.
                        checkAppVersion();
                        break;
                    }
                    case UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS:
                    case UpdateAvailability.UNKNOWN:
                    case UpdateAvailability.UPDATE_NOT_AVAILABLE: {
                        LogHandler.LogE("UpdateAvailability", "" + appUpdateInfo.updateAvailability());
                        // For example, UPDATE_NOT_AVAILABLE logs the state and lets the subclass
                        // continue its startup through onResponseVersionAllow.
                        onResponseVersionAllow();
                        break;
                    }
                    default:{
                        onResponseVersionAllow();
                    }
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Subclass hook, empty here. It is reached only when Play reports no usable update. The server
     * version path never calls it.
     */
    protected void onResponseVersionAllow(){

    }
    /**
     * Order matters here. Result launchers must be registered before the activity reaches STARTED,
     * and the font scale must be pinned before any view is inflated, so config runs before
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config();
        // Both bars use the auto style. In light mode the scrim is near-opaque white (alpha 0xe6).
        // In dark mode it is a half-transparent dark grey (alpha 0x80).
        EdgeToEdge.enable(this ,
                SystemBarStyle.auto(Color.argb(0xe6, 0xFF, 0xFF, 0xFF),
                        Color.argb(0x80, 0x1b, 0x1b, 0x1b)),
                SystemBarStyle.auto(Color.argb(0xe6, 0xFF, 0xFF, 0xFF),
                        Color.argb(0x80, 0x1b, 0x1b, 0x1b)));
        super.onCreate(savedInstanceState);

        // setLayout runs after super.onCreate, so a subclass can call setContentView there. The
        // insets listener is attached right after it.
        setLayout();
        onFixImmersiveUIIssue();
        setAction();
        // setInitValue runs last and receives the launching intent. During setLayout and
        // setAction, analytics, the vibrator, the image cache and the loading dialog are therefore
        // still null.
        setInitValue(getIntent());

    }
    /**
     * Pads the window root by the system bar and display cutout insets, then paints the root with
     * getSystemBarColor so the padded strips show that colour. Returning CONSUMED stops child
     * views from applying the same insets a second time.
     */
    protected void onFixImmersiveUIIssue(){
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, windowInsetsCompat) -> {
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            v.setBackgroundColor(getSystemBarColor());
            return WindowInsetsCompat.CONSUMED;
        });
    }


    /**
     * Override to tint the strips behind the status and navigation bars. The default is white.
     */
    protected int getSystemBarColor(){
        return Color.WHITE;
    }
    /**
     * Runs before super.onCreate. It pins the font scale, sets up the shared element exit
     * transition, and registers all three activity result launchers.
     */
    protected void config(){
        adjustFontScale();
        // Material container transform callback for shared element exits. With overlay off, shared
        // elements are drawn inside the window's own view hierarchy during the transition.
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementsUseOverlay(false);
        requestPremissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                map -> {
                    // The result map holds only the permissions that were actually requested. The
                    // null checks below therefore skip permissions absent from this particular
                    // launch.
                    if(map != null) {
                        try {
                            if (map.get(Manifest.permission.POST_NOTIFICATIONS) != null) {
                                // The map values are Boolean, so equals(false) is true only for an
                                // explicit denial. For example, a map with
                                // POST_NOTIFICATIONS=false shows the hint toast.
                                if (Objects.requireNonNull(map.get(Manifest.permission.POST_NOTIFICATIONS)).equals(false))
                                    Toast.makeText(BaseActivity.this, R.string.permission_hint_9, Toast.LENGTH_LONG).show();
                                // Runs whenever notifications appear in the result map, whether
                                // the permission was granted or denied.
                                onPostNotificationsNotAllow();
                            }
                            if (map.get(Manifest.permission.READ_MEDIA_IMAGES) != null) {
                                if (Objects.requireNonNull(map.get(Manifest.permission.READ_MEDIA_IMAGES)).equals(false))
                                    Toast.makeText(BaseActivity.this, R.string.permission_hint_11, Toast.LENGTH_LONG).show();
                            }
                            if (map.get(Manifest.permission.READ_PHONE_STATE) != null) {
                                if (Objects.requireNonNull(map.get(Manifest.permission.READ_PHONE_STATE)).equals(false))
                                    Toast.makeText(BaseActivity.this, R.string.permission_hint_12, Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){
                        }
                    }
                });
        // Gallery pick result. Only an OK result carrying a data URI continues, and it is
        // forwarded to UCrop with the app's colours and crop settings.
        requestPhotoFromGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result != null) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if(data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            LogHandler.LogE("result", "requestPhotoFromGallery : " + uri);
                            UCrop.Options options = new UCrop.Options();
                            options.setToolbarColor(getResources().getColor(R.color.ci_color_black, null));
                            options.setStatusBarColor(getResources().getColor(R.color.ci_color_black, null));
                            options.setActiveControlsWidgetColor(getResources().getColor(R.color.ci_color_nugget, null));
                            options.setToolbarWidgetColor(getResources().getColor(R.color.ci_color_nugget, null));
                            options.setHideBottomControls(false);
                            options.setToolbarTitle(getResources().getString(R.string.txt_crop_title));
                            options.setRootViewBackgroundColor(getResources().getColor(R.color.ci_color_black, null));
                            options.setCompressionQuality(100);
                            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                            // Caps the decoded source at 2880 × 2880 = 8,294,400 pixels, so UCrop
                            // downsamples larger images before editing.
                            options.setMaxBitmapSize(2880 * 2880);
                            // One gesture set per UCrop tab: scale on the first, rotate on the
                            // second, and none on the third.
                            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);
                            // requestPhotoCrop is assigned after this lambda is created. It is
                            // only read when a gallery result arrives, and config has finished by
                            // then.
                            requestPhotoCrop.launch(getUcropIntent(uri ,options));

                        }
                    }
                }
            }
        });
        // Crop result. UCrop.getOutput gives the cropped file URI, which is decoded into a Bitmap
        // and passed to onUploadImage.
        requestPhotoCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result != null) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = UCrop.getOutput(data);
                        if (uri != null) {
                            LogHandler.LogE("requestPhotoCrop", "selectedImageUri : " + uri);
                            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                // try-with-resources closes the stream. If the file cannot be
                                // decoded, decodeStream returns null and onUploadImage receives
                                // null.
                                onUploadImage(BitmapFactory.decodeStream(inputStream));
                            } catch (Exception e) {
                                LogHandler.LogE("requestPhotoCrop", e);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Builds the UCrop intent. Output goes under getSupportPath as eg_ plus epoch millis with a
     * .jpeg extension. The crop is fixed to 1:1 and scaled down to at most 800 × 800.
     */
    protected Intent getUcropIntent(Uri sourceUri , UCrop.Options options){
        UCrop ucrop =  UCrop.of(sourceUri, Uri.parse("file:///"+ getSupportPath()+"/eg_"+new Date().getTime()+".jpeg"))
                .withAspectRatio(1,1)
                .withMaxResultSize(800, 800)
                .withOptions(options);
        return ucrop.getIntent(this);
    }
    /**
     * Subclass hook that receives the cropped bitmap, which may be null. It is empty here.
     */
    public void onUploadImage(Bitmap bitmap){

    }
    /**
     * Every resource lookup passes through here. When the system font scale is not 1.0, the whole
     * configuration is reset to defaults, not only the font scale, and then applied. Text
     * therefore keeps its designed size whatever the user's accessibility setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {

            LogHandler.LogE("Configuration" , "fontScale : " + resources.getConfiguration().fontScale);
            configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
    /**
     * Sets fontScale to 1.0 on the live configuration and applies it. It runs in config before any
     * layout is inflated.
     */
    private void adjustFontScale() {
        Configuration configuration = getResources().getConfiguration();
        LogHandler.LogE("Configuration" , "fontScale : " + configuration.fontScale);
        configuration.fontScale = 1.0f;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
    /**
     * Creates the shared helpers that other methods assume exist. Subclasses that override it need
     * to call super before using analytics, the vibrator, imageCaches or loadingDialog.
     */
    protected void setInitValue(Intent intent){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        myVibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        imageCaches = new HashMap<>();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.initDialog(this);

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);//設定自動初始化 FCM 取得 Token
    }

    /**
     * Subclass hook for wiring listeners. It runs after setLayout and before setInitValue.
     */
    protected void setAction(){

    }

    /**
     * Subclass hook for setContentView and view lookups. refreshView is a no-op that subclasses
     * can override.
     */
    protected void setLayout(){}
    public void refreshView(){}

    /**
     * Applies the custom enter animation to every launch that goes through this two-argument form,
     * including the camera intent in callCamera.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        replaceActivityAnimIn(intent);
    }

    /**
     * Like startActivityForResult above, it picks the enter animation from the target class name
     * after the launch is handed off.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        replaceActivityAnimIn(intent);
    }

    /**
     * Finishing always plays the slide-out-right exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        replaceActivityAnimOut();
    }

    /**
     * Picks the enter animation by the target's fully qualified class name. Five listed screens
     * slide up from the bottom. Everything else slides in from the left, while the current screen
     * stays still. An implicit intent, such as the store link or the settings page, has no
     * component, so getComponent returns null, the exception is swallowed, and the default system
     * animation stays.
     */
    public void replaceActivityAnimIn(Intent intent){
        try {
            String currentClass = intent.getComponent().getClassName();
            switch (currentClass){
                case "com.brirelio.eatgether.AnnouncementActivity":
                case "com.brirelio.eatgether.WinesShopActivity":
                case "com.brirelio.eatgether.VisitorActivity":
                case "com.brirelio.eatgether.MemberCenterActivity":
                case "com.brirelio.eatgether.ProfileEditActivity":{
                    overridePendingTransition(R.anim.bottom2top_in , R.anim.do_not_thing);
                    break;
                }
                default:{
                    overridePendingTransition(R.anim.push_left_in , R.anim.do_not_thing);
                    break;
                }
            }
        }catch (Exception e){
        }
    }
    /**
     * The leaving screen slides out to the right while the one underneath does not move.
     */
    public void replaceActivityAnimOut(){
        try {
            overridePendingTransition(R.anim.do_not_thing, R.anim.push_right_out);
        }catch (Throwable e){
        }
    }

    /**
     * Dismisses the loading dialog before the window goes away, so a request still in flight
     * cannot leave a dialog attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isGooglePlayServicesAvailable()){
            onCheckAbleUpdateFromGooglePlay();
        }
        try {
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
            // cancelAll removes every notification this app has posted, so returning to any screen
            // clears the tray entries.
            notificationManager.cancelAll();
        }catch (Exception e){

        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void sendBroadcast(Intent intent) {
        super.sendBroadcast(intent);
    }
    /**
     * Scans the installed application list for an exact package name match. Despite the parameter
     * name, the value is compared with packageName, for example a package id string rather than a
     * link.
     */
    public boolean checkAppInstalled(String uri){
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(uri)) return true;
        }
        return false;
    }

    /**
     * Vibrates only when the user's vibration preference is on. Failures are swallowed, including
     * a null vibrator before setInitValue.
     */
    protected void zap(long millisecond){
        try {

            if (PrefConstant.isNotifyViber(this)) {
                myVibrator.vibrate(millisecond);
            }
        }catch (Exception e){

        }
        return;
    }

    /**
     * Standard tap feedback of 30 ms.
     */
    @Override
    public void zap(){
        zap(30);
        return;
    }
    /**
     * A 2 ms tick, short enough to fire on each step of a scrolling wheel.
     */
    @Override
    public void zapWheel(){
        zap(2);
        return;
    }
    /**
     * Opens the chat only for fully registered users. Otherwise isAbleUseThis shows the
     * registration prompt and nothing opens.
     */
    @Override
    public void onFriendChatroom(String chatId, String targetName) {
        if(isAbleUseThis()) {
            onOpenFriendChatroom(chatId, targetName);
        }
    }

    @Override
    public void onMeetupChatroom(String chatId, String meetupName) {
        if(isAbleUseThis()) {
            onOpenMeetupChatroom(chatId, meetupName);
        }
    }

    @Override
    public void onLeaveThis(){

    }

    /**
     * The setters and getters below read and write PrefConstant directly on every call, with no
     * copy held here. getProfileInfoRx3 and onMemberCreditReceive refresh those stored values from
     * the server.
     */
    protected void setCurrentPopularity(int num){
        PrefConstant.setCurrentPopularity(this , num);
    }
    protected void setCurrentGlass(int num){
        PrefConstant.setCurrentGlass(this , num);
    }
    @Override
    public String onGetMyPhotoCache(){
        return PrefConstant.getUserPhotoCacheUrl(this);
    }
    @Override
    public GenderType onGetCurrentGender(){
        return PrefConstant.getUserGender(this);
    }
    @Override
    public String getCurrentUserID(){
        return PrefConstant.getUserId(this);
    }
    @Override
    public String getCurrentUserName(){
        return PrefConstant.getUserName(this);
    }
    @Override
    public int getCurrentGlass(){
        return PrefConstant.getCurrentGlass(this);
    }
    @Override
    public int getCurrentPopularity(){
        return PrefConstant.getCurrentPopularity(this);
    }
    @Override
    public int getCurrentGiftPoint(){
        return PrefConstant.getCurrentGiftPoint(this);
    }
    /**memberDisplay*/
    @Override
    public MemberDisplayStatus currentUserDisplayIdentity(){
        // The identity is stored as a string and converted to the enum on every read.
        return StringFormatHandler.StringToMemberDisplayStatus(PrefConstant.currentUserDisplayIdentity(this));
    }
    @Override
    public boolean currentUserIsVip(){
        return PrefConstant.isVip(this);
    }
    @Override
    public String currentUserVipExpire(){
        return PrefConstant.currentUserVipExpire(this);
    }

    /**
     * getProfileInfoRx3 writes false for this flag on every successful profile refresh.
     */
    @Override
    public boolean currentUserIsGold(){
        return PrefConstant.isGold(this);
    }
    @Override
    public String currentUserGOLDExpire(){
        return PrefConstant.currentUserGoldExpire(this);
    }
    @Override
    public boolean currentUserIsPro(){
        return PrefConstant.isPro(this);
    }
    @Override
    public boolean currentUserIsStaff(){
        return PrefConstant.isStaff(this);
    }
    @Override
    public String currentUserCode(){
        return PrefConstant.currentUserCode(this);
    }
    @Override
    public boolean isNotifyDisplay(){
        return PrefConstant.isNotifyDisplay(this);
    }
    @Override
    public boolean isNotifyViber(){
        return PrefConstant.isNotifyViber(this);
    }

    /**
     * Convenience error dialog with the alert icon and a single confirm button.
     */
    @Override
    public void failDialog(String title, String message) {
        oneButtonDialog(R.drawable.alert , title , message, getResources().getString(R.string.txt_confirm));
    }

    /**
     * Enqueues the first-purchase query with the caller's callback. If building the call throws,
     * the callback never runs.
     */
    public void onRequestIsFirstBuy(retrofit2.Callback<IapFirstBuy> firstBuyCallback){
        try {
            new IapController().getFirstBuy(PrefConstant.getToken(this)).enqueue(firstBuyCallback);
        }catch (Exception e){

        }
    }
    /**
     * Reports whether the first-purchase offer applies. isWines stays false on a non-200 status or
     * any parsing error. The caller's callback then runs with that value and the loading dialog is
     * closed. On a transport failure the callback is not called at all.
     */
    @Override
    public void onCheckFirstTimePurchase(UpdateValueInterface<Boolean> boolValue) {
        try {
            onRequestIsFirstBuy(new retrofit2.Callback<IapFirstBuy>() {
                @Override
                public void onResponse(Call<IapFirstBuy> call, Response<IapFirstBuy> response) {
                    boolean isWines = false;
                    try {
                        try {
                            LogHandler.LogE("firstbuy", response.raw().toString());
                        } catch (Exception e) {

                        }
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                        } else {
                            isWines = response.body().isWines();
                            LogHandler.LogE("檢查首購", "" + isWines);
                        }
                    }catch (Exception e){

                    }
                    if (boolValue != null) {
                        boolValue.onUpdate(isWines);
                    }
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<IapFirstBuy> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Only the camera request code 34560 with RESULT_OK is acted on here. The stored mPictureUri
     * is then sent into the crop flow. Other codes, including UCrop's own, are left to subclass
     * overrides.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            LogHandler.LogE("onActivityResult", "requestCode : " + requestCode);
            LogHandler.LogE("onActivityResult", "resultCode : " + resultCode);
        } catch (Exception e) {
            LogHandler.LogE("onActivityResult", e);
        }
        if (requestCode == 34560 && resultCode == RESULT_OK) {
            try {
                ImageUriReceiver(34560, mPictureUri);
            } catch (Exception e) {
                LogHandler.LogE("onActivityResult", e);
            }
        }
    }
    /**
     * A gift count of zero or less shows nothing. A positive count opens the donate dialog over a
     * screenshot of the current screen.
     */
    public void showDonateDialog(int finalDonateGlass) {
        try {
            if (finalDonateGlass > 0) {
                DoanteDialog doanteDialog = new DoanteDialog(BaseActivity.this);
                doanteDialog.setDonate(finalDonateGlass);
                doanteDialog.initDialog(BaseActivity.this);
                doanteDialog.show(getScreenShot());
            }
        } catch (Exception e) {
            LogHandler.LogE("showDonateDialog", e);
        }
    }
    /**
     * Guarded by isShowing, so overlapping requests that each call show produce a single dialog.
     */
    @Override
    public void showLoadingDialog(){
        try {
            LogHandler.LogE("LoadingDialog", "show");
            if(loadingDialog != null){
                if(!loadingDialog.isShowing()){
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("showLoadingDialog", e);
        }
    }
    @Override
    public void dismissLoadingDialog(){
        try {
            LogHandler.LogE("LoadingDialog", "dismiss");
            if(loadingDialog != null){
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("dismissLoadingDialog", e);
        }
    }

    /**
     * Default one-button dialog whose button only vibrates. The dialog's own handling closes it.
     */
    @Override
    public void oneButtonDialog(int imageID , String titleText , String subText , String btnText) {
        oneButtonDialog(imageID , titleText , subText , btnText , new DialogOneButton.DialogListener() {
            @Override
            public void onClickDialogButton() {
                zap();
            }
        });
    }
    /**
     * Each call builds a new dialog with a screenshot of the current window as its backdrop.
     * Nothing is reused, so repeated calls stack dialogs.
     */
    @Override
    public void oneButtonDialog(int iconId , String title , String subTittle , String buttonText , DialogOneButton.DialogListener dialogListener){
        DialogOneButton dialogOneButton = new DialogOneButton(this);
        dialogOneButton.setListener(dialogListener);
        dialogOneButton.initDialog(this, getScreenShot() , iconId , title , subTittle , buttonText);
        dialogOneButton.show();
    }

    /**
     * Defaults to a cancelable dialog. Use the overload with isCancel for one that must be
     * answered.
     */
    @Override
    public void twoButtonDialog(int iconId, String title, String subTittle, String confirmText, String cancelText
            , DialogTwoButton.DialogListener dialogListener){
        twoButtonDialog(iconId , title , subTittle , confirmText , cancelText , true ,dialogListener);
    }


    @Override
    public void twoButtonDialog(int iconId, String title, String subTittle, String confirmText, String cancelText, boolean isCancel
            , DialogTwoButton.DialogListener dialogListener){
        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(dialogListener);
        dialogTwoButton.setCancelable(isCancel);
        dialogTwoButton.initDialog(this, iconId , title , subTittle , confirmText , cancelText);
        dialogTwoButton.show(getScreenShot());
    }
    /***
     * 兌換酒杯確認Dialog
     * @param payGiftpoint 價值禮物點數
     * @param receiveWine 兌換酒杯
     * */
    protected void dialogRedeemWines(int payGiftpoint , int receiveWine , DialogTwoButton.DialogListener listener){
        // Silently does nothing unless both amounts are positive and a listener exists. For
        // example, dialogRedeemWines(0, 5, l) returns without showing anything.
        if(payGiftpoint <= 0 || receiveWine <= 0 || listener == null) return;
        gaCustomScreenView("兌換酒杯");

        IconText receiveResult = new IconText();
        receiveResult.setResIcon(R.drawable.icon_redeem_wine_receive);
        receiveResult.setText(getResources().getString(R.string.txt_redeem_receive_wine , "" + receiveWine));

        IconText wineCost = new IconText();
        wineCost.setResIcon(R.drawable.icon_redeem_pay);
        wineCost.setText(getResources().getString(R.string.txt_redeem_pay_gp , "" + payGiftpoint));


        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(listener);
        dialogTwoButton.setCancelable(true);
        dialogTwoButton.setHintView(this, receiveResult , wineCost);
        dialogTwoButton.initDialog(this, R.drawable.icon_luxury_wine , getResources().getString(R.string.txt_redeem_wine_1) , getResources().getString(R.string.txt_redeem_wine_2)
                , getResources().getString(R.string.txt_redeem) , getResources().getString(R.string.txt_cancel)
        );
        dialogTwoButton.show(getScreenShot());
    }
    /***
     * 兌換商品確認Dialog
     * @param payGiftpoint 價值禮物點數
     */
    protected void dialogRedeemStuff(int payGiftpoint , DialogTwoButton.DialogListener listener){
        // The same guard as the wine redemption: a non-positive cost or a missing listener shows
        // nothing.
        if(payGiftpoint <= 0 || listener == null) return;
        gaCustomScreenView("兌換商品");

        IconText wineCost = new IconText();
        wineCost.setResIcon(R.drawable.icon_redeem_pay);
        wineCost.setText(getResources().getString(R.string.txt_redeem_pay_gp , "" + payGiftpoint));


        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(listener);
        dialogTwoButton.setCancelable(true);
        dialogTwoButton.setHintView(this, wineCost);
        dialogTwoButton.initDialog(this, R.drawable.icon_luxury_gift_box , getResources().getString(R.string.txt_redeem_stuff_1)
                , getResources().getString(R.string.txt_redeem_stuff_3)
                , getResources().getString(R.string.txt_redeem) , getResources().getString(R.string.txt_cancel)
        );
        dialogTwoButton.show(getScreenShot());
    }
    /**
     * 取消報名聚會
     * freeWine 退還的酒杯數
     * */
    protected void dialogCacnelSingup(int freeWine , DialogTwoButton.DialogListener listener){
        // The refund row is added only when freeWine is above zero. No listener check is made
        // here.
        gaCustomScreenView("取消報名聚會");
        IconText wineRefund = new IconText();
        wineRefund.setResIcon(R.drawable.icon_wine_refund);
        wineRefund.setText(getResources().getString(R.string.txt_sign_up_refund , "" + freeWine));
        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(listener);
        dialogTwoButton.setCancelable(true);
        if(freeWine > 0) {
            dialogTwoButton.setHintView(this, wineRefund);
        }
        dialogTwoButton.initDialog(this, R.drawable.alert , getResources().getString(R.string.txt_meetup_cancel_sign) , getResources().getString(R.string.txt_cancel_sign_up)
                , getResources().getString(R.string.txt_confirm) , getResources().getString(R.string.txt_cancel));
        dialogTwoButton.show(getScreenShot());
    }
    /**
     * 聚會參加者取消報名
     * freeWine 退還的酒杯數
     * returnGlass 贈與的酒杯數
     * */
    protected void dialogQuiteMeetup(int freeWine , int returnGlass , DialogTwoButton.DialogListener listener){
        // plusTip carries the refunded freeWine and minusTip the returned returnGlass. Either is
        // null when its amount is zero. For example, freeWine 2 and returnGlass 0 give a null
        // minusTip and a "+2"-style plusTip, passed in minus-then-plus order.
        gaCustomScreenView("聚會頁_退出聚會");
        IconText wineRefund = new IconText();
        wineRefund.setResIcon(R.drawable.icon_wine_refund);
        wineRefund.setText(getResources().getString(R.string.txt_sign_up_refund , "" + freeWine));

        IconText wineGiveBack = new IconText();
        wineGiveBack.setResIcon(R.drawable.icon_wine_give_back);
        wineGiveBack.setText(getResources().getString(R.string.txt_quite_give_back , "" + returnGlass));
        DialogMeetUpConfirm dialogMeetUpConfirm = new DialogMeetUpConfirm(this);
        dialogMeetUpConfirm.setListener(listener);
        dialogMeetUpConfirm.setCancelable(true);
        String plusTip = freeWine > 0 ? getString(R.string.txt_plus_value , freeWine) : null;
        String minusTip = returnGlass > 0 ? getString(R.string.txt_minus_value , returnGlass) : null;
        dialogMeetUpConfirm.setHintView(this, minusTip , plusTip );
        dialogMeetUpConfirm.initDialog(this, R.drawable.alert , getResources().getString(R.string.txt_meetup_quite) , getResources().getString(R.string.txt_quite_meetup)
                , getResources().getString(R.string.txt_leave) , getResources().getString(R.string.txt_cancel));
        dialogMeetUpConfirm.show(getScreenShot());
    }
    /**超額報名
     * spned 購買扣除酒杯數
     * */
    protected void dialogSingOutOflimit(int currentGlass , int spned , DialogTwoButton.DialogListener listener){
        // The purchase panel shows the stored glass balance from getCurrentGlass, while the
        // subtitle shows the currentGlass argument. Tapping purchase calls back into this
        // activity.
        gaCustomScreenView("聚會頁_超額報名");
        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(listener);
        dialogTwoButton.setPurchasePanel(getCurrentGlass());
        dialogTwoButton.setPurchaseListener(this);
        IconText wineSpend = new IconText();
        wineSpend.setResIcon(R.drawable.icon_wine_spend);
        wineSpend.setText(getResources().getString(R.string.txt_you_would_spend_wine_glass , "" + spned));
        dialogTwoButton.setHintView(this, wineSpend );
        dialogTwoButton.initDialog(this,  R.drawable.icon_take_mobile , getResources().getString(R.string.txt_sign_up_out_of_limit)
                , getResources().getString(R.string.txt_sign_up_more_title_2 , "" + currentGlass) , getResources().getString(R.string.txt_go_to_purchase) , getResources().getString(R.string.txt_spend_wine_glass));
        dialogTwoButton.show(getScreenShot());
    }

    /**
     * Screenshot-backed form of the approval dialog below.
     */
    @Override
    public void dialogApproveSignup(int returnGlass, int spned, DialogTwoButton.DialogListener listener) {
        dialogApproveSignup(true , getScreenShot() , returnGlass , spned , listener);
    }

    /**
     * This one passes plusTip first and minusTip second to setHintView. The quit and retract
     * dialogs pass minusTip first. For example, returnGlass 1 and spned 3 give "+1" and "−3" style
     * tips.
     */
    @Override
    public void dialogApproveSignup(boolean isScreenShot , Bitmap background ,int returnGlass, int spned, DialogTwoButton.DialogListener listener) {
        gaCustomScreenView("狀態_審核參加者");
        DialogMeetUpConfirm dialogMeetUpConfirm = new DialogMeetUpConfirm(this);
        dialogMeetUpConfirm.setPurchasePanel(getCurrentGlass());
        dialogMeetUpConfirm.setPurchaseListener(this);
        dialogMeetUpConfirm.setListener(listener);
        String plusTip = returnGlass > 0 ? getString(R.string.txt_plus_value , returnGlass) : null;
        String minusTip = spned > 0 ? getString(R.string.txt_minus_value , spned) : null;
        dialogMeetUpConfirm.setHintView(this, plusTip , minusTip);
        dialogMeetUpConfirm.initDialog(this, R.drawable.alert , getResources().getString(R.string.txt_meetup_approve) , getResources().getString(R.string.txt_meetup_approve_hint)
                , getResources().getString(R.string.txt_apply_signup) , getResources().getString(R.string.txt_cancel));
        dialogMeetUpConfirm.show(background);
    }
    /**
     * Screenshot-backed form of the retract dialog below.
     */
    @Override
    public void dialogRetractSignup(int returnGlass , int spned , DialogTwoButton.DialogListener listener){
        dialogRetractSignup(getScreenShot(), returnGlass , spned , listener);
    }
    /**主辦方踢出報名聚會*/
    @Override
    public void dialogRetractSignup(Bitmap background , int returnGlass , int spned , DialogTwoButton.DialogListener listener){
        // The tips are built as in the approval dialog but passed minus first. No purchase panel
        // is attached, so this dialog only confirms or cancels.
        gaCustomScreenView("聚會頁_退出參加者");
        DialogMeetUpConfirm dialogTwoButton = new DialogMeetUpConfirm(this);
        dialogTwoButton.setListener(listener);
        String plusTip = returnGlass > 0 ? getString(R.string.txt_plus_value , returnGlass) : null;
        String minusTip = spned > 0 ? getString(R.string.txt_minus_value , spned) : null;
        dialogTwoButton.setHintView(this,  minusTip , plusTip);
        dialogTwoButton.initDialog(this,  R.drawable.alert , getResources().getString(R.string.txt_meetup_retract) , getResources().getString(R.string.txt_meetup_retract_hint)
                , getResources().getString(R.string.txt_disqualification_v2) , getResources().getString(R.string.txt_cancel));
        dialogTwoButton.show(background);
    }
    /**
     * setDelete(true) switches the two-button dialog to its delete styling. The caller supplies
     * the wording.
     */
    protected void dialogDelete(String title , String subTittle , DialogTwoButton.DialogListener listener){
        gaCustomScreenView("刪除");
        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(listener);
        dialogTwoButton.setDelete(true);
        dialogTwoButton.initDialog(this, R.drawable.icon_trash_can , title , subTittle
                , getResources().getString(R.string.txt_confirm) ,  getResources().getString(R.string.txt_cancel));
        dialogTwoButton.show(getScreenShot());
    }

    /**
     * Uses a fresh screenshot as the backdrop.
     */
    @Override
    public void onlyVipDialog(int resIcon  , String title , String tips) {
        onlyVipDialog(resIcon , title , tips , getScreenShot());
    }

    /**
     * Does nothing for VIP or Biz members. title must be non-null, because isEmpty is called
     * before the try block. An empty title skips only the analytics event.
     */
    @Override
    public void onlyVipDialog(int resIcon  , String title , String tips , Bitmap background) {
        LogHandler.LogE("onlyVipDialog", "call");
        if (PrefConstant.isVip(this) || PrefConstant.isBiz(this)) return;
        if (!title.isEmpty()) gaCustomScreenView("狀態_" + title);
        try {
            DialogSubscriptionNow dialogSubscriptionNow = new DialogSubscriptionNow(getContext());
            dialogSubscriptionNow.setListener(this);
            dialogSubscriptionNow.initDialog(BaseActivity.this, resIcon, title, tips);
            dialogSubscriptionNow.show(background);
        } catch (Exception e) {
            LogHandler.LogE("onShowDialogSubscriptionNow", e);
        }
    }

    /**
     * Variant whose dialog carries a close countdown of closeSec seconds. The same VIP and Biz
     * early return applies.
     */
    @Override
    public void onlyVipDialog(int resIcon, String title, String tips, int closeSec) {
        if (PrefConstant.isVip(this) || PrefConstant.isBiz(this)) return;
        if (!title.isEmpty()) gaCustomScreenView("狀態_" + title);
        try {
            DialogSubscriptionNowOrAwaitCDTime dialogSubscriptionAndCDTime = new DialogSubscriptionNowOrAwaitCDTime(getContext());
            dialogSubscriptionAndCDTime.setListener(this);
            dialogSubscriptionAndCDTime.setCdTimeSec(closeSec);
            dialogSubscriptionAndCDTime.initDialog(this, resIcon, title, tips);
            dialogSubscriptionAndCDTime.show(getScreenShot());
        } catch (Exception e) {
            LogHandler.LogE("onShowDialogSubscriptionNow", e);
        }
    }

    /**
     * Not cancelable, so the user has to choose one of the two buttons.
     */
    @Override
    public void onlyGoldDialog(DialogTwoButton.DialogListener listener) {
        gaCustomScreenView("限Gold");
        twoButtonDialog(R.drawable.icon_gold_only , getResources().getString(R.string.txt_only_gold_1)
                , getResources().getString(R.string.txt_only_gold_2) , getResources().getString(R.string.txt_go_to_purchase)
                , getResources().getString(R.string.txt_cancel) , false ,listener);

    }


    /**
     * 超額主辦聚會
     * spned 購買扣除酒杯數
     * */
    protected void dialogCreateOutOflimit(int currentGlass , int spned , DialogTwoButton.DialogListener listener){
        // Same structure as the oversubscribed sign-up dialog, with the hosting texts. The
        // purchase panel shows the stored glass balance.
        gaCustomScreenView("超額主辦");
        DialogTwoButton dialogTwoButton = new DialogTwoButton(this);
        dialogTwoButton.setListener(listener);
        dialogTwoButton.setPurchasePanel(getCurrentGlass());
        dialogTwoButton.setPurchaseListener(this);
        IconText wineSpend = new IconText();
        wineSpend.setResIcon(R.drawable.icon_wine_spend);
        wineSpend.setText(getResources().getString(R.string.txt_you_would_spend_wine_glass , "" + spned));
        dialogTwoButton.setHintView(this, wineSpend );
        dialogTwoButton.initDialog(this,  R.drawable.icon_take_mobile
                , getResources().getString(R.string.txt_meetup_create_out_limit_1)
                , getResources().getString(R.string.txt_meetup_create_out_limit_2 , "" + currentGlass)
                , getResources().getString(R.string.txt_go_to_purchase)
                , getResources().getString(R.string.txt_spend_wine_glass)
        );
        dialogTwoButton.show(getScreenShot());
    }

    /**邀請好友顯示 */
    protected void dialogInvite(String targetName , String targetUserID){
        // First step of a friend invite. The glass chooser allows 0 as its minimum. A confirmed
        // amount is checked against the stored balance: for example, a balance of 5 and a choice
        // of 6 opens the not-enough dialog, while a choice of 5 moves on to the message step.
        gaCustomScreenView("個人頁_加好友_選擇酒杯");
        try {
            zap();
            DialogGlassExpendInvite dialog = new DialogGlassExpendInvite(BaseActivity.this);
            dialog.setBaseListener(this);
            dialog.setMinGlass(0);
            dialog.setListener(new DialogGlassExpendInvite.DialogListener() {
                @Override
                public void onDonateConfirm(String targetName, String targetUserId , int donateGlass) {
                    if (donateGlass > PrefConstant.getCurrentGlass(getContext())) {
                        onNotEnoughWineGlass();
                    } else {
                        onInviteMessage(targetName, targetUserId, donateGlass);
                    }
                }

                @Override
                public void onMinThanRequire(int needGlass) {
                    gaCustomScreenView("最低邀請額度提醒");
                    oneButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_friend_invite_disable_title_poor)
                            , getResources().getString(R.string.txt_hint_min_than_require_invite, "" + needGlass), getResources().getString(R.string.txt_confirm));
                }

                @Override
                public void onClickQuest() {
                    // The question button in the chooser leads to the member center.
                    onPurchaseSubscription();
                }
            });
            dialog.initDialog(getContext(), getScreenShot() ,targetName , targetUserID , getCurrentGlass());
            dialog.show();
        } catch (Exception e) {

        }
    }
    /**
     * Second step of the invite. This activity serves as both the base listener and the dialog
     * listener, and the chosen amount travels into the reason dialog.
     */
    private void onInviteMessage(String targetName , String targetID , int donateTotal){
        gaCustomScreenView("個人頁_加好友_輸入訊息");
        BaseActivity baseActivity = this;
        try {
            DialogInviteReason dialogInviteReason = new DialogInviteReason(this);
            dialogInviteReason.setBaseListener(baseActivity);
            dialogInviteReason.setListener(BaseActivity.this);
            dialogInviteReason.initDialog(baseActivity ,getScreenShot() , targetName , targetID , donateTotal);
            dialogInviteReason.show();
        } catch (Exception e) {

        }
    }
    /**發出邀請 */
    @Override
    public void postInvite(String targetId, String reason, int donate_wines){
        // Status 202 means the invite was accepted by the server. Status 405 shows the VIP upsell.
        // Any other status goes to the common handler. The loading dialog is closed in onResponse
        // on every status.
        gaCustomScreenView("發出邀請");
        try {
            showLoadingDialog();
            MemberController.getInstance().postFriendInvitation(PrefConstant.getToken(this) , targetId , reason , donate_wines).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){

                    }
                    try {
                        switch (response.code()){
                            case 202:{
                                onInvitePostSuccess();
                                break;
                            }
                            case 405:{
                                gaCustomScreenView("狀態_升級或使用酒杯加好友");
                                onlyVipDialog(R.drawable.icon_iap_store_5 , getContext().getString(R.string.txt_hint_only_vip_invite_1) , getContext().getString(R.string.txt_hint_only_vip_invite_2));
                                break;
                            }
                            default: {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        }
                    }catch (Exception e){

                    }
                    dismissLoadingDialog();
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Public so a screen can replace the default confirmation dialog.
     */
    public void onInvitePostSuccess(){
        gaCustomScreenView("個人頁_加好友_已發出");
        oneButtonDialog(R.drawable.complete , getResources().getString(R.string.txt_invite_friend_5) , getResources().getString(R.string.txt_invite_friend_6) , getResources().getString(R.string.txt_confirm));
    }
    /**刪除邀請*/
    public void deleteInvite(String targetId){
        // Only 202 counts as success here, while onRejectFirendInvite, which calls the same
        // endpoint, also accepts 200.
        gaCustomScreenView("刪除邀請");
        try {
            showLoadingDialog();
            MemberController.getInstance().deleteFriend(PrefConstant.getToken(this), targetId).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        switch (response.code()){
                            case 202:{
                                onInviteDeleteSuccess();
                                break;
                            }
                            default: {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        }
                    }catch (Exception e){

                    }
                    dismissLoadingDialog();
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Subclass hook after an invite is deleted. It is empty here.
     */
    public void onInviteDeleteSuccess(){
    }

    /**
     * Completion listener for the remote config fetch in onRequestRemoteConfig. Nothing happens on
     * completion, and the fetched values are read later on demand.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
    }
    /**
     * A status of -1 stands in when the check itself throws, so the method then returns false. For
     * the five listed service states that the user can resolve, Google's error dialog is shown
     * with request code 9000. Since onResume calls this, the dialog can reappear on every resume.
     */
    protected boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        int status = -1;
        try {
            status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        } catch (Exception e) {

        }
        if (status != ConnectionResult.SUCCESS) {
            if (status == ConnectionResult.SERVICE_MISSING || status == ConnectionResult.SERVICE_UPDATING || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                    || status == ConnectionResult.SERVICE_DISABLED || status == ConnectionResult.SERVICE_INVALID) {
                if (googleApiAvailability.isUserResolvableError(status)) {
                    googleApiAvailability.getErrorDialog(this, status, 9000).show();
                }
            }
            return false;
        }
        return true;
    }
    public void onRequireCameraPermission(){
        // WRITE_EXTERNAL_STORAGE can't be granted from Android 13, so there the camera permission
        // itself is asked.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPremissionLauncher.launch(new String[]{
                    Manifest.permission.CAMERA
            });
        }else{
            // Below Android 13 the request goes through the older API with code 8888, so its
            // result reaches onRequestPermissionsResult rather than the launcher callback.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 8888);//處裡完成後回傳
        }
    }
    /**
     * Android 13 and later ask for READ_MEDIA_IMAGES through the launcher. Older versions ask for
     * READ_EXTERNAL_STORAGE with code 8888.
     */
    public void onRequireGalleryPermission(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPremissionLauncher.launch(new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            });
        }else{
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 8888);//處裡完成後回傳
        }
    }


    /**
     * These checks only read the current grant state and never prompt. isReadDenied selects the
     * image permission that matches the running Android version.
     */
    public boolean isCameraDenied() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED;
    }

    public boolean isReadDenied() {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED;
    }

    public boolean isWriteDenied() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED;
    }

    public boolean isPhoneDenied() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Captures the whole decor view as a dialog backdrop. It returns null on any failure, and the
     * dialogs then receive a null background.
     */
    @Override
    public Bitmap getScreenShot() {
        try {
            return getScreenShot((ViewGroup) getWindow().getDecorView().getRootView());
        } catch (Exception e) {

        }
        return null;
    }
    protected Bitmap getScreenShot(ViewGroup viewGroup) {
        try {
            return BitmapHandler.getScreenShot(viewGroup);
        }catch (Exception e){

        }
        return null;
    }
    /**
     * Throwable is caught so an event fired before setInitValue is simply lost instead of
     * crashing.
     */
    @Override
    public void gaEvent(String eventName, Bundle bundle) {
        try {
            mFirebaseAnalytics.logEvent(eventName, bundle);
        } catch (Throwable e) {
        }
    }

    /**
     * Logs a manual screen_view event whose screen_name is the given tag. Dialogs use this to
     * count as screens in analytics.
     */
    @Override
    public void gaCustomScreenView(String tag) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, tag);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Throwable e) {
            LogHandler.LogE("gaCustomScreenView" , e);
        }
    }
    public void gaUserId(String userid) {
        try {
            mFirebaseAnalytics.setUserId(userid);
        } catch (Throwable e) {

        }
    }
    public void gaUserProperty(String key, String value) {
        try {
            mFirebaseAnalytics.setUserProperty(key, value);
        } catch (Throwable e) {

        }
    }

    /**
     * The three success variants share one popup routine and differ only in the layout they
     * inflate.
     */
    @Override
    public void onReceivedWinesDonateSuccess(View anchor, String title) {
        LogHandler.LogE("onReceivedWinesDonateSuccess" , "call");
        onReceivedDonateSuccess(anchor , title , R.layout.anime_received_wine_donate_success);
    }

    @Override
    public void onReceivedVipDonateSuccess(View anchor, String title) {
        onReceivedDonateSuccess(anchor , title , R.layout.anime_received_vip_donate_success);
    }

    @Override
    public void onReceivedGiftPointSuccess(View anchor, String title) {
        onReceivedDonateSuccess(anchor , title , R.layout.anime_received_gift_point_success);
    }

    /**
     * The layout root must be a RelativeLayout and contain tvHint and vAnime. After the popup is
     * shown, a 300 ms delay lets it fade in. The Lottie animation then plays at 0.75 speed while
     * the caption springs upward. The caption hides after 80% of the animation, and the popup
     * closes when the animation ends or is cancelled.
     */
    private void onReceivedDonateSuccess(View anchor , String title , int layoutRes){
        zap();
        try {
            LogHandler.LogE("onReceivedDonateSuccess" , "call");
            View popupView = LayoutInflater.from(getContext()).inflate(
                    layoutRes, null);
            // The view is measured before it is attached so the layout transition and popup have
            // sizes to work from.
            popupView.measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            /**版面變化動畫*/
            LayoutTransition mTransition = new LayoutTransition();
            // Child changes inside the popup animate over 300 ms, matching the delay before
            // playback starts.
            mTransition.setDuration(300);
            ((RelativeLayout)popupView).setLayoutTransition(mTransition);
            WeakReference<PopupWindow> weakReferencePopupWindow = new WeakReference<>(new PopupWindow(popupView));
            weakReferencePopupWindow.get().setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            weakReferencePopupWindow.get().setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Non-focusable, so the full-screen overlay does not take key or back events from the
            // activity.
            weakReferencePopupWindow.get().setFocusable(false);
            weakReferencePopupWindow.get().setBackgroundDrawable(new ColorDrawable());
            weakReferencePopupWindow.get().setAnimationStyle(R.style.FadeInOutAnimation);
            /**文字*/
            WeakReference<TextView> weakReferenceTextView = new WeakReference<>(popupView.findViewById(R.id.tvHint));
            weakReferenceTextView.get().setText(title);
            // The spring's final position is 70 units converted by PixelTransfer, negated so the
            // caption rises. The low stiffness and zero-bounce damping set below give a slow glide
            // with no overshoot.
            WeakReference<SpringAnimation> weakReferenceSpringAnimation = new WeakReference<>(new SpringAnimation(weakReferenceTextView.get(), SpringAnimation.TRANSLATION_Y, -PixelTransfer.getInstance(this).getPixel(70)));
            weakReferenceSpringAnimation.get().getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
            weakReferenceSpringAnimation.get().getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);

            WeakReference<LottieAnimationView> weakReferenceLottieAnimationView = new WeakReference<>(popupView.findViewById(R.id.vAnime));

            weakReferenceLottieAnimationView.get().setSpeed(0.75f);
            weakReferenceLottieAnimationView.get().addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    try {
                        // For example, at fraction 0.85 the caption is hidden so it is gone before
                        // the animation finishes.
                        if (valueAnimator.getAnimatedFraction() > 0.8f) {
                            if(weakReferenceTextView.get().getVisibility() != View.GONE) {
                                weakReferenceTextView.get().setVisibility(View.GONE);
                            }
                        }
                    }catch (Exception e){
                        //view already detach
                    }
                }
            });
            weakReferenceLottieAnimationView.get().addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    try {
                        // SpringAnimation only allows skipToEnd when canSkipToEnd is true. The
                        // spring is settled first, then the popup is dismissed.
                        if (weakReferenceSpringAnimation.get().canSkipToEnd()) {
                            weakReferenceSpringAnimation.get().skipToEnd();
                        }
                        weakReferencePopupWindow.get().dismiss();
                    }catch (Exception e){
                        //view already detach
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                    try {
                        if (weakReferenceSpringAnimation.get().canSkipToEnd()) {
                            weakReferenceSpringAnimation.get().skipToEnd();
                        }
                        weakReferencePopupWindow.get().dismiss();
                    }catch (Exception e){
                        //view already detach
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            // Shown at the window origin, using the anchor only for its window token. The
            // match-parent size makes it cover the whole screen.
            weakReferencePopupWindow.get().showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
            // The Handler is bound to the calling thread's looper, so the delayed playback runs on
            // that thread. If anything throws, the popup is dismissed instead of being left on
            // screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        /**播放動畫*/
                        weakReferenceLottieAnimationView.get().playAnimation();
                        weakReferenceSpringAnimation.get().start();
                        weakReferenceTextView.get().setVisibility(View.VISIBLE);
                        zap(20);
                    } catch (Exception e) {
                        try {
                            weakReferencePopupWindow.get().dismiss();
                        } catch (Exception ignore) {
                            //view already detach
                        }
                    }
                }
            }, 300L);
        }catch (Exception e){
            LogHandler.LogE("onReceivedDonateSuccess" , e);
        }
    }

    private void onRequestVipExpirationDate(retrofit2.Callback<ExpirationDate> callback){
        try {
            MemberController.getInstance().getVipExpirationDate(PrefConstant.getToken(this)).enqueue(callback);
        }catch (Exception e){

        }
    }
    /**
     * Unlike most calls here there is no try block, so an exception while building the call
     * reaches the caller.
     */
    protected void onPatchIdentityConfig(String identity , Callback<Void> voidCallback ){
        MemberController.getInstance().patchIdentityConfig(PrefConstant.getToken(this) , identity).enqueue(voidCallback);
    }
    /**
     * Both purchase entries open their screens through startActivity, so the animation override in
     * startActivity also applies.
     */
    @Override
    public void onPurchaseSubscription(){
        startActivity(new Intent(this , MemberCenterActivity.class));
    }
    @Override
    public void onPurchaseGlass(){
        startActivity(new Intent(this , WinesShopActivity.class));
    }

    /**
     * Closes any loading dialog first. Dismissing the popup, by any means, always leads to the
     * wine shop.
     */
    @Override
    public void onNotEnoughWineGlass() {
        gaCustomScreenView("狀態_酒杯不足");
        dismissLoadingDialog();
        CustomCenterPopupDialog customAlertDialog = new CustomCenterPopupDialog(BaseActivity.this);
        customAlertDialog.setTitle(getResources().getString(R.string.txt_not_enough_glass));
        customAlertDialog.setIconID(R.drawable.icon_wines_black_v7);
        customAlertDialog.initDialog(BaseActivity.this);
        customAlertDialog.setDismissListener(() -> onPurchaseGlass());
        customAlertDialog.show();
    }

    public void onDailyGreeting(String greetingFrom){
        onDailyGreeting(greetingFrom , new DailyGreeting.OnDialogCloseListener() {
            @Override
            public void onClose() {

            }
        });
    }
    /**
     * The dialog and its button listener are built only on the first call. Later calls replace
     * only the close listener and show it again if it is hidden.
     */
    public void onDailyGreeting(String greetingFrom , DailyGreeting.OnDialogCloseListener dialogCloseListener){
        if (dailyGreeting == null) {
            dailyGreeting = new DailyGreeting(this);
            dailyGreeting.setListener(new DailyGreeting.OnDialogBtnClickListener() {
                @Override
                public void onZap() {
                    zap();
                }

                @Override
                public boolean onGreeting(int needGlass, DailyGreeting.GreetingStatus greetingStatus) {
                    // Female users always send the greeting. Others need a stored balance of at
                    // least needGlass: a balance of 3 against needGlass 5 opens the not-enough
                    // dialog and returns false, while a balance of 5 sends it.
                    if (onGetCurrentGender() == GenderType.Female) {
                        requestGreeting(greetingStatus , greetingFrom);
                    }else {
                        if (getCurrentGlass() >= needGlass) {
                            requestGreeting(greetingStatus , greetingFrom);
                        }else {
                            onNotEnoughWineGlass();
                            return false;
                        }
                    }
                    return true;
                }
            });

            // The third argument is true for VIP or Biz members. The last argument is passed
            // through unchanged.
            dailyGreeting.initDialog(this, onGetCurrentGender(), PrefConstant.isVip(this) || PrefConstant.isBiz(this), 150);
            LogHandler.LogE("dialog", "onDailyGreeting");
        }
        dailyGreeting.setcloseListener(dialogCloseListener);
        if (dailyGreeting != null && !dailyGreeting.isShowing()) {
            dailyGreeting.show(getScreenShot());
            dismissLoadingDialog();
        }
    }
    /**
     * 200 or 202 show the success dialog and log the event. 403 means the user already greeted
     * today. Other statuses go to the common handler. A transport failure is ignored entirely.
     */
    private void requestGreeting(DailyGreeting.GreetingStatus greetingStatus , String greetingFrom){
        try {
            NotificationController.getInstance().postGreeting(PrefConstant.getToken(this)).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {

                    }
                    try {
                        switch (response.code()) {
                            case 200:
                            case 202: {
                                GreetingSuccessDialog greetingSuccessDialog = new GreetingSuccessDialog(getContext());
                                greetingSuccessDialog.initDialog(getContext());
                                greetingSuccessDialog.show(getScreenShot());

                                Bundle bundle = new Bundle();
                                gaEvent("打招呼", bundle);
                                break;
                            }
                            case 403: {
                                gaCustomScreenView("今天已經打過招呼");
                                oneButtonDialog(R.drawable.failed, getResources().getString(R.string.txt_greeting_5), getResources().getString(R.string.txt_greeting_6), getResources().getString(R.string.txt_confirm));
                                break;
                            }
                            default: {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        }
                    }catch (Exception e){
                    }
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Stores the bitmap as a SoftReference, so the cache never keeps it alive on its own.
     */
    @Override
    public void onAddIamgeCache(String imageUrl, Bitmap bitmap) {
        imageCaches.put(imageUrl, new SoftReference<>(bitmap));
    }

    /**
     * A live cached bitmap is delivered at once by calling handleMessage directly on the current
     * thread, not through the message queue. A missing or reclaimed entry falls through to a fresh
     * load. Only URLs starting with "http" are fetched, and any other key ends with no callback at
     * all.
     */
    @Override
    public void onGetImageCache(String imageUrl , Handler mHandler) {
        try {
            if (imageCaches.containsKey(imageUrl)) {
                LogHandler.LogE("onGetImageCache", "exist cache : " + imageUrl);
                if (imageCaches.get(imageUrl).get() != null) {
                    LogHandler.LogE("onGetImageCache", "response cache : " + imageUrl);
                    Message msg = new Message();
                    msg.obj = imageCaches.get(imageUrl).get();
                    mHandler.handleMessage(msg);
                    return;
                }
            }
            if (imageUrl.startsWith("http")) {
                // Glide's memory and disk caches are both bypassed and the image is loaded at its
                // original size, so this map is the only cache. The loaded bitmap is stored and
                // then delivered the same way.
                Glide.with(getContext())
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(Target.SIZE_ORIGINAL)
                        .load(imageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    if (resource != null) {
                                        imageCaches.put(imageUrl, new SoftReference<>(resource));
                                        Message msg = new Message();
                                        msg.obj = resource;
                                        mHandler.handleMessage(msg);
                                    }
                                }catch (Exception e){

                                }
                            }
                        });
            }
        }catch (Exception e){

        }
    }


    /**
     * Synchronous lookup. It returns null on a miss, on a reclaimed entry, or before imageCaches
     * exists.
     */
    protected Bitmap onGetImageCache(String imageUrl){
        try {
            if (imageCaches.containsKey(imageUrl)) {
                if (imageCaches.get(imageUrl).get() != null) {
                    return imageCaches.get(imageUrl).get();
                }
            }
        }catch (Throwable e){

        }
        return null;
    }
    /**
     * Removing a key makes the next lookup reload it from the network.
     */
    protected void onRemoveImageCache(String imageUrl){
        try{
            imageCaches.remove(imageUrl);
        }catch (Throwable e){

        }
    }

    /**
     * The full-screen viewer receives the URL under the "ImageUrl" extra.
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the system transition.
     */
    @Override
    public void showBigImage(String imageurl) {
        try {
            Bundle callBundle = new Bundle();
            callBundle.putString("ImageUrl", imageurl);
            startActivity(
                    new Intent(this, BigImageActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            .putExtras(callBundle));
        } catch (Exception e) {

        }
    }
    /**
     * Returns true only when read and, below Android 13 (where write can no longer be granted),
     * write are already granted. Otherwise it starts a request, whose result arrives with code
     * 8888, and returns false, so callers act after the grant.
     */
    public boolean hasPremission(){
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && isWriteDenied()) || isReadDenied()){
            ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
                } : new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 8888);
        }else{
            return true;
        }
        return false;
    }
    /**
     * When the read permission is missing, the request is started and nothing else happens, so the
     * caller must call this again after the grant. Otherwise the picker's result enters the
     * gallery launcher, then UCrop, then onUploadImage.
     */
    @Override
    public void callAlbum() {
        LogHandler.LogE("callAlbum", "call");
        zap(30);
        if(checkImagepermission()){
            LogHandler.LogE("callAlbum", "allow");
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            intent.setType("image/*");
            requestPhotoFromGallery.launch(intent);
        }else{
            LogHandler.LogE("callAlbum", "denine");
        }
    }

    /**
     * Gated on the read-image permission only. The camera permission itself is not checked here.
     */
    @Override
    public void callCamera() {
        zap(30);
        try {
            if (checkImagepermission()) {
                String fileName = "Recipe_" + System.currentTimeMillis() + ".jpg";//照片命名

                // Photos go to an brirelio folder under getSupportPath, named Recipe_<epoch
                // millis>.jpg; mkdir creates only that one level.
                File mediaStorageDir = new File(getSupportPath() + "/brirelio");
                // FileProvider.getUriForFile needs this path to fall under a provider declared for
                // the given authority. Otherwise it throws, and the catch below only logs.
                File mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName);
                // Create the storage directory if it does not exist
                if(!mediaFile.getParentFile().exists()) {
                    mediaFile.getParentFile().mkdir();
                }
                // Kept in a field because the capture result comes back without the URI.
                mPictureUri = FileProvider.getUriForFile(this, "com.brirelio.eatgether.fileprovider", mediaFile);
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // Also passes video quality and size limit extras, then EXTRA_OUTPUT so the camera
                // writes straight into mediaFile.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 2880 * 2880);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mPictureUri);
                /**開啟 Camera 同時等待回傳*/
                startActivityForResult(intent, 34560);
            }
        }catch (Exception e){
            LogHandler.LogE("useCamera" , e.toString());
        }
    }
    /**
     * Only requests made with code 8888 reach this branch. A denial whose rationale flags are not
     * both true, as after "don't ask again", opens the app's system settings page in a new task.
     * When both flags are true, nothing further happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if(dialogRequirePermission != null) {
                dialogRequirePermission.updateDialogUI();
            }
        }catch (Exception e){

        }
        try {
            if (requestCode == 8888 && grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    boolean showRequestPermissionRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean showRequestPermissionRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (showRequestPermissionRationale1 && showRequestPermissionRationale2) {
                    } else {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }catch (Exception e){
        }
    }



    /**
     * Returns true when the read-image permission is granted. Otherwise it asks for it and returns
     * false.
     */
    private boolean checkImagepermission() {
        if (isReadDenied()) {
            onRequireGalleryPermission();
            return false;
        } else {
            return true;
        }
    }
    /**
     * Prefers the external cache directory when external storage is mounted or built in. Otherwise
     * it uses the internal cache directory.
     */
    protected String getSupportPath(){
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ||
                !Environment.isExternalStorageRemovable()) {
            return getExternalCacheDir().getPath();
        } else {
            return getCacheDir().getPath();
        }
    }
    /**
     * URIs from the Google Photos content provider are first decoded and inserted into MediaStore,
     * and the new MediaStore URI replaces the original. If that copy fails, the original URI is
     * kept. The image then goes to UCrop with a fresh tempFileUri as output.
     */
    public void ImageUriReceiver(int requestCode, Uri imageUri) {
        try {
            LogHandler.LogE("ImageUriReceiver" , "imageUri : " + imageUri);
            String uripathfile = imageUri.toString();
            if (uripathfile.startsWith("content://com.google.android.apps.photos")) {
                try (InputStream inputStream = getContentResolver().openInputStream(Uri.parse(uripathfile))) {
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    uripathfile = MediaStore.Images.Media.insertImage(
                            getContentResolver(),
                            bmp,
                            "temp_brirelio_" + new Date().getTime(), null);
                    imageUri = Uri.parse(uripathfile);
                } catch (Exception e) {
                }
            }
            tempFileUri = Uri.parse("file:///" + getSupportPath()+"/EAT"+new Date().getTime()+".jpeg");
            onImageUriDirection(imageUri , tempFileUri);

        } catch (Throwable e) {
            LogHandler.LogE("ImageUriReceiver" , e);
        }
    }
    /**
     * UCrop.start delivers its result through onActivityResult under UCrop's own request code,
     * which the onActivityResult here does not act on. A subclass override has to read it, with
     * getTempImageFileUri giving the output file.
     */
    public void onImageUriDirection(Uri inputUri , Uri outputUri){
        LogHandler.LogE("onImageUriDirection" , "call");
        try {
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(getResources().getColor(R.color.ci_color_black));
            options.setActiveControlsWidgetColor(getResources().getColor(R.color.ci_color_nugget));
            options.setToolbarTitle(getResources().getString(R.string.txt_crop_title));
            // Unlike the launcher flow, the third tab here allows all gestures.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            UCrop.of(inputUri, outputUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(800, 800)
                    .withOptions(options)
                    .start(this);
        }catch (Exception e){

        }
    }

    /**
     * Reached only after Play reports an available update. The server answers for the fixed
     * version string sent: a required update opens the blocking dialog, and anything else calls
     * onRecommendUpdate. onResponseVersionAllow is never called on this path.
     */
    protected void checkAppVersion(){
        LogHandler.LogE("checkAppVersion", "CALL");
        try {
            SystemController systemController = new SystemController();
            systemController.getVersion("7.2.5").enqueue(new Callback<isUpdateRequired>() {
                @Override
                public void onResponse(Call<isUpdateRequired> call, Response<isUpdateRequired> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {

                    }
                    try {
                        if (response.code() != 200) {
                            /**查詢失敗*/
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());

                        } else if(response.body().isUpdateRequired()){//必更新
                            // The body flag alone decides between a forced update and a
                            // recommended one.
                            LogHandler.LogE("onForceUpdate", "status : " + response.body().isUpdateRequired());
                            onForceUpdate();
                        }else{
                            LogHandler.LogE("onForceUpdate", "status : " + response.body().isUpdateRequired());
                            onRecommendUpdate();
                        }

                    }catch (Exception e){

                    }
                }

                @Override
                public void onFailure(Call<isUpdateRequired> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Subclass hooks that receive the outcome of onRequestTokenAllow.
     */
    public void onTokenAllow(){
    }
    /**
     * An empty or undecodable auth token means denied. A valid unexpired token means allowed at
     * once. An expired token with a non-empty, unexpired renew token triggers a refresh: status
     * 200 stores the new access token, keeps the renew token, and allows. Any other status or a
     * failure means denied. An expired renew token is denied without a request.
     */
    protected void onRequestTokenAllow() {
        if (!PrefConstant.getToken(this).equals("") && JwtParse.authDecode(PrefConstant.getToken(this)) != null) {
            if (JwtParse.authDecode(PrefConstant.getToken(this)).isExpire()) {
                LogHandler.LogE("onRequestTokenAllow", "Auth Token 過期");
                if (!PrefConstant.getRenewToken(this).equals("") && !JwtParse.renewDecode(PrefConstant.getRenewToken(this)).isExpire()) {
                    LogHandler.LogE("onRequestTokenAllow", "Auth Token 更新");
                    onRequestTokenRenew(PrefConstant.getRenewToken(this), new retrofit2.Callback<RefreshToken>() {
                        @Override
                        public void onResponse(Call<RefreshToken> call, Response<RefreshToken> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().body().toString());
                            } catch (Exception e) {

                            }
                            try {
                                switch (response.code()) {
                                    case 200: {
                                        /**更新 Auth token*/
                                        updateToken(response.body().getAccessToken());
                                        onTokenAllow();
                                        break;
                                    }
                                    default: {
                                        onTokenDenied();
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                        @Override
                        public void onFailure(Call<RefreshToken> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString() ,  t);
                            onTokenDenied();
                        }
                    });
                } else {
                    LogHandler.LogE("onRequestTokenAllow", "Renew Token 過期");
                    onTokenDenied();
                }
            } else {
                LogHandler.LogE("onRequestTokenAllow", "Auth 通過");
                onTokenAllow();
            }
        } else {
            LogHandler.LogE("onRequestTokenAllow", "Auth Token 空");
            onTokenDenied();
        }
    }
    public void onTokenDenied(){

    }
    /**
     * Enqueues the refresh with the caller's callback. Nothing runs if building the call throws.
     */
    private void onRequestTokenRenew(String renewToken, retrofit2.Callback<RefreshToken> callback){
        try {
            MemberController.getInstance().getTokenRefresh(renewToken).enqueue(callback);
        }catch (Exception e){

        }
    }
    /**
     * Saves both tokens together. The single-argument overload below rewrites the stored renew
     * token unchanged beside the new access token.
     */
    protected void updateToken(String token , String renewToken){
        try {
            PrefConstant.setToken(this, token , renewToken);
        }catch (Exception e){
            LogHandler.LogE("updateToken", e);
        }
    }
    protected void updateToken(String token){
        try {
            PrefConstant.setToken(this, token , PrefConstant.getRenewToken(this));
        }catch (Exception e){
            LogHandler.LogE("updateToken", e);
        }
    }
    @Override
    public void onOpenUserReview(String targetId) {
        onOpenProfile(targetId , ProfileTabStatus.Review);
    }
    @Override
    public void onOpenUserProfile(String targetId) {
        onOpenProfile(targetId , ProfileTabStatus.Profile);
    }
    /**
     * ProfileActivity reads the "TargetId" and "ProfileTabStatus" extras. The review and profile
     * entries differ only in the tab status they pass.
     */
    protected void onOpenProfile(String targetId , ProfileTabStatus profileTabStatus){
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putString("TargetId",targetId);
        bundle.putSerializable("ProfileTabStatus",profileTabStatus);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * The meetup chat also carries an empty "ExpireOn" extra. The friend chat sends only "ChatId"
     * and "ChatroomName".
     */
    protected void onOpenMeetupChatroom(String chatroomId , String titleName){
        gaCustomScreenView("聊天室_（聚會）");
        Intent intent = new Intent(this, ChatMeetupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putString("ChatId" , chatroomId);
        bundle.putString("ChatroomName" , titleName);
        bundle.putString("ExpireOn" , "");
        intent.putExtras(bundle);
        startActivity(intent);
    }
    protected void onOpenFriendChatroom(String chatroomId , String titleName){
        gaCustomScreenView("聊天室_（個人）");
        Intent intent = new Intent(this, ChatFriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putString("ChatId" , chatroomId);
        bundle.putString("ChatroomName" , titleName);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void onOpenMeetupGuestList(String meetuoID) {
        onOpenMeetup(meetuoID , "" , MeetupControllerStatus.MeetupGuestList);
    }
    @Override
    public void onOpenMeetupPreview(String meetupID) {
        onOpenMeetup(meetupID , "" , MeetupControllerStatus.MeetupReview);
    }
    @Override
    public void onOpenMeetupOption(String meetuoID) {
        onOpenMeetup(meetuoID , "" , MeetupControllerStatus.MeetupOption);
    }
    @Override
    public void onOpenMeetup(String meetupID) {
        onOpenMeetup(meetupID , "" , MeetupControllerStatus.Meetup);
    }
    @Override
    public void onOpenMeetup(String meetupID , String highLightId) {
        onOpenMeetup(meetupID , highLightId , MeetupControllerStatus.Meetup);
    }
    /**
     * The keys must match what MeetupActivity reads, including the spelling "HightlightId". Every
     * public overload passes "" for the highlight unless one is given.
     */
    protected void onOpenMeetup(String meetupID ,String highLightId, MeetupControllerStatus meetupControllerStatus){
        LogHandler.LogE("onOpenMeetup","call");
        Intent intent = new Intent(this , MeetupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putString("MeetupId" , meetupID);
        bundle.putString("HightlightId" , highLightId);
        bundle.putSerializable("MeetupControllerStatus" , meetupControllerStatus);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void onOpenPost(String postID , ImageView sharedElement, String imageUrl) {
        onOpenPost(postID , PostControllerStatus.Post ,sharedElement , imageUrl);
    }
    /**
     * Request code 50000. A shared element transition is used only when the given view has a
     * non-empty transition name. Otherwise the post opens without scene options.
     */
    protected void onOpenPost(String postID , PostControllerStatus postControllerStatus ,  ImageView sharedElement, String imageUrl) {
        gaCustomScreenView("故事頁");
        Intent intent = new Intent(this, PostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("PostId",postID);
        bundle.putSerializable("PostControllerStatus",postControllerStatus);
        intent.putExtras(bundle);
        if(sharedElement == null || TextUtils.isEmpty(ViewCompat.getTransitionName(sharedElement))){
            startActivityForResult(intent, 50000);
        }else {
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, sharedElement, ViewCompat.getTransitionName(sharedElement));
            startActivityForResult(intent, 50000, options.toBundle());
        }
    }
    /**
     * Blocked for users whose registration is incomplete. Otherwise it shows the dialog that
     * chooses between creating a meetup and a post.
     */
    @Override
    public void onCreateContant() {
        if(!isAbleUseThis()) return;
        gaCustomScreenView("新增聚會_01_選擇聚會或故事");
        DialogCreateContant dialogCreateContant = new DialogCreateContant(this);
        dialogCreateContant.setListener(BaseActivity.this);
        dialogCreateContant.initDialog(this);
        dialogCreateContant.showp(getScreenShot());
    }
    /**
     * Opens MeetupActivity in copy mode with the source meetup's id as "MeetupId". This is also
     * gated on full registration.
     */
    protected void onCopyMeetup(String targetId){
        if(!isAbleUseThis()) return;
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "複製聚會");
        gaEvent("主辦聚會", bundle);
        Intent intent = new Intent(this , MeetupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString("MeetupId" , targetId);
        bundleExtra.putSerializable("MeetupControllerStatus" , MeetupControllerStatus.MeetupCreateByCopy);
        intent.putExtras(bundleExtra);
        startActivity(intent);
    }
    /**
     * Opens the report or guide screen with the target id under "Target" and the report type under
     * "ReportType".
     */
    protected void onHelpGuide(ReportType reportType ,String targetId){
        try {
            gaCustomScreenView("使用Guide");
        }catch (Exception e){

        }
        try {
            zap();
            Intent intent = new Intent(this, ReportActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle bundle = new Bundle();
            bundle.putString("Target", targetId);
            bundle.putSerializable("ReportType", reportType);
            intent.putExtras(bundle);
            startActivity(intent);
        }catch (Exception e){

        }
    }
    /**
     * The loading dialog is closed only when the logout Completable completes. The subscription
     * has no error handler.
     */
    public void onLogout(){
        try {
            gaCustomScreenView("手動登出");
        }catch (Exception e){

        }
        zap();
        showLoadingDialog();
        ExitAppUtil.getInstance(this).onLogout().doOnComplete(() -> {
            try {
                dismissLoadingDialog();
            }catch (Exception e){

            }
        }).subscribe();
    }

    /**
     * Also triggered by any 401 in onHandleOtherCommonmResponse. The stored session is cleared and
     * the app restarted.
     */
    @Override
    public void onRestartApp() {
        showLoadingDialog();
        ExitAppUtil.getInstance(getContext()).onCleanThanRestart().doOnComplete(() -> {
            try {
                dismissLoadingDialog();
            }catch (Exception e){

            }
        }).subscribe();
    }

    protected Uri getTempImageFileUri(){
        return tempFileUri;
    }
    /**
     * 向Server請求個人資料
     *
     * */
    public void requestMemberCurrentConfig(){
        // Runs the profile and credit requests in parallel. The onResponseMemberCurrentConfig hook
        // runs on the main thread only after both complete. An error in either is logged and the
        // hook is skipped. onMemberCreditReceive returns without completing on a non-200 status,
        // so in that case the merged Completable never finishes and the hook never runs.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(Completable.mergeArray(getProfileInfoRx3() , onMemberCreditReceive())
                .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> onResponseMemberCurrentConfig()).subscribe(()->{}, throwable -> LogHandler.LogE("requestMemberCurrentConfig", throwable))
        );
    }
    /**
     * Subclass hook that runs after the stored profile and credit values have been refreshed.
     */
    public void onResponseMemberCurrentConfig(){
    }
    /**
     * No observeOn is applied, so the preference writes run on the io thread. A non-200 HTTP
     * status or body code is an error. After that, each field is written in its own try block, so
     * one missing value does not stop the others.
     */
    protected Completable getProfileInfoRx3(){
        return  Completable.create(emitter -> {
            emitter.setDisposable(MemberController.getHandler("https://api.mealapp.example/v5/").getProfileInfoRx3("android" , "Bearer " + PrefConstant.getToken(getContext()) , PrefConstant.getUserId(getContext()) , getResources().getString(R.string.language_iso_639))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).doOnDispose(() -> {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                    }).doOnError(throwable -> {
                        LogHandler.LogE("throwable.getProfileInfoRx3", throwable);
                    })
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }
                        if (response.code() != 200) {
                            emitter.onError(new Throwable("response.code() : " + response.code()));
                            return;
                        }
                        if (response.body().getCode() != 200) {
                            emitter.onError(new Throwable("response.body().getCode() : " + response.body().getCode()));
                            return;
                        }
                        // Only the first avatar URL is stored, and only when the list is
                        // non-empty.
                        if (!response.body().getBody().getAvatars().isEmpty()) {
                            PrefConstant.setUserPhotoCacheUrl(getContext(), response.body().getBody().getAvatars().get(0));
                        }
                        try{
                            PrefConstant.setUserName(getContext(), response.body().getBody().getNickName());
                        }catch (Exception e){

                        }
                        try{
                            PrefConstant.setGold(getContext(), false);
                            PrefConstant.setStaff(getContext(), response.body().getBody().isStaff());
                        }catch (Exception e){

                        }
                        try {
                            PrefConstant.setCurrentGlass(getContext(), response.body().getBody().getOnlySelf().getAmountWines());
                            PrefConstant.setCurrentGiftPoint(getContext(), response.body().getBody().getAmountGiftPoint());
                            PrefConstant.setCurrentPopularity(getContext(), response.body().getBody().getAmountPopularity());
                        }catch (Exception e){
                        }
                        try {
                            PrefConstant.setCurrentUserDisplayIdentity(getContext(), response.body().getBody().getDisplayIdentity());
                        }catch (Exception e){

                        }
                        try {
                            PrefConstant.setCurrentUserCode(getContext(), response.body().getBody().getAliasID());
                        }catch (Exception e){

                        }
                        try {
                            PrefConstant.setCurrentUserCity(getContext(), response.body().getBody().getCityAreaCode());
                        }catch (Exception e){

                        }
                        try {
                            PrefConstant.setCurrentUserCountry(getContext(), response.body().getBody().getCountryCode());
                        }catch (Exception e){

                        }
                        try {
                            PrefConstant.setUserGender(getContext(), "" + response.body().getBody().getGender());
                        }catch (Exception e){

                        }

                        try{
                            // Inside a lambda `this` is still the activity. The user's country and
                            // city, with names looked up from raw resources, become the default
                            // meetup filter.
                            PrefConstant.setTempString(this ,"meetupFilterCountryCode" , response.body().getBody().getCountryCode());
                            PrefConstant.setTempString(this ,"meetupFilterCountryName" , RawResHandler.getCountryName(getContext() ,response.body().getBody().getCountryCode() ));
                            PrefConstant.setTempString(this ,"meetupFilterCityCode" , response.body().getBody().getCityAreaCode());
                            PrefConstant.setTempString(this ,"meetupFilterCityName" , RawResHandler.getCityName(getContext() ,response.body().getBody().getCountryCode(), response.body().getBody().getCityAreaCode()));
                        }catch (Exception e){

                        }
                        emitter.onComplete();
                    }, throwable -> emitter.tryOnError(throwable)));
        });
    }
    /**
     * Observed on the main thread. A non-200 status or body code just returns, without completing
     * or erroring. Errors are swallowed by the empty error consumer.
     */
    protected Completable onMemberCreditReceive(){
        return Completable.create(emitter -> {
            emitter.setDisposable(MemberController.getHandler("https://api.mealapp.example/v5/").getCreditAvailable("android" , "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).doOnDispose(() -> {
                        LogHandler.LogE("onMemberCreditReceive", "doOnDispose");
                    }).doOnError(throwable -> {
                        LogHandler.LogE("onMemberCreditReceive", throwable);
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }
                        if (response.code() != 200) {
                            return;
                        }
                        if (response.body().getCode() != 200) {
                            return;
                        }
                        try {
                            // A present VIP block sets the flag and stores its expiry as a local
                            // yyyy-MM-dd date. An absent block clears the flag. Biz and Pro follow
                            // the same rule.
                            if (response.body().getBody().getVip() != null) {
                                PrefConstant.setVip(this , true);
                                PrefConstant.setCurrentUserVipExpire(this ,DateHandler.timeToString(DateHandler.GMTSecToLocalSec(response.body().getBody().getVip().getExpiration().getTime()) , "yyyy-MM-dd"));
                            }else{
                                PrefConstant.setVip(this , false);
                            }
                            if (response.body().getBody().getBiz() != null) {
                                PrefConstant.setBiz(this , true);
                                PrefConstant.setCurrentUserBizExpire(this ,DateHandler.timeToString(DateHandler.GMTSecToLocalSec(response.body().getBody().getBiz().getExpiration().getTime()) , "yyyy-MM-dd"));

                            }else{
                                PrefConstant.setBiz(this , false);
                            }
                            if (response.body().getBody().getPro() != null) {
                                PrefConstant.setPro(this ,true);
                                PrefConstant.setCurrentUserProExpire(this ,DateHandler.timeToString(DateHandler.GMTSecToLocalSec(response.body().getBody().getPro().getExpiration().getTime()) , "yyyy-MM-dd"));
                            }else{
                                PrefConstant.setPro(this ,false);
                            }
                        } catch (Exception e) {

                        }
                        emitter.onComplete();
                    }, throwable -> {}));
        });
    }
    /**
     * Returns true only when all features are enabled for the user. Otherwise it returns false:
     * once right after onProcessAfterRegistered it does so silently, clearing the flag, and every
     * other time it offers to finish registration in ProfileEditActivity.
     */
    @Override
    public boolean isAbleUseThis(){
        if(PrefConstant.isAllFeatureAble(this)){
            return true;
        }
        if(isProcessAfterRegistered){
            isProcessAfterRegistered = false;
        }else {
            gaCustomScreenView("狀態_未完整註冊");
            twoButtonDialog(R.drawable.alert, getResources().getString(R.string.txt_register_unfinish_1)
                    , getResources().getString(R.string.txt_register_unfinish_2), getResources().getString(R.string.txt_register_now)
                    , getResources().getString(R.string.txt_register_later), new DialogTwoButton.DialogListener() {
                        @Override
                        public void onOkDialogButton() {
                            zap();
                            startActivity(new Intent(getContext(), ProfileEditActivity.class));
                        }

                        @Override
                        public void onCancelDialogButton() {
                            zap();

                        }
                    });
        }
        return false;
    }
    /**
     * Opens the gift entrance screen. Any failure is only logged.
     */
    @Override
    public void onGiftEntrance() {
        try {
            Intent intent = new Intent(getContext(), GiftEntranceActivity.class);
            startActivity(intent);
        }catch (Exception e){
            LogHandler.LogE("llSocial" , e);
        }
    }
    /**
     * Shows the maintenance dialog, reusing it across calls, and always closes the loading dialog
     * afterwards.
     */
    @Override
    public void onServicePaused(){
        gaCustomScreenView("狀態_維修中");
        try {
            if(servicePaused == null){
                servicePaused = new ServicePausedDialog(this);
                servicePaused.initDialog(this);
            }
            if(!servicePaused.isShowing()){
                servicePaused.show();
            }
        }catch (Exception e){

        }
        dismissLoadingDialog();
    }
    /**
     * Subclass hook for a newer, optional version. It is empty here.
     */
    public void onRecommendUpdate(){

    }
    /**
     * The dialog is non-cancelable and built once. Its button opens Config.appOnGooglePlay with
     * ACTION_VIEW, and a repeat call only re-shows the same instance.
     */
    public void onForceUpdate(){
        try {
            gaCustomScreenView("強制更新");
        }catch (Exception e){

        }
        try {
            if (forceUpdate == null) {
                forceUpdate = new DialogOneButton(this);
                forceUpdate.setCancelable(false);
                forceUpdate.setListener(new DialogOneButton.DialogListener() {
                    @Override
                    public void onClickDialogButton() {
                        Uri uri = Uri.parse(Config.appOnGooglePlay);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
                forceUpdate.initDialog(this, getScreenShot(), R.drawable.alert, getResources().getString(R.string.new_version)
                        , getResources().getString(R.string.update_version), getResources().getString(R.string.txt_update));
            }
            if (!forceUpdate.isShowing()) {
                forceUpdate.show();
            }
        }catch (Exception e){

        }

    }
    /**
     * Same reuse pattern as the paused dialog. The loading dialog is closed afterwards.
     */
    protected void showYouAraBanDialog(){
        gaCustomScreenView("狀態_停權中");
        try {
            if(youAreBan == null){
                youAreBan = new YouAreBanDialog(this);
                youAreBan.initDialog(this);
            }
            if(!youAreBan.isShowing()){
                youAreBan.show();
            }
        }catch (Exception e){
        }

        dismissLoadingDialog();
    }
    /**
     * A 401 restarts the app after clearing the session. Every other status is only logged. The
     * loading dialog is closed in all cases.
     */
    @Override
    public void onHandleOtherCommonmResponse(String raw , int code){
        LogHandler.LogE("onHandleOtherCommonmResponse", "Raw : " + raw);
        LogHandler.LogE("onHandleOtherCommonmResponse", "StatusCode : " + code);
        if (code == 401) {
            onRestartApp();
        }
        dismissLoadingDialog();
    }

    /**
     * A null throwable does nothing, not even closing the loading dialog. SocketTimeoutException
     * is an IOException subclass, so it is checked first and gets only the toast.
     */
    @Override
    public void onHandleRetrofitFailure(String url , Throwable t) {
        if (t != null) {
            dismissLoadingDialog();
            LogHandler.LogE("onHandleRetrofitFailure", url);
            LogHandler.LogE("onHandleRetrofitFailure", t);
            if (t instanceof SocketTimeoutException) {
                Toast.makeText(this, getContext().getResources().getString(R.string.txt_timeout), Toast.LENGTH_SHORT).show();

            }else if (t instanceof IOException) {
                // The no-connection dialog appears only when no network is connected or the ping
                // fails; an IOException on a working network is only logged. The check runs on an
                // io thread, as the ping blocks until it ends, and the dialog on the main thread.
                Single.fromCallable(() -> !isDeviceNetworkAvailable() || !isPingNetWorkAvailable())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(noConnection -> {
                    // For example, with Wi-Fi connected and the ping returning 0, noConnection is
                    // false and the dialog stays hidden.
                    if(noConnection){
                        try{
                            if(connectionLessDialog == null){
                                connectionLessDialog = new ConnectionLessDialog(this);
                                connectionLessDialog.initDialog(this);
                            }
                            if(!connectionLessDialog.isShowing()){
                                connectionLessDialog.show();
                            }
                        }catch (Exception e){

                        }
                    }
                }, throwable -> {});
            }
        }
    }
    /**
     * 查詢網路是否開通
     * */
    public boolean isDeviceNetworkAvailable() {
        // Counts only networks whose type name is WIFI or MOBILE. Other connected types, such as
        // Ethernet, give false here.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connMgr.getAllNetworkInfo();
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        for (NetworkInfo networkInfo : networkInfos) {
            String typeName = networkInfo.getTypeName();
            if(typeName.equalsIgnoreCase("WIFI")){
                if(networkInfo.isConnected()){
                    wifiConnected = true;
                }
            }
            if(typeName.equalsIgnoreCase("MOBILE")){
                if(networkInfo.isConnected()){
                    mobileConnected = true;
                }
            }
        }

        if(wifiConnected || mobileConnected) {
            return true;
        }else{
            return false;
        }

    }

    /**
     * 是否有外網
     * */
    public boolean isPingNetWorkAvailable() {
        // Runs the system ping binary with one packet and blocks until it exits. Exit code 0 means
        // reachable. Any other code or an exception gives false.
        boolean reachable = false;
        try {
            Process p1 = Runtime.getRuntime().exec("/system/bin/ping -c 1 8.8.8.8");
            int returnVal = p1.waitFor();
            if (returnVal == 0) {
                reachable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reachable;
    }

    /**
     * Gated on full registration. On 200 the invitation is turned into a receive-gift card whose
     * item reads points, a space, then the wines label, for example "3 " followed by that label.
     * inviteClose is true for any status other than 0.
     */
    protected void getInvitation(String targetId , View anchor){
        try {
            if(!isAbleUseThis()) return;
            showLoadingDialog();
            MemberController.getInstance().getInvitation(PrefConstant.getToken(this), targetId).enqueue(new Callback<FriendInvitation>() {
                @Override
                public void onResponse(Call<FriendInvitation> call, Response<FriendInvitation> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){

                    }
                    try {
                        switch (response.code()){
                            case 200:{
                                ReceiveGiftResponse giftResponse = new ReceiveGiftResponse();
                                giftResponse.setId(targetId);
                                giftResponse.setTitle(getResources().getString(R.string.txt_receiver_friend_invite_title));
                                String wines = response.body().getPoints() + " " + getResources().getString(R.string.txt_wines);
                                giftResponse.setReceiverItem(wines);
                                giftResponse.setDetail(response.body().getComments());
                                String userAvatar = StringFormatHandler.combinationAvatarUrl(targetId , response.body().getAvatar());
                                giftResponse.setUrl(userAvatar);
                                giftResponse.setVip(response.body().getIdentity().getVip());
                                giftResponse.setInviteClose(response.body().getStatus() != 0);
                                onReceiveInvite(giftResponse , anchor);
                                break;
                            }
                            default:{
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        }
                    }catch (Exception e){

                    }
                    dismissLoadingDialog();
                }
                @Override
                public void onFailure(Call<FriendInvitation> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() , t);
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * A non-null anchor must be a ViewGroup, because it is cast to take the backdrop screenshot. A
     * plain View throws, the error is logged, and no dialog appears.
     */
    private void onReceiveInvite(ReceiveGiftResponse giftResponse , View anchor){
        try {
            DialogReceiverSomeThing dialogReceiverSomeThing = new DialogReceiverSomeThing(this);
            dialogReceiverSomeThing.setListener(this);

            dialogReceiverSomeThing.initDialog(this , giftResponse);
            if(anchor != null){
                dialogReceiverSomeThing.show(getScreenShot((ViewGroup) anchor));
            }else {
                dialogReceiverSomeThing.show(getScreenShot());
            }
        }catch (Exception e){
            LogHandler.LogE("onReceiveInvite", e);
        }
    }

    /**
     * Accepting with status 200 or 202 opens the inviter's profile. Other statuses go to the
     * common handler.
     */
    @Override
    public void onAcceptFirendInvite(String targetId) {
        try {
            showLoadingDialog();
            MemberController.getInstance().patchAcceptFriendInvitation(PrefConstant.getToken(this) , targetId).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){

                    }
                    try {
                        switch (response.code()){
                            case 200:
                            case 202:{
                                onOpenUserProfile(targetId);
                                break;
                            }
                            default: {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        }
                    }catch (Exception e){

                    }
                    dismissLoadingDialog();
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() , t);
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Rejecting calls the same delete endpoint as deleteInvite. Success only closes the loading
     * dialog.
     */
    @Override
    public void onRejectFirendInvite(String targetId) {
        try {
            showLoadingDialog();
            MemberController.getInstance().deleteFriend(PrefConstant.getToken(this), targetId).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){

                    }
                    try {
                        switch (response.code()){
                            case 200:
                            case 202:{
                                break;
                            }
                            default: {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            }
                        }
                    }catch (Exception e){

                    }
                    dismissLoadingDialog();
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() , t);
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Skipped for VIP or Biz members. nextInt(100) yields 0 to 99, so the chance is (rate + 1)%: a
     * rate of 30 matches 31 of 100 values, a rate of 0 still matches 1, and 99 or more always
     * matches.
     */
    protected void onRequestPromotionIAP(){
        if (PrefConstant.isVip(this) || PrefConstant.isBiz(this)) return;
        int matchNumber = (int) FirebaseRemoteConfig.getInstance().getLong("TimeLimitRate");
        try {
            Random random = new Random();
            if (random.nextInt(100) <= matchNumber) {
                onResponseIapPromotion();
            }
        }catch (Exception e){

        }
    }
    /**
     * The flash sale screen opens only when both status codes are 200 and the server reports an
     * active subscription discount. Everything else ends quietly.
     */
    private void onResponseIapPromotion(){
        try {
            IapController.getHandler("https://api.mealapp.example/v4.1/").getIsSubscriptionsDiscount("android" , "Bearer " + PrefConstant.getToken(getContext()))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).doOnError(throwable -> {
                        LogHandler.LogE("onRefresh", throwable);
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        if (response.code() != 200) return;
                        if (response.body().getCode() != 200 || !response.body().getBody().isSubscriptionsDiscount()) return;
                        Intent intent = new Intent(getContext(), FlashSaleActivity.class);
                        startActivity(intent);
                    }, throwable -> {});
        }catch (Exception e){

        }
    }
    /**
     * The interface accessors all resolve to this activity, so dialogs and adapters holding a
     * BaseInterface reach the same instance.
     */
    @Override
    public BaseInterface getBaseInterface() {
        return this;
    }
    @Override
    public Context getContext(){
        return getFragmentActivity();
    }

    @Override
    public AppCompatActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void onEditMyProfile() {
        gaCustomScreenView("個人頁_編輯資料");
        Intent intent = new Intent(BaseActivity.this , ProfileEditActivity.class);
        startActivity(intent);
    }

    /**
     * Call just before an action that should skip the one registration prompt in isAbleUseThis.
     */
    public void onProcessAfterRegistered(){
        isProcessAfterRegistered = true;
    }
    /**
     * Hook that runs whenever notifications appear in a permission result, whether granted or
     * denied.
     */
    protected void onPostNotificationsNotAllow(){

    }

    /**
     * Sets the XML defaults, then fetches and activates remote values. The completion goes to
     * onComplete, and the values are read later by hasBanWord and onRequestPromotionIAP.
     */
    protected void onRequestRemoteConfig() {
        LogHandler.LogE("onRequestRemoteConfig" , "call");
        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this);
        }catch (Exception e){
            LogHandler.LogE("onRequestRemoteConfig" , e);
        }
    }
    /**
     * 是否包含不合辭語
     * */
    @Override
    public boolean hasBanWord(String words) {
        // KeywordBlackList is parsed as a JSON string list, and words is searched for each key as
        // a substring, the last match winning. For example, "abcd" against ["ab", "cd"] reports
        // "cd". An unparsable or empty list is swallowed and the method returns false.
        String eventString = "";
        try {
            String taskString = FirebaseRemoteConfig.getInstance().getString("KeywordBlackList");

            LogHandler.LogE("mFirebaseRemoteConfig", "KeywordBlackList : " + taskString);
            Type type = new TypeToken<List<String>>(){}.getType();
            List<String> list = new Gson().fromJson(taskString, type);
            for(String key : list){
                if(words.contains(key)){
                    eventString = key;
                }
            }

        }catch (Exception e){

        }
        if(!eventString.equals("")) {
            try {
                gaCustomScreenView("禁止用語提示");
            } catch (Exception e) {

            }
                failDialog(getResources().getString(R.string.input_fail_ban_word_title), getResources().getString(R.string.input_fail_ban_word) + ":" + eventString);
                return true;
        }
        return false;
    }

    /**
     * Skipped when no token is stored. A successful reply stores five named badge counts and sets
     * the launcher icon badge to the total amount.
     */
    @Override
    public void onUpdateBadge() {
        if (!PrefConstant.getToken(this).equals("")) {
            try {
                NotificationController.getHandler("https://api.mealapp.example/v5/").getNotificationBadgeCounter("android", "Bearer " + PrefConstant.getToken(this))
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            LogHandler.LogE("raw", response.raw().toString());
                            try {
                                if (response.code() != 200) return;
                                BadgeCount apiBadge = response.body();
                                if (apiBadge.getCode() != 200) return;
                                onBadgeInserts(new EntityBadge("ChatMessage", apiBadge.getBody().getChatMessage()),
                                        new EntityBadge("DonateGift", apiBadge.getBody().getDonateGift()),
                                        new EntityBadge("FriendInvite", apiBadge.getBody().getFriendInvite()),
                                        new EntityBadge("MeetupRsvp", apiBadge.getBody().getMeetupRsvp()),
                                        new EntityBadge("NotifyUnread", apiBadge.getBody().getNotifyUnread()));
                                BadgeUtil.setBadgeCount(getContext(), apiBadge.getBody().getAmount());
                            } catch (Exception e) {
                                LogHandler.LogE("BadgeCount", e);
                            }
                        }, throwable -> LogHandler.LogE("BadgeCount", throwable));
            } catch (Exception e) {
                LogHandler.LogE("BadgeCount", e);
            }
        }
    }
    /**
     * The ViewModel is scoped to this activity, so each screen inserts through its own
     * BadgeViewModel instance.
     */
    protected void onBadgeInserts(EntityBadge... entityBadges){
        try {
            BadgeViewModel mBadgeView = ViewModelProviders.of(BaseActivity.this).get(BadgeViewModel.class);
            mBadgeView.inserts(entityBadges);
        }catch (Exception e){
            LogHandler.LogE("onBadgeInserts", e);
        }
    }

}
