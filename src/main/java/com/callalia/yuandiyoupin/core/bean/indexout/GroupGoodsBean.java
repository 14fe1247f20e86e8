/*
 * Carries one page of group-buying goods: paging fields plus a list of ListBean rows, each a flat
 * record of goods attributes kept almost entirely as text. Both classes are Serializable, and
 * their accessors only store and return what they are given, with no parsing, defaults or
 * validation.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.io.Serializable;
import java.util.List;

public class GroupGoodsBean implements Serializable{

    private int page;
    /**
     * Unlike the int last_id in the goods-list page bean, this one is a String, so numeric use
     * needs parsing and a guard for null.
     */
    private String last_id;
    /**
     * An int field reads 0 if never set, so a page count of 0 cannot be told apart from a missing
     * value.
     */
    private int max_page;
    /**
     * Java serialization of this bean also writes every ListBean in the list. Each element is
     * Serializable, but the list object itself must be a serializable implementation.
     */
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public int getMax_page() {
        return max_page;
    }

    public void setMax_page(int max_page) {
        this.max_page = max_page;
    }

    /**
     * Returns the stored list reference, so callers that add or remove items change this bean's
     * contents; the result is null until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods row. Nearly every field is a String, including counts, prices, flags and ids, so
     * callers must parse numbers themselves and handle null or non-numeric text. Fields left unset
     * read null, except percentage, which reads 0.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String cat_id;
        private String shop_id;
        private String thumb;
        private String images;
        private String name;
        private String subhead;
        /**
         * sell_count and sell_count2 are separate fields, and nothing in this class keeps them in
         * step.
         */
        private String sell_count;
        /**
         * The price fields price, market_price, group_price and hour_price are text. Compare them
         * only after numeric parsing, because string order puts "10.00" before "9.00".
         */
        private String price;
        private String market_price;
        private String shipping_fee;
        private String time;
        private String ip;
        private String sort;
        /**
         * Flag-like fields such as is_on_sale, is_group, is_hour, is_time, is_pick, isdel and
         * is_open are Strings with no boolean view here. Callers must test the text and decide
         * what null means.
         */
        private String is_on_sale;
        /**
         * click_count and store_count are text as well, so arithmetic on them, for example
         * checking stock above zero, needs a parse first.
         */
        private String click_count;
        private String store_count;
        private String is_reward;
        private String shipping_type;
        private String shipping_rule_id;
        private String isdel;
        private String buy_alone;
        private String is_open;
        private String video;
        private String is_group;
        private String is_hour;
        private String is_time;
        private String hour_price;
        private String product_code;
        private String is_pick;
        /**
         * picksite is typed Object, so its shape depends only on whoever sets it. Because ListBean
         * is Serializable, the value held must also be serializable, or writing the bean throws
         * NotSerializableException.
         */
        private Object picksite;
        private String shop_name;
        private String cate_name;
        private String hot_name;
        private String goods_kind;
        private String team_leader_free;
        /**
         * The team_* fields and group_num hold group-buy settings as text, so a count such as
         * team_people_num must be parsed before any comparison.
         */
        private String team_leader_free_money;

        private String team_people_num;
        private String team_time_limit;

        private String team_goods_num;
        private String group_price;
        private String group_num;
        private String type_id;

        private String shop_fee_id;
        private String hot_id;
        private String service_content;
        /**
         * percentage is the only int in the row. It defaults to 0 when unset, whereas every String
         * field defaults to null.
         */
        private int percentage;

        public String getHour_price() {
            return hour_price;
        }

        public void setHour_price(String hour_price) {
            this.hour_price = hour_price;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        /**
         * sell_count2 and up_date are declared among the accessors but are ordinary private
         * fields, like the others, and are included in serialization.
         */
        private String sell_count2;
        private String up_date;

        public String getUp_date() {
            return up_date;
        }

        public void setUp_date(String up_date) {
            this.up_date = up_date;
        }

        public String getId() {
            return id;
        }

        /**
         * This setter and the ones after it accept any value, null included, and simply overwrite
         * the field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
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

        public String getSell_count() {
            return sell_count;
        }

        public void setSell_count(String sell_count) {
            this.sell_count = sell_count;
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

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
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

        public String getIs_reward() {
            return is_reward;
        }

        public void setIs_reward(String is_reward) {
            this.is_reward = is_reward;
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

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getBuy_alone() {
            return buy_alone;
        }

        public void setBuy_alone(String buy_alone) {
            this.buy_alone = buy_alone;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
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

        /**
         * Returns the raw Object, so callers must check its type before casting.
         */
        public Object getPicksite() {
            return picksite;
        }

        public void setPicksite(Object picksite) {
            this.picksite = picksite;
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

        public String getGoods_kind() {
            return goods_kind;
        }

        public void setGoods_kind(String goods_kind) {
            this.goods_kind = goods_kind;
        }

        public String getTeam_leader_free() {
            return team_leader_free;
        }

        public void setTeam_leader_free(String team_leader_free) {
            this.team_leader_free = team_leader_free;
        }

        public String getTeam_leader_free_money() {
            return team_leader_free_money;
        }

        public void setTeam_leader_free_money(String team_leader_free_money) {
            this.team_leader_free_money = team_leader_free_money;
        }

        public String getTeam_people_num() {
            return team_people_num;
        }

        public void setTeam_people_num(String team_people_num) {
            this.team_people_num = team_people_num;
        }

        public String getTeam_time_limit() {
            return team_time_limit;
        }

        public void setTeam_time_limit(String team_time_limit) {
            this.team_time_limit = team_time_limit;
        }

        public String getTeam_goods_num() {
            return team_goods_num;
        }

        public void setTeam_goods_num(String team_goods_num) {
            this.team_goods_num = team_goods_num;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getGroup_num() {
            return group_num;
        }

        public void setGroup_num(String group_num) {
            this.group_num = group_num;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getShop_fee_id() {
            return shop_fee_id;
        }

        public void setShop_fee_id(String shop_fee_id) {
            this.shop_fee_id = shop_fee_id;
        }

        public String getHot_id() {
            return hot_id;
        }

        public void setHot_id(String hot_id) {
            this.hot_id = hot_id;
        }

        public String getService_content() {
            return service_content;
        }

        public void setService_content(String service_content) {
            this.service_content = service_content;
        }

        public String getSell_count2() {
            return sell_count2;
        }

        public void setSell_count2(String sell_count2) {
            this.sell_count2 = sell_count2;
        }
    }
}
