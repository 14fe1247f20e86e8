/*
 * Renders each CommentBean as a review row. It shows the avatar and nickname of the attached user,
 * the review text and time, a star rating parsed from the service-attitude string, and a nine-grid
 * of the review's images.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.jiugongge.NineGridTestLayout;

public class EvaluateAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public EvaluateAdapter() {
        super(R.layout.item_list_evalute);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // With no user attached, the default avatar and an empty nickname replace whatever the
        // recycled row last showed.
        if (item.getUser() != null) {
            ImageLoadUtils.loadImage(helper.getView(R.id.civ_header), item.getUser().getHeadimgurl());
            helper.setText(R.id.tv_user_name, item.getUser().getNickname());
        } else {
            helper.setImageResource(R.id.civ_header, R.drawable.default_photo);
            helper.setText(R.id.tv_user_name, "");
        }

        helper.setText(R.id.tv_text, item.getContent());

        RatingBar is_star = helper.getView(R.id.ratingbar);
        // The rating string is parsed as a float; for example "4.5" gives four and a half stars.
        // Text that is not a number makes parseFloat throw NumberFormatException.
        is_star.setRating(Float.parseFloat(item.getService_attitude()));
        helper.setText(R.id.tv_time, item.getTime());

        NineGridTestLayout layout = helper.getView(R.id.layout_nine_grid);
        layout.setIsShowAll(false);// 设置false，当传入的图片数量大于九宫格数量，按照默认形式显示

        layout.setUrlList(item.getImages());
    }
}
