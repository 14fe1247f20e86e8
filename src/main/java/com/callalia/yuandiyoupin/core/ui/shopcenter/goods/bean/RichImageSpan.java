/*
 * An image span that keeps the uri it was built with and reports it as its source, so text with
 * this image can be traced back to that uri.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

public class RichImageSpan extends ImageSpan {
    private String mUri;

    public RichImageSpan(Context context, Bitmap bitmap, String uri) {
        super(context, bitmap);
        mUri = uri;
    }

    @Override
    public String getSource() {
        return mUri.toString();
    }

}
