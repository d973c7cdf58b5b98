/*
 * Runs a full-screen dialog where up to 10 tags are picked for a member in a meetup. Tags come in
 * three groups: "main" and "other" read from a raw JSON resource, and custom tags kept in a
 * preference JSON array capped at 50. Callers construct it and call initDialog to create the
 * Dialog. They then set the ids, the selected set, baseInterface and the listener before calling
 * show. Chip clicks toggle entries in selectedTags. Confirm turns that set into a JSON payload,
 * labelling each tag with its group, and posts it. On success it reports the set to the listener
 * and dismisses. Dismissal hides the keyboard and clears pending requests.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CustomContainerNestedScrollView;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAdd2Binding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAdd3Binding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.databinding.ViewSetAppliesTagsBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;

public class DialogSetAppliesTags implements DialogInterface.OnDismissListener, OnClickListener, CustomContainerNestedScrollView.UiListener {

    /**
     * Inflated once in the constructor and reused as the dialog's content view and the source of
     * its Context.
     */
    private ViewSetAppliesTagsBinding binding;
    /**
     * Stays null until initDialog runs; show, isShowing, findView and dismiss all depend on it.
     */
    Dialog dialog;
    String meetupID = "", memberID = "";
    BaseInterface baseInterface;
    onUpdateTagsListener onUpdateTagsListener;
    /**
     * Group lookups used when building the payload; the main and other sets are filled in show,
     * the custom set on every rebuild of the custom row.
     */
    HashSet<String> cacheMainTags = new HashSet<>();
    HashSet<String> cacheOtherTags = new HashSet<>();
    HashSet<String> cacheCustomTags = new HashSet<>();
    /**
     * setSelectedTags stores the caller's set itself, so chip toggles change that same object.
     */
    HashSet<String> selectedTags = new HashSet<>();
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DialogSetAppliesTags(Context context) {
        binding = ViewSetAppliesTagsBinding.inflate((LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE));
        binding.ivClose.setOnClickListener(this);
        binding.ivConfirm.setOnClickListener(this);
    }

    /**
     * Returns null if capturing fails; the result is used as the backdrop for the hint and
     * tag-creation dialogs.
     */
    public Bitmap getScreenShot() {
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onInvalidate() {

    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setMeetupID(String meetupID) {
        this.meetupID = meetupID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setSelectedTags(HashSet<String> cacheTags) {
        this.selectedTags = cacheTags;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    public void setOnUpdateTagsListener(DialogSetAppliesTags.onUpdateTagsListener onUpdateTagsListener) {
        this.onUpdateTagsListener = onUpdateTagsListener;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            // Keyboard hiding may throw if the view is detached; the failure is ignored so
            // clearing below still runs.
            InputMethodManager inputManager = (InputMethodManager) binding.getRoot().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        // Drops any in-flight tag post so its callback cannot fire after the dialog is gone.
        compositeDisposable.clear();
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show(Context context) {
        // Chips are built before dialog.show, so their initial backgrounds reflect selectedTags as
        // it is at this moment.
        AppliesTags tags = new Gson().fromJson(RawResHandler.getRawToJsonString(context, R.raw.applies_tags), AppliesTags.class);
        this.cacheMainTags = new HashSet<>(tags.getMain());
        this.cacheOtherTags = new HashSet<>(tags.getOther());
        for (String tag : tags.getMain()) {
            onAddTag(binding.vFlexbox1, tag);
        }
        for (String tag : tags.getOther()) {
            onAddTag(binding.vFlexbox2, tag);
        }
        addCostomTags();
        dialog.show();
    }


    public void dismiss() {
        // The listener must be set before this runs. The dialog's own dismiss listener then calls
        // onDismiss on this object.
        onUpdateTagsListener.onDismiss();
        dialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                onPostTags();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public interface onUpdateTagsListener {
        void onUpdateTags(HashSet<String> tagSet);

        void onDismiss();
    }

    private Single<JsonObject> onGetParmas() {
        // Snapshot of the selection taken when the payload is requested, so later toggles do not
        // change what is posted.
        HashSet<String> tags = new HashSet<>(selectedTags);
        Single<JsonObject> single = Single.create(new SingleOnSubscribe<JsonObject>() {
            @Override
            public void subscribe(SingleEmitter<JsonObject> emitter) {
                JsonArray tagJsonArray = new JsonArray();
                for (String tag : tags) {
                    JsonObject tagObject = new JsonObject();
                    // main wins over other; anything in neither list is a custom tag
                    String group = cacheOtherTags.contains(tag) ? "other" : "custom";
                    group = cacheMainTags.contains(tag) ? "main" : group;
                    // Produces entries such as {"group":"main","tag":"X"} inside {"tags":[...]}; a
                    // tag found in neither cache becomes "custom".
                    tagObject.addProperty("group", group);
                    tagObject.addProperty("tag", tag);
                    tagJsonArray.add(tagObject);
                }
                JsonObject parmas = new JsonObject();
                parmas.add("tags", tagJsonArray);
                emitter.onSuccess(parmas);
            }
        });
        return single;
    }

    private void onPostTags() {
        // Builds the payload on the io scheduler, then concatMaps it into the post request for
        // meetupID and memberID.
        compositeDisposable.add(onGetParmas()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                })
                .doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        compositeDisposable.clear();
                    } catch (Exception e) {
                    }
                })
                .concatMap(jsonObject -> MeetupController.getHandler("https://api.service.example/v4.1/")
                        .postAppliesTag("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), meetupID, memberID, jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }
                    if (response.code() != 200) {
                        compositeDisposable.clear();
                        return;
                    }
                    // Success here requires HTTP 200 plus a body code of 202; anything else clears
                    // subscriptions and keeps the dialog open.
                    if (response.body().getCode() != 202) {
                        compositeDisposable.clear();
                        return;
                    }
                    // Passes the live selectedTags set, not the posted snapshot.
                    onUpdateTagsListener.onUpdateTags(selectedTags);
                    dismiss();
                }, throwable -> LogHandler.LogE("throwable", throwable)));
    }

    public InitDialog initDialog(Context context) {
        // Must be called before show, since it creates the Dialog that the other methods use.
        return new InitDialog(context);
    }

    public class InitDialog {

        private InitDialog(Context context) {
            // The window is stretched to match its parent in both directions in onCreate, giving
            // the full-screen layout.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Service.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    display.getMetrics(metrics);
                    android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        // The hint overlay appears on each show while the stored flag under the
                        // hint class's simple name is still false, its default.
                        if (!PrefConstant.getTempBoolean(binding.getRoot().getContext(), HintAppliesTagsDialog.class.getSimpleName(), false)) {
                            HintAppliesTagsDialog dialog = new HintAppliesTagsDialog(binding.getRoot().getContext());
                            dialog.initDialog(binding.getRoot().getContext());
                            dialog.show(getScreenShot());
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // Routes the dialog's dismissal into onDismiss on this object.
            dialog.setOnDismissListener(DialogSetAppliesTags.this);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
        }
    }

    /**
     * Rebuilds the custom row from the stored array. Callers clear vFlexbox3 and cacheCustomTags
     * first. Duplicate stored strings count once toward the cap but each still gets a chip.
     */
    private void addCostomTags() {
        // at most 50 custom tags; the add entry is only shown below that cap
        for (JsonElement ele : PrefConstant.getTempJsonArray(binding.getRoot().getContext(), "customAppliesTags")) {
            cacheCustomTags.add(ele.getAsString());
            addCostomTag(ele.getAsString());
            if (cacheCustomTags.size() == 50) {
                break;
            }
        }
        if (cacheCustomTags.size() != 50) {
            onAddTagEdit(binding.vFlexbox3);
        }
    }

    /**
     * Gson model of the raw applies_tags resource with "main" and "other" string lists.
     */
    public class AppliesTags {
        @SerializedName("main")
        public List<String> main;
        @SerializedName("other")
        public List<String> other;

        public List<String> getMain() {
            return main;
        }

        public void setMain(List<String> main) {
            this.main = main;
        }

        public List<String> getOther() {
            return other;
        }

        public void setOther(List<String> other) {
            this.other = other;
        }
    }

    private void onRemoveTag(String str) {
        if (selectedTags.contains(str)) {
            selectedTags.remove(str);
        }
    }


    protected void onAddTag(FlexboxLayout container, String str) {
        ItemAdditionalTagBinding itemBinding = ItemAdditionalTagBinding.inflate((LayoutInflater) binding.getRoot().getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE));
        itemBinding.tvText.setText(str);
        // Medium gray marks a selected chip and light gray an unselected one.
        itemBinding.tvText.setBackgroundResource(selectedTags.contains(str) ? R.drawable.bg_tag_medium_gray_13dp : R.drawable.bg_tag_light_gray_13dp);
        itemBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = ((TextView) v).getText().toString();
                if (selectedTags.contains(str)) {
                    onRemoveTag(str);
                    v.setBackgroundResource(R.drawable.bg_tag_light_gray_13dp);
                } else {
                    // Selection is capped at 10, e.g. with 10 chosen a tap on an unselected chip
                    // does nothing, while deselecting still works.
                    if (10 > selectedTags.size()) {
                        selectedTags.add(str);
                        v.setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
                    }
                }
            }
        });
        container.addView(itemBinding.getRoot());
    }


    protected void onAddTagEdit(FlexboxLayout container) {
        String str = (String) container.getTag();
        ItemAdditionalTagAdd2Binding itemBinding = ItemAdditionalTagAdd2Binding.inflate((LayoutInflater) binding.getRoot().getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE));
        itemBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add entry opens the tag-creation dialog; a new tag returns through
                // onAddCustomTags.
                onShowDialogTagCraft();
            }
        });
        container.addView(itemBinding.getRoot());
    }

    protected void addCostomTag(String str) {
        ItemAdditionalTagAdd3Binding itemBinding = ItemAdditionalTagAdd3Binding.inflate((LayoutInflater) binding.getRoot().getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE));
        itemBinding.tvText.setText(str);
        ((ConstraintLayout) itemBinding.tvText.getParent()).setBackgroundResource(selectedTags.contains(str) ? R.drawable.bg_tag_medium_gray_13dp : R.drawable.bg_tag_light_gray_13dp);
        itemBinding.tvText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = ((TextView) v).getText().toString();
                if (selectedTags.contains(str)) {
                    onRemoveTag(str);
                    ((ConstraintLayout) v.getParent()).setBackgroundResource(R.drawable.bg_tag_light_gray_13dp);
                } else {
                    if (10 > selectedTags.size()) {
                        selectedTags.add(str);
                        ((ConstraintLayout) v.getParent()).setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
                    }
                }
            }
        });
        // The tag text is stored on the remove icon so its handler can recover which entry to
        // delete.
        itemBinding.ivRemove.setTag(str);
        itemBinding.ivRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHandler.LogE("ivRemove", "click");
                try {
                    String str = ((ImageView) v).getTag().toString();
                    if (selectedTags.contains(str)) {
                        onRemoveTag(str);
                    }
                    // Deletes the first stored match, saves the array back and rebuilds the whole
                    // custom row from it.
                    JsonArray array = PrefConstant.getTempJsonArray(binding.getRoot().getContext(), "customAppliesTags");
                    for (JsonElement ele : array) {
                        if (ele.getAsString().equals(str)) {
                            array.remove(ele);
                            // Breaking right after remove avoids continuing iteration over the
                            // array that was just modified.
                            break;
                        }
                    }
                    PrefConstant.setTempJsonArray(binding.getRoot().getContext(), "customAppliesTags", array);
                    binding.vFlexbox3.removeAllViews();
                    cacheCustomTags.clear();
                    addCostomTags();
                } catch (Exception e) {
                }
            }
        });
        binding.vFlexbox3.addView(itemBinding.getRoot());
    }


    private void onShowDialogTagCraft() {
        DialogTagCraft dialogTagCraft = new DialogTagCraft(binding.getRoot().getContext());
        dialogTagCraft.initDialog(binding.getRoot().getContext());
        dialogTagCraft.setListener(new DialogTagCraft.Listener() {
            @Override
            public void onSetNewTag(String str) {
                onAddCustomTags(str);
            }
        });
        dialogTagCraft.show(getScreenShot());
    }

    private void onAddCustomTags(String str) {
        // A new tag is silently ignored if it holds a banned word, already exists, or 50 custom
        // tags are stored. Otherwise it is appended to the stored array and the row is rebuilt.
        if (!baseInterface.hasBanWord(str)) {
            if (!cacheCustomTags.contains(str)) {
                if (50 > cacheCustomTags.size()) {
                    JsonArray array = PrefConstant.getTempJsonArray(binding.getRoot().getContext(), "customAppliesTags");
                    array.add(str);
                    PrefConstant.setTempJsonArray(binding.getRoot().getContext(), "customAppliesTags", array);
                    binding.vFlexbox3.removeAllViews();
                    cacheCustomTags.clear();
                    addCostomTags();
                }
            }
        }
    }
}
