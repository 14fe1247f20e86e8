/*
 * Holds text styling for the rich text editor: size constants in BIG, NORMAL and SMALL, ARGB
 * colour strings, and per-instance bold, italic, underline, streak, size and colour flags.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean;

public class FontStyle {
    public static final int BIG = 18;
    public static final int NORMAL = 16;
    public static final int SMALL = 14;
    public static final String BLACK = "#FF212121";
    public static final String RED = "#FFF64C4C";
    public static final String BLUE = "#FF007AFF";
    public static final String GREY = "#FF878787";
    public static final int T = 21;
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStreak;
    public int fontSize;
    public int color;
}
