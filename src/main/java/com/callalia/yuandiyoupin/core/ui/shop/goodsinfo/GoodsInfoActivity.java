/*
 * Hosts a product page with three pages (GoodsInfoFragment, GoodsEvaluateFragment and
 * GoodsDetailFragment) under a tab bar, plus cart, buy, shop, window-dialog and phone actions.
 * onCreate sets up the pager and both dialogs and subscribes to RxBus events that fade the top bar
 * and reopen the spec dialog. It then loads the product details, which fill both dialogs and
 * unlock the action buttons. A spec chosen in the dialog comes back through specCallBack. For a
 * logged-in user that either requests buy info and opens PlaceOrderActivity, or posts the item to
 * the cart. onDestroy clears the spec maps kept for this activity.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.acyivity.AppManager;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.GoodsShopWindowDialog;
import com.callalia.yuandiyoupin.utils.dialog.GoodsSpecDialog;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GoodsInfoActivity extends BaseActivity {


    @BindView(R.id.ly_top)
    RelativeLayout lyTop;

    @BindView(R.id.list_content)
    NoScrollViewPager listContent;
    @BindView(R.id.psts)
    SlidingTabLayout psts;

    /**
     * Pager pages and their tab titles; both lists are filled in the same order, so index i of one
     * belongs to index i of the other.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Read from the "goodsId" extra in initViews and reused for all three pages and every request.
     */
    private String goodsId = null;
    /**
     * Set from the loaded details and passed to every specDialog.shows call.
     */
    private String goodsKind = null;
    /**
     * Holds the spec from the last dialog choice; reset to empty after a successful buy-info or
     * cart request.
     */
    private String specId = null;
    /**
     * The quantity that the spec callbacks write before goodsBuy or addCar reads it; "1" holds
     * only until the first callback.
     */
    private String num = "1";
    /**
     * Null until loadDetails succeeds; onViewClickeds ignores every click while it is null.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private GoodsSpecDialog specDialog = null;
    private GoodsShopWindowDialog windowDialog =null;

    public static void start(Context context, String goodsId) {
        Intent starter = new Intent(context, GoodsInfoActivity.class);
        starter.putExtra("goodsId", goodsId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        // Must run after initData, because handleSuccess fills specDialog and windowDialog.
        loadDetails();
    }

    private void initViews() {
        goodsId = getIntent().getStringExtra("goodsId");
        // The top bar starts fully transparent; Float events on GOODS change it later.
        lyTop.setAlpha(0f);
    }

    private void initData() {
        specDialog = new GoodsSpecDialog(this);
        windowDialog = new GoodsShopWindowDialog(this);

        // Each page gets the same product id, and each factory stores it in its own arguments.
        fragmentList.add(GoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));
        titles.add("商品");
        titles.add("评价");
        titles.add("详情");
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(myFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever tab is shown.
        listContent.setOffscreenPageLimit(2);
        // Must follow setAdapter, because the tab layout builds its tabs from the pager's adapter
        // and its titles.
        psts.setViewPager(listContent);
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        // Attached here so that the dialog's buy and add-to-cart choices reach goodsBuy and
        // addCar.
        specDialog.setCallBack(specCallBack);
        // Each Float posted on GOODS becomes the top bar's alpha, applied on the main thread.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        lyTop.setAlpha(aFloat);
                    }
                }));

        // Any String on SPEC_START opens the dialog with mode "3"; the string itself is ignored.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        specDialog.shows("3", goodsKind);
                    }
                }));
    }

    @OnClick(R.id.iv_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    /**
     * All six actions depend on the loaded details, so they are dropped both for rapid repeats and
     * until loadDetails has succeeded.
     */
    @OnClick({R.id.iv_shop_car, R.id.tv_add_shop_car, R.id.tv_buy_goods, R.id.tv_shop,R.id.iv_shop_window,R.id.iv_kefu})
    public void onViewClickeds(View view) {
        if(AntiShake.check(view.getId())){ //判断是否多次点击
            return;
        }
        if (goodsDetails == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shop_car:
                toActivity(ShopCarActivity.class);
                break;
            case R.id.tv_add_shop_car:
                // The add-to-cart button opens the dialog with mode "2" and the buy button with
                // "1"; the later choice returns through specCallBack.
                specDialog.shows("2", goodsKind);
                break;
            case R.id.tv_buy_goods:
                specDialog.shows("1", goodsKind);
                break;
            case R.id.tv_shop:
                // A shop id of "0" does not open a shop page; it calls
                // AppManager.finishOtherActivity with MainActivity and returns.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                    return;
                }
                ShopDetailActivity.start(this,goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                break;
            case R.id.iv_shop_window:
                windowDialog.show();
                break;
            case R.id.iv_kefu:
                // The empty-string prefix turns the phone value into a String for dial.
                RxDeviceTool.dial(mContext,""+goodsDetails.getShop().getPhone());
                break;
        }
    }

    //加载数据
    private void loadDetails() {
        // Requests details with the product id and a fixed "0"; on success the data is stored and
        // handed to both dialogs.
        addSubscription(GoodsoutServer.Builder.getServer()
                .detail(goodsId, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean data) {
                        goodsDetails = data;
                        // Until this runs, goodsKind is null, and a dialog opened through
                        // SPEC_START receives null.
                        goodsKind = data.getGoods_kind();
                        // The spec dialog receives goodsId along with the details.
                        specDialog.setGuigeList(goodsDetails,goodsId);
                        windowDialog.setDataList(goodsDetails);
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> result) {
                        super.handSuccessResult(result);

                    }

                }));
    }

    /**
     * Both callbacks store the quantity and spec and post the spec text on SPEC_NAME before the
     * login check, so all of this happens even when isLogin() is false.
     */
    private GoodsSpecDialog.CallBack specCallBack = new GoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String goodsSpecId, String specName, String count) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, specName);
            num = count;
            specId = goodsSpecId;
            if (isLogin()) {
                goodsBuy(goodsSpecId);
            }
        }

        @Override
        public void onAddCar(String goodsSpecId, String specName, String count) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, specName);
            num = count;
            specId = goodsSpecId;
            if (isLogin()) {
                addCar(goodsSpecId);
            }
        }
    };

    /**
     * Builds a one-element order array and sends its text to orderBuy. For goodsId "12", num "2"
     * and spec "5", the string is
     * [{"goods_id":"12","cart_id":"","goods_num":"2","goods_spec_id":"5"}]. A JSONException only
     * prints its trace, and the partly filled object is still sent.
     */
    private void goodsBuy(String spec_id) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", spec_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        orderBuy(jsonArray + "");
    }


    /**
     * Sends the same one-element array as goodsBuy to makeCart with "add"; on success specId is
     * reset to empty and a short toast is shown.
     */
    private void addCar(String specId) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", specId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        addSubscription(OrderInServer.Builder.getServer().makeCart("" + jsonArray, "add")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<CartBean>(mContext) {

                    @Override
                    public void handleSuccess(CartBean cartBean) {
                        // The field is qualified here because the parameter specId shadows it.
                        GoodsInfoActivity.this.specId = "";
                        ToastUtils.showShortSafe("加入成功");
                    }
                }));
    }




    /**
     * goods is the serialized order array from goodsBuy. The same string is passed on to
     * PlaceOrderActivity.
     */
    private void orderBuy(String goods) {
        LogUtils.e(goods);
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {

                    @Override
                    public void handleSuccess(BuyInfoResultBean buyInfoResultBean) {
                        // No parameter shadows the field here, so the plain name resets the
                        // activity's specId.
                        specId = "";
                        // The request string goes to the next screen unchanged, together with the
                        // buy-info result, "0" and an empty string.
                        PlaceOrderActivity.start(mContext, buyInfoResultBean, goods,"0","");
                    }

                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers receive this activity when it is destroyed, so spec state they keep for it
        // is cleared.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }
}
