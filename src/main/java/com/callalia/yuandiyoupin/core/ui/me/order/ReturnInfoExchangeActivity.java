/*
 * Opens the after-sales detail screen for an exchange, with everything but the launcher taken
 * unchanged from ReturnInfoActivity.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;

/**
 * 换货的进度（待寄回商品、商家已收货、处理中）
 */
public class ReturnInfoExchangeActivity extends ReturnInfoActivity {

    /**
     * Uses the same "refund_id" key as the parent's launcher and adds the status string beside it.
     */
    public static void start(Context context, String id, String refundStatus) {
        Intent starter = new Intent(context, ReturnInfoExchangeActivity.class);
        starter.putExtra("refund_id", id);
        starter.putExtra("refund_status", refundStatus);
        context.startActivity(starter);
    }
}
