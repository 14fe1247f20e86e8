/*
 * Gathers one goods detail result into a single object. It holds an AddGoodsInfoBean for the
 * goods, a ShopBean, lists of GroupUserBean, GoodsCategoryBean, SpecListBean and image strings,
 * and a few scalar fields. Each setter stores the reference it is given and each getter returns
 * that same reference, so a list passed in stays shared with the caller and is not copied. Unlike
 * the other beans in this package, this class does not implement Serializable.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import com.callalia.yuandiyoupin.core.oldbean.me.yhq.AddGoodsInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsCategoryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecListBean;

import java.util.List;

public class AddGoodsDetailResultBean {

    private String goods_kind;
    private String is_cart;
    private String share_url;
    private AddGoodsInfoBean goods;
    /**
     * favorite_count and is_favorite are primitives, so a fresh instance reads 0 and false rather
     * than null. An unset value cannot be told apart from an explicit 0 or false.
     */
    private int favorite_count;
    /**
     * Because the field is a boolean named is_favorite, its accessors are isIs_favorite and
     * setIs_favorite. Tools that map bean properties by accessor name see that doubled prefix.
     */
    private boolean is_favorite;
    /**
     * The list fields start out null, not empty, and stay null until their setter runs. Any code
     * that iterates a list from a getter needs a null check first.
     */
    private List<GroupUserBean> group_list;
    private List<GoodsCategoryBean> goods_category;
    private List<String> images;
    private List<SpecListBean> spec_list;
    private ShopBean shop;

    public String getGoods_kind() {
        return goods_kind;
    }

    public void setGoods_kind(String goods_kind) {
        this.goods_kind = goods_kind;
    }

    /**
     * This getter sits apart from its setter further down, but both read and write the same
     * group_list field.
     */
    public List<GroupUserBean> getGroup_list() {
        return group_list;
    }

    public String getIs_cart() {
        return is_cart;
    }

    public void setIs_cart(String is_cart) {
        this.is_cart = is_cart;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setGroup_list(List<GroupUserBean> group_list) {
        this.group_list = group_list;
    }

    public AddGoodsInfoBean getGoods() {
        return goods;
    }

    public void setGoods(AddGoodsInfoBean goods) {
        this.goods = goods;
    }

    public List<GoodsCategoryBean> getGoods_category() {
        return goods_category;
    }

    public void setGoods_category(List<GoodsCategoryBean> goods_category) {
        this.goods_category = goods_category;
    }

    public int getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(List<SpecListBean> spec_list) {
        this.spec_list = spec_list;
    }

}
