/*
 * Lets the user manage their profile photos in a three-column grid: load them, reorder them by
 * drag, delete them, add new ones and save the order. A new photo comes from the gallery through
 * requestPhotoFromGallery and requestPhotoCrop, or from the camera through onActivityResult,
 * ImageUriReceiver and onImageUriDirection. Either path crops the image to a square of at most
 * 800x800 and hands the decoded bitmap to onUploadImage. Server results come back through the
 * view-model's LiveData observers. Each observer updates the adapter and then passes the new photo
 * count to the drag helper. The screen closes only when posting the order succeeds.
 */
package com.brirelio.eatgether;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.brirelio.eatgether.adapter.PhotoEditAdapter;
import com.brirelio.eatgether.adapter.ViewModel.PhotoEditViewModel;
import com.brirelio.eatgether.customDialog.DialogPhotoSource;
import com.brirelio.eatgether.customDialog.DialogRequirePermission;
import com.brirelio.eatgether.customWidget.mDecoration.ItemDecoration;
import com.brirelio.eatgether.databinding.ActivityEditUserPhotoBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Date;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The listener methods this activity implements include callAlbum and callCamera, so the
 * photo-source dialog can start either flow.
 */
@AndroidEntryPoint
public class PhotoEditActivity extends Hilt_PhotoEditActivity implements DialogPhotoSource.DialogListener {

    private ActivityEditUserPhotoBinding binding;
    private PhotoEditViewModel viewModel;

    private DialogRequirePermission dialogRequirePermission;

    /**
     * Starts as null so that init adds the spacing decoration only once; adding it again would
     * double the gaps.
     */
    private ItemDecoration itemDecoration = null;
    private PixelTransfer pixelTransfer;

    /**
     * Needs the current photo count to decide how far drags may go, so every adapter change is
     * followed by setListSize.
     */
    private RecyclerViewItemTouchHelper recyclerViewItemTouchHelper;

    @Inject
    PhotoEditAdapter adapter;

