/*
 * Pairs one data string with a list of time strings; both read as null until filled.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

public class DateTimeBean {

    private String data;

    public String getData() {
        return data;
    }

    private List<String> time;

    public List<String> getTime() {
        return time;
    }
}
