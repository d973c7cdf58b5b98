package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogPickBirthday;
import com.brirelio.eatgether.customDialog.DialogPickDate;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customInterface.ItemResultListener;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page4Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page5Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

import java.util.ArrayList;
import java.util.Date;

public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    AdapterListener listener;

    ItemResultListener<String> selfIntroResultListener = null;

    ArrayList<ThisItem> itemList;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    /**
     * Holder for the self-introduction generator list. It sizes itself to a fixed height, hosts a
     * SelfGeneratorAdapter and exposes the generated text to the Next holder.
     */
    public class SelfGeneratorRvListViewHolder extends RecyclerView.ViewHolder implements SelfGeneratorAdapter.AdapterListener, ItemResultListener<String> {
        int mPosition;
        View view;

        SelfGeneratorAdapter adapter;
        RecyclerView rvList;

        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        SelfGeneratorRvListViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;

            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new SelfGeneratorAdapter(listener.getContext());
            adapter.setListener(this);

            // canScroll is read on every layout pass, so changing it takes effect without
            // replacing the manager.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    //直向滾動 : return true
                    //橫向滾動 : return false
                    return canScroll;
                }
            };
            manager.setAutoMeasureEnabled(true);

            manager.setOrientation(RecyclerView.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Direction 1 checks downward; false means the list is at its bottom. isLast
                    // is refreshed on every scroll-state change, including when scrolling settles.
                    if (!recyclerView.canScrollVertically(1)) {//1为向下滑动
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            // The holder height is set explicitly below, so the inner list's size does not follow
            // its content.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(manager);
            rvList.setAdapter(adapter);

            adapter.showSelfGenerator();

            // Height is computed once per holder and reused on every rebind: screen height minus
            // pixelTransfer.getPixel(140). For example, 2000 px minus 420 px gives a fixed height
            // of 1580 px.
            if(vHeight == 0){
                vHeight =  metrics.heightPixels - (int)pixelTransfer.getPixel(140);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;
            view.setLayoutParams(params);
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));

            // The Next holder reads the generated text through this field. It stays null until
            // this holder has been bound, and while it is null a Next click neither saves the text
            // nor changes the page.
            selfIntroResultListener = this;
        }

        /**
         * No generator item is reported as selected from this holder.
         */
        @Override
        public boolean isSelect(String code) {
            return false;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void scrollToItem(int mPosition) {
            // If the last fully visible row is at or before mPosition+3, scroll so that three rows
            // below the target come into view. Otherwise, if the target is at or above the first
            // fully visible row, scroll up to it. When no row is fully visible, the position is
            // -1, so the first branch runs.
            if(getLastPosition() <= (mPosition+3)){
                rvList.smoothScrollToPosition(mPosition+3);
            } else if(getFirstPosition() >= mPosition){
                rvList.smoothScrollToPosition(mPosition);
            }
        }

        @Override
        public int getLastPosition() {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            return lastPosition;
        }

        public int getFirstPosition(){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition() ;
            return firstPosition;
        }

        @Override
        public String getResultFromItem() {
            return adapter.generatorResult();
        }

        @Override
        public void zap() {
            listener.zap();
        }
    }

    /**
     * Confirm button for the generator. It passes the generated text to the listener, then moves
     * on to the next page.
     */
    public class SelfGeneratorNextViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        TextView btnNext;

        SelfGeneratorNextViewHolder(View view) {
            super(view);
            this.view = view;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // A disabled button ignores the click even if the listener fires.
                        if (listener != null && btnNext.isEnabled()) {
                            if (listener != null && selfIntroResultListener != null) {
                                // getResultFromItem runs twice here, once to test for null and
                                // once to pass on, so the result is generated twice per click.
                                if(selfIntroResultListener.getResultFromItem() != null){
                                    listener.onSetSelfIntroduction(selfIntroResultListener.getResultFromItem());
                                }
                                // The page change only runs when selfIntroResultListener is set,
                                // so it sits inside that check.
                                ThisItem item = itemList.get(mPosition);
                                if ( item.getPageChangeInterface() != null) {
                                    item.getPageChangeInterface().onPageChange();
                                }
                            }
                        }
                    } catch (Exception e){
                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setEnabled(true);
            // The button is always re-enabled and relabelled on bind.
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
        }
    }

    /**
     * Header with a close icon. The icon moves to the next page without saving any generated text.
     */
    public class SelfGeneratorCloseViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        TextView tvTitle;
        ImageView ivBtn;

        SelfGeneratorCloseViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        ThisItem item = itemList.get(mPosition);
                        if ( item.getPageChangeInterface() != null) {
                            item.getPageChangeInterface().onPageChange();
                        }
                    } catch (Exception e){
                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_self_introduction_tool));
        }
    }

    /**
     * Registration step 1: name entry. The name is stored through the listener as it is typed.
     */
    public class SetProfileStep_1_ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        int mPosition;
        ViewRegisterV5Page4Binding binding;

        SetProfileStep_1_ViewHolder(ViewRegisterV5Page4Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);
            // The watcher is attached before setText, so the setText below fires afterTextChanged.
            // That initialises the text colour and the Next button state from the stored name.
            binding.etInput.addTextChangedListener(this);
            binding.etInput.setOnEditorActionListener(onSingleLineEditorAction);
            binding.etInput.setText(listener.onGetName());
            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), binding.getRoot(), binding.etInput, 1);
            // An empty stored name gets focus and the keyboard. A prefilled name hides the
            // keyboard instead.
            if(binding.etInput.getText().toString().equals("")){
                binding.etInput.requestFocus();
                showIMM(binding.etInput);
            } else {
                dismissIMM(binding.etInput);
            }

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onRegisterSetupProfileStep_2();
                    } catch (Exception e){
                    }
                }
            });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try{
                int maxLenght = binding.etInput.getText().toString().length();
                // A valid name is 1 to 50 characters. An empty or longer name turns red and
                // disables Next.
                if(maxLenght > 50 || maxLenght == 0){
                    binding.etInput.setTextColor( listener.getContext().getResources().getColor(R.color.ci_color_red));
                    binding.btnNext.setEnabled(false);
                } else{
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    binding.btnNext.setEnabled(true);
                }
                // The name is stored on every change, even when it is invalid.
                listener.onSetName(binding.etInput.getText().toString());
            } catch (Exception e){
            }
        }
    }

    /**
     * Registration step 2: gender, birthday and area. Next stays disabled until onUpdate finds all
     * required values present.
     */
    public class SetProfileStep_2_ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        ViewRegisterV5Page5Binding binding;

        SetProfileStep_2_ViewHolder(ViewRegisterV5Page5Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // Draw the stored gender, birthday and area first, so the button state is correct
            // before any click.
            onUpdate();
            binding.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onRegisterSetupProfileStep_1();
                    } catch (Exception e){
                    }
                }
            });
            binding.tvMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        listener.setGenderEnum(GenderType.Male);
                        onUpdate();
                    } catch (Exception e){
                    }
                }
            });
            binding.tvFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        listener.setGenderEnum(GenderType.Female);
                        onUpdate();
                    } catch (Exception e){
                    }
                }
            });
            binding.tvBirthday.setOnClickListener(view ->
            {
                onPickBirthday();
            });
            binding.tvArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        DialogAreaSinglePick dialogAreaSinglePick = new DialogAreaSinglePick(binding.getRoot().getContext());
                        dialogAreaSinglePick.setTitle(binding.getRoot().getContext().getResources().getString(R.string.txt_hometown));
                        dialogAreaSinglePick.setInitCountryID(listener.getCountryArea());
                        dialogAreaSinglePick.setInitCityID(listener.getCityArea());
                        dialogAreaSinglePick.setListener(new DialogAreaSinglePick.Listener() {
                            @Override
                            public void onClose(String selectCountryID, String selectedCityID) {
                                // Both IDs must be non-empty. If either is empty, nothing is
                                // stored and the view is left as it was.
                                if(!selectedCityID.isEmpty() && !selectCountryID.isEmpty()){
                                    listener.setCountryArea(selectCountryID, RawResHandler.getCountryName(binding.getRoot().getContext(), selectCountryID));
                                    listener.setCityArea(selectedCityID, RawResHandler.getCityName(binding.getRoot().getContext(), selectCountryID, selectedCityID));
                                    // After storing the area, this calls
                                    // onRegisterSetupProfileStep_2 rather than onUpdate.
                                    onRegisterSetupProfileStep_2();
                                }
                            }
                        });
                        dialogAreaSinglePick.initDialog(binding.getRoot().getContext());
                        dialogAreaSinglePick.show();

                        // Reported as a custom screen view each time the area dialog opens.
                        listener.getBaseInterface().gaCustomScreenView("註冊_選擇所在地");
                    } catch (Exception e){
                    }
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onRegisterSetupProfileStep_3();
                    } catch (Exception e){
                    }
                }
            });
        }

        /**
         * Redraws both gender buttons, the birthday and the area from the listener, then
         * recomputes whether Next is enabled. Call it after any stored value changes.
         */
        public void onUpdate() {
            binding.tvMale.setBackgroundResource(listener.onGetGenderEnum() == GenderType.Male ? R.drawable.capsule_button_25dp_gradient_yellow_horizontal : R.drawable.bg_thin_gray_25dp);
            binding.tvMale.setTextColor(binding.getRoot().getContext().getResources().getColor(listener.onGetGenderEnum() == GenderType.Male ? R.color.ci_color_black : R.color.ci_color_light_gray));
            binding.tvFemale.setBackgroundResource(listener.onGetGenderEnum() == GenderType.Female ? R.drawable.capsule_button_25dp_gradient_yellow_horizontal : R.drawable.bg_thin_gray_25dp);
            binding.tvFemale.setTextColor(binding.getRoot().getContext().getResources().getColor(listener.onGetGenderEnum() == GenderType.Female ? R.color.ci_color_black : R.color.ci_color_light_gray));
            binding.tvBirthday.setText(listener.onGetBirthday());
            binding.tvArea.setText(listener.onGetArea());
            // Next is enabled only when gender is Male or Female, the birthday is non-empty and
            // the city is non-empty. The country is not checked here. onGetBirthday and
            // getCityArea must not return null, because isEmpty is called on them.
            if (listener.onGetGenderEnum() != GenderType.Male && listener.onGetGenderEnum() != GenderType.Female) {
                binding.btnNext.setEnabled(false);
            } else if (listener.onGetBirthday().isEmpty()) {
                binding.btnNext.setEnabled(false);
            } else if (listener.getCityArea().isEmpty()) {
                binding.btnNext.setEnabled(false);
            } else {
                binding.btnNext.setEnabled(true);
            }
        }

        public void onPickBirthday() {
            DialogPickBirthday mDialogPick = new DialogPickBirthday(binding.getRoot().getContext());
            mDialogPick.setListener(new DialogPickDate.DialogListener() {
                @Override
                public void onSetDate(String resultStr) {
                    // Each picked date is stored and the view redrawn, so the Next state
                    // re-evaluates immediately.
                    listener.setBirthday(resultStr);
                    onUpdate();
                }

                @Override
                public void zapWheel() {
                    listener.zap();
                }
            });

            Date date = new Date();

            String format = binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_4);

            // Birthday bounds are today minus 100×365 days and today minus 18×365 days; leap days
            // are ignored, so each bound falls a few days later than the calendar date. The (long)
            // cast makes the whole product long: 1000·60·60·24·365·100 = 3,153,600,000,000, which
            // would overflow int.
            mDialogPick.initDiaplayDate(format, DateHandler.timeToString(date.getTime() - (long) 1000 * 60 * 60 * 24 * 365 * 100, format),
                    DateHandler.timeToString(date.getTime() - (long) 1000 * 60 * 60 * 24 * 365 * 18, format), 80);
            mDialogPick.initDialog(binding.getRoot().getContext());

            mDialogPick.show();
        }
    }

    /**
     * Shared header with a return icon and title. Subclasses supply the title, the background
     * colour and what the icon does.
     */
    public abstract class ReturnTextTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int mPosition;
        View view;

        ImageView ivBtn;
        TextView tvTitle;

        ReturnTextTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));


            // The holder itself is the click listener, so the icon's action is always
            // onReturnClick.
            ivBtn.setOnClickListener(this);

            tvTitle.setText(getTitleText());
            view.setBackgroundColor(getBgColor());
        }

        @Override
        public void onClick(View view) {
            onReturnClick();
        }

        abstract String getTitleText();

        abstract int getBgColor();

        abstract void onReturnClick();
    }

    /**
     * Header whose return icon calls onSecoundStepRegister when a listener is set.
     */
    public class RecommendFriendTopReturnViewHolder extends RecyclerView.ViewHolder {
        View view;

        ImageView ivBtn;

        RecommendFriendTopReturnViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int mPosition) {
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));


            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if(listener != null){
                            listener.onSecoundStepRegister();
                        }
                    } catch (Exception e){
                    }
                }
            });
        }
    }
}
