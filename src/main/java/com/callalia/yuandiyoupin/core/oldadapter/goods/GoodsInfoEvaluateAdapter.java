/*
 * Lists product reviews with reviewer avatar and name, the review text, a star rating and a grid
 * of attached images. Every view is set in each bind, in both branches of the user check, so a
 * recycled row keeps nothing of its earlier review.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsCommentBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.jiugongge.NineGridTestLayout;

public class GoodsInfoEvaluateAdapter extends BaseQuickAdapter<GoodsCommentBean.LastBean, BaseViewHolder> {

    public GoodsInfoEvaluateAdapter() {
        super(R.layout.item_list_goods_evalute);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean.LastBean item) {
        // A review with no user shows the default avatar and an empty name.
        if (null != item.getUser()) {
            ImageLoadUtils.loadImage(helper.getView(R.id.civ_header), item.getUser().getHeadimgurl());
            helper.setText(R.id.tv_user_name, item.getUser().getNickname());
        } else {
            helper.setImageResource(R.id.civ_header, R.drawable.default_photo);
            helper.setText(R.id.tv_user_name, "");
        }
        helper.setText(R.id.tv_text, item.getContent());
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // The service-attitude field arrives as text and must parse as a float, so "4.5" becomes a
        // rating of 4.5; non-numeric text makes parseFloat throw NumberFormatException.
        ratingBar.setRating(Float.parseFloat(item.getService_attitude()));
        NineGridTestLayout layout = helper.getView(R.id.layout_nine_grid);
        layout.setIsShowAll(false);
        layout.setUrlList(item.getImages());
    }

}
