package com.brirelio.eatgether.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page1Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PhoneNumberHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;

/**
 * Adapter for registration pages: interest picking, phone entry, self-introduction and occupation.
 * Bound holders store themselves in adapter fields so that outside callbacks reach the most
 * recently bound instance.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    ArrayList<ThisItem> itemList;
    AdapterListener listener;
    SmsListener smsListenesr = null;
    MainViewAdapter.CheckEnableListener phoneNumberBtnListene = null;
    MainViewAdapter.CheckEnableListener aboutMeBtnListenet = null;
    UpdateValueInterface<String> occupationPickListener = null;
    PixelTransfer pixelTransfer;

    public interface SmsListener {
        void setContryCodeFromSim(String contryCode);
        void setHintBg();
        String getCountryCode();
        String getNationalNumber();
    }

    public interface CheckEnableListener {
        void checkEnableStatus();
    }

//    ***** ***** ***** Start InterestViewHolder ***** ***** *****

    public class InterestPickRvListViewHolder extends RecyclerView.ViewHolder implements MutiSelectAdapter.AdapterListener, MutiSelectAdapter.MeetupTagTypeListener {

        View view;
        int mPosition;
        int vHeight = 0;
        RecyclerView rvList;
        boolean isLast = false;


        MutiSelectAdapter adapter;
        Boolean canScroll = true;
        InterestPickRvListViewHolder(View view) {
            super(view);
            this.view = view;

            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            adapter = new MutiSelectAdapter(listener.getContext());
            adapter.setListener(this);

            adapter.setMeetupTagTypeListener(this);

            // Vertical scrolling of the inner list follows canScroll, which starts as true.
            LinearLayoutManager llm = new LinearLayoutManager(view.getContext()){
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            llm.setAutoMeasureEnabled(true);
            llm.setOrientation(RecyclerView.VERTICAL);

            // isLast is true when the list cannot scroll further down. It is re-evaluated on every
            // scroll-state change.
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(!recyclerView.canScrollVertically(1)){
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    }else{
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(llm);
            rvList.setAdapter(adapter);

            // The height is computed once per holder and reused on later binds. Example: box 2000,
            // used 600 and getPixel(110) = 330 give a height of 1070.
            if (vHeight == 0) {
                Integer boxHeight = listener.getBoxHeight();
                Integer usingHeight = listener.getUsingHeight();
                vHeight = (int) (boxHeight - usingHeight - pixelTransfer.getPixel(110));
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            adapter.init();

            adapter.showMeetupTagTypes(RawResHandler.getMeetupCategory(view.getContext()));
        }


        @Override
        public boolean onSelect(String mName, String mCode) {
            LogHandler.LogE("onSelect", mName + "," + mCode);
            return listener.onInterestSelect(mName, mCode);
        }

        @Override
        public boolean isSelected(String mCode) {
            LogHandler.LogE("isSelected", mCode);
            return listener.isInterestSelected(mCode);
        }

        @Override
        public int getLastPosition() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            return layoutManager.findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        }
    }

//    ***** ***** ***** Start InputTelViewHolder ***** ***** *****

    public class InputTelViewHolder extends RecyclerView.ViewHolder implements TextWatcher, SmsListener, CheckEnableListener {
        int mPosition;
        boolean isHintBg = false;

        ViewRegisterV5Page1Binding binding;
        InputTelViewHolder(ViewRegisterV5Page1Binding vBinding) {
            super(vBinding.getRoot());

            binding = vBinding;
        }

        void bindView(int position) {
            mPosition = position;
            // The watcher is attached before the cached number is set below. Restoring it
            // therefore fires afterTextChanged, which writes the same value back to the listener
            // cache.
            binding.vInclude.etTel.addTextChangedListener(this);


            String countryCode = listener.getCacheCountryCode();
            String tel = listener.getCachePhone();


            binding.vInclude.llCountryCode.setOnClickListener(v -> {
                onCallShowCountryPick();
            });

            binding.vInclude.tvSymbol.setOnClickListener(v -> {
                onCallShowCountryPick();
            });

            binding.vInclude.tvCountryCode.setOnClickListener(v -> {
                onCallShowCountryPick();
            });

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), binding.getRoot(), binding.vInclude.etTel, 3);


            // Empty or a bare "+" means no usable code, so the listener is asked for one.
            // Otherwise the cached code is shown with its flag.
            if (countryCode.equals("") || countryCode.equals("+")) {
                listener.requestUserCountryCode();
            } else {
                setContryCodeFromSim(countryCode);
            }

            binding.vInclude.etTel.setText(tel);

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clicks act only while the button is enabled, which checkEnableStatus
                        // controls.
                        if (listener != null && binding.btnNext.isEnabled()) {
                            listener.onCheckPhoneNumberDone();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // This check runs before this holder registers itself below. On a first bind
            // smsListenesr is still null, so the button starts disabled. On a later bind the check
            // goes through whichever holder registered last.
            checkEnableStatus();
            smsListenesr = this;
            phoneNumberBtnListene = this;
        }

        @Override
        public void checkEnableStatus() {
            try {
                if (smsListenesr != null) {
                    smsListenesr.setHintBg();
                    // Next is enabled only when both the country code text and the national number
                    // are non-empty. Hint backgrounds are refreshed first so both reflect the same
                    // state.
                    binding.btnNext.setEnabled(!smsListenesr.getCountryCode().equals("") && !smsListenesr.getNationalNumber().equals(""));
                } else binding.btnNext.setEnabled(false);
            } catch (Exception e) {

            }

        }

        @Override
        public void setContryCodeFromSim(String contryCode) {

            try {

                // Any value longer than three characters, counting a leading "+", is treated as no
                // code: the flag lookup is skipped and both text views are cleared.
                if (contryCode.length() > 3) contryCode = "";
                String emoji = listener.getEmoji();
                try {
                    // A flag is derived only when the listener has no emoji and a code exists. "+"
                    // is stripped, the digits are parsed and mapped to a region, then to a flag. A
                    // parse or lookup failure is swallowed and the listener's emoji is shown
                    // unchanged.
                    if (emoji.equals("") && !contryCode.equals("")) {
                        String temp = contryCode.replace("+", "");
                        int countryCodeCode = Integer.valueOf(temp);
                        String iso = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryCodeCode);
                        emoji = PhoneNumberHandler.isoCodeToEmojiFlag(iso);
                    }
                } catch (Throwable e) {

                }
                binding.vInclude.tvSymbol.setText(emoji);
                binding.vInclude.tvCountryCode.setText(contryCode);

            } catch (Exception e) {}
        }

        /**
         * The keyboard is hidden before the country picker is requested.
         */
        private void onCallShowCountryPick() {
            try {
                dismissIMM(binding.vInclude.etTel);
                if (listener != null) listener.onShowCountryPick();
            } catch (Exception e) {}
        }

        /**
         * The first call only arms isHintBg and paints nothing, so empty fields turn red only from
         * the second check onward. An empty country code or number gets the red edge; a filled one
         * gets the thin gray edge.
         */
        @Override
        public void setHintBg() {
            try {
                if (isHintBg) {
                    if(binding.vInclude.tvCountryCode.getText().toString().equals(""))
                        binding.vInclude.llCountryCode.setBackgroundResource(R.drawable.bg_red_edge_red_25dp);
                    else binding.vInclude.llCountryCode.setBackgroundResource(R.drawable.bg_thin_gray_25dp);

                    if (binding.vInclude.etTel.getText().toString().equals("")){
                        binding.vInclude.llTel.setBackgroundResource(R.drawable.bg_red_edge_red_25dp);

                    } else binding.vInclude.llTel.setBackgroundResource(R.drawable.bg_thin_gray_25dp);



                } else isHintBg = true;
            } catch (Exception e) {

            }

        }

        @Override
        public String getCountryCode() {
            try {return binding.vInclude.tvCountryCode.getText().toString(); } catch (Exception e) { return ""; }
        }

        @Override
        public String getNationalNumber() {
            try { return binding.vInclude.etTel.getText().toString(); } catch (Throwable e) { return ""; }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            try {
                // An emptied number hides the keyboard. Any other text keeps focus on the field.
                // Either way the cache and the Next button are updated.
                if (binding.vInclude.etTel.getText().toString().equals("")) {
                    dismissIMM(binding.vInclude.etTel);
                } else binding.vInclude.etTel.requestFocus();

                if (listener != null) listener.setCachePhone(binding.vInclude.etTel.getText().toString());
                if (phoneNumberBtnListene != null) phoneNumberBtnListene.checkEnableStatus();
            } catch (Exception e) {

            }

        }
    }

