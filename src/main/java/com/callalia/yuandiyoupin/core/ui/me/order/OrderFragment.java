/*
 * Shows one paged list of orders filtered by the status passed to newInstance, and maps each row's
 * buttons to actions according to the row's order_status. onResume and pull-to-refresh both call
 * reload, which resets page to 1, empties the adapter and fetches again; load-more fetches the
 * current page and appends it. Cancel, delete and confirm-receipt go through confirm, which asks
 * first and reloads from page 1 on success, while pay, logistics and detail open other screens.
 * page is the shared state: it names the next page to request and advances only after a successful
 * response.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 某一状态的订单（-1 全部，0 待付款，1 待发货，2 待收货，3 待评价，4 已取消），page 为下一页
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private OrderAdapter orderAdapter;
    /**
     * Next page to request; 1 after every reload.
     */
    private int page = 1;
    /**
     * Status filter sent with every list request; replaced by the argument in onActivityCreated.
     */
    private int status = -1;

    /**
     * Keeps the status in the arguments so a recreated fragment gets the same filter.
     */
    public static OrderFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views used below are already bound here, since binding happens in onCreateView.
        status = getArguments().getInt("status");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment comes back, so changes made in the detail or pay screens
        // appear; this is also the first load.
        reload();
    }

    private void reload() {
        // page must be reset before the fetch; the adapter's data list is cleared in place and
        // then notified, and loadOrderList then appends page 1.
        page = 1;
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page without resetting, so results append after the rows
                // already shown.
                loadOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        // The edit button opens the order detail for that row.
        orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int position) {
                OrderBean bean = orderAdapter.getItem(position);
                OrderInfoActivity.start(getContext(), bean.getId(), bean.getShop_id());
            }
        });
        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final OrderBean bean = orderAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_shop_name:
                        // Rows whose shop_id is "0" open no shop page.
                        if (!bean.getShop_id().equals("0")) {
                            ShopDetailActivity.start(getContext(), bean.getShop_id(), bean.getShop_name());
                        }
                        break;
                    case R.id.ly_1:
                        OrderInfoActivity.start(getContext(), bean.getId(), bean.getShop_id());
                        break;
                    case R.id.tv_1:
                        // tv_1 depends on status: "0" cancels, "2" shows logistics, "3" deletes;
                        // any other status does nothing.
                        if (bean.getOrder_status().equals("0")) {
                            // The request is only subscribed inside confirm's OK handler, so
                            // nothing is sent if the dialog is dismissed.
                            confirm("确定取消该订单吗？", OrderInServer.Builder.getServer().cancelOrder(bean.getId(), bean.getShop_id()));
                        } else if (bean.getOrder_status().equals("2")) {
                            ExpressDeliveryListActivity.start(getContext(), bean.getId(), bean.getShop_id());
                        } else if (bean.getOrder_status().equals("3")) {
                            confirm("确定删除该订单吗？", OrderInServer.Builder.getServer().deleteOrder(bean.getId(), bean.getShop_id()));
                        }
                        break;
                    case R.id.tv_2:
                        // tv_2: "3" shows logistics, "4" deletes.
                        if (bean.getOrder_status().equals("3")) {
                            ExpressDeliveryListActivity.start(getContext(), bean.getId(), bean.getShop_id());
                        } else if (bean.getOrder_status().equals("4")) {
                            confirm("确定删除该订单吗？", OrderInServer.Builder.getServer().deleteOrder(bean.getId(), bean.getShop_id()));
                        }
                        break;
                    case R.id.tv_4:
                        // tv_4: "0" opens payment with only the order id and total price, "2"
                        // confirms receipt of all goods.
                        if (bean.getOrder_status().equals("0")) {
                            MakeOrderBean makeOrderBean = new MakeOrderBean();
                            makeOrderBean.setOrder_id(bean.getId());
                            makeOrderBean.setTotal_commodity_price(bean.getTotal_commodity_price());
                            PlacePayActivity.start(getContext(), makeOrderBean, bean.getGoods_kind(), "0");
                        } else if (bean.getOrder_status().equals("2")) {
                            confirm("您确定已收到全部商品吗？", OrderInServer.Builder.getServer().takeDelivery(bean.getId(), bean.getShop_id()));
                        }
                        break;
                }
            }
        });
    }

    /**
     * 确认后提交，成功后从第一页重新加载
     */
    private void confirm(String text, final Observable<BaseObjResult<Object>> observable) {
        // Asks with the given text, and on OK subscribes to the prepared request; success reloads
        // from page 1, so the changed order moves or disappears.
        new ZQAlertView(getContext()).setText(text).setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                addSubscription(observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                            @Override
                            public void handleSuccess(Object o) {
                                reload();
                            }
                        }));
            }
        }).show();
    }

    /**
     * Requests the current page for this status; page++ runs only on success, e.g. page 2
     * succeeding makes it 3, and a failure leaves 2 so the next load-more asks again. An empty
     * page still advances page.
     */
    private void loadOrderList() {
        addSubscription(OrderOutServer.Builder.getServer().orderList(String.valueOf(page), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean data) {
                        orderAdapter.addData(data.getList());
                        page++;
                    }
                }));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields on the view the base class inflated.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, clearing the bound view fields.
        unbinder.unbind();
    }
}
