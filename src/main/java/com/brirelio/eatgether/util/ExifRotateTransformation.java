/*
 * Rotates a bitmap that Glide has decoded by a fixed number of degrees. A whole turn returns the
 * bitmap unchanged. equals, hashCode and updateDiskCacheKey all combine ID with degrees. Glide's
 * memory and disk caches therefore reuse a rotated result only for the same angle, and keep one
 * entry for each angle.
 */
package com.brirelio.eatgether.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that turns an image upright by the rotation its EXIF data asked for (see
 * BitmapHandler.getImageRotation).
 */
public class ExifRotateTransformation extends BitmapTransformation {

    /**
     * Prefix of every cache key this transformation produces. Changing the string stops earlier
     * disk entries from matching.
     */
    private static final String ID = "com.brirelio.eatgether.util.ExifRotateTransformation";

    private final int degrees;

    public ExifRotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 0, 360 and -360 all return the input bitmap itself with no copy. 90 falls through and
        // builds a new bitmap with width and height swapped.
        if (degrees % 360 == 0) return toTransform;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // outWidth and outHeight are ignored, so the result keeps the source's pixel count. With
        // filter set to true, the bitmap is resampled smoothly along the rotated edges.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExifRotateTransformation && ((ExifRotateTransformation) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + degrees;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For 90 degrees the key bytes are the UTF-8 of ID followed by "90". The key must vary
        // with degrees just as equals does.
        messageDigest.update((ID + degrees).getBytes(StandardCharsets.UTF_8));
    }
}
