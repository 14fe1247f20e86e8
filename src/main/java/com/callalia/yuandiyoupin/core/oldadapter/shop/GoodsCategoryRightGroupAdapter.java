/*
 * Renders each second-level category as a group row holding a banner image, a title and a
 * three-column grid of its sub-categories. convert rebuilds that grid on every bind: it sets a
 * grid layout manager, attaches a new child adapter, fills it with the group's children and routes
 * taps to the special-area screen. bannerJump maps a type and value pair to a goods, shop,
 * category, article or web screen.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

public class GoodsCategoryRightGroupAdapter extends BaseQuickAdapter<GoodsCategoryLeft.GcBeanX, GoodsCategoryRightGroupAdapter.ChildViewHolder> {


    public GoodsCategoryRightGroupAdapter() {
        super(R.layout.item_list_category_right_group);
    }

    @Override
    protected void convert(ChildViewHolder helper, GoodsCategoryLeft.GcBeanX item) {
        //物品分类的回调
        RecyclerView rv = helper.listContent;
        // The grid has three columns, so a group with seven children lays out in rows of 3, 3 and
        // 1.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImageLoadUtils.loadImage(helper.imageView, item.getPhoto());
        helper.tvName.setText(item.getName());

        // Only the exact string "1" shows the banner card; anything else hides it. Both branches
        // set visibility, so a recycled row does not keep the previous group's state.
        if (item.getDisplay().equals("1")) {
            helper.cv_img.setVisibility(View.VISIBLE);
        } else {
            helper.cv_img.setVisibility(View.GONE);
        }

        GoodsCategoryRightChildAdapter adapter = new GoodsCategoryRightChildAdapter();
        rv.setAdapter(adapter);
        adapter.addData(item.getGc());
        // Taps reach onNoDoubleClick. The position indexes the child adapter captured here, so the
        // launched screen gets the tapped sub-category's id and name.
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                SpecialAreaActivity.start(GoodsCategoryRightGroupAdapter.this.getContext(), adapter.getItem(position).getId(), adapter.getItem(position).getName());
            }
        });
    }

    //事件跳转
    protected void bannerJump(String type, String value, String title) {
        // Null, empty or "0" values return before any screen opens. Otherwise the type picks the
        // target screen, and a type that matches no branch does nothing.
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            return;
        } else if (type.equals("goods")) {
            //商品详情
            GoodsInfoActivity.start(getContext(), value);
        } else if (type.equals("shop")) {
            //店铺
            ShopDetailActivity.start(getContext(), value, title);
        } else if (type.equals("category")) {
            //大分类
            SpecialAreaActivity.start(getContext(), value, title);
        } else if (type.equals("article")) {
            // The article id is appended to this server query path; for example value 12 opens
            // .../articleDetail?id=12 in the web screen.
            String url = Constants.serverUrl() + "/index.php/Api/Articleout/articleDetail?id=";
            WebToolsActivity.startWebActivity(getContext(), title, url + value);
        } else if (type.equals("link")) {
            // Both "link" and "false" open the value itself as the web address.
            WebToolsActivity.startWebActivity(getContext(), title, value);
        } else if (type.equals("false")) {
            WebToolsActivity.startWebActivity(getContext(), title, value);
        }
    }


    /**
     * Looks up the nested grid, banner image, name text and banner card once per view, so convert
     * can read them as fields.
     */
    public class ChildViewHolder extends BaseViewHolder {
        private RecyclerView listContent;
        private ImageView imageView;
        private TextView tvName;
        private CardView cv_img;

        public ChildViewHolder(View view) {
            super(view);
            this.listContent = view.findViewById(R.id.list_content);
            this.imageView = view.findViewById(R.id.banner1);
            this.tvName = view.findViewById(R.id.tv_name);
            this.cv_img = view.findViewById(R.id.cv_img);
        }
    }

}
