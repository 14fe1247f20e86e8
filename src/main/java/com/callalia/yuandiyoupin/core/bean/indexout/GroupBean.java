/*
 * Index group of banner ads and category entries. Its nested CatelistBean has an int cat_id and a
 * name, unlike the top-level CatelistBean.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

public class GroupBean {

    private List<AdBean> banner;
    private List<CatelistBean> catelist;

    public List<AdBean> getBanner() {
        return banner;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public static class CatelistBean {

        private int cat_id;
        private String name;

        public int getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }
    }
}
