/*
 * Glide bitmap transformation that draws the source into a pooled ARGB_8888 bitmap through a
 * zero-saturation colour matrix, giving grey pixels. Its disk-cache key part is a fixed string, so
 * every instance contributes the same key.
 */
package com.lorneza.mfzz.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GrayscaleTransformation extends BitmapTransformation {

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output is outWidth by outHeight, and the source is drawn unscaled at the origin.
        // When sizes differ, the image is cropped or leaves part of the output uncovered.
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps each pixel to a luminance-weighted grey, with alpha kept.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);

        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update("grayscale".getBytes());
    }
}
