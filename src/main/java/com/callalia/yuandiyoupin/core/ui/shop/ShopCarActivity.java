/*
 * Runs the cart screen: the server's cart, one ShopCarBean per shop, is loaded into a list whose
 * shop and goods check boxes, quantity buttons and delete action are handled here. Check state
 * lives on the ShopCarBean and GoodsBean objects held by the adapter, and refreshCheck recomputes
 * the shop boxes, the select-all box and the total from the goods flags after every change.
 * Quantity edits and deletes go to makeCart as a JSON array and, on success, reload the whole
 * cart. Settling sends the checked lines to cartGoodsList, which either goes straight to orderBuy
 * or lets the user pick one group first; orderBuy fetches the buy info and opens the order screen.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.CarSpecAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopCarAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车：按店铺列出，改数量、删除、勾选后结算
 */
public class ShopCarActivity extends BaseActivity {

    /**
     * These three views are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Holds one ShopCarBean per row; its data list is the only source for check state, the total
     * and the lines that are deleted or settled.
     */
    private ShopCarAdapter shopCarAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        // bind has to run before initViews, which uses listContent.
        ButterKnife.bind(this);
        initViews();
        initEvent();
        isLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is fetched again each time the screen comes to the front; with no logged-in
        // user nothing is requested.
        if (UserInfo.getInstance().isLogin()) {
            loadCart();
        }
    }

    private void initViews() {
        setTitle("购物车");
        // tvRight, a view from BaseActivity, is reused here as the delete action.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("删除");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        shopCarAdapter = new ShopCarAdapter();
        listContent.setAdapter(shopCarAdapter);
    }

    private void initEvent() {
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checked list is taken before the dialog opens and captured by the OK
                // handler, so the lines deleted are the ones checked when delete was tapped.
                final List<GoodsBean> checked = getChecked();
                if (checked.isEmpty()) {
                    ToastUtils.showShortSafe("请选择商品");
                    return;
                }
                new ZQAlertView(mContext).setText("确定删除选中的商品吗？").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        JSONArray jsonArray = new JSONArray();
                        for (GoodsBean goods : checked) {
                            // Delete lines carry only cart_id because line omits goods_num when it
                            // is null; e.g. two checked items c1 and c2 give
                            // [{"cart_id":"c1"},{"cart_id":"c2"}] with type del.
                            jsonArray.put(line(goods.getCart_id(), null));
                        }
                        makeCart(jsonArray + "", "del");
                    }
                }).show();
            }
        });
        // 店铺勾选：带上店里的全部商品
        shopCarAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShopCarBean shop = shopCarAdapter.getItem(position);
                // The shop flag is flipped and pushed down to every goods item; refreshCheck then
                // derives the shop flag again from those items, which gives the same value unless
                // the shop has no goods, where it ends up checked.
                shop.setCheck(!shop.isCheck());
                for (GoodsBean goods : shop.getGoods_list()) {
                    goods.setCheck(shop.isCheck());
                }
                refreshCheck();
            }
        });
        shopCarAdapter.setOnGoodsItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter passed to the callback and cast to GoodsBean,
                // so position counts within that adapter's goods rather than shop rows.
                GoodsBean goods = (GoodsBean) adapter.getItem(position);
                // goods_num is parsed on every child click, the check box included; a value that
                // is not an integer throws NumberFormatException.
                int num = Integer.parseInt(goods.getGoods_num());
                switch (view.getId()) {
                    case R.id.cb_check:
                        goods.setCheck(!goods.isCheck());
                        refreshCheck();
                        break;
                    case R.id.iv_add:
                        // Quantity changes go to the server at once instead of being kept locally;
                        // e.g. goods_num "3" sends goods_num "4" with type edit, and the cart
                        // reloads on success.
                        makeCart("[" + line(goods.getCart_id(), String.valueOf(num + 1)) + "]", "edit");
                        break;
                    case R.id.iv_desc:
                        // The minus button stops at 1 on the client; removing a line goes through
                        // the delete action instead.
                        if (num <= 1) {
                            ToastUtils.showShortSafe("数量不能再少了");
                            return;
                        }
                        makeCart("[" + line(goods.getCart_id(), String.valueOf(num - 1)) + "]", "edit");
                        break;
                    case R.id.ll_goods:
                        GoodsInfoActivity.start(mContext, goods.getGoods_id());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.cb_check_all, R.id.tv_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_check_all:
                // cbCheckAll has already toggled itself when this click arrives, so its new state
                // is copied onto every shop and every goods item.
                for (ShopCarBean shop : shopCarAdapter.getData()) {
                    shop.setCheck(cbCheckAll.isChecked());
                    for (GoodsBean goods : shop.getGoods_list()) {
                        goods.setCheck(cbCheckAll.isChecked());
                    }
                }
                refreshCheck();
                break;
            case R.id.tv_settle:
                // The flags are read again at tap time, so exactly the lines currently checked
                // across all shops are settled.
                List<GoodsBean> checked = getChecked();
                if (checked.isEmpty()) {
                    ToastUtils.showShortSafe("请选择商品");
                    return;
                }
                JSONArray jsonArray = new JSONArray();
                for (GoodsBean goods : checked) {
                    jsonArray.put(buyLine(goods.getCart_id(), goods.getGoods_id(), goods.getGoods_spec_id(), goods.getGoods_num()));
                }
                cartGoodsList(jsonArray + "");
                break;
        }
    }

    /**
     * Builds one cart line for makeCart: cart_id always, goods_num only when num is not null; a
     * JSONException is only printed, so the returned object may lack keys.
     */
    private JSONObject line(String cartId, String num) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cart_id", cartId);
            if (num != null) jsonObject.put("goods_num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds one settle line with goods_id, cart_id, goods_num and goods_spec_id; the same shape
     * is sent when grouping in settle and when fetching buy info in orderBuy.
     */
    private JSONObject buyLine(String cartId, String goodsId, String specId, String num) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", cartId);
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", specId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Walks shops in list order and their goods in order, so the result keeps the on-screen order;
     * it is empty when nothing is checked or the cart is empty.
     */
    private List<GoodsBean> getChecked() {
        List<GoodsBean> checked = new ArrayList<>();
        for (ShopCarBean shop : shopCarAdapter.getData()) {
            for (GoodsBean goods : shop.getGoods_list()) {
                if (goods.isCheck()) checked.add(goods);
            }
        }
        return checked;
    }

    /**
     * 店铺勾选跟着店里商品走，合计只算勾选的商品
     */
    private void refreshCheck() {
        double total = 0;
        // Select-all starts true only for a non-empty cart, so an empty cart leaves the box
        // unchecked.
        boolean all = shopCarAdapter.getData().size() > 0;
        for (ShopCarBean shop : shopCarAdapter.getData()) {
            // A shop with no goods keeps shopAll true and counts as fully checked.
            boolean shopAll = true;
            for (GoodsBean goods : shop.getGoods_list()) {
                if (goods.isCheck()) {
                    // Price is parsed as double and quantity as int, and only checked goods add to
                    // the total; e.g. "12.50" times "2" plus "3.00" times "1" gives 28.0, shown
                    // with two decimals as 28.00.
                    total += Double.parseDouble(goods.getGoods_price()) * Integer.parseInt(goods.getGoods_num());
                } else {
                    shopAll = false;
                }
            }
            // Overwriting each shop flag from its goods is what keeps shop and goods boxes in step
            // after any toggle.
            shop.setCheck(shopAll);
            if (!shopAll) all = false;
        }
        cbCheckAll.setChecked(all);
        tvTotalPrice.setText("合计：￥" + String.format("%.2f", total));
        // Every row is redrawn because several shop and goods flags may have changed at once.
        shopCarAdapter.notifyDataSetChanged();
    }

    private void loadCart() {
        addSubscription(OrderOutServer.Builder.getServer().cartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopCarBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopCarBean> list) {
                        // setList replaces all rows with the beans just received, so check marks
                        // are whatever those beans carry; refreshCheck then rebuilds shop flags,
                        // select-all and the total from them.
                        shopCarAdapter.setList(list);
                        refreshCheck();
                    }
                }));
    }

    /**
     * Sends a JSON array of cart lines with an action type, edit or del in this class; the
     * returned CartBean is not read, success only triggers a full reload.
     */
    private void makeCart(String goods, String type) {
        addSubscription(OrderInServer.Builder.getServer().makeCart(goods, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CartBean>(mContext) {
                    @Override
                    public void handleSuccess(CartBean cartBean) {
                        loadCart();
                    }
                }));
    }

    /**
     * 按配送方式分组：只有一组直接结算，否则让用户选一组结算
     */
    private void cartGoodsList(String goods) {
        addSubscription(OrderOutServer.Builder.getServer().cartGoodsList(goods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<CartBuyListBean>(mContext) {
                    @Override
                    public void handleSuccess(List<CartBuyListBean> list) {
                        // Exactly one group skips the chooser; any other count, zero included,
                        // opens the dialog with the whole list.
                        if (list.size() == 1) {
                            orderBuy(list.get(0));
                        } else {
                            showCarSpec(list);
                        }
                    }
                }));
    }

    private void showCarSpec(List<CartBuyListBean> list) {
        // Bottom-anchored dialog whose width is set to the full screen width and whose height
        // wraps its content.
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_car_spec);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView listSpec = dialog.findViewById(R.id.list_content);
        listSpec.setLayoutManager(new LinearLayoutManager(mContext));
        final CarSpecAdapter carSpecAdapter = new CarSpecAdapter();
        listSpec.setAdapter(carSpecAdapter);
        carSpecAdapter.setList(list);
        carSpecAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Choosing a group closes the dialog before the buy request starts, and only that
                // group's lines are sent.
                dialog.dismiss();
                orderBuy(carSpecAdapter.getItem(position));
            }
        });
        dialog.findViewById(R.id.iv_delete).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void orderBuy(CartBuyListBean group) {
        JSONArray jsonArray = new JSONArray();
        // The lines come from the chosen group as the server returned it, not from the local
        // checked list.
        for (CartBuyListBean.ListBean goods : group.getList()) {
            jsonArray.put(buyLine(goods.getCart_id(), goods.getGoods_id(), goods.getGoods_spec_id(), goods.getGoods_num()));
        }
        // The same JSON string goes to getBuyInfo and on to PlaceOrderActivity, so the order
        // screen works on exactly the lines the buy info was fetched for.
        final String goods = jsonArray + "";
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean buyInfoResultBean) {
                        PlaceOrderActivity.start(mContext, buyInfoResultBean, goods, "0", "");
                    }
                }));
    }
}
