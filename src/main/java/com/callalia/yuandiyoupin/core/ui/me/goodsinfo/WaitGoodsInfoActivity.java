/*
 * Shows one goods item by id. A web view loads its content page, while a detail request fills the
 * image, name, price with a points suffix and stock, and passes the data to a GoodsSpecDialog.
 * Tapping buy opens the dialog. Its buy callback checks that the user is logged in, builds a
 * one-item goods JSON array and asks OrderOutServer for buy info, then opens
 * WaitPlaceOrderActivity with that info and the same JSON. The detail request, the buy-info
 * request and the order screen all receive the same kind value "2".
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlaceOrderActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.GoodsSpecDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分商品详情：选规格后用积分兑换（goods_kind "2"），进入积分订单确认页
 */
public class WaitGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    private String goodsId = null;
    private GoodsSpecDialog specDialog = null;

    /**
     * Entry point; the id travels as the goodsId extra, which onCreate reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, WaitGoodsInfoActivity.class);
        intent.putExtra("goodsId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_goods_info);
        ButterKnife.bind(this);
        setTitle("商品详情");
        goodsId = getIntent().getStringExtra("goodsId");
        // The dialog is created before initEvent so its callback can be registered, and before
        // loadDetails, whose response fills its spec list.
        specDialog = new GoodsSpecDialog(this);
        initEvent();
        webView.loadUrl(Constants.serverUrl() + "/index.php/M/Goods/content?id=" + goodsId);
        loadDetails();
    }

    private void initEvent() {
        specDialog.setCallBack(new GoodsSpecDialog.CallBack() {
            @Override
            public void onBuy(String goodsSpecId, String specName, String count) {
                // isLogin is inherited; when it returns false, no order request is made.
                if (isLogin()) {
                    goodsBuy(goodsSpecId, count);
                }
            }

            // Add-to-cart is left empty, so that dialog action does nothing on this screen.
            @Override
            public void onAddCar(String goodsSpecId, String specName, String count) {
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                specDialog.shows("1", "2");
            }
        });
    }

    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean data) {
                        // The dialog receives its spec data only here, once the detail response
                        // arrives.
                        specDialog.setGuigeList(data, goodsId);
                        ImageLoadUtils.loadImage(ivGoodsImg, data.getGoods().getThumb());
                        tvGoodsName.setText(data.getGoods().getName());
                        tvPrice.setText(data.getGoods().getPrice() + "积分");
                        tvStore.setText("库存：" + data.getGoods().getStore_count());
                    }
                }));
    }

    /**
     * 与普通商品的立即购买相同的一行 goods JSON，goods_kind 为 "2"
     */
    private void goodsBuy(String specId, String num) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", specId);
        } catch (JSONException e) {
            // A JSONException is only printed; the array is still built and sent with whatever
            // keys were set.
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        // Concatenating with an empty string turns the array into its JSON text, for example
        // [{"goods_id":"12","cart_id":"","goods_num":"1","goods_spec_id":"5"}]. That same text is
        // sent in the request and later passed to WaitPlaceOrderActivity.
        final String goods = jsonArray + "";
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean data) {
                        WaitPlaceOrderActivity.start(mContext, data, goods, "2", "");
                    }
                }));
    }
}
