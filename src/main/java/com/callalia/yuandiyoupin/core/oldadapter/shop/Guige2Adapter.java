/*
 * Builds one tag view per GoodsSpecItemBean in a flow layout, inflating item_guige_text afresh for
 * each tag and styling it from the item's is flag.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsSpecItemBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class Guige2Adapter extends TagAdapter<GoodsSpecItemBean> {

    public Guige2Adapter(List<GoodsSpecItemBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsSpecItemBean goodsSpecItemBean) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View  convertView = mInflater.inflate(R.layout.item_guige_text,
                parent, false);
        TextView tvItem = convertView.findViewById(R.id.tv_item);
        tvItem.setText(goodsSpecItemBean.getItem());
        // Only "1" gets the bg_guige_w style with #333333 text; any other value, including "2",
        // gets bg_guige_x with #Fe4543 text.
        if (goodsSpecItemBean.getIs().equals("1")) {
            tvItem.setBackgroundResource(R.drawable.bg_guige_w);
            tvItem.setTextColor(Color.parseColor("#333333"));
        } else {
            tvItem.setBackgroundResource(R.drawable.bg_guige_x);
            tvItem.setTextColor(Color.parseColor("#Fe4543"));
        }
        return convertView;
    }
}
