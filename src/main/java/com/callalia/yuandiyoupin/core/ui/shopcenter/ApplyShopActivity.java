/*
 * Reuses the shop-info form to open a new shop: initInfo skips loading shop details, so the fields
 * start empty, and save sends the form to applyShop instead of updateshop.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.server.ShopinServer;

import java.util.Map;

import rx.Observable;

/**
 * 申请开店：与店铺信息同一页面，从空白开始填，提交到 Shopin/applyShop
 */
public class ApplyShopActivity extends ShopCenterInfoActivity {

    @Override
    protected void initInfo() {
        setTitle("申请开店");
    }

    @Override
    protected Observable<BaseObjResult<Object>> save(Map<String, String> map) {
        return ShopinServer.Builder.getServer().applyShop(map);
    }
}
