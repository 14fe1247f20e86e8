/*
 * Lists a shop's specs: each row shows the spec name and a TagFlowLayout of its values, drawn by
 * ShopAddGuige2Adapter. The add and delete icons in each row are registered as child clicks, so
 * the screen hosting the list handles them through the adapter's child-click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 商家中心 -- 直接添加规格
 */

public class ShopAddGuigeAdapter extends BaseQuickAdapter<ShopAddSpecListBean, BaseViewHolder> {

    public ShopAddGuigeAdapter() {
        super(R.layout.item_list_shop_add_guige1);
        // Only these two views report child clicks. Taps elsewhere in the row do not reach that
        // listener.
        addChildClickViewIds(R.id.iv_add_guige,R.id.iv_delete_guige);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopAddSpecListBean item) {
        helper.setText(R.id.tv_item,item.getName());//規格
        TagFlowLayout id_flowlayout = helper.getView(R.id.id_flowlayout);
        // A new tag adapter is attached on every bind. Tag toggles change the beans in
        // item.getItem() directly, so selection survives rebinding and stays with this row's spec.
        id_flowlayout.setAdapter(new ShopAddGuige2Adapter(item.getItem()));

    }
}
