/*
 * Subclass of ZQShowView with only a constructor; all content and button handling is inherited.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;

import com.callalia.customeview.zqdialog.showview.ZQShowView;

/**
 * 签到规则（积分商城）：规则文字和一个确定按钮
 */
public class SignRulesDialog extends ZQShowView {

    public SignRulesDialog(Context context) {
        super(context);
    }
}
