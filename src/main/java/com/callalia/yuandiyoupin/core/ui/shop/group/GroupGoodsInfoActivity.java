/*
 * Detail screen for one group-buy goods item. It has three tabs (goods, evaluation and details) in
 * a pager, plus a spec dialog, a shop window dialog and bottom buttons. loadDetails fills
 * goodsDetails, and every button click is ignored until it arrives. A buy button, or a SPEC_START
 * or GROUP_BUY bus event, opens the spec dialog. The dialog's callback records the quantity and
 * spec. If the user is logged in, goodsBuy wraps them in a one-item JSON array, and orderBuy sends
 * it to getBuyInfo together with group_order_id, then opens PlaceOrderActivity with the result.
 * onDestroy clears the spec maps held for this activity.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsDetailFragment;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsEvaluateFragment;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.acyivity.AppManager;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.GoodsShopWindowDialog;
import com.callalia.yuandiyoupin.utils.dialog.GroupGoodsSpecDialog;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.tv_dd_price)
    TextView tvDdPrice;
    @BindView(R.id.tv_pt_price)
    TextView tvPtPrice;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * goodsId is the "goodsId" extra written by start. It is passed to the three fragments, to the
     * detail request and to the order JSON.
     */
    private String goodsId = null;
    private String specId = null;
    /**
     * num stays "1" until the dialog reports a quantity, and it is sent as goods_num.
     */
    private String num = "1";
    /**
     * goodsDetails is null until loadDetails succeeds. onViewClicked returns early while it is
     * null.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private GroupGoodsSpecDialog specDialog = null;
    private GoodsShopWindowDialog windowDialog = null;
    /**
     * Empty until an event on GROUP_BUY sets it for joining that group; buying alone or starting
     * a group empties it again. It goes with every getBuyInfo request and on to
     * PlaceOrderActivity.
     */
    private String group_order_id  ="";


    /**
     * The extra key here must match the one read in initViews.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GroupGoodsInfoActivity.class);
        intent.putExtra("goodsId", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_goods_info);
        ButterKnife.bind(this);
        initViews();
        // initData needs goodsId, which initViews sets, for the fragments. initEvent needs the
        // specDialog that initData creates.
        initData();
        initEvent();
        loadDetails();
    }

    private void initViews() {
        goodsId = getIntent().getStringExtra("goodsId");
        // The top bar starts transparent. Floats posted on GOODS set its alpha.
        lyTop.setAlpha(0f);
    }

    private void initData() {
        specDialog = new GroupGoodsSpecDialog(this);
        windowDialog = new GoodsShopWindowDialog(this);

        fragmentList.add(GroupGoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));
        titles.add("商品");
        titles.add("评价");
        titles.add("详情");
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(pagerAdapter);
        // With three pages and a limit of 2, every page stays within reach of the current one, so
        // all three are kept alive.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        // The class given here must match what posters send on GOODS, SPEC_START and
        // GROUP_BUY.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {

                        lyTop.setAlpha(aFloat);
                    }

                }));

        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The posted string is not used. The dialog always opens with the same two
                        // arguments, for buying alone or starting a group.
                        group_order_id = "";
                        specDialog.shows("4", "1");

                    }

                }));

        ivBack2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The id is stored, and the dialog opened, only when isLogin() is true. Otherwise
        // group_order_id keeps its previous value.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GROUP_BUY, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String order_id) {
                        if (isLogin()) {
                            group_order_id = order_id;
                            specDialog.shows("3", "1");
                        }
                    }
                }));
    }

    @OnClick({R.id.tv_shop, R.id.ly_group_buy,  R.id.ly_pay_goods, R.id.iv_shop_window, R.id.iv_kefu, R.id.iv_shop_car})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId()))
            return;

        if (goodsDetails == null)
            return;
        switch (view.getId()) {
            case R.id.tv_shop:
                // A shop id of "0" closes every activity except MainActivity through AppManager,
                // instead of opening a shop page.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                } else {
                    ShopDetailActivity.start(this, goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                }
                break;
            case R.id.ly_pay_goods:
                // The group id is cleared so that an id set earlier by GROUP_BUY is not sent with
                // this order.
                group_order_id = "";
                specDialog.shows("2", "0");
                break;
            case R.id.ly_group_buy:
                group_order_id = "";
                specDialog.shows("1", "1");
                break;

            case R.id.iv_shop_car:
                toActivity(ShopCarActivity.class);

                break;
            case R.id.iv_shop_window:
                windowDialog.show();
                break;
            case R.id.iv_kefu:
                RxDeviceTool.dial(mContext, goodsDetails.getShop().getPhone() + "");
                break;
        }
    }

    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean data) {
                        goodsDetails = data;
                        // The dialog gets its spec list only here, so it has none before the
                        // details arrive.
                        specDialog.setGuigeList(goodsDetails, goodsId);
                        windowDialog.setDataList(goodsDetails);
                        tvDdPrice.setText(data.getGoods().getPrice());
                        tvPtPrice.setText(data.getGoods().getGroup_price());
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> result) {
                        super.handSuccessResult(result);
                    }
                }));
    }

    /**
     * Both callbacks post the sku name on SPEC_NAME and store num and specId before the login
     * check, so these are updated even when isLogin() is false. onBuy sends type "1" and onAddCar
     * sends "0".
     */
    private GroupGoodsSpecDialog.CallBack specCallBack = new GroupGoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String id, String skuName, String num) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, skuName);
            GroupGoodsInfoActivity.this.num = num;
            specId = id;
            if (isLogin()) {

                goodsBuy(specId, "1");
            }
        }

        @Override
        public void onAddCar(String id, String skuName, String num) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, skuName);
            GroupGoodsInfoActivity.this.num = num;
            specId = id;
            if (isLogin()) {

                goodsBuy(specId, "0");
            }
        }
    };

    private void goodsBuy(String id, final String type) {
        LogUtils.e("拼团规格" + id);
        // For example, goodsId "12", num "2" and spec id "7" give
        // [{"goods_id":"12","cart_id":"","goods_num":"2","goods_spec_id":"7"}]. If a put throws,
        // the exception is printed and the array is still sent with the fields added so far.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");//购物车id
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        // Concatenating with "" turns the array into its JSON text.
        orderBuy(jsonArray + "", type);
    }

    private void orderBuy(final String goods, String type) {
        // group_order_id is read when the request is built, so the value set by the last button or
        // GROUP_BUY event is the one sent.
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(group_order_id, goods, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean data) {
                        // specId is cleared after success, but group_order_id is not; it is passed
                        // on to PlaceOrderActivity unchanged.
                        specId = "";
                        PlaceOrderActivity.start(mContext, data, goods, type,group_order_id);

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both spec maps are cleared using this activity as the argument.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }

}
