/*
 * Shows one post in a RecyclerView driven by PostAdapter, and also serves as the editor for
 * creating or editing a post, switching between these modes through postStatus. All post data is
 * held as strings in the postDetail map keyed by PostCheck. Null or empty values are never stored,
 * so an existence check is the same as asking whether a key is present. onResume runs the entry
 * step for the current mode once per init flag. Any flow that changes mode resets init, sets
 * postStatus and calls onResume again. Server calls go through PostController; each result updates
 * postDetail and then fires the matching adapter callback, while drag gestures from the root view
 * are forwarded to the adapter's header or footer callbacks.
 */
package com.brirelio.eatgether;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.PostAdapter;
import com.brirelio.eatgether.adapter.PostInnerAdapter;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.PostComment;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogGlassExpendPostSecret;
import com.brirelio.eatgether.customDialog.DialogMarkMeetup;
import com.brirelio.eatgether.customDialog.DialogMemberListPostLikers;
import com.brirelio.eatgether.customDialog.DialogPostListComment;
import com.brirelio.eatgether.customDialog.DialogPostLockedHint;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.HighLightDialog;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customEnum.PostCheck;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customInterface.DisplacementInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.CustomConstraintView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PostDraft;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the listener interfaces of the adapters, dialogs and custom views, so each of them
 * calls back into this one activity. getDetailInnerListener and getPostOptionListener hand out
 * this same instance rather than separate objects.
 */
public class PostActivity extends BaseActivity implements
        PostAdapter.AdapterListener ,
        DialogBottomInput.DialogListener ,
        PostInnerAdapter.InnerListener ,
        OptionAdapter.PostOptionListener,
        CustomContainerRecycleView.UiListener ,
        DisplacementInterface ,
        DialogPostListComment.Listener 

