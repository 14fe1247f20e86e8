/*
 * Defines named int codes so that code can compare by name instead of raw numbers. The values skip
 * 1, 2, 11 and 12, and no two names share a value, so a new constant needs a number that is still
 * unused.
 */
package com.callalia.yuandiyoupin.rx;

public class RxCodeConstants {
    public static final int LOADING_SHOW = 0;
    public static final int REFRESH_ORDER = 3;
    public static final int WX_PAY_CALL_BACK = 4;
    public static final int LOGIN_OUT = 5;
    public static final int REFRESH_ORDER_INFO = 6;
    public static final int TO_EVALUATE = 7;
    public static final int AFTER_SALE = 8;
    public static final int VIEW_LOGISTICS = 9;
    public static final int CONFIRM_RECEIPT = 10;
    public static final int GOODS = 13;
    public static final int GET_AUTH_CODE = 14;
    public static final int BANNER_VIDEO = 15;
    public static final int SPEC_START = 16;
    public static final int SPEC_NAME = 17;
    public static final int SHOP = 18;
    public static final int GROUP_BUY = 19;
}
