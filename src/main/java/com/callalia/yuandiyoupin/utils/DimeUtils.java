package com.callalia.yuandiyoupin.utils;

import com.vondear.rxtool.RxTool;

/**
 * 尺寸转换类
 */
public class DimeUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(int dpValue) {
        // Adding 0.5 before the int cast rounds positive
        // values: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        final float scale = RxTool.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(int pxValue) {
        final float scale = RxTool.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * px 转成 sp
     */
    public static int px2sp(int pxValue) {
        // scaledDensity includes the user's font-size setting, so the result changes when that
        // setting changes.
        float fontScale = RxTool.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(int spValue) {
        float fontScale = RxTool.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


}
