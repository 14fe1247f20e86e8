/*
 * Collects name, ID card, bank card, phone and an optional SMS code, and submits them for
 * verification. onCreate hides the code row when the cached sms value is "0" and locks the phone
 * field. It then makes the identity fields editable or read-only from the cached verified flag,
 * and asks the server for user info, which refills the fields and the cached flags. A code request
 * comes either from the button, directly or after a popup when a second check is required, or from
 * a GET_AUTH_CODE bus event. submit checks the fields in a fixed order, posts them, and marks the
 * user verified only when the success dialog is confirmed.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RealNameAuthActivity extends BaseActivity {


    @BindView(R.id.title)
    Toolbar title;

    @BindView(R.id.et_name)
    XEditText etName;
    @BindView(R.id.et_id_card)
    XEditText etIdCard;
    @BindView(R.id.et_bank_card)
    XEditText etBankCard;
    @BindView(R.id.et_phone_num)
    XEditText etPhoneNum;

    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.btn_add)
    TextView btnAdd;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.btn_get_auth_code)
    TextView btnGetAuthCode;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        ButterKnife.bind(this);

        // Only the row is hidden; submit still sends etAuthCode's text to nameVerify.
        if ("0".equals(UserInfo.getInstance().getSms())) {
            lyPhoneCode.setVisibility(View.GONE);
        }
        // The phone is never editable on this screen. It is filled from the cache below and then
        // overwritten by the server response.
        etPhoneNum.setFocusable(false);
        etPhoneNum.setFocusableInTouchMode(false);
        etPhoneNum.setOnClickListener(null);

        // The cached flag is read once here. setViewData later updates the cache, but it does not
        // reapply this editable or locked state during the same visit.
        if (!UserInfo.getInstance().isSmrz()) {
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);

            etBankCard.setFocusable(true);
            etBankCard.setFocusableInTouchMode(true);

            etIdCard.setFocusable(true);
            etIdCard.setFocusableInTouchMode(true);
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
            etName.setFocusable(false);
            etName.setFocusableInTouchMode(false);
            etName.setOnClickListener(null);

            etIdCard.setFocusable(false);
            etIdCard.setFocusableInTouchMode(false);
            etIdCard.setOnClickListener(null);

            etBankCard.setFocusable(false);
            etBankCard.setFocusableInTouchMode(false);
            etBankCard.setOnClickListener(null);
            btnAdd.setVisibility(View.GONE);
        }
        // This request is asynchronous, so the next line shows the cached phone first and
        // setViewData replaces it when the response arrives.
        loadUserInfo();
        etPhoneNum.setText(UserInfo.getInstance().getPhone());


        initEvent();
    }

    private void initEvent() {
        // Any String posted on GET_AUTH_CODE requests an SMS code. observeOn the main thread is
        // needed because getAuthCode reads views and shows toasts.
        addSubscription(
                RxBus.getDefault().toObservable(RxCodeConstants.GET_AUTH_CODE, String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                LogUtils.e("实名认证_发送验证码");
                                getAuthCode();
                            }
                        }));

    }


    @OnClick({R.id.title, R.id.btn_add, R.id.btn_get_auth_code})
    public void onViewClicked(View view) {
        // Clicks reach this method through ButterKnife's debouncing listener, and AntiShake adds a
        // second check: when it returns true the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.title:
                finish();
                break;
            case R.id.btn_add:
                submit();
                break;
            case R.id.btn_get_auth_code:
                requestAuthCode();
                break;
        }
    }

    private void requestAuthCode() {
//        判断0.不需要验证 1.需要验证
        if ("0".equals(UserInfo.getInstance().getIsSecondVerify())) {
            getAuthCode();
        } else {
            toYanzheng();
        }
    }

    private void toYanzheng() {
        // Nothing here calls getAuthCode; the other route to it is the GET_AUTH_CODE subscription
        // in initEvent.
        new XPopup.Builder(this)
                .asCustom(new HuaKuaiWindow(this))
                .show();
    }

    private void getAuthCode() {

        // The phone is validated before any request is made, and each failed check shows its toast
        // and stops.
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhoneNum))) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextViewUtils.isEmpty(etPhoneNum)) {
            RxToast.showToastShort("请输入手机号");
            return;
        }
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etPhoneNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        RxToast.showToastShort("验证码已发送");
                        // 60000 ms counted down in 1000 ms steps gives 60 ticks on the button
                        // before it shows the given retry text.
                        RxTool.countDown(btnGetAuthCode, 60000, 1000, "重新获取");

                    }
                }));
    }

    private void submit() {
        // Each field gets an empty check and then a format check, and the first failure stops the
        // submit with its own toast. For example, a valid name with an empty ID card shows only
        // the ID card message.
        if (TextViewUtils.isEmptyWithToast(etName)) {
            return;
        }
        if (!RxRegTool.isChz(TextViewUtils.getText(etName))) {
            ToastUtils.showShortSafe("请输入正确的姓名");
            return;
        }
        if (TextViewUtils.isEmptyWithToast(etIdCard)) {
            return;
        }
        if (!RxRegTool.isIDCard(TextViewUtils.getText(etIdCard))) {
            ToastUtils.showShortSafe("请输入正确的身份证号");
            return;
        }
        if (TextViewUtils.isEmptyWithToast(etBankCard)) {
            return;
        }

        if (!RxRegTool.isBankCard(TextViewUtils.getText(etBankCard))) {
            ToastUtils.showShortSafe("请输入正确的银行卡号");
            return;
        }

        if (TextViewUtils.isEmptyWithToast(etPhoneNum)) {
            return;
        }
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhoneNum))) {
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }

        // The arguments go in this order: ID card, name, phone, bank card, code; it must match
        // nameVerify's parameter order.
        addSubscription(UserinServer.Builder.getServer()
                .nameVerify(
                        TextViewUtils.getText(etIdCard),
                        TextViewUtils.getText(etName),
                        TextViewUtils.getText(etPhoneNum),
                        TextViewUtils.getText(etBankCard),
                        TextViewUtils.getText(etAuthCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        new ZQShowView(mContext)
                                .setText("提交成功！")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // The cached flag and finish run only in the dialog's OK
                                        // callback, not when the request itself succeeds.
                                        UserInfo.getInstance().setSmrz(true);
                                        RealNameAuthActivity.this.finish();
                                    }
                                })
                                .show();

                    }
                }));
    }

    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean data) {
                        setViewData(data);
                    }
                }));
    }

    /**
     * Fills the four text fields from the server and refreshes the cached head image, the verified
     * flag and the pay-password flag (true only when is_paypwd is 1).
     */
    private void setViewData(UserInfoBean data) {
        etName.setText(data.getRealname());
        etIdCard.setText(data.getId_card());
        etBankCard.setText(data.getBank_no());
        etPhoneNum.setText(data.getPhone());
        UserInfo.getInstance().setHeadImgUrl(data.getHeadimgurl());
        // Verified means the real name is non-empty, so "" gives false.
        UserInfo.getInstance().setSmrz(!data.getRealname().isEmpty());
        UserInfo.getInstance().setPayPwd(data.getIs_paypwd() == 1);
    }
}
