/*
 * Declares no data of its own and serves only to hold LastBean, one comment with its reviewer,
 * text, service_attitude and images; GoodsDetailResultBean lists these as its comments.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

public class GoodsCommentBean {

    /**
     * Unlike CommentBean, LastBean has no time field.
     */
    public static class LastBean {

        private UserBean user;
        private String content;
        private String service_attitude;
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

        public List<String> getImages() {
            return images;
        }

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
}
