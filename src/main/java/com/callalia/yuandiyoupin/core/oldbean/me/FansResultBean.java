/*
 * Wraps ShopBean entries under list.shop, the same shape as NearShopBean; check both levels for
 * null.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;

import java.util.List;

public class FansResultBean {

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
