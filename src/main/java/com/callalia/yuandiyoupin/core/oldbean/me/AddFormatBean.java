/*
 * One selectable option: id and name are read-only, while is_select is a string flag and the only
 * field a caller can change.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

public class AddFormatBean {

    private String id;
    private String name;
    private String is_select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }
}
