/*
 * A cleanup entry point whose body is empty, so calling it changes nothing.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;

/**
 * 规格名称的清理。选中的规格名由规格对话框从 GoodsSpecItemBean 拼出，随页面一起销毁，这里没有另外保存的内容要清
 */
public class GuiGeNameMap {

    public static void clearGuiGeName(Context context) {
    }
}
