/*
 * Rounds the corners of images loaded by Glide. transform centre-crops the image to the requested
 * size, draws the crop through a shader as one rounded rectangle, and then redraws as plain
 * squares the corners that should stay square. equals, hashCode and updateDiskCacheKey are all
 * built from the radius and the four corner flags, so Glide's memory and disk caches keep results
 * with different corner settings apart.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the target size and rounds the chosen corners
 * with the given radius in px (all four unless setNeedCorner says otherwise).
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Names this transformation: it opens the disk cache key and seeds hashCode.
     */
    private static final String ID = "com.lorneza.mfzz.utils.CornerTransform";
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public CornerTransform(Context context, int radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // The output bitmap comes from Glide's pool and has alpha, so the cut-off corner areas
        // stay transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Corners that stay square are painted over with plain squares.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square is radius px on a side at its corner and is drawn with the same shader, so
        // it shows the source pixels. For example, with w 200 and radius 20 the top-right square
        // covers x 180 to 200 and y 0 to 20.
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    private int cornerBits() {
        // Packs the four flags into bits, so one int stands for the corner choice. For example,
        // rounding only the two top corners gives 1 | 2 = 3.
        return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        // Instances with the same radius and corner bits are equal, which lets Glide reuse a
        // cached result made by an equal transformation.
        return radius == other.radius && cornerBits() == other.cornerBits();
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + cornerBits();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes());
        // Eight bytes: four for the float radius, then four for the corner bits, the same values
        // that equals compares.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerBits()).array());
    }
}
