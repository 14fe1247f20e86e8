/*
 * Routes a tapped banner AdBean to a screen chosen by its module string. The link is used as the
 * goods, shop or category id, appended to an article-detail URL, or opened directly as a web
 * address.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;

public class BannerJump {
    public static void jump(Context context, AdBean adBean){
        // A link of "0" means no destination, so nothing opens. A module that matches none of the
        // branches also does nothing.
        if (adBean.getLink().equals("0")){
            return;
        }
        if (adBean.getModule().equals("goods")){
            GoodsInfoActivity.start(context,adBean.getLink());
        }else if(adBean.getModule().equals("shop")){
            ShopDetailActivity.start(context,adBean.getLink(),adBean.getLink());
        }else if(adBean.getModule().equals("category")){
            SpecialAreaActivity.start(context,adBean.getLink(),adBean.getTitle());
        }else if(adBean.getModule().equals("article")){
            // For an article whose link is 42, this builds serverUrl() followed by
            // /index.php/Api/Articleout/articleDetail?id=42.
            String url = Constants.serverUrl()+ "/index.php/Api/Articleout/articleDetail?id="+adBean.getLink();
            WebToolsActivity.startWebActivity(context,adBean.getTitle(),url);
        }else if(adBean.getModule().equals("link")){
            WebToolsActivity.startWebActivity(context,adBean.getTitle(),adBean.getLink());
        }
        else if(adBean.getModule().equals("false")){
            WebToolsActivity.startWebActivity(context,adBean.getTitle(),adBean.getLink());
        }
    }
}
