/*
 * Wraps a goodsList of ShopGoodsGLBean entries, null when not filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

public class ShopGoodsListBean {

    private List<ShopGoodsGLBean> goodsList;

    public List<ShopGoodsGLBean> getGoodsList() {
        return goodsList;
    }
}
