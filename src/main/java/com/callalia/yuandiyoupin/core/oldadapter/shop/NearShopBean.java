/*
 * Wraps ShopBean entries under list.shop; either the list object or the shop list may be null, so
 * check both.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;

import java.util.List;

public class NearShopBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }
    }
}
