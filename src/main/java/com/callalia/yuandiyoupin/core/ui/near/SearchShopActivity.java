/*
 * Searches for shops by keyword near the device's stored location and lists them page by page. The
 * search button starts a new search at page 1, and pulling up loads the next page with the same
 * keywords. Each success appends the shops and then advances page, so after a failed request the
 * same page is asked for again. Tapping a shop opens ShopDetailActivity with its id and name.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.near.SearchShopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shop search by keyword in the city the near tab shows (its id once picked, else its name).
 */
public class SearchShopActivity extends BaseActivity {

    public static void start(Context context, String cityId, String cityName) {
        Intent starter = new Intent(context, SearchShopActivity.class);
        starter.putExtra("city_id", cityId);
        starter.putExtra("city", cityName);
        context.startActivity(starter);
    }

    private EditText etSearch;
    private SmartRefreshLayout refresh;
    private SearchShopAdapter adapter;
    /**
     * Holds the last accepted search, so load-more pages keep the same keywords even if the box
     * has been edited since.
     */
    private String keywords = "";
    /**
     * The next page to request, starting at 1; it goes up only after a page has arrived.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        setTitle("搜索商家");
        etSearch = findViewById(R.id.et_search);
        refresh = findViewById(R.id.refresh);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchShopAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                ShopDetailActivity.start(mContext, adapter.getItem(position).getShop_id(), adapter.getItem(position).getShop_name());
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new search replaces the list with its first page.
                if (TextUtils.isEmpty(TextViewUtils.getText(etSearch))) {
                    ToastUtils.showShortSafe("请输入搜索内容");
                    return;
                }
                keywords = TextViewUtils.getText(etSearch);
                page = 1;
                // notifyDataSetChanged redraws the emptied list at once, before the new request
                // returns.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                loadShop();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadShop();
            }
        });
    }

    private void loadShop() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Latitude and longitude come from LocalUtils.latLng at indexes 0 and 1 and are sent in
        // their string form.
        params.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        params.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        params.put("keywords", keywords);
        // For example, an empty city_id with city "Hangzhou" sends city=Hangzhou, while a city_id
        // of "12" sends only city_id=12.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city_id")))
            params.put("city_id", getIntent().getStringExtra("city_id"));
        else
            params.put("city", getIntent().getStringExtra("city"));
        addSubscription(ShopoutServer.Builder.getServer().shop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // addData appends, so after pages 1 and 2 the list holds both pages in
                        // order.
                        adapter.addData(data.getList().getShop());
                        page++;
                    }
                }));
    }
}
