/*
 * Lists the user's coupons in three tabs that share one adapter, one RecyclerView and one refresh
 * layout. The selected tab number is stored as the adapter's status. selTab recolours the tabs,
 * clears the data, sets the status, resets page to 1 and calls loadCoupons, which requests that
 * status and page from UserinServer and appends the result. Pull-to-refresh restarts at page 1
 * without changing the tab, and load-more fetches the next page. Tapping a row's tv_receive child
 * calls getCoupon, which on success reloads the current tab from page 1.
 */
package com.callalia.yuandiyoupin.core.ui.me.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyCouponAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponBean;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My coupons in three tabs, numbered as MyCouponAdapter's status: 1 not yet taken (with the
 * take button), 2 unused, 3 used.
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.tv_tab_1)
    TextView tvTab1;
    @BindView(R.id.tv_tab_2)
    TextView tvTab2;
    @BindView(R.id.tv_tab_3)
    TextView tvTab3;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private MyCouponAdapter adapter = null;
    /**
     * Next page to request for the current status. It is 1 after any reset and is incremented once
     * per appended page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        setTitle("优惠券");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCouponAdapter();
        listContent.setAdapter(adapter);
        initEvent();
        // Tab 1 is loaded first. This call must come after the adapter is created, because selTab
        // sets its status and clears its data.
        selTab(1);
    }

    private void initEvent() {
        PerfectClickListener tabListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Any view other than tvTab1 and tvTab2 falls through to tab 3.
                if (v == tvTab1) {
                    selTab(1);
                } else if (v == tvTab2) {
                    selTab(2);
                } else {
                    selTab(3);
                }
            }
        };
        tvTab1.setOnClickListener(tabListener);
        tvTab2.setOnClickListener(tabListener);
        tvTab3.setOnClickListener(tabListener);
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCoupons();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike selTab, refresh keeps the status and tab colours and only restarts
                // paging.
                adapter.getData().clear();
                page = 1;
                loadCoupons();
            }
        });
        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Only taps on the tv_receive child claim a coupon; other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_receive) {
                    getCoupon(adapter.getItem(position).getId());
                }
            }
        });
    }

    private void selTab(int status) {
        // Exactly one tab, the one whose number equals status, gets colorFe4543.
        tvTab1.setTextColor(getResources().getColor(status == 1 ? R.color.colorFe4543 : R.color.color333333));
        tvTab2.setTextColor(getResources().getColor(status == 2 ? R.color.colorFe4543 : R.color.color333333));
        tvTab3.setTextColor(getResources().getColor(status == 3 ? R.color.colorFe4543 : R.color.color333333));
        adapter.getData().clear();
        adapter.setStatus(status);
        page = 1;
        loadCoupons();
    }

    private void loadCoupons() {
        // The status is captured when the request is made, so the response can compare it with the
        // status shown when it arrives.
        final int status = adapter.getStatus();
        addSubscription(UserinServer.Builder.getServer().myCoupon(status, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<MyCouponBean>(refrensh) {
                    @Override
                    public void handleSuccess(List<MyCouponBean> list) {
                        // An answer for a tab left meanwhile is dropped.
                        if (status != adapter.getStatus()) {
                            // For example, a status-1 page that arrives after switching to tab 2
                            // is discarded, so page stays 1 for tab 2's own first request.
                            return;
                        }
                        adapter.addData(list);
                        page++;
                    }
                }));
    }

    private void getCoupon(String couponId) {
        addSubscription(UserinServer.Builder.getServer().getCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("领取成功");
                        // Reloading the current tab from page 1 fetches the list again from the
                        // server after the claim.
                        selTab(adapter.getStatus());
                    }
                }));
    }
}
