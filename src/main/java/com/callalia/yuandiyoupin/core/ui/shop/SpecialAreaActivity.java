/*
 * Lists the goods of one category id in a two-column grid and loads them one page at a time. start
 * puts the id and title into the intent, and onCreate reads them back, builds the grid and its
 * item click, wires pull-to-refresh and load-more, then requests the first page. Every request
 * goes through loadGoods, which reads the shared page counter and advances it only when a page
 * arrives.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsAdapter;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Goods of a special area (a category id), two per row, a page at a time.
 */
public class SpecialAreaActivity extends BaseActivity {

    /**
     * Callers must pass the category id; onCreate reads it back under the same "id" key and
     * loadGoods sends it as cat_id.
     */
    public static void start(Context context, String id, String title) {
        Intent starter = new Intent(context, SpecialAreaActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    private SmartRefreshLayout refresh;
    private SpecialAreaGoodsAdapter adapter;
    private String id = "";
    /**
     * Next page to request: it starts at 1, goes up by one after each successful load and is set
     * back to 1 by refresh.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_area);
        setTitle(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        refresh = findViewById(R.id.refresh);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new SpecialAreaGoodsAdapter(this);
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Opens the goods details for the tapped item's id.
                GoodsInfoActivity.start(mContext, adapter.getItem(position).getId());
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and list are reset before loading, so the fresh first page replaces the old
                // rows instead of being appended after them.
                page = 1;
                adapter.getData().clear();
                loadGoods();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only requests the current page; after pages 1 and 2 have loaded, page
                // is 3.
                loadGoods();
            }
        });
        loadGoods();
    }

    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("cat_id", id);
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        // New rows are appended. Page is advanced only here, so a failed request
                        // leaves it unchanged and the next pull asks for the same page again.
                        adapter.addData(data.getList());
                        page++;
                    }
                }));
    }
}
