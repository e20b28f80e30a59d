/*
 * Turns a drawable resource into a glowing image for an ImageView. The decoded bitmap is first
 * drawn through an outer blur mask to make a halo. The untouched bitmap is then layered over that
 * halo in a second bitmap.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewBlurMaskFilter {

    public static void bindO2R(Context context, ImageView imageView, int resId){
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(),resId);
        Bitmap glowBitmap = createGlowBitmap(originalBitmap);
        imageView.setImageDrawable(new BitmapDrawable(context.getResources(), glowBitmap));
    }

// 在画布上模拟发光效果
    public static Bitmap createGlowBitmap(Bitmap source) {
        // Both bitmaps take the source's size, so any part of the halo that falls past the source
        // edges is cut off.
        Bitmap glowBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(glowBitmap);
        
        Paint paint = new Paint();
        paint.setColor(android.graphics.Color.WHITE);
        
// 使用模糊遮罩进行发光效果
        BlurMaskFilter blurFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.OUTER);
        // An OUTER blur with radius 20 keeps only the blur outside the drawn shape, leaving its
        // inside empty for the icon drawn later.
        paint.setMaskFilter(blurFilter);
        
        // 绘制模糊效果的图标
        canvas.drawBitmap(source, 0, 0, paint);
        
        // 确保原始图标覆盖在上层
        Bitmap resultBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
Canvas resultCanvas = new Canvas(resultBitmap);

// 先绘制模糊效果
resultCanvas.drawBitmap(glowBitmap, 0, 0, null);

// SRC_OVER puts the icon on top of the halo, and clearing the mask filter keeps this second draw
// sharp.
paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
paint.setMaskFilter(null);

// 最后绘制原始图标，确保其在顶层
resultCanvas.drawBitmap(source, 0, 0, paint);
        
        return resultBitmap;
    }

}
