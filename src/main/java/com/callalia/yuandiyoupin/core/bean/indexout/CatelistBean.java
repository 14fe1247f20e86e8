/*
 * Category record holding id, name and img strings. It is distinct from GroupBean's nested
 * CatelistBean.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

public class CatelistBean {

    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
