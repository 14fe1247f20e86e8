/*
 * Carries one page of a goods listing: the paging fields page, max_page and last_id beside a goods
 * list and a banner list. Every field goes through a plain getter and setter with no checks.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean implements Serializable {

    /**
     * This is an int here, while the group-goods page bean keeps last_id as a String, so code
     * passing ids between the two must convert them.
     */
    private int last_id;
    private int max_page;
    private int page;
    /**
     * Stays null until set; callers should check it before iterating.
     */
    private List<BannerBean> list_banner;
    private List<GoodsBean> list;

    public int getMax_page() {
        return max_page;
    }

    public void setMax_page(int max_page) {
        this.max_page = max_page;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<BannerBean> getList_banner() {
        return list_banner;
    }

    public void setList_banner(List<BannerBean> list_banner) {
        this.list_banner = list_banner;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

}
