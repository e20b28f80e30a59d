/*
 * Static helpers that start Glide loads into an ImageView with a placeholder and an optional
 * shape: circle crop, rounded corners or CornerTransform. Each request is tied to the context's
 * lifecycle through Glide.with. Radius units differ between overloads: the URL showEx overloads
 * and show convert the radius from dp with DipPx, while the drawable showEx passes round straight
 * as pixels.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class LoadImg2View {

    private static GrayscaleTransformation grayscaleTransformation = new GrayscaleTransformation();

    public static void showCircleCrop(Context context, int defaultImg, Uri imgUrl, ImageView iv){
        // With no error drawable set, Glide also shows the placeholder when the load fails.
        RequestBuilder<Drawable> rb = Glide.with(context).asDrawable().load(imgUrl).placeholder(defaultImg);
        rb.transform(new CircleCrop()).into(iv);
    }

    public static void showCircleCrop(Context context, int defaultImg, String imgUrl, ImageView iv){
        RequestBuilder<Drawable> rb = Glide.with(context).asDrawable().load(imgUrl).placeholder(defaultImg);
        rb.transform(new CircleCrop()).into(iv);
    }

    public static void showCircleCropDefault(Context context,  int defaultImg, ImageView iv){
        // Loads the placeholder resource itself, so the view shows a circle-cropped default image.
        RequestBuilder<Drawable> rb = Glide.with(context).asDrawable().load(defaultImg).placeholder(defaultImg);
        rb.transform(new CircleCrop()).into(iv);
    }

    public static void draw2IV(Context context,int res , ImageView iv){
        Glide.with(context).asDrawable().placeholder(res).load(res).into(iv);
    }

    public static void draw2IV2(Context context,int res , ImageView iv){
        // Cross-fades from whatever the view showed before.
        Glide.with(context).load(res).transition(DrawableTransitionOptions.withCrossFade()).into(iv);
    }

    public static void showEx(Context context, int defaultImg, String imgUrl, ImageView iv){
        Glide.with(context).asDrawable().load(imgUrl).placeholder(defaultImg).into(iv);
    }

    public static void showEx(Context context, int defaultImg, String imgUrl, int round, ImageView iv){
        // Delegates with no thumbnail; round is in dp.
        showEx(context, defaultImg, imgUrl, null, round, iv);
    }


    /**
     * When thumbUrl is non-empty, a thumbnail request runs alongside the main one and is shown
     * until the full image arrives. The placeholder and rounding options are applied only to the
     * main request.
     */
    public static void showEx(Context context, int defaultImg, String imgUrl, String thumbUrl,int round, ImageView iv){
        RequestOptions requestOptions = new RequestOptions().placeholder(defaultImg);
        requestOptions = requestOptions.transform(new RoundedCorners(DipPx.dip2px(context, round)));
        if ( StringUtils.isEmpty(thumbUrl)) {
            Glide.with(context).asDrawable().load(imgUrl).apply(requestOptions).into(iv);
        } else {
            RequestBuilder<Drawable> thumb = Glide.with(context).load(thumbUrl);
            Glide.with(context).load(imgUrl).thumbnail(thumb).apply(requestOptions).into(iv);
        }
    }


    public static void showEx(Context context, int defaultImg, int drawable , int round, ImageView iv){
        // round goes to RoundedCorners as pixels, unlike the dp-based overloads.
        Glide.with(context).asDrawable().load(drawable).placeholder(defaultImg).transform(new RoundedCorners(round)).into(iv);
    }

    /**
     * Rounds all four corners through CornerTransform, with the radius converted from dp.
     */
    public static void show(Context context, int defaultImg, String imgUrl, int radius, ImageView iv){
        // 圆角缩放
        CornerTransform cornerTransform = new CornerTransform(context, DipPx.dip2px(context,radius));
        cornerTransform.setNeedCorner(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions().placeholder(defaultImg);
        requestOptions = requestOptions.transform(cornerTransform);
        Glide.with(context).asDrawable().load(imgUrl).apply(requestOptions).into(iv);
    }
}
