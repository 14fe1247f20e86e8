/*
 * Adds nothing to ZQShowView beyond its own type name; display and buttons come from the parent.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;

import com.callalia.customeview.zqdialog.showview.ZQShowView;

/**
 * 签到成功的提示：文字和一个确定按钮
 */
public class SignInSuccessDialog extends ZQShowView {

    public SignInSuccessDialog(Context context) {
        super(context);
    }
}
