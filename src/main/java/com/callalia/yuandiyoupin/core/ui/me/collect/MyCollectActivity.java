/*
 * Shows the user's favourite goods and favourite shops as two tabs that share one RecyclerView and
 * one refresh layout, fetched page by page from UserinServer. selTab sets the tab flag, recolours
 * the tabs, resets page to 1, clears and attaches the matching adapter and layout manager, then
 * calls loadCollect. loadCollect requests the current page for whichever tab isGoods names and
 * appends it. Tab taps, pull-to-refresh and onResume all go through selTab, while load-more calls
 * loadCollect directly. Item taps open the goods or shop detail screen, and the right title button
 * opens FootprintActivity.
 */
package com.callalia.yuandiyoupin.core.ui.me.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.GoodsCollectAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.ShopsCollectAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.CollectResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.ShopsCollectBean;
import com.callalia.yuandiyoupin.core.ui.me.FootprintActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My favourites: goods (a two-column grid) and shops, in two tabs; the title bar leads to the
 * browsing history.
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.tv_tab_goods)
    TextView tvTabGoods;
    @BindView(R.id.tv_tab_shop)
    TextView tvTabShop;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private GoodsCollectAdapter goodsAdapter = null;
    private ShopsCollectAdapter shopsAdapter = null;
    /**
     * The tab being shown. loadCollect reads it to choose the request, and each response reads it
     * again to drop results meant for the other tab.
     */
    private boolean isGoods = true;
    /**
     * Next page to request, starting at 1 and shared by both tabs. selTab resets it, and it is
     * incremented only after a page is appended. For example, after pages 1 and 2 have loaded it
     * is 3, so load-more asks for page 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        setTitle("我的收藏");
        // tvRight is inherited, not declared here; it is made visible and its click is set in
        // initEvent.
        tvRight.setText("浏览记录");
        tvRight.setVisibility(View.VISIBLE);
        goodsAdapter = new GoodsCollectAdapter(this);
        shopsAdapter = new ShopsCollectAdapter();
        // Both adapters must exist before initEvent, which registers item listeners on them. The
        // first load happens in onResume, not here.
        initEvent();
    }

    /**
     * Reloaded on every return, so a favourite changed on a goods or shop page shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selTab(isGoods);
    }

    private void initEvent() {
        PerfectClickListener tabListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // One listener serves both tabs: any view other than tvTabGoods selects the shops
                // tab.
                selTab(v == tvTabGoods);
            }
        };
        tvTabGoods.setOnClickListener(tabListener);
        tvTabShop.setOnClickListener(tabListener);
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FootprintActivity.start(mContext);
            }
        });
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the page counter and appends, while refresh restarts at page 1
                // through selTab.
                loadCollect();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                selTab(isGoods);
            }
        });
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                GoodsInfoActivity.start(mContext, goodsAdapter.getItem(i).getGoods_id());
            }
        });
        shopsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ShopsCollectBean shop = shopsAdapter.getItem(i);
                ShopDetailActivity.start(mContext, shop.getShop_id(), shop.getShop_name());
            }
        });
    }

    private void selTab(boolean goods) {
        isGoods = goods;
        // The selected tab gets colorFe4543 and the other gets color333333.
        tvTabGoods.setTextColor(getResources().getColor(goods ? R.color.colorFe4543 : R.color.color333333));
        tvTabShop.setTextColor(getResources().getColor(goods ? R.color.color333333 : R.color.colorFe4543));
        page = 1;
        if (goods) {
            // The backing list is emptied before the adapter is attached, so rows from an earlier
            // load of this tab are not shown again.
            goodsAdapter.getData().clear();
            // Goods use a two-column grid and shops use a single-column list, so the layout
            // manager is replaced on every switch.
            listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
            listContent.setAdapter(goodsAdapter);
        } else {
            shopsAdapter.getData().clear();
            listContent.setLayoutManager(new LinearLayoutManager(mContext));
            listContent.setAdapter(shopsAdapter);
        }
        loadCollect();
    }

    private void loadCollect() {
        if (isGoods) {
            // The request runs on the io scheduler and its result arrives on the main thread, so
            // handleSuccess can touch the adapters directly.
            addSubscription(UserinServer.Builder.getServer().collectGoods(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseListSubscriber<CollectResultBean>(refrensh) {
                        @Override
                        public void handleSuccess(List<CollectResultBean> list) {
                            // An answer for a tab left meanwhile is dropped.
                            if (!isGoods) {
                                // Without this check, a goods page arriving after a switch would
                                // also advance the shared page, and the shops tab would then ask
                                // for page 2 first.
                                return;
                            }
                            goodsAdapter.addData(list);
                            page++;
                        }
                    }));
        } else {
            addSubscription(UserinServer.Builder.getServer().collectShop(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseListSubscriber<ShopsCollectBean>(refrensh) {
                        @Override
                        public void handleSuccess(List<ShopsCollectBean> list) {
                            // This mirrors the goods check: a shops page that arrives after
                            // switching to goods is ignored and leaves page untouched.
                            if (isGoods) {
                                return;
                            }
                            shopsAdapter.addData(list);
                            page++;
                        }
                    }));
        }
    }
}
