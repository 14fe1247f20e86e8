/*
 * Holds the shop home-page result as a tree of plain holders: a common parameter block, four
 * titled ad sections, three goods sections that share one holder type, and lists of news, ads and
 * categories. Unlike the other bean files, neither this class nor its nested classes implement
 * Serializable, so passing an instance to Java serialization throws NotSerializableException.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

public class ShopIndexResultBean {

    /**
     * The four ad4_* sections each have their own nested type, even though all four types have the
     * same fields.
     */
    private Ad41Bean ad4_1;
    private CommonParaBean common_para;
    private Ad42Bean ad4_2;
    private Ad43Bean ad4_3;
    private Ad44Bean ad4_4;
    /**
     * goods_flash, goods_group and goods_today share GoodsTodayBean, so a change to that class
     * affects all three sections at once.
     */
    private GoodsTodayBean goods_flash;
    private GoodsTodayBean goods_group;
    private GoodsTodayBean goods_today;

    private List<NewsBean> news;
    /**
     * ad1, ad2 and ad3 hold AdBean elements, the same element type used by the goods_list of each
     * ad4_* section.
     */
    private List<AdBean> ad1;
    private List<AdBean> ad2;
    private List<AdBean> ad3;
    private List<CatelistBean> catelist;

    /**
     * This getter and the others in the class return the stored object itself, or null if it was
     * never set.
     */
    public GoodsTodayBean getGoods_today() {
        return goods_today;
    }

    public void setGoods_today(GoodsTodayBean goods_today) {
        this.goods_today = goods_today;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public CommonParaBean getCommon_para() {
        return common_para;
    }

    public void setCommon_para(CommonParaBean common_para) {
        this.common_para = common_para;
    }

    public List<AdBean> getAd1() {
        return ad1;
    }

    public void setAd1(List<AdBean> ad1) {
        this.ad1 = ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public void setAd2(List<AdBean> ad2) {
        this.ad2 = ad2;
    }

    public List<AdBean> getAd3() {
        return ad3;
    }

    public void setAd3(List<AdBean> ad3) {
        this.ad3 = ad3;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<CatelistBean> catelist) {
        this.catelist = catelist;
    }

    public Ad41Bean getAd4_1() {
        return ad4_1;
    }

    public void setAd4_1(Ad41Bean ad4_1) {
        this.ad4_1 = ad4_1;
    }

    public Ad42Bean getAd4_2() {
        return ad4_2;
    }

    public void setAd4_2(Ad42Bean ad4_2) {
        this.ad4_2 = ad4_2;
    }

    public Ad43Bean getAd4_3() {
        return ad4_3;
    }

    public void setAd4_3(Ad43Bean ad4_3) {
        this.ad4_3 = ad4_3;
    }

    public Ad44Bean getAd4_4() {
        return ad4_4;
    }

    public void setAd4_4(Ad44Bean ad4_4) {
        this.ad4_4 = ad4_4;
    }

    public GoodsTodayBean getGoods_flash() {
        return goods_flash;
    }

    public void setGoods_flash(GoodsTodayBean goods_flash) {
        this.goods_flash = goods_flash;
    }

    public GoodsTodayBean getGoods_group() {
        return goods_group;
    }

    public void setGoods_group(GoodsTodayBean goods_group) {
        this.goods_group = goods_group;
    }

    /**
     * Ad41Bean to Ad44Bean have identical shapes (title, content and a goods_list of AdBean) but
     * are distinct types. One cannot be assigned to another's field, and a change to one must be
     * repeated in the other three.
     */
    public static class Ad44Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    public static class Ad43Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    public static class Ad42Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    public static class Ad41Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    /**
     * Describes one goods section with a title, a description, its goods list and a reset time.
     */
    public static class GoodsTodayBean {

        private String title;
        private String desc;
        private List<Goods1Bean> goods_list;
        /**
         * reset_time is a long and reads 0 until set; this code does not fix its unit.
         */
        private long reset_time;

        public String getTitle() {
            return title;
        }

        public long getReset_time() {
            return reset_time;
        }

        public void setReset_time(long reset_time) {
            this.reset_time = reset_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns the stored list reference, so edits by the caller change the section held by the
         * result bean.
         */
        public List<Goods1Bean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<Goods1Bean> goods_list) {
            this.goods_list = goods_list;
        }

    }
    /**
     * Two int codes shared by the page. Both read 0 when unset, and this class gives the values no
     * meaning.
     */
    public static class CommonParaBean {

        private int code_status;
        private int name_verify;

        public int getCode_status() {
            return code_status;
        }

        public void setCode_status(int code_status) {
            this.code_status = code_status;
        }

        public int getName_verify() {
            return name_verify;
        }

        public void setName_verify(int name_verify) {
            this.name_verify = name_verify;
        }
    }
}
