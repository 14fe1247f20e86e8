/*
 * Bottom sheet for choosing one item in every spec group plus a quantity. setGuigeList must run
 * before shows, which otherwise returns without showing. Items whose is flag is "2" count as
 * selected. After each adapter edit, setSpecView rebuilds an id key, finds the matching spec_price
 * entry and refreshes the price, stock, label and image. Buy and cart need a matched entry and
 * pass its id, the selected names and the count to the CallBack.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GuigeAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择规格和数量。type "1" 立即购买，"2" 加入购物车，"3" 两个按钮都显示
 */
public class GoodsSpecDialog extends BottomDialog {

    private ImageView ivImage;
    private TextView tvPrice;
    private TextView tvStore;
    private TextView tvSpec;
    private TextView tvNum;
    private TextView tvAddCar;
    private TextView tvBuy;

    private GuigeAdapter adapter = null;
    private GoodsDetailResultBean goodsDetails = null;
    private CallBack callBack;
    /**
     * Null until every group has a selection whose joined key matches a spec_price entry; buy and
     * cart refuse to act while it is null.
     */
    private SpecBean specBean = null;
    /**
     * Never drops below 1; it is capped by stock only while a spec is matched.
     */
    private int num = 1;
    /**
     * Set by shows and read only when building the price text.
     */
    private String goodsKind = "0";

