/*
 * Writes a bitmap to a PNG file in the app cache and offers it to other apps through the system
 * share chooser, exposing the file as a content URI from a FileProvider with a temporary read
 * grant. share runs the steps in order: null checks, then saveImageToCache, then shareImage, and
 * returns false if an input is null or the write fails. shareSingleImage takes a separate path,
 * inserting the bitmap into the shared media store and sharing the URI that comes back.
 */
package com.lorneza.mfzz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareHelper {

    /**
     * 分享图片
     *
     * @param bitmap  图片
     * @param context 上下文
     * @return 是否已发起分享
     */
    public static boolean share(Bitmap bitmap, Context context) {
        // A true result only means the chooser was started, not that any app received the image.
        if (context == null || bitmap == null) {
            return false;
        }
        File imageFile = saveImageToCache(bitmap, context);
        if (imageFile == null) {
            return false;
        }
        shareImage(imageFile, context);
        return true;
    }

    /**
     * 保存图片到缓存文件夹
     *
     * @param bitmap  图片
     * @param context 上下文
     * @return 保存的文件，失败时返回 null
     */
    public static File saveImageToCache(Bitmap bitmap, Context context) {
        // If mkdirs fails, its result is not checked; the stream below then throws an IOException
        // and the method returns null.
        File cacheDir = new File(context.getCacheDir(), "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The file name is fixed, so each call overwrites the previous image, and every share
        // reuses this one path.
        File imageFile = new File(cacheDir, "shared_image.png");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return imageFile;
    }

    /**
     * 分享图片
     *
     * @param imageFile 图片文件
     * @param context   上下文
     */
    public static void shareImage(File imageFile, Context context) {
        if (imageFile != null && imageFile.exists()) {
            // The authority must match a provider declared for this package with that suffix, and
            // the file must lie under a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", imageFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 接收方在选择后才读取文件，因此这里不能立即删除；下次分享时会被覆盖
            context.startActivity(Intent.createChooser(shareIntent, "分享图片"));
        } else {
            Toast.makeText(context, "图片文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享单张图片
     *
     * @param activity  宿主
     * @param imagePath 图片
     * @param ContentTitle 标题
     */
    public static void shareSingleImage(Activity activity, Bitmap imagePath, String ContentTitle) {

        try {
            // This writes a public media store entry and adds no URI grant flag; any exception
            // from inserting or starting the chooser is printed and swallowed, so the caller gets
            // no signal.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, ContentTitle, null));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            activity.startActivity(Intent.createChooser(intent, "分享到"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
