/*
 * Loads the image URL from the "ImageUrl" extra into the photo view with Glide and offers back and
 * download buttons. The download does not fetch the URL again. It takes the bitmap already shown
 * in the view and stores it through MediaStore.
 */
package com.brirelio.eatgether;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.databinding.DialogBigImageBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.LogHandler;

import java.io.OutputStream;

/**
 * Full-screen, pinch-zoomable view of the image at the "ImageUrl" extra, with a button that saves
 * it to the gallery.
 */
public class BigImageActivity extends BaseActivity {
    private DialogBigImageBinding binding;

    @Override
    protected void setLayout() {
        binding = DialogBigImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Black system bars so the full-screen photo has no coloured edge.
     */
    @Override
    protected int getSystemBarColor() {
        return getResources().getColor(R.color.ci_color_black);
    }

    @Override
    protected void setAction() {
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnDownload.setOnClickListener(v -> onDownload());
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        Glide.with(this).load(intent.getStringExtra("ImageUrl")).into(binding.ivPhoto);
    }

    /**
     * Writes the shown image as a JPEG into Pictures; nothing is saved before it has loaded.
     */
    private void onDownload() {
        zap();
        try {
            // Throws if the drawable is null or is not a BitmapDrawable. Both cases land in the
            // catch below, which only logs, so the user sees no toast.
            Bitmap bitmap = ((BitmapDrawable) binding.ivPhoto.getDrawable()).getBitmap();
            ContentValues values = new ContentValues();
            // The millisecond timestamp keeps names apart, e.g. eg_1700000000000.jpg.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "eg_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is a MediaStore column available from API 29.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes the stream even if compress fails; quality 100 is the
            // maximum JPEG quality.
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Shown only after the write completes without an exception.
            Toast.makeText(this, R.string.txt_done, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogHandler.LogE("onDownload", e);
        }
    }
}
