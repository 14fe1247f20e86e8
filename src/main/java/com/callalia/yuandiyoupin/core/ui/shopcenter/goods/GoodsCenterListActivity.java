/*
 * Lists the current shop's goods page by page and lets the user add, edit or list and delist them.
 * onCreate binds views and builds the adapter, and onResume, which follows it and every return to
 * the screen, clears the list and loads page 1. Pull to refresh does the same reset, while load
 * more asks for the next page without clearing. The page counter and the adapter's data are shared
 * by all these paths, and listing or delisting changes one item in place after the server confirms
 * it.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ShopGoodsGLAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsListBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * 商品管理
 */
public class GoodsCenterListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * Next page to ask for, starting at 1; it rises only after a page loads.
     */
    private int page = 1;
    /**
     * Built in initData; onResume uses it, so initData must run first, as onCreate ensures.
     */
    ShopGoodsGLAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_center_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * This also runs right after onCreate, so it makes the first load. Coming back to this screen
     * loads the list again from page 1, so goods added or edited meanwhile show as they are now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadGoodsList();
    }

    private void initView() {
        setTitle("商品管理");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        tvRight.setText("添加");
    }

    private void initData() {
        adapter = new ShopGoodsGLAdapter();
        listContent.setAdapter(adapter);

    }

    private void initEvent() {
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty id opens the add screen for a new item rather than an existing one.
                AddGoodsActivity.start(mContext, "");
            }
        });

        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passing the tapped item's id opens the same screen on that item.
                AddGoodsActivity.start(mContext, GoodsCenterListActivity.this.adapter.getItem(position).getId());
            }
        });

        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_on_sale:
                        // Only the value "1" counts as on sale here; any other value offers to
                        // list the item instead.
                        if (GoodsCenterListActivity.this.adapter.getItem(position).getIs_on_sale().equals("1")) {
                            //下架
                            new ZQAlertView(mContext)
                                    .setText("您确定下架此商品吗")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            // The position comes from the tap, so it names the row
                                            // as it was when the dialog opened.
                                            onSale("0",position);
                                        }
                                    })
                                    .show();

                        } else {
                            //上架
                            new ZQAlertView(mContext)
                                    .setText("您确定上架此商品吗")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            onSale("1",position);
                                        }
                                    })
                                    .show();
                        }

                        break;
                }
            }
        });

        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps the rows already shown and asks for the current page, which the
                // last success already moved on.
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the rows and resetting page before loading keeps page 1 from being
                // added after the old rows.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadGoodsList();
            }
        });
    }

    //获取商铺商品列表
    private void loadGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("page", String.valueOf(page));
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter may be changed safely.
        addSubscription(ShopappServer.Builder.getServer()
                .goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopGoodsListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopGoodsListBean bean) {
                        // page rises only on success, so a failed load asks for the same page next
                        // time; for example the first load asks for page 1 and leaves page at 2,
                        // so load more then asks for 2.
                        page++;
                        adapter.addData(bean.getGoodsList());
                    }
                })
        );

    }

    /**
     * type is the new state to send, "0" to delist and "1" to list, as chosen by the tap handler.
     */
    private void onSale(String type,final int position) {
        Map<String,String> map = new HashMap<>();
        map.put("shop_id",UserInfo.getInstance().getShop_id());
        map.put("is_on_sale",type);
        // The goods id is taken from the row at the given position.
        map.put("goods_id",adapter.getData().get(position).getId());
        addSubscription(ShopappServer.Builder.getServer()
                .goodsOnSale(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {

                    @Override
                    public void handleSuccess(Object o) {
                        // The row's flag is set locally instead of reloading the list, and the
                        // redraw updates its button.
                        adapter.getData().get(position).setIs_on_sale(type);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }


}
