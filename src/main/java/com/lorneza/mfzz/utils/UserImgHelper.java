/*
 * Turns stored avatar paths into absolute http URLs on the domain from BaseDataMgr and passes them
 * to LoadImg2View for circular display, with a default image resource.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lorneza.mfzz.bd.BaseDataMgr;

public class UserImgHelper {

    public static String getPath(String img){
        // Null or empty input gives null, which showCircleCrop passes on to LoadImg2View.
        if (img!=null && !StringUtils.isEmpty(img)) {
            return getUrl(img);
        }
        return null;
    }

    public static void showCircleCrop(Context context, int defaultimg, String head, ImageView imageView) {
        LoadImg2View.showCircleCrop(context, defaultimg, getPath(head), imageView);
    }
    public static void showCircleCropDefault(Context context, int defaultimg, ImageView imageView) {
        LoadImg2View.showCircleCropDefault(context, defaultimg, imageView);
    }

    private static String getUrl(String img) {
        String ret = img;
        if(!ret.startsWith("http://") && !ret.startsWith("https://")) {
            if (ret.startsWith("/")) {
                ret = String.format("http://%s%s", BaseDataMgr.getInstance().getDomain(), ret);
            } else {
                ret = String.format("http://%s/%s", BaseDataMgr.getInstance().getDomain(), ret);
            }
        }
        return ret;
    }

}
