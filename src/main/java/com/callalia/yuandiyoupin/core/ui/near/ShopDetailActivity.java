/*
 * Shows one shop, taken from the "shop_id" extra, with a header and two paged lists, goods and
 * reviews, that share one RecyclerView and one refresh layout. onCreate builds both adapters,
 * selects the goods tab, then requests the header and the first page of each list together. Which
 * list a pull-up extends depends on whether tvGoods is selected. Each list has its own page
 * counter, which goes up only when a page arrives. The address tap opens the map only after the
 * header has loaded.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.nearout.ShopInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.ShopPJAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A shop: its picture, name, description and address (which opens its place), then its goods or
 * its reviews, switched by the two tabs and loaded a page at a time.
 */
public class ShopDetailActivity extends BaseActivity {

    /**
     * The name becomes the screen title right away, before the shop details arrive.
     */
    public static void start(Context context, String shopId, String name) {
        Intent starter = new Intent(context, ShopDetailActivity.class);
        starter.putExtra("shop_id", shopId);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    private String shopId = "";
    /**
     * Null until loadShop succeeds, and the address tap checks it so the map never opens without
     * coordinates.
     */
    private ShopInfoBean shop;
    private SmartRefreshLayout refresh;
    private RecyclerView listContent;
    private TextView tvGoods;
    private TextView tvComment;
    private NearShopGoodsAdapter goodsAdapter;
    private ShopPJAdapter pjAdapter;
    /**
     * Separate counters let each tab page on its own; both start at 1 and each goes up by one on
     * every page that arrives.
     */
    private int goodsPage = 1;
    private int commentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        setTitle(getIntent().getStringExtra("name"));
        shopId = getIntent().getStringExtra("shop_id");
        refresh = findViewById(R.id.refresh);
        listContent = findViewById(R.id.list_content);
        tvGoods = findViewById(R.id.tv_goods);
        tvComment = findViewById(R.id.tv_comment);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new NearShopGoodsAdapter();
        pjAdapter = new ShopPJAdapter();
        initEvent();
        // Selecting the goods tab here sets tvGoods to selected, which is the flag the load-more
        // listener reads to pick a list.
        showGoods(true);
        loadShop();
        // Both first pages are requested now rather than on a tab switch, so the reviews are
        // already loaded when that tab is opened.
        loadGoods();
        loadComment();
    }

    private void initEvent() {
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Only the goods adapter gets a tap handler; tapping a review does nothing.
                GoodsInfoActivity.start(mContext, goodsAdapter.getItem(position).getId());
            }
        });
        tvGoods.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showGoods(true);
            }
        });
        tvComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showGoods(false);
            }
        });
        findViewById(R.id.tv_address).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (shop != null) {
                    ShopMapActivity.start(mContext, shop.getLatitude(), shop.getLongitude(), shop.getShop_name(), shop.getAddress());
                }
            }
        });
        // For example, while the reviews are showing tvGoods is not selected, so a pull-up calls
        // loadComment and asks for page commentPage.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (tvGoods.isSelected()) {
                    loadGoods();
                } else {
                    loadComment();
                }
            }
        });
    }

    /**
     * Switching tabs swaps the adapter on the shared list while each adapter keeps its data, so
     * switching back shows the earlier pages without a new request. The selected tab's text is
     * #FE4543 and the other tab's is #666666.
     */
    private void showGoods(boolean goods) {
        tvGoods.setSelected(goods);
        tvComment.setSelected(!goods);
        tvGoods.setTextColor(goods ? Color.parseColor("#FE4543") : Color.parseColor("#666666"));
        tvComment.setTextColor(goods ? Color.parseColor("#666666") : Color.parseColor("#FE4543"));
        listContent.setAdapter(goods ? goodsAdapter : pjAdapter);
    }

    private void loadShop() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        addSubscription(ShopoutServer.Builder.getServer().shopDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopInfoBean data) {
                        // Kept for the address tap, which needs the shop's coordinates, name and
                        // address.
                        shop = data;
                        // These views are looked up here because none of them is kept in a field.
                        ImageLoadUtils.loadImage(findViewById(R.id.iv_thumb), data.getThumb());
                        ((TextView) findViewById(R.id.tv_name)).setText(data.getShop_name());
                        ((TextView) findViewById(R.id.tv_description)).setText(data.getDescription());
                        ((TextView) findViewById(R.id.tv_address)).setText(data.getAddress());
                    }
                }));
    }

    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(goodsPage));
        params.put("shop_id", shopId);
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        // addData appends, so page 2 follows page 1 in the list.
                        goodsAdapter.addData(data.getList());
                        goodsPage++;
                    }
                }));
    }

    private void loadComment() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(commentPage));
        params.put("shop_id", shopId);
        // Reviews arrive as a plain list and are handled by a list subscriber, while goods arrive
        // in a bean whose getList gives the items.
        addSubscription(ShopoutServer.Builder.getServer().shopComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopPJBean>(refresh) {
                    @Override
                    public void handleSuccess(List<ShopPJBean> data) {
                        pjAdapter.addData(data);
                        commentPage++;
                    }
                }));
    }
}
