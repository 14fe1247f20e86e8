/*
 * Holds a city's id, name and gStr as read-only strings; it implements Serializable so it can be
 * passed whole.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

import java.io.Serializable;

public class CityData implements Serializable {

    private String id;
    private String name;
    private String gStr;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getgStr() {
        return gStr;
    }
}
