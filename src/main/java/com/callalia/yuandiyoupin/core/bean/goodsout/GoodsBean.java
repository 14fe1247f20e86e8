/*
 * Cart or order line record filled from the answer, with prices, quantities and flags all kept as
 * strings. The check field is the only one with a setter, and it holds the local selection state
 * that list code toggles.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

public class GoodsBean {

    private String goods_name;
    private String spec_name;
    private String goods_price;
    private String goods_num;
    private String goods_thumb;
    private String is_shipping;
    private String is_pick;
    private String is_same_city;
    /**
     * Not part of the answer's values, so it starts false until setCheck changes it.
     */
    private boolean check;

    public String getGoods_name() {
        return goods_name;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public String getIs_same_city() {
        return is_same_city;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * cart_id, goods_id and goods_spec_id identify the line when it is sent back.
     */
    private String cart_id;

    public String getCart_id() {
        return cart_id;
    }

    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    private String goods_spec_id;

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
