/*
 * Renders one sign-in entry: the background shows whether it is signed, and the row shows either
 * the award text or an image, depending on whether the entry is special.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.SignBean;

public class SignItemAdapter extends BaseQuickAdapter<SignBean.ListBean, BaseViewHolder> {


    public SignItemAdapter(){
        super(R.layout.item_list_sign_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean.ListBean item) {

        ImageView view=helper.getView(R.id.iv_bac);

        helper.setText(R.id.tv_text,item.getSign_award());

        // Only an is_sign value of exactly 1 selects sign_hong_bac; any other value, such as 0 or
        // 2, selects sign_hui_bac.
        if (item.getIs_sign()==1){
            view.setBackgroundResource(R.drawable.sign_hong_bac);
        }else{
            view.setBackgroundResource(R.drawable.sign_hui_bac);
        }

        // Exactly one of iv_img and tv_text stays visible. An is_special of 1 shows the image and
        // removes the text from layout, and any other value does the reverse.
        if (item.getIs_special()==1){
            helper.setGone(R.id.iv_img,false);
            helper.setGone(R.id.tv_text,true);
        }
        else{
            helper.setGone(R.id.iv_img,true);
            helper.setGone(R.id.tv_text,false);
        }


    }
}
