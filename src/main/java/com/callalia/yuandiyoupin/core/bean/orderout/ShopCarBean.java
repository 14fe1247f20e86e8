/*
 * One shop's cart group: shop id, name, thumbnail and its goods list, plus a check flag.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;

import java.util.List;

public class ShopCarBean {

    private String shop_id;
    private String shop_name;
    private String thumb;
    /**
     * check is the only writable field, a selection flag that reads false until setCheck is
     * called.
     */
    private boolean check;
    private List<GoodsBean> goods_list;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isCheck() {
        return check;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
