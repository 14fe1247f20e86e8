/*
 * Holds an industry's id and name, both settable, and shows as its name.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

public class IndustryBean {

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

    /**
     * Returns name alone, so a component that labels items by toString shows the name, or null
     * when name is unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
