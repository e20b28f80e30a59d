package com.lorneza.mfzz.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class BitmapUtils {
    /**
     * Saves the bitmap as a PNG in the gallery (Pictures/) through MediaStore and shows a toast
     * with the outcome.
     *
     * @return true when saved
     */
    public static boolean saveImageToGallery(Bitmap bitmap, Context context) {
        boolean saved = false;
        String name = "mfzz_" + System.currentTimeMillis();
        try {
            ContentResolver resolver = context.getContentResolver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".png");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
            } else {
                // Before API 29 the media store writes the file itself (needs storage permission).
                saved = MediaStore.Images.Media.insertImage(resolver, bitmap, name, null) != null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.show(context, saved ? "已保存到相册" : "保存失败");
        return saved;
    }
}
