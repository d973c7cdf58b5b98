/*
 * Backs an editable grid of up to nine avatar photos. Each row is a PhotoEditData entry holding
 * either an uploaded avatar or the single trailing upload slot. setData builds the list,
 * addNewPhoto and removePhoto keep the nine-entry cap by dropping or adding that slot, and drags
 * reported through ItemMoveSwipeListener reorder entries in place. Taps never change the list;
 * they only report a delete with the avatar string, or an upload request, to OnItemClick.
 */
package com.brirelio.eatgether.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.brirelio.eatgether.customInterface.ItemMoveSwipeListener;
import com.brirelio.eatgether.databinding.ItemCommonImageUploadBinding;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveSwipeListener {
    /**
     * View types stored in each entry and returned as-is by getItemViewType: 1 for a stored
     * avatar, 0 for the upload slot.
     */
    private static final int ITEM_EXIST_PHOTO = 0x00000001;
    private static final int ITEM_EMPTY_PHOTO = 0x00000000;
    private List<PhotoEditData> dataList = new ArrayList<>();
    private PhotoEditData fromItem;
    private OnItemClick onItemClick;

    @Inject
    public PhotoEditAdapter() {

    }

    /**
     * Holder for a stored avatar. Only its delete icon gets a click listener, which reports the
     * avatar string captured at bind time.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemCommonImageUploadBinding binding;
        private String currentAvatar;

        public PhotoViewHolder(ItemCommonImageUploadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivClean.setOnClickListener(this);
        }

        private void init() {
            binding.ivClean.setVisibility(View.GONE);
            binding.tvTag.setVisibility(View.GONE);
            binding.ivPhoto.setImageBitmap(null);
            binding.getRoot().setClickable(false);
        }

        void bindView(int currentPosition) {
            init();
            binding.ivClean.setVisibility(dataList.size() > currentPosition ? View.VISIBLE : View.GONE);
            // Both the memory cache and the disk cache are bypassed, so every bind downloads the
            // image again instead of showing a cached copy.
            Glide.with(binding.getRoot()).
                    asBitmap().
                    load(getAvatarUrl(dataList.get(currentPosition).getAvatarString())).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.NONE).
                    dontAnimate().
                    into(binding.ivPhoto);
            // Kept so onClick reports the avatar this holder currently shows. It is replaced
            // whenever the holder is rebound.
            currentAvatar = dataList.get(currentPosition).getAvatarString();
        }

        private String getAvatarUrl(String avatarString) {
            return StringFormatHandler.combinationAvatarUrl(PrefConstant.getUserId(binding.getRoot().getContext()), avatarString);
        }

        @Override
        public void onClick(View v) {
            if (onItemClick == null) {
                return;
            }
            if (v.getId() == R.id.ivClean) {
                onItemClick.onDeleteClick(currentAvatar);
                return;
            }
            onItemClick.onUploadClick();
        }
    }

    /**
     * Holder for the upload slot. The delete icon and tag are hidden once at creation, and a tap
     * anywhere on the row reports onUploadClick, so it needs no per-position binding.
     */
    public class EmptyPhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemCommonImageUploadBinding binding;

        public EmptyPhotoViewHolder(ItemCommonImageUploadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
            binding.ivClean.setVisibility(View.GONE);
            binding.tvTag.setVisibility(View.GONE);
        }

        void bindView(int currentPosition) {

        }

        @Override
        public void onClick(View v) {
            if (onItemClick == null) {
                return;
            }
            if (v.getId() == R.id.ivClean) {
                return;
            }
            onItemClick.onUploadClick();
        }
    }

    /**
     * Appends one avatar entry per string, in the given order, to whatever the list already holds.
     * It then adds an upload slot only if fewer than nine entries result: 4 avatars give 5
     * entries, while 9 avatars give 9 entries and no slot.
     */
    public void setData(Avatars avatars) {
        for (String avatar : avatars.getAvatars()) {
            PhotoEditData photoEditData = new PhotoEditData();
            photoEditData.setViewType(ITEM_EXIST_PHOTO);
            photoEditData.setAvatarString(avatar);
            dataList.add(photoEditData);
        }
        if (getItemCount() < 9) {
            PhotoEditData photoEditData = new PhotoEditData();
            photoEditData.setViewType(ITEM_EMPTY_PHOTO);
            dataList.add(photoEditData);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses only the first string in avatars and inserts it at size minus one, just ahead of the
     * trailing entry. With 8 photos plus the slot, the insert makes 10 entries, so the last entry
     * (the slot) is dropped, leaving 9 photos.
     */
    public void addNewPhoto(Avatars avatars) {
        PhotoEditData photoEditData = new PhotoEditData();
        photoEditData.setViewType(ITEM_EXIST_PHOTO);
        photoEditData.setAvatarString(avatars.getAvatars().get(0));
        dataList.add(getItemCount() - 1, photoEditData);
        if (getItemCount() > 9) {
            dataList.remove(getItemCount() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes every entry whose avatar string equals avatarUrl, so duplicates all go. An exception
     * from removeIf, such as the NullPointerException a null avatarUrl raises, is swallowed and
     * the method carries on.
     */
    public void removePhoto(String avatarUrl) {
        try {
            dataList.removeIf(photoEditData -> avatarUrl.equals(photoEditData.getAvatarString()));
        } catch (Exception ignored) {

        }
        // A full grid of nine photos has no slot, so after a removal one is appended when the list
        // is below nine and ends with a photo. A list that still ends with the slot is left alone.
        if (getItemCount() < 9 && dataList.get(getItemCount() - 1).getViewType() == ITEM_EXIST_PHOTO) {
            PhotoEditData photoEditData = new PhotoEditData();
            photoEditData.setViewType(ITEM_EMPTY_PHOTO);
            dataList.add(photoEditData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = null;
        switch (viewType) {
            case ITEM_EXIST_PHOTO:
                layoutInflater = LayoutInflater.from(parent.getContext());
                ItemCommonImageUploadBinding photoViewBinding = ItemCommonImageUploadBinding.inflate(layoutInflater, parent, false);
                return new PhotoViewHolder(photoViewBinding);
            case ITEM_EMPTY_PHOTO:
                layoutInflater = LayoutInflater.from(parent.getContext());
                ItemCommonImageUploadBinding binding = ItemCommonImageUploadBinding.inflate(layoutInflater, parent, false);
                return new EmptyPhotoViewHolder(binding);
            default:
                layoutInflater = LayoutInflater.from(parent.getContext());
                return new PhotoViewHolder(ItemCommonImageUploadBinding.inflate(layoutInflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only avatar rows need per-position binding; slot rows were set up when their holder was
        // created.
        switch (dataList.get(position).getViewType()) {
            case ITEM_EXIST_PHOTO:
                ((PhotoViewHolder) holder).bindView(position);
                return;
            case ITEM_EMPTY_PHOTO:
                return;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns avatar strings in current display order, including any drag reordering, and skips
     * entries whose string is null or empty.
     */
    public List<String> getPhotoList() {
        List<String> photoList = new ArrayList<>();
        for (PhotoEditData photoEditData : dataList) {
            if (!TextUtils.isEmpty(photoEditData.getAvatarString())) {
                photoList.add(photoEditData.getAvatarString());
            }
        }
        return photoList;
    }

    /**
     * Counts stored photos. Under nine entries the last one is the slot, so 6 entries mean 5
     * photos. At nine entries the last entry is checked: the count is 9 when it is a photo and 8
     * when it is the slot.
     */
    public int exitPhotoCount() {
        if (dataList.size() < 9) {
            return dataList.size() - 1;
        } else if (dataList.get(getItemCount() - 1).getViewType() == ITEM_EXIST_PHOTO) {
            return dataList.size();
        } else {
            return dataList.size() - 1;
        }
    }

    /**
     * Refuses a move when there is at most one entry. Otherwise it removes the entry at
     * fromPosition and reinserts it at toPosition, so the list shifts the same way notifyItemMoved
     * tells RecyclerView.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (dataList.size() <= 1) {
            return false;
        }
        fromItem = dataList.get(fromPosition);
        dataList.remove(fromPosition);
        dataList.add(toPosition, fromItem);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemSwipe(int currentPosition) {

    }

    /**
     * After a drag ends, the final row is rebound so it reflects whichever entry now sits last.
     */
    @Override
    public void onItemMoveFinish() {
        notifyItemChanged(dataList.size() - 1);
    }

    public interface OnItemClick {
        void onUploadClick();

        void onDeleteClick(String avatarString);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
