package com.brirelio.eatgether.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupWithButtonDialog;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.ShowUpStatus;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.CustomSwitchView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.AppReviewHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One row of the list. itemType picks the row layout, the p* fields are padding in the units
     * PixelTransfer converts, and the cache* fields carry per-row data whose meaning depends on
     * the holder that reads them.
     */
    public class ThisItem {
        int itemType;
        float
                pTop=0,
                pBottom=0,
                pLeft=0,
                pRight=0;
        float vHeight =0;
        boolean isAnimete=false;
        SpannableStringBuilder spannableStringBuilder=null;
        UserRow user;
        boolean cacheBoolean=false;
        /**
         * -1 is the default until a row sets its own value.
         */
        int cacheInt=-1;
        String cacheText,cacheText_2;
        /**
         * Reads the color through listener while the item is being built, so listener must be set
         * before any ThisItem is created, or construction throws.
         */
        int colorBg=listener.getContext().getResources().getColor(R.color.ci_color_white);
        PageChangeInterface PageChangeInterface=null;

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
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

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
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

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }

        public String getCacheText_2() {
            return cacheText_2;
        }

        public void setCacheText_2(String cacheText_2) {
            this.cacheText_2 = cacheText_2;
        }

        public UserRow getUser() {
            return user;
        }

        public void setUser(UserRow user) {
            this.user = user;
        }

        public com.brirelio.eatgether.customInterface.PageChangeInterface getPageChangeInterface() {
            return PageChangeInterface;
        }

        public void setPageChangeInterface(com.brirelio.eatgether.customInterface.PageChangeInterface pageChangeInterface) {
            PageChangeInterface = pageChangeInterface;
        }
    }

    /**
     * Holders index this list by adapter position, so its order must match the order rows are
     * shown in.
     */
    ArrayList<ThisItem> itemList=new ArrayList<>();

    PixelTransfer pixelTransfer;

    AdapterListener listener =null;

    /**
     * Each one points at whichever matching holder registered itself last, so only that one row
     * gets update calls.
     */
    UpdateInterface
            signNemberUpdateListner =null,
            submitReviewUpdateListner =null;

    /**
     * These suppliers are read when the submit button is pressed and again when the server
     * answers. The rating is an Integer, so comparing it to a number unboxes it, and a null value
     * throws inside the surrounding catch.
     */
    ReturnValueInterface<Integer> returnReviewRatingListner =null;
    ReturnValueInterface<String> returnReviewCommentListner =null;

    ReturnValueInterface<ShowUpStatus> returnReviewShowUpListner =null;

    public class ReviewToGuestTopViewHolder extends RecyclerView.ViewHolder{
        View view;
        ImageView ivBtn;

        ReviewToGuestTopViewHolder(View view) {
            super(view);

            this.view = view;
            ivBtn =view.findViewById(R.id.ivBtn);

        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            // The float padding values are converted to pixels, then cast to int, which drops any
            // fraction.
            view.setPadding(
                    (int) pixelTransfer.getPixel(
                            item.getpLeft()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpTop()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpRight()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpBottom()
                    )
            );

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener!=null){
                            // zap() runs before the review callback on every button tap. Any
                            // exception here is swallowed, so a failing callback leaves the tap
                            // with no visible effect.
                            listener.zap();
                            listener.onWrittenReview();
                        }
                    }catch (Exception e){}
                }
            });

        }
    }

    public class SelectThemeTopReturnViewHolder extends TopViewHolder {

        SelectThemeTopReturnViewHolder(View view) {
            super(view);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener!=null){
                    listener.zap();
                    listener.setCoverImagePage(false);
                }
            }catch (Exception e){}
        }
    }

    public abstract class SwitchViewHolder extends RecyclerView.ViewHolder {
        View view;
        CustomSwitchView
                customSwitchView;
        TextView
                tvLeft,
                tvRight;
        /**
         * The position this holder was last bound to. Click handlers and network callbacks look up
         * the row through this field when they run, not through the position at bind time.
         */
        int mPosition;
        SwitchViewHolder(View view) {
            super(view);
            this.view =view;
            customSwitchView=view.findViewById(R.id.signUpSwitchView);
            tvLeft =view.findViewById(R.id.tvLeft);
            tvRight =view.findViewById(R.id.tvRight);
        }

        void bindView(int position) {
            mPosition=position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(
                            item.getpLeft()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpTop()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpRight()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpBottom()
                    )
            );

            // Resets the switch before initView() sets the real state, so a recycled holder never
            // shows the previous row's state.
            customSwitchView.setStatus(CustomSwitchView.Status.NON);

            // The whole row is the tap target, not only the switch widget.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSwitch();
                }
            });

            initView();
        }

        public abstract void initView();

        public abstract void onSwitch();
    }

    public class ShowUpSwitchViewHolder extends SwitchViewHolder{

        ShowUpSwitchViewHolder(View view) {
            super(view);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
        }

        /**
         * SHOW maps to switch OFF with the right label in black. NON, NOSHOW and any other value
         * map to ON with the left label in black. The label that is not highlighted is set to thin
         * gray.
         */
        public void onUpdate(){

            switch (itemList.get(mPosition).getUser().getShowUpStatus()){
                case SHOW:
                    customSwitchView.setStatus(CustomSwitchView.Status.OFF);
                    tvLeft.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
                    tvRight.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    break;

                case NON:
                case NOSHOW:
                default:
                    customSwitchView.setStatus(CustomSwitchView.Status.ON);
                    tvLeft.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    tvRight.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
                    break;
            }
        }

        @Override
        public void initView() {
            // cacheText is the left label and cacheText_2 the right label for this row.
            tvLeft.setText(itemList.get(mPosition).getCacheText());
            tvRight.setText(itemList.get(mPosition).getCacheText_2());

            onUpdate();
        }

        @Override
        public void onSwitch() {
            try {
                if (listener!=null){
                    listener.zap();
                    // The loading dialog is dismissed only inside onResponse, after the status
                    // code is handled.
                    listener.getBaseListener().showLoadingDialog();

                    // Toggle: a guest marked as shown up becomes no-show, anything else becomes shown up
                    if (itemList.get(mPosition).getUser().getShowUpStatus()==ShowUpStatus.SHOW){
                            listener.onPostShowOrNot(
                                    itemList.get(mPosition).getUser().getMemberId(),
                                    false,
                                    new Callback<Void>() {
                                        @Override
                                        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                            try {
                                                LogHandler.LogE("raw", response.raw().toString());
                                            }catch (Exception e){}

                                            try {
                                                switch (response.code()){
                                                    // Only 202 changes the local status and redraws the
                                                    // switch. Every other code leaves the row as it was
                                                    // and goes to the shared response handler.
                                                    case 202:
                                                        itemList.get(mPosition).getUser().setShowUpStatus(ShowUpStatus.NOSHOW);
                                                        onUpdate();

                                                        break;
                                                    default:
                                                        listener.getBaseListener().onHandleOtherCommonmResponse(
                                                                response.raw().toString(),
                                                                response.code()
                                                        );

                                                        break;
                                                }
                                            }catch (Exception e){}

                                            // This runs even when the switch above threw, because
                                            // that exception is caught first.
                                            listener.getBaseListener().dismissLoadingDialog();
                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                        }
                                    }
                            );
                    }else{
                            listener.onPostShowOrNot(
                                    itemList.get(mPosition).getUser().getMemberId(),
                                    true,
                                    new Callback<Void>() {
                                        @Override
                                        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                            try {
                                                LogHandler.LogE("raw", response.raw().toString());
                                            }catch (Exception e){}

                                            try {
                                                switch (response.code()){
                                                    // Same handling as the other branch, with SHOW
                                                    // stored on 202.
                                                    case 202:
                                                        itemList.get(mPosition).getUser().setShowUpStatus(ShowUpStatus.SHOW);
                                                        onUpdate();

                                                        break;
                                                    default:
                                                        listener.getBaseListener().onHandleOtherCommonmResponse(
                                                                response.raw().toString(),
                                                                response.code()
                                                        );

                                                        break;
                                                }
                                            }catch (Exception e){}

                                            listener.getBaseListener().dismissLoadingDialog();

                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                        }
                                    }
                            );
                    }
                }
            }catch (Exception e){}
        }
    }

    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView
                tvTitle;

        SubTitleViewHolder(View view) {
            super(view);
            this.view =view;
            tvTitle=view.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(
                            item.getpLeft()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpTop()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpRight()
                    ),
                    (int) pixelTransfer.getPixel(
                            item.getpBottom()
                    )
            );

            try {
                // A styled text takes priority. The plain cacheText is used only when no
                // SpannableStringBuilder is set.
                if (item.getSpannableStringBuilder() != null) {
                    tvTitle.setText(
                            item.getSpannableStringBuilder()
                    );
                } else {
                    tvTitle.setText(
                            item.getCacheText()
                    );
                }
            }catch (Exception e){}

            try {
                view.setBackgroundColor(
                        item.getColorBg()
                );
            }catch (Exception e){}

            try {
                // Needed so clickable spans in the title respond to taps. Without it, links render
                // but do nothing.
                tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            }catch (Exception e){}
        }

        public void setTextGravity(int gravity){
            tvTitle.setGravity(gravity);
        }
    }

    public class SignNumberViewHolder extends ListNumberViewHolder {

        SignNumberViewHolder(View view) {
            super(view);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_sign_up_sum;
        }

        @Override
        public void setListner() {
            // Registers this holder as the adapter's sign-count target. A later bound
            // SignNumberViewHolder replaces it.
            signNemberUpdateListner =SignNumberViewHolder.this;
        }

        @Override
        public void onUpdate() {
            // The counter is turned into a string before formatting, so the resource must take a
            // string argument. For example, a count of 7 is passed as "7".
            tvText.setText(
                    listener.getContext()
                            .getResources()
                            .getString(
                                    R.string.txt_meetup_sign_up,
                                    ""+listener.getSignCounter()
                            )
            );
        }
    }

    public class SubmitReviewViewHolder extends BottomBtnViewHolder {

        SubmitReviewViewHolder(View view) {
            super(view);
        }

        @Override
        void onInit() {
            // Starts disabled. onUpdate() is what enables it once the inputs are valid.
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_confirm);

            // Registers this holder so rating and show-up changes elsewhere can call onUpdate() on
            // it.
            submitReviewUpdateListner =this;
        }

        /**
         * Marks the guest as shown up, then goes on to the review. It proceeds on any response
         * code, not only on 202.
         */
        private void onPostDefaultShowup(){
            try {
                listener.onPostShowOrNot(
                        itemList.get(mPosition).getUser().getMemberId(),
                        true,
                        new Callback<Void>() {
                            @Override
                            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                }catch (Exception e){}

                                onConfirmReview();
                            }

                            @Override
                            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                            }
                        }
                );
            }catch (Exception e){}
        }

        private void onCallAskingRatingFiveStar(){
            try {
                // Shown only while the stored flag is false. The flag is set only when the dialog
                // button is tapped, so a dismissed dialog can appear again after the next
                // five-star review.
                if (!PrefConstant.getTempBoolean(listener.getContext(),"AskingRatingFiveStar",false)){
                    CustomCenterPopupWithButtonDialog dialog=new CustomCenterPopupWithButtonDialog(view.getContext());
                    dialog.setTitle(
                            view.getContext()
                                    .getResources()
                                    .getString(R.string.txt_asking_for_five_star_rating_1)
                    );
                    dialog.setHint(
                            view.getContext()
                                    .getResources()
                                    .getString(R.string.txt_asking_for_five_star_rating_2)
                    );
                    dialog.setIconID(R.drawable.icon_big_star);
                    dialog.setBtnText(
                            view.getContext()
                                    .getResources()
                                    .getString(R.string.txt_asking_for_five_star_rating_3)
                    );

                    dialog.setvBtnOnClickListener(new CustomCenterPopupWithButtonDialog.vBtnOnClickListener() {
                        @Override
                        public void onClickBtn() {
                            try {
                                PrefConstant.setTempBoolean(listener.getContext(),"AskingRatingFiveStar",true);
                            }catch (Exception e){}

                            try {
                                // Runs after the flag is saved, so the prompt stays suppressed
                                // even if launching the review flow fails.
                                AppReviewHelper.onExecute(listener.getFragmentActivity());
                            }catch (Exception e){
                                LogHandler.LogE("AppReviewHelper",e);
                            }

                        }
                    });
                    dialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.initDialog(view.getContext());
                    dialog.show();
                }
            }catch (Exception e){
                LogHandler.LogE("AppReviewHelper",e);
            }
        }

        /**
         * Rating and comment are read from the suppliers at call time. The 202 branch reads the
         * rating again when the response arrives.
         */
        private void onPostSubmit(){
            try {
                listener.onPostSubmitReview(
                        itemList.get(mPosition).getUser().getMemberId(),
                        returnReviewRatingListner.onReturnValue(),
                        returnReviewCommentListner.onReturnValue(),
                        new Callback<Void>() {
                            @Override
                            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                try {
                                    LogHandler.LogE("postNewReview",response.raw().toString());
                                }catch (Exception e){}

                                try {
                                    switch (response.code()){
                                        case 202:
                                            listener.onWrittenReview();
                                            listener.dismissLoadingDialog();

                                            // Only a rating of exactly 5 triggers the store-rating
                                            // prompt.
                                            if (returnReviewRatingListner.onReturnValue()==5){
                                                onCallAskingRatingFiveStar();
                                            }

                                            break;

                                        // A 400 on POST is retried as PATCH with the current
                                        // rating and comment. The loading dialog is then dismissed
                                        // by the PATCH response handler.
                                        case 400:
                                            onPatchSubmit();
                                            break;

                                        // 403 takes no action here.
                                        case 403:
                                            break;

                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(),response.code());
                                            break;
                                    }
                                }catch (Exception e){}
                            }

                            @Override
                            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(),t);

                            }
                        }
                );
            }catch (Exception e){}
        }

        /**
         * Unlike the POST path, this dismisses the loading dialog after any response code,
         * including 403.
         */
        private void onPatchSubmit(){
            try {
                listener.onPatchSubmitReview(
                        itemList.get(mPosition).getUser().getMemberId(),
                        returnReviewRatingListner.onReturnValue(),
                        returnReviewCommentListner.onReturnValue(),
                        new Callback<Void>() {
                            @Override
                            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                                try {
                                    LogHandler.LogE("patchSubmitReview",response.raw().toString());
                                }catch (Exception e){}

                                try {
                                    switch (response.code()){
                                        case 202:
                                            listener.onWrittenReview();

                                            if (returnReviewRatingListner.onReturnValue()==5){
                                                onCallAskingRatingFiveStar();
                                            }

                                            break;

                                        // A 400 on PATCH is final and shows the input-failure
                                        // dialog. There is no further retry.
                                        case 400:
                                            listener.failDialog(
                                                    listener.getContext()
                                                            .getResources()
                                                            .getString(R.string.input_fail),
                                                    listener.getContext()
                                                            .getResources()
                                                            .getString(R.string.input_fail_contact)
                                            );

                                            break;

                                        case 403:
                                            break;

                                        default:
                                            listener.onHandleOtherCommonmResponse(response.raw().toString(),response.code());
                                            break;
                                    }
                                }catch (Exception e){}

                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                                listener.onHandleRetrofitFailure(call.request().url().toString(),t);

                            }
                        }
                );
            }catch (Exception e){}
        }

        private void onConfirmReview(){
            try {
                LogHandler.LogE("SubmitReview","click");
                if (listener!=null){

                    // cacheBoolean true sends a new review by POST. false sends an update by
                    // PATCH. The log text is informational only; the choice rests solely on this
                    // flag.
                    if (itemList.get(mPosition).isCacheBoolean()){
                        LogHandler.LogE("SubmitReview","getRating()=0");

                        onPostSubmit();
                    }else{
                        LogHandler.LogE("SubmitReview","getRating()>0");

                        onPatchSubmit();
                    }
                }
            }catch (Exception e){
                LogHandler.LogE("PostReview",e);
            }
        }

        @Override
        void onBtnClick() {
            // Taps are ignored while the button is disabled, so the rating and show-up checks in
            // onUpdate() also gate submission.
            if (btnNext.isEnabled()){
                listener.zap();
                listener.showLoadingDialog();

                // A host whose guest still has show-up status NON first posts a default "showed
                // up". Every other case submits the review directly.
                if (listener.getGuestStatus()== GuestStatus.Host
                        && itemList.get(mPosition).getUser().getShowUpStatus()==ShowUpStatus.NON
                ){
                    onPostDefaultShowup();
                }else{
                    onConfirmReview();
                }
            }
        }

        // Enables the confirm button once a rating is given and a show-up choice is made
        @Override
        public void onUpdate() {
            // Each check runs only if its supplier is registered. With neither supplier
            // registered, the button is enabled. For example, rating 4 with SHOW enables it,
            // rating 4 with NON disables it, and rating 0 disables it whatever the show-up value.
            Boolean b=true;
            if (
                    b
                            &&
                            returnReviewRatingListner!=null
            ){
                b=returnReviewRatingListner.onReturnValue()>0;
            }

            if (
                    b
                            &&
                            returnReviewShowUpListner!=null
            ){
                switch (returnReviewShowUpListner.onReturnValue()){
                    case NON:
                        b=false;
                        break;

                    case SHOW:
                    case NOSHOW:
                        b=true;
                        break;

                    default:
                        b=false;
                        break;
                }
            }

            btnNext.setEnabled(b);
        }
    }

}
