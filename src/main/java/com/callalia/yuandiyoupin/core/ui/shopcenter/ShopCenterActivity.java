/*
 * Runs the shop owner's dashboard. The header shows the shop name and balance from shopDetail, and
 * buttons lead to withdrawal, a dialog that moves money to the personal balance, goods management
 * and shop info. Two tabs switch between a paged order list and an embedded transactions fragment.
 * onResume reloads the header and the first order page each time the screen returns. Shipping is a
 * chain: tapping an order fetches its details, the dialog's express picker stores expressId, and
 * confirming posts shopGetDelivery and then reloads the orders.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.nearout.ShopInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderGoodsShipAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shopcenter.OrderShopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.ui.me.asset.WithdrawActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.GoodsCenterListActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.ShopinServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.callalia.yuandiyoupin.utils.dialog.AddFormatDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店铺中心：店铺余额（提现、转入个人余额），商品管理和店铺信息的入口，店铺订单（待发货的可发货）和资金明细
 */
public class ShopCenterActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_m2sm)
    TextView tvM2sm;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.tv_tab_asset)
    TextView tvTabAsset;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.fl_asset)
    FrameLayout flAsset;

    private OrderShopAdapter orderAdapter = null;
    /**
     * One-based number of the next order page to request; reloadOrders resets it to 1 and each
     * successful load moves it up by one.
     */
    private int page = 1;
    /**
     * Written by selExpress and read by ship. It is reset each time a shipping dialog opens, so a
     * company picked for an earlier order is not reused, and it stays empty if nothing is picked.
     */
    private String expressId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center);
        // Must follow setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        setTitle("店铺中心");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new OrderShopAdapter();
        listContent.setAdapter(orderAdapter);
        // 资金明细：店铺钱包（utype 2）的全部收支
        getSupportFragmentManager().beginTransaction().add(R.id.fl_asset, ShopTxMxFragment.newInstance(1)).commit();
        // Opens on the order tab, so the refresh layout is visible and the asset container is
        // hidden.
        showTab(true);
        // Must run after orderAdapter is created, because it attaches the item child listener to
        // it.
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 修改店铺信息、提现、发货后回来都要刷新
        loadShop();
        // This is also the first order load, since onCreate itself requests nothing.
        reloadOrders();
    }

    /**
     * true shows the order list and false shows the transactions fragment. Exactly one container
     * is visible, and the selected state marks the matching tab.
     */
    private void showTab(boolean order) {
        tvTabOrder.setSelected(order);
        tvTabAsset.setSelected(!order);
        refresh.setVisibility(order ? View.VISIBLE : View.GONE);
        flAsset.setVisibility(order ? View.GONE : View.VISIBLE);
    }

    private void initEvent() {
        PerfectClickListener clickListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_withdraw:
                        WithdrawActivity.start(ShopCenterActivity.this, "2");
                        break;
                    case R.id.tv_m2sm:
                        // The amount typed in the dialog is passed to m2sm as a string, unchecked
                        // on this side.
                        new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, String money) {
                                m2sm(money);
                            }
                        }).show();
                        break;
                    case R.id.tv_goods:
                        toActivity(GoodsCenterListActivity.class);
                        break;
                    case R.id.tv_shop_info:
                        toActivity(ShopCenterInfoActivity.class);
                        break;
                    case R.id.tv_tab_order:
                        showTab(true);
                        break;
                    case R.id.tv_tab_asset:
                        showTab(false);
                        break;
                }
            }
        };
        tvWithdraw.setOnClickListener(clickListener);
        tvM2sm.setOnClickListener(clickListener);
        tvGoods.setOnClickListener(clickListener);
        tvShopInfo.setOnClickListener(clickListener);
        tvTabOrder.setOnClickListener(clickListener);
        tvTabAsset.setOnClickListener(clickListener);
        // Pull-to-refresh starts again from page 1, while load-more asks for the page after the
        // last successful one.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadOrders();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadOrders();
            }
        });
        // 待发货订单的「发货」
        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The order's details are fetched first, and the shipping dialog opens only once
                // they arrive.
                loadShipInfo(orderAdapter.getItem(position).getOrder_id());
            }
        });
    }

    private void loadShop() {
        Map<String, String> params = new HashMap<>();
        // The shop id comes from the UserInfo singleton, as it does for every request on this
        // screen.
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopoutServer.Builder.getServer().shopDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopInfoBean bean) {
                        tvShopName.setText(bean.getShop_name());
                        tvMoney.setText(bean.getMoney());
                    }
                }));
    }

    /**
     * Resets paging so that the next response replaces the list instead of adding to it.
     */
    private void reloadOrders() {
        page = 1;
        loadOrders();
    }

    private void loadOrders() {
        addSubscription(ShopoutServer.Builder.getServer().shopOrder(String.valueOf(page), UserInfo.getInstance().getShop_id(), "-1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderShopBean>(refresh) {
                    @Override
                    public void handleSuccess(OrderShopBean bean) {
                        // For example, after a reload page is 1, the response replaces the list
                        // and page becomes 2; a load-more then appends page 2 and page becomes 3.
                        // A failed request leaves page unchanged, so the next load-more asks for
                        // the same page again.
                        if (page == 1) {
                            orderAdapter.setList(bean.getList());
                        } else {
                            orderAdapter.addData(bean.getList());
                        }
                        page++;
                    }
                }));
    }

    /**
     * On success the header is reloaded so that the balance shown reflects the transfer.
     */
    private void m2sm(String money) {
        addSubscription(ShopinServer.Builder.getServer().m2sm(money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("已转入个人余额");
                        loadShop();
                    }
                }));
    }

    /**
     * The order id is final so the success callback can hand it to the dialog along with the
     * fetched details.
     */
    private void loadShipInfo(final String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopoutServer.Builder.getServer().shopOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopOrderDetailBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopOrderDetailBean bean) {
                        showShipDialog(orderId, bean);
                    }
                }));
    }

    /**
     * 发货：收货信息和订单商品，选快递公司、填快递单号，整单作为一个包裹发出
     */
    private void showShipDialog(final String orderId, ShopOrderDetailBean bean) {
        final Dialog dialog = new Dialog(mContext, R.style.BaseDialog);
        dialog.setContentView(R.layout.dialog_ship);
        ((TextView) dialog.findViewById(R.id.tv_address)).setText(bean.getConsignee() + " " + bean.getPhone() + "\n" + bean.getAddress());
        RecyclerView listGoods = dialog.findViewById(R.id.list_content);
        listGoods.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodsShipAdapter goodsAdapter = new OrderGoodsShipAdapter();
        goodsAdapter.setList(bean.getOrder_goods());
        listGoods.setAdapter(goodsAdapter);
        // Clears any pick left from a previous dialog before this one can set it.
        expressId = "";
        final TextView tvExpress = dialog.findViewById(R.id.tv_express);
        final EditText etNumber = dialog.findViewById(R.id.et_number);
        tvExpress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selExpress(tvExpress);
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The tracking number is read when the user confirms, not when the dialog opens.
                // The dialog is passed along so it is closed only after the server accepts the
                // shipment.
                ship(dialog, orderId, TextViewUtils.getText(etNumber));
            }
        });
        dialog.show();
    }

    /**
     * Loads the express company list from getExpress into a single-choice picker. The picked id
     * goes into expressId, and its name goes into this dialog's text view.
     */
    private void selExpress(final TextView tvExpress) {
        addSubscription(AddressSelUtils.loadSinglePicker(this, OrderOutServer.Builder.getServer().getExpress(), new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                expressId = item.getId();
                tvExpress.setText(item.getName());
            }
        }));
    }

    /**
     * Sends shop, order, express company and tracking number in one request, so the whole order
     * ships as one parcel. On failure the dialog stays open and the user can retry.
     */
    private void ship(final Dialog dialog, String orderId, String trackingNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("order_id", orderId);
        params.put("express_id", expressId);
        params.put("tracking_number", trackingNumber);
        addSubscription(OrderInServer.Builder.getServer().shopGetDelivery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        dialog.dismiss();
                        ToastUtils.showShortSafe("发货成功");
                        // Reloads from page 1 so the shipped order shows its new state.
                        reloadOrders();
                    }
                }));
    }
}
