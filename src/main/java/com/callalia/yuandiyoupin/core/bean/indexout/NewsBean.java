/*
 * Article entry holding an article_id and a title for display.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

public class NewsBean {

    private String article_id;
    private String title;

    public String getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }
}
