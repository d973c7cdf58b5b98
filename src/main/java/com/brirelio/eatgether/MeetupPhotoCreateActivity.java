package com.brirelio.eatgether;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.MeetupPhotoEditAdapter;
import com.brirelio.eatgether.databinding.ActivityEditMeetupPhotoBinding;
import com.brirelio.eatgether.roomUtil.dao.DaoImageCache;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.MeetupDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Cover photos of a new meetup: up to 6 photos in a 3-column grid, added from the gallery (cropped
 * square), removed, and reordered by dragging; the first one is the cover, previewed on top. The
 * photos live in the image cache rows of the "roomKey" extra, where the meetup editor reads them
 * back. Next saves the order (and the photos as the draft's) and returns RESULT_OK; back returns RESULT_CANCELED.
 */
@AndroidEntryPoint
public class MeetupPhotoCreateActivity extends Hilt_MeetupPhotoCreateActivity implements MeetupPhotoEditAdapter.Listener {
    protected ActivityEditMeetupPhotoBinding binding;

    @Inject
    MeetupPhotoEditAdapter adapter;

    private String roomKey = "";
    private DaoImageCache dao;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void setLayout() {
        binding = ActivityEditMeetupPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        binding.tvTitle.setText(R.string.txt_setting_meetup_cover);
        binding.vNextText.setText(R.string.txt_next);
        binding.vBack.setOnClickListener(v -> finish());
        binding.vNext.setOnClickListener(v -> onConfirm());
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        roomKey = intent.getStringExtra("roomKey") == null ? "" : intent.getStringExtra("roomKey");
        dao = PublicDatabase.getInstance(this).getEntityImageCache();
        adapter.setListener(this);
        binding.content.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.content.rvList.setAdapter(adapter);
        // Only photo cells move; the add cell stays last.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int photos = adapter.getPhotoList().size();
                return viewHolder.getBindingAdapterPosition() < photos && target.getBindingAdapterPosition() < photos
                        && adapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapter.onItemMoveFinish();
            }
        }).attachToRecyclerView(binding.content.rvList);

        compositeDisposable.add(Single.fromCallable(() -> dao.awaitImageUrls(roomKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(caches -> {
                    caches.removeIf(EntityImageCache::isDelete);
                    adapter.setData(caches);
                }, e -> LogHandler.LogE("awaitImageUrls", e)));
    }

    /**
     * Writes each photo's position in the grid as its sort, then closes with RESULT_OK.
     */
    private void onConfirm() {
        zap();
        List<String> photos = adapter.getPhotoList();
        ArrayList<String> base64Images = new ArrayList<>();
        compositeDisposable.add(Completable.fromAction(() -> {
                    for (int i = 0; i < photos.size(); i++) {
                        EntityImageCache cache = dao.loadImageCache(photos.get(i));
                        cache.setSort(i);
                        dao.insert(cache);
                        base64Images.add(cache.getBase64());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The draft keeps the photos in this order; publishing uploads them from there.
                    MeetupDraft.setBase64Images(this, base64Images);
                    setResult(RESULT_OK);
                    finish();
                }, e -> LogHandler.LogE("onConfirm", e)));
    }

    @Override
    public void onUpdateCover(String name) {
        if (name.isEmpty()) {
            binding.ivPhoto.setImageResource(R.drawable.icon_meetup_default_v7);
        } else {
            compositeDisposable.add(onGetImegeCache(name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(binding.ivPhoto::setImageBitmap, e -> LogHandler.LogE("onUpdateCover", e)));
        }
    }

    @Override
    public void onUploadClick() {
        zap();
        callAlbum();
    }

    /**
     * The row is only marked deleted, so a photo already on the server keeps its file name for the
     * delete request sent when the meetup is saved.
     */
    @Override
    public void onDeleteClick(String name) {
        zap();
        compositeDisposable.add(Completable.fromAction(() -> {
                    EntityImageCache cache = dao.loadImageCache(name);
                    cache.setDeleteTag(1);
                    dao.insert(cache);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> adapter.removePhoto(name), e -> LogHandler.LogE("onDeleteClick", e)));
    }

    @Override
    public Single<Bitmap> onGetImegeCache(String name) {
        return Single.fromCallable(() -> BitmapHandler.decodeBase64(dao.loadImageCache(name).getBase64()));
    }

    /**
     * The cropped photo from the gallery becomes a new row after the others.
     */
    @Override
    public void onUploadImage(Bitmap bitmap) {
        EntityImageCache cache = new EntityImageCache(UUID.randomUUID().toString());
        cache.setRoomKey(roomKey);
        cache.setSort(adapter.getPhotoList().size());
        compositeDisposable.add(Completable.fromAction(() -> {
                    cache.setBase64(BitmapHandler.encodeTobase64(bitmap));
                    dao.insert(cache);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> adapter.addNewPhoto(cache.getUuid()), e -> LogHandler.LogE("onUploadImage", e)));
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
