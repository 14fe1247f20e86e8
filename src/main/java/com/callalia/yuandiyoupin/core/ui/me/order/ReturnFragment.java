/*
 * Shows the user's refund and return records as a paged list and opens a detail screen chosen by
 * each record's type and status. Views are bound in onCreateView, and onActivityCreated sets up
 * the list, adapter and listeners. onResume then empties the list and reloads from page 1, so
 * every return to the screen starts fresh. The page counter is shared by pull-to-refresh,
 * load-more, the RxBus event and onResume. Each restart path resets it to 1, and each successful
 * load moves it on by one. Views are unbound in onDestroyView.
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

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReturnFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the two calls
     * must stay paired.
     */
    Unbinder unbinder;

    private OrderAdapter orderAdapter;
    /**
     * Next page to request, starting at 1; loadOrderList sends it and advances it only after a
     * successful response.
     */
    private int page = 1;


    private int max_page ;


    /**
     * The arguments Bundle is empty, so the fragment takes no parameters.
     */
    public static ReturnFragment newInstance() {
        Bundle args = new Bundle();
        ReturnFragment fragment = new ReturnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initData must create orderAdapter before initEvent registers listeners on
        // it.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 and empties the list so the load below replaces rather than appends;
        // with no adapter yet, only the load runs.
        if (orderAdapter != null) {
            page = 1;
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current list and page, so the next page's items are
                // appended.
                loadOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 after emptying the list, the same reset
                // onResume does.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        // A REFRESH_ORDER event triggers a full reload from page 1. It is observed on the
        // main thread because the handler touches the adapter.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.REFRESH_ORDER, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer object) {
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadOrderList();
                    }
                }));

        // Opens a detail screen for the tapped record based on refund_type and refund_status, both
        // compared as strings.
        orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int position) {
                // Type "1": statuses 1 and 3 open ReturnInfoActivity, 2 and 4 through 7 open
                // ReturnInfoReturnedActivity with the status passed along, and 8 and 9 open
                // ReturnInfoRefundActivity; any other status opens nothing.
                if (orderAdapter.getData().get(position).getRefund_type().equals("1")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(position).getRefund_type().equals("2")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "6":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(),orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Creates the adapter that onResume, the refresh listener and the RxBus handler all clear and
     * refill.
     */
    private void initData() {
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds listContent and refrensh against the root view the superclass returns, which must
        // contain both ids.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public int setContent() {
        // The layout must hold a RecyclerView with id list_content and a SmartRefreshLayout with
        // id refrensh for the binding to succeed.
        return R.layout.fragment_order;
    }


    private void loadOrderList() {
        // Sends the current page as a string, so page 3 goes out as "3"; the request runs on the
        // io scheduler and results arrive on the main thread, where the adapter may be touched.
        addSubscription(OrderOutServer.Builder.getServer().refundList(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean data) {
                        // Appends the page's items and moves to the next page: after page 1
                        // succeeds, page becomes 2. A failure leaves page unchanged, so the next
                        // load-more asks for the same page again.
                        orderAdapter.addData(data.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Refresh and resume clear and redraw the list before the request is sent.
                        // This call redraws it again when the load fails.
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; onCreateView makes a new unbinder if the view is created
        // again.
        unbinder.unbind();
    }

}
