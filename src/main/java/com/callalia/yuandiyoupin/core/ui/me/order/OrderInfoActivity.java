/*
 * Shows one order's detail and runs the order-level and goods-level actions on it. The order and
 * shop ids come from the intent; loadDetail runs on every onResume and after each successful
 * action, stores the response in orderInfo and redraws everything, including which of the three
 * bottom buttons show. Bottom buttons are dispatched by their visible text in onButton, so the
 * labels set in setViewData and the switch cases must match exactly. Goods-row actions arrive as
 * RxBus events and are acted on only while this screen is in front.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderInfoAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单详情。商品行的按钮经 RxBus 发来：8 申请售后（order_goods id），10 确认收货（"goods_id，order_goods_id"），7 去评价（goods_id）
 */
public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_top_2)
    TextView tvTop2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.ly_2)
    LinearLayout ly2;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.tv_status_img)
    ImageView ivStatusImg;
    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_top_time)
    TextView tvTopTime;
    @BindView(R.id.tv_shipping_type)
    TextView tvShippingType;

    /**
     * Both come from the intent and are sent with every request this screen makes.
     */
    private String orderId = null;
    private String shopId = null;
    /**
     * Null until the first load succeeds; the pay button and evaluate read it.
     */
    private OrderInfoBean orderInfo = null;
    private OrderInfoAdapter orderInfoAdapter = null;

    public static void start(Context context, String orderId, String shopId) {
        Intent starter = new Intent(context, OrderInfoActivity.class);
        starter.putExtra("order_id", orderId);
        starter.putExtra("shop_id", shopId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("order_id");
        shopId = getIntent().getStringExtra("shop_id");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        orderInfoAdapter = new OrderInfoAdapter();
        listContent.setAdapter(orderInfoAdapter);
        // Subscriptions and listeners are set up once here, while loading is left to onResume.
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    private void initEvent() {
        // Opens the after-sale screen for the order-goods id in the event.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.AFTER_SALE, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String orderGoodsId) {
                        // Events are broadcast on RxBus, so only an instance in front reacts; with
                        // another screen on top the event is dropped.
                        if (isFront) AfterSaleActivity.start(mContext, orderGoodsId);
                    }
                }));
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CONFIRM_RECEIPT, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String ids) {
                        if (!isFront) return;
                        // 全角逗号分隔：goods_id，order_goods_id
                        String[] goods = ids.split("，");
                        // Asks, then confirms receipt of that single item; success reloads the
                        // detail through confirm.
                        confirm("您确定已收到该商品吗？", OrderInServer.Builder.getServer().goodsTakeDelivery(orderId, goods[0], goods[1], shopId));
                    }
                }));
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.TO_EVALUATE, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String goodsId) {
                        if (isFront) evaluate(goodsId);
                    }
                }));
        // One listener for all three buttons; the action is chosen from the button's current
        // label.
        PerfectClickListener buttonListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onButton(((TextView) v).getText().toString());
            }
        };
        tv1.setOnClickListener(buttonListener);
        tv2.setOnClickListener(buttonListener);
        tv3.setOnClickListener(buttonListener);
    }

    /**
     * Each case must equal a label written by setViewData; any other text does nothing.
     */
    private void onButton(String text) {
        switch (text) {
            case "取消订单":
                confirm("确定取消该订单吗？", OrderInServer.Builder.getServer().cancelOrder(orderId, shopId));
                break;
            case "去付款":
                MakeOrderBean makeOrderBean = new MakeOrderBean();
                makeOrderBean.setOrder_id(orderId);
                makeOrderBean.setTotal_commodity_price(orderInfo.getTotal_commodity_price());
                // Uses the total and goods kind from the most recent load.
                PlacePayActivity.start(mContext, makeOrderBean, orderInfo.getGoods_kind(), "0");
                break;
            case "查看物流":
                ExpressDeliveryListActivity.start(mContext, orderId, shopId);
                break;
            case "全部收货":
                confirm("您确定已收到全部商品吗？", OrderInServer.Builder.getServer().takeDelivery(orderId, shopId));
                break;
            case "删除订单":
                // Delete has its own dialog instead of confirm because on success the screen
                // finishes rather than reloading a deleted order.
                new ZQAlertView(mContext).setText("确定删除该订单吗？").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderId, shopId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                                    @Override
                                    public void handleSuccess(Object o) {
                                        finish();
                                    }
                                }));
                    }
                }).show();
                break;
        }
    }

    /**
     * Asks with the given text, sends the prepared request only after OK, and reloads the detail
     * on success.
     */
    private void confirm(String text, final Observable<BaseObjResult<Object>> observable) {
        new ZQAlertView(mContext).setText(text).setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                addSubscription(observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<Object>(mContext) {
                            @Override
                            public void handleSuccess(Object o) {
                                loadDetail();
                            }
                        }));
            }
        }).show();
    }

    /**
     * 评价一件已收货（状态 3）的商品：星级 + 文字
     */
    private void evaluate(final String goodsId) {
        // Searches every shop's goods for one with this goods id and status "3"; if several match,
        // the last one wins.
        String orderGoodsId = null;
        for (OrderInfoBean.GoodsListBeanX shop : orderInfo.getGoods_list()) {
            for (OrderInfoBean.GoodsListBeanX.GoodsListBean goods : shop.getGoods_list()) {
                if (goods.getGoods_id().equals(goodsId) && goods.getOrder_status().equals("3")) {
                    orderGoodsId = goods.getId();
                }
            }
        }
        final String evaluateId = orderGoodsId;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_evaluate, null);
        final RatingBar ratingBar = view.findViewById(R.id.ratingbar);
        final EditText etContent = view.findViewById(R.id.et_content);
        // The negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("评价")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The content is trimmed before the empty check, so whitespace alone
                        // counts as empty and shows a toast instead of sending.
                        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                            ToastUtils.showShortSafe("请输入评价内容");
                            return;
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("order_id", orderId);
                        map.put("order_goods_id", evaluateId);
                        map.put("goods_id", goodsId);
                        map.put("content", etContent.getText().toString().trim());
                        // The rating is cut to a whole number, e.g. 3.5 stars is sent as "3".
                        map.put("service_attitude", String.valueOf((int) ratingBar.getRating()));
                        // No images are sent with this evaluation.
                        map.put("images", "");
                        addSubscription(OrderInServer.Builder.getServer().evaluate(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                                    @Override
                                    public void handleSuccess(Object o) {
                                        ToastUtils.showShortSafe("评价成功");
                                        loadDetail();
                                    }
                                }));
                    }
                })
                .show();
    }

    /**
     * Fetches the order and shop detail, then stores it and redraws the whole screen.
     */
    private void loadDetail() {
        addSubscription(OrderOutServer.Builder.getServer().orderDetail(orderId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(OrderInfoBean bean) {
                        orderInfo = bean;
                        setViewData(bean);
                    }
                }));
    }

    private void setViewData(OrderInfoBean bean) {
        tvOrderStatus.setText(bean.getOrder_status_cn());
        tvTopPrice.setText("订单金额：￥" + bean.getTotal_commodity_price());
        tvTopTime.setText(bean.getAdd_time());
        tvTop2.setText(bean.getShipping_type_name());
        tvName.setText(bean.getConsignee());
        tvPhone.setText(bean.getPhone());
        tvAddress.setText(bean.getAddress());
        tvShippingType.setText(bean.getShipping_type_name());
        tvTotalPrice.setText("￥" + bean.getTotal_goods_price());
        tvFreight.setText("￥" + bean.getTotal_express_fee());
        tvPrice.setText("￥" + bean.getTotal_commodity_price());
        tvOrderSn.setText(bean.getOrder_no());
        tvOrderTime.setText(bean.getAdd_time());
        tvPayMethod.setText(bean.getPay_type_name());
        tvPayTime.setText(bean.getPay_time());
        // The ly1 and ly2 rows show only when pay_time is non-empty.
        ly1.setVisibility(TextUtils.isEmpty(bean.getPay_time()) ? View.GONE : View.VISIBLE);
        ly2.setVisibility(ly1.getVisibility());
        orderInfoAdapter.setList(bean.getGoods_list());

        // 底部按钮与订单列表一致：0 取消/付款，2 物流/全部收货，3 物流/删除，4 删除
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        switch (bean.getOrder_status()) {
            case "0":
                showButton(tv1, "取消订单");
                showButton(tv3, "去付款");
                break;
            case "2":
                showButton(tv1, "查看物流");
                showButton(tv3, "全部收货");
                break;
            case "3":
                showButton(tv1, "删除订单");
                showButton(tv2, "查看物流");
                break;
            case "4":
                showButton(tv1, "删除订单");
                break;
        }
        // The pay bar is shown exactly when tv1 is, which is statuses "0", "2", "3" and "4";
        // tvXian follows it.
        llPay.setVisibility(tv1.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        tvXian.setVisibility(llPay.getVisibility());
    }

    /**
     * Shows a button and sets the label that onButton later matches on.
     */
    private void showButton(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }
}
