/*
 * Edits the member's match preferences: a set of interest tags, a preferred gender and an age
 * range on a RangeSlider. On the first resume it loads the stored preference and then the member's
 * tags in one chained request, clamps the ages and builds the UI. Later resumes only rebuild the
 * UI from the fields. The tag set travels to SetEngageTagsActivity and back as a Serializable
 * extra under "tags". Confirm is enabled once there are tags and a gender; it posts the tags and
 * preferences as one JSON body and closes with RESULT_OK on success.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.databinding.ActivitySetAdditionalInfoBinding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAddBinding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;

@AndroidEntryPoint
public class SetAdditionalInfoActivity extends MediaActivity
        implements View.OnClickListener, RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener, RadioGroup.OnCheckedChangeListener {

    private ActivitySetAdditionalInfoBinding binding;

    /**
     * Current age range in years, 18 to 50 by default; the load, the slider touch handler and the
     * post each clamp it to those bounds.
     */
    float ageMin = 18f;
    float ageMax = 50f;
    /**
     * Set once the load chain delivers a tags response, even a non-200 one; if the chain errors it
     * stays false and the next onResume loads again.
     */
    boolean init = false;

    /**
     * Selected tags; when the tag picker returns, this reference is replaced rather than refilled.
     */
    HashSet<MemberTag> tags;
    /**
     * Starts as Empty; Empty or null keeps Confirm disabled and blocks the post.
     */
    GenderType genderType;

    /**
     * Holds the in-flight requests so onDestroy can dispose them.
     */
    CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GaHelper.getInstance().initFirebaseAnalytics(this);

        // Creates the tag set, binding, listeners and disposable container, all of which onResume
        // and onRefresh rely on.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first pass loads from the server; later passes, including the one onActivityResult
        // triggers, only redraw from the fields.
        if (!init) {
            onRefresh();
        } else {
            setUI();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            // Clearing disposes pending requests so their callbacks no longer run against the
            // views of a destroyed activity.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    public void setUI() {
        // The flexbox is emptied before refilling, so repeated calls never duplicate chips and the
        // add item always ends up last.
        binding.vFlexbox.removeAllViews();

        onAddTags();
        onAddTagEdit();
        onSetMatchGender();
        onSetAgeRange();
        binding.ivConfirm.setEnabled(isConfirmEnable());
    }

    public void onRefresh() {
        showLoadingDialog();
        // The tags call starts only after the preference response, through concatMap, so both
        // results are applied on the main thread in that order; an error in either call reaches
        // the error consumer, which only hides the dialog.
        mCompositeDisposable.add(MemberController.getHandler("https://api.service.example/v4.1/")
                .getMatchPreference("android", "Bearer " + PrefConstant.getToken(getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    // A non-200 HTTP or body code keeps the current fields, which still go through
                    // the range checks below.
                    if (response.code() == 200 && response.body().getCode() == 200) {
                        ageMax = response.body().getBody().getAgeMax();
                        ageMin = response.body().getBody().getAgeMin();
                        genderType = response.body().getBody().getGenderEnum();
                    }
                    // fall back to the default range when the stored one is out of bounds
                    if (ageMax > 50f || ageMax < 10f) {
                        ageMax = 50f;
                    }
                    if (ageMin < 18f || ageMin > 40f) {
                        ageMin = 18f;
                    }
                    // Bounds alone are not enough: a stored 30 to 35 passes both checks above, but
                    // its gap of 5 is under 10, so the range resets to 18 to 50. A stored max of
                    // 60 is first lowered to 50.
                    if (ageMin >= ageMax || Math.abs(ageMax - ageMin) < 10) {
                        ageMax = 50f;
                        ageMin = 18f;
                    }
                    return MemberController.getHandler("https://api.service.example/v4.1/")
                            .getMemberTags("android", "Bearer " + PrefConstant.getToken(getContext()), getCurrentUserID())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    // Tags are added to the existing set, so any already present stay.
                    if (response.code() == 200 && response.body().getCode() == 200) {
                        for (MemberTag tag : response.body().getBody().getTags()) {
                            tags.add(tag);
                        }
                    }

                    // Reached even when the tags call was not 200, so the screen is shown with
                    // whatever was loaded.
                    init = true;
                    setUI();
                    dismissLoadingDialog();
                }, error -> {
                    LogHandler.LogE("onError", error);
                    dismissLoadingDialog();
                }));
    }

    private void init() {
        tags = new HashSet<>();
        genderType = GenderType.Empty;

        binding = ActivitySetAdditionalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(this);
        binding.ivConfirm.setOnClickListener(this);
        binding.vRadioGroup.setOnCheckedChangeListener(this);
        binding.vSeekbar.setTickVisible(false);
        binding.vSeekbar.addOnChangeListener(this);
        binding.vSeekbar.addOnSliderTouchListener(this);

        mCompositeDisposable = new CompositeDisposable();
    }

    protected void onAddTags() {
        for (MemberTag s : tags) {
            onAddTag(s);
        }
    }

    /**
     * Chips here only display a tag; selecting and removing happen in the tag picker.
     */
    protected void onAddTag(MemberTag s) {
        ItemAdditionalTagBinding itemBinding = ItemAdditionalTagBinding.inflate(getLayoutInflater());
        itemBinding.tvText.setText(s.getTag());
        binding.vFlexbox.addView(itemBinding.getRoot());
    }

    protected void onAddTagEdit() {
        ItemAdditionalTagAddBinding itemBinding = ItemAdditionalTagAddBinding.inflate(getLayoutInflater());
        // The add item opens the tag picker with the current set; the result comes back through
        // onActivityResult under the same request code.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SetEngageTagsActivity.class);
                intent.addFlags(65536);

                Bundle bun = new Bundle();
                bun.putSerializable("tags", tags);
                intent.putExtras(bun);

                startActivityForResult(intent, 35352);
            }
        });
        binding.vFlexbox.addView(itemBinding.getRoot());
    }

    protected void onSetMatchGender() {
        // Only null clears all three buttons; Empty matches no case below, so the buttons keep
        // their state.
        if (genderType == null) {
            binding.rbMale.setChecked(false);
            binding.rbFemale.setChecked(false);
            binding.rbNon.setChecked(false);
            return;
        }

        // setChecked fires onCheckedChanged, which writes the same gender back and refreshes
        // Confirm.
        switch (genderType) {
            case Male:
                binding.rbMale.setChecked(true);
                break;
            case Female:
                binding.rbFemale.setChecked(true);
                break;
            case None:
                binding.rbNon.setChecked(true);
                break;
        }
    }

    protected void onSetAgeRange() {
        try {
            // Exceptions from setValues are swallowed, leaving the slider at its previous values.
            binding.vSeekbar.setValues(ageMin, ageMax);
        } catch (Exception e) {
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the three buttons leaves genderType unchanged.
        int id = checkedId;
        if (id == R.id.rbMale) {
            genderType = GenderType.Male;
        } else if (id == R.id.rbFemale) {
            genderType = GenderType.Female;
        } else if (id == R.id.rbNon) {
            genderType = GenderType.None;
        }
        binding.ivConfirm.setEnabled(isConfirmEnable());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            onBackPressed();
        } else if (id == R.id.ivConfirm) {
            onPostAdditionalInfo();
        }
    }

    private void onPostAdditionalInfo() {
        JsonObject match = new JsonObject();
        // Ages are clamped and truncated to whole years, e.g. 22.7 is sent as 22 and 55 as 50.
        match.addProperty("ageMax", ageMax > 50f ? 50 : (int) ageMax);
        match.addProperty("ageMin", 18f > ageMin ? 18 : (int) ageMin);

        // Without a chosen gender nothing is sent; isConfirmEnable keeps Confirm disabled in that
        // state.
        if (genderType == null || genderType == GenderType.Empty) return;

        // Gender is sent as 1 for Male, 2 for Female and 0 for None.
        switch (genderType) {
            case Male:
                match.addProperty("gender", 1);
                break;
            case Female:
                match.addProperty("gender", 2);
                break;
            case None:
                match.addProperty("gender", 0);
                break;
        }

        JsonArray arrayTags = new JsonArray();
        // Each tag goes out as a group and tag pair, the same two fields SetEngageTagsActivity
        // matches on.
        for (MemberTag tag : tags) {
            JsonObject objectTag = new JsonObject();
            objectTag.addProperty("group", tag.getGroup());
            objectTag.addProperty("tag", tag.getTag());
            arrayTags.add(objectTag);
        }
        JsonObject parent = new JsonObject();
        parent.add("matchPreferences", match);
        parent.add("tags", arrayTags);
        try {
            LogHandler.LogE("parmas", parent.toString());
        } catch (Exception ignore) {

        }
        showLoadingDialog();
        mCompositeDisposable.add(MemberController.getHandler("https://api.service.example/v4.1/")
                .postAdditionalInfo("android", "Bearer " + PrefConstant.getToken(this), parent)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    LogHandler.LogE("doOnError", error);
                    dismissLoadingDialog();
                })
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    dismissLoadingDialog();
                    // Only a 200 body code closes the screen with RESULT_OK; any other response
                    // just hides the dialog and leaves the screen open for another try.
                    if (response.code() == 200) {
                        BaseResponses baseResponses = response.body();
                        LogHandler.LogE("result", " getCode : " + baseResponses.getCode());
                        if (baseResponses.getCode() == 200) {
                            setResult(RESULT_OK);
                            dismissLoadingDialog();
                            onBackPressed();
                        }
                    }
                }, error -> {
                    // logged and the dialog dismissed in doOnError
                }));
    }

    @Override
    public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
        // Shows min-max in whole years, with a plus when the upper thumb is at 50 or more, e.g.
        // 18-50+.
        String pls = slider.getValues().get(1).intValue() >= 50 ? "+" : "";
        binding.tvRange.setText(slider.getValues().get(0).intValue() + "-" + slider.getValues().get(1).intValue() + pls);
        binding.ivConfirm.setEnabled(isConfirmEnable());
    }

    @Override
    public void onStartTrackingTouch(@NonNull RangeSlider slider) {

    }

    @Override
    public void onStopTrackingTouch(@NonNull RangeSlider slider) {
        // keep a gap of at least ten years and clamp the range to 18..50
        try {
            // A thumb's value is taken from the slider only when it moved and the gap stays at
            // least 10; otherwise that end is set 10 away from the other stored end. Dragging the
            // lower thumb to 45 with 18 to 50 stored gives a gap of 5, so ageMin becomes 40 and
            // the slider is set to 40 to 50.
            if (ageMin != slider.getValues().get(0)) {

                if (Math.abs(slider.getValues().get(1) - slider.getValues().get(0)) >= 10f) {
                    ageMin = slider.getValues().get(0);
                } else {
                    ageMin = ageMax - 10f;
                }
            }

            if (18f > ageMin) {
                ageMin = 18f;
            }

            // Dragging the upper thumb to 20 while ageMin is 18 gives a gap of 2, so ageMax
            // becomes 28.
            if (ageMax != slider.getValues().get(1)) {
                if (Math.abs(slider.getValues().get(1) - slider.getValues().get(0)) >= 10) {
                    ageMax = slider.getValues().get(1);
                } else {
                    ageMax = ageMin + 10f;
                }
            }

            if (ageMax > 50f) {
                ageMax = 50f;
            }

            // Any exception from reading or setting the values is swallowed below, leaving the
            // fields as already updated.
            binding.vSeekbar.setValues(ageMin, ageMax);
        } catch (Exception e) {
        }
    }

    /**
     * Confirm needs at least one tag and a chosen gender; the age range is not checked here.
     */
    private boolean isConfirmEnable() {
        if (tags == null)
            return false;

        if (tags.size() == 0)
            return false;

        if (genderType == null || genderType == GenderType.Empty) {
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tag picker's request code is handled; a cancelled picker leaves the set and the
        // UI untouched.
        switch (requestCode) {
            case 35352:
                if (resultCode == RESULT_OK) {
                    tags.clear();
                    Bundle bBou = data.getExtras();
                    // The returned set replaces the field; the picker stores it under the same
                    // "tags" key.
                    tags = (HashSet<MemberTag>) bBou.getSerializable("tags");
                } else {
                    return;
                }
                // Calling onResume while init is true rebuilds the chips and refreshes Confirm
                // from the new set.
                onResume();
                break;
        }
    }
}
