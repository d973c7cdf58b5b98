package com.brirelio.eatgether.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Bitmap conversions: screenshots of views, Base64 text for uploads and caches, EXIF rotation and
 * the sizes chat images are shown at.
 */
public class BitmapHandler {

    /**
     * What the view group currently shows, drawn at its laid-out size.
     */
    public static Bitmap getScreenShot(ViewGroup view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String encodeTobase64(Bitmap image) {
        return encodeTobase64(image, 1);
    }

    /**
     * The bitmap as JPEG in Base64 text, each side first divided by scale (1 keeps the size, 2
     * halves it). A failure gives "".
     */
    public static String encodeTobase64(Bitmap image, int scale) {
        try {
            Bitmap bitmap = scale > 1
                    ? Bitmap.createScaledBitmap(image, image.getWidth() / scale, image.getHeight() / scale, true)
                    : image;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogHandler.LogE("encodeTobase64", e);
            return "";
        }
    }

    public static Bitmap decodeBase64(String input) {
        byte[] bytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The clockwise rotation, in degrees, that the image's EXIF orientation asks for; 0 when it
     * has none or cannot be read.
     */
    public static int getImageRotation(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new ExifInterface(in).getRotationDegrees();
        } catch (Exception e) {
            LogHandler.LogE("getImageRotation", e);
            return 0;
        }
    }

    /**
     * A chat message image, scaled to fit within maxWidth by maxHeight, keeping its proportions.
     */
    public static Bitmap zoomScaleImageChatrioomMessage(Bitmap image, float maxWidth, float maxHeight) {
        float scale = Math.min(maxWidth / image.getWidth(), maxHeight / image.getHeight());
        return scaleBy(image, scale);
    }

    /**
     * The image picked for sending, scaled to the given width, keeping its proportions.
     */
    public static Bitmap zoomScaleImageChatrioomPreview(Bitmap image, float width) {
        return scaleBy(image, width / image.getWidth());
    }

    private static Bitmap scaleBy(Bitmap image, float scale) {
        int width = Math.max(1, Math.round(image.getWidth() * scale));
        int height = Math.max(1, Math.round(image.getHeight() * scale));
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
