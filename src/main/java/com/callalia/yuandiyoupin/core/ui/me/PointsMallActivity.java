/*
 * Shows the points mall: a paged two-column grid of goods plus a sign-in strip with the user's
 * score and a rules dialog, and lets the user sign in. onCreate binds views, creates the three
 * adapters, wires the listeners, then starts two independent requests, one for a goods page and
 * one for the sign-in status. The goods list shares the page counter with the refresh callbacks,
 * and page advances only after a successful load. loadSign fills rules, the score and both sign
 * rows; a successful sign-in empties both rows and calls loadSign again to redraw them.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.SignItemBottomAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsGoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsMallAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.SignItemAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.SignBean;
import com.callalia.yuandiyoupin.core.ui.me.goodsinfo.WaitGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.SignRulesDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointsMallActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.list_sign_top)
    RecyclerView listSignTop;
    @BindView(R.id.list_sign_bottom)
    RecyclerView listSignBottom;
    @BindView(R.id.tv_guizhe)
    TextView tvGuizhe;
    @BindView(R.id.tv_me_jifen)
    TextView tvMeJifen;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    /**
     * Next goods page to request. It starts at 1, goes up by one after each successful load and is
     * reset to 1 on pull-to-refresh, so after two loads it is 3.
     */
    private int page = 1;
    /**
     * Sent unchanged as the "type" parameter on every goods request; nothing in this class changes
     * it.
     */
    private String type = "0";
    /**
     * Empty until loadSign succeeds, so the rules dialog shows empty text if it is opened before
     * then.
     */
    private String rules = "";

    private PointsMallAdapter pointsMallAdapter = null;
    private SignItemAdapter signItemAdapter = null;
    private SignItemBottomAdapter signItemBottomAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_mall);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        // initData must run before these two calls, because their success callbacks append into
        // the adapters it creates.
        loadGoods();
        loadSign();

    }

    private void initViews() {
        setTitle("积分商城");
        // Only the goods grid gets its layout manager here; the sign rows get theirs in loadSign,
        // since their column count comes from the response.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));

    }

    private void initData() {

        pointsMallAdapter = new PointsMallAdapter();
        listContent.setAdapter(pointsMallAdapter);

        signItemAdapter = new SignItemAdapter();
        listSignTop.setAdapter(signItemAdapter);

        signItemBottomAdapter = new SignItemBottomAdapter();
        listSignBottom.setAdapter(signItemBottomAdapter);

    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page change here: page already points past the last page that loaded
                // successfully.
                loadGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old items are cleared before page goes back to 1; otherwise page 1 would be
                // appended after the items already shown.
                pointsMallAdapter.getData().clear();
                pointsMallAdapter.notifyDataSetChanged();
                page = 1;
                loadGoods();
            }
        });
        pointsMallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data directly, and the id of the tapped item
                // is passed to the detail screen.
                WaitGoodsInfoActivity.start(mContext, pointsMallAdapter.getData().get(position).getId());
            }
        });
        tvGuizhe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // rules is read at click time, so the dialog shows whatever the latest loadSign
                // stored.
                new SignRulesDialog(PointsMallActivity.this).setText(rules).show();
            }
        });

        tvSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                qiandao();
            }
        });

    }

    //待售货物
    private void loadGoods() {
        Map<String, String> params = new HashMap<>(6);
        params.put("page", String.valueOf(page));
        params.put("type", type);

        addSubscription(GoodsoutServer.Builder.getServer().waitGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PointsGoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(PointsGoodsListBean data) {
                        pointsMallAdapter.addData(data.getList());
                        // page goes up only on success, so a failed request leaves it unchanged
                        // and the next load-more asks for the same page again.
                        page++;
                    }
                }));

    }

    private void loadSign() {
        addSubscription(UserinServer.Builder.getServer().signList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SignBean>() {
                    @Override
                    public void handleSuccess(SignBean data) {
                        // "1" selects the already-signed label; any other value selects the sign
                        // label.
                        if (data.getIs_check().equals("1")) {
                            tvSign.setText("已签到");
                        } else {
                            tvSign.setText("签到");
                        }
                        // The span count equals the number of sign entries, so all of them sit in
                        // one row (7 entries give 7 columns). Both rows use the same count so the
                        // top and bottom items line up.
                        listSignTop.setLayoutManager(new GridLayoutManager(mContext, data.getList().size()));
                        listSignBottom.setLayoutManager(new GridLayoutManager(mContext, data.getList().size()));
                        rules = data.getRules();
                        tvMeJifen.setText("我的积分：" + data.getUser_score());
                        // The same list feeds both adapters. addData appends, so a reload must
                        // clear them first, as qiandao does.
                        signItemAdapter.addData(data.getList());
                        signItemBottomAdapter.addData(data.getList());


                    }
                }));
    }

    private void qiandao() {
        addSubscription(UserinServer.Builder.getServer().sign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        // Both sign rows are cleared before loadSign runs, because it appends;
                        // without this the rows would show every entry twice.
                        signItemAdapter.getData().clear();
                        signItemAdapter.notifyDataSetChanged();
                        signItemBottomAdapter.getData().clear();
                        signItemBottomAdapter.notifyDataSetChanged();
                        loadSign();
                        // The message shows at once and does not wait for the reload to finish.
                        new ZQShowView(mContext).setText("签到成功").show();
                    }
                }));

    }
}
