/*
 * Shows the order total, lets the user pick one payment method and pays through the
 * BasePayActivity flow. start() packs the order bean, goods_kind and type into the launching
 * intent, and initViews() reads them back, shows the total and hides each method whose UserInfo
 * flag is "0". Tapping a method stores its code with setPayCode, and the submit button calls
 * payPre(). loadPayInfo sends the password it is given with the order id, pay code and goods_kind,
 * then passes the result to toPay. Completion arrives through paySuccess or onActivityResult, and
 * either can close the screen and open the order list.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlacePayActivity extends BasePayActivity {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_we_chat_pay)
    TextView btnWeChatPay;
    @BindView(R.id.btn_alipay)
    TextView btnAlipay;
    @BindView(R.id.btn_pt_pay)
    TextView btnPtPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.btn_union)
    TextView btnUnion;
    private MakeOrderBean makeOrderBean;
    private String goods_kind = null;
    private String type = null;
    /**
     * These extras are read back by the same keys in initViews; type later decides in payEnd
     * whether the order list is opened.
     */
    public static void start(Context context, MakeOrderBean makeOrderBean, String goods_kind, String type) {
        Intent intent = new Intent(context, PlacePayActivity.class);
        intent.putExtra("makeOrderBean", makeOrderBean);
        intent.putExtra("goods_kind", goods_kind);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_pay);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitle("确认支付");

        // The bean has to be present, because its total is shown at once and its order id is sent
        // when paying.
        makeOrderBean = getSerializableExtra("makeOrderBean");
        goods_kind = getIntent().getStringExtra("goods_kind");
        type = getIntent().getStringExtra("type");
        tvPayMoney.setText(makeOrderBean.getTotal_commodity_price());

        // A flag of "0" hides that method's button and any other value leaves it visible; btnUnion
        // has no such check.
        if (UserInfo.getInstance().getIs_alipay().equals("0")) {
            btnAlipay.setVisibility(View.GONE);
        }

        if (UserInfo.getInstance().getIs_wx_pay().equals("0")) {
            btnWeChatPay.setVisibility(View.GONE);
        }

        if (UserInfo.getInstance().getIs_ye_pay().equals("0")) {
            btnPtPay.setVisibility(View.GONE);
        }

        // The submit button uses PerfectClickListener rather than the @OnClick binding, so taps
        // reach payPre() only through onNoDoubleClick.
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                payPre();
            }
        });
    }

    @OnClick({R.id.btn_alipay,
            R.id.btn_we_chat_pay,
            R.id.btn_union,
            R.id.btn_pt_pay})
    public void onViewClicked(View view) {
        // Ids for which AntiShake.check returns true are ignored before any selection changes.
        if (AntiShake.check(view.getId())) return;
        // Clearing all four buttons and then selecting the tapped one leaves exactly one method
        // marked as selected.
        btnAlipay.setSelected(false);
        btnPtPay.setSelected(false);
        btnWeChatPay.setSelected(false);
        btnUnion.setSelected(false);
        view.setSelected(true);
        switch (view.getId()) {
            case R.id.btn_alipay:
                setPayCode("alipay");
                tvSubmit.setText("支付宝付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
            case R.id.btn_we_chat_pay:
                setPayCode("wxpay");
                tvSubmit.setText("微信付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
            // Union only records its code; the submit label keeps whatever text the previous
            // choice gave it.
            case R.id.btn_union:
                setPayCode("union");
                break;
            case R.id.btn_pt_pay:
                setPayCode("yepay");
                tvSubmit.setText("余额付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
        }

    }

    @Override
    protected void loadPayInfo(CharSequence payPassword) {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the handlers touch dialogs and views; addSubscription registers it with the base class.
        addSubscription(
                OrderInServer.Builder.getServer()
                        .payOrder(makeOrderBean.getOrder_id(), getPayCode(), payPassword.toString(),goods_kind)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                            @Override
                            public void handleSuccess(AliPayResult data) {
                                hideVerifyPayPwd();
                                toPay(data);
                            }

                            @Override
                            public void handleFail(String msg) {
                                payError(msg);
                            }
                        })
        );
    }

    @Override
    protected void paySuccess(String payMoney, String orderId, int payType) {
        new PayDialogView(mContext)
                .setText("支付成功！")
                .setTitle("您的包裹正整装待发~")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                    }
                })
                .show();
    }

    @Override
    protected void payEnd(String tips) {
        // Both branches close this screen, and only a type other than "0" also opens OrderActivity
        // with -1. For example, start(..., "1") leads to the order list after payEnd.
        if(type.equals("0")){
            finish();
        }else{
            finish();
            OrderActivity.start(mContext, -1);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理支付控件返回的支付结果
        if (data == null) {
            return;
        }

        // Declared final because the dialog's button listener reads it after this method returns.
        final String payResult;
        String resultToastMsg;
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        payResult = data.getExtras().getString("pay_result");
        // Matching ignores case, so "SUCCESS" shows "支付成功！", while an unrecognised value gives an
        // empty message.
        if (payResult.equalsIgnoreCase("success")) {
            resultToastMsg = "支付成功！";
        } else if (payResult.equalsIgnoreCase("fail")) {
            resultToastMsg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            resultToastMsg = "用户取消了支付";
        } else {
            resultToastMsg = "";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(resultToastMsg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Success closes this screen and opens the order list; fail and cancel only
                // dismiss the dialog, so the user stays here to choose again.
                if (payResult.equalsIgnoreCase("success")) {
                    finish();
                    OrderActivity.start(mContext, -1);
                } else if (payResult.equalsIgnoreCase("fail")) {
                    dialog.dismiss();
                } else if (payResult.equalsIgnoreCase("cancel")) {
                    dialog.dismiss();
                }

            }
        });
        builder.create().show();
    }
}
