/*
 * Lets the user set a six-digit payment password, confirmed by an SMS code sent to the phone
 * number cached in UserInfo. Both clickable views lead to onViewClicked, which drops a click when
 * AntiShake flags it and otherwise either requests a code or submits. submit checks the form
 * locally and contacts the server only when every check passes. On success the cached UserInfo
 * gets its payment-password flag and the screen closes.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.vondear.rxtool.RxTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置（或重设）支付密码：短信验证码 + 6 位数字密码
 */
public class SetPayPwdActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_pwd);
        ButterKnife.bind(this);
        setTitle("支付密码");
        // The number comes from the UserInfo singleton, not from the server, and getAuthCode sends
        // the code to this same number.
        tvPhone.setText(UserInfo.getInstance().getPhone());
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the handler returns before any
        // request is made.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                getAuthCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void getAuthCode() {
        // The code goes to the stored phone, since this screen has no editable number field; the
        // work runs on the io scheduler and the result is delivered on the main thread, so
        // handleSuccess may touch views.
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(UserInfo.getInstance().getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        ToastUtils.showShortSafe("验证码已发送");
                        // The countdown runs on tvGetCode for 60000 ms in 1000 ms steps, which is
                        // 60 ticks of one second, with "重新获取" as the text it is given.
                        RxTool.countDown(tvGetCode, 60000, 1000, "重新获取");
                    }
                }));
    }

    private void submit() {
        // The checks run in this order, and the first failure shows its toast and stops, so at
        // most one message appears per tap.
        if (TextUtils.isEmpty(TextViewUtils.getText(etCode))) {
            ToastUtils.showShortSafe("请输入验证码");
            return;
        }
        // matches() must cover the whole string, so "12345" and "1234567" fail while "012345"
        // passes; in Java, \d without flags accepts only ASCII 0 to 9.
        if (!TextViewUtils.getText(etPwd).matches("\\d{6}")) {
            ToastUtils.showShortSafe("请输入6位数字支付密码");
            return;
        }
        // Only the first field has passed the format check, but any confirm value that is not
        // equal fails here, an empty one included.
        if (!TextViewUtils.getText(etPwd).equals(TextViewUtils.getText(etPwdAgain))) {
            ToastUtils.showShortSafe("两次输入的密码不一致");
            return;
        }
        addSubscription(UserinServer.Builder.getServer()
                .editPayPassword("", TextViewUtils.getText(etPwd), TextViewUtils.getText(etCode), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        // The local flag changes only in the success callback, after the server
                        // has accepted the new password.
                        UserInfo.getInstance().setPayPwd(true);
                        ToastUtils.showShortSafe("设置成功");
                        finish();
                    }
                }));
    }
}
