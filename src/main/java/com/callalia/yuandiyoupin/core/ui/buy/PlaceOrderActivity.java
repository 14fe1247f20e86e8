/*
 * Shows the order confirmation screen for the goods passed to start, and lets the buyer choose a
 * shipping mode, address, pickup point, time slot and coupon before placing the order. onCreate
 * reads the intent extras into buyInfoResultBean and string fields. initView then picks the
 * starting mode from the is_shipping, is_same_city and is_pick flags, initData fills the goods
 * list, address, pickup point and automatic discount, and initEvent wires the coupon dialog. The
 * address and pickup point come back through onActivityResult. Each change of address, mode or
 * coupon calls orderBuy, which fetches the shipping fee for the current mode and recomputes the
 * total in calculation. The choices live in fields shared by the click handler, the dialog
 * callbacks and makeOrder; onViewClicked checks the inputs the chosen mode needs before makeOrder
 * sends them, and on success the pay screen opens and this one finishes.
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
import com.callalia.yuandiyoupin.core.oldadapter.buy.PlaceOrderGroupAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponListBean;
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

//确认订单
public class PlaceOrderActivity extends BaseActivity {

    @BindView(R.id.list_order)
    RecyclerView listOrder;
    @BindView(R.id.tv_name_delivery)
    TextView tvNameDelivery;
    @BindView(R.id.tv_phone_delivery)
    TextView tvPhoneDelivery;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.tv_address_on_delivery)
    TextView tvAddressOnDelivery;
    @BindView(R.id.ll_address_delivery)
    LinearLayout llAddressDelivery;
    @BindView(R.id.tv_name_same_city)
    TextView tvNameSameCity;
    @BindView(R.id.tv_phone_same_city)
    TextView tvPhoneSameCity;
    @BindView(R.id.tv_address_same_city)
    TextView tvAddressSameCity;
    @BindView(R.id.tv_ziti_name)
    TextView tvZitiName;
    @BindView(R.id.tv_ziti_address)
    TextView tvZitiAddress;
    @BindView(R.id.ll_ziti_content)
    LinearLayout llZitiContent;
    @BindView(R.id.tv_ziti_msg)
    TextView tvZitiMsg;
    @BindView(R.id.tv_thr_name)
    TextView tvThrName;
    @BindView(R.id.tv_thr_phone)
    TextView tvThrPhone;
    @BindView(R.id.ll_thr_content)
    LinearLayout llThrContent;
    @BindView(R.id.tv_thr_msg)
    TextView tvThrMsg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yhq_name)
    TextView tvYhqName;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_manjian_name)
    TextView tvManjianName;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_same_city)
    TextView tvSameCity;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.cv_delivery)
    CardView cvDelivery;
    @BindView(R.id.cv_same_city)
    CardView cvSameCity;
    @BindView(R.id.cv_pickup)
    CardView cvPickup;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ly_mj)
    LinearLayout lyMj;
    @BindView(R.id.ly_yhq)
    LinearLayout lyYhq;
    @BindView(R.id.tv_ps_time)
    TextView tvPsTime;


    /**
     * Created in initData and filled once with the goods from the intent; makeOrder reads each
     * item's note back from it.
     */
    private PlaceOrderGroupAdapter placeOrderGroupAdapter;
    /**
     * goods, goods_kind and groupOrderId come from the intent in onCreate and are passed unchanged
     * to both the buy-info request and the order request.
     */
    private String goods_kind = null;
    private String goods = "";
    private String groupOrderId = null;


    private String yhqid = "";              //优惠券Id
    private String mjId = "";              //满减券Id
    private String yhqname = "";            //优惠券名
    private String yhqMoney = "0";          //优惠券金额
    /**
     * Base of every total: calculation subtracts the coupon amount from it and adds the shipping
     * fee, so it must already hold a number before the first fee reply arrives.
     */
    private String mjMoney = "0";          //满减后金额
    private String yfMoney = "0";           //运费金额
    /**
     * date and time hold the pickup date and slot from DeliveryTimeDialog; submit needs both
     * non-empty when shippingType is "2".
     */
    private String date = "";               //自提日期
    private String time = "";               //自提时间
    /**
     * Copied from the shown pickup point in setPicksiteView and sent as picksite_id only for
     * pickup orders.
     */
    private String picksiteId = "";         //自提点Id
    /**
     * Holds "1" for delivery, "2" for pickup or "4" for same-city delivery; it is sent to
     * getBuyInfo for the fee and to makeOrder as shipping_type.
     */
    private String shippingType = "1";      //配送方式
    /**
     * sameDate and sameTime are set by sameCallBack and sent as pick_date and pick_time when
     * shippingType is "4".
     */
    private String sameDate="";             //同城日期
    private String sameTime="";             //同城时间
    /**
     * Last non-empty address id seen by setAddressView; when the address is missing or has no id
     * it keeps its earlier value, "" at first.
     */
    private String addressId="";

    /**
     * Starts as the snapshot passed through the intent. Only its address and pickup point are
     * replaced later, from activity results, and makeOrder serialises the whole object.
     */
    private BuyInfoResultBean buyInfoResultBean;
    private PicksiteBean beans = null;

    /**
     * Built in initData, and its coupon list is set there once, so initEvent must run after
     * initData to attach the callback.
     */
    private MyCouponDialog dialog = null;               //优惠券
    private DeliveryTimeDialog timeDialog = null;       //自提时间
    private SameTimeDialog sameTimeDialog=null;         //同城配送时间

    /**
     * Pickup slots for the current pickup point: an empty list until loadDateTime succeeds, and
     * reset to empty when that request fails.
     */
    List<DateTimeBean>  dateTimeBean=null;
    /**
     * Same-city slots from loadSameTime, requested only when is_same_city is "1"; null until that
     * request succeeds.
     */
    List<SameTimeBean>  sameTimeBeans=null;

    /**
     * The extra keys here must match the ones onCreate reads; the result bean is put as a
     * Serializable extra.
     */
    public static void start(Context context, BuyInfoResultBean buyInfoResultBean, String goods, String goodsKind, String groupOrderId) {
        Intent starter = new Intent(context, PlaceOrderActivity.class);
        starter.putExtra("data", buyInfoResultBean);
        starter.putExtra("goods", goods);
        starter.putExtra("goods_kind", goodsKind);
        starter.putExtra("group_order_id", groupOrderId);
        context.startActivity(starter);
    }

    /**
     * The order matters: initData needs the views bound and the bean read, and initEvent uses the
     * dialog that initData creates.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        ButterKnife.bind(this);
        buyInfoResultBean = getSerializableExtra("data");
        goods = getIntent().getStringExtra("goods");
        goods_kind = getIntent().getStringExtra("goods_kind");
        groupOrderId = getIntent().getStringExtra("group_order_id");
        initView();
        initData();
        initEvent();
        // Same-city slots are fetched once per screen, because they depend only on the shop and
        // not on the address or pickup point.
        if (buyInfoResultBean.getIs_same_city().equals("1")){
            loadSameTime();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 carries an address; it is stored on the bean so makeOrder and the submit
        // checks see it, and setAddressView also refreshes the fee.
        if (requestCode == 3 && data != null) {
            buyInfoResultBean.setAddress((AddressBean) data.getSerializableExtra("address"));
            setAddressView();
        }
        // Request code 4 carries a pickup point; setPicksiteView shows it and loads its time
        // slots.
        if (requestCode == 4 && data != null) {
            buyInfoResultBean.setPicksite_info((PicksiteListBean) data.getSerializableExtra("picksite"));
            // The slots of the earlier point do not hold for the new one: its time is chosen anew.
            date = "";
            time = "";
            tvTime.setText("请选择");
            setPicksiteView();
        }
    }

    /**
     * Maps the three availability flags, each compared with "1" or "0", to a starting mode and to
     * the tabs that are shown. The selected tab gets card4 with white text and the others get
     * card1 with dark text. If all three flags are "0", or a flag holds any other value, no branch
     * runs: shippingType stays "1" and the views keep their layout defaults.
     */
    private void initView() {
        setTitle("确认订单");
        listOrder.setLayoutManager(new LinearLayoutManager(this));
        // All three modes are available: delivery is preselected and all three tabs are shown.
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
     * The address and pickup views are set before the discount is computed. Their network replies
     * are delivered on the main thread only after onCreate returns, so mjMoney is set by the time
     * calculation uses it.
     */
    private void initData() {
        dateTimeBean=new ArrayList<>();
        dialog = new MyCouponDialog(this);
        placeOrderGroupAdapter = new PlaceOrderGroupAdapter();
        listOrder.setAdapter(placeOrderGroupAdapter);
        placeOrderGroupAdapter.addData(buyInfoResultBean.getGoods());
        setAddressView();
        setPicksiteView();
        dialog.setCnList(buyInfoResultBean.getCoupon_list());

        //满减
        if (buyInfoResultBean.getCoupon_auto() == null) {
            mjMoney = buyInfoResultBean.getTotal_goods_price();
            tvManjianName.setText("￥0");
            lyMj.setVisibility(View.GONE);
            mjId = "";
        } else {
            lyMj.setVisibility(View.VISIBLE);
            // An empty list keeps the row visible with ￥0 and no discount id, so
            // user_coupon_id_auto is sent as "".
            if (buyInfoResultBean.getCoupon_auto().size() <= 0) {
                mjMoney = buyInfoResultBean.getTotal_goods_price();
                tvManjianName.setText("￥0");
            } else {
                // Only the first automatic discount is applied. Example: total_goods_price "100"
                // and money "10" give mjMoney "90.0", since the double's string form keeps a ".0".
                mjMoney = "" + (Double.parseDouble(buyInfoResultBean.getTotal_goods_price()) - Double.parseDouble(buyInfoResultBean.getCoupon_auto().get(0).getMoney()));
                tvManjianName.setText("￥" + buyInfoResultBean.getCoupon_auto().get(0).getMoney());
                mjId = buyInfoResultBean.getCoupon_auto().get(0).getId();
            }
        }
        // Shows the base amount before any shipping fee; orderBuy's reply replaces it with the
        // full total.
        tvMoney.setText(mjMoney);
        //优惠券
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
     * With a pickup point set, records its id and loads its time slots; with none, shows the
     * prompt message instead. The old picksiteId is not cleared when the point becomes null.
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
            // Each call starts a new slot request, so dateTimeBean always follows the last pickup
            // point shown.
            loadDateTime(picksiteListBean.getId());

        }
    }

    /**
     * Fills the three cards (delivery, same-city and the one with only name and phone) from one
     * address. An address counts as set only when its id is non-empty, so an address object with
     * an empty id is treated like none.
     */
    private void setAddressView() {
        AddressBean addressBean = buyInfoResultBean.getAddress();
        if (addressBean == null) {
            llAddressDelivery.setVisibility(View.GONE);
            tvAddressOnDelivery.setVisibility(View.VISIBLE);

            llThrContent.setVisibility(View.GONE);
            tvThrMsg.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(addressBean.getId())) {
                llAddressDelivery.setVisibility(View.GONE);
                tvAddressOnDelivery.setVisibility(View.VISIBLE);

                llThrContent.setVisibility(View.GONE);
                tvThrMsg.setVisibility(View.VISIBLE);
            } else {
                addressId=addressBean.getId();
                llAddressDelivery.setVisibility(View.VISIBLE);
                tvAddressOnDelivery.setVisibility(View.GONE);
                llThrContent.setVisibility(View.VISIBLE);
                tvThrMsg.setVisibility(View.GONE);

                tvNameDelivery.setText(addressBean.getConsignee());
                tvPhoneDelivery.setText(addressBean.getPhone());
                tvAddressDelivery.setText(addressBean.getAddress());

                tvAddressSameCity.setText(addressBean.getAddress());
                tvNameSameCity.setText(addressBean.getConsignee());
                tvPhoneSameCity.setText(addressBean.getPhone());

                tvThrName.setText(addressBean.getConsignee());
                tvThrPhone.setText(addressBean.getPhone());
                // A valid address triggers a fee refresh, because the shipping fee returned by
                // getBuyInfo depends on the address.
                orderBuy(goods,addressId);
            }
        }
    }

    /**
     * Requests buy info for the current goods, address, kind, mode and group order, and uses only
     * the returned express fee; the reply is a local parameter, so the field buyInfoResultBean is
     * not replaced.
     */
    private void orderBuy(String goods,String address_id) {
        addSubscription(OrderOutServer.Builder.getServer()
                .getBuyInfo(goods, address_id, goods_kind, shippingType,groupOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean buyInfoResultBean) {
                        // The total is recomputed with the coupon amount already chosen, so coupon
                        // and fee changes both end up here.
                        tvYunfei.setText("￥" + buyInfoResultBean.getTotal_express_fee());
                        yfMoney = buyInfoResultBean.getTotal_express_fee();
                        calculation(yhqMoney, yfMoney);
                    }
                }));
    }

    /**
     * Handles the mode tabs, the address and pickup openers, the two time dialogs and submit.
     */
    @OnClick({R.id.tv_delivery, R.id.tv_same_city, R.id.tv_pickup, R.id.tv_address_same_city, R.id.cv_delivery, R.id.ll_time, R.id.ll_ziti_content, R.id.tv_ziti_msg, R.id.tv_submit,R.id.ll_ps_time,R.id.ll_thr,R.id.ll_ztdizhi})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // state changes.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The delivery tab switches only when is_shipping is "1"; switching refetches the fee,
            // since it differs per mode.
            case R.id.tv_delivery:
                if (buyInfoResultBean.getIs_shipping().equals("1")) {
                    shippingType="1";
                    cvDelivery.setVisibility(View.VISIBLE);
                    cvSameCity.setVisibility(View.GONE);
                    cvPickup.setVisibility(View.GONE);

                    tvDelivery.setBackgroundResource(R.drawable.card4);
                    tvSameCity.setBackgroundResource(R.drawable.card1);
                    tvPickup.setBackgroundResource(R.drawable.card1);

                    tvDelivery.setTextColor(getResources().getColor(R.color.white));
                    tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
                    tvPickup.setTextColor(getResources().getColor(R.color.color333333));
                    orderBuy(goods,addressId);
                }

                break;
            // This tab switches without checking a flag; initView hides it in the branches where
            // is_same_city is "0".
            case R.id.tv_same_city:

                    shippingType="4";
                    cvDelivery.setVisibility(View.GONE);
                    cvSameCity.setVisibility(View.VISIBLE);
                    cvPickup.setVisibility(View.GONE);

                    tvDelivery.setBackgroundResource(R.drawable.card1);
                    tvSameCity.setBackgroundResource(R.drawable.card4);
                    tvPickup.setBackgroundResource(R.drawable.card1);

                    tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
                    tvSameCity.setTextColor(getResources().getColor(R.color.white));
                    tvPickup.setTextColor(getResources().getColor(R.color.color333333));
                    orderBuy(goods,addressId);


                break;
            // Pickup is selected only when is_pick is "1"; the date and time chosen earlier are
            // kept.
            case R.id.tv_pickup:
                if (buyInfoResultBean.getIs_pick().equals("1")) {
                    shippingType="2";
                    cvDelivery.setVisibility(View.GONE);
                    cvSameCity.setVisibility(View.GONE);
                    cvPickup.setVisibility(View.VISIBLE);

                    tvDelivery.setBackgroundResource(R.drawable.card1);
                    tvSameCity.setBackgroundResource(R.drawable.card1);
                    tvPickup.setBackgroundResource(R.drawable.card4);

                    tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
                    tvSameCity.setTextColor(getResources().getColor(R.color.color333333));
                    tvPickup.setTextColor(getResources().getColor(R.color.white));
                    orderBuy(goods,addressId);
                }
                break;
            // The same-city card's address, the delivery card and the third address card all open
            // the same address list, whose result arrives as request code 3.
            case R.id.tv_address_same_city:
            case R.id.cv_delivery:
            case R.id.ll_thr:
                AddressActivity.start((Activity) mContext);
                break;
            // Pickup slots belong to a point, so a point must be chosen first; the dialog is
            // rebuilt on each tap with the slots loaded so far.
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
            // Opens the same-city slot dialog with whatever loadSameTime last delivered.
            case R.id.ll_ps_time:
                sameTimeDialog=new SameTimeDialog(this);
                sameTimeDialog.setCallBack(sameCallBack);
                sameTimeDialog.setData(sameTimeBeans);
                sameTimeDialog.show();
                break;
            // Each pickup point view opens the picker, whose result is handled as request code 4.
            case R.id.ll_ziti_content:
            case R.id.tv_ziti_msg:
            case R.id.ll_ztdizhi:

                PickSiteActivity.start(this);
                break;
            // Each mode has its own preconditions, checked before makeOrder runs; if shippingType
            // holds any other value, submit does nothing.
            case R.id.tv_submit: {
                // Delivery needs an address with a non-empty id, the same test setAddressView
                // uses.
                if (shippingType.equals("1")){
                    if (buyInfoResultBean.getAddress()==null || TextUtils.isEmpty(buyInfoResultBean.getAddress().getId())){
                        ToastUtils.showShortSafe("请选择地址！");
                        return;
                    }
                    makeOrder();
                }else if (shippingType.equals("2")){
                    if (buyInfoResultBean.getPicksite_info()==null){
                        ToastUtils.showLongSafe("请选择自提点");
                        return;
                    }
                    //自提订单是否选择自提时间
                    if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                        ToastUtils.showLongSafe("请选择自提时间");
                        return;
                    }
                    makeOrder();
                }else if (shippingType.equals("4")){
                    if (buyInfoResultBean.getAddress()==null || TextUtils.isEmpty(buyInfoResultBean.getAddress().getId())){
                        ToastUtils.showShortSafe("请选择地址！");
                        return;
                    }
                    if (TextUtils.isEmpty(sameDate) || TextUtils.isEmpty(sameTime)){
                        ToastUtils.showLongSafe("请选择配送时间");
                        return;
                    }
                    makeOrder();
                }
            }
            break;
            default:
                break;
        }
    }


    /**
     * The coupon row opens the dialog only when coupons exist and do not clash with the automatic
     * discount.
     */
    private void initEvent() {
        dialog.setCallBack(couponCallBack);
        lyYhq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (buyInfoResultBean.getCoupon_list() == null) {
                    return;
                }
                if (buyInfoResultBean.getCoupon_list().size() <= 0) {
                    return;
                }
                // A same_time of "0" on the first automatic discount means the two cannot be
                // combined, so the dialog is not shown.
                if (buyInfoResultBean.getCoupon_auto() != null && !buyInfoResultBean.getCoupon_auto().isEmpty()) {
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
     * Stores the pickup slot for the submit checks and makeOrder, and shows it as "date time".
     */
    private DeliveryTimeDialog.CallBack timeCallBack = new DeliveryTimeDialog.CallBack() {
        @Override
        public void onDataTime(String data, String time) {
            PlaceOrderActivity.this.date = data;
            PlaceOrderActivity.this.time = time;
            tvTime.setText(data + " " + time);
        }
    };

    /**
     * Same-city slot counterpart of timeCallBack; the values are sent as pick_date and pick_time
     * when shippingType is "4".
     */
    private SameTimeDialog.CallBack sameCallBack=new  SameTimeDialog.CallBack(){
        @Override
        public void onDataTime(String data,String time){
            PlaceOrderActivity.this.sameDate=data;
            PlaceOrderActivity.this.sameTime=time;
            tvPsTime.setText(data+" "+time);
        }
    };

    /**
     * Applies the chosen coupon. An empty id clears the coupon amount to "0"; otherwise yhqMoney
     * takes the amount of the last coupon_list entry whose id matches.
     */
    private MyCouponDialog.CallBack couponCallBack = new MyCouponDialog.CallBack() {
        @Override
        public void onSel(String id, String name) {
            yhqid = id;
            yhqname = name;
            tvYhqName.setText(yhqname);
            if (!TextUtils.isEmpty(yhqid)) {
                for (int i=0;i<buyInfoResultBean.getCoupon_list().size();i++){
                    if (yhqid.equals(buyInfoResultBean.getCoupon_list().get(i).getId())){
                        yhqMoney = buyInfoResultBean.getCoupon_list().get(i).getMoney();
                    }
                }
            } else {
                yhqMoney = "0";
            }
            // The total is not recomputed here directly: the fee refresh calls calculation with
            // the new yhqMoney when its reply arrives.
            orderBuy(goods,addressId);

        }
    };

    /**
     * Loads the time slots of one pickup point into dateTimeBean, which the pickup time dialog
     * reads.
     */
    private void loadDateTime(String id){
        addSubscription(OrderOutServer.Builder.getServer().getPickDateTime(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<DateTimeBean>(mContext) {
                    @Override
                    public void handleSuccess(List<DateTimeBean>  dateTimeBeans) {
                        dateTimeBean=dateTimeBeans;
                    }
                    @Override
                    public void handleFail(String msg) {
                        // The earlier point's slots are dropped, so none of them can be chosen.
                        dateTimeBean=new ArrayList<>();
                        super.handleFail(msg);
                    }
                }));
    }

    /**
     * Loads same-city slots for the shop. The failure handler does not call super, so a failure
     * shows nothing and sameTimeBeans keeps its previous value.
     */
    private void loadSameTime(){
        addSubscription(OrderOutServer.Builder.getServer().getDistributionDateTime(buyInfoResultBean.getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<SameTimeBean>(mContext){
                    @Override
                    public void handleSuccess(List<SameTimeBean> sameTimeBean){
                        sameTimeBeans=sameTimeBean;
                    }
                    @Override
                    public void handleFail(String msg){

                    }
                }));
    }

    //计算
    private void calculation(String yhq, String yf) {
        // Total = base after the automatic discount − coupon + shipping fee. Example: mjMoney
        // "90.0", yhq "5" and yf "8" give "93.0". Every value must parse as a double.
        String total = String.valueOf(Double.parseDouble(mjMoney) - Double.parseDouble(yhq) + Double.parseDouble(yf));
        tvMoney.setText(total);

    }

    /**
     * Collects the per-item notes and the current choices into form parameters and posts the
     * order.
     */
    private void makeOrder() {
        JSONArray jsonArray = new JSONArray();
        // One note per adapter item, in list order, sent together as a JSON array string in
        // user_note.
        for (int i = 0; i < placeOrderGroupAdapter.getData().size(); i++) {
            jsonArray.put(placeOrderGroupAdapter.getItem(i).getContext());
        }
        Map<String, String> paramMap = new HashMap(9);
        // pickup orders may be placed without a delivery address
        paramMap.put("address_id", buyInfoResultBean.getAddress() == null ? "" : buyInfoResultBean.getAddress().getId());
        // The full buy-info bean, including the address and pickup point set from activity
        // results, goes as JSON under json_date.
        paramMap.put("json_date", new Gson().toJson(buyInfoResultBean));
        paramMap.put("goods_kind", goods_kind);
        paramMap.put("group_order_id", groupOrderId);
        // pick_date and pick_time carry the pickup slot for mode "2" or the same-city slot for
        // mode "4", and are left out for delivery.
        if(shippingType.equals("2")){
            paramMap.put("pick_date", date);
            paramMap.put("pick_time", time);
        }else if (shippingType.equals("4")){
            paramMap.put("pick_date", sameDate);
            paramMap.put("pick_time", sameTime);
        }
        if(shippingType.equals("2")){
            paramMap.put("picksite_id", picksiteId);
        }
            // These four are sent for every mode; empty coupon ids mean no coupon of that kind.
            paramMap.put("user_note", String.valueOf(jsonArray));
            paramMap.put("user_coupon_id_auto", mjId);
            paramMap.put("user_coupon_id", yhqid);
            paramMap.put("shipping_type", shippingType);

        addSubscription(OrderInServer.Builder.getServer()
                .makeOrder(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
                    @Override
                    public void handleSuccess(MakeOrderBean makeOrderBean) {
                        // Opens the pay screen with the created order and finishes this one, so
                        // going back does not return to this form.
                        PlacePayActivity.start(mContext, makeOrderBean,goods_kind,"1");
                        finish();
                    }
                }));
    }



}
