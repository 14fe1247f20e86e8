/*
 * Gates in-app payment on two UserInfo checks before showing a six-digit PasswordKeypad dialog. If
 * isSmrz() or isSetPayPwd() is false, it shows a toast, starts the matching activity and returns
 * null. Otherwise it returns the shown dialog, and the entered password is reported through the
 * caller's OnCallBack.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.RealNameAuthActivity;
import com.callalia.yuandiyoupin.core.ui.me.SetPayPwdActivity;
import com.vondear.rxtool.RxActivityTool;

public class AppInnerPay {

    public static AppInnerPay newInstance() {
        return new AppInnerPay();
    }

    public PasswordKeypad verifyPayPwd(FragmentManager fm, Context context, OnCallBack callBack) {
        // This check runs first, so a user who fails both checks is only sent to
        // RealNameAuthActivity. Callers must handle a null return.
        if (!UserInfo.getInstance().isSmrz()) {
            ToastUtils.showLongSafe("请先实名认证！");
            RxActivityTool.skipActivity(context, RealNameAuthActivity.class);
            return null;
        }
        if (!UserInfo.getInstance().isSetPayPwd()) {
            ToastUtils.showLongSafe("请设置支付密码！");
            RxActivityTool.skipActivity(context, SetPayPwdActivity.class);
            return null;
        }
        PasswordKeypad dialog = new PasswordKeypad();
        dialog.setPasswordCount(6);
        dialog.setCallback(callBack);
        dialog.show(fm, "PasswordKeypad");

        return dialog;
    }

    public interface InputListener {
        void onFinish(boolean success);
    }

}
