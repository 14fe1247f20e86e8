/*
 * Lists the shops of one category in a vertical list, fetched page by page from the shop endpoint
 * together with the device's stored coordinates. start packs the category id and title into the
 * intent that onCreate reads back; onCreate wires the list, the row taps and the refresh/load-more
 * layout, then fetches the first page. The page counter is shared between the refresh listener and
 * loadShop: a refresh sets it to 1 and empties the list, load-more reuses its current value, and
 * each successful response appends rows and advances it by one.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.near.ShopListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shops of one category, nearest first, a page at a time.
 */
public class ShopListActivity extends BaseActivity {

    /**
     * Both extras are read back in onCreate under these same keys, so renaming a key here needs
     * the same change there.
     */
    public static void start(Context context, String catId, String name) {
        Intent starter = new Intent(context, ShopListActivity.class);
        starter.putExtra("cat_id", catId);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    private SmartRefreshLayout refresh;
    private ShopListAdapter adapter;
    private String catId = "";
    /**
     * Number of the next page to request; only loadShop's success handler advances it, so after a
     * failed request the next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        setTitle(getIntent().getStringExtra("name"));
        // A missing extra yields null here, which replaces the empty default and is then sent as
        // the cat_id parameter.
        catId = getIntent().getStringExtra("cat_id");
        refresh = findViewById(R.id.refresh);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShopListAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The tapped row's shop id and shop name are both read from the adapter at the
                // tapped position and passed to the detail screen.
                ShopDetailActivity.start(mContext, adapter.getItem(position).getShop_id(), adapter.getItem(position).getShop_name());
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and clearing the rows before the request makes the first page
                // replace the list instead of being appended after the old rows.
                page = 1;
                adapter.getData().clear();
                loadShop();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadShop();
            }
        });
        loadShop();
    }

    private void loadShop() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Index 0 of LocalUtils.latLng is sent as latitude and index 1 as longitude, read at the
        // moment the request is built.
        params.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        params.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        params.put("cat_id", catId);
        addSubscription(ShopoutServer.Builder.getServer().shop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // Rows are appended, then page advances; e.g. after pages 1 and 2 have
                        // loaded, page is 3 and the next load-more asks for page 3.
                        adapter.addData(data.getList().getShop());
                        page++;
                    }
                }));
    }
}
