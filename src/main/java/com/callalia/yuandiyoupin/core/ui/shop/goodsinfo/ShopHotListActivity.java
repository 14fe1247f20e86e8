/*
 * Shows a shop's hot-ranking list of goods, fetched from the server for the shop id passed in the
 * start intent, and opens a goods detail page when a row is tapped. onCreate binds the view, then
 * reads the id and sets the layout manager. It then creates the adapter, attaches the tap handler
 * and requests the list, and each step depends on the ones before it.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.goods.ShopHotListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopHotListBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  店铺热榜
 */
public class ShopHotListActivity extends BaseActivity {
    @BindView(R.id.list_rank)
    RecyclerView listRank;

    /**
     * Package-private and created in initData; initEvent and the success callback both dereference
     * it.
     */
    ShopHotListAdapter listAdapter = null;


    /**
     * Stays null if the activity is started without the "shop_id" extra, and is then passed
     * unchanged to rankingList.
     */
    private String shopId = null;
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ShopHotListActivity.class);
        starter.putExtra("shop_id",id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_hot_list);
        ButterKnife.bind(this);

        initViews();
        initData();
        initEvent();
        loadRanking();
    }

    private void initViews() {

        setTitle("店铺热榜");
        shopId = getIntent().getStringExtra("shop_id");
        listRank.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        listAdapter = new ShopHotListAdapter();
        listRank.setAdapter(listAdapter);
    }

    private void initEvent() {
        listAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // GoodsInfoActivity receives the id of the tapped row, read from the adapter's
                // data at that position.
                GoodsInfoActivity.start(mContext,listAdapter.getData().get(position).getId());
            }
        });
    }

    private void loadRanking() {
        // Fetched on an IO thread and applied on the main thread; addData appends, so rows from a
        // repeated call would follow the earlier ones.
        addSubscription(GoodsoutServer.Builder.getServer().rankingList(shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<ShopHotListBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopHotListBean> data) {
                        listAdapter.addData(data);
                    }
                }));
    }
}
