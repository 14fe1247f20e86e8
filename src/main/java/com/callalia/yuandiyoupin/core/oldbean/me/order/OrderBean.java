/*
 * Summary of one order: id and number, shop name, thumbnail and shop_id, status code and text,
 * total price, refund type and status, goods_kind and its OrderGoodsBean lines. All fields are
 * read-only and null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import com.callalia.yuandiyoupin.core.oldbean.buy.OrderGoodsBean;

import java.util.List;

public class OrderBean {

    private String id;
    private String order_no;
    private String shop_name;
    private String thumb;
    /**
     * The status code and its text arrive separately; nothing here derives one from the other.
     */
    private String order_status;
    private String order_status_cn;
    private String total_commodity_price;
    private String refund_type;
    private String refund_status;
    private List<OrderGoodsBean> goods;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_cn() {
        return order_status_cn;
    }

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public List<OrderGoodsBean> getGoods() {
        return goods;
    }

    /**
     * shop_id and goods_kind are ordinary read-only fields; declaring them after the getters
     * changes nothing.
     */
    private String shop_id;

    public String getShop_id() {
        return shop_id;
    }

    private String goods_kind;

    public String getGoods_kind() {
        return goods_kind;
    }
}
