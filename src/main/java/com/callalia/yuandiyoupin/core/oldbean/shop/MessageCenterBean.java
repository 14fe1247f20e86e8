/*
 * Declares no data of its own and holds only ArticleBean, a title and a time string.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

public class MessageCenterBean {

    public static class ArticleBean {

        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
