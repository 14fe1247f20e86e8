/*
 * Vertical layout that rebuilds its image grid on each setUrlList call. It starts a horizontal row
 * every three images, makes each image 80 dp square with a 4 dp top and right margin, and loads
 * the URL through ImageLoadUtils. isShowAll is only read inside setUrlList, so it must be set
 * before that call.
 */
package com.callalia.yuandiyoupin.utils.jiugongge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

import java.util.List;

/**
 * 九宫格图片：三列一行，最多九张（setIsShowAll(true) 时全部显示）
 */
public class NineGridTestLayout extends LinearLayout {

    private boolean isShowAll = false;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        removeAllViews();
        // The old images are removed first, so a null list leaves the grid empty.
        if (urlList == null) return;
        // For example, 11 URLs give 9 images in three rows, or, with isShowAll set, 11 images in
        // four rows (3+3+3+2).
        int count = isShowAll ? urlList.size() : Math.min(9, urlList.size());
        int size = DimeUtils.dip2px(80);
        int margin = DimeUtils.dip2px(4);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, margin, margin, 0);
            row.addView(imageView, params);
            ImageLoadUtils.loadImage(imageView, urlList.get(i));
        }
    }
}
