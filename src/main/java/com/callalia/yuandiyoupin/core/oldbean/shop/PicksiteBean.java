/*
 * Holds a list of RegionBean id-name pairs and a list of PicksiteListBean entries, both read-only
 * and null until filled from outside.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

public class PicksiteBean {

    private List<RegionBean> region;
    private List<PicksiteListBean> picksiteList;

    public List<RegionBean> getRegion() {
        return region;
    }

    public List<PicksiteListBean> getPicksiteList() {
        return picksiteList;
    }

    /**
     * RegionBean is nested here, while each listed site uses the top-level PicksiteListBean.
     */
    public static class RegionBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
