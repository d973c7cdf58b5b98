/*
 * Lets the signed-in member edit their profile. On the first resume it loads the profile and the
 * edit allowances from the server and copies them into fields, and onUpdateUI then writes those
 * fields into the views. After that, text watchers, pickers, dialogs and onActivityResult write
 * edits back into the same fields, which serve as the state shared by the screen and the upload.
 * The confirm button runs onRequestUpdateProfile, which chains local checks and then several
 * server calls in a fixed order, ending with the alias change. The upload reads the fields
 * directly, so the load has to have filled them before a save makes sense.
 */
package com.brirelio.eatgether;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelio.eatgether.adapter.GalleryAdapter;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.apiUtil.model.ProfileInfo;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogEditAliasId;
import com.brirelio.eatgether.customDialog.DialogPickDate;
import com.brirelio.eatgether.customDialog.DialogPickGender;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.databinding.ActivityEditProfileBinding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAddBinding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.jwtUtil.JwtParse;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Keeps every editable profile value in its own field instead of reading views at save time; views
 * are written from these fields by onUpdateUI and by the picker callbacks.
 */
public class ProfileEditActivity extends BaseActivity {


    /**
     * Inflated in onCreate; every view access in this class goes through it, so it must exist
     * before any setup hook runs.
     */
    private ActivityEditProfileBinding binding;
    /**
     * Collects the profile load, the save chain and the avatar reload. Calling clear() on it is
     * how those chains are stopped early, and its size also keeps onResume from starting a second
     * load.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by onUpdateUI once the first load has been shown; after that onResume stops refetching,
     * so edits survive a return from the picker screens.
     */
    boolean isInit = false;

    // getInitValue

    String aliasID = "";//唯一碼
    /**
     * Avatar URLs shown in the gallery. They are filled by the profile load and rebuilt when the
     * photo editor returns, and the list must not be empty for a save to pass.
     */
    ArrayList<String> imageUrls = new ArrayList<>();//照片

    /**
     * Only cityAreaCode goes into the profile upload; countryAreaCode seeds the location picker.
     */
    String countryAreaCode = "";//countryID,
    String cityAreaCode = "";//cityID,

    /**
     * Shown joined as "country,city" in tvLocation.
     */
    String countryAreaName = "";
    String cityAreaName = "";

    String name = "";
    String email = "";
    /**
     * The member's own gender, shown as text. No save request sends it; it is only checked for
     * completeness.
     */
    GenderType gender = GenderType.None;

    GenderType oldGender = GenderType.None;
    int age = 0;
    /**
     * Baseline for deciding whether the birthday is sent on save; only the load sets it, never the
     * picker.
     */
    String oldBirthday = "";
    String birthday = "";
    String birthdayYY = "";
    String birthdayMM = "";
    String birthdayDD = "";

    /**
     * Filled by the occupation result (request code 35357). The id is uploaded as jobID and the
     * name is only displayed.
     */
    String occupationId = "";
    String occupationName = "";
    String jobDescription = "";

    String selfIntroduction = "";
    String constellations = "";
    /**
     * Selected interest ids; this set is what gets uploaded as the favor list and what is checked
     * for emptiness.
     */
    HashSet<String> interestSelectsCacheMap = new HashSet<>();
    /**
     * Interest names drawn as chips by onUpdateTenTypeUI. The load and the interest picker result
     * keep them in step with the ids.
     */
    HashSet<String> interestTags = new HashSet<>();
    /**
     * Match tags edited on their own screen; each one is drawn as a chip and sent as a group/tag
     * pair.
     */
    HashSet<MemberTag> matchTags = new HashSet<>();
    /**
     * Preferred gender of matches, driven by the radio group; it is separate from gender, which is
     * the member's own.
     */
    GenderType genderType = GenderType.None;
    /**
     * Match age range. 18 and 50 are the floor and ceiling enforced by the slider handler, the
     * load clamp and the upload.
     */
    float ageMin = 18;
    float ageMax = 50;

    // flag
    int genderEditCounter = 0;//0不能改
    int birthdayEditCounter = 0;//0不能改
    int aliasIDEditCounter = 0;//0不能改

    // ui
    GalleryAdapter galleryAdapter;
    /**
     * Set by the gallery adapter and copied into the outer scroll view's enabled state whenever
     * the gallery locks or unlocks paging.
     */
    Boolean canScrollGallery = true;

    String memberID = "";//唯一碼
    /**
     * Alias as loaded. If aliasID still equals it at save time, the chain finishes without the
     * alias check or the alias PUT.
     */
    String oldAliasID = "";//唯一碼

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate because setLayout, setAction and setInitValue all
        // dereference binding, so it has to exist if the base class invokes those hooks during its
        // own onCreate.
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        // Uses the binding's root, so the views held by binding are the ones on screen.
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        super.setAction();

