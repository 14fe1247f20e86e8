/*
 * Holds one page of points-mall goods: a page number, a type string, max_page and a list of
 * ListBean items. Nothing here computes anything. All members are plain getters and setters over
 * the raw values, and most numeric and flag values are kept as strings exactly as given. Both
 * classes implement Serializable, so an instance together with its item list can be written with
 * Java serialization. PointsMallAdapter in this document reads only name, price and thumb from
 * each item.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import java.io.Serializable;
import java.util.List;

public class PointsGoodsListBean implements Serializable {


    /**
     * page : 1
     * type :
     * max_page : -1
     * list : [{"id":"334","name":"商城积分1  1","subhead":"商城积分1商城积分1","price":"0.10","market_price":"0.00","shipping_fee":null,"cat_id":"2159","click_count":"0","store_count":"9999","sell_count":"1","shop_id":"0","hot_id":"0","sort":"100","is_on_sale":"1","time":"1568080812","isdel":"0","shop_fee_id":"0","sell_count2":"1","service_content":null,"type_id":"1","goods_kind":"1","is_group":"1","is_hour":"0","is_time":"0","shipping_type":"1","shipping_rule_id":"0","video":"","product_code":"1251","is_pick":"0","picksite":"","purchase_price":"100.10","hits":"1","service_show":"1","product_type":"4","tags":"58,66,59","is_shipping":"0","shipping_types":""}]
     */

    private int page;
    /**
     * Kept as free text. The sample in the comment above shows it empty.
     */
    private String type;
    /**
     * No code here compares page with max_page or gives the -1 in the sample a meaning. Any
     * end-of-list decision is left to the caller.
     */
    private int max_page;
    /**
     * It stays null until setList is called. The getter returns this same reference rather than a
     * copy, so changes made through it alter this bean.
     */
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMax_page() {
        return max_page;
    }

    public void setMax_page(int max_page) {
        this.max_page = max_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * It must be Serializable as well, because the outer object holds a list of these. Serializing
     * an outer object with a non-empty list of a non-serializable element type fails with
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 334
         * name : 商城积分1  1
         * subhead : 商城积分1商城积分1
         * price : 0.10
         * market_price : 0.00
         * shipping_fee : null
         * cat_id : 2159
         * click_count : 0
         * store_count : 9999
         * sell_count : 1
         * shop_id : 0
         * hot_id : 0
         * sort : 100
         * is_on_sale : 1
         * time : 1568080812
         * isdel : 0
         * shop_fee_id : 0
         * sell_count2 : 1
         * service_content : null
         * type_id : 1
         * goods_kind : 1
         * is_group : 1
         * is_hour : 0
         * is_time : 0
         * shipping_type : 1
         * shipping_rule_id : 0
         * video :
         * product_code : 1251
         * is_pick : 0
         * picksite :
         * purchase_price : 100.10
         * hits : 1
         * service_show : 1
         * product_type : 4
         * tags : 58,66,59
         * is_shipping : 0
         * shipping_types :
         */

        private String id;
        /**
         * Read by PointsMallAdapter as the row title.
         */
        private String name;
        private String subhead;
        /**
         * Held as text such as "0.10". PointsMallAdapter puts it straight into tv_price, so no
         * rounding or currency formatting happens on the way.
         */
        private String price;
        private String market_price;
        /**
         * It is typed Object because the sample value is null. Whatever value is assigned is
         * stored unchanged, so a reader has to check the runtime type before casting.
         */
        private Object shipping_fee;
        private String cat_id;
        /**
         * It is absent from the sample above but is the image URL that PointsMallAdapter loads
         * into iv_image. It is null when never set.
         */
        private String thumb;
        /**
         * Like ip below, it is not in the sample and is only stored and returned.
         */
        private String images;
        private String click_count;
        /**
         * Counts are strings, for example "9999", so they must be parsed before any arithmetic or
         * numeric comparison.
         */
        private String store_count;
        private String sell_count;
        private String shop_id;
        private String hot_id;
        private String sort;
        /**
         * Flags like this one are strings such as "1" or "0", so tests must compare text with
         * equals rather than integers.
         */
        private String is_on_sale;
        /**
         * Stored exactly as given. No conversion to a date or time happens in this class.
         */
        private String time;
        private String ip;
        private String isdel;
        private String shop_fee_id;
        private String sell_count2;
        private String service_content;
        private String type_id;
        private String goods_kind;
        private String is_group;
        private String is_hour;
        private String is_time;
        private String shipping_type;
        private String shipping_rule_id;
        private String video;
        private String product_code;
        private String is_pick;
        private String picksite;
        /**
         * Kept as text, like price. The two prices are not related to each other anywhere in this
         * class.
         */
        private String purchase_price;
        private String hits;
        private String service_show;
        private String product_type;
        /**
         * A single comma-separated string, as in the sample "58,66,59". Splitting it into separate
         * ids is left to whoever reads it.
         */
        private String tags;
        private String is_shipping;
        /**
         * Also Object. The sample holds an empty string here, so the stored value may be a String
         * even though the declared type is wider.
         */
        private Object shipping_types;

        /**
         * This and the other accessors do no validation and supply no defaults. Any field never
         * set comes back null.
         */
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

        /**
         * The subhead is stored alongside the name but is not read by PointsMallAdapter.
         */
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

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public Object getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(Object shipping_fee) {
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

        public String getPicksite() {
            return picksite;
        }

        public void setPicksite(String picksite) {
            this.picksite = picksite;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getService_show() {
            return service_show;
        }

        public void setService_show(String service_show) {
            this.service_show = service_show;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getIs_shipping() {
            return is_shipping;
        }

        public void setIs_shipping(String is_shipping) {
            this.is_shipping = is_shipping;
        }

        public Object getShipping_types() {
            return shipping_types;
        }

        public void setShipping_types(Object shipping_types) {
            this.shipping_types = shipping_types;
        }
    }
}
