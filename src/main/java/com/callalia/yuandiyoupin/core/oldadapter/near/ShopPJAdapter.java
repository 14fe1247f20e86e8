/*
 * Binds each shop review to a row: the reviewer's avatar and nickname when a user is attached, the
 * review text and time, and a nine-grid of the review's images.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.jiugongge.NineGridTestLayout;

public class ShopPJAdapter extends BaseQuickAdapter<ShopPJBean,BaseViewHolder> {



    public ShopPJAdapter(){

        super(R.layout.item_list_pingjia);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopPJBean item) {

        // When there is no user, the default avatar and an empty name are shown, so a recycled
        // row does not keep the previous user's values.
        if (item.getUser()!=null){
            ImageLoadUtils.loadImage(holder.getView(R.id.civ_header),item.getUser().getHeadimgurl());

            holder.setText(R.id.tv_user_name,item.getUser().getNickname());

        }else {
            holder.setImageResource(R.id.civ_header,R.drawable.default_photo);
            holder.setText(R.id.tv_user_name,"");
        }

        holder.setText(R.id.tv_text,item.getContent());
        holder.setText(R.id.tv_time,item.getTime());

        // On every bind, show-all is set to false before the URL list is passed in, so a recycled
        // grid is reset to that mode and gets the current review's images.
        NineGridTestLayout gridTestLayout=holder.getView(R.id.layout_nine_grid);
        gridTestLayout.setIsShowAll(false);
        gridTestLayout.setUrlList(item.getImages());

    }
}
