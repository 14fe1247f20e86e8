/*
 * Read-only profile of one user: identity and bank fields, level, balances, shop and agent flags,
 * order counts per stage, a nested shop id, agent city and commission. Nothing here computes or
 * checks these values.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

public class UserInfoBean {

    private String nickname;
    private String headimgurl;
    private String realname;
    private String id_card;
    private String bank_no;
    private String phone;
    private String level;
    private String level_name;
    /**
     * money, score and commission stay strings, so any sum or comparison needs parsing first.
     */
    private String money;
    private String score;
    private String collage;
    /**
     * is_shop and is_agent are strings while is_paypwd is an int, so each flag must be tested in
     * its own way.
     */
    private String is_shop;
    private String is_agent;
    private int is_paypwd;
    /**
     * The order and refund counts are ints: a missing value reads as 0, not null, so zero and
     * absent look the same.
     */
    private int pay_order_number;
    private int ship_order_number;
    private int receipt_order_number;
    private int comment_order_number;
    private int refunds_num;
    /**
     * shopinfo is null when not filled, so check it before calling getId().
     */
    private ShopinfoBean shopinfo;
    private String agent_city_id;
    private String commission;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getRealname() {
        return realname;
    }

    public String getId_card() {
        return id_card;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getPhone() {
        return phone;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getMoney() {
        return money;
    }

    public String getScore() {
        return score;
    }

    public String getCollage() {
        return collage;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public String getIs_agent() {
        return is_agent;
    }

    public int getIs_paypwd() {
        return is_paypwd;
    }

    public int getPay_order_number() {
        return pay_order_number;
    }

    public int getShip_order_number() {
        return ship_order_number;
    }

    public int getReceipt_order_number() {
        return receipt_order_number;
    }

    public int getComment_order_number() {
        return comment_order_number;
    }

    public int getRefunds_num() {
        return refunds_num;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public String getAgent_city_id() {
        return agent_city_id;
    }

    public String getCommission() {
        return commission;
    }

    public static class ShopinfoBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
