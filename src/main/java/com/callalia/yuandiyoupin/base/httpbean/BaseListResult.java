/*
 * Generic holder for a list answer, with status, msg and result read only through getters. Values
 * are set reflectively by a JSON mapper, so missing keys leave 0 or null.
 */
package com.callalia.yuandiyoupin.base.httpbean;

import java.util.List;

/**
 * Envelope of a list answer: {"status":0,"msg":"","result":[...]}.
 */
public class BaseListResult<T> {

    private int status;
    private String msg;
    private List<T> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getResult() {
        return result;
    }
}