    public GoodsSpecDialog(Context context) {
        super(context);
        // Created here so setGuigeList can load data before onCreate runs on the first show.
        adapter = new GuigeAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomContentView(R.layout.dialog_goods_spec);
        ivImage = findViewById(R.id.iv_image);
        tvPrice = findViewById(R.id.tv_price);
        tvStore = findViewById(R.id.tv_store);
        tvSpec = findViewById(R.id.tv_spec);
        tvNum = findViewById(R.id.tv_num);
        tvAddCar = findViewById(R.id.tv_add_car);
        tvBuy = findViewById(R.id.tv_buy);
        RecyclerView listGuige = findViewById(R.id.list_guige);
        listGuige.setLayoutManager(new LinearLayoutManager(getContext()));
        listGuige.setAdapter(adapter);
        adapter.setOnEditBtnClickListener(new GuigeAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick() {
                // Selection changes made inside the adapter arrive here, and the matching spec is
                // recomputed from the items' flags.
                setSpecView();
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1, e.g. pressing it at 1 leaves 1.
                if (num > 1) num--;
                tvNum.setText(String.valueOf(num));
            }
        });
        findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_count must parse as an int. Example: stock 3 with num at 3 toasts and
                // stays at 3. With no spec matched there is no cap at all.
                if (specBean != null && num >= Integer.parseInt(specBean.getStore_count())) {
                    ToastUtils.showShortSafe("库存不足");
                    return;
                }
                num++;
                tvNum.setText(String.valueOf(num));
            }
        });
        tvAddCar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (specBean == null) {
                    ToastUtils.showShortSafe("请选择规格");
                    return;
                }
                // The sheet closes before the callback runs; setCallBack must have been called
                // first, because callBack is used without a null check.
                dismiss();
                callBack.onAddCar(specBean.getId(), getSpecName(), String.valueOf(num));
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (specBean == null) {
                    ToastUtils.showShortSafe("请选择规格");
                    return;
                }
                dismiss();
                callBack.onBuy(specBean.getId(), getSpecName(), String.valueOf(num));
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 规格项一律从未选（"1"）开始
     */
    public void setGuigeList(GoodsDetailResultBean goodsDetails, String goodsId) {
        this.goodsDetails = goodsDetails;
        // The previous choice and quantity are cleared, so reopening for new goods starts fresh.
        specBean = null;
        num = 1;
        for (SpecListBean spec : goodsDetails.getSpec_list()) {
            for (GoodsSpecItemBean item : spec.getGoods_spec_item()) {
                // Changes the beans inside goodsDetails directly, so the adapter and setSpecView
                // read the same flags.
                item.setIs("1");
            }
        }
        adapter.setList(goodsDetails.getSpec_list());
    }

    public void shows(String type, String goodsKind) {
        // Guards against showing before setGuigeList has supplied data.
        if (goodsDetails == null) return;
        this.goodsKind = goodsKind;
        // show() comes first because Dialog runs onCreate on the first show, and the view fields
        // used below are only found there.
        show();
        // Type "1" hides cart, "2" hides buy, and any other value such as "3" shows both.
        tvAddCar.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);
        tvBuy.setVisibility(type.equals("2") ? View.GONE : View.VISIBLE);
        tvNum.setText(String.valueOf(num));
        setSpecView();
    }

    /**
     * 每组都选了一项时，按选中项 id 升序拼成 key（"3_8"）找到对应的价格和库存
     */
    private void setSpecView() {
        List<String> ids = new ArrayList<>();
        for (SpecListBean spec : goodsDetails.getSpec_list()) {
            for (GoodsSpecItemBean item : spec.getGoods_spec_item()) {
                if ("2".equals(item.getIs())) ids.add(item.getId());
            }
        }
        // Cleared before the lookup, so an incomplete choice drops an earlier match.
        specBean = null;
        // The lookup only runs when the number of selected ids equals the number of groups.
        if (ids.size() == goodsDetails.getSpec_list().size()) {
            // Sorted numerically, so ids "10" and "9" give "9_10" rather than the string order
            // "10_9"; every id must parse as an int.
            Collections.sort(ids, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return Integer.valueOf(a).compareTo(Integer.valueOf(b));
                }
            });
            String key = TextUtils.join("_", ids);
            for (SpecBean bean : goodsDetails.getSpec_price()) {
                // There is no break, so if several entries share a key the last one wins.
                if (key.equals(bean.getKey())) specBean = bean;
            }
        }
        if (specBean == null) {
            // With no match, the goods-level price, stock and thumbnail are shown.
            tvPrice.setText(priceText(goodsKind, goodsDetails.getGoods().getPrice(), goodsDetails.getGoods().getGroup_price()));
            tvStore.setText("库存：" + goodsDetails.getGoods().getStore_count());
            tvSpec.setText("请选择规格");
            ImageLoadUtils.loadImage(ivImage, goodsDetails.getGoods().getThumb());
        } else {
            tvPrice.setText(priceText(goodsKind, specBean.getPrice(), specBean.getGroup_price()));
            tvStore.setText("库存：" + specBean.getStore_count());
            tvSpec.setText("已选：" + getSpecName());
            // An empty spec image falls back to the goods thumbnail.
            ImageLoadUtils.loadImage(ivImage, TextUtils.isEmpty(specBean.getImg()) ? goodsDetails.getGoods().getThumb() : specBean.getImg());
        }
    }

    /**
     * goodsKind "2" 积分商品，其余按售价（拼团价见 GroupGoodsSpecDialog）
     */
    protected String priceText(String goodsKind, String price, String groupPrice) {
        // Example: kind "2" and price "100" give "100积分", while any other kind gives "￥100".
        // groupPrice is not used here.
        return "2".equals(goodsKind) ? price + "积分" : "￥" + price;
    }

    private String getSpecName() {
        List<String> names = new ArrayList<>();
        for (SpecListBean spec : goodsDetails.getSpec_list()) {
            for (GoodsSpecItemBean item : spec.getGoods_spec_item()) {
                // Names follow group and list order, not the sorted id order of the key, e.g. "红色
                // XL".
                if ("2".equals(item.getIs())) names.add(item.getItem());
            }
        }
        return TextUtils.join(" ", names);
    }

    public interface CallBack {
        void onBuy(String goodsSpecId, String specName, String count);

        void onAddCar(String goodsSpecId, String specName, String count);
    }
}
