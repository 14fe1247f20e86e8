/*
 * Collects a shop's goods details in a form and, on submit, passes them to AddGoodsImgActivity. A
 * non-empty goods_id extra makes the form load that goods from the server and prefill it for
 * editing. The fields onUnder, fareId, categoryId, isShipping and isPick hold the choices that are
 * not typed text. The checkbox listeners, the sale-state picker, the fare picker, onActivityResult
 * and the detail response all write these fields, and the submit listener copies them with the
 * field text into addGoodsBean. Both server requests run on the io scheduler and deliver their
 * results on the main thread.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsActivity extends BaseActivity {
    /**
     * Handles a pick in the sale-state bottom view. Position 0 is the first item added in
     * onUnderStand and sets onUnder to "1"; position 1 sets it to "0"; any other position changes
     * nothing.
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String text, int position) {
            switch (position) {
                case 0:
                    tvOnUnderStand.setText("上架");
                    onUnder = "1";
                    break;
                case 1:
                    tvOnUnderStand.setText("下架");
                    onUnder = "0";
                    break;
            }
        }
    };
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_subhead)
    EditText tvSubhead;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_market_price)
    EditText etMarketPrice;
    @BindView(R.id.et_sell_count)
    EditText etSellCount;
    @BindView(R.id.tv_sort)
    EditText tvSort;
    @BindView(R.id.tv_on_under_stand)
    TextView tvOnUnderStand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.cb_check_sh)
    CheckBox cbCheckSh;
    @BindView(R.id.tv_sh_text)
    TextView tvShText;
    @BindView(R.id.cb_check_zt)
    CheckBox cbCheckZt;
    @BindView(R.id.tv_zt_text)
    TextView tvZtText;
    private String onUnder = "1";//是否上架 0-不上架 1-上架
    /**
     * Shipping rule id, set by the fare picker or by the detail response. It stays empty until one
     * of those runs.
     */
    private String fareId = "";
    /**
     * Third-level category id, set from a request-code-1 result in onActivityResult or from the
     * detail response.
     */
    private String categoryId = "";
    /**
     * Options shown by the fare picker, appended by express(). The picker shows whatever has
     * arrived so far.
     */
    private List<IndustryBean> fareBeanList;
    /**
     * A single bean reused across submits; each accepted submit overwrites every field it sets
     * before passing the bean on.
     */
    private AddGoodsBean addGoodsBean = null;
    /**
     * Empty when adding. A non-empty value makes initView load that goods, and it is passed on
     * unchanged when submitting.
     */
    private String goodsId = "";
    /**
     * Changed only by the cbCheckSh listener, so it reads "1" until that checkbox first changes
     * state.
     */
    private String isShipping = "1";//是否支持配送
    private String isPick = "0";//是否支持自提
    /**
     * Created on first use in onUnderStand and reused afterwards.
     */
    private ZQAlertBottomView<String> onUnderView;

    /**
     * Pass an empty or null goodsId to add new goods, or an existing id to load that goods for
     * editing.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        // initData creates fareBeanList before express() appends to it at the end of onCreate; in
        // the other order, addAll would find the list null.
        initData();
        // The detail response is posted to the main thread, so it runs only after onCreate has
        // attached these checkbox listeners; its setChecked calls can therefore update isShipping
        // and isPick.
        initEvent();
        express();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null result intent is read; its name becomes the category
        // label and its id becomes categoryId. resultCode is not consulted.
        if (requestCode == 1 && data != null) {
            tvSpec.setText(data.getStringExtra("name"));
            categoryId = data.getStringExtra("id");

        }
    }

    private void initView() {
        setTitle("添加商品");
        goodsId = getIntent().getStringExtra("goods_id");
        if (!TextUtils.isEmpty(goodsId)) {
            goodsDetail();
        }
    }

    private void initData() {
        addGoodsBean = new AddGoodsBean();
        fareBeanList = new ArrayList<>();
    }

    private void initEvent() {
        cbCheckSh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The "1"/"0" string is what reaches the bean. Checked also turns the label to the
                // highlight colour, and unchecked returns it to the plain colour.
                if (isChecked) {
                    isShipping = "1";
                    tvShText.setTextColor(getResources().getColor(R.color.colorFe4543));
                } else {
                    isShipping = "0";
                    tvShText.setTextColor(getResources().getColor(R.color.color333333));
                }
            }
        });
        cbCheckZt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPick = "1";
                    tvZtText.setTextColor(getResources().getColor(R.color.colorFe4543));
                } else {
                    isPick = "0";
                    tvZtText.setTextColor(getResources().getColor(R.color.color333333));
                }
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The && chain stops at the first field reported empty, so the checks run in this
                // order: name, subhead, price, market price, sell count, sort, category label,
                // fare label. Category and fare are judged only by their displayed text.
                if (!TextViewUtils.isEmptyWithToast(etName) && !TextViewUtils.isEmptyWithToast(tvSubhead) && !TextViewUtils.isEmptyWithToast(etPrice) &&
                        !TextViewUtils.isEmptyWithToast(etMarketPrice) && !TextViewUtils.isEmptyWithToast(etSellCount) && !TextViewUtils.isEmptyWithToast(tvSort) &&
                        !TextViewUtils.isEmptyWithToast(tvSpec) && !TextViewUtils.isEmptyWithToast(tvFare)) {
                    // The prices are parsed only to compare them; the bean gets the text as typed.
                    // Equal prices pass: price 100 with market 100 is accepted, while 120 against
                    // 100 is rejected. Text that is no number, such as a lone ".", is refused.
                    double price;
                    double marketPrice;
                    try {
                        price = Double.parseDouble(TextViewUtils.getText(etPrice));//本店价
                        marketPrice = Double.parseDouble(TextViewUtils.getText(etMarketPrice));//市场价
                    } catch (NumberFormatException e) {
                        ToastUtils.showLongSafe("请输入正确的价格");
                        return;
                    }
                    if (marketPrice < price) {
                        ToastUtils.showLongSafe("本店价格不能大于市场价格");
                        return;
                    }
                    // At least one delivery mode is required: shipping "0" with pickup "0" is
                    // rejected, and any other pair passes.
                    if (isShipping.equals("0") && isPick.equals("0")) {
                        ToastUtils.showLongSafe("请选择配送方式");
                        return;
                    }
                    // The bean is filled only after every check passes, so a rejected submit
                    // leaves it as it was.
                    addGoodsBean.setName(TextViewUtils.getText(etName));
                    addGoodsBean.setSubhead(TextViewUtils.getText(tvSubhead));
                    addGoodsBean.setPrice(TextViewUtils.getText(etPrice));
                    addGoodsBean.setMarket_price(TextViewUtils.getText(etMarketPrice));
                    addGoodsBean.setSell_count(TextViewUtils.getText(etSellCount));
                    addGoodsBean.setSort(TextViewUtils.getText(tvSort));
                    addGoodsBean.setIs_on_sale(onUnder);
                    addGoodsBean.setShipping_rule_id(fareId);
                    addGoodsBean.setCat_id_3(categoryId);
                    addGoodsBean.setIs_shipping(isShipping);
                    addGoodsBean.setIs_pick(isPick);
                    // goodsId travels on unchanged, so an add keeps the empty id and an edit keeps
                    // the loaded one.
                    AddGoodsImgActivity.start(mContext, addGoodsBean, goodsId);
                }
            }
        });
    }

    @OnClick({R.id.tv_spec, R.id.tv_on_under_stand, R.id.tv_fare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spec:
                GoodsSpecAvtivity.start(this);
                break;
            case R.id.tv_on_under_stand:
                onUnderStand();
                break;
            case R.id.tv_fare:
                popExpress();
                break;
        }
    }

    /**
     * Requests the goods identified by goodsId within the current user's shop, then fills the form
     * from the response.
     */
    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().goodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean bean) {
                        etName.setText(bean.getGoods().getName());
                        tvSubhead.setText(bean.getGoods().getSubhead());
                        etPrice.setText(bean.getGoods().getPrice());
                        etMarketPrice.setText(bean.getGoods().getMarket_price());
                        etSellCount.setText(bean.getGoods().getSell_count());
                        tvSort.setText(bean.getGoods().getSort());
                        // onUnder takes the server's raw value, so a submit keeps the loaded sale
                        // state unless the picker changes it.
                        onUnder = bean.getGoods().getIs_on_sale();
                        // The response must carry a shipping rule and both delivery flags, because
                        // each is dereferenced directly.
                        fareId = bean.getGoods().getShipping_rule().getId();
                        tvFare.setText(bean.getGoods().getShipping_rule().getName());
                        // Only a three-level path is used: categoryId takes the third id, and the
                        // label joins the names as A_B_C. Any other length leaves the category
                        // empty, so submit stops at the category check until one is picked.
                        if (bean.getGoods_category().size() == 3) {
                            categoryId = bean.getGoods_category().get(2).getId();
                            tvSpec.setText(bean.getGoods_category().get(0).getName() + "_" + bean.getGoods_category().get(1).getName() + "_" + bean.getGoods_category().get(2).getName());
                        }
                        // setChecked fires the initEvent listeners only when the state actually
                        // changes, and those listeners set isPick and isShipping along with the
                        // label colours.
                        cbCheckZt.setChecked(bean.getGoods().getIs_pick().equals("1"));
                        cbCheckSh.setChecked(bean.getGoods().getIs_shipping().equals("1"));
                        // "1" shows the first label; any other value shows the second, while
                        // onUnder still holds the raw string.
                        if (bean.getGoods().getIs_on_sale().equals("1")) {
                            tvOnUnderStand.setText("上架");
                        } else {
                            tvOnUnderStand.setText("下架");
                        }
                    }
                }));
    }

    private void popExpress() {
        if (fareBeanList == null) {
            fareBeanList = new ArrayList<>();
        }
        // The picked item's toString() becomes the fare label, and its id becomes fareId.
        AddressSelUtils.singlePicker(this, fareBeanList, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean industryBean) {
                tvFare.setText(industryBean.toString());
                fareId = industryBean.getId();
            }
        });
    }


    protected void onUnderStand() {
        // The list is rebuilt on every call but handed to the view only on the first call. Later
        // calls show the same view with its original items and listener.
        List<String> list = new ArrayList<>();
        list.add("上架");
        list.add("下架");
        if (onUnderView == null) {
            onUnderView = new ZQAlertBottomView<>(AddGoodsActivity.this);
            onUnderView.setItemsText(list);
            onUnderView.setItemClickListener(selEnd);
        }
        onUnderView.show();
    }

    private void express() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().express(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<IndustryBean>() {
                    @Override
                    public void handleSuccess(List<IndustryBean> bean) {
                        // Appends without clearing. Since express() runs once per onCreate, each
                        // list holds a single load.
                        fareBeanList.addAll(bean);
                    }
                }));
    }
}
