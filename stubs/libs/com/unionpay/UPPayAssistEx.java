/*
 * Stand-in for the UnionPay SDK (com.unionpay, not served): no UnionPay wallet is installed, so
 * no payment starts.
 */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
    }
}
