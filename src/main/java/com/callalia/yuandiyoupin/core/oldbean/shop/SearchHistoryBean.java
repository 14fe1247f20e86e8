/*
 * Holds one past search string, read-only.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class SearchHistoryBean {

    private String searchStr;

    public String getSearchStr() {
        return searchStr;
    }
}
