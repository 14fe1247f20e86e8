/*
 * Confirms an order before it is submitted. It takes the buy information, goods string, goods kind
 * and optional group order id passed to start, lets the user pick delivery (shipping type 1),
 * store pickup (2) or same-city delivery (4), and sends the order. buyInfoResultBean is the shared
 * state: addresses and pickup sites returned from other screens are written into it, and the
 * views, the fee request and the final request body all read from it. Each change of address, mode
 * tab or coupon reruns orderBuy, which fetches the express fee and recomputes the shown total from
 * mjMoney, yhqMoney and yfMoney.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.SameTimeBean;
import com.callalia.yuandiyoupin.core.oldadapter.buy.WaitPlaceOrderGroupAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteListBean;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.DeliveryTimeDialog;
import com.callalia.yuandiyoupin.utils.dialog.MyCouponDialog;
import com.callalia.yuandiyoupin.utils.dialog.SameTimeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 等待下单页面
 */
public class WaitPlaceOrderActivity extends BaseActivity {

    /**
     * Buy information received under the "data" extra. Every method dereferences it without a null
     * check, onActivityResult mutates it in place, and makeOrder serializes it whole, so start
     * must always be given a non-null bean.
     */
    private BuyInfoResultBean buyInfoResultBean;

    /**
     * Delivery address block, shown only when the bean holds an address with a non-empty id;
     * tvAddressOnDelivery is the prompt shown in its place otherwise.
     */
    @BindView(R.id.ll_address_delivery)
    LinearLayout llAddressDelivery;
    @BindView(R.id.tv_address_on_delivery)
    TextView tvAddressOnDelivery;