{
    /**
     * Root container built in setLayout. It reports vertical drag displacement to onDragUp,
     * onPullDown and onLetGo through setDisplacementListener(this).
     */
    CustomConstraintView rootView = null ;
    /**
     * The list that hosts every page of the adapter. It is also the source of the screenshot that
     * gets blurred for the lock overlay.
     */
    CustomContainerRecycleView recyclerView = null ;
    /**
     * Created only in setInitValue, so it is null before then; the drag handlers check for null
     * before using it.
     */
    PostAdapter adapter ;
    /**
     * Full-screen overlay that holds a blurred snapshot of the list. It is created in setLayout
     * but added to rootView only while the post needs unlocking, and onInvalidate removes it again
     * once the post is unlocked.
     */
    ImageView blurringCardView = null ;
    /**
     * Copied from the post detail response. When false, isNotAllowThisFeature shows the
     * discontinued dialog and blocks sharing, collecting and commenting.
     */
    boolean isEnable = true ;      
    /**
     * Set from the detail response and cleared after a successful unlock. onInvalidate reads it to
     * decide whether to show the overlay and the unlock dialog or to remove them.
     */
    boolean needUnlock = false ;    
    /**
     * True means notifications for this post are off. noticeSwitch flips it only after the server
     * accepts the change, and isNoticeOn reports the inverse.
     */
    boolean hidePush = false ;      
    /**
     * Read on every scroll attempt by the anonymous layout manager. Setting it to false through
     * setCanScroll freezes vertical scrolling without swapping the manager.
     */
    boolean canScroll = true ;
    /**
     * Recomputed whenever the scroll state changes. It is true when the list cannot move further
     * down.
     */
    boolean isLast = false ;   
    /**
     * Guards onResume so that the mode entry step runs once. Flows that need a fresh entry set it
     * back to false before calling onResume; the drag handlers ignore gestures until it is true.
     */
    boolean init = false ;
    /**
     * Starts as None, which makes onResume do nothing, and is replaced by the intent extra in
     * setInitValue. Later flows move it between Post, PostEdit and the create modes.
     */
    PostControllerStatus    postStatus = PostControllerStatus.None ;
    /**
     * Ad cached by the ad loader callback. requestdNativeAd hands it to a caller only when it is
     * already set.
     */
    NativeCustomFormatAd nativeCustomFormatAd = null ;      
    /**
     * Single store for every post field. Numbers are kept as decimal text, and flags such as isHot
     * or isCollection are either "true" or absent.
     */
    HashMap<PostCheck, String>              postDetail = new HashMap<> ();
    HashSet<String>                         uuidRecordComment = new HashSet<>();
    /**
     * Built lazily on the first locked onInvalidate and reused afterwards, so its buttons and cost
     * are wired once.
     */
    DialogPostLockedHint                    unlockDialog = null ;

    /**
     * Takes a screenshot of the list, blurs it with a radius of 30 through Glide and
     * BlurTransformation, and cross-fades the result into the overlay. It returns early before
     * either view exists, and any failure is swallowed so the overlay simply keeps its previous
     * image.
     */
    private void onUpdateBlurringCardView(){
        try{
            if (recyclerView == null || blurringCardView == null) return;
            Glide.with(PostActivity.this).asBitmap()
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(30)))
                    .load(getScreenShot(recyclerView))
                    .transition(new BitmapTransitionOptions().crossFade())
                    .into(blurringCardView);
        }catch (Exception e){}
    }

    /**
     * config is called ahead of super.onCreate, so the shared-element transition set up there is
     * in place before the superclass's creation steps run.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        config();
        super.onCreate(savedInstanceState);
    }

    /**
     * Tags the content view with a transition name and installs a 300 ms
     * MaterialContainerTransform for both the enter and the return shared-element transitions. The
     * shared-element mechanism pairs views across activities by name, so the launching screen must
     * use the same name for the animation to connect.
     */
    @Override
    protected void config() {
        super.config();
        findViewById(android.R.id.content).setTransitionName("example_transition");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.addTarget(android.R.id.content);
        transform.setDuration(300L);

        getWindow().setSharedElementEnterTransition(transform);
        getWindow().setSharedElementReturnTransition(transform);
    }

    /**
     * Builds the view tree in code: a white constraint root filling the window, with the recycler
     * view filling the root. The blur overlay is only created here; it is not added to the tree.
     */
    @Override
    protected void setLayout() 
    {
        super.setLayout();
        rootView = new CustomConstraintView(this);
        rootView.setBackgroundColor(getResources().getColor(R.color.ci_color_white));
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT ,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        rootView.setDisplacementListener(this);


        recyclerView = new CustomContainerRecycleView(getContext());
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setUiListener(this);

        rootView.addView(recyclerView);

        // Set only after the recycler view is a child, so the first layout pass already contains
        // the list.
        setContentView(rootView);

        blurringCardView = new ImageView(this);
        blurringCardView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Adds no wiring of its own beyond the superclass step.
     */
    @Override
    protected void setAction() 
    {
        super.setAction();
    }

    /**
     * Connects the list to its layout manager, adapter and scroll listener, then reads the launch
     * extras. This must run before onResume, which depends on both adapter and postStatus.
     */
    @Override
    protected void setInitValue(Intent intent) 
    {
        super.setInitValue(intent);

        // Overriding canScrollVertically means the canScroll field is read live. A dialog or child
        // view can therefore lock the list without rebuilding it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PostActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new PostAdapter(this);
        adapter.setListener(this);
        // canScrollVertically(1) asks whether the list can still move downward, so isLast turns
        // true once the bottom edge is reached. It is updated only on scroll state changes, not on
        // every scrolled pixel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Two extras are read: the PostControllerStatus enum and the post id. A missing or empty
        // id is dropped by setPostDetailValue, so create flows start with no PostId and
        // onConfirmEdit later chooses creation.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            postStatus = (PostControllerStatus) extras.getSerializable("PostControllerStatus");
            setPostDetailValue(PostCheck.PostId , extras.getString("PostId" , null));
        }
    }

    /**
     * Schedules a blur refresh one second out and then applies the lock state. If needUnlock is
     * set, it shows the overlay and the unlock dialog; otherwise it removes both. It runs again
     * after every detail load and after a successful unlock.
     */
    @Override
    public void onInvalidate() 
    {
        try{
            // refresh the blurred snapshot once the list has been laid out
            new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    try{
                        onUpdateBlurringCardView();
                    }catch (Exception e){}
                }
            }.sendEmptyMessageDelayed(0 , 1000);
            if ( needUnlock ) {
                if (blurringCardView != null) {
                    // A plain white background hides the post underneath until the blurred bitmap
                    // arrives from Glide.
                    blurringCardView.setBackgroundColor(Color.WHITE);
                    // The parent check keeps repeated onInvalidate calls from adding the overlay
                    // twice; Android's addView throws for a view that already has a parent.
                    if (blurringCardView.getParent() == null) {
                        rootView.addView(blurringCardView);
                    }
                    if (unlockDialog == null) {
                        unlockDialog = new DialogPostLockedHint(this ,
                                R.style.BottomDialog);
                        // Confirm starts the paid unlock request, cancel leaves the screen, and
                        // the third button goes to the purchase flow. Each button first calls zap.
                        unlockDialog.setOnButtonClickListener(new DialogPostLockedHint.OnButtonClickListener() {
                            @Override
                            public void onBtnConfirmClick() {
                                zap();
                                requestUnlockThis();
                            }

                            @Override
                            public void onBtnCancelClick() {
                                zap();
                                try {
                                    onLeaveThis();
                                }catch (Exception e){}
                            }

                            @Override
                            public void onBtnBuyGlassClick() {
                                zap();
                                try {
                                    onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        // The dialog cannot be dismissed by back or by an outside tap, so the user
                        // must pick one of the three buttons while the post is locked.
                        unlockDialog.setCancelable(false);
                        // The cost is passed only when the dialog is first built. Later
                        // onInvalidate calls reuse the dialog as it is.
                        unlockDialog.setPoint(getPostDetailValue(PostCheck.UnlockCost));
                    }
                    // onInvalidate can run several times while the post is locked, so the dialog
                    // is shown only when it is not already on screen.
                    if (!unlockDialog.isShowing()) {
                        unlockDialog.show();
                    }
                }
            }
            else{
                if (blurringCardView!=null) {
                    // removeView does nothing when the overlay was never added, so this branch
                    // works for posts that were never locked.
                    rootView.removeView(blurringCardView);
                }
                if (unlockDialog!=null){
                    unlockDialog.dismiss();
                }
            }
        }catch (Exception e){
            LogHandler.LogE("post onInvalidate" , e);
        }
    }

    /**
     * Used both by the cancel button of the unlock dialog and after a successful delete. It leaves
     * through the normal back path.
     */
    @Override
    public void onLeaveThis() 
    {
        zap();
        onBackPressed();
    }

    @Override
    public void setCanScroll(boolean canScroll) 
    {
        this.canScroll = canScroll;
    }

    /**
     * Height of the list in pixels. It is 0 until the first layout pass.
     */
    @Override
    public float getBoxHeight() 
    {
        return recyclerView.getHeight();
    }

    /**
     * Adds up the heights of the children the layout manager currently holds, so it measures only
     * laid-out rows, not the whole adapter. For example, rows of 400, 300 and 500 px give 1200.
     * Any exception, such as a missing manager, returns whatever was summed so far.
     */
    @Override
    public float getUsingHeight() {
        int height = 0;
        try {
            for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
                height += recyclerView.getLayoutManager().getChildAt(i).getHeight();
            }
        }catch (Exception e){}
        return height ;
    }

    @Override
    public float getBoxWidth() 
    {
        return recyclerView.getWidth();
    }

    /**
     * Smooth scroll to an adapter position. Failures are swallowed.
     */
    @Override
    public void onScrollToPosition(int position) 
    {
        try{
            recyclerView.smoothScrollToPosition(position);
        }catch (Exception e){}
    }

    /**
     * Index of the last fully visible row, or RecyclerView.NO_POSITION (-1) when none is fully
     * visible. onDragUp compares it with itemCount - 1.
     */
    @Override
    public int getLastPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    /**
     * Index of the first fully visible row, or -1 when no row is fully visible.
     */
    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    /**
     * A post counts as the user's own only when it has both an id and an author id, and the author
     * id matches the current user. A post that has not been saved yet therefore always returns
     * false.
     */
    @Override
    public boolean isMyPost() 
    {
        if (!isPostDetailValueExist(PostCheck.PostId)) return false ;
        if (!isPostDetailValueExist(PostCheck.MemberId)) return false ;
        return getPostDetailValue(PostCheck.MemberId).equals(getCurrentUserID());
    }

    @Override
    public PostControllerStatus getPostStatus() 
    {
        return postStatus;
    }

    /**
     * Returns null for any key that was never set or was cleared.
     */
    @Override
    public String getPostDetailValue(PostCheck postCheck) 
    {
        return postDetail.get(postCheck);
    }

    /**
     * A null or empty value removes the key instead of storing it. Setting Title to "" therefore
     * erases the title, and every stored value is non-empty.
     */
    @Override
    public void setPostDetailValue(PostCheck postCheck, String value) 
    {
        try {
            if (value == null || value.equals("")) {
                clearPostDetailValue(postCheck);
                return;
            }
            postDetail.put(postCheck, value);
        }catch (Exception e){}
    }

    @Override
    public void clearPostDetailValue(PostCheck postCheck) {
        try{
            postDetail.remove(postCheck);
        }catch (Exception e){}
    }

    /**
     * True only for a non-null, non-empty value. Because the setter refuses empty strings, this
     * matches whether the key is present.
     */
    @Override
    public boolean isPostDetailValueExist(PostCheck postCheck) {
        return postDetail.get(postCheck) == null ? false : !postDetail.get(postCheck).equals("");
    }

    /**
     * Runs the mode entry step once per init cycle. Post and PostComment both fetch the detail.
     * The two create modes log a screen view and open the meetup picker, with the cache mode
     * restoring the draft first. Edit mode logs a screen view and shows the edit page, and None
     * does nothing.
     */
    @Override
    protected void onResume() 
    {
        super.onResume();
        if (!init){
            init = true ;
            switch (postStatus){
                case Post                      :
                    onRequestPostDetail();
                break;
                case PostCreateByDiy           :
                    gaCustomScreenView("\u65b0\u589e\u6545\u4e8b_\u64b0\u5beb\u5167\u5bb9");
                    setMeeupOnFirst();
                break;
                case PostCreateByCache         :
                    // The draft is restored before the picker opens, so its meetup values are
                    // already present; a new pick in the picker then overwrites them.
                    loadPostCache();
                    gaCustomScreenView("\u65b0\u589e\u6545\u4e8b_\u64b0\u5beb\u5167\u5bb9");
                    setMeeupOnFirst();
                break;
                case PostEdit                  :
                    gaCustomScreenView("\u65b0\u589e\u6545\u4e8b_\u7de8\u8f2f\u5167\u5bb9");
                    adapter.showPostEditPage();
                break;
                case PostComment:
                    onRequestPostDetail();
                break;
                case None                      :
                break;
            }
        }
    }

    /**
     * Opens the meetup picker over a screenshot of the current screen. Picking a meetup stores its
     * id, title and timestamp in postDetail and in the draft, then moves the adapter to the edit
     * page. Choosing not to publish leaves through back.
     */
    @Override
    public void setMeeupOnFirst()
    {
        DialogMarkMeetup markMeetup = new DialogMarkMeetup(getContext());
        markMeetup.setListener(getBaseInterface());
        markMeetup.initDialog(getContext());
        markMeetup.setMarkCallback(new DialogMarkMeetup.MarkMeetupCallBack() {
            @Override
            public void onPickMaatup(String ID, String title, String timeStamp) {
                try{
                    LogHandler.LogE("MeetupMark" , "onPickMaatup");
                    zap();
                    setPostDetailValue(PostCheck.MeetupId              , ID                );
                    setPostDetailValue(PostCheck.MeetupName            , title             );
                    setPostDetailValue(PostCheck.MeetupTimeStamp       , timeStamp         );
                    // The draft is written from postDetail, not from the raw arguments. An empty
                    // argument was already dropped by the setter, so it reaches PostDraft as null.
                    PostDraft.setMeetupMark(getContext() ,
                            getPostDetailValue(PostCheck.MeetupId) ,
                            getPostDetailValue(PostCheck.MeetupName) ,
                            getPostDetailValue(PostCheck.MeetupTimeStamp)
                    );
                    adapter.showPostEditPage();
                }catch (Exception e){}
            }
            @Override
            public void onGiveupPublish() {
                onBackPressed();
            }
        });
        markMeetup.show(getScreenShot());
    }
 
    /**
     * Copies eight draft fields into postDetail, but only when a draft exists. Empty draft values
     * are dropped by the setter, so they stay absent rather than being stored as blank text.
     */
    private void loadPostCache()
    {
        if ( PostDraft.isPostDraftExist(this) ){
            setPostDetailValue(PostCheck.Title              , PostDraft.getTitle(this)         );
            setPostDetailValue(PostCheck.Description        , PostDraft.getDescription(this)   );
            setPostDetailValue(PostCheck.Photo              , PostDraft.getBase64Image(this)   );
            setPostDetailValue(PostCheck.HyperLink          , PostDraft.getHyperLink(this)     );
            setPostDetailValue(PostCheck.Voice              , PostDraft.getVoice(this)         );
            setPostDetailValue(PostCheck.MeetupId           , PostDraft.getMeetupMarkId(this)  );
            setPostDetailValue(PostCheck.MeetupName         , PostDraft.getMeetupMarkTitle(this));
            setPostDetailValue(PostCheck.MeetupTimeStamp    , PostDraft.getMeetupMarkStamp(this));
        }
    }

    /**
     * Delegates to the album picker of the superclass.
     */
    @Override
    public void callUploadPhotoDialog() 
    {
        callAlbum();
    }

    /**
     * Stores the picked image as Base64 text and sets isPhotoUpdate so that a later edit save
     * uploads it instead of keeping the old URL. It also saves the image to the draft and
     * refreshes the photo row if the adapter has registered a callback for it.
     */
    @Override
    public void onUploadImage(Bitmap updateBitmap) 
    {
        try {
            setPostDetailValue(PostCheck.Photo, BitmapHandler.encodeTobase64(updateBitmap, 2));
            setPostDetailValue(PostCheck.isPhotoUpdate ,  "true");
            PostDraft.setBase64Image(this, getPostDetailValue(PostCheck.Photo));
            if (adapter.isCallbackExist(PostCheck.Photo)) {
                adapter.getCallbacks(PostCheck.Photo).onUpdate();
            }
        }catch (Exception e){}
    }

    /**
     * Shows the confirm/cancel dialog for removing the photo. The caller's listener decides what
     * happens on each button.
     */
    @Override
    public void confirmRemovePhotoDialog(DialogTwoButton.DialogListener listener) 
    {
        zap();
        twoButtonDialog(
                R.drawable.confirm,
                getResources().getString(R.string.txt_register_19),
                getResources().getString(R.string.txt_register_20),
                getResources().getString(R.string.txt_confirm),
                getResources().getString(R.string.txt_cancel),
                listener);
    }

    /**
     * Opens the glass-price picker, except in edit mode, where the price of an existing post is
     * not offered for change. Only positive choices are stored; choosing 5 stores "5" and
     * refreshes the cost row, while 0 leaves any earlier cost in place.
     */
    @Override
    public void setUnlockCost() 
    {
        zap();
        if (postStatus==PostControllerStatus.PostEdit) return;
        try{
            DialogGlassExpendPostSecret dialog = new DialogGlassExpendPostSecret(this);
            dialog.setBaseListener(this);
            dialog.setListener(new DialogGlassExpendPostSecret.DialogListener() {
                @Override
                public void onDonateConfirm(int donateWineGlass) {
                    if (donateWineGlass > 0) {
                        try {
                            setPostDetailValue(PostCheck.UnlockCost, "" + donateWineGlass);
                            if (adapter.isCallbackExist(PostCheck.UnlockCost)) {
                                adapter.getCallbacks(PostCheck.UnlockCost).onUpdate();
                            }
                        }catch (Exception e){}
                    }
                }
            });
            // The picker receives a screenshot for its backdrop and the user's current glass
            // count.
            dialog.initDialog(this, getScreenShot(), getCurrentGlass());
            dialog.show();
        }
        catch (Exception e){}
    }

    /**
     * Shows a highlight overlay for the given hint on top of a screenshot of the screen.
     */
    @Override
    public void showHighLightCoverDialog(HintStruct hint) 
    {
        try{
            HighLightDialog highLight = new HighLightDialog(this);
            highLight.initDialog(getScreenShot() , hint);
            highLight.show();
        }catch (Exception e){}
    }

    /**
     * Stops if the title or the description contains a banned word. An existing PostId means the
     * post is already on the server, so the post is updated; otherwise a new one is created.
     */
    @Override
    public void onConfirmEdit()
    {
        if (hasBanWord(getPostDetailValue(PostCheck.Title))||hasBanWord(getPostDetailValue(PostCheck.Description))) return;

        if ( isPostDetailValueExist(PostCheck.PostId) ){
            onEditSavePost();
        }
        else{
            onCreatePost();
        }
    }

    /**
     * Uploads the Base64 photo for the current PostId, so it must run only after the post exists
     * on the server; both save paths call it after a 200. On success it reports result 50001 to
     * the caller and re-enters Post mode, which reloads the detail. The loading dialog is not
     * closed here, because the detail reload that follows dismisses it when its own response
     * arrives.
     */
    private void onUploadImage() 
    {
        try{
            PostController.getInstance().postPostImage(
                    PrefConstant.getToken(this) ,
                    getPostDetailValue(PostCheck.PostId) ,
                    getPostDetailValue(PostCheck.Photo)
            ).enqueue(new retrofit2.Callback<BaseResponses>() {
                @Override
                public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                    try{
                        LogHandler.LogE("raw" , ""+response.raw().toString());
                    }catch (Exception e){}
                    try {
                        // Two levels of status are checked. The HTTP code must be 200, and then
                        // the code inside the body picks the outcome.
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        BaseResponses result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                setResult(50001);
                                init = false;
                                postStatus = PostControllerStatus.Post;
                                onResume();
                                break;
                            case 415:
                                oneButtonDialog(R.drawable.alert,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.input_fail_contact),
                                        getResources().getString(R.string.txt_close));
                                dismissLoadingDialog();
                                break;
                            default:
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }catch (Exception e){}
                }
                @Override
                public void onFailure(Call<BaseResponses> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    private void onDeleteImage() 
    {
        try{
            PostController.getInstance().deletePostImage(
                    PrefConstant.getToken(this) ,
                    getPostDetailValue(PostCheck.PostId)
            ).enqueue(new retrofit2.Callback<BaseResponses>() {
                @Override
                public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                    try{
                        LogHandler.LogE("raw" , ""+response.raw().toString());
                    }catch (Exception e){}
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        BaseResponses result = response.body();
                        if (result.getCode()!=200) {
                            onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                            return;
                        }
                        init = false;
                        postStatus = PostControllerStatus.Post;
                        onResume();
                    }catch (Exception e){}
                }
                @Override
                public void onFailure(Call<BaseResponses> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Sends the text fields, the unlock cost as an integer, the meetup id and the link. The photo
     * is not part of this request; it is uploaded separately once the server has assigned an id.
     */
    private void onCreatePost() 
    {
        try{

            showLoadingDialog();
            PostController.getInstance().postPost(
                    PrefConstant.getToken(this),
                    getPostDetailValue(PostCheck.Title),
                    getPostDetailValue(PostCheck.Description),
                    StringFormatHandler.IntNotNull(getPostDetailValue(PostCheck.UnlockCost)),
                    getPostDetailValue(PostCheck.MeetupId),
                    getPostDetailValue(PostCheck.HyperLink)
            ).enqueue(new retrofit2.Callback<Post>() {
                @Override
                public void onResponse(Call<Post> call, Response<Post> response) 
                {
                    try{
                        LogHandler.LogE("raw" , ""+response.raw().toString());
                    }catch (Exception e){}
                    try {
                        if (response.code()!=200){
                            onHandleOtherCommonmResponse(response.raw().toString() , response.code());
                            return ;
                        }
                        Post result = response.body();
                        switch (result.getCode()) {
                            case 200 :
                                // The new id is stored first, because onUploadImage addresses the
                                // upload by PostId, and isMyPost and later edits also depend on
                                // it.
                                setPostDetailValue(PostCheck.PostId, result.getBody().getPostId());
                                // With a photo, finishing waits for the upload to succeed. Without
                                // a photo, the post switches straight to view mode.
                                if (isPostDetailValueExist(PostCheck.Photo)) {
                                    onUploadImage();
                                }
                                else {
                                    // Reports result 50001 to the caller, then resets init and
                                    // sets Post mode, so onResume fetches the saved post and shows
                                    // it.
                                    setResult(50001);
                                    init = false;
                                    postStatus = PostControllerStatus.Post;
                                    onResume();
                                }
                                break;
                            // Each known failure code shows its own one-button dialog and closes
                            // the loading dialog. Code 1000 uses the this-user-not-exist text and
                            // 1001 the meetup-not-exist text.
                            case 1000:
                                oneButtonDialog(R.drawable.failed,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_this_user_not_exist),
                                        getResources().getString(R.string.txt_close));
                                dismissLoadingDialog();
                                break;
                            case 1001:
                                oneButtonDialog(R.drawable.failed,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_meetup_not_exist),
                                        getResources().getString(R.string.txt_close));
                                dismissLoadingDialog();
                                break;
                            case 415 :
                                oneButtonDialog(R.drawable.alert,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.input_fail_contact),
                                        getResources().getString(R.string.txt_close));
                                dismissLoadingDialog();
                                break;
                            // Code 1101 shows the two out-of-available-amount strings with a
                            // confirm button.
                            case 1101 :
                                oneButtonDialog(R.drawable.icon_big_warning,
                                        getResources().getString(R.string.input_fail_post_out_of_available_amount_1),
                                        getResources().getString(R.string.input_fail_post_out_of_available_amount_2),
                                        getResources().getString(R.string.txt_confirm));
                                dismissLoadingDialog();
                                break;
                            // Any other code is logged and passed to the shared handler of the
                            // superclass.
                            default  :
                                LogHandler.LogE("result.getCode()" , ""+result.getCode());
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }catch (Throwable e){
                        LogHandler.LogE("onCreatePost" , e);
                    }
                }
                @Override
                public void onFailure(Call<Post> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Sends the full set of fields under the existing PostId. The image field carries the old
     * PhotoUrl only when no new photo was picked. An untouched post with a URL sends that URL. A
     * newly picked photo sends "" and is uploaded after the update succeeds, and a post with no
     * photo at all also sends "".
     */
    private void onEditSavePost() 
    {
        try {
            showLoadingDialog();
            PostController.getInstance().updatePost(
                    PrefConstant.getToken(this),
                    getPostDetailValue(PostCheck.PostId),
                    getPostDetailValue(PostCheck.Title),
                    getPostDetailValue(PostCheck.Description),
                    StringFormatHandler.IntNotNull(getPostDetailValue(PostCheck.UnlockCost)),
                    getPostDetailValue(PostCheck.MeetupId),
                    getPostDetailValue(PostCheck.HyperLink),
                    (!isPostDetailValueExist(PostCheck.isPhotoUpdate)&& isPostDetailValueExist(PostCheck.PhotoUrl)) ?
                            getPostDetailValue(PostCheck.PhotoUrl) : ""
            ).enqueue(new retrofit2.Callback<BaseResponses>() {
                @Override
                public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                    try{
                        LogHandler.LogE("raw" , ""+response.raw().toString());
                    }catch (Exception e){}
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        BaseResponses result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                // The upload runs only when a new photo was both flagged and
                                // stored; otherwise the flow finishes the same way as a create
                                // without a photo.
                                if (isPostDetailValueExist(PostCheck.isPhotoUpdate) && isPostDetailValueExist(PostCheck.Photo)) {
                                    onUploadImage();
                                }
                                else {
                                    setResult(50001);
                                    init = false;
                                    postStatus = PostControllerStatus.Post;
                                    onResume();
                                }
                                break;
                            case 1000:
                                oneButtonDialog(R.drawable.failed,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_this_user_not_exist),
                                        getResources().getString(R.string.txt_close));
                                dismissLoadingDialog();
                                break;
                            case 1001:
                                oneButtonDialog(R.drawable.failed,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_meetup_not_exist),
                                        getResources().getString(R.string.txt_close));
                                dismissLoadingDialog();
                                break;
                            default:
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;

                        }
                    }catch (Exception e){}
                }

                @Override
                public void onFailure(Call<BaseResponses> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Returns from the editor to view mode by re-running onResume, which fetches the post again.
     */
    @Override
    public void onBackToPost() 
    {
        init = false ;
        postStatus = PostControllerStatus.Post;
        onResume();
    }

    /**
     * Opens the bottom input prefilled with the cached comment, so text typed earlier survives
     * closing the input. This activity is the input's listener.
     */
    @Override
    public void inputCacheComment() 
    {
        DialogBottomInput bottomInput = new DialogBottomInput(this);
        bottomInput.setListener(this);
        bottomInput.initDialog(this , getPostDetailValue(PostCheck.CommentMessage));
        bottomInput.show();
    }

    /**
     * The text is trimmed before it is stored. "  hi " becomes "hi", and whitespace-only input
     * becomes "" and is removed, so a blank comment never counts as existing.
     */
    @Override
    public void setCacheComment(String cacheComment) 
    {
        setPostDetailValue(PostCheck.CommentMessage , cacheComment.trim());
    }

    /**
     * Gates sending on the usage check and on a cached comment existing. More than 250 characters
     * shows a toast with the excess; a 263-character comment reports 13.
     */
    @Override
    public void onPostComment() 
    {
        zap();
        if (!isAbleUseThis()) return;
        if (!isPostDetailValueExist(PostCheck.CommentMessage)) return;
        String cacheComment = getPostDetailValue(PostCheck.CommentMessage);
        if (cacheComment.length()>250){
            showHintLine(getResources().getString(R.string.txt_input_over_limit , ""+(cacheComment.length()-250)));
            return ;
        }
        if (cacheComment.equals("")) return;
        onPostComment(cacheComment);
    }

    /**
     * A discontinued post logs a screen view and is refused, with isNotAllowThisFeature also
     * showing its dialog. Banned words stop the send. Otherwise the comment goes to the server,
     * and a 200 is handed to onResponseComment.
     */
    private void onPostComment(String cacheComment) 
    {
        if (isNotAllowThisFeature()) {
            gaCustomScreenView("\u4e0d\u80fd\u7559\u8a00\uff1a\u4e0b\u67b6\u6545\u4e8b\u4e0d\u80fd\u7559\u8a00");
            return;
        }
        if ( hasBanWord(cacheComment) )return;
        try{
            showLoadingDialog();
            PostController.getInstance().postPostComment(
                    PrefConstant.getToken(this) ,
                    getPostDetailValue(PostCheck.PostId) ,
                    cacheComment
            ).enqueue(new retrofit2.Callback<PostComment>() {
                @Override
                public void onResponse(Call<PostComment> call, Response<PostComment> response) {
                    try{
                        LogHandler.LogE("raw" , ""+response.raw().toString());
                    }catch (Exception e){}
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        PostComment result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                onResponseComment(result);
                                break;
                            default :
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }
                    catch (Exception e){
                        LogHandler.LogE("Exception" , e);
                    }
                    // Reached after both the success and the failure code paths inside the try, so
                    // the loading dialog closes either way.
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PostComment> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Clears the cached comment and refreshes the input row, then appends the new comment to the
     * inner list if it is registered. It then raises the stored comment count by one: "4" becomes
     * "5", and an absent count starts from 0 and becomes "1". Finally it refreshes the inner
     * adapter's LikeCounter row.
     */
    private void onResponseComment(PostComment result)
    {
        try{
            clearPostDetailValue(PostCheck.CommentMessage);
            if (adapter.isCallbackExist(PostCheck.CommentMessage)) {
                adapter.getCallbacks(PostCheck.CommentMessage).onUpdate();
            }
            if ( adapter.isCallbackExist(PostCheck.InnerStatus) ) {
                ((PostAdapter.InnerInterface)adapter.getCallbacks(PostCheck.InnerStatus)).getInner().onAddComment(result.getBody());
            }
            int commentCounter = isPostDetailValueExist(PostCheck.CommentCounter) ? StringFormatHandler.IntNotNull(getPostDetailValue(PostCheck.CommentCounter)) : 0;
            commentCounter++;
            setPostDetailValue(PostCheck.CommentCounter, "" + commentCounter);
            if (((PostAdapter.InnerInterface)adapter.getCallbacks(PostCheck.InnerStatus)).getInner().isCallbackExist(PostCheck.LikeCounter)) {
                ((PostAdapter.InnerInterface)adapter.getCallbacks(PostCheck.InnerStatus)).getInner().getCallbacks(PostCheck.LikeCounter).onUpdate();
            }
        }
        catch (Exception e){
            LogHandler.LogE("Exception" , e);
        }
    }

    @Override
    public void onReplay(CommentRow commentRow) 
    {
        if (isPostDetailValueExist(PostCheck.CommentMessage)) {
            setCacheComment(getPostDetailValue(PostCheck.CommentMessage) + " @" + commentRow.getName() + " ");
        }
        else {
            setCacheComment("@" + commentRow.getName() + " ");
            adapter.getCallbacks(PostCheck.CommentMessage).onUpdate();
        }
    }

    /**
     * Short toast. Failures are only logged.
     */
    private void showHintLine(String hintLine)
    {
        try{
            Toast.makeText(this , hintLine , Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            LogHandler.LogE("showHintLine" , e);
        }
    }

    /**
     * Opens the full comment list for this post over a screenshot. It passes whether the viewer
     * owns the post, and this activity serves as both its listener and its base interface.
     */
    @Override
    public void showAllComment() 
    {
        try{
            DialogPostListComment dialogComment = new DialogPostListComment(getContext());
            dialogComment.setListener(this);
            dialogComment.setBaseInterface(this);
            dialogComment.setPostID(getPostDetailValue(PostCheck.PostId));
            dialogComment.setMyPost(isMyPost());
            dialogComment.initDialog(getContext());
            dialogComment.show(getScreenShot());
        }catch (Exception e){
             LogHandler.LogE("showAllComment" , e);
        }

    }

    /**
     * Opens the help or report guide for this post, typed as ReportType.Post.
     */
    @Override
    public void onGuide() 
    {
        onHelpGuide(ReportType.Post, getPostDetailValue(PostCheck.PostId));
    }

    /**
     * Switches the adapter to the detail layout first, then fetches the post. On 200 it rebuilds
     * postDetail from the response, updates the flags, refreshes the top and inner sections and
     * re-applies the lock state. Code 1002 shows the no-result view.
     */
    @Override
    public void onRequestPostDetail() 
    {
        try{
            adapter.onShowPostDetail();
            if (getPostDetailValue(PostCheck.PostId).isEmpty()) {
                return;
            }
            showLoadingDialog();
            PostController.getInstance().getPostDetail(
                    PrefConstant.getToken(this),
                    getPostDetailValue(PostCheck.PostId)
            ).enqueue(new retrofit2.Callback<Post>() {
                @Override
                public void onResponse(Call<Post> call, final Response<Post> response) {
                    try{
                        LogHandler.LogE("raw" , ""+response.raw().toString());
                    }catch (Exception e){}
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        Post result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                // Clearing first keeps fields that the new response omits from
                                // lingering. For example, isHot, isCollection or UnlockCost from
                                // an earlier load disappear when they are now false or 0. A cached
                                // unsent comment is cleared as well.
                                postDetail.clear();
                                setPostDetailValue(PostCheck.MemberId           ,    result.getBody().getMember().getMemberId()             );
                                setPostDetailValue(PostCheck.MemberName         ,    result.getBody().getMember().getNickName()            );
                                setPostDetailValue(PostCheck.MemberCoverUrl     ,    StringFormatHandler.combinationAvatarUrl(
                                        result.getBody().getMember().getMemberId()    ,
                                        result.getBody().getMember().getCover()
                                )
                                );
                                setPostDetailValue(PostCheck.PostId             ,   result.getBody().getPostId()                  );
                                // 31,536,000,000 ms is 365 days. A post created 400 days ago is
                                // about 34,560,000,000 ms away, so it gets the txt_date_format_15
                                // format; one from 10 days ago keeps txt_date_format.
                                int formatID = R.string.txt_date_format;

                                // dates more than a year away use the long format
                                if ((Math.abs(result.getBody().getCreatedAt().getTime()-(new Date().getTime())))>31536000000L)
                                {
                                    formatID = R.string.txt_date_format_15;
                                }
                                // The creation time is converted from GMT to local time before it
                                // is formatted with the chosen pattern.
                                setPostDetailValue(PostCheck.PostTimeStamp ,  DateHandler.timeToString(DateHandler.GMTSecToLocalSec(result.getBody().getCreatedAt().getTime()) ,
                                        getContext().getResources().getString(formatID) )
                                );
                                setPostDetailValue(PostCheck.Title              ,   result.getBody().getTitle()                   );
                                setPostDetailValue(PostCheck.Description        ,   result.getBody().getContent()                 );
                                // The price is stored only when positive, so the presence of
                                // UnlockCost alone marks a paid post.
                                if (result.getBody().getUnlockPrice()>0) {
                                    setPostDetailValue(PostCheck.UnlockCost     ,   "" + result.getBody().getUnlockPrice()        );
                                }
                                setPostDetailValue(PostCheck.PhotoUrl           ,   result.getBody().getAdditional().getImageUrl());
                                setPostDetailValue(PostCheck.HyperLink          ,   result.getBody().getAdditional().getHyperLink());
                                setPostDetailValue(PostCheck.MeetupId           ,   result.getBody().getAdditional().getMeetupId()              );
                                // The meetup fields sit in their own try, so a failure while
                                // reading them skips only the meetup rows and the rest of the post
                                // still loads.
                                try{
                                if ( isPostDetailValueExist(PostCheck.MeetupId) ) {
                                     setPostDetailValue(PostCheck.MeetupName         ,    result.getBody().getMeetup().getTitle()         );
                                     int formatTime = R.string.txt_date_format;
                                    if ((Math.abs(result.getBody().getMeetup().getStartOn().getTime()-(new Date().getTime())))>31536000000L)
                                    {
                                         formatTime = R.string.txt_date_format_15;
                                    }
                                     // Uses the same one-year rule as the post date, then appends
                                     // the device's UTC offset. TimeZone.getRawOffset excludes
                                     // daylight saving, so the suffix shows the standard offset.
                                     setPostDetailValue(PostCheck.MeetupTimeStamp    ,    DateHandler.timeToString(DateHandler.GMTSecToLocalSec(result.getBody().getMeetup().getStartOn().getTime()) ,
                                             getContext().getResources().getString(formatTime)) + " ("+ DateHandler.getOffsetString(TimeZone.getDefault().getRawOffset())+")"
                                     );
                                     setPostDetailValue(PostCheck.MeetupPlaceID      , result.getBody().getMeetup().getCityName()    );
                                     setPostDetailValue(PostCheck.MeetupCateID       , result.getBody().getMeetup().getCategoriesID());
                                }
                                }catch (Exception e){}
                                try
                                {
                                    isEnable = result.getBody().isEnable();
                                }catch (Exception e){}
                                // Flags are written only when true. Because postDetail was just
                                // cleared, a false flag is left absent.
                                if(result.getBody().isHot()) {
                                    setPostDetailValue(PostCheck.isHot ,   "true"           );
                                }
                                if(result.getBody().isCollect()) {
                                    setPostDetailValue(PostCheck.isCollection ,   "true"           );
                                }
                                setPostDetailValue(PostCheck.CommentCounter     ,   "" + result.getBody().getCommentsQuantity()    );
                                setPostDetailValue(PostCheck.LikeCounter        ,   "" + result.getBody().getLikeQuantity()        );
                                setPostDetailValue(PostCheck.UnlockAmount       ,   "" + result.getBody().getUnlockAmount()        );

                                // These two fields live outside postDetail; onInvalidate and the
                                // notice switch read them directly.
                                hidePush    = result.getBody().isHidePush();
                                needUnlock  = result.getBody().isNeedUnlock();
                                adapter.getCallbacks(PostCheck.TopStatus).onUpdate();
                                adapter.getCallbacks(PostCheck.InnerStatus).onUpdate();
                                // The comment list opens once when the screen was launched for
                                // comments. Switching to Post mode stops it from reopening on
                                // later reloads.
                                if (postStatus==PostControllerStatus.PostComment){
                                    postStatus = PostControllerStatus.Post;
                                    showAllComment();
                                }
                                // Applies the lock state that was just read, showing or removing
                                // the overlay and the unlock dialog.
                                onInvalidate();
                                break;
                            // Code 1002 empties the stored fields and swaps in the adapter's
                            // no-result view.
                            case 1002:
                                postDetail.clear();
                                adapter.setNoResultView();
                                break;
                            default:
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }
                    catch (Exception e){
                        LogHandler.LogE("Exception" , e);
                    }
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Post> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){
            LogHandler.LogE("Exception" , e);
        }
    }

    /**
     * Opens the list of members who liked this post, drawn over a screenshot.
     */
    @Override
    public void onShowLikeUsers() 
    {
        try{
            zap();
            DialogMemberListPostLikers dialogMemberListPostLikers = new DialogMemberListPostLikers(this);
            dialogMemberListPostLikers.setPostId(getPostDetailValue(PostCheck.PostId));
            dialogMemberListPostLikers.setBaseInterface(this);
            dialogMemberListPostLikers.initDialog(this);
            dialogMemberListPostLikers.show(getScreenShot());
        }catch (Exception e){}
    }

    /**
     * Opens the comment input only when the usage check passes.
     */
    @Override
    public void onComment() 
    {
        zap();
        if (!isAbleUseThis()) return;
        inputCacheComment();
    }

    /**
     * Needs an enabled post that has an id, then offers three choices. COPY puts the post link on
     * the clipboard. URL copies the link and opens the system share chooser. FULL builds the share
     * text from the title, adds a blank line and the link, and both copies and shares that text.
     */
    @Override
    public void onShare() 
    {
        zap();
        if (isNotAllowThisFeature()) return;
        if (!isPostDetailValueExist(PostCheck.PostId)) return;

        AskDialog askDialog = new AskDialog(this);
        askDialog.setListener(new AskDialog.AskDialogrListener() {
            @Override
            public void onBtnClick(String title) {
                zap();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.txt_share_post_title));
                sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.setType("text/plain");
                String postUrl = "https://www.app.example/stories/" + getPostDetailValue(PostCheck.PostId);
                switch (title) {
                    case "URL":
                        sendIntent.putExtra(Intent.EXTRA_TEXT, postUrl);
                        try {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", postUrl);
                            clipboard.setPrimaryClip(clip);
                        } catch (Exception e) { }
                        startActivity(Intent.createChooser(sendIntent , null));
                        break;
                    case "FULL":
                        String text = getResources().getString(R.string.txt_share_post_info , getPostDetailValue(PostCheck.Title));
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + postUrl);
                        try {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", text + "\n\n" + postUrl);
                            clipboard.setPrimaryClip(clip);
                        } catch (Exception e) { }
                        startActivity(Intent.createChooser(sendIntent , null));
                        break;
                    case "COPY":
                        try {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", postUrl);
                            clipboard.setPrimaryClip(clip);
                        } catch (Exception e) { }
                        break;
                }
            }
        });
        askDialog.initDialog(this, getScreenShot(),
                new IconTextBtn(
                        R.drawable.icon_share_copy,
                        getResources().getString(R.string.txt_copy_url_only),
                        R.color.ci_color_black,
                        "COPY"),
                new IconTextBtn(
                        R.drawable.icon_share_link,
                        getResources().getString(R.string.txt_share_url_only),
                        R.color.ci_color_black,
                        "URL"),
                new IconTextBtn(
                        R.drawable.icon_share_detail,
                        getResources().getString(R.string.txt_share_full_descript),
                        R.color.ci_color_black,
                        "FULL")
        );
        askDialog.show();
    }

    /**
     * On 200 it marks the post as collected and refreshes the top row. Code 1002 reports that the
     * post no longer exists.
     */
    @Override
    public void onCollection() 
    {
        zap();
        if (isNotAllowThisFeature()) return;
        try{
            showLoadingDialog();
            PostController.getInstance().postPostCollect(
                    PrefConstant.getToken(this) ,
                    getPostDetailValue(PostCheck.PostId)
            ).enqueue(new retrofit2.Callback<BaseResponses>() {
                @Override
                public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        BaseResponses result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                setPostDetailValue(PostCheck.isCollection   , "true");
                                adapter.getCallbacks(PostCheck.TopStatus).onUpdate();
                                break;
                            case 1002:
                                failDialog(
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_target_not_exist_1, getContext().getResources().getString(R.string.txt_post))
                                );
                                break;
                            default:
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }
                    catch (Exception e){}
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BaseResponses> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Mirror of onCollection: a 200 removes the collected flag rather than setting it, and the top
     * row is refreshed.
     */
    @Override
    public void onUncollection() 
    {
        zap();
        if (isNotAllowThisFeature()) return;
        try{
            showLoadingDialog();
            PostController.getInstance().deletePostCollect(
                    PrefConstant.getToken(this) ,
                    getPostDetailValue(PostCheck.PostId)
            ).enqueue(new retrofit2.Callback<BaseResponses>() {
                @Override
                public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        BaseResponses result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                clearPostDetailValue(PostCheck.isCollection);
                                adapter.getCallbacks(PostCheck.TopStatus).onUpdate();
                                break;
                            case 1002:
                                failDialog(
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_target_not_exist_1, getContext().getResources().getString(R.string.txt_post))
                                );
                                break;
                            default:
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }
                    catch (Exception e){}

                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BaseResponses> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Owners get their own option menu; everyone else gets the menu for other people's posts.
     */
    @Override
    public void onOption() 
    {
        if (isMyPost()) {
            adapter.onMyOption();
        }
        else {
            adapter.onOtherOption();
        }
    }

    /**
     * When hidePush is true it calls deletePostPush and on success sets hidePush to false;
     * otherwise it calls postPostPush and sets it to true. The caller's interfaces.onUpdate runs
     * only after the server accepts, so the toggle never shows a state the server rejected.
     */
    @Override
    public void noticeSwitch(UpdateInterface interfaces) 
    {
        try{
            showLoadingDialog();
            if (hidePush) {
                PostController.getInstance().deletePostPush(
                        PrefConstant.getToken(this),
                        getPostDetailValue(PostCheck.PostId)
                ).enqueue(new retrofit2.Callback<BaseResponses>() {
                    @Override
                    public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                        try {
                            if (response.code() != 200) {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                return;
                            }
                            BaseResponses result = response.body();
                            if (result.getCode()!=200) {
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                            }
                            else{
                                hidePush = false;
                                interfaces.onUpdate();
                            }
                        }catch (Exception e){}
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseResponses> call, Throwable t) {
                        onHandleRetrofitFailure(call.request().url().toString() ,  t);
                    }
                });
            }
            else {
                PostController.getInstance().postPostPush(
                        PrefConstant.getToken(this),
                        getPostDetailValue(PostCheck.PostId)
                ).enqueue(new retrofit2.Callback<BaseResponses>() {
                    @Override
                    public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                        try {
                            if (response.code() != 200) {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                return;
                            }
                            BaseResponses result = response.body();
                            if (result.getCode()!=200) {
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                            }
                            else{
                                hidePush = true;
                                interfaces.onUpdate();
                            }
                        }catch (Exception e){}
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseResponses> call, Throwable t) {
                        onHandleRetrofitFailure(call.request().url().toString() ,  t);
                    }
                });
            }
        }catch (Exception e){}
    }

    /**
     * Notifications count as on exactly when hidePush is false.
     */
    @Override
    public boolean isNoticeOn() 
    {
        return !hidePush ;
    }

    /**
     * Re-enters onResume in edit mode, which shows the edit page with the fields already loaded,
     * and logs a screen view.
     */
    @Override
    public void onEdit() 
    {
        init = false ;
        postStatus = PostControllerStatus.PostEdit;
        onResume();
        gaCustomScreenView("\u6545\u4e8b\u9801_\u7de8\u8f2f\u6545\u4e8b");
    }

    /**
     * On 200 it reports result 50001 to the caller and leaves the screen. Code 1002 reports that
     * the post is already gone.
     */
    @Override
    public void onDelete() 
    {
        zap();
        try{
            showLoadingDialog();
            PostController.getInstance().deletePost(
                    PrefConstant.getToken(this),
                    getPostDetailValue(PostCheck.PostId)
            ).enqueue(new retrofit2.Callback<BaseResponses>() {
                @Override
                public void onResponse(Call<BaseResponses> call, Response<BaseResponses> response) {
                    try {
                        if (response.code() != 200) {
                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            return;
                        }
                        BaseResponses result = response.body();
                        switch (result.getCode()) {
                            case 200:
                                setResult(50001);
                                onLeaveThis();
                                break;
                            case 1002:
                                failDialog(
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_target_not_exist_1, getContext().getResources().getString(R.string.txt_post))
                                );
                                break;
                            default:
                                onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                break;
                        }
                    }catch (Exception e){}
                    dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BaseResponses> call, Throwable t) {
                    onHandleRetrofitFailure(call.request().url().toString() ,  t);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Hands over the cached ad only if one has already loaded. When none is cached, the callback
     * is not called and no load is started.
     */
    @Override
    public void requestdNativeAd(UpdateValueInterface<NativeCustomFormatAd> updateValueInterface) 
    {
        try {
            if (nativeCustomFormatAd != null) {
                updateValueInterface.onUpdate(nativeCustomFormatAd);
            }
        }
        catch (Exception e){}
    }

    private void onGetBanner()
    {
        try {
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setRequestMultipleImages(true)
                    .setReturnUrlsForImageAssets(true)
                    .build();

            AdLoader adLoader = new AdLoader.Builder(getContext(), "YOUR_AD_UNIT_ID")
                    .forCustomFormatAd(
                            "YOUR_CUSTOM_FORMAT_ID",
                            new NativeCustomFormatAd.OnCustomFormatAdLoadedListener() {
                                @Override
                                public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
                                    LogHandler.LogE("adLoader", "onCustomFormatAdLoaded");
                                    try {
                                        LogHandler.LogE("adLoader", "getText : " + ad.getText("url"));
                                        LogHandler.LogE("adLoader", "getText : " + ad.getText("adTag"));
                                        LogHandler.LogE("adLoader", "getImage : " + ad.getImage("image").getUri().toString());
                                        nativeCustomFormatAd = ad;
                                    } catch (Exception e) {
                                    }
                                }
                            },
                            new NativeCustomFormatAd.OnCustomClickListener() {
                                @Override
                                public void onCustomClick(NativeCustomFormatAd ad, String s) {
                                    LogHandler.LogE("adLoader", "onCustomClick");
                                }

                            }
                    )
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            LogHandler.LogE("adLoader", "onAdFailedToLoad");
                            LogHandler.LogE("adLoader", "LoadAdError : " + loadAdError);
                        }

                    })
                    .withNativeAdOptions(adOptions)
                    .build();

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

            adLoader.loadAd(new AdManagerAdRequest.Builder().build());


        }catch (Exception e){}
    }

    /**
     * Sends a JSON body whose ID field holds the trimmed post id, along with the platform string
     * and a Bearer token. The request runs on the RxJava io scheduler, and the result is handled
     * on the Android main thread. On 200 needUnlock is cleared and onInvalidate removes the
     * overlay and the dialog. Code 1700 goes to onNotEnoughWineGlass, and a stream error only
     * closes the loading dialog.
     */
    private void requestUnlockThis()
    {
        try{
            showLoadingDialog();
            JsonObject unlockBody = new JsonObject();
            unlockBody.addProperty("ID", getPostDetailValue(PostCheck.PostId).trim());
            PostController.getHandler("https://api.app.example/v4.1/")
                    .postPostUnlock("android", "Bearer " + PrefConstant.getToken(getContext()), unlockBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("postPostUnlock", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("postPostUnlock", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        LogHandler.LogE("raw" , response.raw().toString());
                        try {
                            if (response.code() != 200) {
                                onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                return;
                            }
                            BaseResponses result = response.body();
                            switch (result.getCode()) {
                                case 200:
                                    needUnlock = false;
                                    onInvalidate();
                                    break;
                                case 1002:
                                    failDialog(
                                            getResources().getString(R.string.input_fail),
                                            getResources().getString(R.string.txt_target_not_exist_1, getContext().getResources().getString(R.string.txt_post))
                                    );
                                    break;
                                case 1700:
                                    onNotEnoughWineGlass();
                                    break;
                                default:
                                    onHandleOtherCommonmResponse(result.getMessage(), result.getCode());
                                    break;
                            }
                        }catch (Exception e){}
                        dismissLoadingDialog();
                    }, throwable -> dismissLoadingDialog());
        }catch (Exception e){}
    }

    /**
     * The activity serves as the inner adapter's listener itself.
     */
    @Override
    public PostInnerAdapter.InnerListener getDetailInnerListener() 
    {
        return this;
    }

    /**
     * The activity serves as the option adapter's listener itself.
     */
    @Override
    public OptionAdapter.PostOptionListener getPostOptionListener() 
    {
        return this;
    }

    /**
     * Shows the discontinued dialog as a side effect and returns true when the post is disabled.
     * Callers simply return on true.
     */
    @Override
    public boolean isNotAllowThisFeature() 
    {
        if (!isEnable){
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.txt_post_discontinued_1),
                    getResources().getString(R.string.txt_post_discontinued_2),
                    getResources().getString(R.string.txt_close)
            );
            return true;
        }
        return false;
    }

    /**
     * Reports the enable flag without showing any dialog, unlike isNotAllowThisFeature.
     */
    @Override
    public boolean isPostEnable() 
    {
        return isEnable;
    }

    /**
     * Horizontal slides are ignored on this screen.
     */
    @Override
    public void onSlideLeft(float displacement) {

    }

    @Override
    public void onSlideRight(float displacement) {

    }

    /**
     * Ignored until onResume has run and the adapter exists. In create and edit modes the drag
     * reaches the footer only when the last row is fully visible; with 5 rows, getLastPosition
     * must return 4. In view mode it goes to the inner list's footer once the inner list reports
     * that it is at its last item.
     */
    @Override
    public void onDragUp(float displacement) 
    {
        LogHandler.LogE("displacement", "onDragUp : " + displacement);
        if (!init) return ;
        if (adapter == null) return;
        switch (postStatus) {
            case PostCreateByCache:
            case PostCreateByDiy:
            case PostEdit:
                if (getLastPosition() == adapter.getItemCount()-1) {
                    if (adapter.getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER) != null) {
                        try {
                            adapter.getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER).onDragUp(displacement);
                        }catch (Exception e){}
                    }
                }
                break;
            case Post:
            {
                if ( adapter.isCallbackExist(PostCheck.InnerStatus) ) {
                    PostAdapter.InnerInterface innerInterface = (PostAdapter.InnerInterface) adapter.getCallbacks(PostCheck.InnerStatus);
                    if (innerInterface != null) {
                        if (innerInterface.isOnLast()) {
                            if (innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER) != null) {
                                try {
                                    innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER).onDragUp(displacement);
                                } catch (Exception e) {}
                            }
                        }
                    }
                }
            } break;
        }
    }

    /**
     * Only view mode reacts, and the drag reaches the inner list's header only while that list
     * reports it is at the top. Create and edit modes ignore pull-downs.
     */
    @Override
    public void onPullDown(float displacement) 
    {
        LogHandler.LogE("displacement", "onPullDown : " + displacement);
        if (!init) return ;
        if (adapter == null) return;
        switch (postStatus) {
            case Post:
                if (adapter.isCallbackExist(PostCheck.InnerStatus)) {
                    PostAdapter.InnerInterface innerInterface = (PostAdapter.InnerInterface) adapter.getCallbacks(PostCheck.InnerStatus);
                    if (innerInterface != null) {
                        if (innerInterface.isOnTop()) {
                            if (innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP) != null) {
                                try {
                                    innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP).onPullDown(displacement);
                                } catch (Exception e2) {}
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * On release, both the header and the footer callbacks are told the gesture ended, in the
     * outer adapter for create and edit modes and in the inner adapter for view mode. Each call
     * has its own try, so a failure in one still lets the other reset.
     */
    @Override
    public void onLetGo() 
    {
        LogHandler.LogE("displacement", "onLetGo");
        if (!init) return ;
        if (adapter == null) return;
        switch (postStatus) {
            case PostCreateByCache:
            case PostCreateByDiy:
            case PostEdit:
                try {
                    if (adapter.getDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP) != null) {
                        adapter.getDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP).onLetGo();
                    }
                }catch (Exception e1) {}
                try {
                    if (adapter.getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER) != null) {
                        adapter.getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER).onLetGo();
                    }
                }catch (Exception e3) {
                }
                break;
            case Post:
                if (adapter.isCallbackExist(PostCheck.InnerStatus)) {
                    PostAdapter.InnerInterface innerInterface = (PostAdapter.InnerInterface) adapter.getCallbacks(PostCheck.InnerStatus);
                    if (innerInterface != null) {
                        try {
                            if (innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP) != null) {
                                innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.TOP).onLetGo();
                            }
                        } catch (Exception e2) {}
                        try {
                            if (innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER) != null) {
                                innerInterface.getInner().getDisplacementCallbacks(DisplacementInterface.DisplacementType.FOOTER).onLetGo();
                            }
                        } catch (Exception e4) {}
                    }
                }
                break;
        }
    }
}