    /**
     * Crop destination for the camera path, set in ImageUriReceiver just before the cropper
     * starts.
     */
    private Uri tempFileUri;
    /**
     * Saved in onSaveInstanceState and restored in onCreate. The system may destroy this activity
     * while the camera app is in front, and onActivityResult still needs the file URI the camera
     * wrote to.
     */
    private Uri mPictureUri;//拍照返回的照片
    private ActivityResultLauncher<Intent> requestPhotoFromGallery;//拿照片跳轉 相簿
    private ActivityResultLauncher<Intent> requestPhotoCrop;//裁減照片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera URI before anything else runs, so a result that arrives after
        // recreation can still find the photo.
        if (savedInstanceState != null) {
            mPictureUri = savedInstanceState.getParcelable("mPictureUri");
        }
        binding = ActivityEditUserPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PhotoEditViewModel.class);

        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the activity is started.
        requestPhotoFromGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Intent it = result.getData();
                        if (it != null) {
                            Uri uri = it.getData();
                            if (uri != null) {
                                LogHandler.LogE("result", "requestPhotoFromGallery : " + uri);

                                UCrop.Options options = new UCrop.Options();
                                // The cropper's toolbar, status bar and background are black, and
                                // its active controls and toolbar widgets use the nugget colour.
                                options.setToolbarColor(getResources().getColor(R.color.ci_color_black, null));
                                options.setStatusBarColor(getResources().getColor(R.color.ci_color_black, null));
                                options.setActiveControlsWidgetColor(getResources().getColor(R.color.ci_color_nugget, null));
                                options.setToolbarWidgetColor(getResources().getColor(R.color.ci_color_nugget, null));
                                options.setHideBottomControls(false);
                                options.setToolbarTitle(getResources().getString(R.string.txt_crop_title));
                                options.setRootViewBackgroundColor(getResources().getColor(R.color.ci_color_black, null));
                                options.setCompressionQuality(100);
                                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);

                                // requestPhotoCrop is read when the callback runs, not when it is
                                // created, so it is already assigned below. The crop is written to
                                // the cache folder as eg_<millis>.jpeg, for example
                                // eg_1700000000000.jpeg.
                                requestPhotoCrop.launch(
                                        UCrop.of(uri, Uri.parse("file:///" + getSupportPath() + "/eg_" + (new Date().getTime()) + ".jpeg"))
                                                .withAspectRatio(1, 1)
                                                .withMaxResultSize(800, 800)
                                                .withOptions(options).getIntent(this));
                            }
                        }
                    }
                });

        requestPhotoCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Intent it = result.getData();
                        if (it != null) {
                            // UCrop.getOutput returns the destination URI given in UCrop.of above.
                            Uri selectedImageUri = UCrop.getOutput(it);
                            if (selectedImageUri != null) {

                                LogHandler.LogE("requestPhotoCrop", "selectedImageUri : " + selectedImageUri);

                                // The stream is closed automatically. Any read or decode exception
                                // is only logged, and nothing is uploaded.
                                try (InputStream in = this.getContentResolver().openInputStream(selectedImageUri)) {
                                    onUploadImage(BitmapFactory.decodeStream(in));
                                } catch (Exception e) {
                                    LogHandler.LogE("requestPhotoCrop", e);
                                }
                            }
                        }
                    }
                });

        init();
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including the return from the gallery or cropper. Any failure
            // is ignored, since the toast is only a hint.
            Toast.makeText(this, R.string.txt_profile_photo_toast_hint1, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            //提個醒而已，bug直接忽略
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mPictureUri", mPictureUri);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation on every close, whether from the close button, back or the
        // order-success observer.
        overridePendingTransition(0, R.anim.left2right_out);
    }

    private void init() {
        pixelTransfer = new PixelTransfer(this);

        binding.content.vBanner.getRoot().setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the result OK before sending the order. The activity only finishes later,
                // when the order-success observer receives true.
                setResult(RESULT_OK);
                postPhotoOrder();
            }
        });

        // Three columns with vertical scrolling turned off, so the grid never scrolls and shows
        // every cell at once.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.content.rvList.setLayoutManager(layoutManager);
        binding.content.rvList.setAdapter(adapter);
        binding.content.rvList.setHasFixedSize(true);
        adapter.setOnItemClick(new PhotoEditAdapter.OnItemClick() {
            @Override
            public void onDeleteClick(String avatarUrl) {
                // Only sends the delete request. The grid changes when
                // getRemoveAvatarsMutableLiveData reports the removed URL.
                viewModel.postProfileAvatarRemove(PhotoEditActivity.this, PrefConstant.getToken(PhotoEditActivity.this), PrefConstant.getUserId(PhotoEditActivity.this), avatarUrl);
            }

            @Override
            public void onUploadClick() {
                // The upload cell opens the gallery directly and does not show the photo-source
                // dialog.
                callAlbum();
            }
        });

        if (itemDecoration == null) {
            // The first argument matches the grid's three columns, and the spacing is 10 converted
            // by PixelTransfer.
            itemDecoration = new ItemDecoration(3, pixelTransfer.getPixel(10), false);
            itemDecoration.setDragMode(true);
            binding.content.rvList.addItemDecoration(itemDecoration);
        }

        // The adapter may still be empty here, because photos arrive later through getAvatar. The
        // count is set again by the first observer.
        recyclerViewItemTouchHelper = new RecyclerViewItemTouchHelper(adapter, adapter.exitPhotoCount());
        new ItemTouchHelper(recyclerViewItemTouchHelper).attachToRecyclerView(binding.content.rvList);
        recyclerViewItemTouchHelper.setListSize(adapter.exitPhotoCount());

        // Starts the first load. The list arrives through getAvatarsMutableLiveData.
        viewModel.getAvatar(PrefConstant.getToken(PhotoEditActivity.this), PrefConstant.getUserId(PhotoEditActivity.this));
    }

    private void postPhotoOrder() {
        // An empty list shows a toast and sends nothing, so the screen stays open.
        if (adapter.getPhotoList().size() == 0) {
            Toast.makeText(this, R.string.txt_you_must_keep_one_photo, Toast.LENGTH_SHORT).show();
            return;
        }

        viewModel.postAvatarChange(this, PrefConstant.getToken(PhotoEditActivity.this), adapter.getPhotoList());
    }

    private void initObserver() {
        //初次拿到照片list後的observer
        viewModel.getAvatarsMutableLiveData().observe(this, avatars -> {
            adapter.setData(avatars);
            // Every observer below does the same thing: it updates the adapter first, then passes
            // the new count to the drag helper, so drag bounds match what is shown.
            recyclerViewItemTouchHelper.setListSize(adapter.exitPhotoCount());
        });

        //上傳照片成功後，拿到照片的observer
        viewModel.getNewAvatarsMutableLiveData().observe(this, avatars -> {
            adapter.addNewPhoto(avatars);
            recyclerViewItemTouchHelper.setListSize(adapter.exitPhotoCount());
        });

        //刪除照片的observer
        viewModel.getRemoveAvatarsMutableLiveData().observe(this, avatarUrl -> {
            adapter.removePhoto(avatarUrl);
            recyclerViewItemTouchHelper.setListSize(adapter.exitPhotoCount());
        });

        //上傳照片順序的observer
        viewModel.getPostOrderSuccessMutableLiveData().observe(this, aBoolean -> {
            // Only a true value closes the screen; false leaves it open.
            if (aBoolean) {
                finish();
            }
        });
    }

    public boolean isReadDenied() {
        // On SDK 33 and later it checks READ_MEDIA_IMAGES; on older versions it checks
        // READ_EXTERNAL_STORAGE.
        return ActivityCompat.checkSelfPermission(this, (Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_DENIED;
    }

    public void onRequireGalleryPermission() {
        // Asks for the same permission that isReadDenied checks, using request code 8888.
        ActivityCompat.requestPermissions(PhotoEditActivity.this, new String[]{
                Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE}, 8888);
    }

    @Override
    public void callAlbum() {
        // When the permission is denied, this call only asks for it and launches nothing.
        if (checkImagepermission()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024);//限制 1MB 的圖片大小
            requestPhotoFromGallery.launch(intent);
        }
    }

    @Override
    public void callCamera() {//call for Camera
        // Gated on the same read-media permission as the gallery. The photo is written to
        // <cache>/brirelio/Recipe_<millis>.jpg. mkdir creates only that one folder level.
        try {
            if (checkImagepermission()) {
                String tempName = getSupportPath();
                // The folder part is created below with mkdir before the URI is built.
                File imgFile = new File(tempName + "/brirelio/Recipe_" + System.currentTimeMillis() + ".jpg");
                if (!imgFile.getParentFile().exists()) {
                    imgFile.getParentFile().mkdir();
                }
                // getUriForFile throws if the file is outside the paths configured for this
                // authority. Such an exception is caught below and logged.
                mPictureUri = FileProvider.getUriForFile(this, "com.brirelio.eatgether.fileprovider", imgFile);
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//影片品質 0 or 1, 數字大,檔案較大/**/
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mPictureUri);
                // start Intent
                startActivityForResult(intent, 34560);
            }
        } catch (Exception e) {
            LogHandler.LogE("useCamera", e.toString());
        }
    }

    /**
     * Returns true only when the read permission is already granted. Otherwise it asks for it and
     * returns false.
     */
    private boolean checkImagepermission() {
        if (isReadDenied()) {
            onRequireGalleryPermission();
            return false;
        }
        //權限都有了之後
        return true;
    }

    /**
     * Shows the photo-source dialog with bg as its background. The user's choice comes back to
     * this activity through the listener set here.
     */
    public void photoSourceDialog(Bitmap bg) {
        DialogPhotoSource dialogPhotoSource = new DialogPhotoSource(this);
        dialogPhotoSource.setListener(this);
        dialogPhotoSource.initDialog(this, bg);
        dialogPhotoSource.show();
    }

    protected String getSupportPath() {
        // Check if media is mounted or storage is built-in, if so, try and use external cache dir
        // otherwise use internal cache dir
        String cachePath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ?
                getExternalCacheDir().getPath() : this.getCacheDir().getPath();
        // Both branches return an app-specific cache directory.
        return cachePath;
    }

    /**
     * Uses UCrop.start rather than a launcher, so the result reaches onActivityResult under
     * UCrop.REQUEST_CROP. Any exception here is dropped without a log.
     */
    public void onImageUriDirection(Uri imageUri, Uri receMomUri) {
        LogHandler.LogE("onImageUriDirection", "call");
        try {
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(getResources().getColor(R.color.ci_color_black));
            options.setActiveControlsWidgetColor(getResources().getColor(R.color.ci_color_nugget));
            options.setToolbarTitle(getResources().getString(R.string.txt_crop_title));
            // The gesture settings differ from the gallery crop: the last tab allows ALL instead
            // of NONE.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);

            UCrop.of(imageUri, receMomUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(800, 800)
                    .withOptions(options)
                    .start(this);

        } catch (Exception e) {
        }
    }

    /**
     * For a Google Photos content URI, the image is decoded and inserted into MediaStore, and the
     * new MediaStore URI is cropped instead. If that copy fails, the original URI is used.
     */
    public void ImageUriReceiver(final int imgDirection, final Uri imageUri) {
        try {
            LogHandler.LogE("ImageUriReceiver", "imageUri : " + imageUri);
            Uri mImageUri = imageUri;
            String path = imageUri.toString();
            if (path.startsWith("content://com.google.android.apps.photos")) {
                try (InputStream in = this.getContentResolver().openInputStream(Uri.parse(path))) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    mImageUri = Uri.parse(MediaStore.Images.Media.insertImage(
                            this.getContentResolver(), bitmap, "temp_brirelio_" + new Date().getTime(), null));
                } catch (Exception e) {

                }
            }

            // The crop target is EAT<millis>.jpeg in the same cache folder.
            tempFileUri = Uri.parse("file:///" + getSupportPath() + "/EAT" + (new Date().getTime()) + ".jpeg");
            onImageUriDirection(mImageUri, tempFileUri);
        } catch (Throwable e) {
            LogHandler.LogE("ImageUriReceiver", e);
        }
    }

    public void onUploadImage(Bitmap bitmap) {
        try {
            // The uploaded photo comes back through getNewAvatarsMutableLiveData, which adds it to
            // the grid.
            viewModel.postAvatar(this, bitmap, PrefConstant.getToken(PhotoEditActivity.this));

        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                // The camera request and the UCrop request with RESULT_OK are handled. The camera
                // one relies on mPictureUri set in callCamera.
                if (requestCode == 34560) {
                    // Passes the file the camera wrote to into the cropping flow.
                    ImageUriReceiver(34560, mPictureUri);
                } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
                    // Handles the crop started by onImageUriDirection. Like the gallery path, it
                    // decodes the cropped file and uploads it.
                    Uri croppedUri = UCrop.getOutput(data);
                    if (croppedUri != null) {
                        try (InputStream in = getContentResolver().openInputStream(croppedUri)) {
                            onUploadImage(BitmapFactory.decodeStream(in));
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.LogE("onActivityResult", e);
        }
    }
}
