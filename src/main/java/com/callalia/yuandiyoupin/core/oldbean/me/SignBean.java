/*
 * Holds a rules string, user_score, an is_check value and a list of ListBean entries, with plain
 * getters and setters and no logic. The outer is_check is a String, while ListBean's is_check,
 * is_sign and is_special are ints. The same-named value therefore has a different type at each
 * level, and an unset int reads as 0. Both classes implement Serializable, but the list only
 * serializes if the List implementation passed to setList is serializable too.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.io.Serializable;
import java.util.List;

public class SignBean implements Serializable {

    private String rules;
    private String user_score;
    private String is_check;
    /**
     * list starts null and is stored and returned by reference. Items added through the returned
     * list change this object's contents.
     */
    private List<ListBean> list;

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    /**
     * ListBean is static, so entries can be built alone, without a SignBean, and they hold no link
     * back to the bean that lists them.
     */
    public static class ListBean implements Serializable {

        /**
         * The int fields default to 0. An entry whose source never set them looks the same as one
         * set explicitly to 0.
         */
        private int is_sign;
        private String sign_date;
        private String sign_award;
        private int is_special;
        private int is_check;

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getSign_award() {
            return sign_award;
        }

        public void setSign_award(String sign_award) {
            this.sign_award = sign_award;
        }

        public int getIs_special() {
            return is_special;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }
    }
}
