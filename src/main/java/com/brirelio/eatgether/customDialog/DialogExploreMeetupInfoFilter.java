/*
 * Shows a full-screen panel for filtering meetups: a keyword with its type, a sort order, a date
 * range, tag toggles and five yes/no flags. The caller first calls initDialog, which copies the
 * given values into fields and returns an InitDialog; that constructor creates the Dialog, sets
 * the one inflated view tree as its content and pushes the fields onto the views, and show()
 * follows. On Confirm a typed keyword is stored in the local keyword table on the io thread, then
 * on the main thread the checked tags and flags go to the Listener and the panel closes. Show and
 * dismiss change child visibility in steps, so the two LayoutTransitions play a fade and a
 * vertical slide.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customEnum.MeetupKeyWordType;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.databinding.DialogMeetupFilterBinding;
import com.brirelio.eatgether.databinding.ItemRecordRowBinding;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityKeyword;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

/**
 * Both the state fields and the views are owned here; the fields are the values the Listener
 * receives, while the tag and flag toggles are read straight from their views at confirm time.
 */
public class DialogExploreMeetupInfoFilter {

    /**
     * Inflated once in the constructor; every handler and InitDialog work on this same view tree,
     * which becomes the Dialog's content.
     */
    private DialogMeetupFilterBinding binding;
    /**
     * Stays null until initDialog has built an InitDialog, so show, isShowing, findView and
     * dismiss all need initDialog to have run first.
     */
    Dialog dialog;

    /**
     * Keyword history for the current keyword type, replaced on the io thread by
     * onQueryKeywordRecord and read on the main thread by onSettingKeywordRecordOnUI; repeated
     * strings in it are shown only once.
     */
    ArrayList<String> keywordCache = new ArrayList<>();

    /**
     * An empty date string means that end of the range is not set; onSetTimeString shows it as an
     * empty label. These defaults are the same ones onReset restores.
     */
    String meetupKeyword = "";
    MeetupKeyWordType meetupKeyWordType = MeetupKeyWordType.MeetupName;
    MeetupOrderBy meetupFilterOrder = MeetupOrderBy.EndTime;
    String meetupFilterStartDate = "";
    String meetupFilterEndDate = "";

    /**
     * Holds the subscriptions started by Confirm and by a change of keyword type.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Both transitions last 300 ms, and their DISAPPEARING and APPEARING durations are reused as
     * the delays in dismiss and in the show listener, so changing the duration here also moves
     * those timings.
     */
    LayoutTransition fadeTransition;
    LayoutTransition inoutTransition;

