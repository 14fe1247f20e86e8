/*
 * A cleanup entry point whose body is empty, so calling it changes nothing.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;

/**
 * 规格选择的清理。选中的规格项记在规格对话框的数据里（GoodsSpecItemBean 的 is），随页面一起销毁，这里没有另外保存的内容要清
 */
public class GuiGeMapMethod {

    public static void clearGuiGeMap(Context context) {
    }
}
