/*
 * Retrofit POST endpoints under Goodsout/: goods detail, comments, shop rankings, the points mall,
 * group-buying categories and goods, goods categories, the category page and the goods list. Each
 * returns an Observable of BaseObjResult or BaseListResult.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsGoodsListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopHotListBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GoodsoutServer {
    /* 商品详情 goods_kind: "0" 普通, "1" 拼团 */
    @FormUrlEncoded
    @POST("detail")
    Observable<BaseObjResult<GoodsDetailResultBean>> detail(
            @Field("goods_id") String goods_id,
            @Field("goods_kind") String goods_kind
    );

    /* 商品评价 */
    @FormUrlEncoded
    @POST("goodsComment")
    Observable<BaseListResult<CommentBean>> goodsComment(
            @Field("goods_id") String goods_id,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /* 店铺热销排行 */
    @FormUrlEncoded
    @POST("rankingList")
    Observable<BaseListResult<ShopHotListBean>> rankingList(
            @Field("shop_id") String shop_id
    );

    /* 积分商城 */
    @FormUrlEncoded
    @POST("waitGoodsList")
    Observable<BaseObjResult<PointsGoodsListBean>> waitGoodsList(
            @FieldMap Map<String, String> fields
    );

    /* 拼团分类 */
    @POST("groupCate")
    Observable<BaseObjResult<GroupBean>> groupCate();

    /* 拼团商品 */
    @FormUrlEncoded
    @POST("groupGoodsList")
    Observable<BaseObjResult<GroupGoodsBean>> groupGoodsList(
            @FieldMap Map<String, String> fields
    );

    /* 商品分类: shop_id, pid, level */
    @FormUrlEncoded
    @POST("goodsCategory")
    Observable<BaseListResult<ShopAddGoodsSpecBean>> GoodsSpecBean(
            @FieldMap Map<String, String> fields
    );

    /* 分类页: 一级分类, 各带二级(gc)与三级(gc) */
    @POST("cateList")
    Observable<BaseListResult<GoodsCategoryLeft>> cateList();

    /* 商品列表: page, 以及 cat_id / shop_id / keywords 之一 */
    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<GoodsListBean>> goodsList(
            @FieldMap Map<String, String> fields
    );

    class Builder {
        public static GoodsoutServer getServer() {
            // Each call builds a new Retrofit instance, and the shared OkHttpClient still adds the
            // token header.
            return HttpUtils.getInstance().getServer(GoodsoutServer.class, "Goodsout/");
        }
    }
}
