/*
 * Generic holder for a single-object answer. Fields are filled reflectively, and a missing key
 * leaves status 0 and result null.
 */
package com.callalia.yuandiyoupin.base.httpbean;

/**
 * Envelope of an object answer: {"status":0,"msg":"","result":{...}}.
 */
public class BaseObjResult<T> {

    private int status;
    private String msg;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
