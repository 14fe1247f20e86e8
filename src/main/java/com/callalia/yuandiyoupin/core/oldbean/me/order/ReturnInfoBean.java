/*
 * Holds one refund request for a single order line: its type, status, reason, description,
 * quantity and amount, photos as ImageBean entries, the goods shown with it, and courier details
 * in two sets, with an AddressBean for the shop and one for the user. Fields are only read through
 * getters and stay null until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;

import com.callalia.yuandiyoupin.core.oldbean.ImageBean;

import java.util.List;

public class ReturnInfoBean {

    private String id;

    public String getId() {
        return id;
    }

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    private String refund_type_cn;

    public String getRefund_type_cn() {
        return refund_type_cn;
    }

    /**
     * refund_status and refund_status_cn are separate fields; nothing here keeps the text in step
     * with the status.
     */
    private String refund_status;

    public String getRefund_status() {
        return refund_status;
    }

    private String refund_status_cn;

    public String getRefund_status_cn() {
        return refund_status_cn;
    }

    private String refund_reason;

    public String getRefund_reason() {
        return refund_reason;
    }

    private String refund_description;

    public String getRefund_description() {
        return refund_description;
    }

    /**
     * Quantity and amount are text; parse before arithmetic and allow for null.
     */
    private String refund_num;

    public String getRefund_num() {
        return refund_num;
    }

    private String refund_money;

    public String getRefund_money() {
        return refund_money;
    }

    private List<ImageBean> images;

    public List<ImageBean> getImages() {
        return images;
    }

    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }

    private String goods_thumb;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    private String goods_price;

    public String getGoods_price() {
        return goods_price;
    }

    private String goods_num;

    public String getGoods_num() {
        return goods_num;
    }

    private String add_time;

    public String getAdd_time() {
        return add_time;
    }

    /**
     * Courier and tracking values come in two sets, one prefixed user_ and one shop_; only the
     * shop set has an express URL, and any of them can be null.
     */
    private String user_express;

    public String getUser_express() {
        return user_express;
    }

    private String user_tracking_number;

    public String getUser_tracking_number() {
        return user_tracking_number;
    }

    private String shop_express;

    public String getShop_express() {
        return shop_express;
    }

    private String shop_tracking_number;

    public String getShop_tracking_number() {
        return shop_tracking_number;
    }

    private String shop_express_url;

    public String getShop_express_url() {
        return shop_express_url;
    }

    /**
     * Both addresses share the AddressBean type, so swapping the two getters still compiles.
     */
    private AddressBean shop_address;

    public AddressBean getShop_address() {
        return shop_address;
    }

    private AddressBean user_address;

    public AddressBean getUser_address() {
        return user_address;
    }
}
