/*
 * Extends AddGoodsDetailResultBean with a comment count, a list of comments, transaction records,
 * recommended goods, shop window items and spec prices. All added fields are read-only and null
 * until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;

import java.util.List;

import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;

/**
 * The buyer goods detail has the same shape as the shop owner's goods detail.
 */
public class GoodsDetailResultBean extends AddGoodsDetailResultBean {

    /**
     * A string of its own; nothing here ties it to the size of comment.
     */
    private String comment_count;

    public String getComment_count() {
        return comment_count;
    }

    /**
     * Entries are GoodsCommentBean.LastBean, which carries no time field.
     */
    private List<GoodsCommentBean.LastBean> comment;

    public List<GoodsCommentBean.LastBean> getComment() {
        return comment;
    }

    private List<TransactionRecordBean> transaction;

    public List<TransactionRecordBean> getTransaction() {
        return transaction;
    }

    private List<RecommendGoodsBean> recommend;

    public List<RecommendGoodsBean> getRecommend() {
        return recommend;
    }

    private List<ShopWindowBean> shop_window;

    public List<ShopWindowBean> getShop_window() {
        return shop_window;
    }

    /**
     * Uses SpecBean from the me package, not SpecListBean from this package.
     */
    private List<SpecBean> spec_price;

    public List<SpecBean> getSpec_price() {
        return spec_price;
    }
}
