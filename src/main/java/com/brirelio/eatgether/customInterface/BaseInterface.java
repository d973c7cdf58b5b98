/*
 * Apart from the empty default onShowOption, every method is abstract, so a concrete implementer
 * must supply the rest. The methods group into context access, current-user getters, dialog
 * builders with overloads, analytics, balance and purchase callbacks, image caching, navigation
 * and error handling. Two methods return void and hand their results back through a callback or a
 * Handler instead.
 */
package com.brirelio.eatgether.customInterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brirelio.eatgether.customDialog.DialogOneButton;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;

/**
 * What a screen offers to the adapters, views and dialogs it hosts: the current user, the shared
 * dialogs, navigation, analytics and the common handling of API errors. BaseActivity implements it.
 */
public interface BaseInterface {

    Context getContext();
    AppCompatActivity getFragmentActivity();
    BaseInterface getBaseInterface();

    void zap();
    void zapWheel();

    void onFriendChatroom(String chatId, String targetName);
    void onMeetupChatroom(String chatId, String meetupName);
    void onLeaveThis();

    /**
     * These are the current-user getters; the Vip and GOLD expiry values come back as Strings, not
     * as date types.
     */
    String onGetMyPhotoCache();
    GenderType onGetCurrentGender();
    String getCurrentUserID();
    String getCurrentUserName();
    int getCurrentGlass();
    int getCurrentPopularity();
    int getCurrentGiftPoint();
    MemberDisplayStatus currentUserDisplayIdentity();
    boolean currentUserIsVip();
    String currentUserVipExpire();
    boolean currentUserIsGold();
    String currentUserGOLDExpire();
    boolean currentUserIsPro();
    boolean currentUserIsStaff();
    String currentUserCode();
    boolean isNotifyDisplay();
    boolean isNotifyViber();
    /**
     * Returns nothing; the Boolean answer is handed to the UpdateValueInterface callback, possibly
     * after this call returns.
     */
    void onCheckFirstTimePurchase(UpdateValueInterface<Boolean> boolValue);

    void showLoadingDialog();
    void dismissLoadingDialog();
    void failDialog(String title, String message);
    void oneButtonDialog(int imageID, String titleText, String subText, String btnText);
    void oneButtonDialog(int iconId, String title, String subTittle, String buttonText, DialogOneButton.DialogListener dialogListener);
    /**
     * The two twoButtonDialog overloads differ only by the isCancel flag.
     */
    void twoButtonDialog(int iconId, String title, String subTittle, String confirmText, String cancelText
            , DialogTwoButton.DialogListener dialogListener);
    void twoButtonDialog(int iconId, String title, String subTittle, String confirmText, String cancelText, boolean isCancel
            , DialogTwoButton.DialogListener dialogListener);
    /**
     * The longer overload adds isScreenShot and a background Bitmap; returnGlass and spned stay
     * plain ints.
     */
    void dialogApproveSignup(int returnGlass, int spned, DialogTwoButton.DialogListener listener);
    void dialogApproveSignup(boolean isScreenShot, Bitmap background, int returnGlass, int spned, DialogTwoButton.DialogListener listener);
    /**
     * As with approval, the second overload only adds a background Bitmap.
     */
    void dialogRetractSignup(int returnGlass, int spned, DialogTwoButton.DialogListener listener);
    void dialogRetractSignup(Bitmap background, int returnGlass, int spned, DialogTwoButton.DialogListener listener);
    /**
     * Three overloads: plain, with a background Bitmap, or with closeSec as an int.
     */
    void onlyVipDialog(int resIcon, String title, String tips);
    void onlyVipDialog(int resIcon, String title, String tips, Bitmap background);
    void onlyVipDialog(int resIcon, String title, String tips, int closeSec);
    void onlyGoldDialog(DialogTwoButton.DialogListener listener);

    /**
     * Its Bitmap fits the background parameters of the dialog overloads above.
     */
    Bitmap getScreenShot();
    void gaEvent(String eventName, Bundle bundle);
    void gaCustomScreenView(String tag);

    /**
     * Each success callback takes the View to anchor on and a title string.
     */
    void onReceivedWinesDonateSuccess(View anchor, String title);
    void onReceivedVipDonateSuccess(View anchor, String title);
    void onReceivedGiftPointSuccess(View anchor, String title);

    void onPurchaseSubscription();
    void onPurchaseGlass();
    void onNotEnoughWineGlass();

    /**
     * Both cache methods key on the image URL; the lookup returns void, so any Bitmap must come
     * back through the Handler.
     */
    void onAddIamgeCache(String imageUrl, Bitmap bitmap);
    void onGetImageCache(String imageUrl, Handler mHandler);
    void showBigImage(String imageurl);

    void onOpenUserReview(String targetId);
    void onOpenUserProfile(String targetId);
    void onOpenMeetupGuestList(String meetuoID);
    void onOpenMeetupPreview(String meetupID);
    void onOpenMeetupOption(String meetuoID);
    void onOpenMeetup(String meetupID);
    /**
     * Adds highLightId to the plain meetup overload.
     */
    void onOpenMeetup(String meetupID, String highLightId);
    void onOpenPost(String postID, ImageView sharedElement, String imageUrl);
    void onCreateContant();
    void onEditMyProfile();
    void onGiftEntrance();
    void onRestartApp();
    void onServicePaused();
    boolean isAbleUseThis();
    boolean hasBanWord(String words);
    void onUpdateBadge();
    /** The option button of a chat room's top bar; screens without one keep this no-op. */
    default void onShowOption() {
    }

    /**
     * These are two error paths: a response that came back with a raw body and an int code, or a
     * Retrofit call that failed with a Throwable.
     */
    void onHandleOtherCommonmResponse(String raw, int code);
    void onHandleRetrofitFailure(String url, Throwable t);
}
