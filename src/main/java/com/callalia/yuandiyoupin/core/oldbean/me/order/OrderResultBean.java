/*
 * Wraps a list of OrderBean entries that stays null until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

public class OrderResultBean {

    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }
}
