/*
 * Renders one spec's values as toggleable tags inside a FlowLayout. Selection is stored on each
 * ShopAddGoodsSpecItemBean as the string "1" or "0". A tap flips that string and calls
 * notifyDataChanged, which rebuilds the tags so their colours match the new state. Because the
 * beans themselves are changed, whoever owns the list sees the current selection.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.utils.ToastEmail;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 商家中心 -- 第二版添加規格
 */
public class ShopAddGuige2Adapter extends TagAdapter<ShopAddGoodsSpecItemBean> {


    public ShopAddGuige2Adapter(List<ShopAddGoodsSpecItemBean> data) {
        super(data);
    }

    @Override
    public View getView(final FlowLayout parent, int position, final ShopAddGoodsSpecItemBean goodsSpecItemBean) {
        // A fresh view is inflated for every tag on every refresh. No view is reused between
        // calls.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_add_guige_text, parent, false);

        TextView tv_item = view.findViewById(R.id.tv_item);

        tv_item.setText(goodsSpecItemBean.getItem());//規格內容

        // A selected tag gets the x background and a red text colour; any other value gets the w
        // background and grey. is_select must be non-null for this check.
        if (goodsSpecItemBean.getIs_select().equals("1")){
            tv_item.setBackgroundResource(R.drawable.bg_add_guige_x);
            tv_item.setTextColor(Color.parseColor("#FF2857"));
        }else {
            tv_item.setBackgroundResource(R.drawable.bg_add_guige_w);
            tv_item.setTextColor(Color.parseColor("#999999"));
        }

        tv_item.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only "1" and "0" are flipped. Any other value is left as it is, and that tag
                // keeps its unselected look.
                if (goodsSpecItemBean.getIs_select().equals("1")){
                    goodsSpecItemBean.setIs_select("0");
                }else if (goodsSpecItemBean.getIs_select().equals("0")){
                    goodsSpecItemBean.setIs_select("1");
                }
                // Without this refresh the flag would change but the tag would keep its old
                // background and colour.
                ShopAddGuige2Adapter.this.notifyDataChanged();
            }
        });

        tv_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Shows the tag's full text in a toast, which helps when a long value is cut off
                // in the tag.
                ToastEmail.getToastEmail().ToastShow(parent.getContext(),null,goodsSpecItemBean.getItem());

                // The long press is consumed, so releasing it does not also toggle selection.
                return true;
            }
        });
        return view;
    }
}
