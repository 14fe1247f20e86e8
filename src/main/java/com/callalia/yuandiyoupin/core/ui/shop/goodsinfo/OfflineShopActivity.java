/*
 * Shows the offline shops belonging to one shop in a list, fetched from the server by the shop id
 * passed through the start intent. onCreate binds the views, reads the id and sets up the list,
 * creates the adapter, attaches click handlers and finally starts the request. That order matters
 * because each step uses what an earlier one created. A row tap opens a map at that shop's
 * location, and a tap on the row's phone icon opens the dialer.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.callalia.yuandiyoupin.core.oldadapter.shop.OfflineShopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.OfflineShopBean;
import com.callalia.yuandiyoupin.core.ui.near.ShopMapActivity;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线下商家
 */
public class OfflineShopActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Created in initData; initEvent and the request's success callback both use it, so they must
     * run after initData.
     */
    private OfflineShopAdapter shopAdapter = null;
    /**
     * Replaced in initViews by the "shop_id" extra; getStringExtra returns null when the extra is
     * absent.
     */
    private String shopId = "";


    /**
     * Stores the id under the same "shop_id" key that initViews reads back.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OfflineShopActivity.class);
        starter.putExtra("shop_id", id);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_shop);
        // Binding must come before initViews, which sets a layout manager on listContent.
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        loadShops();
    }

    private void initViews() {
        setTitle("线下商家");
        shopId = getIntent().getStringExtra("shop_id");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        shopAdapter = new OfflineShopAdapter();
        listContent.setAdapter(shopAdapter);
    }

    private void initEvent() {
        shopAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, so the latitude, longitude, name
                // and address all come from the same tapped bean.
                ShopMapActivity.start(mContext,shopAdapter.getData().get(position).getLatitude(),
                        shopAdapter.getData().get(position).getLongitude(),shopAdapter.getData().get(position).getShop_name(),shopAdapter.getData().get(position).getShop_address());
            }
        });
        shopAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the phone icon is handled; any other child click the adapter reports is
                // ignored.
                if (view.getId() == R.id.iv_phone) {
                    toCall(shopAdapter.getData().get(position).getTel());
                }
            }
        });
    }

    private void loadShops() {
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the adapter update must happen; handleSuccess appends with addData, so a second load
        // would add rows after the existing ones.
        addSubscription(ShopoutServer.Builder.getServer().offlineShop(shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<OfflineShopBean>(mContext) {
                    @Override
                    public void handleSuccess(List<OfflineShopBean> data) {
                        shopAdapter.addData(data);
                    }
                }));
    }
    /**跳转到拨号界面
     * @param phone  电话号码
     *
     */
    private void toCall(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
