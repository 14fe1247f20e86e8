/*
 * A named ZQShowView that adds no behaviour of its own; everything comes from the parent.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;

import com.callalia.customeview.zqdialog.showview.ZQShowView;

/**
 * 签到规则（签到页）：规则文字和一个确定按钮
 */
public class SignInRulesDialog extends ZQShowView {

    public SignInRulesDialog(Context context) {
        super(context);
    }
}
