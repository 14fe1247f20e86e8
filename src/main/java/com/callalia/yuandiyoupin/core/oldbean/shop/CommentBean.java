/*
 * Holds one comment: reviewer as a nested UserBean, text, service_attitude, time and image
 * strings, all read-only.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

public class CommentBean {

    private UserBean user;
    private String content;
    /**
     * service_attitude is a string; any rating shown from it must be parsed and null-checked.
     */
    private String service_attitude;
    private String time;
    private List<String> images;

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getService_attitude() {
        return service_attitude;
    }

    public String getTime() {
        return time;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * This UserBean, ShopPJBean.UserBean and GoodsCommentBean.LastBean.UserBean share fields but
     * are unrelated types.
     */
    public static class UserBean {

        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
