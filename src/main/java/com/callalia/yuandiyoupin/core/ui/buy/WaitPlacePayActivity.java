/*
 * Shows the amount due for an order and pays it with the wait_pay code, then closes the screen in
 * a way that depends on how it was started. start packs the order, goods kind and type into the
 * Intent, and initViews reads them back and wires the submit button to payPre. loadPayInfo sends
 * the payOrder request with the entered value on an IO thread. On the main thread it passes a
 * successful result to toPay, or reports a failure through payError. paySuccess shows a
 * confirmation dialog whose OK button calls payEnd.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaitPlacePayActivity extends BasePayActivity {


  @BindView(R.id.tv_pay_money)
  TextView tvPayMoney;
  @BindView(R.id.btn_wait_pay)
  TextView btnWaitPay;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  /**
   * Read from the Intent in initViews. Its total price is shown on screen and its order id is sent
   * with the payment, so start must be given one.
   */
  private MakeOrderBean makeOrderBean;

  public static void start(Context context, MakeOrderBean makeOrderBean,String goods_kind,String type) {
    Intent starter = new Intent(context, WaitPlacePayActivity.class);
    starter.putExtra("makeOrderBean", makeOrderBean);
    starter.putExtra("goods_kind", goods_kind);
    starter.putExtra("type", type);
    context.startActivity(starter);
  }

  /**
   * Both come from the Intent: goods_kind is sent with the payment request, and type decides where
   * payEnd goes next.
   */
  private String goods_kind=null;
  private String type=null;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wait_place_pay);
    ButterKnife.bind(this);
    initViews();
  }

  private void initViews() {
    setTitle("确认支付");
    // Marks wait_pay as the selected method both on screen and as the pay code sent with the
    // request.
    btnWaitPay.setSelected(true);
    setPayCode("wait_pay");
    makeOrderBean = getSerializableExtra("makeOrderBean");
    goods_kind  = getIntent().getStringExtra("goods_kind");
    type  = getIntent().getStringExtra("type");

    tvPayMoney.setText(makeOrderBean.getTotal_commodity_price());
    // The same total is shown twice, once as the amount and once in the submit button's points
    // label.
    tvSubmit.setText("消费积分付款 " + makeOrderBean.getTotal_commodity_price() + " 积分");
    tvSubmit.setOnClickListener(new PerfectClickListener() {
      @Override protected void onNoDoubleClick(View v) {
        payPre();
      }
    });
  }

  @Override protected void loadPayInfo(CharSequence pwd) {
    // The request runs on an IO thread and its callbacks run on the main thread, where hiding the
    // password prompt and changing views is allowed.
    addSubscription(OrderInServer.Builder.getServer()
        .payOrder(makeOrderBean.getOrder_id(), getPayCode(),
            pwd.toString(),goods_kind)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
          @Override public void handleSuccess(AliPayResult o) {
            hideVerifyPayPwd();
            toPay(o);
          }

          @Override public void handleFail(String msg) {
            payError(msg);
          }
        }));
  }

  @Override protected void paySuccess(String payMoney, String orderId, int payType) {
    new PayDialogView(mContext).setText("支付成功！").setTitle("您的包裹正整装待发~")
        .setOkListener(new OnOkListener() {
          @Override public void onOk() {
            payEnd("支付成功");
          }
        })
        .show();
  }

  @Override protected void payEnd(String msg) {
    // With type "0" the screen only finishes. Any other value also opens OrderActivity with -1;
    // finish does not end this method, so that start call still runs.
    if (type.equals("0")){
      finish();
    }else{
      finish();
      OrderActivity.start(mContext,  -1);
    }

  }
}
