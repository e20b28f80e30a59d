/*
 * A clickable text span that opens its URL with its title in H5Activity when tapped. It draws its
 * text in a color taken from a resource, with no underline and no shadow. The two constructors
 * differ only in whether the caller passes a size or gets the default of 16, and both store their
 * arguments through init.
 */
package com.lorneza.mfzz.ui.privacy;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorneza.mfzz.ui.h5.H5Activity;
import com.lorneza.mfzz.utils.Log;

/**
 * 实现点击响应的Span
 */

public class CustomUrlSpan extends ClickableSpan {

    private int colorId;
    private static final int DEFAULT_TEXT_SIZE=16;
    private Context context;

    private String url;
    private int textSize;
    private String title;


    public CustomUrlSpan(Context context, String url, int colorId, String title) {
        init(context, url, colorId,title,DEFAULT_TEXT_SIZE);
    }
    public CustomUrlSpan(Context context, String url, int colorId, String title,int textSize) {
        init(context, url, colorId,title,textSize);
    }


    private void init(Context context, String url, int colorId, String title,int textSize) {
        this.context = context;
        this.url = url;
        this.colorId = colorId;
        this.title = title;
        this.textSize = textSize;
    }

    @Override
    public void onClick(View view) {
        Log.e("onResponse" + url);
        H5Activity.launch(context, url, title);
    }

    /**
     * 修改字体颜色
     *
     * @param ds 画笔
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // colorId is a resource id, not a color value. It is resolved through the stored context
        // on every draw, so it must name a color resource. Clearing the underline after super
        // keeps the colored text but drops the default link underline.
        ds.setColor(context.getResources().getColor(colorId));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
