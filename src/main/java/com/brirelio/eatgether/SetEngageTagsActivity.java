/*
 * Lets the member pick interest tags across seven groups and returns the picks as a Serializable
 * HashSet under "tags". The incoming set comes from the intent, and the group headings and
 * built-in tags come from two raw JSON resources parsed with Gson. Each group gets a FlexboxLayout
 * whose view tag holds the group key, and every chip and add item reads that key as its group.
 * Tapping a chip toggles its group and text in selectedTags, and the add item opens DialogTagCraft
 * to create a custom tag, which is selected and inserted as a new chip. Confirm writes the set
 * into the launching intent and finishes with RESULT_OK.
 */
package com.brirelio.eatgether;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.customDialog.DialogTagCraft;
import com.brirelio.eatgether.customView.CustomContainerNestedScrollView;
import com.brirelio.eatgether.databinding.ActivitySetEngageTagsBinding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAdd2Binding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@AndroidEntryPoint
public class SetEngageTagsActivity extends MediaActivity implements CustomContainerNestedScrollView.UiListener {

    private ActivitySetEngageTagsBinding binding;

    /**
     * Current selection, matched by group and text rather than by object identity; init replaces
     * it with the incoming set.
     */
    HashSet<MemberTag> selectedTags = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bun = getIntent().getExtras();
        init(bun);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Hides any soft keyboard still attached to this window before teardown; failures are
            // ignored so destruction continues.
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 2);
        } catch (Exception ignore) {

        }
        super.onDestroy();
    }

    private void init(Bundle bundle) {
        binding = ActivitySetEngageTagsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(view -> {

            onBackPressed();
        });

        binding.ivConfirm.setOnClickListener(view -> {
            Bundle bun = new Bundle();
            bun.putSerializable("tags", selectedTags);
            // The set is put into the launching intent itself, which then becomes the result data
            // that SetAdditionalInfoActivity reads in onActivityResult.
            getIntent().putExtras(bun);
            setResult(RESULT_OK, getIntent());
            onBackPressed();
        });

        // This has to run before the groups are built, since mergeTags and onAddTag read
        // selectedTags to list and highlight chips.
        if (bundle != null) {
            selectedTags = (HashSet<MemberTag>) bundle.getSerializable("tags");
        }

        Gson gsonTypes = new Gson();
        // The two resources are parsed separately: one gives the ordered group keys and headings,
        // the other the built-in tags for each group.
        EngageTypes types = gsonTypes.fromJson(RawResHandler.getRawToJsonString(this, R.raw.engaga_types), EngageTypes.class);

        Gson gsonTags = new Gson();
        EngageTags tags = gsonTags.fromJson(RawResHandler.getRawToJsonString(this, R.raw.engaga_tags), EngageTags.class);

        // The group key is stored on the flexbox before any chip is added, because onAddTag and
        // onAddTagEdit read it as the group. Groups are paired by position: the first type gets
        // the food list, the second sports, and so on, so the types resource must list its groups
        // in that order.
        binding.vFlexbox1.setTag(types.getTypes().get(0).getKey());
        binding.tv1.setText(types.getTypes().get(0).getName());
        for (String s : mergeTags(types.getTypes().get(0).getKey(), tags.getFood())) {
            onAddTag(binding.vFlexbox1, s);
        }
        // The add item goes last so that custom chips can be inserted before it at childCount - 1.
        onAddTagEdit(binding.vFlexbox1);

        binding.vFlexbox2.setTag(types.getTypes().get(1).getKey());
        binding.tv2.setText(types.getTypes().get(1).getName());
        for (String s : mergeTags(types.getTypes().get(1).getKey(), tags.getSports())) {
            onAddTag(binding.vFlexbox2, s);
        }
        onAddTagEdit(binding.vFlexbox2);

        binding.vFlexbox3.setTag(types.getTypes().get(2).getKey());
        binding.tv3.setText(types.getTypes().get(2).getName());
        for (String s : mergeTags(types.getTypes().get(2).getKey(), tags.getMovie())) {
            onAddTag(binding.vFlexbox3, s);
        }
        onAddTagEdit(binding.vFlexbox3);

        binding.vFlexbox4.setTag(types.getTypes().get(3).getKey());
        binding.tv4.setText(types.getTypes().get(3).getName());
        for (String s : mergeTags(types.getTypes().get(3).getKey(), tags.getMusic())) {
            onAddTag(binding.vFlexbox4, s);
        }
        onAddTagEdit(binding.vFlexbox4);

        binding.vFlexbox5.setTag(types.getTypes().get(4).getKey());
        binding.tv5.setText(types.getTypes().get(4).getName());
        for (String s : mergeTags(types.getTypes().get(4).getKey(), tags.getCreature())) {
            onAddTag(binding.vFlexbox5, s);
        }
        onAddTagEdit(binding.vFlexbox5);

        binding.vFlexbox6.setTag(types.getTypes().get(5).getKey());
        binding.tv6.setText(types.getTypes().get(5).getName());
        for (String s : mergeTags(types.getTypes().get(5).getKey(), tags.getTravel())) {
            onAddTag(binding.vFlexbox6, s);
        }
        onAddTagEdit(binding.vFlexbox6);

        binding.vFlexbox7.setTag(types.getTypes().get(6).getKey());
        binding.tv7.setText(types.getTypes().get(6).getName());
        for (String s : mergeTags(types.getTypes().get(6).getKey(), tags.getHobby())) {
            onAddTag(binding.vFlexbox7, s);
        }
        onAddTagEdit(binding.vFlexbox7);

    }

    // built-in tags first, then the user's own tags of this group that are not built in
    private ArrayList<String> mergeTags(String tag, List<Item> sourceTags) {
        // Example: built-ins A and B with selected tags C and A in this group give A, B, C; C is
        // added because it is not built in, and A is not repeated.
        ArrayList<String> builtIn = new ArrayList<>();
        HashSet<String> others = new HashSet<>();

        for (Item s : sourceTags) {
            builtIn.add(s.getName());
            others.add(s.getName());
        }

        for (MemberTag s : selectedTags) {
            if (s.getGroup().equals(tag)) {
                if (!others.contains(s.getTag()))
                    builtIn.add(s.getTag());
            }
        }

        return builtIn;
    }

    /**
     * A linear scan on group and tag, so the same text in another group counts as a different tag.
     */
    private boolean isExist(String group, String tag) {
        for (MemberTag t : selectedTags) {
            if (t.getGroup().equals(group) && t.getTag().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    private void onRemoveTag(String group, String tag) {
        for (MemberTag t : selectedTags) {
            if (t.getGroup().equals(group) && t.getTag().equals(tag)) {
                // Breaking right after remove stops the iteration over a set that was just
                // modified, which would otherwise throw ConcurrentModificationException.
                selectedTags.remove(t);
                break;
            }
        }
    }

    protected void onAddTag(FlexboxLayout vFlexbox, String data) {
        // A pos of -1 appends the chip at the end.
        onAddTag(vFlexbox, data, -1);
    }

    protected void onAddTag(FlexboxLayout vFlexbox, String data, int pos) {
        String tagGroup = (String) vFlexbox.getTag();
        ItemAdditionalTagBinding itemBinding = ItemAdditionalTagBinding.inflate(getLayoutInflater());
        itemBinding.tvText.setText(data);
        // Chips start dark when already selected in this group and light otherwise.
        if (isExist(tagGroup, data)) {
            itemBinding.tvText.setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
        } else {
            itemBinding.tvText.setBackgroundResource(R.drawable.bg_tag_light_gray_13dp);
        }

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                zap();

                TextView tv = (TextView) v;
                String data = tv.getText().toString();

                // The text is read from the tapped view, so the toggle acts on what the chip
                // shows.
                if (isExist(tagGroup, data)) {
                    onRemoveTag(tagGroup, data);
                    v.setBackgroundResource(R.drawable.bg_tag_light_gray_13dp);
                } else {
                    // A new pick is added only while the set holds 10 or fewer tags; at 11 the tap
                    // does nothing and the chip stays light.
                    if (10 >= selectedTags.size()) {
                        MemberTag memberTag = new MemberTag();
                        memberTag.setTag(data);
                        memberTag.setGroup(tagGroup);
                        memberTag.setSharedWithYou(false);
                        selectedTags.add(memberTag);
                        v.setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
                    }
                }

            }
        });

        if (pos < 0) {
            vFlexbox.addView(itemBinding.getRoot());
        } else {
            vFlexbox.addView(itemBinding.getRoot(), pos);
        }
    }

    protected void onAddTagEdit(FlexboxLayout vFlexbox) {
        String tagGroup = (String) vFlexbox.getTag();
        ItemAdditionalTagAdd2Binding itemBinding = ItemAdditionalTagAdd2Binding.inflate(getLayoutInflater());
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTagCraft craft = new DialogTagCraft(getContext());
                craft.initDialog(getContext());
                craft.setListener(new DialogTagCraft.Listener() {
                    @Override
                    public void onSetNewTag(String data) {

                        // Text that hasBanWord flags, or that is already selected in this group,
                        // is dropped.
                        if (hasBanWord(data))
                            return;

                        if (isExist(tagGroup, data)) {
                            return;
                        }

                        // The scan stops before the last child, which is the add item. A matching
                        // chip that is not yet selected is tapped instead of duplicated, which
                        // also applies the same size check.
                        for (int i = 0; i < vFlexbox.getChildCount() - 1; i++) {
                            View child = vFlexbox.getChildAt(i);
                            if (child instanceof TextView && data.equals(((TextView) child).getText().toString())) {
                                child.performClick();
                                return;
                            }
                        }

                        // When the set has room, the tag is selected before its chip is built, so
                        // onAddTag draws it dark; when it is full, the chip is still added but
                        // stays light.
                        if (10 >= selectedTags.size()) {
                            MemberTag memberTag = new MemberTag();
                            memberTag.setTag(data);
                            memberTag.setGroup(tagGroup);
                            memberTag.setSharedWithYou(false);
                            selectedTags.add(memberTag);
                        }

                        // insert before the trailing "add" item
                        onAddTag(vFlexbox, data, vFlexbox.getChildCount() - 1);
                    }
                });
                craft.show(getScreenShot());
            }
        });
        vFlexbox.addView(itemBinding.getRoot());
    }

    /**
     * Gson model for one entry: in the types resource, key is the group key and name is the
     * heading; in the tags resource, name is the chip text.
     */
    public class Item {

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @SerializedName("key")
        public String key;

        @SerializedName("name")
        public String name;

    }

    /**
     * Gson root of the types resource; init reads its first seven entries by index.
     */
    public class EngageTypes {
        @SerializedName("types")
        public List<Item> types;

        public List<Item> getTypes() {
            return types;
        }

        public void setTypes(List<Item> types) {
            this.types = types;
        }

    }

    /**
     * Gson root of the tags resource, holding one built-in list per group, keyed by the JSON field
     * names.
     */
    public class EngageTags {
        @SerializedName("creature")
        public List<Item> creature;

        @SerializedName("food")
        public List<Item> food;

        @SerializedName("hobby")
        public List<Item> hobby;

        @SerializedName("movie")
        public List<Item> movie;

        @SerializedName("music")
        public List<Item> music;

        @SerializedName("sports")
        public List<Item> sports;

        @SerializedName("travel")
        public List<Item> travel;

        public List<Item> getFood() {
            return food;
        }

        public void setFood(List<Item> food) {
            this.food = food;
        }

        public List<Item> getSports() {
            return sports;
        }

        public void setSports(List<Item> sports) {
            this.sports = sports;
        }

        public List<Item> getMovie() {
            return movie;
        }

        public void setMovie(List<Item> movie) {
            this.movie = movie;
        }

        public List<Item> getMusic() {
            return music;
        }

        public void setMusic(List<Item> music) {
            this.music = music;
        }

        public List<Item> getCreature() {
            return creature;
        }

        public void setCreature(List<Item> creature) {
            this.creature = creature;
        }

        public List<Item> getTravel() {
            return travel;
        }

        public void setTravel(List<Item> travel) {
            this.travel = travel;
        }

        public List<Item> getHobby() {
            return hobby;
        }

        public void setHobby(List<Item> hobby) {
            this.hobby = hobby;
        }

    }

    /**
     * Required by the scroll view's listener interface; this screen does nothing here.
     */
    @Override
    public void onInvalidate() {

    }
}
