/*
 * Edits a grid of up to six meetup photos. Each stored image key gets a photo cell, and while
 * there are fewer than six photos one trailing empty cell starts an upload. Each photo's bitmap
 * comes from the listener's Single on an io thread and is shown with Glide on the main thread.
 * Whichever cell binds at adapter position 0 reports its image key, or an empty string, through
 * onUpdateCover. Dragging reorders cells through ItemMoveSwipeListener, after which position 0 is
 * rebound so the cover follows the new first photo.
 */
package com.brirelio.eatgether.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.ItemMoveSwipeListener;
import com.brirelio.eatgether.databinding.ItemCommonImageUploadBinding;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeetupPhotoEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveSwipeListener {
    /**
     * Photo entries carry an image key, and at most one empty entry, kept last, acts as the add
     * cell.
     */
    private List<MeetupPhotoEditData> dataList;
    /**
     * Holds the entry being moved during onItemMove.
     */
    private MeetupPhotoEditData fromItem;
    private Listener listener;

    private static final int ITEM_EMPTY_PHOTO = 0;
    private static final int ITEM_EXIST_PHOTO = 1;

    @Inject
    public MeetupPhotoEditAdapter() {
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_EXIST_PHOTO:
                return new PhotoViewHolder(ItemCommonImageUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_EMPTY_PHOTO:
                return new EmptyPhotoViewHolder(ItemCommonImageUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new PhotoViewHolder(ItemCommonImageUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (dataList.get(position).getViewType()) {
            case ITEM_EXIST_PHOTO:
                ((PhotoViewHolder) holder).bindView(position);
                break;
            case ITEM_EMPTY_PHOTO:
                ((EmptyPhotoViewHolder) holder).bindView(position);
                break;
        }


    }

    /**
     * Rebuilds the grid from cache entities, using each uuid as the image key. Fewer than 6 photos
     * get an add cell; for example, 4 entities give 5 items, and 6 or more give no add cell.
     */
    public void setData(List<EntityImageCache> imageNames) {
        dataList.clear();
        for (EntityImageCache imageName : imageNames) {
            MeetupPhotoEditData data = new MeetupPhotoEditData();
            data.setViewType(ITEM_EXIST_PHOTO);
            data.setImageName(imageName.getUuid());
            dataList.add(data);
        }

        if (getItemCount() < 6) {
            MeetupPhotoEditData data = new MeetupPhotoEditData();
            data.setViewType(ITEM_EMPTY_PHOTO);
            dataList.add(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts before the last item, which is expected to be the add cell. When that reaches 7
     * items the last one, the add cell, is dropped; for example, 5 photos plus the cell grow to 7,
     * then shrink to 6 photos.
     */
    public void addNewPhoto(String key) {
        MeetupPhotoEditData data = new MeetupPhotoEditData();
        data.setViewType(ITEM_EXIST_PHOTO);
        data.setImageName(key);
        dataList.add(getItemCount() - 1, data);

        if (getItemCount() > 6) {
            dataList.remove(getItemCount() - 1);
        }
        notifyDataSetChanged();
    }

    public void removePhoto(String key) {
        try {
            // Removes every entry whose key equals key; any exception raised during removal is
            // ignored.
            dataList.removeIf(data -> data.getImageName().equals(key));
        } catch (Exception ignored) {
        }

        // Restores the add cell once the grid drops below 6 items with a photo last; for example,
        // removing one of 6 photos gives 5 photos plus the cell.
        if (getItemCount() < 6 && dataList.get(getItemCount() - 1).getViewType() == ITEM_EXIST_PHOTO) {
            MeetupPhotoEditData deleteData = new MeetupPhotoEditData();
            deleteData.setViewType(ITEM_EMPTY_PHOTO);
            dataList.add(deleteData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns keys in display order, skipping entries whose name is null or empty.
     */
    public List<String> getPhotoList() {
        List<String> list = new ArrayList<>();
        for (MeetupPhotoEditData data : dataList) {
            if (!TextUtils.isEmpty(data.getImageName())) {
                list.add(data.getImageName());
            }
        }
        return list;
    }

    public int exitPhotoCount() {
        // Below 6 items, or when the last item is not a photo, one item is treated as the add cell
        // and not counted; e.g. 3 photos plus the cell gives 3.
        if (dataList.size() < 6 || dataList.get(getItemCount() - 1).getViewType() != ITEM_EXIST_PHOTO) {
            return dataList.size() - 1;
        } else {
            // Six items ending in a photo mean a full grid with no add cell, so all 6 count.
            return dataList.size();
        }
    }


    @Override
    public void onItemSwipe(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // With one item or none there is nothing to reorder, so the move is refused.
        if (dataList.size() <= 1)
            return false;
        fromItem = dataList.get(fromPosition);
        dataList.remove(fromPosition);

        // Moves by removing and reinserting, so the items in between shift by one; for example,
        // moving 0 to 2 in [A,B,C] gives [B,C,A].
        dataList.add(toPosition, fromItem);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemMoveFinish() {
        // Only the first cell is rebound after a drag.
        notifyItemChanged(0);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemCommonImageUploadBinding binding;
        private String currentImageName;
        /**
         * The in-flight bitmap load, disposed on rebind so a late result for the previous key
         * can't land in a recycled view.
         */
        private Disposable imageDisposable;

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

        void bindView(int position) {
            // The old load is cancelled and the view is cleared before the new key loads, so a
            // stale image never shows in a reused cell.
            if (imageDisposable != null)
                imageDisposable.dispose();
            init();
            binding.ivClean.setVisibility(dataList.size() > position ? View.VISIBLE : View.GONE);

            if (!dataList.get(position).getImageName().isEmpty()) {
                // The listener's Single runs on io and its bitmap is handed to Glide on the main
                // thread. Errors are logged by doOnError and then swallowed by the empty error
                // handler, which leaves the cell blank.
                imageDisposable = listener.onGetImegeCache(dataList.get(position).getImageName())
                        .doOnError(e -> LogHandler.LogE("PhotoView", e))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            Glide.with(binding.getRoot())
                                    .asBitmap()
                                    .load(bitmap)
                                    .into(binding.ivPhoto);
                        }, e -> {
                        });


                // Kept so a tap on the clean button deletes the image this cell currently shows.
                currentImageName = dataList.get(position).getImageName();
            } else
                currentImageName = "";

            // Only the cell at position 0 reports the cover, which is why onItemMoveFinish rebinds
            // that position.
            if (getAbsoluteAdapterPosition() == 0)
                listener.onUpdateCover(currentImageName);
        }

        private String getAvatarUrl(String AvatarString) {
            return StringFormatHandler.combinationAvatarUrl(PrefConstant.getUserId(binding.getRoot().getContext()), AvatarString);
        }

        /**
         * Acts only when a listener is set. The clean button asks for deletion only if the cell
         * has a key, and any other view asks for an upload.
         */
        @Override
        public void onClick(View v) {
            if (MeetupPhotoEditAdapter.this.listener != null) {
                if (v.getId() != R.id.ivClean) {
                    MeetupPhotoEditAdapter.this.listener.onUploadClick();
                } else if (!currentImageName.isEmpty()) {
                    MeetupPhotoEditAdapter.this.listener.onDeleteClick(currentImageName);
                }
            }
        }
    }

    /**
     * The add cell: its whole root takes clicks to start an upload, and the clean button and tag
     * are hidden once at creation because this cell never shows them.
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

        void bindView(int position) {
            // An add cell at position 0 means there are no photos, so the cover is cleared with an
            // empty name.
            if (getAbsoluteAdapterPosition() == 0)
                listener.onUpdateCover("");
        }

        @Override
        public void onClick(View v) {
            if (MeetupPhotoEditAdapter.this.listener != null && v.getId() != R.id.ivClean) {
                MeetupPhotoEditAdapter.this.listener.onUploadClick();
            }
        }

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks. onGetImegeCache returns a Single that the photo cell subscribes to on an io
     * thread.
     */
    public interface Listener {
        void onUpdateCover(String name);

        void onUploadClick();

        void onDeleteClick(String name);

        Single<Bitmap> onGetImegeCache(String name);
    }
}
