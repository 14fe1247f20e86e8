/*
 * Holds one goods record as plain strings, plus three nested id-and-name pairs for express,
 * shipping rule and goods type. Nothing is computed or checked here: each getter returns the
 * stored reference and each setter replaces it, so a field stays null until something sets it.
 * Prices, counts and 0/1 flags are all kept as text, so callers compare them as strings and parse
 * them before any arithmetic.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can go into a Bundle or Intent extra only while every
 * non-null field is itself serializable. The String fields and the nested ExpressBean both meet
 * that.
 */
public class AddGoodsInfoBean implements Serializable {

    private String id;
    private String name;
    private String subhead;
    /**
     * Prices are text, for example "12.50". Parse them to a decimal type before comparing or
     * adding, because plain string order puts "9" after "10".
     */
    private String price;
    private String market_price;
    private String group_price;
    private String shipping_fee;   //运费总额
    /**
     * The class keeps no link between cat_id and cate_name, or between hot_id and hot_name.
     * Setting one leaves the other unchanged.
     */
    private String cat_id;
    private String thumb;
    /**
     * images is a single String, not a list, so any splitting is left to the caller.
     */
    private String images;
    private String click_count;    //咨询人数
    private String store_count;
    private String sell_count;     //支持人数
    private String shop_id;
    private String hot_id;
    private String sort;
    /**
     * is_on_sale and isdel are text flags. An unset flag is null, not "0", so check for null
     * before calling equals on it.
     */
    private String is_on_sale;
    private String time;
    private String ip;
    private String isdel;
    private String shop_fee_id;
    /**
     * sell_count2 is stored apart from sell_count. Setting one does not change the other.
     */
    private String sell_count2;
    private String service_content;
    private String type_id;
    /**
     * Compare with equals against "1" to "5". Using == on Strings compares references, not text.
     */
    private String goods_kind;    //  1：现货商品   2：虚拟专区   3：定制专区   4：订场专区   5：转让专区  是否为转让商品
    private String is_group;      //0-否 1-是 是否为团队众筹
    private String is_hour;       //0-否 1-是   是否为按时计费
    private String is_time;       //0-否 1-是   是否为可预售商品
    /**
     * Holds the strings "1", "2" or "3". is_pick and is_shipping are separate fields, and nothing
     * here keeps them consistent with this one.
     */
    private String shipping_type; //1-支持配送 2-自提自存 3-商家配送
    /**
     * Kept apart from the shipping_rule object below. Setting the id does not update the object,
     * and setting the object does not update the id.
     */
    private String shipping_rule_id; // 配送规则id
    private String video;
    private String product_code;  //商品码
    private String is_pick;      //是否为自提商品
    private String is_shipping;  //是否支持配送 0-否 1-是
    private String picksite;  //可提货地点
    private String is_can;   //是否支持自付款 0-否 1-是
    private String is_live_select;   //是否支持限选 0-否 1-是
    private String shop_name;      //商家名称
    private String cate_name;
    private String hot_name;
    private String content;
    /**
     * express, shipping_rule and goods_type all use ExpressBean, so each carries only an id and a
     * name.
     */
    private ExpressBean express;

    /**
     * The no-argument constructor leaves every field null.
     */
    public AddGoodsInfoBean() {
    }
    /**
     * Declared after the constructor but still an ordinary instance field. Where it is declared
     * has no effect here.
     */
    private ExpressBean shipping_rule;
    private ExpressBean goods_type;

    /**
     * Returns the live nested object, so a change made through the returned ExpressBean also shows
     * in this bean.
     */
    public ExpressBean getShipping_rule() {
        return shipping_rule;
    }

    public void setShipping_rule(ExpressBean shipping_rule) {
        this.shipping_rule = shipping_rule;
    }

    public ExpressBean getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(ExpressBean goods_type) {
        this.goods_type = goods_type;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getSell_count() {
        return sell_count;
    }

    public void setSell_count(String sell_count) {
        this.sell_count = sell_count;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getHot_id() {
        return hot_id;
    }

    public void setHot_id(String hot_id) {
        this.hot_id = hot_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getShop_fee_id() {
        return shop_fee_id;
    }

    public void setShop_fee_id(String shop_fee_id) {
        this.shop_fee_id = shop_fee_id;
    }

    public String getSell_count2() {
        return sell_count2;
    }

    public void setSell_count2(String sell_count2) {
        this.sell_count2 = sell_count2;
    }

    public String getService_content() {
        return service_content;
    }

    public void setService_content(String service_content) {
        this.service_content = service_content;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getGoods_kind() {
        return goods_kind;
    }

    public void setGoods_kind(String goods_kind) {
        this.goods_kind = goods_kind;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getIs_hour() {
        return is_hour;
    }

    public void setIs_hour(String is_hour) {
        this.is_hour = is_hour;
    }

    public String getIs_time() {
        return is_time;
    }

    public void setIs_time(String is_time) {
        this.is_time = is_time;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getShipping_rule_id() {
        return shipping_rule_id;
    }

    public void setShipping_rule_id(String shipping_rule_id) {
        this.shipping_rule_id = shipping_rule_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public void setIs_pick(String is_pick) {
        this.is_pick = is_pick;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getPicksite() {
        return picksite;
    }

    public void setPicksite(String picksite) {
        this.picksite = picksite;
    }

    public String getIs_can() {
        return is_can;
    }

    public void setIs_can(String is_can) {
        this.is_can = is_can;
    }

    public String getIs_live_select() {
        return is_live_select;
    }

    public void setIs_live_select(String is_live_select) {
        this.is_live_select = is_live_select;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExpressBean getExpress() {
        return express;
    }

    /**
     * Stores the reference as given. Passing null is accepted and clears the express pair.
     */
    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    /**
     * Static nested, so it can be created without an outer instance. It must stay Serializable, or
     * serializing a parent whose express, shipping_rule or goods_type is non-null throws
     * NotSerializableException.
     */
    public static class ExpressBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