    /**
     * Body cards of the three shipping modes; each branch of initView and each mode case of
     * onViewClicked makes exactly one of them visible.
     */
    @BindView(R.id.cv_delivery)
    CardView cvDelivery;
    @BindView(R.id.cv_pickup)
    CardView cvPickup;
    @BindView(R.id.cv_same_city)
    CardView cvSameCity;
    /**
     * Mode tabs: the selected tab gets card4 and white text, the others card1 and color333333, and
     * initView hides any tab whose flag in the bean is not "1".
     */
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_same_city)
    TextView tvSameCity;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    /**
     * Same-city card fields, filled in setAddressView from the same address as the delivery card.
     */
    @BindView(R.id.tv_name_same_city)
    TextView tvNameSameCity;
    @BindView(R.id.tv_phone_same_city)
    TextView tvPhoneSameCity;
    @BindView(R.id.tv_address_same_city)
    TextView tvAddressSameCity;
    /**
     * Pickup-site name and address, set from the bean's picksite info by setPicksiteView.
     */
    @BindView(R.id.tv_ziti_name)
    TextView tvZitiName;
    @BindView(R.id.tv_ziti_address)
    TextView tvZitiAddress;
    /**
     * llThrContent and tvThrMsg swap visibility together with the delivery address block, and
     * tvThrName and tvThrPhone are filled from that same address.
     */
    @BindView(R.id.ll_thr_content)
    LinearLayout llThrContent;
    @BindView(R.id.tv_thr_msg)
    TextView tvThrMsg;
    /**
     * Express fee from the latest orderBuy response, shown followed by the text "积分".
     */
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;

    /**
     * Goods list; its adapter items also supply the per-item note text that makeOrder collects.
     */
    @BindView(R.id.list_order)
    RecyclerView listOrder;

    /**
     * tvYhqName shows the chosen coupon name or a prompt set in initData; lyYhq is the row that
     * opens MyCouponDialog and is hidden when the coupon list is null.
     */
    @BindView(R.id.tv_yhq_name)
    TextView tvYhqName;
    @BindView(R.id.ly_yhq)
    LinearLayout lyYhq;
    /**
     * tvManjianName shows the automatic discount amount; its row lyMj is hidden only when
     * getCoupon_auto returns null, not when it is empty.
     */
    @BindView(R.id.tv_manjian_name)
    TextView tvManjianName;
    @BindView(R.id.ly_mj)
    LinearLayout lyMj;
    /**
     * Total label: set to mjMoney in initData, then overwritten by calculation after each fee
     * response.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    //配送时间
    @BindView(R.id.tv_ps_time)
    TextView tvPsTime;

    /**
     * Delivery card name, phone and address, filled in setAddressView.
     */
    @BindView(R.id.tv_name_delivery)
    TextView tvNameDelivery;
    @BindView(R.id.tv_phone_delivery)
    TextView tvPhoneDelivery;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.tv_thr_name)
    TextView tvThrName;
    @BindView(R.id.tv_thr_phone)
    TextView tvThrPhone;
    /**
     * Prompt shown in place of llZitiContent while the bean has no pickup site.
     */
    @BindView(R.id.tv_ziti_msg)
    TextView tvZitiMsg;

    /**
     * Pickup time row, made visible once a pickup site is known.
     */
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;

    /**
     * Chosen pickup date and time, reset to "请选择" when a different site is returned.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Pickup-site details; clicking it or tvZitiMsg opens PickSiteActivity.
     */
    @BindView(R.id.ll_ziti_content)
    LinearLayout llZitiContent;
    /***
     * 商品类别
     */
    private String goods_kind = null;
    /***
     * 传过时来的商品
     */
    private String goods = "";
    /***
     * 已有订单id，没有是null
     */
    private String groupOrderId = null;

    /**
     * Adapter for the goods groups, filled once in initData and read again by makeOrder for the
     * notes.
     */
    private WaitPlaceOrderGroupAdapter placeOrderGroupAdapter;

    //优惠券
    private String yhqid = "";
    //满减券
    private String mjId = "";

    /**
     * Name of the selected coupon as passed back through couponCallBack.
     */
    private String yhqname = "";
    //优惠券金额
    private String yhqMoney = "0";
    //满减后金额
    private String mjMoney = "0";
    //运费
    private String yfMoney = "0";

    //自提日期 和 时间
    private String date = "";
    private String time = "";

    /**
     * Id of the current pickup site, sent as picksite_id only when shippingType is "2".
     */
    private String picksiteId = "";
    //1：配送发货，2：上门自提，4：同城配送
    private String shippingType = "1";

    //配送日期 和 时间
    private String sameDate = "";
    private String sameTime = "";

    //收货地址id
    private String addressId = "";

    private PicksiteBean beans = null;

    /**
     * Coupon picker created in initData and given couponCallBack in initEvent, so initData must
     * run before initEvent or the callback would be set on null.
     */
    private MyCouponDialog dialog = null;

    /**
     * Pickup-time dialog, built anew on each click of ll_time from the current dateTimeBean.
     */
    private DeliveryTimeDialog timeDialog = null;

    /**
     * Same-city time dialog, built anew on each click of ll_ps_time from sameTimeBeans.
     */
    private SameTimeDialog sameTimeDialog = null;

    /**
     * Pickup slots of the current site, replaced wholesale by each loadDateTime answer.
     */
    List<DateTimeBean> dateTimeBean = null;

    /**
     * Same-city slots; null until loadSameTime succeeds, and that request is made only when
     * is_same_city is "1".
     */
    List<SameTimeBean> sameTimeBeans = null;


    /**
     * Builds the screen from the intent extras in a fixed order of steps, each relying on the ones
     * before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wait_place_order);
        // Binding must come first: every view field stays null until ButterKnife has bound this
        // activity.
        ButterKnife.bind(this);
        buyInfoResultBean = getSerializableExtra("data");
        goods = getIntent().getStringExtra("goods");
        goods_kind = getIntent().getStringExtra("goods_kind");
        groupOrderId = getIntent().getStringExtra("group_order_id");
        // initView sets shippingType before initData, because initData reaches orderBuy through
        // setAddressView and that request sends the current mode; initData then creates the coupon
        // dialog that initEvent wires up.
        initView();
        initData();
        initEvent();
        // Same-city slots are fetched only when the store offers that mode; otherwise
        // sameTimeBeans stays null.
        if (buyInfoResultBean.getIs_same_city().equals("1")) {
            loadSameTime();
        }

    }

    /**
     * Opens this screen with the extras onCreate reads back under the same keys: "data", "goods",
     * "goods_kind" and "group_order_id".
     */
    public static void start(Context context, BuyInfoResultBean buyInfoResultBean, String goods, String goods_kind, String group_order_id) {
        Intent intent = new Intent(context, WaitPlaceOrderActivity.class);
        intent.putExtra("data", buyInfoResultBean);
        intent.putExtra("goods", goods);
        intent.putExtra("goods_kind", goods_kind);
        intent.putExtra("group_order_id", group_order_id);
        context.startActivity(intent);
    }

    /**
     * Takes results from the address and pickup-site pickers; the result code is not checked, only
     * that data is non-null, so a result without an intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && data != null) {
            // Request code 3 carries an "address" extra; writing it into the bean makes it the one
            // used for display, fees and submission, and setAddressView reruns orderBuy when its
            // id is non-empty.
            buyInfoResultBean.setAddress((AddressBean) data.getSerializableExtra("address"));
            setAddressView();
        }
        if (requestCode == 4 && data != null) {
            // Request code 4 carries a "picksite" extra; setPicksiteView then shows it and loads
            // that site's slots.
            buyInfoResultBean.setPicksite_info((PicksiteListBean) data.getSerializableExtra("picksite"));
            // The slots of the earlier site do not hold for the new one: its time is chosen anew.
            date = "";
            time = "";
            tvTime.setText("请选择");
            setPicksiteView();

        }
    }

    /**
     * Chooses the starting mode from the bean's is_shipping, is_same_city and is_pick flags,
     * preferring delivery, then same-city, then pickup. For flags "0", "1", "1", shippingType
     * becomes "4", the same-city card shows, the delivery tab hides and the pickup tab stays. If
     * all flags are "0" or hold other values, no branch matches: shippingType keeps its default
     * "1" and the views keep their layout state.
     */
    private void initView() {
        setTitle("确认订单");
        listOrder.setLayoutManager(new LinearLayoutManager(this));
        // All three modes offered: delivery is selected and every tab is shown.
        if (buyInfoResultBean.getIs_shipping().equals("1") && buyInfoResultBean.getIs_same_city().equals("1") && buyInfoResultBean.getIs_pick().equals("1")) {
            shippingType = "1";
            cvDelivery.setVisibility(View.VISIBLE);
            cvSameCity.setVisibility(View.GONE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvSameCity.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
            tvDelivery.setVisibility(View.VISIBLE);
            tvSameCity.setVisibility(View.VISIBLE);
            tvPickup.setVisibility(View.VISIBLE);
        } else if (buyInfoResultBean.getIs_shipping().equals("1") && buyInfoResultBean.getIs_same_city().equals("1") && buyInfoResultBean.getIs_pick().equals("0")) {
            shippingType = "1";
            cvDelivery.setVisibility(View.VISIBLE);
            cvSameCity.setVisibility(View.GONE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvSameCity.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
            tvDelivery.setVisibility(View.VISIBLE);
            tvSameCity.setVisibility(View.VISIBLE);
            tvPickup.setVisibility(View.GONE);
        } else if (buyInfoResultBean.getIs_shipping().equals("0") && buyInfoResultBean.getIs_same_city().equals("1") && buyInfoResultBean.getIs_pick().equals("1")) {
            shippingType = "4";
            cvDelivery.setVisibility(View.GONE);
            cvSameCity.setVisibility(View.VISIBLE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card1);
            tvSameCity.setBackgroundResource(R.drawable.card4);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
            tvSameCity.setTextColor(getResources().getColor(R.color.white));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
            tvDelivery.setVisibility(View.GONE);
            tvSameCity.setVisibility(View.VISIBLE);
            tvPickup.setVisibility(View.VISIBLE);
        } else if (buyInfoResultBean.getIs_shipping().equals("1") && buyInfoResultBean.getIs_same_city().equals("0") && buyInfoResultBean.getIs_pick().equals("1")) {
            shippingType = "1";
            cvDelivery.setVisibility(View.VISIBLE);
            cvSameCity.setVisibility(View.GONE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvSameCity.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
            tvDelivery.setVisibility(View.VISIBLE);
            tvSameCity.setVisibility(View.GONE);
            tvPickup.setVisibility(View.VISIBLE);
        } else if (buyInfoResultBean.getIs_shipping().equals("1") && buyInfoResultBean.getIs_same_city().equals("0") && buyInfoResultBean.getIs_pick().equals("0")) {
            shippingType = "1";
            cvDelivery.setVisibility(View.VISIBLE);
            cvSameCity.setVisibility(View.GONE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvSameCity.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
            tvDelivery.setVisibility(View.VISIBLE);
            tvSameCity.setVisibility(View.GONE);
            tvPickup.setVisibility(View.GONE);
        } else if (buyInfoResultBean.getIs_shipping().equals("0") && buyInfoResultBean.getIs_same_city().equals("1") && buyInfoResultBean.getIs_pick().equals("0")) {
            shippingType = "4";
            cvDelivery.setVisibility(View.GONE);
            cvSameCity.setVisibility(View.VISIBLE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card1);
            tvSameCity.setBackgroundResource(R.drawable.card4);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
            tvSameCity.setTextColor(getResources().getColor(R.color.white));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
            tvDelivery.setVisibility(View.GONE);
            tvSameCity.setVisibility(View.VISIBLE);
            tvPickup.setVisibility(View.GONE);
        } else if (buyInfoResultBean.getIs_shipping().equals("0") && buyInfoResultBean.getIs_same_city().equals("0") && buyInfoResultBean.getIs_pick().equals("1")) {
            shippingType = "2";
            cvDelivery.setVisibility(View.GONE);
            cvSameCity.setVisibility(View.GONE);
            cvPickup.setVisibility(View.VISIBLE);
            tvDelivery.setBackgroundResource(R.drawable.card1);
            tvSameCity.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card4);
            tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
            tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.white));
            tvDelivery.setVisibility(View.GONE);
            tvSameCity.setVisibility(View.GONE);
            tvPickup.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the goods list, address and site views, then derives mjMoney, the goods total after
     * the automatic discount, which calculation later uses as its base.
     */
    private void initData() {
        // Pickup slots start as an empty list so the time dialog has data before loadDateTime
        // answers. This must run before setPicksiteView, which starts that request.
        dateTimeBean = new ArrayList<>();
        dialog = new MyCouponDialog(this);
        placeOrderGroupAdapter = new WaitPlaceOrderGroupAdapter();
        listOrder.setAdapter(placeOrderGroupAdapter);
        placeOrderGroupAdapter.addData(buyInfoResultBean.getGoods());
        setAddressView();
        setPicksiteView();

        // The coupon list is handed over unchanged; the lyYhq click guard in initEvent checks it
        // for null or empty before the dialog is shown.
        dialog.setCnList(buyInfoResultBean.getCoupon_list());
        // With no automatic discount, null or empty, mjMoney is the goods total string unchanged
        // and the discount label reads "￥0".
        if (buyInfoResultBean.getCoupon_auto() == null) {
            mjMoney = buyInfoResultBean.getTotal_goods_price();
            tvManjianName.setText("￥0");
            lyMj.setVisibility(View.GONE);
        } else {
            lyMj.setVisibility(View.VISIBLE);
            if (buyInfoResultBean.getCoupon_auto().size() <= 0) {
                mjMoney = buyInfoResultBean.getTotal_goods_price();
                tvManjianName.setText("￥0");

            } else {
                // Only the first automatic entry is applied, and its id is kept in mjId for
                // submission. With total "100" and money "15" the difference is 85.0, so string
                // concatenation stores "85.0" and the label shows "￥15".
                mjMoney = "" + (Double.parseDouble(buyInfoResultBean.getTotal_goods_price()) - Double.parseDouble(buyInfoResultBean.getCoupon_auto().get(0).getMoney()));
                tvManjianName.setText("￥" + buyInfoResultBean.getCoupon_auto().get(0).getMoney());
                mjId = buyInfoResultBean.getCoupon_auto().get(0).getId();
            }
        }
        // First total, before any fee response; calculation replaces it once orderBuy answers.
        tvMoney.setText(mjMoney);
        // A null list hides the coupon row; an empty list shows "无可用", and the click guard then
        // keeps the dialog closed; otherwise the row prompts with "请选择".
        if (buyInfoResultBean.getCoupon_list() == null) {
            lyYhq.setVisibility(View.GONE);
        } else {
            lyYhq.setVisibility(View.VISIBLE);
            if (buyInfoResultBean.getCoupon_list().size() <= 0) {
                tvYhqName.setText("无可用");
            } else {
                tvYhqName.setText("请选择");
            }
        }


    }

    /**
     * Shows the bean's pickup site or, when there is none, the prompt instead. With a site it
     * stores picksiteId, shows the time row and starts loadDateTime for that site. Called from
     * initData and after request code 4.
     */
    private void setPicksiteView() {
        PicksiteListBean picksiteListBean = buyInfoResultBean.getPicksite_info();
        if (picksiteListBean == null) {
            llZitiContent.setVisibility(View.GONE);
            tvZitiMsg.setVisibility(View.VISIBLE);
        } else {
            picksiteId = picksiteListBean.getId();
            llZitiContent.setVisibility(View.VISIBLE);
            tvZitiMsg.setVisibility(View.GONE);
            tvZitiName.setText(picksiteListBean.getTitle());
            tvZitiAddress.setText(picksiteListBean.getAddress());
            llZiti.setVisibility(View.VISIBLE);
            loadDateTime(picksiteListBean.getId());
        }
    }

    /**
     * Treats a null address and an address with an empty id alike: both sections show their
     * prompts and no fee request is made. With a valid id it stores addressId, fills the delivery,
     * same-city and tvThr fields, and calls orderBuy.
     */
    private void setAddressView() {
        AddressBean address = buyInfoResultBean.getAddress();
        if (address == null) {
            llAddressDelivery.setVisibility(View.GONE);
            tvAddressOnDelivery.setVisibility(View.VISIBLE);
            llThrContent.setVisibility(View.GONE);
            tvThrMsg.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(address.getId())) {
                llAddressDelivery.setVisibility(View.GONE);
                tvAddressOnDelivery.setVisibility(View.VISIBLE);
                llThrContent.setVisibility(View.GONE);
                tvThrMsg.setVisibility(View.VISIBLE);
                // Returning here skips orderBuy, and addressId keeps whatever value it held
                // before.
                return;
            }
            addressId = address.getId();
            llAddressDelivery.setVisibility(View.VISIBLE);
            tvAddressOnDelivery.setVisibility(View.GONE);
            llThrContent.setVisibility(View.VISIBLE);
            tvThrMsg.setVisibility(View.GONE);
            tvNameDelivery.setText(address.getConsignee());
            tvPhoneDelivery.setText(address.getPhone());
            tvAddressDelivery.setText(address.getAddress());

            tvAddressSameCity.setText(address.getAddress());
            tvNameSameCity.setText(address.getConsignee());
            tvPhoneSameCity.setText(address.getPhone());

            tvThrName.setText(address.getConsignee());
            tvThrPhone.setText(address.getPhone());

            // The fee request sends the current shippingType, so initView must already have run.
            orderBuy(goods, addressId);

        }
    }

    /**
     * Requests buy information for the goods and address with the current goods_kind and
     * shippingType and an empty last argument. Only getTotal_express_fee is used from the answer:
     * it is shown, stored in yfMoney and passed to calculation with the current yhqMoney. Callers
     * are setAddressView, the three mode tabs and coupon selection.
     */
    private void orderBuy(String goods, String addressId) {
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, addressId, goods_kind, shippingType, "").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
            @Override
            public void handleSuccess(final BuyInfoResultBean data) {
                tvYunfei.setText(data.getTotal_express_fee() + "积分");
                //运费
                yfMoney = data.getTotal_express_fee();
                calculation(yhqMoney, yfMoney);
            }
        }));
    }


    /**
     * One handler for the mode tabs, the pickers, the time rows and submit; when AntiShake.check
     * returns true for the view's id the click is dropped before any case runs.
     */
    @OnClick({R.id.cv_delivery, R.id.tv_pickup, R.id.tv_same_city, R.id.tv_delivery, R.id.tv_submit, R.id.ll_time, R.id.ll_ziti_content, R.id.ll_thr, R.id.tv_ziti_msg, R.id.ll_ps_time})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The prompt and the site details both open the pickup-site picker.
            case R.id.tv_ziti_msg:
            case R.id.ll_ziti_content:
                PickSiteActivity.start(this);
                break;
            // Both the tvThr row and the delivery card open the address list.
            case R.id.ll_thr:
            case R.id.cv_delivery:
                AddressActivity.start((Activity) mContext);
                break;
            // Tab cases change only the cards and tab styling, never tab visibility. Delivery and
            // pickup act only when their flag is "1", and each switch calls orderBuy because the
            // fee request depends on shippingType.
            case R.id.tv_delivery:
                if (buyInfoResultBean.getIs_shipping().equals("1")) {
                    shippingType = "1";
                    cvDelivery.setVisibility(View.VISIBLE);
                    cvSameCity.setVisibility(View.GONE);
                    cvPickup.setVisibility(View.GONE);
                    tvDelivery.setBackgroundResource(R.drawable.card4);
                    tvSameCity.setBackgroundResource(R.drawable.card1);
                    tvPickup.setBackgroundResource(R.drawable.card1);
                    tvDelivery.setTextColor(getResources().getColor(R.color.white));
                    tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
                    tvPickup.setTextColor(getResources().getColor(R.color.color333333));
                    orderBuy(goods, addressId);
                }
                break;
            case R.id.tv_pickup:
                if (buyInfoResultBean.getIs_pick().equals("1")) {
                    shippingType = "2";
                    cvDelivery.setVisibility(View.GONE);
                    cvSameCity.setVisibility(View.GONE);
                    cvPickup.setVisibility(View.VISIBLE);
                    tvDelivery.setBackgroundResource(R.drawable.card1);
                    tvSameCity.setBackgroundResource(R.drawable.card1);
                    tvPickup.setBackgroundResource(R.drawable.card4);
                    tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
                    tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
                    tvPickup.setTextColor(getResources().getColor(R.color.white));
                    orderBuy(goods, addressId);
                }
                break;
            // This case checks no flag; initView hides the same-city tab whenever is_same_city is
            // "0".
            case R.id.tv_same_city:
                shippingType = "4";
                cvDelivery.setVisibility(View.GONE);
                cvSameCity.setVisibility(View.VISIBLE);
                cvPickup.setVisibility(View.GONE);
                tvDelivery.setBackgroundResource(R.drawable.card1);
                tvSameCity.setBackgroundResource(R.drawable.card4);
                tvPickup.setBackgroundResource(R.drawable.card1);
                tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
                tvSameCity.setTextColor(getResources().getColor(R.color.white));
                tvPickup.setTextColor(getResources().getColor(R.color.color333333));
                orderBuy(goods, addressId);
                break;
            // Validates per mode before sending: delivery needs an address with an id; pickup
            // needs a site plus both date and time; same-city needs an address plus both sameDate
            // and sameTime. Any other shippingType value sends nothing.
            case R.id.tv_submit:
                if (shippingType.equals("1")) {
                    if (buyInfoResultBean.getAddress() == null || TextUtils.isEmpty(buyInfoResultBean.getAddress().getId())) {
                        ToastUtils.showShortSafe("请选择地址！");
                        return;
                    }
                    makeOrder();
                } else if (shippingType.equals("2")) {
                    if (buyInfoResultBean.getPicksite_info() == null) {
                        ToastUtils.showLongSafe("请选择自提点");
                        return;
                    }
                    if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                        ToastUtils.showLongSafe("请选择自提时间");
                        return;
                    }
                    makeOrder();
                } else if (shippingType.equals("4")) {
                    if (buyInfoResultBean.getAddress() == null || TextUtils.isEmpty(buyInfoResultBean.getAddress().getId())) {
                        ToastUtils.showShortSafe("请选择地址！");
                        return;
                    }
                    if (TextUtils.isEmpty(sameDate) || TextUtils.isEmpty(sameTime)) {
                        ToastUtils.showLongSafe("请选择配送时间");
                        return;
                    }
                    makeOrder();
                }

                break;
            // Requires a pickup site first; the dialog is given dateTimeBean, which stays empty
            // until loadDateTime answers for that site.
            case R.id.ll_time:
                if (buyInfoResultBean.getPicksite_info() == null) {
                    ToastUtils.showLongSafe("请选择自提点");
                    return;
                }
                timeDialog = new DeliveryTimeDialog(this);
                timeDialog.setCallBack(timeCallBack);
                timeDialog.setData(dateTimeBean);
                timeDialog.show();
                break;
            // The dialog is given sameTimeBeans as it stands, null when loadSameTime has not
            // succeeded.
            case R.id.ll_ps_time:
                sameTimeDialog = new SameTimeDialog(this);
                sameTimeDialog.setCallBack(sameCallBack);
                sameTimeDialog.setData(sameTimeBeans);
                sameTimeDialog.show();
                break;
        }
    }

    /**
     * Wires the coupon dialog's callback and the lyYhq click. The click does nothing for a null or
     * empty coupon list, and shows a toast instead of the dialog when an automatic discount exists
     * and its first entry's getSame_time is "0".
     */
    private void initEvent() {
        dialog.setCallBack(couponCallBack);
        lyYhq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (buyInfoResultBean.getCoupon_list() == null) return;
                if (buyInfoResultBean.getCoupon_list().size() <= 0) return;
                if (buyInfoResultBean.getCoupon_auto() != null && buyInfoResultBean.getCoupon_auto().size() > 0) {
                    if (buyInfoResultBean.getCoupon_auto().get(0).getSame_time().equals("0")) {
                        ToastUtils.showLongSafe("优惠券和自动满减不可同时使用");
                        return;
                    }
                }

                dialog.show();
            }
        });

    }

    /**
     * Stores the chosen pickup date and time, which submit requires and makeOrder sends as
     * pick_date and pick_time when shippingType is "2".
     */
    private DeliveryTimeDialog.CallBack timeCallBack = new DeliveryTimeDialog.CallBack() {
        @Override
        public void onDataTime(String data, String time) {
            WaitPlaceOrderActivity.this.date = data;
            WaitPlaceOrderActivity.this.time = time;
            tvTime.setText(data + " " + time);
        }


    };

    /**
     * Stores the chosen same-city date and time, which submit requires and makeOrder sends under
     * the same pick_date and pick_time keys when shippingType is "4".
     */
    private SameTimeDialog.CallBack sameCallBack = new SameTimeDialog.CallBack() {


        @Override
        public void onDataTime(String sameDate, String sameTime) {
            WaitPlaceOrderActivity.this.sameDate = sameDate;
            WaitPlaceOrderActivity.this.sameTime = sameTime;
            tvPsTime.setText(sameDate + " " + sameTime);
        }
    };


    /**
     * Stores the chosen coupon id and name, then finds its money by scanning the whole coupon
     * list: with duplicate ids the last match wins, and an id that is not found leaves yhqMoney
     * unchanged. An empty id means no coupon and sets yhqMoney to "0". orderBuy then reruns so
     * calculation shows the total with the new amount.
     */
    private MyCouponDialog.CallBack couponCallBack = new MyCouponDialog.CallBack() {
        @Override
        public void onSel(String id, String name) {
            yhqid = id;
            yhqname = name;
            tvYhqName.setText(yhqname);
            if (!TextUtils.isEmpty(yhqid)) {
                for (int i = 0; i < buyInfoResultBean.getCoupon_list().size(); i++) {
                    if (yhqid.equals(buyInfoResultBean.getCoupon_list().get(i).getId())) {
                        yhqMoney = buyInfoResultBean.getCoupon_list().get(i).getMoney();
                    }
                }

            } else {
                yhqMoney = "0";
            }
            orderBuy(goods, addressId);
        }
    };

    /**
     * Fetches slots for the given site; a success replaces dateTimeBean, so the dialog shows only
     * the latest site's slots.
     */
    private void loadDateTime(String picksiteId) {
        addSubscription(OrderOutServer.Builder.getServer().getPickDateTime(picksiteId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<DateTimeBean>(mContext) {
            @Override
            public void handleSuccess(List<DateTimeBean> data) {
                dateTimeBean = data;
            }

            // On failure the previous site's slots are dropped, so none of them can be chosen.
            @Override
            public void handleFail(String msg) {
                dateTimeBean = new ArrayList<>();
                super.handleFail(msg);
            }
        }));
    }

    /**
     * Fetches same-city slots for the bean's shop id. handleFail is overridden with an empty body,
     * so the base class's failure handling never runs and sameTimeBeans keeps its previous value.
     */
    private void loadSameTime() {
        addSubscription(OrderOutServer.Builder.getServer().getDistributionDateTime(buyInfoResultBean.getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<SameTimeBean>(mContext) {
            @Override
            public void handleSuccess(List<SameTimeBean> data) {
                sameTimeBeans = data;
            }

            @Override
            public void handleFail(String msg) {

            }
        }));
    }


    /***
     * 计算
     */

    private void calculation(String yhqMoney, String yfMoney) {
        //计算积分和金额
        double credit = Double.parseDouble(mjMoney) - Double.parseDouble(yhqMoney) + Double.parseDouble(yfMoney);
        // Total is mjMoney minus yhqMoney plus yfMoney, each parsed as a double: "85.0" minus "5"
        // plus "8" gives 88.0, shown as "88.0". All three strings must parse as numbers or
        // parseDouble throws NumberFormatException.
        tvMoney.setText(String.valueOf(credit));
    }


    /**
     * 提交订单
     */
    private void makeOrder() {
        // Collects one note per adapter item via getContext, in list order, into a JSON array.
        JSONArray notes = new JSONArray();
        for (int i = 0; i < placeOrderGroupAdapter.getData().size(); i++) {
            notes.put(placeOrderGroupAdapter.getItem(i).getContext());
        }
        Map<String, String> map = new HashMap<>(9);
        // 上门自提不要求收货地址
        map.put("address_id", buyInfoResultBean.getAddress() == null ? "" : buyInfoResultBean.getAddress().getId());
        // json_date carries the whole bean as JSON, including any address or site written into it
        // by onActivityResult.
        map.put("json_date", new Gson().toJson(buyInfoResultBean));
        map.put("goods_kind", goods_kind);
        map.put("group_order_id", groupOrderId);
        // Pickup and same-city share the pick_date and pick_time keys; delivery sends neither.
        if (shippingType.equals("2")) {
            map.put("pick_date", date);
            map.put("pick_time", time);
        } else if (shippingType.equals("4")) {
            map.put("pick_date", sameDate);
            map.put("pick_time", sameTime);
        }
        if (shippingType.equals("2")) {
            map.put("picksite_id", picksiteId);
        }
        // Notes are sent as the JSON array's string form.
        map.put("user_note", String.valueOf(notes));
        // mjId stays empty unless initData applied an automatic discount; yhqid stays empty unless
        // a coupon was chosen.
        map.put("user_coupon_id_auto", mjId);
        map.put("user_coupon_id", yhqid);
        //1：配送发货，2：上门自提，4：同城配送
        map.put("shipping_type", shippingType);
        // On success the payment screen opens with the returned bean, goods_kind and "1", and
        // finish removes this screen so back does not return to it.
        addSubscription(OrderInServer.Builder.getServer().makeOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
            @Override
            public void handleSuccess(MakeOrderBean bean) {
                WaitPlacePayActivity.start(mContext, bean, goods_kind, "1");
                finish();
            }
        }));
    }


}
