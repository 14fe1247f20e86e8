/*
 * Reuses the goods spec dialog for group buying: it remaps the type before the parent builds the
 * buttons, then relabels both buttons, and the price shows the group price.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;

/**
 * 拼团商品的规格选择。type "1" 发起拼团，"2" 单独购买，"3" 参与拼团，"4" 单独购买和发起拼团都显示；
 * 单独购买走 onAddCar，拼团走 onBuy。goodsKind "1" 显示拼团价
 */
public class GroupGoodsSpecDialog extends GoodsSpecDialog {

    public GroupGoodsSpecDialog(Context context) {
        super(context);
    }

    @Override
    public void shows(String type, String goodsKind) {
        // The type is remapped before the parent sees it: "4" becomes "3", "3" becomes "1", and
        // any other type, such as "2", passes through unchanged.
        super.shows(type.equals("4") ? "3" : type.equals("3") ? "1" : type, goodsKind);
        // Relabelling is skipped when the parent did not show the dialog. The labels use the
        // caller's own type, so "3" reads 参与拼团 even though the parent was given "1".
        if (!isShowing()) return;
        ((TextView) findViewById(R.id.tv_add_car)).setText("单独购买");
        ((TextView) findViewById(R.id.tv_buy)).setText(type.equals("3") ? "参与拼团" : "发起拼团");
    }

    @Override
    protected String priceText(String goodsKind, String price, String groupPrice) {
        return "1".equals(goodsKind) ? "￥" + groupPrice : super.priceText(goodsKind, price, groupPrice);
    }
}