    /**
     * Shared by the four order toggles: it maps the clicked id to an order, then sets all four
     * checked states again. ToggleButton flips itself before this runs, so clicking the order
     * already chosen first unchecks it and onUpdateOrderByUI checks it again, which keeps one
     * order always selected.
     */
    View.OnClickListener orderByListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                if (id == R.id.tbNum) {
                    meetupFilterOrder = MeetupOrderBy.SignupGuestNumber;
                } else if (id == R.id.tbHot) {
                    meetupFilterOrder = MeetupOrderBy.Hot;
                } else if (id == R.id.tbCreatetime) {
                    meetupFilterOrder = MeetupOrderBy.CreateTime;
                } else if (id == R.id.tbEndtime) {
                    meetupFilterOrder = MeetupOrderBy.EndTime;
                }
                onUpdateOrderByUI();
            } catch (Exception e) {

            }
        }
    };

    /**
     * With no listener set, Confirm does nothing at all: no keyword is stored and the panel stays
     * open.
     */
    Listener listener = null;

    public interface Listener{
        /**
         * The five flags arrive in the order vacancy, host treat, gift point, pro host, had guest,
         * which is not the order initDialog takes them in, so callers passing them back must match
         * by name.
         */
        void onSetting(MeetupKeyWordType wordType,
                       String meetupKeyWord,
                       MeetupOrderBy orderType,
                       String startTime,
                       String endTime,
                       HashSet<String> tags,
                       Boolean vacancy,
                       Boolean isHostTreat,
                       Boolean isGiftPoint,
                       Boolean isProHost,
                       Boolean isHadGuest);
    }

    public void setListener(Listener l){
        listener = l;
    }

    /**
     * LayoutTransition applies each animator to the child that appears or disappears, so no target
     * is given here.
     */
    public DialogExploreMeetupInfoFilter(Context context) {
        binding = DialogMeetupFilterBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Together with setWrapBefore(true) on each history row, wrapping puts every row on its
        // own line.
        binding.vInner.vkeyword.vFlexboxKeyWords.setFlexWrap(FlexWrap.WRAP);
        onSetAction();

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // On a screen 2000 px tall, an appearing child starts 2000 px lower and slides to 0 over
        // 300 ms; the out animator runs the same path backwards.
        ObjectAnimator in = ObjectAnimator.ofFloat(
                null,
                "translationY",
                context.getResources().getDisplayMetrics().heightPixels, 0
        ).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, in);

        ObjectAnimator out = ObjectAnimator.ofFloat(
                null,
                "translationY",
                0, context.getResources().getDisplayMetrics().heightPixels

        ).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, out);

        // The fade goes on llBg and the slide on llDialog; visibility changes of their children
        // made in show and dismiss are what start these animations.
        binding.llBg.setLayoutTransition(fadeTransition);
        binding.llDialog.setLayoutTransition(inoutTransition);
    }

    /**
     * Called only from the constructor, so each handler is attached once for the life of the
     * instance.
     */
    private void onSetAction(){
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {

                }
            }
        });

        // An empty handler makes the panel clickable, so taps on it are consumed and not passed to
        // a view behind it such as the background that closes the panel.
        binding.llDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // onReset clears the fields and the tag and flag toggles; onSettingUI must come second to
        // copy the cleared keyword, type, dates and order onto their views.
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReset();
                onSettingUI();
            }
        });

        // The keyword insert runs first on the io thread; only after it succeeds does the
        // main-thread step read the toggles, call the listener and close. The row id it emits is
        // ignored.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(listener != null){
                        disposable.add(onInsertKeywordRecord()
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((l) -> {
                                    // Only checked ToggleButton children are taken, each by its
                                    // tag cast to String; if none are checked the listener gets an
                                    // empty set.
                                    HashSet<String> tags = new HashSet<>();
                                    for(int i = 0; i < binding.vInner.vTenType.vBox.getChildCount(); i++){
                                        if(binding.vInner.vTenType.vBox.getChildAt(i) instanceof ToggleButton){
                                            if(((ToggleButton)binding.vInner.vTenType.vBox.getChildAt(i)).isChecked()){
                                                tags.add((String)((ToggleButton)binding.vInner.vTenType.vBox.getChildAt(i)).getTag());
                                            }
                                        }
                                    }

                                    listener.onSetting(meetupKeyWordType, meetupKeyword, meetupFilterOrder, meetupFilterStartDate, meetupFilterEndDate, tags,
                                        binding.vInner.vOther.tbVacancy.isChecked(), binding.vInner.vOther.tbHostTreat.isChecked(), binding.vInner.vOther.tbGiftPoint.isChecked(),
                                        binding.vInner.vOther.tbProHost.isChecked(), binding.vInner.vOther.tbHadGuest.isChecked());
                                    dismiss();
                                }));
                    }
                } catch (Exception e) {
                }
            }
        });

        // Setting empty text starts the TextWatcher below, which clears meetupKeyword and hides
        // this button.
        binding.vInner.vkeyword.ivCleanMeetupKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vInner.vkeyword.etMeetupKeyword.setText("");
            }
        });

        // Any id other than rbHostName, including -1 when the group is cleared, selects the
        // meetup-name type.
        binding.vInner.vkeyword.vRadioGroupKeywordType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbHostName){
                    meetupKeyWordType = MeetupKeyWordType.UserName;
                } else{
                    meetupKeyWordType = MeetupKeyWordType.MeetupName;
                }
                // subscribeOn runs the query on the io thread and observeOn sends its completion
                // to the main thread; concatWith subscribes to the UI step only after that
                // completion, so the rows are rebuilt on the main thread. RadioGroup.check calls
                // this listener only when the checked id changes.
                disposable.add(onQueryKeywordRecord()
                        .doOnError((e) -> { LogHandler.LogE("vRadioGroupKeywordType", e);})
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatWith(onSettingKeywordRecordOnUI())
                        .subscribe(()->{}));

            }
        });

        binding.vInner.vOrdeyBy.tbEndtime.setOnClickListener(orderByListener);
        binding.vInner.vOrdeyBy.tbCreatetime.setOnClickListener(orderByListener);
        binding.vInner.vOrdeyBy.tbHot.setOnClickListener(orderByListener);
        binding.vInner.vOrdeyBy.tbNum.setOnClickListener(orderByListener);

        // Runs on every text change, also those made by code (reset, initDialog, tapping a history
        // row), so meetupKeyword always matches the field.
        binding.vInner.vkeyword.etMeetupKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                meetupKeyword = binding.vInner.vkeyword.etMeetupKeyword.getText().toString();
                binding.vInner.vkeyword.ivCleanMeetupKeyword.setVisibility(binding.vInner.vkeyword.etMeetupKeyword.getText().toString().length() > 0 ?
                        View.VISIBLE : View.GONE);
            }
        });

        // If an end date exists and the picked start is later, the two swap: with end on the 10th,
        // picking the 15th as start gives start 10th and end 15th. An equal date is stored as the
        // start. Both labels are refreshed because either value may have changed.
        binding.vInner.vDate.tvBtnDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallDialogPickDateOneDayDialog(new DialogPickDateOneDay.DialogListener() {
                    @Override
                    public void onSetDate(String dateString) {
                        LogHandler.LogE("onSetDate","dateString : " + dateString);
                        if(meetupFilterEndDate.equals("")){
                            meetupFilterStartDate = dateString;
                        } else {
                            // Both dates go through DateHandler.stringToTime with the same
                            // txt_date_format_5 string, so the Long results can be compared
                            // directly.
                            Long tempTime = DateHandler.stringToTime(
                                    meetupFilterEndDate,
                                    binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_5)
                            );
                            Long inputTime = DateHandler.stringToTime(
                                    dateString,
                                    binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_5)
                            );
                            if(tempTime < inputTime){
                                meetupFilterStartDate = meetupFilterEndDate;
                                meetupFilterEndDate = dateString;
                            } else {
                                meetupFilterStartDate = dateString;
                            }
                        }

                        binding.vInner.vDate.tvBtnDateStart.setText(onSetTimeString(meetupFilterStartDate));
                        binding.vInner.vDate.tvBtnDateEnd.setText(onSetTimeString(meetupFilterEndDate));
                    }

                    @Override
                    public void zapWheel() {

                    }
                });
            }
        });

        // Mirrors the start handler: a picked end earlier than the current start turns the old
        // start into the end and the picked date into the start.
        binding.vInner.vDate.tvBtnDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallDialogPickDateOneDayDialog(new DialogPickDateOneDay.DialogListener() {
                    @Override
                    public void onSetDate(String dateString) {
                        if(meetupFilterStartDate.equals("")){
                            meetupFilterEndDate = dateString;
                        } else {
                            Long tempTime = DateHandler.stringToTime(
                                    meetupFilterStartDate,
                                    binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_5)
                            );
                            Long inputTime = DateHandler.stringToTime(
                                    dateString,
                                    binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_5)
                            );
                            if(tempTime > inputTime){
                                meetupFilterEndDate = meetupFilterStartDate;
                                meetupFilterStartDate = dateString;
                            } else {
                                meetupFilterEndDate = dateString;
                            }
                        }

                        binding.vInner.vDate.tvBtnDateStart.setText(onSetTimeString(meetupFilterStartDate));
                        binding.vInner.vDate.tvBtnDateEnd.setText(onSetTimeString(meetupFilterEndDate));
                    }

                    @Override
                    public void zapWheel() {

                    }
                });
            }
        });
    }

    /**
     * Clears only the fields and the tag and flag toggles; the keyword, date and order views keep
     * their old content until onSettingUI runs.
     */
    private void onReset(){
        keywordCache.clear();

        meetupKeyword = "";
        meetupKeyWordType = MeetupKeyWordType.MeetupName;
        meetupFilterOrder = MeetupOrderBy.EndTime;
        meetupFilterStartDate = "";
        meetupFilterEndDate = "";

        binding.vInner.vOther.tbVacancy.setChecked(false);
        binding.vInner.vOther.tbHostTreat.setChecked(false);
        binding.vInner.vOther.tbGiftPoint.setChecked(false);
        binding.vInner.vOther.tbProHost.setChecked(false);
        binding.vInner.vOther.tbHadGuest.setChecked(false);

        for(int i = 0; i < binding.vInner.vTenType.vBox.getChildCount(); i++){
            if(binding.vInner.vTenType.vBox.getChildAt(i) instanceof ToggleButton){
                ((ToggleButton)binding.vInner.vTenType.vBox.getChildAt(i)).setChecked(false);
            }
        }
    }

    /**
     * Setting the text first starts the TextWatcher, which writes the same value back; check()
     * then reloads keyword history only if the selected radio id changes.
     */
    private void onSettingUI(){
        binding.vInner.vkeyword.etMeetupKeyword.setText(meetupKeyword);
        binding.vInner.vkeyword.vRadioGroupKeywordType.check(meetupKeyWordType == MeetupKeyWordType.UserName ?
                R.id.rbHostName : R.id.rbTitle);
        binding.vInner.vDate.tvBtnDateStart.setText(onSetTimeString(meetupFilterStartDate));
        binding.vInner.vDate.tvBtnDateEnd.setText(onSetTimeString(meetupFilterEndDate));
        onUpdateOrderByUI();
    }

    /**
     * Each toggle is compared with its own order value, so at most one ends up checked.
     */
    private void onUpdateOrderByUI(){
        binding.vInner.vOrdeyBy.tbEndtime.setChecked(onMappingMeetupFilterOrder(meetupFilterOrder, MeetupOrderBy.EndTime));
        binding.vInner.vOrdeyBy.tbCreatetime.setChecked(onMappingMeetupFilterOrder(meetupFilterOrder, MeetupOrderBy.CreateTime));
        binding.vInner.vOrdeyBy.tbHot.setChecked(onMappingMeetupFilterOrder(meetupFilterOrder, MeetupOrderBy.Hot));
        binding.vInner.vOrdeyBy.tbNum.setChecked(onMappingMeetupFilterOrder(meetupFilterOrder, MeetupOrderBy.SignupGuestNumber));
    }

    /**
     * Reads the field text when subscribed. Empty text emits 0 and skips the database. The id is
     * prefixed by type, so "pizza" under meetup names gives id "MEETUP_pizza" with type "MEETUP",
     * apart from the "USERNAME_pizza" row. The result emitted is whatever the DAO insert returns.
     */
    private Single<Long> onInsertKeywordRecord(){
        return Single.create(emitter -> {
            String keywordStr = binding.vInner.vkeyword.etMeetupKeyword.getText().toString();

            if(keywordStr.isEmpty()){
                emitter.onSuccess(0L);
                return;
            }

            EntityKeyword keyword = new EntityKeyword();

            if(meetupKeyWordType == MeetupKeyWordType.UserName){
                keyword.setId("USERNAME_" + keywordStr);
                keyword.setType("USERNAME");
            } else {
                keyword.setId("MEETUP_" + keywordStr);
                keyword.setType("MEETUP");
            }

            keyword.setKeyWord(keywordStr);
            // Stores the current time in milliseconds since the epoch.
            keyword.setTimeStamp(new Date().getTime());

            long result = PrivateDatabase.getInstance(binding.getRoot().getContext()).getEntityKeywordDao().insert(keyword);

            emitter.onSuccess(result);
        });
    }

    /**
     * Loads history with the same "USERNAME" or "MEETUP" type strings the insert writes, so the
     * two must stay in step. Any failure is logged and the stream still completes.
     */
    private Completable onQueryKeywordRecord(){
        return Completable.create(emitter -> {
            LogHandler.LogE("onQueryKeywordRecord", "call");
            // The cache is replaced with an empty list before loading, so if loading fails it stays
            // empty. The stream still completes, and the UI step then shows no history rows.
            keywordCache = new ArrayList<>();
            try {
                if(meetupKeyWordType == MeetupKeyWordType.UserName){
                    keywordCache = (ArrayList<String>) PrivateDatabase.getInstance(binding.getRoot().getContext()).getEntityKeywordDao().loadRecords("USERNAME");
                } else {
                    keywordCache = (ArrayList<String>) PrivateDatabase.getInstance(binding.getRoot().getContext()).getEntityKeywordDao().loadRecords("MEETUP");
                }
            } catch (Exception e) {
                LogHandler.LogE("onQueryKeywordRecord", e);
            }
            emitter.onComplete();
        });
    }

    /**
     * Must run on the main thread since it changes views; the concatWith in the radio listener
     * makes sure of that. Rows keep cache order and a string already shown is skipped, so
     * ["a","b","a"] gives rows a and b.
     */
    private Completable onSettingKeywordRecordOnUI(){
        return Completable.create(emitter -> {
            LogHandler.LogE("onSettingKeywordRecordOnUI", "call");
            HashSet<String> set = new HashSet<>();
            binding.vInner.vkeyword.vFlexboxKeyWords.removeAllViews();
            for(String str : keywordCache){
                if(!set.contains(str)){
                    ItemRecordRowBinding rowBinding = ItemRecordRowBinding.inflate((LayoutInflater) binding.getRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

                    FlexboxLayout.LayoutParams p = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.MATCH_PARENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    // Makes each row start a new flex line, so rows stack vertically.
                    p.setWrapBefore(true);    //set wrapBefore

                    rowBinding.getRoot().setLayoutParams(p);
                    // Horizontal padding uses getPixel(20) and vertical padding getPixel(10), as
                    // converted by PixelTransfer.
                    rowBinding.getRoot().setPadding(
                            PixelTransfer.getInstance(binding.getRoot().getContext()).getPixel(20),
                            PixelTransfer.getInstance(binding.getRoot().getContext()).getPixel(10),
                            PixelTransfer.getInstance(binding.getRoot().getContext()).getPixel(20),
                            PixelTransfer.getInstance(binding.getRoot().getContext()).getPixel(10)
                    );

                    rowBinding.ivIcon.setImageResource(R.drawable.icon_record);
                    rowBinding.tvTitle.setText(str);
                    // Tapping a row copies its text into the keyword field; the TextWatcher then
                    // updates meetupKeyword and shows the clear button.
                    rowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                binding.vInner.vkeyword.etMeetupKeyword.setText(rowBinding.tvTitle.getText().toString());
                            } catch (Exception e) {
                            }
                        }
                    });
                    binding.vInner.vkeyword.vFlexboxKeyWords.addView(rowBinding.getRoot());

                    set.add(str);
                }
            }


            emitter.onComplete();
        });
    }

    /**
     * The picker is limited to the range from now to now plus 24*60*60*7*24*1000 = 14,515,200,000
     * ms, which is 168 days. It uses the same txt_date_format_5 that the onSetDate handlers parse,
     * and it gets a screenshot of this panel as its background.
     */
    private void onCallDialogPickDateOneDayDialog(DialogPickDateOneDay.DialogListener callback){
        DialogPickDateOneDay calendarDialog = new DialogPickDateOneDay(binding.getRoot().getContext());
        calendarDialog.setListener(callback);
        String format = binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_5);
        Long startTime = (new Date()).getTime();
        Long endTime = startTime + 24L * 60 * 60 * 7 * 24 * 1000;
        calendarDialog.initDiaplayDate(binding.getRoot().getContext(), format, startTime, endTime);
        calendarDialog.initDialog(binding.getRoot().getContext(), getBg());
        calendarDialog.show();
    }

    /**
     * Converts a stored date from txt_date_format_5 to txt_date_format_3 for display; an empty
     * input or a parse failure gives an empty label.
     */
    private String onSetTimeString(String timeStr){
        LogHandler.LogE("onSetTimeString","input.isEmpty() : " + timeStr.isEmpty());
        if(!timeStr.isEmpty()){
            try {
                String inputFormat = binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_5);
                String outputFormat = binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_3);

                Long time = DateHandler.stringToTime(timeStr, inputFormat);
                return DateHandler.timeToString(time, outputFormat);

            } catch (Exception e) {
                LogHandler.LogE("onSetTimeString",e);
                return "";
            }
        }
        return "";
    }

    // ViewHandler

    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Searches the dialog's window, so it needs the dialog to be built and its content set.
     */
    public View findView(int id){
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * The entry animation is started by the show listener set up in InitDialog, not here; a
     * failure to show is logged and swallowed.
     */
    public void show(Bitmap bg){
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides the panel at once, the background after 300 + 10 = 310 ms, and closes the window after
     * 300 + 300 + 10 = 610 ms, so each transition can finish before the window goes. Both views
     * are left GONE; the show listener makes them visible again.
     */
    public void dismiss(){
        try {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.rlPanel.setVisibility(View.GONE);
                }
            });
            // inoutTransition
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, inoutTransition.getDuration(LayoutTransition.DISAPPEARING) + 10);
            // fadeTransition
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, fadeTransition.getDuration(LayoutTransition.DISAPPEARING) + inoutTransition.getDuration(LayoutTransition.DISAPPEARING) + 10);
        } catch (Exception e) {
        }
    }

    /**
     * Screenshot of this panel's root; any exception gives null, which
     * onCallDialogPickDateOneDayDialog passes on as is.
     */
    public Bitmap getBg(){
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The fields are set before InitDialog is built because its constructor ends with onSettingUI,
     * which shows them. A toggle is checked only when its tag is in the given set. Each Boolean is
     * unboxed for setChecked, so none may be null.
     */
    public InitDialog initDialog(Context context,
                                 String keyword,
                                 MeetupKeyWordType type,
                                 MeetupOrderBy order,
                                 String sDate,
                                 String eDate,
                                 HashSet<String> tags,
                                 Boolean isGiftPoint,
                                 Boolean isHostTreat,
                                 Boolean isVacancy,
                                 Boolean isProHost,
                                 Boolean isHadGuest
    ){
        meetupKeyword = keyword;
        meetupKeyWordType = type;
        meetupFilterOrder = order;
        meetupFilterStartDate = sDate;
        meetupFilterEndDate = eDate;

        for(int i = 0; i < binding.vInner.vTenType.vBox.getChildCount(); i++){
            if(binding.vInner.vTenType.vBox.getChildAt(i) instanceof ToggleButton){
                ((ToggleButton)binding.vInner.vTenType.vBox.getChildAt(i)).setChecked(
                        tags.contains((String) ((ToggleButton) binding.vInner.vTenType.vBox.getChildAt(i)).getTag()
                        ));
            }
        }

        binding.vInner.vOther.tbHostTreat.setChecked(isHostTreat);
        binding.vInner.vOther.tbGiftPoint.setChecked(isGiftPoint);
        binding.vInner.vOther.tbVacancy.setChecked(isVacancy);
        binding.vInner.vOther.tbProHost.setChecked(isProHost);
        binding.vInner.vOther.tbHadGuest.setChecked(isHadGuest);

        return new InitDialog(context);
    }

    /**
     * Enum values are singletons, so == is a full equality check here.
     */
    private boolean onMappingMeetupFilterOrder(MeetupOrderBy input, MeetupOrderBy target){
        if(input == target){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Its private constructor means only initDialog can create it; its main effect is assigning
     * the outer dialog field.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            // The subclass stretches the window to match the parent in both directions, so the
            // background and panel cover the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

                    wm.getDefaultDisplay().getMetrics(dm);

                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            // The background becomes visible after 50 ms and the panel after 300 + 60 = 360 ms, so
            // the fade starts first and the slide begins once it has had time to finish.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlPanel.setVisibility(View.VISIBLE);
                        }
                    }, inoutTransition.getDuration(LayoutTransition.APPEARING) + 60);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // Every InitDialog attaches the same binding root, the one inflated in the
            // constructor.
            dialog.setContentView(binding.getRoot());

            // Cancelling with Back closes the Dialog directly, without the staged exit that
            // dismiss() plays.
            dialog.setCancelable(true);

            onSettingUI();
        }
    }
}
