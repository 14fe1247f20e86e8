// Stand-in backend calls for shops: Shopout/ (shop lists, shop page, reviews, coupons, stores, fee
// plans, the owner's orders), Shopin/ (apply, edit, move money) and Shopapp/ (the owner's goods
// and the add-goods wizard: spec names and values, SKU table, save).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.*;

final class ShopApi {
    static final String[] SHOP_FIELDS = {"shop_name", "shop_ow", "phone", "description", "province_id", "city_id", "district_id",
            "address", "industry_id", "fee_id", "card_img1", "card_img2", "bank_img", "thumb", "images", "latitude", "longitude"};

    static void register(Map<String, StubServer.Handler> r) {
        r.put("Shopout/shop", q -> {
            Store st = q.st;
            String city = q.p("city_id");
            if (city.isEmpty() && !q.p("city").isEmpty())
                for (JsonObject c : st.t("region").where("level", "2")) if (OrderApi.sameCity(s(c, "name"), q.p("city"))) city = s(c, "id");
            String cityF = city, cat = q.p("cat_id"), kw = q.p("keywords");
            List<JsonObject> all = st.t("shop").filter(x -> "1".equals(s(x, "status")) && (cityF.isEmpty() || cityF.equals(s(x, "city_id")))
                    && (cat.isEmpty() || cat.equals(s(x, "industry_id"))) && (kw.isEmpty() || (s(x, "shop_name") + s(x, "description")).contains(kw)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : all) {
                String km = OrderApi.km(q.p("latitude"), q.p("longitude"), x);
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject order : st.t("order").where("shop_id", s(x, "id")))
                    if (!s(order, "pay_time").isEmpty() && !"2".equals(s(order, "goods_kind"))) total = total.add(d(order, "total_commodity_price"));
                rows.add(o("shop_id", s(x, "id"), "shop_name", s(x, "shop_name"), "thumb", s(x, "thumb"), "description", s(x, "description"),
                        "address", s(x, "address"), "distance", km.isEmpty() ? "" : km + "km", "km", km, "total", m(total)));
            }
            rows.sort((a1, b1) -> num(s(a1, "km")).compareTo(num(s(b1, "km"))));
            return o("page", num(q.p("page")).intValue(), "list", o("shop", page(rows, q.p("page"))));
        });
        r.put("Shopout/shopDetail", q -> {
            JsonObject sh = q.st.t("shop").get(q.p("shop_id"));
            check(sh != null && "1".equals(s(sh, "status")), "店铺不存在");
            JsonObject u = q.userOrNull();
            JsonObject x = pick(sh, SHOP_FIELDS);
            x.addProperty("shop_id", s(sh, "id"));
            x.remove("images");
            x.add("images", a(GoodsApi.imageList(s(sh, "images"))));
            x.addProperty("province_name", q.st.regionName(s(sh, "province_id")));
            x.addProperty("city_name", q.st.regionName(s(sh, "city_id")));
            x.addProperty("district_name", q.st.regionName(s(sh, "district_id")));
            x.addProperty("industry_name", s(q.st.t("industry").get(s(sh, "industry_id")), "name"));
            x.addProperty("fee_name", s(q.st.t("fee").get(s(sh, "fee_id")), "name"));
            List<JsonObject> goods = GoodsApi.onSale(q.st, null);
            goods.removeIf(g -> !s(g, "shop_id").equals(s(sh, "id")));
            x.addProperty("goods_count", String.valueOf(goods.size()));
            x.addProperty("sell_count", String.valueOf(goods.stream().mapToInt(g -> i(g, "sell_count")).sum()));
            x.addProperty("is_favorite", u != null && GoodsApi.isFavorite(q.st, s(u, "id"), "2", s(sh, "id")));
            x.addProperty("money", u != null && s(u, "id").equals(s(sh, "user_id")) ? s(sh, "money") : "0.00");
            x.addProperty("status", s(sh, "status"));
            return x;
        });
        r.put("Shopout/shopComment", q -> {
            List<JsonObject> c = q.st.t("comment").where("shop_id", q.p("shop_id"));
            Collections.reverse(c);
            return page(c, q.p("page")).stream().map(x -> GoodsApi.comment(q.st, x)).collect(Collectors.toList());
        });
        r.put("Shopout/get_shop_offline", q -> q.st.t("offline").where("shop_id", q.p("shop_id")).stream()
                .map(x -> pick(x, "id", "shop_name", "shop_address", "shop_logo", "business_hours", "latitude", "longitude", "tel"))
                .collect(Collectors.toList()));
        r.put("Shopout/feeList", q -> q.st.t("fee").all().stream().map(x -> pick(x, "id", "name", "money", "fee_rate", "remark")).collect(Collectors.toList()));
        r.put("Shopout/get_shopOrderList", q -> {
            JsonObject shop = ownShop(q);
            String st = q.p("order_status");
            List<JsonObject> all = q.st.t("order").filter(x -> s(shop, "id").equals(s(x, "shop_id"))
                    && (st.isEmpty() || st.equals("-1") || st.equals(s(x, "order_status"))));
            Collections.reverse(all);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : page(all, q.p("page"))) {
                JsonObject x = OrderApi.orderBean(q.st, order);
                x.addProperty("order_status_str", OrderApi.statusCn(s(order, "order_status")));
                x.addProperty("shipping_type_name", OrderApi.shippingName(s(order, "shipping_type")));
                x.addProperty("consignee", s(order, "consignee"));
                x.addProperty("add_time", s(order, "add_time"));
                list.add(x);
            }
            return o("list", list);
        });
        r.put("Shopout/shop_order_detail", q -> {
            JsonObject shop = ownShop(q);
            JsonObject order = q.st.t("order").get(q.p("order_id"));
            check(order != null && s(order, "shop_id").equals(s(shop, "id")), "订单不存在");
            JsonObject x = OrderApi.orderDetail(q.st, order);
            x.remove("goods_list");
            x.addProperty("order_status_str", OrderApi.statusCn(s(order, "order_status")));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject og : q.st.t("order_goods").where("order_id", s(order, "id"))) {
                JsonObject p = q.st.t("package").get(s(og, "package_id"));
                JsonObject l = pick(og, "id", "goods_id", "goods_name", "goods_num", "goods_price", "goods_spec_price_name", "goods_thumb", "order_status");
                l.addProperty("express_name", s(p, "express_name"));
                l.addProperty("tracking_number", s(p, "tracking_number"));
                lines.add(l);
            }
            x.add("order_goods", a(lines));
            return x;
        });

        // ---- Shopin ----
        r.put("Shopin/applyShop", q -> {
            JsonObject u = q.user();
            check(q.st.t("shop").first("user_id", s(u, "id")) == null, "您已申请过店铺");
            checkShopFields(q);
            // rule of this stand-in: a shop application is approved at once
            JsonObject sh = q.st.t("shop").add(o("user_id", s(u, "id"), "status", "1", "money", "0.00", "time", time(now())));
            saveShop(q, sh);
            q.st.t("shipping_rule").add(o("shop_id", s(sh, "id"), "name", "包邮", "fee", "0.00"));
            q.st.t("shipping_rule").add(o("shop_id", s(sh, "id"), "name", "普通快递 10元", "fee", "10.00"));
            return o("shop_id", s(sh, "id"));
        });
        r.put("Shopin/editShop", q -> {
            JsonObject sh = ownShop(q);
            checkShopFields(q);
            saveShop(q, sh);
            return o();
        });
        r.put("Shopin/m2sm", q -> {
            JsonObject u = q.user();
            JsonObject sh = q.st.t("shop").first("user_id", s(u, "id"));
            check(sh != null, "店铺不存在");
            check(isNum(q.p("money")) && num(q.p("money")).signum() > 0, "请输入正确的金额");
            BigDecimal money = num(q.p("money"));
            check(d(sh, "money").compareTo(money) >= 0, "店铺余额不足");
            sh.addProperty("money", m(d(sh, "money").subtract(money)));
            u.addProperty("money", m(d(u, "money").add(money)));
            q.st.ledger(s(u, "id"), "2", "1", money.negate(), "转入个人余额");
            q.st.ledger(s(u, "id"), "1", "1", money, "店铺余额转入");
            return o();
        });

        // ---- Shopapp: the owner's goods ----
        r.put("Shopapp/express", q -> q.st.t("shipping_rule").where("shop_id", s(ownShop(q), "id")).stream()
                .map(x -> pick(x, "id", "name")).collect(Collectors.toList()));
        r.put("Shopapp/goodsList", q -> {
            List<JsonObject> all = q.st.t("goods").where("shop_id", s(ownShop(q), "id"));
            Collections.reverse(all);
            return o("goodsList", page(all, q.p("page")).stream().map(g -> GoodsApi.listItem(q.st, g)).collect(Collectors.toList()));
        });
        r.put("Shopapp/goodsOnSale", q -> {
            JsonObject g = ownGoods(q, ownShop(q));
            check(q.p("is_on_sale").equals("1") || q.p("is_on_sale").equals("0"), "参数有误");
            g.addProperty("is_on_sale", q.p("is_on_sale"));
            return o();
        });
        r.put("Shopapp/goodsDetail", q -> {
            JsonObject g = ownGoods(q, ownShop(q));
            JsonObject rule = q.st.t("shipping_rule").get(s(g, "shipping_rule_id"));
            JsonObject goods = pick(g, "id", "name", "subhead", "price", "market_price", "sell_count", "sort", "is_on_sale", "is_pick",
                    "is_shipping", "thumb", "images", "content", "shipping_rule_id", "cat_id", "goods_kind", "shop_id");
            goods.add("shipping_rule", o("id", s(rule, "id"), "name", s(rule, "name")));
            List<JsonObject> skus = q.st.t("sku").where("goods_id", s(g, "id"));
            return o("goods_kind", s(g, "goods_kind"), "goods", goods, "goods_category", GoodsApi.catPath(q.st, s(g, "cat_id")),
                    "images", GoodsApi.imageList(s(g, "images")), "spec_list", GoodsApi.specList(q.st, skus, null),
                    "group_list", new JsonArray(), "favorite_count", 0, "is_favorite", false,
                    "shop", o("shop_id", s(g, "shop_id"), "name", s(q.st.t("shop").get(s(g, "shop_id")), "shop_name")));
        });
        r.put("Shopapp/get_goods_spec", q -> {
            JsonObject shop = ownShop(q);
            List<String> used = usedItems(q);
            List<String> usedSpecs = used.stream().map(id -> s(q.st.t("spec_item").get(id), "spec_id")).collect(Collectors.toList());
            return q.st.t("spec").where("shop_id", s(shop, "id")).stream()
                    .map(x -> o("id", s(x, "id"), "name", s(x, "name"), "is_select", usedSpecs.contains(s(x, "id")) ? "1" : "0"))
                    .collect(Collectors.toList());
        });
        r.put("Shopapp/add_goods_spec", q -> {
            JsonObject shop = ownShop(q);
            check(!q.p("name").isEmpty(), "请输入规格名称");
            check(q.st.t("spec").filter(x -> s(shop, "id").equals(s(x, "shop_id")) && q.p("name").equals(s(x, "name"))).isEmpty(), "规格名称已存在");
            JsonObject x = q.st.t("spec").add(o("shop_id", s(shop, "id"), "name", q.p("name"), "sorting", q.p("sorting")));
            return o("id", s(x, "id"), "name", s(x, "name"), "is_select", "0");
        });
        r.put("Shopapp/get_goods_spec_item", q -> {
            JsonObject shop = ownShop(q);
            List<String> used = usedItems(q);
            List<JsonObject> out = new ArrayList<>();
            for (String id : GoodsApi.split(q.p("spec_id"))) {
                JsonObject spec = ownSpec(q.st, shop, id);
                out.add(o("id", id, "name", s(spec, "name"), "item", q.st.t("spec_item").where("spec_id", id).stream()
                        .map(x -> o("id", s(x, "id"), "item", s(x, "item"), "is_select", used.contains(s(x, "id")) ? "1" : "0"))
                        .collect(Collectors.toList())));
            }
            return out;
        });
        r.put("Shopapp/add_goods_spec_item", q -> {
            JsonObject spec = ownSpec(q.st, ownShop(q), q.p("spec_id"));
            check(!q.p("item").isEmpty(), "请输入规格值");
            check(q.st.t("spec_item").filter(x -> s(spec, "id").equals(s(x, "spec_id")) && q.p("item").equals(s(x, "item"))).isEmpty(), "规格值已存在");
            JsonObject x = q.st.t("spec_item").add(o("spec_id", s(spec, "id"), "item", q.p("item")));
            return o("id", s(x, "id"), "item", s(x, "item"), "is_select", "0");
        });
        r.put("Shopapp/getSpec", q -> {
            JsonObject shop = ownShop(q);
            JsonObject arr = parseObject(q.p("spec_arr"));
            check(arr != null && arr.size() > 0, "请选择商品规格");
            List<List<String>> rows = new ArrayList<>();
            rows.add(new ArrayList<>());
            for (Map.Entry<String, JsonElement> e : arr.entrySet()) {
                ownSpec(q.st, shop, e.getKey());
                List<List<String>> next = new ArrayList<>();
                for (List<String> row : rows)
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        JsonObject it = q.st.t("spec_item").get(item.getAsString());
                        check(it != null && s(it, "spec_id").equals(e.getKey()), "规格值有误");
                        List<String> n = new ArrayList<>(row);
                        n.add(item.getAsString());
                        next.add(n);
                    }
                rows = next;
            }
            check(!rows.isEmpty() && !rows.get(0).isEmpty(), "请选择商品规格");
            Map<String, JsonObject> old = new LinkedHashMap<>();
            for (JsonObject k : q.st.t("sku").where("goods_id", q.p("goods_id"))) old.put(s(k, "key"), k);
            List<JsonObject> out = new ArrayList<>();
            for (List<String> row : rows) {
                String key = String.join("_", GoodsApi.sortedIds(row));
                JsonObject k = old.get(key);
                out.add(o("key", key, "name", GoodsApi.keyName(q.st, row),
                        "name1", row.stream().map(id -> s(q.st.t("spec_item").get(id), "item")).collect(Collectors.joining(" ")),
                        "price", s(k, "price"), "purchase_price", s(k, "purchase_price"), "store_count", s(k, "store_count"),
                        "weight", s(k, "weight"), "img", s(k, "img")));
            }
            return out;
        });
        r.put("Shopapp/goodsAdd", ShopApi::goodsAdd);
    }

    static Object goodsAdd(StubServer.Req q) {
        Store st = q.st;
        JsonObject shop = ownShop(q);
        JsonObject g = q.p("goods_id").isEmpty() ? null : ownGoods(q, shop);
        check(!q.p("name").isEmpty(), "请输入商品名称");
        check(isNum(q.p("price")) && num(q.p("price")).signum() > 0, "请输入正确的价格");
        check(isNum(q.p("market_price")), "请输入市场价格");
        check(num(q.p("price")).compareTo(num(q.p("market_price"))) <= 0, "本店价格不能大于市场价格");
        check("1".equals(q.p("is_pick")) || "1".equals(q.p("is_shipping")), "请选择配送方式");
        JsonObject cat = st.t("category").get(q.p("cat_id_3"));
        check(cat != null && "3".equals(s(cat, "level")), "请选择商品分类");
        check(!q.p("thumb").isEmpty(), "请上传商品封面图片");
        JsonObject items = parseObject(q.p("item"));
        check(items != null && items.size() > 0, "请设置商品规格");
        Map<String, JsonObject> skus = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            List<String> ids = GoodsApi.sortedIds(GoodsApi.split(e.getKey().replace("_", ",")));
            for (String id : ids) {
                JsonObject it = st.t("spec_item").get(id);
                check(it != null && s(st.t("spec").get(s(it, "spec_id")), "shop_id").equals(s(shop, "id")), "规格有误");
            }
            JsonObject v = e.getValue().getAsJsonObject();
            check(isNum(s(v, "price")) && num(s(v, "price")).signum() > 0, "请输入售价");
            check(isNum(s(v, "store_count")) && num(s(v, "store_count")).signum() >= 0, "请输入库存");
            skus.put(String.join("_", ids), v);
        }
        JsonObject rule = st.t("shipping_rule").get(q.p("shipping_rule_id"));
        if (rule == null || !s(rule, "shop_id").equals(s(shop, "id"))) rule = st.t("shipping_rule").first("shop_id", s(shop, "id"));
        if (g == null) g = st.t("goods").add(o("shop_id", s(shop, "id"), "goods_kind", "0", "is_same_city", "0", "tags", "", "group_price", "",
                "team_people_num", "", "time", now()));
        for (String k : new String[]{"name", "subhead", "thumb", "images", "content", "is_pick", "is_shipping"})
            g.addProperty(k, q.p(k));
        g.addProperty("price", m(num(q.p("price"))));
        g.addProperty("market_price", m(num(q.p("market_price"))));
        g.addProperty("is_on_sale", "0".equals(q.p("is_on_sale")) ? "0" : "1");
        g.addProperty("cat_id", s(cat, "id"));
        g.addProperty("shipping_rule_id", s(rule, "id"));
        g.addProperty("sort", q.p("sort").isEmpty() ? "50" : q.p("sort"));
        g.addProperty("sell_count", String.valueOf(num(q.p("sell_count")).intValue()));
        String gid = s(g, "id");
        for (JsonObject old : st.t("sku").where("goods_id", gid))
            if (!skus.containsKey(s(old, "key"))) {
                st.t("sku").remove(s(old, "id"));
                for (JsonObject c : st.t("cart").where("goods_spec_id", s(old, "id"))) st.t("cart").remove(s(c, "id"));
            }
        for (Map.Entry<String, JsonObject> e : skus.entrySet()) {
            JsonObject k = st.t("sku").filter(x -> gid.equals(s(x, "goods_id")) && e.getKey().equals(s(x, "key"))).stream().findFirst().orElse(null);
            if (k == null) k = st.t("sku").add(o("goods_id", gid, "key", e.getKey(), "group_price", ""));
            JsonObject v = e.getValue();
            k.addProperty("key_name", GoodsApi.keyName(st, GoodsApi.split(e.getKey().replace("_", ","))));
            k.addProperty("price", m(d(v, "price")));
            k.addProperty("purchase_price", s(v, "purchase_price"));
            k.addProperty("store_count", String.valueOf(num(s(v, "store_count")).intValue()));
            k.addProperty("weight", s(v, "weight"));
            k.addProperty("img", s(v, "img"));
        }
        return new JsonArray();
    }

    // ---- helpers --------------------------------------------------------------------------

    /** the shop named by shop_id (or the user's own shop when none is sent), owned by the token's user */
    static JsonObject ownShop(StubServer.Req q) {
        JsonObject u = q.user();
        JsonObject sh = q.p("shop_id").isEmpty() ? q.st.t("shop").first("user_id", s(u, "id")) : q.st.t("shop").get(q.p("shop_id"));
        check(sh != null && s(sh, "user_id").equals(s(u, "id")), "无权操作该店铺");
        return sh;
    }

    static JsonObject ownGoods(StubServer.Req q, JsonObject shop) {
        JsonObject g = q.st.t("goods").get(q.p("goods_id"));
        check(g != null && s(g, "shop_id").equals(s(shop, "id")), "商品不存在");
        return g;
    }

    static JsonObject ownSpec(Store st, JsonObject shop, String specId) {
        JsonObject spec = st.t("spec").get(specId);
        check(spec != null && s(spec, "shop_id").equals(s(shop, "id")), "规格不存在");
        return spec;
    }

    /** spec item ids used by the SKUs of goods_id */
    static List<String> usedItems(StubServer.Req q) {
        List<String> used = new ArrayList<>();
        for (JsonObject k : q.st.t("sku").where("goods_id", q.p("goods_id"))) used.addAll(GoodsApi.split(s(k, "key").replace("_", ",")));
        return used;
    }

    static void checkShopFields(StubServer.Req q) {
        check(!q.p("shop_name").isEmpty(), "请输入店铺名称");
        check(!q.p("shop_ow").isEmpty(), "请输入店主姓名");
        check(isPhone(q.p("phone")), "请输入正确的手机号");
        check(q.st.t("region").get(q.p("city_id")) != null, "请选择店铺所在地区");
        check(!q.p("address").isEmpty(), "请输入店铺地址");
        check(q.st.t("industry").get(q.p("industry_id")) != null, "请选择所属行业");
    }

    static void saveShop(StubServer.Req q, JsonObject sh) {
        for (String k : SHOP_FIELDS) if (!q.p(k).isEmpty() || !sh.has(k)) sh.addProperty(k, q.p(k));
        if (!isNum(s(sh, "latitude")) || num(s(sh, "latitude")).signum() == 0) {
            JsonObject anyShop = q.st.t("shop").first("city_id", s(sh, "city_id"));
            sh.addProperty("latitude", s(anyShop, "latitude"));
            sh.addProperty("longitude", s(anyShop, "longitude"));
        }
    }
}
