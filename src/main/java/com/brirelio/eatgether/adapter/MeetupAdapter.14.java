package com.brirelio.eatgether.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

import java.util.ArrayList;

/**
 * One adapter serving many row types. Each row reads its padding from the ThisItem at its position
 * in itemList.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ThisItem> itemList = new ArrayList<>();

    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    UpdateInterface photoBtnListener = null;
    UpdateInterface submitCustomPlaceUpdateListner = null;

    public abstract class ClickableHintViewHolder extends HintViewHolder {
        TextView tvClickText;

        ClickableHintViewHolder(View mView) {
            super(mView);
            tvClickText = mView.findViewById(R.id.tvClickText);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // The listener is replaced on each bind, so a recycled holder calls the current
            // subclass's onTextClick.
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

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View mView) {
            super(mView);
            view = mView;
        }

        public void bindView(int position) {
            ThisItem mThisItem = itemList.get(position);
            // Item padding values are passed through pixelTransfer and truncated to int before
            // being applied.
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));
        }
    }

    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View mView) {
            super(mView);
            view = mView;
        }

        void bindView(final int position) {
            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));
        }
    }

    /**
     * A bottom button row whose height is tied to the screen height. onInit runs last, after
     * padding, the click listener and the height are set.
     */
    public abstract class BottomBtnViewHolder_2 extends RecyclerView.ViewHolder implements UpdateValueInterface<Boolean> {
        int mPosition;
        int vHeight = 0;
        View view;
        TextView btnNext;

        BottomBtnViewHolder_2(View mView) {
            super(mView);
            view = mView;

            btnNext = mView.findViewById(R.id.btnNext);
        }

        @Override
        public abstract void onUpdate(Boolean... isEnable);

        abstract void onInit();

        abstract void onBtnClick();

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });

            // The row fills the screen height minus getPixel(240). If getPixel(240) returned 720,
            // a 1920-pixel screen would give a 1200-pixel row. This is recomputed on every bind.
            vHeight = metrics.heightPixels - pixelTransfer.getPixel(240);
            // Assumes the inflated view already carries layout params from its parent.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            onInit();
        }
    }

    /**
     * A bottom button row with padding from its item. onInit runs last, so subclasses can override
     * the button state set up here.
     */
    public abstract class BottomBtnViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        int mPosition;
        View view;
        TextView btnNext;

        BottomBtnViewHolder(View mView) {
            super(mView);
            view = mView;

            btnNext = mView.findViewById(R.id.btnNext);
        }

        @Override
        public abstract void onUpdate();

        abstract void onInit();

        abstract void onBtnClick();

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });

            onInit();
        }
    }

    public class DiyCreateMeetupView extends GraySquareOptionViewHolder {

        DiyCreateMeetupView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_album_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_create_meetup_from_diy);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.onDiyCreateMeetup();
        }
    }

    public class CustomThemeView extends GraySquareOptionViewHolder {

        CustomThemeView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_pencil_deep_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_setting_meetup_theme_custom);
            tvSub.setText(R.string.txt_setting_meetup_theme_custom_hint);
            tvSub.setVisibility(View.VISIBLE);
        }

        @Override
        void onViewClick() {
            // zap runs before the edit page opens, as it does in the other page transitions.
            listener.zap();
            listener.createMeetupEditPage();
        }
    }

    public class CopyCreateMeetupView extends GraySquareOptionViewHolder {

        CopyCreateMeetupView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_copy_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_create_meetup_from_copy);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.onCopyCreateMeetup();
        }
    }

    public class CacheCreateMeetupView extends GraySquareOptionViewHolder implements UpdateInterface {

        // Notified once the meetup cache check has finished
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    onUpdate();
                } catch (Exception e) {
                }
            }
        };

        CacheCreateMeetupView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_cache_thin_gray);
            // The title stays gray until onUpdate confirms a cache and turns it black.
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(R.string.txt_create_meetup_from_cache);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));

            tvSub.setVisibility(View.GONE);

            // The option stays inert, with no click listener and a plain white background, until
            // onUpdate finds a cache. If no cache exists, it stays that way.
            llBox.setOnClickListener(null);
            llBox.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));

            // The check reports back through this handler, and onUpdate then reads the result. The
            // message contents are never inspected.
            listener.checkMeetupCache(handler);
        }

        @Override
        void onViewClick() {
            listener.onCacheCreateMeetup();
        }

        @Override
        public void onUpdate() {
            // A missing cache changes nothing here. The inert look comes from init, which runs
            // again on each rebind.
            boolean cache = listener.isMeetupCacheExise();

            if (cache) {
                ivIcon.setImageResource(R.drawable.icon_cache_meidum_gray);
                tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                llBox.setBackgroundResource(R.drawable.button_shadow);
                llBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exceptions thrown while starting the cache flow are swallowed, so a
                        // failed click does nothing.
                        try {
                            onViewClick();
                        } catch (Exception e) {
                        }
                    }
                });
            }

        }
    }

    public class CoverFromAlbumView extends GraySquareOptionViewHolder {

        CoverFromAlbumView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_album_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_album);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.callAlbum();
        }
    }

    public class CoverFromCameraView extends GraySquareOptionViewHolder {

        CoverFromCameraView(View mView) {
            super(mView);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_camera_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_camera);
            tvSub.setVisibility(View.GONE);
        }

        @Override
        void onViewClick() {
            listener.callCamera();
        }
    }

    public class CoverNextViewHolder extends BottomBtnViewHolder {

        int vHeight = 0;

        CoverNextViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void onUpdate() {
            // Next is enabled only when at least one photo has been picked. An empty list disables
            // it.
            boolean isCover = listener.onGetPhotoList().size() > 0;
            btnNext.setEnabled(isCover);
        }

        @Override
        void onInit() {
            onUpdate();
            // Like the custom place Next button, this holder becomes the single shared callback
            // the photo picker notifies. onUpdate runs first so the button matches the current
            // photo list.
            photoBtnListener = this;
        }

        @Override
        void onBtnClick() {
            try {
                // Next is acted on only while enabled. Cached images are saved before the theme
                // page opens, so that page sees them.
                if (listener != null && btnNext.isEnabled()) {
                    listener.zap();
                    listener.onSaveCacheImages();
                    listener.createMeetupSelectThemePage();
                }
            } catch (Exception e) {
            }
        }
    }

    public class CreateMeetupCloseTopViewHolder extends TopViewHolder {
        CreateMeetupCloseTopViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void onBtnClick() {
            listener.onLeaveThis();
        }

        @Override
        public void init() {
        }
    }

    public class EditMeetupCustomPlaceTopViewHolder extends TopViewHolder {

        EditMeetupCustomPlaceTopViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();

                    // Any previously chosen place is cleared before the search opens, so a new
                    // search never inherits the old name, id, address, phone, country or city.
                    listener.setStoreName("");
                    listener.setStorePlaceId("");
                    listener.setStoreAddress("");
                    listener.setStorePhone("");
                    listener.setMeetupPostCountry("", "");
                    listener.setMeetupPostCity("", "");

                    listener.onShowMeetupPlaceSearch();
                }
            } catch (Exception e) {

            }
        }
    }

    public class EditMeetupPlaceAddressViewHolder extends EditViewHolder {
        EditMeetupPlaceAddressViewHolder(View mView) {
            super(mView);
        }

        @Override
        public void onFillin(String input) {
            // The address is stored trimmed, and the Next holder, if one is registered, re-checks
            // whether Next may be enabled.
            listener.setStoreAddress(input.trim());
            if (submitCustomPlaceUpdateListner != null) {
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_address_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_address_hint;
        }

        @Override
        public String getThisText() {
            return listener.getStoreAddress();
        }

        @Override
        public int getMAX() {
            // The address input allows at most 100 characters.
            return 100;
        }
    }

    public class EditMeetupCustomPlaceNextViewHolder extends BottomBtnViewHolder {

        int vHeight = 0;

        EditMeetupCustomPlaceNextViewHolder(View mView) {
            super(mView);

            // Height is computed once, in the constructor, from the listener's box height minus
            // the height already used, with the fraction truncated. A recycled holder keeps this
            // value across rebinds, and the listener must already be set when the holder is
            // created.
            vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
        }

        @Override
        void onInit() {
            // Next starts disabled and is only re-enabled by onUpdate once both ids are present.
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);

            // The adapter keeps one shared field for this callback, so the most recently bound
            // holder is the one the address field notifies. It is registered before onUpdate so
            // the first check runs against current state.
            submitCustomPlaceUpdateListner = this;
            onUpdate();
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    listener.onSaveCachePlace();
                    listener.createMeetupEditPage();
                }
            } catch (Exception e) {
            }
        }

        // Next is enabled only when both a place and a city are set
        @Override
        public void onUpdate() {
            // The checks short-circuit: an empty place id disables Next without the city id being
            // consulted.
            boolean enableNext = true;

            if (enableNext) {
                enableNext = !listener.getStorePlaceId().equals("");
            }

            LogHandler.LogE("getStorePlaceId", enableNext + "");

            if (enableNext) {
                enableNext = !listener.getMeetupPostCityId().equals("");
            }

            LogHandler.LogE("getMeetupPostCityId", "" + listener.getMeetupPostCityId());

            btnNext.setEnabled(enableNext);
        }
    }

    public abstract class CapsuleEditViewHolder extends RecyclerView.ViewHolder implements ReturnValueInterface<String>, TextWatcher {
        int mPosition;

        View view;

        EditText etInput;
        TextView tvCounter;

        RelativeLayout rlBox;

        CapsuleEditViewHolder(View mView) {
            super(mView);
            view = mView;

            etInput = view.findViewById(R.id.etInput);
            tvCounter = view.findViewById(R.id.tvCounter);

            rlBox = view.findViewById(R.id.rlBox);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            etInput.addTextChangedListener(this);

            etInput.setOnEditorActionListener(onSingleLineEditorAction);

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);

            init();

            // init runs first, so text it fills in decides this. An empty field takes focus and
            // shows the keyboard, while a filled one hides it.
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }
        }

        @Override
        public String onReturnValue() {
            // The value handed back is trimmed, matching what the counter measures.
            return etInput.getText().toString().trim();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                // The length is measured on the trimmed text. With a max of 100, 101 characters
                // turn the box red, while exactly 100 are still accepted. Input of only spaces
                // counts as 0 and keeps Next disabled.
                String editTextStr = etInput.getText().toString().trim();
                int counter = editTextStr.length();

                tvCounter.setText(counter + "");

                boolean enable_next = !editTextStr.equals("");

                // Exceeding the max forces Next off even when the text is not empty.
                if (counter > getMaxSize()) {
                    rlBox.setBackgroundResource(R.drawable.bg_red_edge_red_25dp);

                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    enable_next = false;
                } else {

                    rlBox.setBackgroundResource(R.drawable.bg_thin_gray_25dp);

                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
                }

                // Called on every text change, so subclasses get the current enable state each
                // time.
                checkNextAble(enable_next);

            } catch (Exception e) {
            }
        }

        public abstract void init();

        public abstract void checkNextAble(boolean enable);

        public abstract int getMaxSize();
    }

    public abstract class BottomLineSelectViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        View view;

        TextView tvTitle;
        TextView tvMust;
        TextView tvInput;

        ImageView ivBottomLine;

        BottomLineSelectViewHolder(View mView) {
            super(mView);
            view = mView;

            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvInput = view.findViewById(R.id.tvInput);

            ivBottomLine = view.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            tvTitle.setText(getTitle());

            tvInput.setHint(getHint());
            tvInput.setText(getThisText());

            // The whole row is clickable, not just the input text.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });

            // setInit runs after title, hint and text are filled, so subclasses can override them.
            setInit();
        }

        abstract void setInit();

        abstract void onBtnClick();

        public abstract int getTitle();

        public abstract int getHint();

        public abstract String getThisText();
    }
}
