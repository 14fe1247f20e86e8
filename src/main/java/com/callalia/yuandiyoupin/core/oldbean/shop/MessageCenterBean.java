package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

public class MessageCenterBean {

    private List<ArticleBean> article;

    public List<ArticleBean> getArticle() {
        return article;
    }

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
