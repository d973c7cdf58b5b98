package com.brirelio.eatgether.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SetEngageTagsActivity;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.customDialog.DialogTagCraft;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAdd2Binding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.databinding.ItemEngageTagsBinding;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter whose holders each take their padding from the ThisItem at their position. Every bind
 * reads itemList, so a position must be in range of that list.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    // Adapter listener
    AdapterListener listener;
    PixelTransfer pixelTransfer;
    // Main item list
    ArrayList<ThisItem> itemList;

    // View holder
    public class GoStepTwoViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        int vHeight = 0;

        TextView btnNext;

        GoStepTwoViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            final GoStepTwoViewHolder myHolder = this;

            // Each padding value is passed through pixelTransfer and cast to int, so fractions are
            // truncated, for example 10.7 becomes 10.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener((v) -> {
                try {
                    // The listener is skipped while the button is disabled. Scrolling is turned
                    // off after the interests screen is requested.
                    if (listener != null && myHolder.btnNext.isEnabled()) {
                        listener.onSettingInterests();
                        listener.setCanScroll(false);
                    }
                } catch (Exception ignore) {
                }
            });

            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_register_40));

            btnNext.setEnabled(true);
        }
    }

    public class FullScreenAdViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivAdImage;
        TextView tvCounter;

        int mPosition;
        int countStamp = 3;
        private Handler animeHandler = null;

        FullScreenAdViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivAdImage = view.findViewById(R.id.ivAdImage);
            tvCounter = view.findViewById(R.id.tvCounter);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivAdImage.setImageBitmap(item.getBitmap());

            // The handler is created only on the first bind of this holder, so a rebind keeps the
            // running countdown. From countStamp 3 the label reads 3, 2, 1 and 0 one second apart,
            // and onAdFinish fires on the fourth tick, about 4 seconds after bind.
            if (animeHandler == null) {
                // Counts down once a second, then finishes the ad
                animeHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (countStamp <= 0) {
                            tvCounter.setText(listener.getContext().getResources().getString(R.string.txt_skip));
                            try {
                                onRequest();
                            } catch (Exception ignore) {
                            }
                        } else {
                            countStamp--;
                            tvCounter.setText(countStamp + listener.getContext().getResources().getString(R.string.txt_ss));
                            try {
                                animeHandler.sendEmptyMessageDelayed(0, 1000);
                            } catch (Exception ignore) {
                            }
                        }
                    }
                };

                tvCounter.setText(countStamp + listener.getContext().getResources().getString(R.string.txt_ss));
                tvCounter.setVisibility(View.VISIBLE);
                animeHandler.sendEmptyMessageDelayed(0, 1000);
            }

            ivAdImage.setOnClickListener(view -> {
                try {
                    // Clearing the field stops the countdown: the next tick's reschedule call
                    // fails inside its try, so onAdFinish comes only from this tap.
                    animeHandler = null;
                    onRequest();
                } catch (Exception ignore) {
                }
            });
        }

        /**
         * The ad ends either through the countdown or through a tap on the image.
         */
        private void onRequest() {
            listener.onAdFinish();
        }
    }

    public class FirstStepDoneTopViewHolder extends RecyclerView.ViewHolder {
        View view;
        CirclePhoto ivPhoto;
        CardView vCard;

        FirstStepDoneTopViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vCard = view.findViewById(R.id.vCard);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);

            // The holder may be reused, so the VIP state is reset on each bind.
            ivPhoto.setVip(false);

            try {
                // With no cached photo URL the card is hidden. Otherwise the photo loads with a
                // gray user icon as its placeholder. Any failure leaves the card as it was.
                if (PrefConstant.getUserPhotoCacheUrl(listener.getContext()).equals("")) {
                    vCard.setVisibility(View.GONE);
                } else {
                    vCard.setVisibility(View.VISIBLE);
                    Glide.with(listener.getContext())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.icon_user_gray)
                            .load(PrefConstant.getUserPhotoCacheUrl(listener.getContext()))
                            .into(ivPhoto);
                }
            } catch (Exception ignore) {
            }
        }
    }

    public class EngageTagsViewHolder extends RecyclerView.ViewHolder {
        private ItemEngageTagsBinding binding;
        int mPosition;

        EngageTagsViewHolder(ItemEngageTagsBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            // Closing the box goes to the same interests step as the next button on the step-two
            // row.
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSettingInterests();
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSetAdditionalMatchPage();
                }
            });

            // Both raw files are parsed on every bind. The types list must hold at least 7
            // entries. Entry i pairs with a fixed tag list: food, sports, movie, music, creature,
            // travel, hobby.
            SetEngageTagsActivity.EngageTypes engageTypes = new Gson().fromJson(RawResHandler.getRawToJsonString(binding.getRoot().getContext(), R.raw.engaga_types), SetEngageTagsActivity.EngageTypes.class);
            SetEngageTagsActivity.EngageTags engageTags = new Gson().fromJson(RawResHandler.getRawToJsonString(binding.getRoot().getContext(), R.raw.engaga_tags), SetEngageTagsActivity.EngageTags.class);

            // The holder is recycled, so the chips from an earlier bind are cleared before the
            // tags and the add chip are rebuilt.
            binding.vFlexbox1.removeAllViews();
            binding.vFlexbox1.setTag(engageTypes.getTypes().get(0).getKey());
            binding.tv1.setText(engageTypes.getTypes().get(0).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(0).getKey(), engageTags.getFood())) {
                onAddTag(binding.vFlexbox1, tag);
            }
            onAddTagEdit(binding.vFlexbox1);

            binding.vFlexbox2.removeAllViews();
            binding.vFlexbox2.setTag(engageTypes.getTypes().get(1).getKey());
            binding.tv2.setText(engageTypes.getTypes().get(1).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(1).getKey(), engageTags.getSports())) {
                onAddTag(binding.vFlexbox2, tag);
            }
            onAddTagEdit(binding.vFlexbox2);

            binding.vFlexbox3.removeAllViews();
            binding.vFlexbox3.setTag(engageTypes.getTypes().get(2).getKey());
            binding.tv3.setText(engageTypes.getTypes().get(2).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(2).getKey(), engageTags.getMovie())) {
                onAddTag(binding.vFlexbox3, tag);
            }
            onAddTagEdit(binding.vFlexbox3);

            binding.vFlexbox4.removeAllViews();
            binding.vFlexbox4.setTag(engageTypes.getTypes().get(3).getKey());
            binding.tv4.setText(engageTypes.getTypes().get(3).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(3).getKey(), engageTags.getMusic())) {
                onAddTag(binding.vFlexbox4, tag);
            }
            onAddTagEdit(binding.vFlexbox4);

            binding.vFlexbox5.removeAllViews();
            binding.vFlexbox5.setTag(engageTypes.getTypes().get(4).getKey());
            binding.tv5.setText(engageTypes.getTypes().get(4).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(4).getKey(), engageTags.getCreature())) {
                onAddTag(binding.vFlexbox5, tag);
            }
            onAddTagEdit(binding.vFlexbox5);

            binding.vFlexbox6.removeAllViews();
            binding.vFlexbox6.setTag(engageTypes.getTypes().get(5).getKey());
            binding.tv6.setText(engageTypes.getTypes().get(5).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(5).getKey(), engageTags.getTravel())) {
                onAddTag(binding.vFlexbox6, tag);
            }
            onAddTagEdit(binding.vFlexbox6);

            binding.vFlexbox7.removeAllViews();
            binding.vFlexbox7.setTag(engageTypes.getTypes().get(6).getKey());
            binding.tv7.setText(engageTypes.getTypes().get(6).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(6).getKey(), engageTags.getHobby())) {
                onAddTag(binding.vFlexbox7, tag);
            }
            onAddTagEdit(binding.vFlexbox7);

            unlessOneTag();
        }

        private void unlessOneTag() {
            // Next is enabled only while at least one tag is selected. Every add, remove or rebind
            // calls this again.
            binding.btnNext.setEnabled(getSelectedTags().size() > 0);
        }

        /**
         * Returns the constant names in file order, then this group's selected tags that are not
         * constants. For example, constants [A, B] with selected food tags [B, X] give [A, B, X].
         * Duplicate selected names are not merged with each other.
         */
        private ArrayList<String> mergeTags(String group, List<SetEngageTagsActivity.Item> list) {
            ArrayList<String> result = new ArrayList<>();
            HashSet<String> constantSet = new HashSet<>();

            for (SetEngageTagsActivity.Item item : list) {
                result.add(item.getName());
                constantSet.add(item.getName());
            }

            for (MemberTag tag : getSelectedTags()) {
                if (!tag.getGroup().equals(group)) {
                    continue;
                }

                if (constantSet.contains(tag.getTag())) {
                    continue;
                }

                result.add(tag.getTag());
            }

            return result;
        }

        /**
         * A tag matches only when both its group and its name are equal, so the same name can be
         * selected in two groups.
         */
        private boolean isExist(String group, String tagName) {
            for (MemberTag tag : getSelectedTags()) {
                if (!tag.getGroup().equals(group)) {
                    continue;
                }

                if (!tag.getTag().equals(tagName)) {
                    continue;
                }

                return true;
            }

            return false;
        }

        private void onRemoveTag(String group, String tagName) {
            for (MemberTag tag : getSelectedTags()) {
                if (!tag.getGroup().equals(group)) {
                    continue;
                }

                if (!tag.getTag().equals(tagName)) {
                    continue;
                }

                // The loop stops right after the removal so the for-each iterator does not step
                // over the list it just changed. Only the first tag with a matching group and name
                // is removed.
                getSelectedTags().remove(tag);
                break;
            }
        }

        protected void onAddTag(FlexboxLayout vFlexboxLayout, String tagName) {
            onAddTag(vFlexboxLayout, tagName, -1);
        }

        protected void onAddTag(FlexboxLayout vFlexboxLayout, String tagName, int index) {
            // The group comes from the layout's tag, so bindView must set that tag before adding
            // any chip to the box.
            String group = (String) vFlexboxLayout.getTag();

            ItemAdditionalTagBinding iBinding = ItemAdditionalTagBinding.inflate(LayoutInflater.from(vFlexboxLayout.getContext()));
            iBinding.tvText.setText(tagName);

            iBinding.tvText.setBackgroundResource(isExist(group, tagName) ? R.drawable.bg_tag_medium_gray_13dp : R.drawable.bg_tag_light_gray_13dp);

            iBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.getBaseInterface().zap();

                    TextView tvText = (TextView) view;
                    // The name is read back from the tapped view's text, which the chip was given
                    // at inflate.
                    String tagName = tvText.getText().toString();

                    if (isExist(group, tagName)) {
                        onRemoveTag(group, tagName);
                        tvText.setBackgroundResource(R.drawable.bg_tag_light_gray_13dp);
                    } else if (10 >= getSelectedTags().size()) {
                        MemberTag tag = new MemberTag();
                        tag.setTag(tagName);
                        tag.setGroup(group);
                        tag.setSharedWithYou(false);
                        getSelectedTags().add(tag);

                        tvText.setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
                    }

                    unlessOneTag();
                }
            });

            if (index < 0) {
                vFlexboxLayout.addView(iBinding.getRoot());
            } else {
                vFlexboxLayout.addView(iBinding.getRoot(), index);
            }
        }

        protected void onAddTagEdit(FlexboxLayout vFlexboxLayout) {
            String group = (String) vFlexboxLayout.getTag();

            ItemAdditionalTagAdd2Binding iBinding = ItemAdditionalTagAdd2Binding.inflate(LayoutInflater.from(vFlexboxLayout.getContext()));
            iBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogTagCraft tagCraft = new DialogTagCraft(binding.getRoot().getContext());
                    tagCraft.initDialog(binding.getRoot().getContext());
                    tagCraft.setListener(new DialogTagCraft.Listener() {
                        @Override
                        public void onSetNewTag(String tagName) {
                            // A new name is dropped when it contains a banned word or already
                            // exists in this group.
                            if (listener.getBaseInterface().hasBanWord(tagName)) {
                                return;
                            }

                            if (isExist(group, tagName)) {
                                return;
                            }

                            // The check allows an add while the list holds 10 or fewer tags. When
                            // the limit blocks the add, the chip below is still inserted, but it
                            // is shown unselected because isExist finds no match.
                            if (10 >= getSelectedTags().size()) {
                                MemberTag tag = new MemberTag();
                                tag.setTag(tagName);
                                tag.setGroup(group);
                                tag.setSharedWithYou(false);
                                getSelectedTags().add(tag);
                            }

                            // Insert before the trailing "add" chip
                            onAddTag(vFlexboxLayout, tagName, vFlexboxLayout.getChildCount() - 1);

                            unlessOneTag();
                        }
                    });
                    tagCraft.show(listener.getBaseInterface().getScreenShot());
                }
            });

            vFlexboxLayout.addView(iBinding.getRoot());
        }
    }

    public class EndRegisterNextViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        int vHeight = 0;

        TextView btnNext;

        EndRegisterNextViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            final EndRegisterNextViewHolder myHolder = this;

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener((v) -> {
                try {
                    if (listener != null) {
                        // The button is hidden before onFinishRegister so it cannot be tapped a
                        // second time while the register flow finishes.
                        myHolder.btnNext.setVisibility(View.GONE);
                        listener.onFinishRegister();
                    }
                } catch (Exception ignore) {
                }
            });

            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));

            // The height is read once per holder and cached, so later changes to the box height do
            // not reach a holder that has already been bound.
            if (vHeight == 0)
                vHeight = (int) listener.getBoxHeight();

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;

            view.setLayoutParams(params);

            btnNext.setEnabled(true);
        }
    }

    public class Divsion_20_ViewHolder extends RecyclerView.ViewHolder {
        View view;

        Divsion_20_ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class Divsion_10_ViewHolder extends RecyclerView.ViewHolder {
        View view;

        Divsion_10_ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public interface DailyRecommendAnimeListener {
        void fullBackCard();

        void onNext();

        void onPrev();
    }
}
