/*
 * Adds a payment flow to BaseActivity. onCreate registers a WeChat API and subscribes to the
 * WeChat result event. popSelPayWay lists the methods UserInfo enables, and selEnd records the
 * chosen code in payCode; payPre then opens the password keypad for balance or wait_pay, or calls
 * the subclass loadPayInfo directly, and the subclass passes the server reply to toPay, which
 * dispatches by payCode to Alipay, WeChat, UnionPay or an immediate payEnd. Success reaches
 * paySuccess with type 1 from Alipay and 2 from WeChat.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.os.Bundle;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.alipay.AliPayThread;
import com.callalia.yuandiyoupin.alipay.AlipayHandler;
import com.callalia.yuandiyoupin.alipay.OnAlipayListener;
import com.callalia.yuandiyoupin.alipay.PayResult;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 需要支付功能的基类
 */
public abstract class BasePayActivity extends BaseActivity {

    private String payMoney;
    /**
     * Set by verifyPayPwd; payError and hideVerifyPayPwd check it for null because it stays unset
     * until a password is first requested.
     */
    protected PasswordKeypad passwordKeypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created here so weChatPay can send through it later.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // This subscription stays active until onDestroy unsubscribes it.
        wxPayCallBack();
    }

    protected abstract void paySuccess(String payMoney, String order_id, int payType);

    private ZQAlertBottomView<String> payWayView;


    /**
     * 弹出支付方式的选择
     */
    protected void popSelPayWay() {
        // Labels and codes are filled in step, so strings position i matches payTypeList index i.
        // selEnd relies on that to set payCode.
        List<String> strings = new ArrayList();

        // The list is reused and cleared so positions restart at 0 on each call.
        if (payTypeList == null)
            payTypeList = new ArrayList<>();
        else
            payTypeList.clear();

        // A flag counts as enabled only when it equals "1".
        if (UserInfo.getInstance().getIs_alipay().equals("1")) {
            strings.add("支付宝");
            payTypeList.add("alipay");
        }
        if (UserInfo.getInstance().getIs_wx_pay().equals("1")) {
            strings.add("微信");
            payTypeList.add("wxpay");
        }
        if (UserInfo.getInstance().getIs_ye_pay().equals("1")) {
            strings.add("余额");
            payTypeList.add("yepay");
        }

        // The bottom view is built, and its items set, only on the first call; later calls show
        // that same view.
        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<>(BasePayActivity.this);
            payWayView.setItemsText(strings);
            payWayView.setTitle("支付");
            payWayView.setBottomText("取消");
            payWayView.setItemClickListener(selEnd);
        }

        payWayView.show();
    }

    List<String> payTypeList = null;

    /**
     * "yepay" and "wait_pay" go through the password keypad, whose input reaches loadPayInfo; any
     * other code, including the empty default, calls loadPayInfo("") at once.
     */
    protected void payPre() {
        /*
        余额支付和第三方支付分开处理
         */
        if ("yepay".equals(payCode) || "wait_pay".equals(payCode)) {//非立即支付 也采用余额验证
            verifyPayPwd();
        } else
            loadPayInfo("");
    }

    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {//选择支付方式
        @Override
        public void onItemClick(String content, int position) {
            onPayWaySelEnd(content, position);
            // The onPayWaySelEnd hook runs before payCode changes, so getPayCode inside it still
            // returns the previous choice.
            payCode = payTypeList.get(position);
        }
    };


    /**
     * Empty hook that subclasses override to react to the chosen label and position.
     */
    protected void onPayWaySelEnd(String payName, int position) {

    }

    /**
     * Holds the last WeChat order; the result handler reads its out_trade_no.
     */
    private WxPayResult wxPayResult = null;
    private IWXAPI api = null;
    /**
     * Empty until a method is chosen or setPayCode is called; toPay does nothing for an empty or
     * unknown code.
     */
    private String payCode = "";

    protected void toPay(AliPayResult aliPayResult) {
        // "union" can come only from setPayCode, since popSelPayWay never offers it.
        switch (payCode) {
            case "alipay": {
                alipay(aliPayResult.getAli_url());
            }
            break;
            case "wxpay": {
                wxPayResult = aliPayResult.getWx_url();
                weChatPay();
            }
            break;
            case "yepay": {
                payEnd("支付完成");
                ToastUtils.showLongSafe("支付完成");
            }
            break;
            case "wait_pay": {
                payEnd("支付完成");
                ToastUtils.showLongSafe("支付完成");
            }
            break;
            case "union": {
                unionpay(aliPayResult.getTn());
            }
            break;
        }
    }

    /**
     * 需要略过余额支付和货到付款的
     *
     * 支付结束
     *
     * @param msg
     */
    protected abstract void payEnd(String msg);


    private void unionpay(String tn) {
        //银联支付
        if (UPPayAssistEx.checkWalletInstalled(mContext)) {
            UPPayAssistEx.startPay(mContext, null, null, tn, "00");
        } else {
            ToastUtils.showShortSafe("请先安装云闪付APP");
        }
    }

    /**
     * 获取当前点击的支付方式
     *
     * @return
     */

    public String getPayCode() {
        return payCode;
    }

    /**
     * 设置当前点击的支付方式
     *
     * @param payWay
     */

    public void setPayCode(String payWay) {
        this.payCode = payWay;
    }

    /**
     * 隐藏支付密码输入界面
     */
    protected void hideVerifyPayPwd() {
        if (passwordKeypad != null)
            passwordKeypad.dismiss();
    }

    /**
     * 支付失败的提示
     *
     * @param error
     */

    protected void payError(String error) {
        // The error appears on the keypad when one is open, otherwise as a toast.
        if (passwordKeypad != null)
            passwordKeypad.setPasswordState(false, error);
        else
            ToastUtils.showShortSafe(error);
    }

    protected abstract void loadPayInfo(CharSequence payPwd);

    private void verifyPayPwd() {
        // The returned keypad is kept so payError, hideVerifyPayPwd and onPasswordCorrectly can
        // reach it.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd(getSupportFragmentManager(), this, new OnCallBack() {

            @Override
            public void onInputCompleted(CharSequence cs, PasswordKeypad keypad) {
                // Each completed entry is passed unchanged to the subclass loadPayInfo.
                loadPayInfo(cs);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onPasswordCorrectly() {
                // A correct password closes the keypad and reports through payEnd, not paySuccess.
                passwordKeypad.dismiss();
                payEnd("支付成功！");
            }

            @Override
            public void onForgetPassword() {
            }
        });
    }

    private void weChatPay() {
        // With no WeChat order data nothing is sent and no error is shown.
        if (wxPayResult == null) return;
        final PayReq req = new PayReq();

        req.appId = wxPayResult.getAppid();
        req.partnerId = wxPayResult.getPartnerid();
        req.prepayId = wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = wxPayResult.getPackageX();
        req.sign = wxPayResult.getSign();

        // The result does not come back from this call; it arrives later as a WX_PAY_CALL_BACK
        // event.
        api.sendReq(req);
    }

    /**
     * 支付结束的回调
     */
    private void wxPayCallBack() {
        // WX_PAY_CALL_BACK carries the WeChat result. Only 0 counts as success, reported as type 2 with
        // the last result's order number.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.WX_PAY_CALL_BACK, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer value) {
                        // Any code other than 0 is ignored, with no failure callback.
                        if (value == 0) {
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }

    private void alipay(String payInfo) {
        final AliPayThread payThread = new AliPayThread(this, payInfo, new AlipayHandler(new OnAlipayListener() {
            @Override
            public void onSuccess(PayResult result) {
                // Amount and order number are read from Alipay's trade response, and the payment
                // is reported as type 1.
                paySuccess(result.getResultData().getAlipay_trade_app_pay_response().getTotal_amount(), result.getResultData().getAlipay_trade_app_pay_response().getOut_trade_no(), 1);
            }
        }));
        // The Alipay call runs on its own thread, and the result arrives through AlipayHandler.
        payThread.start();
    }
}
