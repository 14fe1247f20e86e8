/*
 * Holds eight String fields for one user record, with a getter and setter for each and no logic.
 * The fields are user_id, nickname, headimgurl, first_leader, first_leader_name, tx_money, money
 * and expected_money. The money amounts are stored as text, so any arithmetic on them must parse
 * first and must handle null for fields never set.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.io.Serializable;

public class DistributionBean implements Serializable {

    /**
     * The id is a String, so comparisons need equals rather than ==. An id never set reads as
     * null.
     */
    private String user_id;

    private String nickname;
    private String headimgurl;
    private String first_leader;
    private String first_leader_name;
    /**
     * tx_money, money and expected_money are independent fields. Setting one leaves the others
     * unchanged, and nothing here keeps any sum or relation between them.
     */
    private String tx_money;
    private String money;
    private String expected_money;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getFirst_leader() {
        return first_leader;
    }

    public void setFirst_leader(String first_leader) {
        this.first_leader = first_leader;
    }

    public String getFirst_leader_name() {
        return first_leader_name;
    }

    public void setFirst_leader_name(String first_leader_name) {
        this.first_leader_name = first_leader_name;
    }

    public String getTx_money() {
        return tx_money;
    }

    public void setTx_money(String tx_money) {
        this.tx_money = tx_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getExpected_money() {
        return expected_money;
    }

    public void setExpected_money(String expected_money) {
        this.expected_money = expected_money;
    }
}
