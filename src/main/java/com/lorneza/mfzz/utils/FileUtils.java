/*
 * Static helpers for reading, writing, copying, renaming and deleting files and for downloading a
 * file over HTTP into app storage. Most failures are caught, printed and turned into a null or
 * false return rather than thrown, so callers check the return value. Writes, copies and renames
 * first call prepareDirs to create missing parent folders, and streams are closed through the
 * close helpers, which ignore null and print close errors.
 */
package com.lorneza.mfzz.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import com.lorneza.mfzz.MainActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 存取数据到文件的工具类
 */
public final class FileUtils {


    /**
     * 删除文件或文件夹
     */
    public static void delete(File file) {
        // Recurses depth-first so children are removed before their directory, since a non-empty
        // directory can't be deleted; listFiles can return null, hence the check. Delete results
        // are ignored.
        if (file == null || !file.exists()) return;

        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }

        file.delete();
    }

    /**
     * Returns null when the file is missing or reading fails.
     */
    public static byte[] readBytesFromFile(File file) {
        if (!isFileExists(file)) {
            return null;
        }
        byte[] bytes = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            in = new BufferedInputStream(new FileInputStream(file));
            out = new BufferedOutputStream(baos);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                out.flush();
            }

            // Taken only after the loop ends, so a failure partway through leaves bytes null
            // rather than partial.
            bytes = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeInputStream(in);
            closeOutputStream(out);
        }
        return bytes;
    }

    /**
     * Returns null if the asset can't be opened; readString closes the reader.
     */
    public static String readStringFromAssets(Context context, String fileName) {
        try {
            InputStreamReader mInputStream = new InputStreamReader(context.getAssets().open(fileName));
            return readString(mInputStream);
        } catch (IOException e) {
            Log.i(e.toString());
        }

        return null;

    }

    /**
     * 读取文本文档
     */
    public static String readString(File file) {
        if (!isFileExists(file)) {
            return null;
        }

        try {
            return readString(new FileReader(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lines are joined without their line breaks, so "a\nb" reads as "ab". Closing the
     * BufferedReader also closes the reader it wraps.
     */
    private static String readString(Reader reader) {
        String str = null;
        StringBuilder sb = new StringBuilder();
        BufferedReader in = null;
        try {
            in = new BufferedReader(reader);
            while ((str = in.readLine()) != null) {
                sb.append(str);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeReader(in);
        }
        return null;
    }

    /**
     * Overwrites any existing file; returns false if the parent folder can't be made or writing
     * fails.
     */
    public static boolean writeToFile(final byte[] bytes, File file) {
        if (!prepareDirs(file)) {
            return false;
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeOutputStream(bos);

        }
        return false;
    }

    /**
     * 写文本文件
     */
    public static boolean writeToFile(final String context, final File file) {
        if (!prepareDirs(file)) {
            return false;
        }
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file));
            bw.write(context);
            bw.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeWriter(bw);
        }
        return false;
    }

    public static boolean rename(File src, File distFile) {
        if (!isFileExists(src)) {
            return false;
        }
        if (!prepareDirs(distFile)) {
            return false;
        }
        // Passes on the result of renameTo, which is false when the move fails.
        return src.renameTo(distFile);
    }

    /**
     * 以二进制字节的方式复制文件
     */
    public static boolean copyBytes(File in, File out) {

        if (!isFileExists(in)) {
            return false;
        }
        if (!prepareDirs(out)) {
            return false;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(in);
            // Both streams pass to the stream copy, which closes them; fis is closed here only if
            // opening the output throws.
            return copyBytes(fis, new FileOutputStream(out));
        } catch (Exception e) {
            e.printStackTrace();
            closeInputStream(fis);
        }
        return false;
    }

    private static boolean copyBytes(InputStream in, OutputStream out) {
        BufferedInputStream bi = null;
        BufferedOutputStream bo = null;
        try {
            bi = new BufferedInputStream(in);
            bo = new BufferedOutputStream(out);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = bi.read(buffer)) != -1) {
                bo.write(buffer, 0, len);
                bo.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeInputStream(bi);
            closeOutputStream(bo);
        }
        return false;
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String filePath) {
        return isFileExists(new File(filePath));
    }

    /**
     * A false result from mkdirs makes callers stop before opening the file.
     */
    private static boolean prepareDirs(File dist) {
        File parent = dist.getParentFile();
        if (!parent.exists()) {
            return parent.mkdirs();
        }
        return true;
    }

    private static void closeInputStream(InputStream input) {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeOutputStream(OutputStream output) {
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeReader(Reader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeWriter(Writer writer) {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /*
     *Function  :  封装了一个从服务器端读取文件的方法
     *@param path 文件地址
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Progress is counted in kilobytes: a content length of 2,500,000 bytes gives a max of
            // 2441, and an unknown length (-1) gives 0.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength() / 1024);
            InputStream is = conn.getInputStream();
            // Always writes to the same name in the app's external files folder, replacing any
            // earlier download; it depends on MainActivity.getContext.
            File file = new File(MainActivity.getContext().getExternalFilesDir(null), "can" + "1" + ".apk");
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    //获取当前下载量
                    pd.setProgress(total / 1024);
                }
                // The streams are closed again in finally so an exception mid-download still
                // releases them, and the connection is disconnected either way.
                fos.close();
                bis.close();
                is.close();
            } finally {
                closeOutputStream(fos);
                closeInputStream(bis);
                closeInputStream(is);
                conn.disconnect();
            }
            return file;
        } else {
            // Returns null without an exception when external storage isn't mounted; network and
            // I/O errors are thrown to the caller.
            return null;
        }
    }
}
