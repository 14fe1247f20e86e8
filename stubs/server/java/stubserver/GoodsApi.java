// Stand-in backend calls for public data: Pubout/ (flags, SMS code, upload), Nearout/, Indexout/,
// Addressout/ (regions, cities) and Goodsout/ (goods detail, lists, categories, comments).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.*;

final class GoodsApi {
    static void register(Map<String, StubServer.Handler> r) {
        r.put("Pubout/pubout", q -> {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"is_alipay", "is_wx_pay", "is_ye_pay", "is_second_verify", "gxsl", "code_status",
                    "name_verify", "qq", "kefu_mobile", "code_login", "alipay_login", "wx_login"})
                c.addProperty(k, q.st.cfg(k));
            return c;
        });
        r.put("Pubout/get_phone_code", q -> {
            String phone = q.p("phone");
            check(isPhone(phone), "请输入正确的手机号");
            System.out.println("[SMS] phone=" + phone + " code=" + q.st.newSmsCode(phone));
            return o();
        });
        r.put("Pubout/uploadImage", q -> {
            check(!q.files.isEmpty(), "请选择图片");
            String part = q.files.keySet().iterator().next();
            String fn = q.fileNames.get(part).toLowerCase();
            String name = (q.st.uploads.size() + 1) + (fn.endsWith(".png") ? ".png" : ".jpg");
            q.st.uploads.put(name, q.files.get(part));
            return q.base + "/upload/" + name;
        });

        r.put("Nearout/index", q -> o("ad1", ads(q.st, "near1"), "ad2", ads(q.st, "near2"),
                "catelist", q.st.t("industry").all().stream().map(x -> pick(x, "id", "name", "img")).collect(Collectors.toList())));

        r.put("Indexout/mall", q -> {
            Store st = q.st;
            List<JsonObject> normal = onSale(st, "0");
            List<JsonObject> top = new ArrayList<>(normal);
            top.sort(Comparator.comparing((JsonObject g) -> i(g, "sell_count")).reversed());
            List<JsonObject> newest = new ArrayList<>(normal);
            newest.sort(Comparator.comparing((JsonObject g) -> i(g, "id")).reversed());
            Calendar mid = Calendar.getInstance();
            mid.set(Calendar.HOUR_OF_DAY, 24);
            mid.set(Calendar.MINUTE, 0);
            mid.set(Calendar.SECOND, 0);
            return o("ad1", ads(st, "ad1"), "ad2", ads(st, "ad2"), "ad3", ads(st, "ad3"),
                    "catelist", st.t("category").where("level", "2").stream().map(x -> pick(x, "id", "name", "img")).collect(Collectors.toList()),
                    "news", st.t("news").all().stream().map(x -> pick(x, "id", "title", "article_id", "time")).collect(Collectors.toList()),
                    "goods_flash", o("title", "限时抢购", "desc", "今日热卖", "goods_list", goods1(top), "reset_time", mid.getTimeInMillis() / 1000 - now()),
                    "goods_group", o("title", "拼团购", "desc", "好友一起拼", "goods_list", goods1(onSale(st, "1")), "reset_time", 0),
                    "goods_today", o("title", "今日推荐", "desc", "新品上架", "goods_list", goods1(newest), "reset_time", 0),
                    "common_para", o("code_status", i(st.config, "code_status"), "name_verify", i(st.config, "name_verify")));
        });
        r.put("Indexout/industryList", q -> q.st.t("industry").all().stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList()));

        r.put("Addressout/province", q -> regions(q.st, "1", null));
        r.put("Addressout/city", q -> regions(q.st, "2", q.p("province_id").isEmpty() ? q.p("id") : q.p("province_id")));
        r.put("Addressout/district", q -> regions(q.st, "3", q.p("city_id").isEmpty() ? q.p("id") : q.p("city_id")));
        r.put("Addressout/cityList", q -> {
            List<JsonObject> c = q.st.t("region").where("level", "2");
            c.sort(Comparator.comparing((JsonObject x) -> s(x, "initial")));
            return c.stream().map(x -> o("id", s(x, "id"), "name", s(x, "name"), "gStr", s(x, "initial"))).collect(Collectors.toList());
        });

        r.put("Goodsout/detail", GoodsApi::detail);
        r.put("Goodsout/goodsComment", q -> {
            List<JsonObject> c = q.st.t("comment").where("goods_id", q.p("goods_id"));
            java.util.Collections.reverse(c);
            int size = Math.max(1, num(!q.p("limit").isEmpty() ? q.p("limit") : q.p("pagesize").isEmpty() ? "10" : q.p("pagesize")).intValue());
            int p = Math.max(1, num(q.p("page").isEmpty() ? "1" : q.p("page")).intValue());
            List<JsonObject> out = new ArrayList<>();
            for (int n = (p - 1) * size; n < Math.min(c.size(), p * size); n++) out.add(comment(q.st, c.get(n)));
            return out;
        });
        r.put("Goodsout/groupCate", q -> o(
                "catelist", q.st.t("category").where("level", "1").stream().map(x -> o("cat_id", i(x, "id"), "name", s(x, "name"))).collect(Collectors.toList()),
                "banner", ads(q.st, "group")));
        r.put("Goodsout/groupGoodsList", q -> {
            String cat = q.p("cat_id");
            List<String> cats = cat.isEmpty() || cat.equals("0") ? null : q.st.catTree(cat);
            List<JsonObject> all = onSale(q.st, "1");
            all.removeIf(g -> cats != null && !cats.contains(s(g, "cat_id")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : page(all, q.p("page"))) {
                JsonObject x = listItem(q.st, g);
                int joined = 0;
                for (JsonObject gr : q.st.t("group").where("goods_id", s(g, "id"))) joined += gr.getAsJsonArray("members").size();
                x.addProperty("group_num", String.valueOf(joined));
                list.add(x);
            }
            return o("page", num(q.p("page")).intValue(), "last_id", "", "max_page", maxPage(all.size()), "list", list);
        });
        r.put("Goodsout/rankingList", q -> {
            List<JsonObject> all = onSale(q.st, null);
            all.removeIf(g -> !s(g, "shop_id").equals(q.p("shop_id")) || "2".equals(s(g, "goods_kind")));
            all.sort(Comparator.comparing((JsonObject g) -> i(g, "sell_count")).reversed());
            return all.stream().limit(10).map(g -> listItem(q.st, g)).collect(Collectors.toList());
        });
        r.put("Goodsout/waitGoodsList", q -> {
            List<JsonObject> all = onSale(q.st, "2");
            return o("page", num(q.p("page")).intValue(), "type", q.p("type"), "max_page", maxPage(all.size()),
                    "list", page(all, q.p("page")).stream().map(g -> listItem(q.st, g)).collect(Collectors.toList()));
        });
        StubServer.Handler category = q -> {
            String pid = q.p("pid").isEmpty() ? "0" : q.p("pid");
            return q.st.t("category").where("pid", pid).stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList());
        };
        r.put("Goodsout/goodsCategory", category);
        r.put("Goodsout/cateList", q -> {
            Store.Table c = q.st.t("category");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l1 : c.where("pid", "0")) {
                List<JsonObject> gcx = new ArrayList<>();
                for (JsonObject l2 : c.where("pid", s(l1, "id"))) {
                    JsonObject x = o("id", s(l2, "id"), "name", s(l2, "name"), "photo", s(l2, "img"), "display", s(l2, "display"));
                    x.add("gc", a(c.where("pid", s(l2, "id")).stream().map(l3 -> pick(l3, "id", "name", "img")).collect(Collectors.toList())));
                    gcx.add(x);
                }
                JsonObject x = pick(l1, "id", "name", "img");
                x.add("gc", a(gcx));
                out.add(x);
            }
            return out;
        });
        r.put("Goodsout/goodsList", q -> {
            String cat = q.p("cat_id"), shop = q.p("shop_id"), kw = q.p("keywords");
            List<String> cats = cat.isEmpty() || cat.equals("0") ? null : q.st.catTree(cat);
            List<JsonObject> all = onSale(q.st, null);
            all.removeIf(g -> "2".equals(s(g, "goods_kind")) || cats != null && !cats.contains(s(g, "cat_id"))
                    || !shop.isEmpty() && !shop.equals(s(g, "shop_id"))
                    || !kw.isEmpty() && !(s(g, "name") + s(g, "subhead")).contains(kw));
            return o("page", num(q.p("page")).intValue(), "max_page", maxPage(all.size()), "last_id", 0,
                    "list_banner", new JsonArray(),
                    "list", page(all, q.p("page")).stream().map(g -> listItem(q.st, g)).collect(Collectors.toList()));
        });
    }

    // ---- goods detail ---------------------------------------------------------------------

    static Object detail(StubServer.Req q) {
        Store st = q.st;
        JsonObject g = goodsOnSale(st, q.p("goods_id"));
        JsonObject u = q.userOrNull();
        String gid = s(g, "id");
        if (u != null) {
            for (JsonObject f : st.t("footprint").filter(f -> s(f, "user_id").equals(s(u, "id")) && s(f, "goods_id").equals(gid)))
                st.t("footprint").remove(s(f, "id"));
            st.t("footprint").add(o("user_id", s(u, "id"), "goods_id", gid, "time", now()));
        }
        JsonObject shop = st.t("shop").get(s(g, "shop_id"));
        JsonObject rule = st.t("shipping_rule").get(s(g, "shipping_rule_id"));
        JsonObject goods = pick(g, "id", "name", "subhead", "price", "group_price", "market_price", "thumb", "images", "content",
                "sell_count", "shop_id", "cat_id", "is_on_sale", "is_pick", "is_shipping", "is_same_city", "goods_kind",
                "team_people_num", "shipping_rule_id", "sort");
        goods.addProperty("store_count", String.valueOf(stock(st, gid)));
        if (s(g, "group_price").isEmpty()) goods.addProperty("group_price", s(g, "price"));
        goods.addProperty("shipping_fee", m(d(rule, "fee")));
        goods.addProperty("video", "");
        goods.add("shipping_rule", o("id", s(rule, "id"), "name", s(rule, "name")));

        List<JsonObject> skus = st.t("sku").where("goods_id", gid);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject gr : st.t("group").where("goods_id", gid)) {
            long left = num(s(gr, "end_time")).longValue() - now();
            if (!"0".equals(s(gr, "status")) || left <= 0) continue;
            JsonObject leader = st.t("user").get(s(gr, "user_id"));
            groups.add(o("id", s(gr, "id"), "user_id", s(gr, "user_id"), "name", s(leader, "nickname"),
                    "headimgurl", s(leader, "headimgurl"),
                    "diff_num", String.valueOf(i(gr, "need") - gr.getAsJsonArray("members").size()), "end_time", left));
        }
        List<JsonObject> comments = st.t("comment").where("goods_id", gid);
        List<JsonObject> deals = new ArrayList<>();
        for (JsonObject og : st.t("order_goods").where("goods_id", gid)) {
            JsonObject order = st.t("order").get(s(og, "order_id"));
            if (order == null || s(order, "pay_time").isEmpty()) continue;
            String nick = s(st.t("user").get(s(order, "user_id")), "nickname");
            deals.add(0, o("buyer_name", nick.isEmpty() ? "*" : nick.charAt(0) + "**", "buy_time", s(order, "pay_time"), "num", s(og, "goods_num")));
        }
        List<JsonObject> rec = onSale(st, null);
        rec.removeIf(x -> !s(x, "shop_id").equals(s(g, "shop_id")) || s(x, "id").equals(gid) || "2".equals(s(x, "goods_kind")));
        return o("goods_kind", s(g, "goods_kind"), "is_cart", "0", "share_url", "{base}/index.php/M/Goods/content?id=" + gid,
                "favorite_count", st.t("favorite").filter(f -> "1".equals(s(f, "type")) && gid.equals(s(f, "target_id"))).size(),
                "is_favorite", u != null && isFavorite(st, s(u, "id"), "1", gid),
                "goods", goods,
                "images", imageList(s(g, "images")),
                "shop", o("shop_id", s(shop, "id"), "name", s(shop, "shop_name"), "shop_name", s(shop, "shop_name"),
                        "phone", s(shop, "phone"), "thumb", s(shop, "thumb"), "address", s(shop, "address"), "description", s(shop, "description")),
                "spec_list", specList(st, skus, null),
                "spec_price", skus.stream().map(k -> {
                    JsonObject x = pick(k, "id", "key", "key_name", "price", "group_price", "store_count", "img");
                    x.addProperty("name", s(k, "key_name"));
                    if (s(k, "group_price").isEmpty()) x.addProperty("group_price", s(g, "group_price").isEmpty() ? s(k, "price") : s(g, "group_price"));
                    return x;
                }).collect(Collectors.toList()),
                "group_list", groups,
                "goods_category", catPath(st, s(g, "cat_id")),
                "comment_count", String.valueOf(comments.size()),
                "comment", comments.stream().skip(Math.max(0, comments.size() - 3)).map(c -> comment(st, c)).collect(Collectors.toList()),
                "transaction", deals.stream().limit(10).collect(Collectors.toList()),
                "recommend", rec.stream().limit(6).map(x -> listItem(st, x)).collect(Collectors.toList()),
                "shop_window", rec.stream().map(x -> pick(x, "id", "name", "price", "thumb")).collect(Collectors.toList()));
    }

    // ---- shared goods helpers -------------------------------------------------------------

    /** the goods if it is on sale in an open shop, else the msg a buyer sees */
    static JsonObject goodsOnSale(Store st, String id) {
        JsonObject g = st.t("goods").get(id);
        check(g != null && "1".equals(s(g, "is_on_sale")) && "1".equals(s(st.t("shop").get(s(g, "shop_id")), "status")), "商品不存在或已下架");
        return g;
    }

    /** on-sale goods of a kind ("0" normal, "1" group, "2" points; null = any) */
    static List<JsonObject> onSale(Store st, String kind) {
        return st.t("goods").filter(g -> "1".equals(s(g, "is_on_sale")) && (kind == null || kind.equals(s(g, "goods_kind")))
                && "1".equals(s(st.t("shop").get(s(g, "shop_id")), "status")));
    }

    static int stock(Store st, String goodsId) {
        int n = 0;
        for (JsonObject k : st.t("sku").where("goods_id", goodsId)) n += i(k, "store_count");
        return n;
    }

    static JsonObject listItem(Store st, JsonObject g) {
        JsonObject x = pick(g, "id", "name", "subhead", "price", "market_price", "group_price", "thumb", "tags", "shop_id",
                "sell_count", "goods_kind", "team_people_num", "cat_id", "is_on_sale", "sort");
        x.addProperty("store_count", String.valueOf(stock(st, s(g, "id"))));
        x.addProperty("shop_name", s(st.t("shop").get(s(g, "shop_id")), "shop_name"));
        return x;
    }

    static List<JsonObject> goods1(List<JsonObject> goods) {
        return goods.stream().limit(6).map(g -> pick(g, "id", "name", "price", "group_price", "market_price", "thumb", "goods_kind"))
                .collect(Collectors.toList());
    }

    /** spec names with their values used by these SKUs; `used` marks items is_select "1" */
    static List<JsonObject> specList(Store st, List<JsonObject> skus, List<String> used) {
        Map<String, List<JsonObject>> bySpec = new LinkedHashMap<>();
        List<String> ids = new ArrayList<>();
        for (JsonObject k : skus) for (String id : s(k, "key").split("_")) if (!ids.contains(id)) ids.add(id);
        ids.sort(Comparator.comparing(Store::num));
        for (String id : ids) {
            JsonObject item = st.t("spec_item").get(id);
            if (item == null) continue;
            bySpec.computeIfAbsent(s(item, "spec_id"), k -> new ArrayList<>())
                    .add(o("id", id, "item", s(item, "item"), "is", "0", "is_select", used != null && used.contains(id) ? "1" : "0"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : bySpec.entrySet())
            out.add(o("id", e.getKey(), "name", s(st.t("spec").get(e.getKey()), "name"), "goods_spec_item", a(e.getValue())));
        return out;
    }

    static List<JsonObject> catPath(Store st, String catId) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject c = st.t("category").get(catId); c != null; c = st.t("category").get(s(c, "pid")))
            path.add(0, pick(c, "id", "name"));
        return path;
    }

    static JsonObject comment(Store st, JsonObject c) {
        JsonObject u = st.t("user").get(s(c, "user_id"));
        return o("id", s(c, "id"), "content", s(c, "content"), "images", imageList(s(c, "images")),
                "service_attitude", s(c, "service_attitude"), "time", s(c, "time"),
                "user", o("headimgurl", s(u, "headimgurl"), "nickname", s(u, "nickname")));
    }

    static List<String> imageList(String joined) {
        List<String> out = new ArrayList<>();
        for (String x : joined.split("\\|")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static List<JsonObject> ads(Store st, String position) {
        return st.t("ad").where("position", position).stream()
                .map(x -> o("title", s(x, "title"), "photo", s(x, "photo"), "link", s(x, "link"), "module", s(x, "module"), "type", 1))
                .collect(Collectors.toList());
    }

    static List<JsonObject> regions(Store st, String level, String pid) {
        return st.t("region").filter(x -> level.equals(s(x, "level")) && (pid == null || pid.equals(s(x, "pid"))))
                .stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList());
    }

    static boolean isFavorite(Store st, String uid, String type, String target) {
        return !st.t("favorite").filter(f -> uid.equals(s(f, "user_id")) && type.equals(s(f, "type")) && target.equals(s(f, "target_id"))).isEmpty();
    }

    /** "颜色:红色 尺码:M" for a list of item ids */
    static String keyName(Store st, List<String> itemIds) {
        List<String> parts = new ArrayList<>();
        for (String id : itemIds) {
            JsonObject item = st.t("spec_item").get(id);
            parts.add(s(st.t("spec").get(s(item, "spec_id")), "name") + ":" + s(item, "item"));
        }
        return String.join(" ", parts);
    }

    static List<String> sortedIds(List<String> ids) {
        List<String> out = new ArrayList<>(ids);
        out.sort(Comparator.comparing(Store::num));
        return out;
    }

    static BigDecimal unitPrice(JsonObject goods, JsonObject sku, String kind) {
        if ("1".equals(kind)) return d(sku, "group_price").signum() > 0 ? d(sku, "group_price") : d(goods, "group_price");
        return d(sku, "price");
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String x : Arrays.asList(csv.split(","))) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }
}
