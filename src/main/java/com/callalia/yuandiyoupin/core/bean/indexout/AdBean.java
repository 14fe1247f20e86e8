/*
 * Ad or banner entry, filled either from the answer or by the two-argument constructor for locally
 * built entries.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

public class AdBean {

    private String title;
    private String photo;
    private String link;
    private String module;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLink() {
        return link;
    }

    public String getModule() {
        return module;
    }

    public int getType() {
        return type;
    }

    /**
     * The no-argument constructor lets a reflective mapper create instances.
     */
    public AdBean() {
    }

    /**
     * Sets only photo and type, which leaves title, link and module null.
     */
    public AdBean(String photo, int type) {
        this.photo = photo;
        this.type = type;
    }
}
