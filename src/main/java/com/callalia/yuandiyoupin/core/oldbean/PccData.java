/*
 * An id and name pair whose toString returns only the name, for widgets that display toString.
 */
package com.callalia.yuandiyoupin.core.oldbean;

public class PccData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
