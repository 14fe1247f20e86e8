/*
 * Holds one spec group: id, name and its options as GoodsSpecItemBean entries.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

public class SpecListBean {

    private String id;
    private String name;
    /**
     * Options are shared objects, so setIs on one changes it for every holder of this list.
     */
    private List<GoodsSpecItemBean> goods_spec_item;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GoodsSpecItemBean> getGoods_spec_item() {
        return goods_spec_item;
    }
}
