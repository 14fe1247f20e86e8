/*
 * Opens the after-sales detail screen for a return with refund, with everything but the launcher
 * taken from ReturnInfoActivity.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;

/**
 * 退货退款的进度（待寄回商品、商家已收货等）
 */
public class ReturnInfoReturnedActivity extends ReturnInfoActivity {

    /**
     * Puts the status under "refund_status" next to the "refund_id" key that the parent reads.
     */
    public static void start(Context context, String id, String refundStatus) {
        Intent starter = new Intent(context, ReturnInfoReturnedActivity.class);
        starter.putExtra("refund_id", id);
        starter.putExtra("refund_status", refundStatus);
        context.startActivity(starter);
    }
}
