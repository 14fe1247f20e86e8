/*
 * Subclass of ReturnInfoActivity that adds only its own launcher, so the screen behaves exactly as
 * the parent's does.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;

/**
 * 已退款或已关闭的售后
 */
public class ReturnInfoRefundActivity extends ReturnInfoActivity {

    /**
     * Uses the "refund_id" key that the parent reads in onCreate.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ReturnInfoRefundActivity.class);
        starter.putExtra("refund_id", id);
        context.startActivity(starter);
    }
}
