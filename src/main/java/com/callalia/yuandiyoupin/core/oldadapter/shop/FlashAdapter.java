/*
 * Binds flash-sale GroupGoodsBean.ListBean items. Each row shows the thumbnail, name, sold count,
 * progress percentage and a struck-through original price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class FlashAdapter extends BaseQuickAdapter<GroupGoodsBean.ListBean, BaseViewHolder> {
    public FlashAdapter() {
        super(R.layout.item_list_flas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsBean.ListBean item) {

        ImageLoadUtils.loadImage(helper.getView(R.id.iv_goods_img), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getGroup_price());
        helper.setText(R.id.tv_yishou, "已抢" + item.getSell_count());
        // Appends a percent sign to the raw value; for example 45 shows as "45%".
        helper.setText(R.id.tv_jindu, item.getPercentage() + "%");
        // This second write to tv_price replaces the group price set above, so the row displays
        // the hour price.
        helper.setText(R.id.tv_price, item.getHour_price());
        // Prefixes the full-width yuan sign to the original price before it is struck through.
        helper.setText(R.id.tv_num, "￥" + item.getPrice());
        TextView textView = helper.getView(R.id.tv_num);
        // Strikes through the original price, keeping the paint's other flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
