/*
 * Bank card record of id, bank_name and cart_no strings, named after the answer's JSON keys.
 */
package com.callalia.yuandiyoupin.core.bean.accountin;

public class BankCardBean {

    private String id;
    private String bank_name;
    private String cart_no;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCart_no() {
        return cart_no;
    }
}
