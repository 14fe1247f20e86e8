/*
 * Holds one goods line of an order as parsed from JSON and passed on as a Serializable object. It
 * carries identifiers, name, thumbnails, unit and original price, quantity, shipping fee, totals,
 * discount data, a coupon and spec details. It is plain data with a getter and setter per field
 * and no logic, and prices and totals stay strings exactly as received.
 */
package com.callalia.yuandiyoupin.core.oldbean.buy;

import com.google.gson.annotations.SerializedName;
import com.callalia.yuandiyoupin.core.oldbean.shop.YhqBean;

import java.io.Serializable;

public class OrderGoodsBean implements Serializable {

    private String order_id;
    private String goods_id;
    private String goods_name;
    /**
     * The JSON key "thumb" fills thumbX; goods_thumb further down is a separate key and a separate
     * field.
     */
    @SerializedName("thumb")
    private String thumbX;
    private String price;
    /**
     * The only numeric field; if the JSON omits it, it stays 0.
     */
    private int goods_num;
    private String original_price;
    private String shipping_fee;
    private String goods_total;
    private String account_payable;
    /**
     * The JSON key "shop_id" maps here; the X suffix exists only in the Java names.
     */
    @SerializedName("shop_id")
    private String shop_idX;
    private String discount_json;
    /**
     * Nested coupon object. Java serialization of this bean fails with NotSerializableException if
     * yhq is set and YhqBean is not Serializable.
     */
    private YhqBean yhq;
    private String spec_str;
    private String goods_spec;
    /**
     * Spec data arrives as three strings (spec_str, goods_spec, goods_spec_ids) plus
     * goods_spec_price_name below, and the bean does not relate them to each other.
     */
    private String goods_spec_ids;

    public String getGoods_spec_ids() {
        return goods_spec_ids;
    }

    public void setGoods_spec_ids(String goods_spec_ids) {
        this.goods_spec_ids = goods_spec_ids;
    }

    public String getSpec_str() {
        return spec_str;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setSpec_str(String spec_str) {
        this.spec_str = spec_str;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getThumbX() {
        return thumbX;
    }

    public void setThumbX(String thumbX) {
        this.thumbX = thumbX;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public String getAccount_payable() {
        return account_payable;
    }

    public void setAccount_payable(String account_payable) {
        this.account_payable = account_payable;
    }

    public String getShop_idX() {
        return shop_idX;
    }

    public void setShop_idX(String shop_idX) {
        this.shop_idX = shop_idX;
    }

    public String getDiscount_json() {
        return discount_json;
    }

    public void setDiscount_json(String discount_json) {
        this.discount_json = discount_json;
    }

    public String getGoods_spec_price_name() {
        return goods_spec_price_name;
    }

    public void setGoods_spec_price_name(String goods_spec_price_name) {
        this.goods_spec_price_name = goods_spec_price_name;
    }

    /**
     * Declared after its accessors, but still filled from the JSON key goods_spec_price_name and
     * serialized like the fields at the top.
     */
    private String goods_spec_price_name;

    public YhqBean getYhq() {
        return yhq;
    }

    public void setYhq(YhqBean yhq) {
        this.yhq = yhq;
    }

    private String goods_thumb;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }
}
