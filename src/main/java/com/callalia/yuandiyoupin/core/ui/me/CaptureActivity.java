/*
 * Pays a shop a typed amount through the payment flow of BasePayActivity. The submit click checks
 * the shop code, the amount and a chosen pay way, then calls payPre. loadPayInfo, which this class
 * never calls itself, takes the pay password and posts the maidan request, then passes the result
 * to toPay. paySuccess and payEnd both lead to finish().
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Scan a shop's pay code and pay the bill there (maidan). The camera is a device this build has
 * not: the scanned text (the shop id) comes in the extra "result" or is typed.
 */
public class CaptureActivity extends BasePayActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        setTitle("扫码付款");
        // Fills the code only when the extra is present; otherwise the field starts empty for
        // typing.
        if (getIntent().hasExtra("result")) {
            etCode.setText(getIntent().getStringExtra("result"));
        }
        initEvent();
    }

    private void initEvent() {
        tvPayWay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                popSelPayWay();
            }
        });
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextViewUtils.isEmptyWithToast(etCode)) {
                    return;
                }
                if (TextViewUtils.isEmptyWithToast(etMoney)) {
                    return;
                }
                // getPayCode stays empty until a way is picked through popSelPayWay, whose end is
                // reported to onPayWaySelEnd.
                if (TextUtils.isEmpty(getPayCode())) {
                    ToastUtils.showShortSafe("请选择支付方式");
                    return;
                }
                payPre();
            }
        });
    }

    @Override
    protected void onPayWaySelEnd(String payName, int position) {
        tvPayWay.setText(payName);
    }

    @Override
    protected void loadPayInfo(CharSequence payPwd) {
        // The code field's text is sent as shop_id and the amount as the raw typed string; nothing
        // here parses or checks it.
        Map<String, String> map = new HashMap<>(10);
        map.put("shop_id", TextViewUtils.getText(etCode));
        map.put("money", TextViewUtils.getText(etMoney));
        map.put("pay_type", getPayCode());
        map.put("pay_password", payPwd.toString());
        addSubscription(OrderInServer.Builder.getServer().maiDan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult data) {
                        // The password prompt is hidden before toPay, so it does not stay over the
                        // next payment step.
                        hideVerifyPayPwd();
                        toPay(data);
                    }

                    @Override
                    public void handleFail(String msg) {
                        payError(msg);
                    }
                }));
    }

    @Override
    protected void paySuccess(String payMoney, String order_id, int payType) {
        // payMoney, order_id and payType are not used; any success simply closes the screen.
        payEnd("支付成功");
    }

    @Override
    protected void payEnd(String msg) {
        // msg is ignored; both success and other endings just close the screen.
        finish();
    }
}
