/*
 * Drives one RecyclerView that switches between a post's detail screen, its option menus, a
 * create/edit form and a not-found page. Each screen is built by clearing itemList and refilling
 * it with ThisItem rows whose int type picks the layout and holder. Placeholder rows with negative
 * types (attachment, meetup and secret checks) read the listener's post values during bind and
 * rewrite their own ThisItem type. They then post their position to uiHandler so that
 * notifyItemChanged rebinds them as the chosen row. Holders register themselves in the callbacks
 * and displacementCallbacks maps, keyed by PostCheck or displacement type, so outside code and
 * sibling holders can later call onUpdate or feed in drag distances. Every holder reads and writes
 * post data through the AdapterListener given to setListener.
 */
package com.brirelio.eatgether.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.Model.HintStruct;
import com.brirelio.eatgether.customEnum.PostCheck;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.DisplacementInterface;
import com.brirelio.eatgether.customInterface.ReturnHintHighLight;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PostDraft;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.HashMap;
import java.util.Locale;

import static com.brirelio.eatgether.customEnum.PostCheck.Description;
import static com.brirelio.eatgether.customEnum.PostCheck.HyperLink;
import static com.brirelio.eatgether.customEnum.PostCheck.MeetupId;
import static com.brirelio.eatgether.customEnum.PostCheck.MeetupName;
import static com.brirelio.eatgether.customEnum.PostCheck.MeetupTimeStamp;
import static com.brirelio.eatgether.customEnum.PostCheck.OgTagDescription;
import static com.brirelio.eatgether.customEnum.PostCheck.OgTagImageUrl;
import static com.brirelio.eatgether.customEnum.PostCheck.OgTagTitle;
import static com.brirelio.eatgether.customEnum.PostCheck.Photo;
import static com.brirelio.eatgether.customEnum.PostCheck.Title;
import static com.brirelio.eatgether.customEnum.PostCheck.UnlockCost;
import static com.brirelio.eatgether.customEnum.PostCheck.Voice;
import static com.brirelio.eatgether.customEnum.PostCheck.isCollection;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes stored in ThisItem.itemType and returned by getItemViewType. Each code
     * selects a layout in onCreateViewHolder and a holder cast in onBindViewHolder, so the codes
     * must stay unique. An unknown code falls back to the plain division row in both places.
     */
    static final int ITEM_DIVSION = 0;
    static final int ITEM_DIVSION_LINE = -1;

    static final int ITEM_TOP = 10;
    static final int ITEM_TOP_LOCK = 11;
    static final int ITEM_ITEM_DETAIL_RV = 12;
    static final int ITEM_EDIT_COMMENT = 13;

    static final int ITEM_CREATE_EDIT_TOP = 1;
    static final int ITEM_CREATE_EDIT_TITLE = 2;
    static final int ITEM_CREATE_EDIT_DESCRIPTION = 3;
    static final int ITEM_CREATE_EDIT_ATTACHMENT_IMAGE = 4;
    static final int ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP = 5;
    static final int ITEM_CREATE_EDIT_ATTACHMENT_IMAGE_EXIST = 6;
    static final int ITEM_CREATE_EDIT_ATTACHMENT_OG_EXIST = 7;
    static final int ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP_EXIST = 8;

    static final int ITEM_CREATE_EDIT_ATTACHMENT_SECRET = 14;
    static final int ITEM_CREATE_EDIT_ATTACHMENT_SECRET_EXIST = 15;

    static final int ITEM_OPTION_TOP = 16;
    static final int ITEM_MY_OPTION = 17;
    static final int ITEM_OTHER_OPTION = 18;


    /**
     * Placeholder types: rows with these codes do not stay on screen, because their holders
     * resolve them in bindView to a concrete attachment type and then request a rebind.
     */
    static final int ITEM_ATTACHMENT_CHECK = -2;
    static final int ITEM_ATTACHMENT_MEETUP_CHECK = -3;
    static final int ITEM_ATTACHMENT_SECRET_CHECK = -4;

    static final int ITEM_NO_RESUT = -5;

    /**
     * Spacer rows whose height follows drag displacement; they register in displacementCallbacks
     * each time they bind.
     */
    static final int ITEM_STRETCH_TOP = -6;
    static final int ITEM_STRETCH_FOOTER = -7;

    InputMethodManager imm;
    /**
     * Turns a posted message's what field into notifyItemChanged(position). Holders post here
     * instead of notifying directly, so the rebind runs after the current bind pass; RecyclerView
     * throws if it is notified while computing a layout. The no-argument Handler is bound to the
     * Looper of the thread that constructs the adapter.
     */
    Handler uiHandler = new Handler(){
        public void handleMessage(Message message){
            try {
                notifyItemChanged(message.what);
            }catch (Exception e){

            }
        }
    };

    /**
     * Rebuilds the list as the detail screen: a top bar, then one row that holds the nested detail
     * list. If IntNotNull turns UnlockCost into 30, the locked bar ITEM_TOP_LOCK is used; a result
     * of 0 gives ITEM_TOP.
     */
    public void onShowPostDetail(){

        itemList.clear();

        if(StringFormatHandler.IntNotNull(listener.getPostDetailValue(UnlockCost))>0){
            itemList.add(new ThisItem(ITEM_TOP_LOCK));
        }else{
            itemList.add(new ThisItem(ITEM_TOP));
        }

        itemList.add(new ThisItem(ITEM_ITEM_DETAIL_RV));

        notifyDataSetChanged();

        // Scrolling is turned off through the listener while the detail and option screens show,
        // since their content lives in a nested list sized to the box.
        if(listener!=null){
            listener.setCanScroll(false);
        }
    }

    /**
     * Replaces the list with the option title bar and the option list for the user's own post;
     * onOtherOption does the same with the other-user variant. The back arrow in
     * OptionTopViewHolder returns by calling onShowPostDetail.
     */
    public void onMyOption(){
        itemList.clear();
        itemList.add(new ThisItem(ITEM_OPTION_TOP));
        itemList.add(new ThisItem(ITEM_MY_OPTION));

        notifyDataSetChanged();

        if(listener!=null){
            listener.setCanScroll(false);
        }
    }

    public void onOtherOption(){
        itemList.clear();
        itemList.add(new ThisItem(ITEM_OPTION_TOP));
        itemList.add(new ThisItem(ITEM_OTHER_OPTION));

        notifyDataSetChanged();

        if(listener!=null){
            listener.setCanScroll(false);
        }
    }

    /**
     * Hides the soft keyboard of the window that holds view; HIDE_NOT_ALWAYS does not hide a
     * keyboard that was forced open. Failures, such as a view with no window token, are ignored.
     */
    protected void dismissIMM(View view) {
        try {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * SHOW_IMPLICIT is an implicit request that the system may decline, and showSoftInput only
     * acts on a view that has focus.
     */
    protected void showIMM(View view){
        try {
            imm.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }catch (Exception e){

        }
    }

    /**
     * Shows a single not-found row whose minimum height is the listener's box height, so it fills
     * the visible area. Unlike the other builders, it leaves the listener's scroll setting
     * unchanged.
     */
    public void setNoResultView(){
        itemList.clear();
        ThisItem thisItem = new ThisItem();
        thisItem.setItemType(ITEM_NO_RESUT);
        thisItem.setvHeight(listener.getBoxHeight());
        itemList.add(thisItem);
        notifyDataSetChanged();
    }

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * The context is used during construction for display metrics, pixel conversion, the fade
     * animation template and the input method service; holders later take a context from the
     * listener.
     */
    public PostAdapter(Context context) {

        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        // The fade-in is stretched to 1000 ms. Each row starts its own copy of it in
        // setAnimation.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);


        // Used by dismissIMM and showIMM; if the service is null, those calls fail inside their
        // own catch blocks.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    /**
     * Builds the create/edit form: a top bar, the title and description editors, three placeholder
     * rows that bindView resolves into the attachment, meetup and secret rows, and a stretch
     * footer. ThisItem's padding arguments run top, bottom, left, right, so 20,0,20,20 gives 20
     * above, none below and 20 on each side, each passed through getPixel.
     */
    public void showPostEditPage() {
        itemList.clear();

        itemList.add(new ThisItem(ITEM_CREATE_EDIT_TOP));

        itemList.add(new ThisItem(ITEM_CREATE_EDIT_TITLE ,20,0,20,20));
        itemList.add(new ThisItem(ITEM_CREATE_EDIT_DESCRIPTION,20,0,20,20));

        // Order matters here: CheckAttachmentViewHolder calls the Description callback, which the
        // description row registers when it binds, so that row sits above this one.
        itemList.add(new ThisItem(ITEM_ATTACHMENT_CHECK));

        itemList.add(new ThisItem(ITEM_ATTACHMENT_MEETUP_CHECK));
        itemList.add(new ThisItem(ITEM_ATTACHMENT_SECRET_CHECK));

        itemList.add(new ThisItem(ITEM_STRETCH_FOOTER));

        notifyDataSetChanged();

        if(listener!=null){
            listener.setCanScroll(true);
        }
    }

    /**
     * Holders put themselves here when they bind, keyed by the PostCheck field they show. A later
     * bind of another holder with the same key replaces the entry, so each key reaches only the
     * most recently bound holder. getCallbacks returns null for a key that nobody has registered.
     */
    HashMap<PostCheck, UpdateInterface> callbacks = new HashMap<>();
    public UpdateInterface getCallbacks(PostCheck key){
        return callbacks.get(key);
    }
    private void setCallbacks( PostCheck key , UpdateInterface mCallbacks){
        callbacks.put(key,mCallbacks);
    }

    public boolean isCallbackExist( PostCheck key ){
        return callbacks.containsKey(key);
    }

    /**
     * Maps TOP and FOOTER to the stretch spacer most recently bound for that role; the caller
     * feeds vertical drag distances through it.
     */
    HashMap<DisplacementInterface.DisplacementType, DisplacementInterface> displacementCallbacks = new HashMap<>();
    public DisplacementInterface getDisplacementCallbacks(DisplacementInterface.DisplacementType key){
        return displacementCallbacks.get(key);
    }
    private void setDisplacementCallbacks( DisplacementInterface.DisplacementType key , DisplacementInterface mCallbacks){
        displacementCallbacks.put(key,mCallbacks);
    }

    Animation animation;
    /**
     * Fades a row in only when it lies below the listener's last visible position and its ThisItem
     * has not faded before. The flag lives on ThisItem, so a row whose type is rewritten in place
     * does not fade again. Lists rebuilt with clear() get new items, and those fade again. Each
     * row starts its own copy of the Animation.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        try {
            // Example: with a last position of 4, row 5 fades the first time it binds. Rebinding
            // row 5 later does nothing because the flag on its ThisItem is already set. Any
            // exception, such as a missing listener, just skips the fade.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        }catch (Exception e){

        }
    }

    /**
     * Backing list for every row. Each builder clears and refills it, and the check and attachment
     * holders change its entries in place through setItemType.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the type stored at the moment of the call. A type rewritten by a check holder
     * therefore takes effect on the next rebind, and RecyclerView creates a holder of the new kind
     * for it.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Stops any fade that is still running, so a detached view that is reused does not carry on
     * the old animation.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e){

        }
    }

    /**
     * Maps each type code to a layout and a holder class. Several kinds share a layout: the
     * division, check and stretch rows all inflate item_division, the two editors share
     * item_common_edit, and the detail and option lists share item_common_rv. The check rows only
     * need a blank view because their first bind replaces them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        DivsionLineViewHolder DivsionLineVH;
        CheckAttachmentViewHolder checkAttachmentVH;
        CheckMeetupMarkViewHolder checkMeetupMarkVH;
        CheckSecretViewHolder checkSecretVH;
        DivsionViewHolder divsionVH;

        CreateTitleViewHolder createTitleVH;
        CreateDescriptionViewHolder createDescriptionVH;

        CreateTopViewHolder createTopVH;
        TopViewHolder oTopVH;

        ImageAttachmentViewHolder imageAttachmentVH;
        MeetupMarkAttachmentViewHolder meetupMarkAttachmentVH;
        ImageAttachmentExistViewHolder imageAttachmentExistVH;
        MeetupMarkAttachmentExistViewHolder meetupMarkAttachmentExistVH;
        OgAttachmentExistViewHolder ogAttachmentExistVH;

        SecretCostOffAttachmentViewHolder secretCostOffAttachmentVH;
        SecretCostOnAttachmentViewHolder secretCostOnAttachmentVH;

        NoResultViewHolder noResultViewHolder;
        StretchTopViewHolder stretchTopViewHolder;
        StretchFooterViewHolder stretchFooterViewHolder;

        DetailViewHolder detailViewHolder;

        CommnetViewHolder commnetViewHolder;

        OptionTopViewHolder optionTopViewHolder;
        MyOptionRvViewHolder myOptionRvViewHolder;
        OtherOptionRvViewHolder otherOptionRvViewHolder;

        switch (viewType) {

            case ITEM_DIVSION:
                divsionVH = new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return divsionVH;

            case ITEM_DIVSION_LINE:
                DivsionLineVH = new DivsionLineViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_line, parent, false));
                return DivsionLineVH;

            case ITEM_CREATE_EDIT_TOP:
                createTopVH = new CreateTopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_top_return_btn, parent, false));
                return createTopVH;

            case ITEM_CREATE_EDIT_TITLE:
                createTitleVH = new CreateTitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_edit, parent, false));
                return createTitleVH;

            case ITEM_CREATE_EDIT_DESCRIPTION:
                createDescriptionVH = new CreateDescriptionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_edit, parent, false));
                return createDescriptionVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_IMAGE:
                imageAttachmentVH = new ImageAttachmentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment, parent, false));
                return imageAttachmentVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP:
                meetupMarkAttachmentVH = new MeetupMarkAttachmentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment, parent, false));
                return meetupMarkAttachmentVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_IMAGE_EXIST:
                imageAttachmentExistVH = new ImageAttachmentExistViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment_image, parent, false));
                return imageAttachmentExistVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP_EXIST:
                meetupMarkAttachmentExistVH = new MeetupMarkAttachmentExistViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment_meetup, parent, false));
                return meetupMarkAttachmentExistVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_OG_EXIST:
                ogAttachmentExistVH = new OgAttachmentExistViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment_og, parent, false));
                return ogAttachmentExistVH;

            case ITEM_TOP:
                oTopVH = new TopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_top_return_collection_option, parent, false));
                return oTopVH;

            // Same holder as ITEM_TOP but with the lock layout; TopViewHolder.onUpdate switches
            // between the two codes.
            case ITEM_TOP_LOCK:
                oTopVH = new TopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_top_return_collection_option_lock, parent, false));
                return oTopVH;

            case ITEM_ATTACHMENT_CHECK:
                checkAttachmentVH = new CheckAttachmentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return checkAttachmentVH;

            case ITEM_ATTACHMENT_MEETUP_CHECK:
                checkMeetupMarkVH = new CheckMeetupMarkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return checkMeetupMarkVH;

            case ITEM_ATTACHMENT_SECRET_CHECK:
                checkSecretVH = new CheckSecretViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return checkSecretVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_SECRET:
                secretCostOffAttachmentVH = new SecretCostOffAttachmentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment_secret_off, parent, false));
                return secretCostOffAttachmentVH;

            case ITEM_CREATE_EDIT_ATTACHMENT_SECRET_EXIST:
                secretCostOnAttachmentVH = new SecretCostOnAttachmentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_post_attachment_secret_on, parent, false));
                return secretCostOnAttachmentVH;

            case ITEM_NO_RESUT:
                noResultViewHolder = new NoResultViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_connect_fail, parent, false));
                return noResultViewHolder;

            case ITEM_STRETCH_TOP:
                stretchTopViewHolder = new StretchTopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return stretchTopViewHolder;

            case ITEM_STRETCH_FOOTER:
                stretchFooterViewHolder = new StretchFooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return stretchFooterViewHolder;

            case ITEM_ITEM_DETAIL_RV:
                detailViewHolder = new DetailViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_rv, parent, false));
                return detailViewHolder;

            case ITEM_EDIT_COMMENT:
                commnetViewHolder = new CommnetViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_comment_edit, parent, false));
                return commnetViewHolder;

            case ITEM_OPTION_TOP:
                optionTopViewHolder = new OptionTopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_top_return_title, parent, false));
                return optionTopViewHolder;

            case ITEM_MY_OPTION:
                myOptionRvViewHolder = new MyOptionRvViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_rv, parent, false));
                return myOptionRvViewHolder;

            case ITEM_OTHER_OPTION:
                otherOptionRvViewHolder = new OtherOptionRvViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_rv, parent, false));
                return otherOptionRvViewHolder;

            default:

                divsionVH = new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
                return divsionVH;
        }
    }

    /**
     * Dispatches on the item's current type, not on the holder's class, then casts. The default
     * branch pairs with onCreateViewHolder's fallback, so unknown codes bind as divisions. Any
     * exception, including a failed cast, is logged, and the fade step is skipped for that row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_DIVSION:
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;

                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_TOP:
                    ((CreateTopViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_TITLE:
                    ((CreateTitleViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_DESCRIPTION:
                    ((CreateDescriptionViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_IMAGE:
                    ((ImageAttachmentViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP:
                    ((MeetupMarkAttachmentViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_IMAGE_EXIST:
                    ((ImageAttachmentExistViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP_EXIST:
                    ((MeetupMarkAttachmentExistViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_OG_EXIST:
                    ((OgAttachmentExistViewHolder) holder).bindView(position);
                    break;

                case ITEM_TOP:
                case ITEM_TOP_LOCK:
                    ((TopViewHolder) holder).bindView(position);
                    break;

                case ITEM_ATTACHMENT_CHECK:
                    ((CheckAttachmentViewHolder) holder).bindView(position);
                    break;

                case ITEM_ATTACHMENT_MEETUP_CHECK:
                    ((CheckMeetupMarkViewHolder) holder).bindView(position);
                    break;

                case ITEM_ATTACHMENT_SECRET_CHECK:
                    ((CheckSecretViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_SECRET:
                    ((SecretCostOffAttachmentViewHolder) holder).bindView(position);
                    break;

                case ITEM_CREATE_EDIT_ATTACHMENT_SECRET_EXIST:
                    ((SecretCostOnAttachmentViewHolder) holder).bindView(position);
                    break;

                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;

                case ITEM_STRETCH_TOP:
                    ((StretchTopViewHolder) holder).bindView(position);
                    break;


                case ITEM_STRETCH_FOOTER:
                    ((StretchFooterViewHolder) holder).bindView(position);
                    break;

                case ITEM_ITEM_DETAIL_RV:
                    ((DetailViewHolder) holder).bindView(position);
                    break;

                case ITEM_EDIT_COMMENT:
                    ((CommnetViewHolder) holder).bindView(position);
                    break;

                case ITEM_OPTION_TOP:
                    ((OptionTopViewHolder) holder).bindView(position);
                    break;

                case ITEM_MY_OPTION:
                    ((MyOptionRvViewHolder) holder).bindView(position);
                    break;

                case ITEM_OTHER_OPTION:
                    ((OtherOptionRvViewHolder) holder).bindView(position);
                    break;
            }

            // For a check row, the fade flag lands on the same ThisItem that now carries the
            // resolved type, so the resolved row does not fade a second time.
            setAnimation(holder.itemView, position);
        }catch (Exception e){
            LogHandler.LogE("onBindViewHolder",e);
        }
    }

    /**
     * Everything the adapter needs from its host: a key-value store of post fields addressed by
     * PostCheck, the current PostControllerStatus, listeners for the nested adapters, and actions
     * such as commenting, collecting, uploading a photo and confirming an edit. The holders read
     * post data only through the exists/get/set/clear methods and keep none of it themselves.
     */
    public interface AdapterListener extends BaseAdapterInterface {

        boolean isPostDetailValueExist(PostCheck check);
        String getPostDetailValue(PostCheck check);
        void setPostDetailValue(PostCheck check, String item);
        void clearPostDetailValue(PostCheck check);

        PostControllerStatus getPostStatus();

        void showHighLightCoverDialog(HintStruct hintStruct);

        PostInnerAdapter.InnerListener getDetailInnerListener();
        OptionAdapter.PostOptionListener getPostOptionListener();

        void onPostComment();
        void inputCacheComment();

        void callUploadPhotoDialog();

        void setMeeupOnFirst();

        void setUnlockCost();

        void confirmRemovePhotoDialog(DialogTwoButton.DialogListener callback);

        void onCollection();

        void onUncollection();
        void onOption();
        void onBackToPost();

        boolean isMyPost();
        void onRequestPostDetail();

        BaseInterface getBaseInterface();

        void onConfirmEdit();

    }

    /**
     * Title bar for the option screens. Its arrow rebuilds the detail screen in place by calling
     * onShowPostDetail, which clears the list this holder belongs to.
     */
    public class OptionTopViewHolder extends RecyclerView.ViewHolder{

        int mPosition;
        View view;

        TextView tvTitle;
        ImageView ivBtn;

        OptionTopViewHolder(View view) {
            super(view);
            this.view = view;

            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);

        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_gray_white));

            tvTitle.setText(R.string.txt_option);
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onShowPostDetail();
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    /**
     * Loads the own-post option set once bindView has attached a fresh OptionAdapter.
     */
    public class MyOptionRvViewHolder extends OptionRvViewHolder{

        public MyOptionRvViewHolder(View view) {
            super(view);
        }

        @Override
        public void onInitAdapter() {
            adapter.onMyPostOption();
        }
    }

    /**
     * Loads the other-user option set once bindView has attached a fresh OptionAdapter.
     */
    public class OtherOptionRvViewHolder extends OptionRvViewHolder{

        public OtherOptionRvViewHolder(View view) {
            super(view);
        }

        @Override
        public void onInitAdapter() {
            adapter.onOtherPostOption();
        }
    }

    /**
     * Row that hosts a nested OptionAdapter list. Each bind creates a new adapter and layout
     * manager, passes on the host's option listener, sizes the row, and finally asks the subclass
     * through onInitAdapter which option set to load. The holder also serves as the
     * OptionAdapter's listener, answering context and visible-position queries.
     */
    public abstract class OptionRvViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener{

        int mPosition;
        OptionAdapter adapter;
        View view;
        RecyclerView rvList;

        /**
         * canScroll is read by the layout manager's canScrollVertically. isLast records whether
         * the nested list could not scroll further down when its scroll state last changed.
         */
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        OptionRvViewHolder(View view) {
            super(view);
            this.view = view;

            rvList = view.findViewById(R.id.rvList);
        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            adapter = new OptionAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);

            adapter.setPostOptionListener(listener.getPostOptionListener());


            // canScrollVertically reads canScroll at each call, so changing the field takes effect
            // without replacing the manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            // Clearing first keeps one scroll listener per list across rebinds; otherwise each
            // bind would add another.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false when the list cannot move further toward its
                    // end, which includes the case where all content fits.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll","last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll","not last");
                        isLast = false;
                    }
                }

            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);

            // The height is computed once per holder and reused on later binds: the box height
            // minus the height the listener reports as already used. Example: a box of 1800 and a
            // used height of 300 give a row 1500 tall.
            if(vHeight==0){
                vHeight = (int) (listener.getBoxHeight()-listener.getUsingHeight());
            }

            ViewGroup.LayoutParams lp =  view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);

            // Called last so that the subclass fills an adapter that is already attached to the
            // list.
            onInitAdapter();
        }

        public abstract void onInitAdapter();

        @Override
        public Context getContext() {
            return listener.getBaseInterface().getContext();
        }

        /**
         * findLastCompletelyVisibleItemPosition returns -1 when no item is completely visible; the
         * same holds for the first-position query below.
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

    /**
     * Row that hosts the nested PostInnerAdapter showing the post body. It registers under
     * PostCheck.InnerStatus, so outside code can reach the inner adapter and ask whether the list
     * sits at its top or bottom. It also answers the inner adapter's questions about box size,
     * used height and scrolling.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder implements InnerInterface, PostInnerAdapter.AdapterListener{

        PostInnerAdapter adapter = null;
        LinearLayoutManager layoutManager = null;

        int mPosition;
        View view;
        RecyclerView rvList;

        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        DetailViewHolder(View view) {
            super(view);
            this.view = view;

            rvList = view.findViewById(R.id.rvList);
        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ViewGroup.LayoutParams lp = rvList.getLayoutParams();
            // The nested list is as tall as the box minus getPixel(50). Example: a 1800 box with
            // getPixel(50) equal to 150 gives 1650.
            lp.height = (int) listener.getBoxHeight() - pixelTransfer.getPixel(50);
            rvList.setLayoutParams(lp);

            // A new inner adapter is built on every bind, so a rebind triggered by onUpdate
            // reloads the detail from scratch through showPostDetail.
            adapter = new PostInnerAdapter(listener.getBaseInterface().getContext());
            adapter.setListener(this);

            adapter.setInnerListener(listener.getDetailInnerListener());

            layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll","last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll","not last");
                        isLast = false;
                    }
                }

            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);

            adapter.showPostDetail();

            // Put straight into the map rather than through setCallbacks. Callers that fetch
            // InnerStatus get this InnerInterface and can cast it to reach getInner, isOnLast and
            // isOnTop.
            callbacks.put(PostCheck.InnerStatus,this);
        }

        /**
         * Rebinds this row through uiHandler, which also rebuilds the nested adapter.
         */
        @Override
        public void onUpdate() {
            try {
                uiHandler.sendEmptyMessage(mPosition);
            }catch (Exception e){

            }
        }

        @Override
        public PostInnerAdapter getInner() {
            return adapter;
        }

        /**
         * True when the last completely visible item is within the final two positions. Example:
         * with 10 items, a last visible position of 8 gives 8 >= 8, which is true, while 7 gives
         * false. For an empty adapter, -1 >= -2, so it counts as the last.
         */
        @Override
        public boolean isOnLast() {
            LogHandler.LogE("isOnLast","getLastPosition() : "+getLastPosition());
            LogHandler.LogE("isOnLast","adapter.getItemCount()-1 : "+(adapter.getItemCount()-1));
            if( getLastPosition()>=adapter.getItemCount()-2 ){
                return true;
            }else{
                return false;
            }
        }

        /**
         * True when the first completely visible position is 0 or 1, and also when it is -1
         * because nothing is completely visible.
         */
        @Override
        public boolean isOnTop() {
            if(getFirstPosition()<=1){
                return true;
            }else {
                return false;
            }
        }

        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public float getBoxHeight() {
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean isCanScroll) {
            canScroll = isCanScroll;
        }

        /**
         * Sums the heights of the children the nested layout manager currently holds, which are
         * the attached rows, not the whole list. If a step throws, the partial sum is returned.
         */
        @Override
        public float getUsingHeight() {

            int usedHeight = 0;
            try{
                for(int i=0 ; i<rvList.getLayoutManager().getChildCount() ; i++ ){
                    usedHeight += rvList.getLayoutManager().getChildAt(i).getHeight();
                }
            }catch (Exception e){

            }
            return usedHeight;
        }

        @Override
        public float getBoxWidth() {
            return rvList.getWidth();
        }

        /**
         * Animates the nested list toward the given position rather than jumping there.
         */
        @Override
        public void onScrollToPosition(int last) {
            rvList.smoothScrollToPosition(last);
        }
    }

    /**
     * Extends UpdateInterface so it can live in the callbacks map under InnerStatus while also
     * exposing the inner adapter and the scroll-edge checks.
     */
    public interface InnerInterface extends UpdateInterface {
        PostInnerAdapter getInner();
        boolean isOnLast();
        boolean isOnTop();
    }

    /**
     * Empty spacer shaped only by the item's padding. It also serves unknown types and the secret
     * slot while an existing post is being edited.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        View view;

        DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }


        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }
    }

    /**
     * Spacer built on the line layout; like the plain division, it only applies the item's
     * padding.
     */
    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {

        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view = view;
        }


        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

        }
    }

    /**
     * Comment bar that shows the cached text stored under PostCheck.CommentMessage. Tapping the
     * arrow sends it through onPostComment, and tapping the text hands over to inputCacheComment.
     * The holder registers under CommentMessage, so a change to the cached text can call onUpdate
     * and trigger a rebind that shows it.
     */
    public class CommnetViewHolder extends RecyclerView.ViewHolder implements UpdateInterface{

        View view;
        int mPosition;

        TextView tvInput;
        ImageView ivBtn;

        CommnetViewHolder(View view) {
            super(view);
            this.view = view;

            tvInput = (TextView) view.findViewById(R.id.tvInput);
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            tvInput.setHint(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_new_comment));
            tvInput.setText(listener.getPostDetailValue(PostCheck.CommentMessage));
            ivBtn.setOnClickListener((view)->{
                listener.onPostComment();
            });

            tvInput.setOnClickListener((view)->{
                listener.inputCacheComment();
            });
            setCallbacks( PostCheck.CommentMessage,this );

            view.setBackgroundColor(listener.getBaseInterface().getContext().getColor(R.color.ci_color_white));
        }

        @Override
        public void onUpdate() {
            try {
                uiHandler.sendEmptyMessage(mPosition);
            }catch (Exception e){

            }
        }
    }

    /**
     * Footer spacer; each bind registers it as the FOOTER displacement target.
     */
    public class StretchFooterViewHolder extends StretchViewHolder{

        StretchFooterViewHolder(View view){
            super(view);
        }
        @Override
        void onSetInterface() {
            setDisplacementCallbacks( DisplacementInterface.DisplacementType.FOOTER,this );
        }
    }

    /**
     * Top spacer; each bind registers it as the TOP displacement target.
     */
    public class StretchTopViewHolder extends StretchViewHolder{

        StretchTopViewHolder(View view){
            super(view);
        }
        @Override
        void onSetInterface() {
            setDisplacementCallbacks( DisplacementInterface.DisplacementType.TOP,this );
        }
    }

    /**
     * Elastic spacer. Drag-up and pull-down distances set its height, capped at getPixel(200), and
     * onLetGo animates the height back to zero. Horizontal slides leave it unchanged.
     */
    public abstract class StretchViewHolder extends RecyclerView.ViewHolder implements DisplacementInterface{

        View view;
        int mPosition;
        abstract void onSetInterface();

        int vHeight = 0;

        StretchViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(final int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            // Registration happens on every bind so that the map points at the holder currently
            // showing the spacer.
            onSetInterface();
        }

        @Override
        public void onSlideLeft(float displacement) {

        }

        @Override
        public void onSlideRight(float displacement) {

        }

        @Override
        public void onDragUp(float displacement) {
            onSetDisplacement((int) displacement);
        }

        @Override
        public void onPullDown(float displacement) {
            onSetDisplacement((int) displacement);
        }

        /**
         * Caps the height at getPixel(200). Example: if getPixel(200) is 600, a displacement of
         * 750 gives 600, while 420.9 arrives here as 420 after the caller's int cast.
         */
        private void onSetDisplacement(int displacement){
            vHeight = displacement;
            if(displacement> pixelTransfer.getPixel(200)){
                vHeight = pixelTransfer.getPixel(200);
            }
            onUpdateHeight();
        }

        /**
         * Only a positive height springs back. The ValueAnimator steps from vHeight to 0 over 300
         * ms with deceleration and writes each frame's value into the layout height.
         */
        @Override
        public void onLetGo() {
            if(vHeight>0){
                try {
                    ValueAnimator vA = ValueAnimator.ofInt(vHeight, 0);
                    vA.setInterpolator(new DecelerateInterpolator());
                    vA.addUpdateListener(
                            new ValueAnimator.AnimatorUpdateListener() {
                                public void onAnimationUpdate( ValueAnimator valueAnimator) {
                                    try{
                                        vHeight = (int) valueAnimator.getAnimatedValue();
                                        onUpdateHeight();
                                    }catch (Exception e){

                                    }
                                }
                            });
                    vA.setDuration(300);
                    vA.start();
                }catch (Exception e){

                }
            }

        }

        /**
         * Writes vHeight into the layout params; setLayoutParams requests a new layout, so the
         * surrounding list reflows to the new height.
         */
        private void onUpdateHeight(){
            try {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = vHeight;
                view.setLayoutParams(lp);
            }catch (Exception e){

            }
        }
    }

    /**
     * Not-found page shown by setNoResultView: a failure icon, two messages and a button that
     * leaves through onLeaveThis.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        View view;

        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;
        Button btnConfirm;


        public NoResultViewHolder(View view) {
            super(view);
            this.view = view;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        }


        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // setNoResultView set vHeight to the listener's box height, so the row is at least as
            // tall as the box.
            view.setMinimumHeight((int)thisItem.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);

            // The localized word for post is fetched once and used as a format argument: once in
            // the title and twice in the subtitle.
            String post = listener.getBaseInterface().getContext().getResources().getString(R.string.txt_post);

            tvTitle.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_target_not_exist_1,
                    post));
            tvSubTitle.setText(listener.getBaseInterface().getContext().getResources().getString(R.string.txt_target_not_exist_2,
                    post, post));

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.getBaseInterface().onLeaveThis();
                    }catch(Exception e){

                    }
                }
            });
        }
    }

    /**
     * Placeholder that chooses the form's attachment row. It starts with the add-image button and
     * lets later tests overwrite that choice: the og card needs HyperLink plus at least one og
     * field, and a Photo beats both. Example: HyperLink with OgTagTitle and no Photo gives the og
     * card, HyperLink alone gives the button, and Photo with HyperLink gives the image card. Voice
     * is only logged.
     */
    public class CheckAttachmentViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        CheckAttachmentViewHolder(View view) {
            super(view);
            this.view = view;
        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            LogHandler.LogE("CheckAttachment","Start");

            // Rewrites this row's ThisItem in place with padding top 20, bottom 0, left 20, right
            // 20; every outcome below keeps that padding.
            itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_IMAGE ,20,0,20,20);

            if (listener.isPostDetailValueExist(Voice)) {
                LogHandler.LogE("CheckAttachment","Voice");
            }

            if (listener.isPostDetailValueExist(HyperLink)) {
                LogHandler.LogE("CheckAttachment","HyperLink");
                if(     listener.isPostDetailValueExist(OgTagTitle) ||
                        listener.isPostDetailValueExist(OgTagDescription) ||
                        listener.isPostDetailValueExist(OgTagImageUrl)
                ){//至少有其中一個
                    itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_OG_EXIST ,20,0,20,20);
                }
            }

            if (listener.isPostDetailValueExist(PostCheck.Photo)) {
                LogHandler.LogE("CheckAttachment","Photo");
                itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_IMAGE_EXIST ,20,0,20,20);
            }

            // Tells the description editor to recompute its minimum height, which depends on
            // whether Photo or HyperLink exists. This needs the description row to have registered
            // already, since getCallbacks returns null otherwise.
            getCallbacks(PostCheck.Description).onUpdate();
            // Posting instead of notifying at once lets this bind finish before RecyclerView
            // rebinds the row with its new type and holder.
            uiHandler.sendEmptyMessage(mPosition);

        }
    }

    /**
     * Chooses between the mark-meetup button and the marked-meetup card by whether MeetupId
     * exists. Both use padding top 10, bottom 0, left 20, right 20.
     */
    public class CheckMeetupMarkViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        CheckMeetupMarkViewHolder(View view) {
            super(view);
            this.view = view;
        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            LogHandler.LogE("MeetupMark","Start");

            itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP ,10,0,20,20);

            if (listener.isPostDetailValueExist(MeetupId)) {
                LogHandler.LogE("MeetupMark","Exist");
                itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_MARK_MEETUP_EXIST ,10,0,20,20);
            }

            uiHandler.sendEmptyMessage(mPosition);
        }
    }

    /**
     * Chooses the secret-cost row: the off button by default, the cost card when UnlockCost
     * exists, and an empty division when an existing post is being edited. The padding is top 10,
     * bottom 20, left 20, right 20.
     */
    public class CheckSecretViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        CheckSecretViewHolder(View view) {
            super(view);
            this.view = view;
        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            LogHandler.LogE("Secret","Start");

            itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_SECRET ,10,20,20,20);

            if (listener.isPostDetailValueExist(UnlockCost)) {
                LogHandler.LogE("Secret","Exist");
                itemList.get(mPosition).setItemType(ITEM_CREATE_EDIT_ATTACHMENT_SECRET_EXIST ,10,20,20,20);
            }

            if(listener.getPostStatus()== PostControllerStatus.PostEdit){
                // This check comes last, so editing never shows either cost row; the one-argument
                // setItemType keeps the padding set just above.
                itemList.get(mPosition).setItemType(ITEM_DIVSION);
            }

            uiHandler.sendEmptyMessage(mPosition);


        }
    }

    /**
     * Top bar of the form, with a back arrow and a publish button labelled txt_publish.
     */
    public class CreateTopViewHolder extends RecyclerView.ViewHolder {

        View view;

        ImageView ivBtn;
        Button btnNext;

        CreateTopViewHolder(View view) {
            super(view);
            this.view = view;

            ivBtn = view.findViewById(R.id.ivBtn);
            btnNext = view.findViewById(R.id.btnNext);

        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Back hides the keyboard, then acts by status: both create statuses call
            // setMeeupOnFirst, PostEdit calls zap and then onBackToPost, and any other status does
            // nothing.
            ivBtn.setOnClickListener((view)->{
                dismissIMM(view);
                switch (listener.getPostStatus()){
                    case PostCreateByCache:
                    case PostCreateByDiy:
                        listener.setMeeupOnFirst();
                        break;

                    case PostEdit:
                        listener.getBaseInterface().zap();
                        listener.onBackToPost();
                        break;
                }

            });

            // Publish hides the keyboard, then validates through onConfirm before anything is
            // handed to the listener.
            btnNext.setOnClickListener((view)->{
                dismissIMM(view);
                listener.getBaseInterface().zap();
                onConfirm();
            });
            btnNext.setText(R.string.txt_publish);

            onCheck();
        }

        /**
         * Returns the first required field that is missing, Title before Description, or Confirm
         * when both exist. Only these two fields decide the result.
         */
        private PostCheck onCheck(){

            if (!listener.isPostDetailValueExist(Title))
                return Title;

            if (!listener.isPostDetailValueExist(Description))
                return Description;

            if (listener.isPostDetailValueExist(PostCheck.Photo))
                ;
            if (listener.isPostDetailValueExist(HyperLink))
                ;
            if (listener.isPostDetailValueExist(Voice))
                ;

            if (listener.isPostDetailValueExist(PostCheck.MeetupId))
                ;
            ;

            return PostCheck.Confirm;
        }

        /**
         * A missing title or description opens a highlight dialog placed over that editor, using
         * the holder stored when it last bound; if that holder was never bound, nothing is shown.
         * Confirm passes control to onConfirmEdit.
         */
        private void onConfirm(){
            switch (onCheck()){//檢查"可否成立"
                case Title:
                    if(onReturnTitleHint!=null) {
                        listener.showHighLightCoverDialog(onReturnTitleHint.getHintPost());
                    }
                    break;

                case Description:
                    if(onReturnDescriptionHint!=null) {
                        listener.showHighLightCoverDialog(onReturnDescriptionHint.getHintPost());
                        return;
                    }

                    break;

                case Confirm:
                    listener.onConfirmEdit();
                    break;
            }
        }
    }

    /**
     * Set by the title and description editors when they bind, so the top bar can locate them for
     * hint dialogs; each field points at the most recently bound editor.
     */
    ReturnHintHighLight onReturnTitleHint = null ;
    ReturnHintHighLight onReturnDescriptionHint = null ;

    /**
     * Title editor: values are stored trimmed in the listener and in PostDraft, and the counter
     * turns red past 100 characters.
     */
    public class CreateTitleViewHolder extends EditViewHolder {

        CreateTitleViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            onReturnTitleHint = this;
        }

        @Override
        public void onFillin(String cacheInput) {
            // Trimming means "  Lunch " is stored as "Lunch" while the field still shows the
            // spaces; the counter counts the untrimmed text.
            listener.setPostDetailValue(Title, cacheInput.trim());
            PostDraft.setTitle(listener.getBaseInterface().getContext(), cacheInput.trim());
        }

        @Override
        public int getTitle() {
            return R.string.txt_post_title;
        }

        @Override
        public int getMAX() {
            return 100;
        }

        @Override
        public int getHint() {
            return R.string.txt_post_title_hint;
        }

        @Override
        public String getThisText() {
            return listener.getPostDetailValue(Title);
        }

        @Override
        int getInputHint() {
            return R.string.txt_create_meet_hint;
        }
    }

    /**
     * Description editor that also watches for links. It keeps a minimum height that fills the
     * space left on the page when no attachment is present. When its text contains http, it parses
     * og tags and stores them as the post's link attachment.
     */
    public class CreateDescriptionViewHolder extends EditViewHolder implements ParserOgTagOnPost.OgListener
    ,UpdateInterface{
        int vHeight = 0;
        CreateDescriptionViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            // Turns the shared single-line editor layout into a top-left aligned multi-line box
            // that takes the row's spare height through its layout weight.
            etInput.setGravity(Gravity.LEFT | Gravity.TOP);
            etInput.setSingleLine(false);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) etInput.getLayoutParams();
            params.weight = 1.0f;
            etInput.setLayoutParams(params);

            ivBottomLine.setVisibility(View.GONE);

            // The free height is computed once per holder: box height minus used height minus
            // getPixel(240), with a floor of getPixel(100). Example: 2000 - 500 - 720 gives 780; a
            // result of 200 with getPixel(100) equal to 300 is raised to 300.
            if(vHeight==0){
                vHeight = (int) (listener.getBoxHeight()-
                        listener.getUsingHeight()-
                        pixelTransfer.getPixel(240));

                if(pixelTransfer.getPixel(100)>vHeight){
                    vHeight = pixelTransfer.getPixel(100);
                }

            }

            // Registers the holder so the top bar can highlight it and CheckAttachmentViewHolder
            // can ask it to recompute its height.
            onReturnDescriptionHint = this;
            setCallbacks(PostCheck.Description,this);
            onUpdate();
        }

        /**
         * The minimum height is 0 when Photo or HyperLink exists and vHeight otherwise. bindView
         * and CheckAttachmentViewHolder both call this after the attachment state may have
         * changed.
         */
        @Override
        public void onUpdate() {
            try {
                if ( (listener.isPostDetailValueExist(PostCheck.Photo) || listener.isPostDetailValueExist(HyperLink))
                ) {
                    view.setMinimumHeight(0);
                }else {
                    view.setMinimumHeight(vHeight);
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onFillin(String cacheInput) {
            listener.setPostDetailValue(Description, cacheInput.trim());
            PostDraft.setDescription(listener.getBaseInterface().getContext(), cacheInput.trim());
        }

        @Override public void afterTextChanged(Editable mEditable) {
            super.afterTextChanged(mEditable);
            try {

                // The test is a case-insensitive substring check on the whole text, so "HTTP"
                // anywhere matches. Every further edit while the text still matches starts another
                // parse of the full text.
                if(etInput.getText().toString().toLowerCase(Locale.ROOT).contains("http")) {
                    ParserOgTagOnPost prOgTag = new ParserOgTagOnPost(etInput.getText().toString());
                    prOgTag.setListener(this);
                    prOgTag.execute();
                }

            }catch (Exception e){

            }
        }

        /**
         * Only the first result is kept: once HyperLink exists, later results are dropped until
         * the og card's close button clears it. When there is no photo and an image URL was
         * stored, the Photo callback turns the image-button row back into a check, which then
         * resolves to the og card. A result without an image URL leaves that row as it is until
         * something else rebinds it.
         */
        @Override public void onOgParser(String link,String imageUrl,String ogTagTitle,String ogTagDescription){
            try{
                LogHandler.LogE("onOgParser","call");
                if(!listener.isPostDetailValueExist(HyperLink)){
                    LogHandler.LogE("onOgParser","save");
                    listener.setPostDetailValue(HyperLink,link);
                    listener.setPostDetailValue(OgTagTitle,ogTagTitle);
                    listener.setPostDetailValue(OgTagDescription,ogTagDescription);
                    listener.setPostDetailValue(OgTagImageUrl,imageUrl);

                    if( !listener.isPostDetailValueExist(PostCheck.Photo) && listener.isPostDetailValueExist(OgTagImageUrl) ){

                        LogHandler.LogE("onOgParser","AttachmentCallback");
                        getCallbacks(PostCheck.Photo).onUpdate();
                    }
                }
            }catch (Exception e){

            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_post_desc;
        }

        @Override
        public int getHint() {
            return R.string.txt_post_desc_hint;
        }

        @Override
        public String getThisText() {
            return listener.getPostDetailValue(Description);
        }

        @Override
        public int getMAX() {
            return 3000;
        }

        @Override
        int getInputHint() {
            return R.string.txt_create_meet_hint;
        }
    }

    /**
     * Shared labelled text editor. Subclasses supply the label, hint, maximum length, current
     * stored value and the place where edits go. Each text change updates the counter and colours
     * and hands the full text to onFillin. As a ReturnHintHighLight, it reports the editor's
     * window position and size.
     */
    public abstract class EditViewHolder extends RecyclerView.ViewHolder
        implements TextWatcher, ReturnHintHighLight {

        View view;
        int mPosition;
        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;
        ImageView ivBottomLine;

        EditViewHolder(View view) {
            super(view);
            this.view = view;

            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvCounter = view.findViewById(R.id.tvCounter);
            etInput = view.findViewById(R.id.etInput);
            ivBottomLine = view.findViewById(R.id.ivBottomLine);
        }

        public abstract int getHint();
        public abstract int getTitle();
        abstract int getMAX();

        public abstract String getThisText();
        public abstract void onFillin(String cacheInput);
        abstract int getInputHint();

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Removing before adding keeps a single watcher on a reused EditText, so one edit does
            // not fire onFillin several times.
            etInput.removeTextChangedListener(this);
            etInput.addTextChangedListener(this);

            tvTitle.setText(getTitle());
            etInput.setHint(getHint());
            // The watcher is attached before setText, so this line runs afterTextChanged at once:
            // the counter is refreshed and onFillin writes the stored value back, trimmed. For the
            // description, text containing http also starts a parse here.
            etInput.setText(getThisText());

            SDK_N_MRI_Handler.onEditTextCantInput(    listener.getBaseInterface().getContext(),
                    view,
                    etInput,
                    1);
        }

        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count) {

        }

        /**
         * The length counts the characters of the untrimmed text. Example with getMAX at 100: 100
         * characters stay gray and black, while 101 turn the counter, the text and the bottom line
         * red. The text is still passed to onFillin in both cases.
         */
        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                String text = etInput.getText().toString();
                int length = text.length();
                tvCounter.setText("" + length);

                if (length > getMAX()) {
                    tvCounter.setTextColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_red));
                }else{
                    tvCounter.setTextColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_light_gray));
                }

                onFillin(etInput.getText().toString());
            }catch (Exception e){

            }
        }

        /**
         * Builds a HintStruct from the editor's top-left corner in window coordinates, its height
         * and width, and the input hint string; returns null if any step throws.
         */
        @Override
        public HintStruct getHintPost() {
            try{
                int[] l = new int[2];
                etInput.getLocationInWindow(l);

                HintStruct hintStruct = new HintStruct(l[0], l[1], etInput.getHeight(),
                        etInput.getWidth(), new String[]{listener.getBaseInterface().getContext().getResources().getString(getInputHint())});
                return hintStruct;
            }catch(Exception e){
                return null;
            }
        }

    }



    /**
     * One row of the list: a type code, padding values that the holders pass through getPixel, an
     * optional height used by the not-found row, and a flag that stops the fade from repeating.
     * Check and attachment holders change the type and padding in place, so the object and its
     * fade flag outlive the change.
     */
    public class ThisItem {

        int itemType;

        float pTop = 0,pBottom = 0,pLeft = 0,pRight = 0;
        float vHeight = 0;
        boolean isAnimete = false;

        SpannableStringBuilder spannableStringBuilder = null;

        public ThisItem(){

        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        /**
         * The arguments run top, bottom, left, right, unlike setPadding's left, top, right,
         * bottom; the holders reorder them when they bind. The five-argument setItemType below
         * uses the same order.
         */
        public ThisItem(int itemType, float top, float bottom, float left, float right) {
            this.itemType = itemType;

            this.pTop = top;
            this.pBottom = bottom;
            this.pLeft = left;
            this.pRight = right;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
        public void setItemType(int itemType, float top, float bottom, float left, float right) {
            this.itemType = itemType;

            this.pTop = top;
            this.pBottom = bottom;
            this.pLeft = left;
            this.pRight = right;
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
    }

    /**
     * Top bar of the detail screen. Its title uses the locked wording when UnlockCost is above
     * zero, the arrow leaves, the option icon opens the options, and the collection icon reflects
     * isCollection and toggles it through the listener.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        View view;
        int mPosition;

        TextView tvTitle;
        ImageView ivBtn, ivOption, ivCollection;

        TopViewHolder(View view) {
            super(view);
            this.view = view;

            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
            ivOption = view.findViewById(R.id.ivOption);
            ivCollection = view.findViewById(R.id.ivCollection);
        }


        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            view.setBackgroundColor(listener.getBaseInterface().getContext().getResources().getColor(R.color.ci_color_gray_white));
            if(StringFormatHandler.IntNotNull(listener.getPostDetailValue(UnlockCost))>0){
                tvTitle.setText(R.string.txt_post_secret_lock);
            }else{
                tvTitle.setText(R.string.txt_post);
            }


            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        listener.getBaseInterface().onLeaveThis();
                    }catch (Exception e){

                    }
                }
            });

            ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        listener.getBaseInterface().zap();
                        listener.onOption();
                    }catch (Exception e){

                    }
                }
            });

            // The icon and its click action are chosen together from isCollection: when it is on,
            // a tap uncollects, and when it is off, a tap collects. This holder changes the icon
            // only when it binds again.
            if(listener.isPostDetailValueExist(isCollection)){
                ivCollection.setImageResource(R.drawable.icon_collection_on);
                ivCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            listener.getBaseInterface().zap();
                            listener.onUncollection();
                        }catch (Exception e){

                        }
                    }
                });

            }else{
                ivCollection.setImageResource(R.drawable.icon_collection_off);
                ivCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            listener.getBaseInterface().zap();
                            listener.onCollection();
                        }catch (Exception e){

                        }
                    }
                });
            }



            // Registering under TopStatus lets outside code call onUpdate after the lock state
            // changes.
            setCallbacks(PostCheck.TopStatus,this);
        }

        /**
         * Re-chooses TOP or TOP_LOCK from the current UnlockCost and rebinds the row. The two
         * codes use different layouts, so a changed lock state makes RecyclerView create a new
         * holder with the other layout.
         */
        @Override
        public void onUpdate() {
            try{
                if(StringFormatHandler.IntNotNull(listener.getPostDetailValue(UnlockCost))>0){
                    itemList.get(mPosition).setItemType(ITEM_TOP_LOCK);
                }else{
                    itemList.get(mPosition).setItemType(ITEM_TOP);
                }

                uiHandler.sendEmptyMessage(mPosition);
            }catch (Exception e){

            }
        }
    }

    /**
     * Single-button row. Subclasses give the label and the click action, and the holder itself
     * listens for the button's clicks.
     */
    public abstract class AttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;
        Button btnAttachment;

        AttachmentViewHolder(View view) {
            super(view);
            this.view = view;
            btnAttachment = view.findViewById(R.id.btnAttachment);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));


            btnAttachment.setText(getTextRes());

            btnAttachment.setOnClickListener(this);
        }

        public abstract int getTextRes();

        @Override
        public abstract void onClick(View v);
    }

    /**
     * Add-image button. It registers under PostCheck.Photo, so that once a photo or an og image
     * arrives, onUpdate turns the row back into ITEM_ATTACHMENT_CHECK and the check picks the card
     * to show.
     */
    public class ImageAttachmentViewHolder extends AttachmentViewHolder implements UpdateInterface{

        ImageAttachmentViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            setCallbacks(PostCheck.Photo,this);
        }

        @Override
        public int getTextRes() {
            return R.string.txt_post_image;
        }

        @Override
        public void onClick(View v) {
            try {

                listener.getBaseInterface().zap();
                listener.callUploadPhotoDialog();


            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate() {
            try{
                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_CHECK);
                uiHandler.sendEmptyMessage(mPosition);
            }catch(Exception e){

            }
        }
    }

    /**
     * Shows the attached photo, decoded from the base64 string stored under Photo, with a blurred
     * close button over it. Closing asks for confirmation through the listener's dialog first.
     */
    public class ImageAttachmentExistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        ImageView ivPhoto;
        BlurringCardView btnClosed;

        ImageAttachmentExistViewHolder(View view) {
            super(view);
            this.view = view;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            btnClosed = view.findViewById(R.id.btnClosed);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            // The close button uses ivPhoto as its blur source; invalidate asks it to redraw once
            // the photo has been set.
            btnClosed.setBlurredView(ivPhoto);

            ivPhoto.setImageBitmap(BitmapHandler.decodeBase64(listener.getPostDetailValue(Photo)));
            btnClosed.invalidate();

            btnClosed.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            try {

                listener.confirmRemovePhotoDialog(new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        try{
                            listener.getBaseInterface().zap();
                            onPhotoRemove();
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onCancelDialogButton() {

                        try{
                            listener.getBaseInterface().zap();
                        }catch (Exception e){

                        }
                    }
                });


            } catch (Exception e) {

            }
        }

        /**
         * Clears Photo, then writes to the draft the listener's value as read after the clear,
         * then turns this row back into the check, which resolves to the og card or the add
         * button.
         */
        private void onPhotoRemove(){
            try {

                listener.clearPostDetailValue(Photo);
                PostDraft.setBase64Image( listener.getBaseInterface().getContext(),
                        listener.getPostDetailValue( Photo ));

                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_CHECK);
                uiHandler.sendEmptyMessage(mPosition);
            }catch ( Exception e ){

            }
        }
    }

    /**
     * Link preview card built from the og fields. The title and description show only when
     * present, and the image is fetched with Glide. The close button appears when at least one of
     * the three is there, and tapping it removes the link and its og data.
     */
    public class OgAttachmentExistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        ImageView ivImage;
        TextView tvTitle ;
        TextView tvDesc;

        BlurringCardView btnClosed;
        LinearLayout llOgBox;
        /**
         * URL of the image already shown by this holder; it lets a rebind skip reloading the same
         * picture.
         */
        String loadedImageUrl = null;

        OgAttachmentExistViewHolder(View view) {
            super(view);
            this.view = view;
            ivImage = view.findViewById(R.id.ivImage);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
            btnClosed = view.findViewById(R.id.btnClosed);
            llOgBox = view.findViewById(R.id.llOgBox);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            onUpdate();

        }

        private void onUpdate(){
            boolean isShowCard = false;
            try{
                if( listener.isPostDetailValueExist(PostCheck.OgTagTitle) ){
                    tvTitle.setText(listener.getPostDetailValue(PostCheck.OgTagTitle));
                    tvTitle.setVisibility(View.VISIBLE);
                    isShowCard = true;
                }else{
                    tvTitle.setText("");
                    tvTitle.setVisibility(View.GONE);
                }
                if( listener.isPostDetailValueExist(PostCheck.OgTagDescription) ){
                    tvDesc.setText(listener.getPostDetailValue(PostCheck.OgTagDescription));
                    tvDesc.setVisibility(View.VISIBLE);
                    isShowCard = true;
                }else{
                    tvDesc.setText("");
                    tvDesc.setVisibility(View.GONE);
                }
                final String imageUrl = listener.getPostDetailValue(PostCheck.OgTagImageUrl);
                // If the URL matches the one already loaded, the card keeps its bitmap. Otherwise
                // Glide loads it centre-cropped with a cross-fade; when it arrives, the URL is
                // recorded and the row is rebound. That rebind takes this first branch, so the
                // load does not repeat.
                if(listener.isPostDetailValueExist(PostCheck.OgTagImageUrl) && imageUrl.equals(loadedImageUrl)){
                    isShowCard = true;
                }else if(listener.isPostDetailValueExist(PostCheck.OgTagImageUrl)){//有連結才載入圖片
                    Glide.with(view)
                            .asBitmap()
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .centerCrop()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    try{
                                        loadedImageUrl = imageUrl;
                                        ivImage.setImageBitmap(resource);
                                        ivImage.setVisibility(View.VISIBLE);

                                        btnClosed.invalidate();
                                        uiHandler.sendEmptyMessage(mPosition);
                                    }catch (Exception e){

                                    }
                                }
                            });
                    isShowCard = true;
                }

            }catch (Exception e){

            }
            // Example: with only a description present, the description and the close button show;
            // with none of the three, the button is hidden and its blur source and click listener
            // are removed.
            if(isShowCard){
                btnClosed.setVisibility(View.VISIBLE);
                btnClosed.setBlurredView(ivImage);
                btnClosed.setOnClickListener(this);
            }else{
                btnClosed.setVisibility(View.GONE);
                btnClosed.setBlurredView(null);
                btnClosed.setOnClickListener(null);
            }
        }

        /**
         * Clears the link and the three og fields, writes the draft link from the value read after
         * clearing, and turns the row back into the check, which shows the image card if a photo
         * exists and the add button otherwise.
         */
        @Override
        public void onClick(View v) {
            try {

                if( listener.isPostDetailValueExist(PostCheck.HyperLink) ){
                    listener.clearPostDetailValue(PostCheck.HyperLink);
                }

                if( listener.isPostDetailValueExist(PostCheck.OgTagImageUrl) ){
                    listener.clearPostDetailValue(PostCheck.OgTagImageUrl);
                }

                if( listener.isPostDetailValueExist(PostCheck.OgTagTitle) ){
                    listener.clearPostDetailValue(PostCheck.OgTagTitle);
                }

                if( listener.isPostDetailValueExist(PostCheck.OgTagDescription) ){
                    listener.clearPostDetailValue(PostCheck.OgTagDescription);
                }

                PostDraft.setHyperLink(listener.getBaseInterface().getContext(),
                        listener.getPostDetailValue(HyperLink));

                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_CHECK);
                uiHandler.sendEmptyMessage(mPosition);
            } catch (Exception e) {

            }
        }


    }


    /**
     * Mark-meetup button; a tap calls setMeeupOnFirst, the same action the form's back arrow uses
     * while a post is being created.
     */
    public class MeetupMarkAttachmentViewHolder extends AttachmentViewHolder {

        MeetupMarkAttachmentViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
        }

        @Override
        public int getTextRes() {
            return R.string.txt_post_mark_meetup;
        }

        @Override
        public void onClick(View v) {
            try {

                listener.setMeeupOnFirst();


            } catch (Exception e) {

            }
        }
    }

    /**
     * Secret-cost row with no cost set. The whole row is clickable and calls setUnlockCost. It
     * registers under UnlockCost, so that once a cost is set, onUpdate turns the row back into the
     * secret check, which then shows the cost card.
     */
    public class SecretCostOffAttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, UpdateInterface {

        View view;
        int mPosition;

        SecretCostOffAttachmentViewHolder(View view) {
            super(view);
            this.view = view;

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            setCallbacks(PostCheck.UnlockCost,this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {

                listener.setUnlockCost();


            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate() {
            try{
                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_SECRET_CHECK);
                uiHandler.sendEmptyMessage(mPosition);
            }catch (Exception e){

            }
        }
    }

    /**
     * Cost card. It reuses the parent's bind, so it also registers under UnlockCost and makes the
     * whole row clickable, then shows the stored cost, a space and the txt_wines word. Its click
     * clears UnlockCost and turns the row back into the check, so the off row shows again.
     */
    public class SecretCostOnAttachmentViewHolder extends SecretCostOffAttachmentViewHolder {

        TextView tvTitle;

        SecretCostOnAttachmentViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);

            tvTitle.setText( listener.getPostDetailValue(UnlockCost)
                    + " " + listener.getBaseInterface().getContext().getResources().getString(R.string.txt_wines) );
        }

        @Override
        public void onClick(View v) {
            try {
                listener.clearPostDetailValue(UnlockCost);
                onUpdate();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Marked-meetup card showing the meetup's name and the timestamp text exactly as stored.
     */
    public class MeetupMarkAttachmentExistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        TextView tvTitle, tvDate;
        ImageView ivClean;

        MeetupMarkAttachmentExistViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDate = view.findViewById(R.id.tvDate);
            ivClean = view.findViewById(R.id.ivClean);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            LogHandler.LogE("MeetupMark","MeetupMarkAttachment");

            tvTitle.setText(listener.getPostDetailValue(MeetupName));
            tvDate.setText(listener.getPostDetailValue(MeetupTimeStamp));

            // The clean icon is hidden, so this card shows no remove control.
            ivClean.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            try {

                listener.clearPostDetailValue(MeetupId);
                listener.clearPostDetailValue(MeetupName);
                listener.clearPostDetailValue(MeetupTimeStamp);

                PostDraft.setMeetupMark(listener.getBaseInterface().getContext(),
                        listener.getPostDetailValue(MeetupId),
                        listener.getPostDetailValue(MeetupName),
                        listener.getPostDetailValue(MeetupTimeStamp));

                itemList.get(mPosition).setItemType(ITEM_ATTACHMENT_MEETUP_CHECK);
                uiHandler.sendEmptyMessage(mPosition);


            } catch (Exception e) {

            }
        }
    }
}
