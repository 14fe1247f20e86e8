/*
 * Pairs an order id with its total commodity price, both strings; the setters and Serializable let
 * a caller build one and pass it along as a single object.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

import java.io.Serializable;

public class MakeOrderBean implements Serializable {

    private String order_id;
    private String total_commodity_price;

    public String getOrder_id() {
        return order_id;
    }

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setTotal_commodity_price(String total_commodity_price) {
        this.total_commodity_price = total_commodity_price;
    }
}