        binding.ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls zap() first, as every user action here does, then leaves without sending
                // anything, so unsaved edits are dropped.
                zap();
                onBackPressed();
            }
        });
        binding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is shown inside onRequestUpdateProfile and hidden here once
                // it emits. Only true closes the screen; on false the user stays, with whatever
                // hint dialog the failed step raised.
                onRequestUpdateProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            dismissLoadingDialog();
                            if (b) {
                                onBackPressed();
                            }
                        });
            }
        });
        binding.vContent.btnEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoEdit();
            }
        });
        binding.vContent.btnTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelfIntroTool();
            }
        });
        binding.vContent.tvOcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickOcc();
            }
        });
        binding.vContent.tvAliasID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSetAliasID();
            }
        });
        binding.vContent.tvBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickBirthday();
            }
        });
        binding.vContent.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickLocation();
            }
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        // Resets every editable field to its default before wiring the views, so the load in
        // onResume starts from defaults.
        super.setInitValue(intent);
        aliasID = "";//唯一碼
        imageUrls = new ArrayList<>();//照片
        countryAreaCode = "";//countryID,
        cityAreaCode = "";//cityID,
        countryAreaName = "";
        cityAreaName = "";
        name = "";
        email = "";
        gender = GenderType.None;
        oldGender = GenderType.None;
        age = 0;
        birthday = "";
        occupationId = "";
        occupationName = "";
        jobDescription = "";
        selfIntroduction = "";
        constellations = "";
        interestSelectsCacheMap = new HashSet<>();
        interestTags = new HashSet<>();
        matchTags = new HashSet<>();
        genderType = GenderType.None;
        ageMin = 18;
        ageMax = 50;

        // Email keyboard variation; onEditTextCantInput below gets its own input type for this
        // field as well.
        binding.vContent.etEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // Titles are built from string resources, with a bracketed note such as the only-once or
        // private-info text appended.
        binding.vContent.tvAliasIdTitle.setText(getResources().getString(R.string.txt_user_code) + "(" + getResources().getString(R.string.txt_only_once) + ")");
        binding.vContent.tvGenderIdTitle.setText(getResources().getString(R.string.txt_register_23));
        binding.vContent.tvBirthdayTitle.setText(getResources().getString(R.string.txt_register_25) + "(" + getResources().getString(R.string.txt_private_info) + "，" + getResources().getString(R.string.txt_only_once) + ")");
        binding.vContent.tvEmailTitle.setText(getResources().getString(R.string.txt_e_mail) + "(" + getResources().getString(R.string.txt_only_once) + ")");
        binding.vContent.tvLocationTitle.setText(getResources().getString(R.string.txt_register_27) + "(" + getResources().getString(R.string.txt_preference_this_locate) + ")");

        // The adapter asks back through this listener for the visible range. Both lookups cast the
        // layout manager to CustomLinearLayoutManager, so the gallery must use that manager.
        galleryAdapter = new GalleryAdapter(getContext());
        galleryAdapter.setListener(new GalleryAdapter.AdapterListener() {
            @Override
            public int getLastPosition() {
                return ((CustomLinearLayoutManager) binding.vContent.vGallery.getLayoutManager()).findLastVisibleItemPosition();
            }

            @Override
            public int getFirstPosition() {
                return ((CustomLinearLayoutManager) binding.vContent.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }

            @Override
            public void setCanScroll(boolean canScroll) {
                // Stored so onLock and onUnLock can hand it to the scroll view.
                canScrollGallery = canScroll;
            }
        });
        binding.vContent.vGallery.setPageSwitchListener(new PageSwitchRecycleView.PageSwitchListener() {
            @Override
            public void onSwitch() {
                // After a page switch, the page indicator follows the first completely visible
                // image.
                binding.vContent.pagePoint.setCurrentPoint(((CustomLinearLayoutManager) binding.vContent.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
            }

            @Override
            public void onLock() {
                // Lock and unlock both apply the adapter's latest flag, so the adapter decides
                // whether the outer view scrolls, not which event fired.
                binding.vScrollView.setScrollingEnabled(canScrollGallery);
            }

            @Override
            public void onUnLock() {
                binding.vScrollView.setScrollingEnabled(canScrollGallery);
            }
        });
        binding.vContent.vGallery.setAdapter(galleryAdapter);
        // Each text field goes through onEditTextCantInput with its input type before its watcher
        // is added; the email field gets text plus the email variation.
        SDK_N_MRI_Handler.onEditTextCantInput(getContext(), binding.getRoot(), binding.vContent.etSelfIntroduction, InputType.TYPE_CLASS_TEXT);
        binding.vContent.etSelfIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Keeps the field equal to the box on every edit. Above 3000 characters the
                    // text is still stored and only turned red, so the limit is shown but not
                    // enforced.
                    selfIntroduction = onCheckLength(binding.vContent.etSelfIntroduction, binding.vContent.tvSelfIntroductionCounter, 3000);
                } catch (Exception ignored) {
                }
            }
        });
        SDK_N_MRI_Handler.onEditTextCantInput(getContext(), binding.getRoot(), binding.vContent.etJob, InputType.TYPE_CLASS_TEXT);
        binding.vContent.etJob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Same pattern with a 30-character limit for the job title.
                    jobDescription = onCheckLength(binding.vContent.etJob, binding.vContent.tvJobCounter, 30);
                } catch (Exception ignored) {
                }
            }
        });
        SDK_N_MRI_Handler.onEditTextCantInput(getContext(), binding.getRoot(), binding.vContent.etName, InputType.TYPE_CLASS_TEXT);
        binding.vContent.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Nickname, limit 50.
                    name = onCheckLength(binding.vContent.etName, binding.vContent.tvNameCounter, 50);
                } catch (Exception ignored) {
                }
            }
        });
        SDK_N_MRI_Handler.onEditTextCantInput(getContext(), binding.getRoot(), binding.vContent.etEmail, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.vContent.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Email, limit 50 for display; its format is only checked at save by
                    // onVerifyStringFormat.
                    email = onCheckLength(binding.vContent.etEmail, binding.vContent.tvMailCounter, 50);
                } catch (Exception ignored) {
                }
            }
        });
        binding.vContent.tvAliasID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Counts the characters of the alias text view, so the counter follows both
                    // the load and the alias dialog.
                    binding.vContent.tvAliasIDCounter.setText("" + binding.vContent.tvAliasID.getText().toString().length());
                } catch (Exception ignored) {
                }
            }
        });
        binding.vContent.vRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rbNon maps to Empty, not None. onUpdateUI checks rbNon only for None, and the
                // upload's gender switch has no case for Empty.
                if (i == R.id.rbMale) {
                    genderType = GenderType.Male;
                }
                if (i == R.id.rbFemale) {
                    genderType = GenderType.Female;
                }
                if (i == R.id.rbNon) {
                    genderType = GenderType.Empty;
                }
            }
        });
        binding.vContent.vSeekbar.setTickVisible(false);
        binding.vContent.vSeekbar.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                // The label reads min-max and appends "+" at the 50 ceiling; for example, values
                // 18 and 50 give "18-50+". Only the text changes here; the fields change when the
                // touch is released.
                String plus = (slider.getValues().get(1).intValue() >= 50 ? "+" : "");
                binding.vContent.tvRange.setText(slider.getValues().get(0).intValue() + "-" + slider.getValues().get(1).intValue() + plus);
            }
        });
        binding.vContent.vSeekbar.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                try {

                    // On release the thumbs are kept at least 10 years apart: a thumb that lands
                    // closer than 10 to the other is pushed back. Example from 18-50: dragging the
                    // lower thumb to 45 leaves a gap of 5, so ageMin becomes 50-10=40.
                    if (ageMin != slider.getValues().get(0)) {
                        if (Math.abs(slider.getValues().get(1) - slider.getValues().get(0)) >= 10) {
                            ageMin = slider.getValues().get(0);
                        } else {
                            ageMin = ageMax - 10;
                        }
                    }
                    // Floor applied after the gap rule, because ageMax-10 drops below 18 whenever
                    // ageMax is under 28.
                    if (18 > ageMin) {
                        ageMin = 18;
                    }
                    // Same rule for the upper thumb, measured from the ageMin already settled
                    // above. From 18-50, dragging the upper thumb to 20 leaves a gap of 2, so
                    // ageMax becomes 18+10=28.
                    if (ageMax != slider.getValues().get(1)) {
                        if (Math.abs(slider.getValues().get(1) - slider.getValues().get(0)) >= 10) {
                            ageMax = slider.getValues().get(1);
                        } else {
                            ageMax = ageMin + 10;
                        }
                    }
                    // Ceiling applied after the gap rule, because ageMin+10 goes above 50 whenever
                    // ageMin is over 40.
                    if (ageMax > 50) {
                        ageMax = 50;
                    }
                    // Writes the corrected pair back, so the thumbs show the values that will be
                    // uploaded.
                    binding.vContent.vSeekbar.setValues(ageMin, ageMax);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Shows the current length in tvCounter and colors both views red when it exceeds maxSize,
     * gray and black otherwise. It returns the full text either way. Example: maxSize 30 with 31
     * characters shows 31 in red and still returns all 31 characters.
     */
    private String onCheckLength(EditText edit, TextView tvCounter, int maxSize) {
        int lenght = edit.getText().toString().length();
        tvCounter.setText("" + lenght);
        if (lenght > maxSize) {
            tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_red));
            edit.setTextColor(getContext().getResources().getColor(R.color.ci_color_red));
        } else {
            tvCounter.setTextColor(getContext().getResources().getColor(R.color.ci_color_gray));
            edit.setTextColor(getContext().getResources().getColor(R.color.ci_color_black));
        }
        return edit.getText().toString();
    }

    @Override
    protected void onDestroy() {
        try {
            // Disposes any load, save or avatar request still pending, so its callbacks do not
            // touch views after destroy.
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads only once. isInit stops a reload after the first successful display, and requiring
        // an empty composite stops a second load while one is still in flight, for example when
        // the activity resumes from a picker.
        if (!isInit && compositeDisposable.size() == 0) {
            showLoadingDialog();
            // Two requests run back to back: profile info, then the member config that holds the
            // edit allowances. Fields are assigned in the concatMap before observeOn(mainThread);
            // views are only touched in the final subscriber.
            compositeDisposable.add(
                    MemberController.getHandler("https://api.mealmates.example/v5/")
                            .getProfileInfoRx3("android", "Bearer " + PrefConstant.getToken(getContext()), PrefConstant.getUserId(getContext()), getResources().getString(R.string.language_iso_639))
                            .subscribeOn(Schedulers.io())//在io執行緒發送要求
                            .unsubscribeOn(Schedulers.io())//在io執行緒解除要求
                            .doOnDispose(() -> {
                                try {
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                    dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable.getProfileInfoRx3", throwable);
                                try {
                                    // An error clears the composite while isInit is still false,
                                    // so the next onResume starts the load again.
                                    compositeDisposable.clear();
                                } catch (Exception ignored) {
                                }
                            })
                            .concatMap(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }
                                // Both the HTTP status and the body's own code are expected to be
                                // 200; otherwise the composite is cleared.
                                if (response.code() == 200) {
                                } else {
                                    compositeDisposable.clear();
                                }

                                if (response.body().getCode() == 200) {

                                } else {
                                    compositeDisposable.clear();
                                }

                                memberID = response.body().getBody().getMemberID();//唯一碼
                                aliasID = response.body().getBody().getAliasID();//唯一碼
                                oldAliasID = response.body().getBody().getAliasID();//唯一碼
                                countryAreaCode = response.body().getBody().getCountryCode();//countryID,
                                countryAreaName = response.body().getBody().getCountryAreaName();
                                cityAreaCode = response.body().getBody().getCityAreaCode();//cityID,
                                cityAreaName = response.body().getBody().getCityAreaName();
                                name = response.body().getBody().getNickName();
                                email = response.body().getBody().getOnlySelf().getEmail();
                                // Any gender value other than 1 is read as Female; oldGender uses
                                // the same mapping.
                                gender = (response.body().getBody().getGender() == 1) ? GenderType.Male : GenderType.Female;
                                oldGender = (response.body().getBody().getGender() == 1) ? GenderType.Male : GenderType.Female;
                                try {
                                    // Keeps the first ten characters of the server birthday, the
                                    // date part that the picker text and the save format (date
                                    // plus T00:00:00Z) use. A missing or shorter value leaves both
                                    // fields as they were.
                                    birthday = response.body().getBody().getOnlySelf().getBirthday().substring(0, 10);
                                    oldBirthday = response.body().getBody().getOnlySelf().getBirthday().substring(0, 10);
                                } catch (Exception ignored) {
                                }
                                constellations = response.body().getBody().getConstellations();
                                try {
                                    age = response.body().getBody().getAge();
                                } catch (Exception ignored) {
                                }
                                occupationId = response.body().getBody().getJobID();
                                occupationName = response.body().getBody().getJobName();
                                jobDescription = response.body().getBody().getJobTitle();
                                selfIntroduction = response.body().getBody().getIntroduction();

                                interestTags.clear();
                                interestSelectsCacheMap.clear();


                                // Each favor adds its name to interestTags for the chips and its
                                // id to interestSelectsCacheMap for the upload.
                                if (!response.body().getBody().getFavors().isEmpty()) {

                                    for (ProfileInfo.Body.Favor item : response.body().getBody().getFavors()) {
                                        if (!interestTags.contains(item.getName())) {
                                            interestTags.add(item.getName());
                                        }
                                        if (!interestSelectsCacheMap.contains(item.getId())) {
                                            interestSelectsCacheMap.add(item.getId());
                                        }
                                    }
                                }

                                // Profile avatars are stored exactly as returned, without the URL
                                // building that the photo-editor reload applies to filenames.
                                imageUrls.clear();
                                if (!response.body().getBody().getAvatars().isEmpty()) {
                                    for (String url : response.body().getBody().getAvatars()) {
                                        LogHandler.LogE("getAvatars", "url : " + url);
                                        try {
                                            imageUrls.add(url);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }

                                // Match preferences are optional; without them the slider keeps
                                // 18-50 and genderType stays None.
                                if (response.body().getBody().getOnlySelf() != null) {
                                    if (response.body().getBody().getOnlySelf().getMatchPreference() != null) {

                                        ageMax = response.body().getBody().getOnlySelf().getMatchPreference().getAgeMax();
                                        ageMin = response.body().getBody().getOnlySelf().getMatchPreference().getAgeMin();
                                        genderType = response.body().getBody().getOnlySelf().getMatchPreference().getGenderEnum();
                                    }
                                }

                                // Brings loaded ages into the slider's rules. Examples: ageMax 60
                                // becomes 50; ageMin 45 is outside 18-40 and becomes 18; a pair of
                                // 35 and 40 has a gap of 5, so both reset to 18 and 50.
                                if (ageMax > 50 || ageMax < 10) {
                                    ageMax = 50;
                                }
                                if (ageMin < 18 || ageMin > 40) {
                                    ageMin = 18;
                                }
                                // Runs last, so an inverted pair, or one closer than 10 years, is
                                // replaced by the full 18-50 range.
                                if (ageMin >= ageMax || Math.abs(ageMax - ageMin) < 10) {
                                    ageMax = 50;
                                    ageMin = 18;
                                }

                                // Tags are added on top of whatever the set already holds.
                                if (!response.body().getBody().getMatchTags().isEmpty()) {
                                    for (MemberTag item : response.body().getBody().getMatchTags()) {
                                        matchTags.add(item);
                                    }
                                }

                                // Downstream, the config response replaces the profile response;
                                // the profile data survives only through the fields set above.
                                return MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                        .getMemberConfigRx3("android", "Bearer " + PrefConstant.getToken(getContext()));
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }
                                try {
                                    if (response.code() == 200) {
                                        // Allowances are read only on HTTP 200. Otherwise they
                                        // keep their previous values, which start at 0 and so
                                        // block gender, birthday and alias editing.
                                        genderEditCounter = response.body().getConfigurations().getEditable().getGender();
                                        birthdayEditCounter = response.body().getConfigurations().getEditable().getBirthday();
                                        aliasIDEditCounter = response.body().getConfigurations().getEditable().getAliasID();
                                    }
                                } catch (Exception ignored) {
                                }
                                try {
                                    // onUpdateUI runs even when the config step failed, so the
                                    // loaded profile is still shown and the load is still marked
                                    // done.
                                    onUpdateUI();
                                } catch (Exception e) {
                                    LogHandler.LogE("onUpdateUI", e);
                                }
                            })
            );
        }
    }

    protected void onUpdateUI() {
        // Marks the first load as done for onResume. This method is also re-run after the gender
        // and birthday pickers, which rewrites every view from the fields.
        isInit = true;
        onGalleryUpdate();
        binding.vContent.etSelfIntroduction.setText(selfIntroduction);
        onUpdateMatchTagsUI();
        // Empty has no case here, so that value leaves the radio group as it is.
        switch (genderType) {
            case Male:
                binding.vContent.rbMale.setChecked(true);
                break;
            case Female:
                binding.vContent.rbFemale.setChecked(true);
                break;
            case None:
                binding.vContent.rbNon.setChecked(true);
                break;
        }
        // setValues fires the slider's change listener, which refreshes tvRange.
        binding.vContent.vSeekbar.setValues((float) ageMin, (float) ageMax);
        binding.vContent.tvOcc.setText(occupationName);
        // Setting the edit texts fires their watchers, which write the same text back into the
        // fields and refresh the counters and colors.
        binding.vContent.etJob.setText(jobDescription);
        binding.vContent.tvAliasID.setText(aliasID);
        binding.vContent.etName.setText(name);
        binding.vContent.tvGender.setText(decodeGender(gender));
        binding.vContent.tvBirthday.setText(birthday);
        binding.vContent.tvLocation.setText(countryAreaName + "," + cityAreaName);
        binding.vContent.etEmail.setText(email);

        onUpdateTenTypeUI();

        // Closes the loading dialog opened in onResume.
        dismissLoadingDialog();
    }

    private void onUpdateMatchTagsUI() {
        // caches keeps each tag text to one chip even if several MemberTag entries carry the same
        // text. The add chip goes last and opens the match tag screen.
        HashSet<String> caches = new HashSet<>();
        binding.vContent.vFlexboxEngageTags.removeAllViews();
        try {
            for (MemberTag tag : matchTags) {
                if (!caches.contains(tag.getTag())) {
                    caches.add(tag.getTag());
                    ItemAdditionalTagBinding itemData = ItemAdditionalTagBinding.inflate(getLayoutInflater());
                    itemData.tvText.setText(tag.getTag());
                    binding.vContent.vFlexboxEngageTags.addView(itemData.getRoot());
                }
            }
            ItemAdditionalTagAddBinding itemAdd = ItemAdditionalTagAddBinding.inflate(getLayoutInflater());
            itemAdd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPickMatchTags();
                }
            });
            binding.vContent.vFlexboxEngageTags.addView(itemAdd.getRoot());
        } catch (Exception ignored) {
        }
    }

    private void onUpdateTenTypeUI() {
        // Same layout as the match tags: one chip per interest name, then an add chip that opens
        // the interest picker.
        HashSet<String> caches = new HashSet<>();
        binding.vContent.vFlexboxTenType.removeAllViews();
        try {
            for (String tag : interestTags) {
                if (!caches.contains(tag)) {
                    caches.add(tag);
                    ItemAdditionalTagBinding itemData = ItemAdditionalTagBinding.inflate(getLayoutInflater());
                    itemData.tvText.setText(tag);
                    binding.vContent.vFlexboxTenType.addView(itemData.getRoot());
                }
            }
            ItemAdditionalTagAddBinding itemAdd = ItemAdditionalTagAddBinding.inflate(getLayoutInflater());
            itemAdd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPickInterestsList();
                }
            });
            binding.vContent.vFlexboxTenType.addView(itemAdd.getRoot());
        } catch (Exception ignored) {
        }
    }

    private void onGalleryUpdate() {
        // Sets the page indicator to one point per image and to the first page, then hands the
        // list to the adapter.
        binding.vContent.pagePoint.setPointSize(imageUrls.size());
        binding.vContent.pagePoint.setCurrentPoint(0);
        galleryAdapter.onInit(imageUrls);
    }

    private void onPickGender() {
        zap();
        // An allowance of 0 or less refuses the edit with an over-limit alert naming the field.
        // Otherwise the gender dialog sets gender and redraws the whole screen through onUpdateUI.
        if (1 > genderEditCounter) {
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.input_fail),
                    getResources().getString(R.string.txt_over_limit, getResources().getString(R.string.txt_register_23)),
                    getResources().getString(R.string.txt_confirm)
            );
        } else {
            DialogPickGender dialog = new DialogPickGender(getContext());
            dialog.setListener(new DialogPickGender.DialogListener() {
                @Override
                public void onMale() {
                    zap();
                    gender = GenderType.Male;
                    onUpdateUI();
                }

                @Override
                public void onFeMale() {
                    zap();
                    gender = GenderType.Female;
                    onUpdateUI();
                }
            });
            dialog.initDialog(getContext(), getScreenShot());
            dialog.show();
        }
    }

    /**
     * Only Male and Female have labels; None and Empty show as blank text.
     */
    private String decodeGender(GenderType t) {
        switch (t) {
            case Male:
                return getResources().getString(R.string.txt_male);
            case Female:
                return getResources().getString(R.string.txt_female);
            default:
                return "";
        }
    }

    public void onPickBirthday() {
        zap();
        // Same allowance rule as gender, using the birthday counter.
        if (1 > birthdayEditCounter) {
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.input_fail),
                    getResources().getString(R.string.txt_over_limit, getResources().getString(R.string.txt_register_25)),
                    getResources().getString(R.string.txt_confirm)
            );
        } else {
            DialogPickDate dialog = new DialogPickDate(getContext());
            dialog.setListener(new DialogPickDate.DialogListener() {
                @Override
                public void onSetDate(String resultStr) {
                    // The picked string is stored as is and compared with oldBirthday at save, so
                    // re-picking the loaded date only counts as unchanged if both strings have the
                    // same format.
                    birthday = resultStr;
                    onUpdateUI();
                }

                @Override
                public void zapWheel() {
                    zap();
                }
            });
            Date today = new Date();
            // The bounds use 365-day years, so they drift from calendar anniversaries by the leap
            // days in between: about 24 days over 100 years and about 4 over 16.
            String birthdayformat_6 = getResources().getString(R.string.txt_date_format_4);
            // selectable range: from 100 years ago up to 16 years ago
            dialog.initDiaplayDate(birthdayformat_6, DateHandler.timeToString(today.getTime() - TimeUnit.DAYS.toMillis(365 * 100), birthdayformat_6), DateHandler.timeToString(today.getTime() - TimeUnit.DAYS.toMillis(365 * 16), birthdayformat_6), 80);
            dialog.initDialog(getContext());
            dialog.show();
        }
    }

    private void onPhotoEdit() {
        zap();
        Intent intent = new Intent(getContext(), com.brirelio.eatgether.PhotoEditActivity.class);
        // With request code 35356, onActivityResult reloads the avatars when this screen returns
        // OK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(intent, 35356);
        overridePendingTransition(R.anim.right2left_in, R.anim.do_not_thing);
    }

    private void onPickMatchTags() {
        zap();
        Intent intent = new Intent(getContext(), com.brirelio.eatgether.SetEngageTagsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        // The whole set is passed as a Serializable; onActivityResult under 35352 replaces the
        // field with the returned set.
        bundle.putSerializable("tags", matchTags);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35352);
    }

    private void onPickLocation() {
        zap();

        DialogAreaSinglePick dialog = new DialogAreaSinglePick(this);
        dialog.setTitle(getContext().getResources().getString(R.string.txt_hometown));
        dialog.setInitCountryID(countryAreaCode);
        dialog.setInitCityID(cityAreaCode);
        dialog.setListener(new DialogAreaSinglePick.Listener() {
            @Override
            public void onClose(String selectCountryID, String selectCityID) {
                // Closing without both ids keeps the current location. For a chosen pair,
                // RawResHandler looks up the display names from the ids.
                if (!selectCityID.isEmpty() && !selectCountryID.isEmpty()) {
                    countryAreaCode = selectCountryID;
                    cityAreaCode = selectCityID;
                    countryAreaName = RawResHandler.getCountryName(getContext(), selectCountryID);
                    cityAreaName = RawResHandler.getCityName(getContext(), selectCountryID, selectCityID);
                    binding.vContent.tvLocation.setText(countryAreaName + "," + cityAreaName);
                }
            }
        });
        dialog.initDialog(this);
        dialog.show();
    }

    private void onPickOcc() {
        zap();
        Intent intent = new Intent(getContext(), ProfileEditTemporaryUseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putString("occupationId", occupationId);
        bundle.putString("occupationName", occupationName);
        // ProfileEditTemporaryUseActivity is launched for occupation, self-introduction and
        // interests. Each call puts its request code in the extras and also passes it to
        // startActivityForResult.
        bundle.putInt("requestCode", 35357);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35357);
    }

    private void onSelfIntroTool() {
        zap();
        Intent intent = new Intent(getContext(), ProfileEditTemporaryUseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putString("selfIntroduction", selfIntroduction);
        bundle.putInt("requestCode", 35360);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35360);
    }

    private void onPickInterestsList() {
        zap();
        Intent intent = new Intent(getContext(), ProfileEditTemporaryUseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        // Both the id set and the name set are sent, and the result replaces them together.
        bundle.putSerializable("interestSelectsCacheMap", interestSelectsCacheMap);
        bundle.putSerializable("interestTags", interestTags);
        bundle.putInt("requestCode", 35359);
        intent.putExtras(bundle);
        startActivityForResult(intent, 35359);
    }

    private void onSetAliasID() {
        zap();
        // Same allowance rule. When editing is allowed, the dialog gets the current alias and
        // reports an accepted input through onAliasIdUseAble.
        if (1 > aliasIDEditCounter) {
            oneButtonDialog(R.drawable.alert,
                    getResources().getString(R.string.input_fail),
                    getResources().getString(R.string.txt_over_limit, getResources().getString(R.string.txt_user_code)),
                    getResources().getString(R.string.txt_confirm)
            );
        } else {
            DialogEditAliasId dialog = new DialogEditAliasId(getContext());
            dialog.setBaseInterface(getBaseInterface());
            dialog.setAliasID(aliasID);
            dialog.setListener(new DialogEditAliasId.Listener() {
                @Override
                public void onAliasIdUseAble(String input) {
                    // Only the field and the view change here; the server gets the new alias at
                    // save, after its availability is checked again.
                    aliasID = input;
                    binding.vContent.tvAliasID.setText(aliasID);
                }
            });
            dialog.initDialog(getContext());
            dialog.show(getScreenShot());
        }
    }

    private void onShowStringFormatDaialog(String hint) {
        // Moves onto the main thread before showing the alert, because the verification Singles
        // that call this can run on the io scheduler.
        Single.just(hint)
                .subscribeOn(Schedulers.io())//在io執行緒發送要求
                .unsubscribeOn(Schedulers.io())//在io執行緒解除要求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                    try {
                        oneButtonDialog(
                                com.brirelio.eatgether.R.drawable.alert,
                                getResources().getString(com.brirelio.eatgether.R.string.input_fail_contact),
                                string,
                                getResources().getString(com.brirelio.eatgether.R.string.txt_close)
                        );
                    } catch (Exception ignored) {
                    }
                });
    }

    private void onShowInfoLeakHintDaialog(String leakItem) {
        // Same thread hop; the missing item's name is formatted into the hint text.
        Single.just(leakItem)
                .subscribeOn(Schedulers.io())//在io執行緒發送要求
                .unsubscribeOn(Schedulers.io())//在io執行緒解除要求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(which -> {
                    try {
                        oneButtonDialog(
                                com.brirelio.eatgether.R.drawable.alert,
                                getResources().getString(com.brirelio.eatgether.R.string.txt_profile_info_leak),
                                getResources().getString(com.brirelio.eatgether.R.string.txt_profile_info_leak_which, which),
                                getResources().getString(com.brirelio.eatgether.R.string.txt_close)
                        );
                    } catch (Exception ignored) {
                    }
                });
    }

    private Single<Boolean> onVerifyCompleteness() {
        LogHandler.LogE("onVerifyCompleteness", "call");

        // Every check runs, and each failing one shows its own hint. A Single delivers only its
        // first onSuccess, so the result is false if any check failed and true only when none did.
        // Example: an empty name and an empty email show two hints and give false.
        return Single.create(emitter -> {

            if (name.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_register_21));
                emitter.onSuccess(false);
            }
            if (email.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_e_mail));
                emitter.onSuccess(false);
            }
            // None and Empty both count as missing for the member's own gender.
            if (gender == GenderType.None || gender == GenderType.Empty) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_register_23));
                emitter.onSuccess(false);
            }
            if (birthday.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_register_25));
                emitter.onSuccess(false);
            }
            if (cityAreaCode.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_register_27));
                emitter.onSuccess(false);
            }
            if (interestSelectsCacheMap.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_register_41));
                emitter.onSuccess(false);
            }
            if (occupationId.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_occupation));
                emitter.onSuccess(false);
            }
            if (jobDescription.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_job));
                emitter.onSuccess(false);
            }
            if (selfIntroduction.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_self_introduction));
                emitter.onSuccess(false);
            }
            if (aliasID.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_user_code));
                emitter.onSuccess(false);
            }
            if (imageUrls.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_you_must_keep_one_photo));
                emitter.onSuccess(false);
            }
            if (matchTags.isEmpty()) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_title_setting_match_reference_tags));
                emitter.onSuccess(false);
            }
            // For the match preference only None is rejected; Empty, which rbNon sets, passes.
            if (genderType == GenderType.None) {
                onShowInfoLeakHintDaialog(getResources().getString(com.brirelio.eatgether.R.string.txt_title_setting_match_reference_2));
                emitter.onSuccess(false);
            }

            // Has no effect when an earlier check already emitted false.
            emitter.onSuccess(true);
        });

    }

    private Single<Boolean> onVerifyHasBanWord() {
        LogHandler.LogE("onVerifyHasBanWord", "call");

        // hasBanWord is applied to the three free-text fields. No hint is shown from here, and the
        // first field that fails decides the result, as in onVerifyCompleteness.
        return Single.create(emitter -> {
            if (hasBanWord(name)) {
                emitter.onSuccess(false);
            }
            if (hasBanWord(selfIntroduction)) {
                emitter.onSuccess(false);
            }
            if (hasBanWord(jobDescription)) {
                emitter.onSuccess(false);
            }

            emitter.onSuccess(true);
        });
    }

    private Single<Boolean> onVerifyStringFormat() {
        LogHandler.LogE("onVerifyStringFormat", "call");

        return Single.create(emitter -> {
            // The email must pass checkEmailFrom and the alias must not trigger
            // onusercodFormateError; each failure shows its own format alert.
            if (!StringFormatHandler.checkEmailFrom(email)) {
                onShowStringFormatDaialog(getResources().getString(com.brirelio.eatgether.R.string.input_fail_mail));
                emitter.onSuccess(false);
            }
            if (StringFormatHandler.onusercodFormateError(aliasID)) {
                onShowStringFormatDaialog(getResources().getString(com.brirelio.eatgether.R.string.input_fail_user_code_format));
                emitter.onSuccess(false);
            }

            emitter.onSuccess(true);
        });
    }

    private Single<Boolean> onRequestUpdateProfile() {
        zap();
        showLoadingDialog();

        // Steps run strictly in order, each waiting for the one before: completeness, ban words,
        // string format, profile PUT, favor POST, email PATCH, match preferences POST, then the
        // alias. On a failure the emitter gets false and the composite is cleared, which disposes
        // this chain; the emitter keeps only its first result.
        return Single.create(emitter -> {
            compositeDisposable.add(
                    onVerifyCompleteness()
                            .subscribeOn(Schedulers.io())//在io執行緒發送要求
                            .unsubscribeOn(Schedulers.io())//在io執行緒解除要求
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> {
                                try {
                                    dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);
                                try {
                                    compositeDisposable.clear();
                                } catch (Exception ignored) {
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap(response -> {

                                // A false verification result goes to the caller before the next
                                // check is requested.
                                if (!response) {
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                return onVerifyHasBanWord();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap(response -> {
                                if (!response) {
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                return onVerifyStringFormat();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap(response -> {
                                if (!response) {
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                // Profile body: trimmed city id, nickname, job id and job title;
                                // the introduction untrimmed; and the language code from
                                // resources.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("cityID", cityAreaCode.trim());
                                jsonObject.addProperty("nickname", name.trim());
                                jsonObject.addProperty("jobID", occupationId.trim());
                                jsonObject.addProperty("jobTitle", jobDescription.trim());
                                // birthday is only sent when it was changed
                                if (!birthday.equals(oldBirthday)) {
                                    // The stored birthday is date only, so midnight UTC is
                                    // appended to send a full timestamp.
                                    jsonObject.addProperty("birthday", birthday.trim() + "T00:00:00Z");
                                }
                                jsonObject.addProperty("introduction", selfIntroduction);
                                jsonObject.addProperty("language",getResources().getString(R.string.language_iso_639).trim());

                                LogHandler.LogE("putProfile", jsonObject.toString());
                                return MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                        .putProfileRx3("android", "Bearer " + PrefConstant.getToken(getContext()), jsonObject);
                            })
                            .concatMap(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                // The profile PUT must answer 202; any other status is passed to
                                // onHandleOtherCommonmResponse under the Profile tag.
                                if (response.code() != 202) {
                                    onHandleOtherCommonmResponse("Profile", response.code());
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                // Interest ids, not names, are posted as a plain JSON array of
                                // strings.
                                JsonArray jsonArray = new JsonArray();
                                for (String item : interestSelectsCacheMap) {
                                    jsonArray.add(item);
                                }
                                return MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                        .postFavorMeetupCategoryRx3("android", "Bearer " + PrefConstant.getToken(getContext()), jsonArray);
                            })
                            .concatMap(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                // This endpoint accepts 200 or 202; any other status goes to
                                // onHandleOtherCommonmResponse tagged TenInterestTag.
                                if (response.code() == 202 || response.code() == 200) {

                                } else {
                                    onHandleOtherCommonmResponse("TenInterestTag", response.code());
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }
                                // The email is sent on every save, changed or not, through its own
                                // PATCH, which must answer 202.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("email", email.trim());
                                return MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                        .patchEmailRx3("android", "Bearer " + PrefConstant.getToken(getContext()), jsonObject);
                            })
                            .concatMap(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                if (response.code() == 202) {

                                } else {
                                    onHandleOtherCommonmResponse("Email", response.code());
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                JsonObject jsonObject = new JsonObject();
                                // Ages are clamped again and truncated to int. Example: ageMin
                                // 17.0 is sent as 18, and ageMax 49.6 as 49.
                                jsonObject.addProperty("ageMax", (ageMax > 50) ? 50 : (int) ageMax);
                                jsonObject.addProperty("ageMin", (18 > ageMin) ? 18 : (int) ageMin);
                                // Male 1, Female 2, None 0. Empty has no case, so the gender
                                // property is left out.
                                switch (genderType) {
                                    case Male:
                                        jsonObject.addProperty("gender", 1);
                                        break;
                                    case Female:
                                        jsonObject.addProperty("gender", 2);
                                        break;
                                    case None:
                                        jsonObject.addProperty("gender", 0);
                                        break;
                                }
                                // Each match tag becomes a {group, tag} object; the body nests
                                // them under tags, next to matchPreferences.
                                JsonArray jsonArray = new JsonArray();
                                for (MemberTag item : matchTags) {
                                    JsonObject object = new JsonObject();
                                    object.addProperty("group", item.getGroup());
                                    object.addProperty("tag", item.getTag());
                                    jsonArray.add(object);
                                }
                                JsonObject post = new JsonObject();
                                post.add("matchPreferences", jsonObject);
                                post.add("tags", jsonArray);
                                return MemberController.getHandler("https://api.mealmates.example/v4.1/")
                                        .postAdditionalInfo("android", "Bearer " + PrefConstant.getToken(this), post);
                            })
                            .concatMap(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                // Both the HTTP status and the body code must be 200.
                                if (response.code() == 200) {
                                } else {
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                if (response.body().getCode() == 200) {
                                } else {
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                // getAliasExistRx3 is sent with the alias alone and no bearer
                                // token.
                                return MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                        .getAliasExistRx3("android", aliasID);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }


                                // An unchanged alias ends the save with success before the
                                // existence result is read. Single.never() gives the next step
                                // nothing to run, so no alias PUT is made.
                                if (oldAliasID.equals(aliasID)) {
                                    emitter.onSuccess(true);
                                    compositeDisposable.clear();
                                    return Single.never();
                                }

                                // A 404 from the existence check is treated as the alias being
                                // free. Any other status shows the alias alert and fails the save.
                                if (response.code() == 404) {

                                } else {
                                    failDialog(
                                            getResources().getString(R.string.input_fail_error),
                                            getResources().getString(R.string.input_fail_user_code)
                                    );
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("aliasID", aliasID.trim());
                                return MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                        .putAliasIdRx3("android", "Bearer " + PrefConstant.getToken(this), jsonObject);
                            })
                            .subscribe(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                // The alias PUT must answer 202. The onSuccess(true) after it only
                                // counts if no earlier step has emitted.
                                if (response.code() == 202) {
                                } else {
                                    emitter.onSuccess(false);
                                    compositeDisposable.clear();
                                }
                                emitter.onSuccess(true);
                            })
            );
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are applied; a cancelled picker leaves the fields untouched.
        if (resultCode == Activity.RESULT_OK) {

            // The match tag result is handled before the switch and returns early.
            if (requestCode == 35352) {
                matchTags.clear();
                // The returned set replaces the field outright before the chips are redrawn.
                matchTags = (HashSet<MemberTag>) data.getExtras().getSerializable("tags");
                onUpdateMatchTagsUI();
                return;
            }

            switch (requestCode) {
                case 35357: {
                    // Missing extras fall back to empty strings, which onVerifyCompleteness then
                    // reports as missing.
                    occupationId = data.getExtras().getString("occupationId", "");
                    occupationName = data.getExtras().getString("occupationName", "");

                    binding.vContent.tvOcc.setText(occupationName);

                    break;
                }
                case 35359: {

                    try {
                        // A failed cast keeps the previous sets; the chips are redrawn either way.
                        interestSelectsCacheMap = (HashSet<String>) data.getExtras().getSerializable("interestSelectsCacheMap");
                        interestTags = (HashSet<String>) data.getExtras().getSerializable("interestTags");
                    } catch (Exception ignored) {
                    }
                    onUpdateTenTypeUI();
                    break;
                }
                case 35358: {

                    // This result carries both codes and names, so no lookup is needed, unlike in
                    // onPickLocation.
                    countryAreaCode = data.getExtras().getString("countryAreaCode", "");
                    cityAreaCode = data.getExtras().getString("cityAreaCode", "");
                    countryAreaName = data.getExtras().getString("countryAreaName", "");
                    cityAreaName = data.getExtras().getString("cityAreaName", "");

                    binding.vContent.tvLocation.setText(countryAreaName + "," + cityAreaName);

                    break;
                }
                case 35360: {
                    // The text is also written into the edit box, whose watcher stores it back
                    // into selfIntroduction.
                    selfIntroduction = data.getExtras().getString("selfIntroduction", "");

                    binding.vContent.etSelfIntroduction.setText(selfIntroduction);
                    break;
                }
                case 35356: {


                    // After the photo editor returns, the avatar list is fetched again rather than
                    // read from the result intent.
                    showLoadingDialog();

                    compositeDisposable.add(
                            MemberController.getHandler("https://api.mealmates.example/v4.0/")
                                    .getAvatarRx3("android", "Bearer " + PrefConstant.getToken(getContext()), PrefConstant.getUserId(getContext()))
                                    .subscribeOn(Schedulers.io())//在io執行緒發送要求
                                    .unsubscribeOn(Schedulers.io())//在io執行緒解除要求
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnDispose(() -> {
                                        try {
                                            dismissLoadingDialog();
                                        } catch (Exception ignored) {
                                        }
                                    })
                                    .doOnError(throwable -> {
                                        LogHandler.LogE("throwable", throwable);
                                        try {
                                            compositeDisposable.clear();
                                        } catch (Exception ignored) {
                                        }
                                    })
                                    .doFinally(() -> {
                                        // Runs on success, error or disposal, so the gallery shows
                                        // imageUrls as they stand and the loading dialog closes in
                                        // every case.
                                        onGalleryUpdate();
                                        dismissLoadingDialog();
                                    })
                                    .subscribe(response -> {

                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        } catch (Exception ignored) {
                                        }

                                        // A non-200 status returns before the list is cleared, so
                                        // the previous images stay.
                                        if (response.code() == 200) {
                                        } else {
                                            onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                            return;
                                        }

                                        imageUrls.clear();
                                        if (response.body().getAvatars() != null) {
                                            for (String filename : response.body().getAvatars()) {
                                                LogHandler.LogE("getAvatars", "filename : " + filename);
                                                try {
                                                    // Each filename becomes a URL built with the member
                                                    // id decoded from the stored token; a filename whose
                                                    // URL cannot be built is skipped.
                                                    imageUrls.add(StringFormatHandler.combinationAvatarUrl(JwtParse.authDecode(PrefConstant.getToken(getContext())).getMemberId(), filename));
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    })
                    );

                    break;
                }
            }
        }
    }
}
