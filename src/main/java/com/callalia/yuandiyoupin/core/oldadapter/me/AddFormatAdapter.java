/*
 * Binds each AddFormatBean to a row of item_list_add_guige, showing its name and marking the
 * selector icon as selected from the bean's is_select flag. The selector icon is registered for
 * child clicks so that its owner can react to taps on it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.AddFormatBean;

public class AddFormatAdapter extends BaseQuickAdapter<AddFormatBean, BaseViewHolder> {


    public AddFormatAdapter() {
        super(R.layout.item_list_add_guige);
        // Taps on the selector come through the adapter's item-child click listener rather than
        // the row click.
        addChildClickViewIds(R.id.iv_selector);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFormatBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_selector);

        // Only the exact string "1" selects the icon. Any other value, such as "0" or "true",
        // clears it, so a recycled row never keeps an old state.
        if (item.getIs_select().equals("1")){
            imageView.setSelected(true);
        }else {
            imageView.setSelected(false);
        }

    }

}
