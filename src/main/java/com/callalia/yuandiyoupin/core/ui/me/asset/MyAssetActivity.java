/*
 * Shows one of two assets, chosen by the int type extra: 0 is the balance with a withdraw button,
 * 1 is the points without one. The amount comes from the user-info call. The log comes from a
 * paged account-log call, and its page counter advances only after a page arrives. onResume and
 * pull-to-refresh both reset to page 1 and reload the amount and the log, while load-more adds the
 * next page to the list.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.BrokerageAssetAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My balance (type 0) or my points (type 1): the amount, its log, and for the balance a
 * withdrawal.
 */
public class MyAssetActivity extends BaseActivity {

    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * @param type 0 余额, 1 积分
     */
    public static void start(FragmentActivity context, int type) {
        // Any type other than 0 is shown as points, because initViews and both requests test only
        // type == 0.
        Intent starter = new Intent(context, MyAssetActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Next log page to request; it starts at 1 and rises by one per successful load, so a failed
     * load retries the same page.
     */
    private int type = 0;
    private int page = 1;
    /**
     * Created in initViews during onCreate, before onResume first clears it.
     */
    private BrokerageAssetAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_asset);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        initViews();
    }

    /**
     * The amount and the log are loaded afresh on every return, e.g. after a withdrawal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Old rows are cleared and the view notified before reloading, so returning to the screen
        // doesn't duplicate the log.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadAssetList();
        loadUserInfo();
    }

    private void initViews() {
        if (type == 0) {
            setTitle("我的余额");
            tvMoneyTitle.setText("余额（元）");
        } else {
            setTitle("我的积分");
            tvMoneyTitle.setText("积分");
            tvWithdraw.setVisibility(View.GONE);
        }
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BrokerageAssetAdapter();
        listContent.setAdapter(adapter);
        // onRefresh handles a pull-down and onLoadMore handles loading past the end of the list.
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAssetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared and page reset before the request, so page 1 replaces the
                // list instead of being appended.
                adapter.getData().clear();
                page = 1;
                loadAssetList();
                loadUserInfo();
            }
        });
        tvWithdraw.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Withdrawals from this screen always use wallet "1", the user's own balance.
                WithdrawActivity.start(MyAssetActivity.this, "1");
            }
        });
    }

    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>() {
                    @Override
                    public void handleSuccess(UserInfoBean bean) {
                        // Type 0 shows money; any other type shows score.
                        tvMoney.setText(type == 0 ? bean.getMoney() : bean.getScore());
                    }
                }));
    }

    /**
     * The user's own log (utype 1): deal_type 1 is the balance, 2 the points.
     */
    private void loadAssetList() {
        Map<String, String> map = new HashMap<>(10);
        // Example: type 1 sends deal_type "2", utype "1" and page "1" on the first load.
        map.put("deal_type", type == 0 ? "1" : "2");
        map.put("utype", "1");
        map.put("page", String.valueOf(page));
        addSubscription(UserOutServer.Builder.getServer()
                .accountLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(refrensh) {
                    @Override
                    public void handleSuccess(ZiChanBean bean) {
                        // Rows are appended and page moves on only here; for example, after pages
                        // 1 and 2 load, the next load-more asks for page 3.
                        adapter.addData(bean.getList());
                        page++;
                    }
                }));
    }
}
