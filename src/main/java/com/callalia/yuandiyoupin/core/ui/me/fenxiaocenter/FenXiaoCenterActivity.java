/*
 * Shows the user's distribution summary above a two-tab list of distribution orders and fans, all
 * served by UserOutServer. loadDistribution fills the header (photo, nickname, referrer line and
 * three amounts) in one request. selTab sets isOrder, recolours the tabs, resets page to 1, clears
 * and attaches the matching adapter, and calls loadList, which fetches one page for the current
 * tab and appends it. onCreate and pull-to-refresh each load both the header and the current tab,
 * while load-more only calls loadList.
 */
package com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter;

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
import com.callalia.yuandiyoupin.core.oldadapter.me.DistributionOrderAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.FansAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionBean;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Distribution centre: my summary and referrer, then my distribution orders and my fans in two
 * tabs.
 */
public class FenXiaoCenterActivity extends BaseActivity {

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tx_money)
    TextView tvTxMoney;
    @BindView(R.id.tv_expected_money)
    TextView tvExpectedMoney;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.tv_tab_fans)
    TextView tvTabFans;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private DistributionOrderAdapter orderAdapter = null;
    private FansAdapter fansAdapter = null;
    /**
     * The tab being shown. selTab sets it, and each list response checks it so that results for
     * the other tab are dropped.
     */
    private boolean isOrder = true;
    /**
     * Page counter shared by both tabs, starting at 1. selTab resets it, and it advances only when
     * a page is appended.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_xiao_center);
        ButterKnife.bind(this);
        setTitle("分销中心");
        // Both tabs are plain vertical lists, so one LinearLayoutManager is set once and selTab
        // only swaps adapters.
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new DistributionOrderAdapter();
        fansAdapter = new FansAdapter();
        initEvent();
        // The header and the list are separate requests with no ordering between them.
        loadDistribution();
        selTab(true);
    }

    private void initEvent() {
        PerfectClickListener tabListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Any view other than tvTabOrder selects the fans tab.
                selTab(v == tvTabOrder);
            }
        };
        tvTabOrder.setOnClickListener(tabListener);
        tvTabFans.setOnClickListener(tabListener);
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the header too, then restarts the current tab at page 1.
                loadDistribution();
                selTab(isOrder);
            }
        });
    }

    private void selTab(boolean order) {
        isOrder = order;
        tvTabOrder.setTextColor(getResources().getColor(order ? R.color.colorFe4543 : R.color.color333333));
        tvTabFans.setTextColor(getResources().getColor(order ? R.color.color333333 : R.color.colorFe4543));
        page = 1;
        if (order) {
            orderAdapter.getData().clear();
            listContent.setAdapter(orderAdapter);
        } else {
            fansAdapter.getData().clear();
            listContent.setAdapter(fansAdapter);
        }
        loadList();
    }

    private void loadDistribution() {
        addSubscription(UserOutServer.Builder.getServer().distribution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DistributionBean>(mContext) {
                    @Override
                    public void handleSuccess(DistributionBean bean) {
                        ImageLoadUtils.loadHeaderImage(ivUserPhoto, bean.getHeadimgurl());
                        tvNickname.setText(bean.getNickname());
                        // The referrer name gets a fixed label prefix, while the three amounts are
                        // shown exactly as returned.
                        tvLeader.setText("推荐人：" + bean.getFirst_leader_name());
                        tvMoney.setText(bean.getMoney());
                        tvTxMoney.setText(bean.getTx_money());
                        tvExpectedMoney.setText(bean.getExpected_money());
                    }
                }));
    }

    private void loadList() {
        if (isOrder) {
            // Orders arrive wrapped in a DistributionOrderBean whose getList supplies the rows, so
            // a BaseObjSubscriber is used here; fans arrive as a plain list.
            addSubscription(UserOutServer.Builder.getServer().distributionOrder(page, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObjSubscriber<DistributionOrderBean>(refrensh) {
                        @Override
                        public void handleSuccess(DistributionOrderBean bean) {
                            // An answer for a tab left meanwhile is dropped.
                            if (!isOrder) {
                                // Without this check, an order page arriving after switching to
                                // fans would advance the shared counter, and the fans tab would
                                // skip its page 1.
                                return;
                            }
                            orderAdapter.addData(bean.getList());
                            page++;
                        }
                    }));
        } else {
            addSubscription(UserOutServer.Builder.getServer().fans(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseListSubscriber<FansBean>(refrensh) {
                        @Override
                        public void handleSuccess(List<FansBean> list) {
                            // This mirrors the order check: a fans page that arrives after
                            // switching back to orders is ignored.
                            if (isOrder) {
                                return;
                            }
                            fansAdapter.addData(list);
                            page++;
                        }
                    }));
        }
    }
}
