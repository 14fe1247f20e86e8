/*
 * Holds one review of a shop: the reviewer as a nested UserBean, the text, a time string and image
 * strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

import java.util.List;

public class ShopPJBean {

    private UserBean user;
    private String content;
    private String time;
    private List<String> images;

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * A separate class from CommentBean.UserBean despite the same two fields, so one cannot be
     * assigned to the other.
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
