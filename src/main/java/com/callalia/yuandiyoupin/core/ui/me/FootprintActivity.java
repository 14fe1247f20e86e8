/*
 * Shows the user's browsing history as a paged two-column grid of goods and opens a goods' detail
 * screen when one is tapped. onCreate binds the views, creates the adapter, registers the
 * listeners and then requests the first page. The page field is shared by every request: each
 * successful load appends that page's items and moves page forward. Pull-to-refresh resets page to
 * 1 and empties the adapter before loading again, while load-more asks for the next page.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.FootprintAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.FootprintBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FootprintActivity extends BaseActivity {
    /**
     * Opens this screen from the given Context without passing any extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, FootprintActivity.class);
        mContext.startActivity(intent);

    }

    @BindView(R.id.refrensh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Next page number to ask the server for. It starts at 1 and only grows in handleSuccess, so a
     * failed request leaves it unchanged and the next load-more asks for the same page again.
     */
    private int page = 1;
    FootprintAdapter adapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_footprint);
        // Must come after setContentView so refresh and listContent can be found in the layout;
        // the init methods below read both fields.
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        // The order matters: initData creates the adapter that initEvent attaches its click
        // listener to and that loadGoods appends to.
        loadGoods();
    }

    private void initViews() {
        setTitle("浏览记录");
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    private void initData() {
        adapter = new FootprintAdapter();
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before reloading so the request asks for the first page. For example,
                // after pages 1 and 2 have loaded, page is 3; refresh sets it to 1, and once page
                // 1 arrives it becomes 2.
                page = 1;
                // The adapter's list is cleared directly, so notifyDataSetChanged is needed for
                // the grid to drop the old cells.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                loadGoods();
            }
        });
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // i is the tapped adapter position; the goods id of that item selects the detail
                // page.
                GoodsInfoActivity.start(mContext, adapter.getItem(i).getGoods_id());
            }
        });
    }

    private void loadGoods() {
        addSubscription(UserOutServer.Builder.getServer()
                .footprint(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<FootprintBean>(refresh) {
                    @Override
                    public void handleSuccess(FootprintBean data) {
                        page++;
                        // addData appends, so the grid shows every page loaded since the last
                        // refresh.
                        adapter.addData(data.getList());
                    }
                }));
    }
}
