/*
 * Holds one purchase record: buyer name, buy time and quantity, all read-only strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class TransactionRecordBean {

    private String buyer_name;
    private String buy_time;
    private String num;

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public String getNum() {
        return num;
    }
}
