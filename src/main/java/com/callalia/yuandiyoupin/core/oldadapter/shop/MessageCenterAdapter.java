/*
 * Binds message list rows, showing each ArticleBean's title and its time converted by
 * DateUtils.stampToStr.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.MessageCenterBean;
import com.callalia.yuandiyoupin.utils.DateUtils;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.ArticleBean, BaseViewHolder> {
    public MessageCenterAdapter() {
        super(R.layout.item_list_message_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBean.ArticleBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        // The time field goes through stampToStr rather than being shown raw.
        helper.setText(R.id.tv_time,DateUtils.stampToStr(item.getTime()));

    }
}
