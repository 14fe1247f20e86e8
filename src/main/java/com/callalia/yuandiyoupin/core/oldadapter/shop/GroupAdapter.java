/*
 * Binds group-buy GroupGoodsBean.ListBean items. Each row shows the thumbnail, name and group
 * price, plus two composed captions.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

public class GroupAdapter extends BaseQuickAdapter<GroupGoodsBean.ListBean, BaseViewHolder> {


    public GroupAdapter() {
        super(R.layout.item_list_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsBean.ListBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_goods_img), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getGroup_price());
        // Builds the captions from the bean's numbers. For example, team size 3 shows "3人团", and
        // price 59 with 120 joined shows "单买价：￥59 | 已拼120件".
        helper.setText(R.id.tv_num, item.getTeam_people_num() + "人团");
        helper.setText(R.id.tv_zh, "单买价：￥" + item.getPrice() + " | 已拼" + item.getGroup_num() + "件");

    }
}
