/*
 * Binds each SpecListBean as a row with its name and a TagFlowLayout of its spec items, drawn by a
 * new Guige2Adapter on every bind. Tapping a tag marks it as the only chosen item in that group by
 * rewriting the beans' is flags. It then redraws the tags and calls the listener set through
 * setOnEditBtnClickListener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GuigeAdapter extends BaseQuickAdapter<SpecListBean, BaseViewHolder> {

    private OnEditBtnClickListener onEditBtnClickListener=null;

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    public GuigeAdapter() {
        super(R.layout.item_list_guige);
    }

    private com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;

    @Override
    protected void convert(BaseViewHolder helper, SpecListBean item) {
        helper.setText(R.id.tv_item, item.getName());
        // The field is overwritten on every bind, so it holds only the layout of the row bound
        // most recently.
        tagFlowLayout = helper.getView(R.id.id_flowlayout);


        Guige2Adapter adapter = new Guige2Adapter(item.getGoods_spec_item());

        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // "1" = unselected, "2" = selected
                for (int i = 0; i < item.getGoods_spec_item().size(); i++) {
                    item.getGoods_spec_item().get(i).setIs("1");
                }
                item.getGoods_spec_item().get(position).setIs("2");
                // The flags were changed on the beans themselves, so the tag adapter must be told
                // to rebuild its views for Guige2Adapter to restyle them.
                adapter.notifyDataChanged();
                onEditBtnClickListener.onClick();
                return false;
            }
        });

    }

    public interface OnEditBtnClickListener {
        void onClick();
    }
}