//    ***** ***** ***** Start InputSelfIntroductionViewHolder ***** ***** *****

    public class InputSelfIntroductionViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        View view;
        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;
        ImageView ivBottomLine;
        Button btnTool;

        int mPosition;
        int vHeight = 0;

        InputSelfIntroductionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvCounter = view.findViewById(R.id.tvCounter);
            etInput = view.findViewById(R.id.etInput);
            ivBottomLine = view.findViewById(R.id.ivBottomLine);
            btnTool = view.findViewById(R.id.btnTool);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            etInput.setGravity(Gravity.TOP | Gravity.LEFT);
            etInput.setSingleLine(false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) etInput.getLayoutParams();
            layoutParams.weight = 1;
            etInput.setLayoutParams(layoutParams);

            ivBottomLine.setVisibility(View.GONE);

            etInput.addTextChangedListener(this);

            tvTitle.setText(item.getTextCache());
            etInput.setHint(item.getTextCache_2());

            etInput.setText(listener.onGetSelfIntroduction());

            etInput.setOnClickListener(v -> {
                try {
                    // Scrolling this row into place and focusing the input happen 100 ms after the
                    // click. Failures are ignored.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                listener.onScrollToPosition(mPosition);
                                etInput.requestFocus();
                            } catch (Exception e) {
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                }
            });

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);

            String strBtn = item.getTextCache_3();
            btnTool.setText(strBtn);
            btnTool.setVisibility(View.VISIBLE);
            btnTool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelfGenerator();
                }
            });

            // Same one-time sizing as the interest list, reserving getPixel(90) instead. Example:
            // 2000 - 600 - 270 = 1130.
            if (vHeight == 0) {
                Integer boxHeight = listener.getBoxHeight();
                Integer usingHeight = listener.getUsingHeight();
                vHeight = (int) (boxHeight - usingHeight - pixelTransfer.getPixel(90));
            }

            ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
            layoutParams1.height = vHeight;
            view.setLayoutParams(layoutParams1);
        }

        public void onSelfGenerator() {
            try {
                if (listener != null) listener.onSelfGenerator();
            } catch (Exception e) {

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                int counter = etInput.getText().toString().length();
                tvCounter.setText(counter + "");
                // getIntCache of this row is the length limit. Example: with a limit of 150, the
                // 151st character turns the counter, text and line red and shows the counter. At
                // 150 or fewer the counter is hidden again.
                int maxLength = itemList.get(mPosition).getIntCache();

                if (counter > maxLength) {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    tvCounter.setVisibility(View.VISIBLE);
                } else {
                    tvCounter.setVisibility(View.INVISIBLE);
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));

                }
                // The text is stored on every change, including while it is over the limit.
                listener.onSetSelfIntroduction(etInput.getText().toString());
                if (aboutMeBtnListenet != null) aboutMeBtnListenet.checkEnableStatus();
            } catch (Exception e) {

            }

        }
    }

//    ***** ***** ***** Start InputOccupationViewHolder ***** ***** *****

    public class InputOccupationViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<String> {
        View view;
        TextView tvTitle, tvMust;
        TextView tvInput;
        ImageView ivBottomLine;

        int mPosition;

        InputOccupationViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvInput = view.findViewById(R.id.tvInput);
            ivBottomLine = view.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            tvTitle.setText(item.getTextCache());
            tvInput.setHint(item.getTextCache_2());

            // Shows the cached occupation through onUpdate, which also re-checks the about-me
            // button.
            onUpdate(listener.onGetOccupation());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickThis();
                }
            });

            // Registers this holder so occupation pick results reach the most recently bound row.
            occupationPickListener = this;
        }

        public void onClickThis() {
            try {
                if (listener != null) {
                    dismissIMM(view);
                    listener.onPickOccupation();
                }
            } catch (Exception e) {}
        }


        @Override
        public void onUpdate(String... strings) {
            try {
                if (strings != null) {
                    tvInput.setText(strings[0]);
                } else {
                    tvInput.setText("");
                }
                if (aboutMeBtnListenet != null) aboutMeBtnListenet.checkEnableStatus();
            } catch (Exception e) {

            }
        }
    }
}
