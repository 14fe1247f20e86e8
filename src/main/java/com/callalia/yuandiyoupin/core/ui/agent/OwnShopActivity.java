/*
 * Shows a paged list of shops for one city id. start passes the id as an Intent extra, and
 * onCreate reads it back, sets up the RecyclerView and pull-to-refresh layout, and requests page
 * 1. Each request sends city_id and page to ownShop off the main thread. On success it appends the
 * returned shops to the adapter and advances page, so load-more repeats the same request with the
 * next page. Refresh clears the adapter and resets page to 1 before loading again.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.OwnShopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.FansResultBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnShopActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;


    /***
     * 开启旗下商家页面
     *
     * @param context
     * @param city_id
     */
    public static void start(Activity context, String city_id) {
        // The extra key "city_id" must match the key that onCreate reads back.
        Intent starter = new Intent(context, OwnShopActivity.class);
        starter.putExtra("city_id",city_id);
        context.startActivity(starter);
    }


    private OwnShopAdapter adapter = null;
    private String city_id = null;
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a
     * failed request is retried with the same page on the next load-more.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_shop);
        // Binding has to come before initViews, which uses listContent and refrensh.
        ButterKnife.bind(this);
        city_id = getIntent().getStringExtra("city_id");
        initViews();
        loadOwnShop();
    }


    private void initViews() {
        setTitle("旗下商家");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OwnShopAdapter();
        listContent.setAdapter(adapter);
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadOwnShop();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and page reset before loading, so the fresh page 1 is not
                // appended after the old rows.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadOwnShop();
            }


        });

    }


    private void loadOwnShop() {

            Map<String, String> map = new HashMap<>(10);
            map.put("city_id", city_id);
            map.put("page", page + "");
            // The request runs on the io scheduler and results are observed on the main thread, so
            // handleSuccess can touch the adapter directly.
            addSubscription(ShopoutServer.Builder.getServer().ownShop(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObjSubscriber<FansResultBean>(refrensh) {
                        @Override
                        public void handleSuccess(FansResultBean bean) {
                            // Rows are appended, not replaced. For example, after pages 1 and 2
                            // succeed, the adapter holds both pages' shops and page is 3.
                            adapter.addData(bean.getList().getShop());
                            page++;
                        }
                    }));

    }

}
