// Stand-in backend calls for buying: Orderin/ (cart, order, payment, VIP, receipt, evaluation,
// after-sale, shipping) and Orderout/ (cart list, quote, time slots, pickup points, orders, refunds,
// logistics). Prices are always recomputed from the goods data; nothing the app sends is trusted.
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

final class OrderApi {
    /** one goods line of a quote */
    static final class Line {
        JsonObject goods, sku;
        int num;
        String cartId = "";
        BigDecimal price;
    }

    /** the lines of one shop */
    static final class Group {
        JsonObject shop;
        List<Line> lines = new ArrayList<>();
        BigDecimal subtotal = BigDecimal.ZERO, freight = BigDecimal.ZERO;
    }

    static final class Quote {
        String kind, type, groupOrderId;
        List<Group> groups = new ArrayList<>();
        JsonObject address, auto;
        boolean ship = true, pick = true, same = true;
        BigDecimal total = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        List<JsonObject> coupons = new ArrayList<>();
    }

    static void register(Map<String, StubServer.Handler> r) {
        // ---- cart ----
        r.put("Orderin/makeCart", q -> {
            String uid = q.uid();
            JsonArray arr = parseArray(q.p("goods"));
            check(arr != null && arr.size() > 0, "商品信息有误");
            String type = q.p("type");
            for (JsonElement e : arr) {
                JsonObject x = e.getAsJsonObject();
                if (type.equals("add")) {
                    JsonObject g = GoodsApi.goodsOnSale(q.st, s(x, "goods_id"));
                    check(!"2".equals(s(g, "goods_kind")), "积分商品不能加入购物车");
                    JsonObject sku = sku(q.st, g, s(x, "goods_spec_id"));
                    int num = Math.max(1, i(x, "goods_num"));
                    JsonObject line = q.st.t("cart").filter(c -> uid.equals(s(c, "user_id")) && s(sku, "id").equals(s(c, "goods_spec_id")))
                            .stream().findFirst().orElse(null);
                    int total = num + (line == null ? 0 : i(line, "goods_num"));
                    check(total <= i(sku, "store_count"), "库存不足");
                    if (line == null) q.st.t("cart").add(o("user_id", uid, "goods_id", s(g, "id"), "goods_spec_id", s(sku, "id"), "goods_num", String.valueOf(total)));
                    else line.addProperty("goods_num", String.valueOf(total));
                } else if (type.equals("edit")) {
                    JsonObject line = ownCart(q, s(x, "cart_id"));
                    int num = i(x, "goods_num");
                    check(num >= 1, "商品数量不能少于1");
                    check(num <= i(q.st.t("sku").get(s(line, "goods_spec_id")), "store_count"), "库存不足");
                    line.addProperty("goods_num", String.valueOf(num));
                } else if (type.equals("del") || type.equals("delete")) {
                    q.st.t("cart").remove(s(ownCart(q, s(x, "cart_id")), "id"));
                } else {
                    throw fail("操作类型有误");
                }
            }
            return o("cart_num", String.valueOf(q.st.t("cart").where("user_id", uid).size()));
        });
        r.put("Orderout/cartList", q -> {
            String uid = q.uid();
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            List<JsonObject> lines = q.st.t("cart").where("user_id", uid);
            Collections.reverse(lines);
            for (JsonObject c : lines) {
                JsonObject g = q.st.t("goods").get(s(c, "goods_id"));
                JsonObject sku = q.st.t("sku").get(s(c, "goods_spec_id"));
                if (g == null || sku == null) continue;
                JsonObject shop = q.st.t("shop").get(s(g, "shop_id"));
                JsonObject group = shops.computeIfAbsent(s(shop, "id"), k -> o("shop_id", s(shop, "id"), "shop_name", s(shop, "shop_name"),
                        "thumb", s(shop, "thumb"), "goods_list", new JsonArray()));
                group.getAsJsonArray("goods_list").add(o("cart_id", s(c, "id"), "goods_id", s(g, "id"), "goods_spec_id", s(sku, "id"),
                        "goods_name", s(g, "name"), "goods_num", s(c, "goods_num"), "goods_price", s(sku, "price"),
                        "goods_thumb", s(sku, "img").isEmpty() ? s(g, "thumb") : s(sku, "img"), "spec_name", s(sku, "key_name"),
                        "is_pick", s(g, "is_pick"), "is_shipping", s(g, "is_shipping"), "is_same_city", s(g, "is_same_city"),
                        "store_count", s(sku, "store_count"), "is_on_sale", s(g, "is_on_sale")));
            }
            return new ArrayList<>(shops.values());
        });
        r.put("Orderout/cartGoodsList", q -> {
            List<Line> lines = lines(q, parseArray(q.p("goods")), "0");
            List<JsonObject> out = new ArrayList<>();
            String[][] types = {{"1", "快递配送", "is_shipping"}, {"2", "到店自提", "is_pick"}, {"4", "同城配送", "is_same_city"}};
            for (String[] t : types) {
                List<Line> ok = lines.stream().filter(l -> "1".equals(s(l.goods, t[2]))).collect(Collectors.toList());
                if (ok.isEmpty()) continue;
                BigDecimal sum = BigDecimal.ZERO;
                int n = 0;
                List<String> shops = new ArrayList<>();
                JsonArray list = new JsonArray();
                for (Line l : ok) {
                    sum = sum.add(l.price.multiply(BigDecimal.valueOf(l.num)));
                    n += l.num;
                    String sn = s(q.st.t("shop").get(s(l.goods, "shop_id")), "shop_name");
                    if (!shops.contains(sn)) shops.add(sn);
                    list.add(o("cart_id", l.cartId, "goods_id", s(l.goods, "id"), "goods_spec_id", s(l.sku, "id"),
                            "goods_num", String.valueOf(l.num), "goods_name", s(l.goods, "name"), "thumb", s(l.goods, "thumb")));
                }
                out.add(o("shipping_type", t[0], "shipping_name", t[1], "shop_name", String.join("、", shops),
                        "all_number", String.valueOf(n), "all_price", m(sum), "list", list));
            }
            return out;
        });

        // ---- quote and order ----
        r.put("Orderout/getBuyInfo", q -> {
            String kind = q.p("goods_kind").isEmpty() ? "0" : q.p("goods_kind");
            JsonArray arr = parseArray(q.p("goods"));
            Quote qu = quote(q, lines(q, arr, kind), kind, q.p("address_id"), q.p("express_type"), q.p("group_order_id"));
            q.st.lastQuote.put(q.uid(), arr);
            return buyInfo(q.st, qu);
        });
        r.put("Orderin/makeOrder", OrderApi::makeOrder);
        r.put("Orderout/get_pick_date_time", q -> {
            check(q.st.t("picksite").get(q.p("picksite_id")) != null, "自提点不存在");
            return slots(3, q.st.cfg("pick_times"));
        });
        r.put("Orderout/get_distribution_date_time", q -> {
            check(q.st.t("shop").get(q.p("shop_id")) != null, "店铺不存在");
            return slots(2, q.st.cfg("same_city_times"));
        });
        r.put("Orderout/picksite", q -> {
            Store st = q.st;
            List<JsonObject> all = st.t("picksite").all();
            List<String> cityIds = new ArrayList<>();
            for (JsonObject p : all) if (!cityIds.contains(s(p, "city_id"))) cityIds.add(s(p, "city_id"));
            String city = q.p("city_id");
            if (city.isEmpty() && !q.p("city_name").isEmpty())
                for (String id : cityIds) if (sameCity(st.regionName(id), q.p("city_name"))) city = id;
            String cityF = city, title = q.p("title");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : all) {
                if (!cityF.isEmpty() && !cityF.equals(s(p, "city_id")) || !title.isEmpty() && !s(p, "title").contains(title)) continue;
                JsonObject x = pick(p, "id", "title", "address", "city_id", "district_id");
                x.addProperty("city", st.regionName(s(p, "city_id")));
                x.addProperty("district", st.regionName(s(p, "district_id")));
                x.addProperty("distance", km(q.p("lat"), q.p("lng"), p));
                list.add(x);
            }
            list.sort((a1, b1) -> num(s(a1, "distance")).compareTo(num(s(b1, "distance"))));
            return o("region", cityIds.stream().map(id -> o("id", id, "name", st.regionName(id))).collect(Collectors.toList()),
                    "picksiteList", list);
        });

        // ---- payment ----
        r.put("Orderin/payOrder", q -> {
            JsonObject u = q.user();
            List<JsonObject> orders = new ArrayList<>();
            for (String id : GoodsApi.split(q.p("order_id"))) {
                JsonObject order = q.st.t("order").get(id);
                check(order != null && s(order, "user_id").equals(s(u, "id")) && !"1".equals(s(order, "deleted")), "订单不存在");
                check("0".equals(s(order, "order_status")), "订单状态已改变");
                orders.add(order);
            }
            check(!orders.isEmpty(), "订单不存在");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject order : orders) total = total.add(d(order, "total_commodity_price"));
            boolean points = "2".equals(s(orders.get(0), "goods_kind"));
            String pay = q.p("pay_type");
            check(!pay.isEmpty(), "请选择支付方式");
            if (pay.equals("yepay") || pay.equals("wait_pay")) {
                check(pay.equals("yepay") != points, points ? "积分商品请使用积分支付" : "该订单不能使用积分支付");
                check(!pay.equals("yepay") || "1".equals(q.st.cfg("is_ye_pay")), "余额支付未开启");
                for (JsonObject order : orders) checkGroup(q.st, order, s(u, "id"));
                UserApi.checkPayPassword(u, q.p("pay_password"));
                String field = points ? "score" : "money";
                check(d(u, field).compareTo(total) >= 0, points ? "积分不足" : "余额不足");
                u.addProperty(field, points ? d(u, field).subtract(total).stripTrailingZeros().toPlainString() : m(d(u, field).subtract(total)));
                q.st.ledger(s(u, "id"), "1", points ? "2" : "1", total.negate(), points ? "积分兑换商品" : "订单支付");
                for (JsonObject order : orders) paid(q.st, order, pay);
                return o("notice", "支付成功", "order_id", q.p("order_id"));
            }
            return thirdParty(pay, q.p("order_id"));
        });
        r.put("Orderin/makeVipOrder", q -> {
            JsonObject u = q.user();
            JsonObject level = q.st.t("vip_level").get(q.p("level_id"));
            check(level != null && i(level, "level") > i(q.st.t("vip_level").get(s(u, "level")), "level"), "请选择更高的会员等级");
            String pay = q.p("pay_type");
            check(!pay.isEmpty(), "请选择支付方式");
            if (!pay.equals("yepay")) return thirdParty(pay, "VIP" + s(level, "id"));
            UserApi.checkPayPassword(u, q.p("pay_password"));
            BigDecimal price = d(level, "up_level_money");
            check(d(u, "money").compareTo(price) >= 0, "余额不足");
            u.addProperty("money", m(d(u, "money").subtract(price)));
            u.addProperty("level", s(level, "id"));
            q.st.ledger(s(u, "id"), "1", "1", price.negate(), "购买" + s(level, "level_name"));
            return o("notice", "支付成功");
        });
        r.put("Orderin/maidan", q -> {
            JsonObject u = q.user();
            JsonObject shop = q.st.t("shop").get(q.p("shop_id"));
            check(shop != null && "1".equals(s(shop, "status")), "店铺不存在");
            check(isNum(q.p("money")) && num(q.p("money")).signum() > 0, "请输入正确的金额");
            BigDecimal money = num(q.p("money"));
            if (!q.p("pay_type").equals("yepay")) return thirdParty(q.p("pay_type"), "MD" + s(shop, "id"));
            UserApi.checkPayPassword(u, q.p("pay_password"));
            check(d(u, "money").compareTo(money) >= 0, "余额不足");
            u.addProperty("money", m(d(u, "money").subtract(money)));
            shop.addProperty("money", m(d(shop, "money").add(money)));
            q.st.ledger(s(u, "id"), "1", "1", money.negate(), "买单-" + s(shop, "shop_name"));
            q.st.ledger(s(shop, "user_id"), "2", "1", money, "顾客买单");
            return o("notice", "支付成功");
        });
        r.put("Orderin/baodan", q -> {
            JsonObject u = q.user();
            JsonObject shop = q.st.t("shop").first("user_id", s(u, "id"));
            check(shop != null, "请先申请开店");
            JsonObject fee = q.st.t("fee").get(q.p("fee_id"));
            check(fee != null, "请选择入驻套餐");
            if (!q.p("pay_type").equals("yepay")) return thirdParty(q.p("pay_type"), "BD" + s(fee, "id"));
            UserApi.checkPayPassword(u, q.p("pay_password"));
            check(d(u, "money").compareTo(d(fee, "money")) >= 0, "余额不足");
            u.addProperty("money", m(d(u, "money").subtract(d(fee, "money"))));
            shop.addProperty("fee_id", s(fee, "id"));
            q.st.ledger(s(u, "id"), "1", "1", d(fee, "money").negate(), "店铺入驻-" + s(fee, "name"));
            return o("notice", "支付成功");
        });

        // ---- after payment ----
        r.put("Orderin/cancelOrder", q -> {
            JsonObject order = ownOrder(q);
            check("0".equals(s(order, "order_status")), "订单状态已改变");
            order.addProperty("order_status", "4");
            for (JsonObject og : q.st.t("order_goods").where("order_id", s(order, "id"))) {
                og.addProperty("order_status", "-1");
                JsonObject sku = q.st.t("sku").get(s(og, "goods_spec_id"));
                if (sku != null) sku.addProperty("store_count", String.valueOf(i(sku, "store_count") + i(og, "goods_num")));
            }
            for (JsonObject uc : q.st.t("user_coupon").where("order_id", s(order, "id"))) {
                uc.addProperty("status", "1");
                uc.addProperty("order_id", "");
            }
            return o();
        });
        r.put("Orderin/deleteOrder", q -> {
            JsonObject order = ownOrder(q);
            check(List.of("3", "4", "5", "-3").contains(s(order, "order_status")), "该订单不能删除");
            order.addProperty("deleted", "1");
            return o();
        });
        StubServer.Handler receive = q -> {
            JsonObject order = ownOrder(q);
            String ogId = q.p("order_goods_id");
            int n = 0;
            for (JsonObject og : q.st.t("order_goods").where("order_id", s(order, "id")))
                if ("2".equals(s(og, "order_status")) && (ogId.isEmpty() || ogId.equals(s(og, "id")))) {
                    og.addProperty("order_status", "3");
                    n++;
                }
            check(n > 0, "没有可确认收货的商品");
            for (JsonObject p : q.st.t("package").where("order_id", s(order, "id")))
                if (!hasLine(q.st, order, "2", s(p, "id"))) p.addProperty("order_status", "3");
            if (!hasLine(q.st, order, "0", null) && !hasLine(q.st, order, "1", null) && !hasLine(q.st, order, "2", null)) {
                order.addProperty("order_status", "3");
                settle(q.st, order);
            }
            return o();
        };
        r.put("Orderin/takeDelivery", receive);
        r.put("Orderin/akeNumDelivery", receive);
        r.put("Orderin/getEvaluate", q -> {
            JsonObject og = ownLine(q);
            check("3".equals(s(og, "order_status")), "该商品不能评价");
            check(!q.p("content").isEmpty(), "请输入评价内容");
            String stars = q.p("service_attitude").matches("[1-5]") ? q.p("service_attitude") : "5";
            q.st.t("comment").add(o("goods_id", s(og, "goods_id"), "shop_id", s(og, "shop_id"), "user_id", q.uid(),
                    "content", q.p("content"), "service_attitude", stars, "images", q.p("images"), "time", time(now())));
            og.addProperty("order_status", "4");
            JsonObject order = q.st.t("order").get(s(og, "order_id"));
            if (!hasLine(q.st, order, "3", null) && !hasLine(q.st, order, "2", null) && !hasLine(q.st, order, "1", null))
                order.addProperty("order_status", "5");
            return o();
        });
        r.put("Orderin/shop_getDelivery", q -> {
            JsonObject shop = ShopApi.ownShop(q);
            JsonObject order = q.st.t("order").get(q.p("order_id"));
            check(order != null && s(order, "shop_id").equals(s(shop, "id")), "订单不存在");
            check("1".equals(s(order, "order_status")), "该订单不是待发货状态");
            JsonObject ex = q.st.t("express").get(q.p("express_id"));
            check(ex != null || !q.p("express_name").isEmpty(), "请选择快递公司");
            check(!q.p("tracking_number").isEmpty(), "请输入快递单号");
            String exName = ex != null ? s(ex, "name") : q.p("express_name");
            JsonObject p = q.st.t("package").add(o("order_id", s(order, "id"), "shop_id", s(shop, "id"), "express_name", exName,
                    "tracking_number", q.p("tracking_number"), "order_status", "2", "ship_time", time(now()),
                    "express_url", "{base}/index.php/M/Express/track?no=" + q.p("tracking_number")));
            for (JsonObject og : q.st.t("order_goods").where("order_id", s(order, "id")))
                if ("1".equals(s(og, "order_status"))) {
                    og.addProperty("order_status", "2");
                    og.addProperty("package_id", s(p, "id"));
                }
            order.addProperty("order_status", "2");
            return o();
        });

        // ---- lists and details ----
        r.put("Orderout/orderList", q -> {
            String uid = q.uid(), st = q.p("order_status");
            List<JsonObject> all = q.st.t("order").filter(x -> uid.equals(s(x, "user_id")) && !"1".equals(s(x, "deleted"))
                    && (st.isEmpty() || st.equals("-1") || st.equals(s(x, "order_status"))));
            Collections.reverse(all);
            return o("list", page(all, q.p("page")).stream().map(x -> orderBean(q.st, x)).collect(Collectors.toList()));
        });
        r.put("Orderout/orderDetail", q -> orderDetail(q.st, ownOrder(q)));
        r.put("Orderout/get_logistics", q -> {
            JsonObject order = ownOrder(q);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : q.st.t("package").where("order_id", s(order, "id"))) {
                List<JsonObject> lines = q.st.t("order_goods").where("package_id", s(p, "id"));
                int n = lines.stream().mapToInt(x -> i(x, "goods_num")).sum();
                list.add(o("goods_num", String.valueOf(n), "order_status", s(p, "order_status"),
                        "order_status_sn", "2".equals(s(p, "order_status")) ? "已发货" : "已签收",
                        "express_name", s(p, "express_name"), "tracking_number", s(p, "tracking_number"), "express_url", s(p, "express_url"),
                        "goods", lines.stream().map(x -> o("goods_thumb", s(x, "goods_thumb"))).collect(Collectors.toList())));
            }
            return o("num", String.valueOf(list.size()), "goods", list);
        });
        r.put("Orderout/getExpress", q -> q.st.t("express").all().stream().map(x -> pick(x, "id", "name")).collect(Collectors.toList()));

        // ---- after-sale ----
        r.put("Orderout/subOrderDetail", q -> {
            JsonObject og = ownLine(q);
            List<JsonObject> types = "1".equals(s(og, "order_status"))
                    ? List.of(o("id", "1", "title", "退款", "checked", false))
                    : List.of(o("id", "1", "title", "退货退款", "checked", false), o("id", "2", "title", "换货", "checked", false));
            JsonObject x = pick(og, "order_id", "goods_id", "goods_name", "goods_thumb", "goods_price", "goods_num", "goods_spec_price_name", "order_status");
            x.addProperty("order_goods_id", s(og, "id"));
            x.add("refund_type", a(types));
            x.add("refund_reason", a(List.of("不想要了", "商品质量问题", "商品与描述不符", "发错货", "其他")));
            return x;
        });
        r.put("Orderin/refundOrder", q -> {
            JsonObject og = ownLine(q);
            check(List.of("1", "2", "3").contains(s(og, "order_status")), "该商品不能申请售后");
            check(q.st.t("refund").filter(x -> s(og, "id").equals(s(x, "order_goods_id")) && i(x, "refund_status") < 7).isEmpty(), "该商品已申请售后");
            String type = q.p("refund_type");
            check(type.equals("1") || type.equals("2") && !"1".equals(s(og, "order_status")), "请选择售后类型");
            check(!q.p("refund_reason").isEmpty(), "请选择退款原因");
            int num = q.p("refund_num").isEmpty() ? i(og, "goods_num") : num(q.p("refund_num")).intValue();
            check(num >= 1 && num <= i(og, "goods_num"), "申请数量有误");
            JsonObject ref = q.st.t("refund").add(o("user_id", q.uid(), "order_id", s(og, "order_id"), "order_goods_id", s(og, "id"),
                    "refund_type", type, "refund_reason", q.p("refund_reason"), "refund_description", q.p("refund_description"),
                    "images", q.p("images"), "refund_num", String.valueOf(num), "refund_money", m(d(og, "goods_price").multiply(BigDecimal.valueOf(num))),
                    "add_time", time(now()), "refund_status", "1"));
            // rule of this stand-in: the shop agrees at once; goods not yet shipped are refunded at once
            if ("1".equals(s(og, "order_status"))) refunded(q.st, ref);
            else ref.addProperty("refund_status", "2");
            return o("refund_id", s(ref, "id"));
        });
        r.put("Orderin/refundAddInfo", q -> {
            JsonObject ref = ownRefund(q);
            check("2".equals(s(ref, "refund_status")), "当前状态不能填写物流");
            check(!q.p("user_express").isEmpty() && !q.p("user_tracking_number").isEmpty(), "请填写物流信息");
            ref.addProperty("user_express", q.p("user_express"));
            ref.addProperty("user_tracking_number", q.p("user_tracking_number"));
            ref.addProperty("user_address_id", q.p("user_address_id"));
            // the shop receives the goods at once: a return is refunded, an exchange is sent out
            if ("1".equals(s(ref, "refund_type"))) refunded(q.st, ref);
            else {
                ref.addProperty("refund_status", "6");
                ref.addProperty("shop_express", "顺丰速运");
                ref.addProperty("shop_tracking_number", "SF" + (100000 + i(ref, "id")));
            }
            return o();
        });
        r.put("Orderin/refundGoodsConfirm", q -> {
            JsonObject ref = ownRefund(q);
            check("6".equals(s(ref, "refund_status")), "当前状态不能确认收货");
            ref.addProperty("refund_status", "7");
            return o();
        });
        r.put("Orderout/refundList", q -> {
            String uid = q.uid();
            List<JsonObject> all = q.st.t("refund").where("user_id", uid);
            Collections.reverse(all);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ref : page(all, q.p("page"))) {
                JsonObject order = q.st.t("order").get(s(ref, "order_id"));
                JsonObject og = q.st.t("order_goods").get(s(ref, "order_goods_id"));
                JsonObject shop = q.st.t("shop").get(s(order, "shop_id"));
                JsonObject line = orderGoods(og);
                line.addProperty("goods_num", i(ref, "refund_num"));
                list.add(o("id", s(ref, "id"), "order_id", s(order, "id"), "order_no", s(order, "order_no"),
                        "shop_id", s(shop, "id"), "shop_name", s(shop, "shop_name"), "thumb", s(shop, "thumb"),
                        "order_status", s(order, "order_status"), "order_status_cn", refundCn(s(ref, "refund_status")),
                        "total_commodity_price", s(ref, "refund_money"), "refund_type", s(ref, "refund_type"),
                        "refund_status", s(ref, "refund_status"), "goods", List.of(line)));
            }
            return o("list", list);
        });
        r.put("Orderout/refundInfo", q -> {
            JsonObject ref = ownRefund(q);
            JsonObject order = q.st.t("order").get(s(ref, "order_id"));
            JsonObject og = q.st.t("order_goods").get(s(ref, "order_goods_id"));
            JsonObject shop = q.st.t("shop").get(s(order, "shop_id"));
            JsonObject x = pick(ref, "id", "order_id", "order_goods_id", "refund_type", "refund_status", "refund_reason", "refund_description",
                    "refund_num", "refund_money", "add_time", "user_express", "user_tracking_number", "shop_express", "shop_tracking_number");
            x.addProperty("order_no", s(order, "order_no"));
            x.addProperty("refund_type_cn", "1".equals(s(ref, "refund_type")) ? "退货退款" : "换货");
            x.addProperty("refund_status_cn", refundCn(s(ref, "refund_status")));
            x.add("images", a(GoodsApi.imageList(s(ref, "images")).stream().map(u -> o("img", u)).collect(Collectors.toList())));
            for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "goods_price", "goods_spec_price_name"}) x.addProperty(k, s(og, k));
            x.addProperty("goods_num", s(og, "goods_num"));
            x.addProperty("shop_name", s(shop, "shop_name"));
            x.add("shop_address", o("consignee", s(shop, "shop_ow"), "phone", s(shop, "phone"), "address", s(shop, "address")));
            x.add("user_address", o("consignee", s(order, "consignee"), "phone", s(order, "phone"), "address", s(order, "address")));
            x.addProperty("shop_express_url", s(ref, "shop_tracking_number").isEmpty() ? ""
                    : "{base}/index.php/M/Express/track?no=" + s(ref, "shop_tracking_number"));
            return x;
        });
    }

    // ---- quote ----------------------------------------------------------------------------

    static List<Line> lines(StubServer.Req q, JsonArray arr, String kind) {
        q.uid();
        check(arr != null && arr.size() > 0, "请选择商品");
        List<Line> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject x = e.getAsJsonObject();
            Line l = new Line();
            String goodsId = s(x, "goods_id"), specId = s(x, "goods_spec_id");
            l.num = i(x, "goods_num");
            if (!s(x, "cart_id").isEmpty()) {
                JsonObject c = ownCart(q, s(x, "cart_id"));
                l.cartId = s(c, "id");
                goodsId = s(c, "goods_id");
                specId = s(c, "goods_spec_id");
                if (l.num < 1) l.num = i(c, "goods_num");
            }
            l.goods = GoodsApi.goodsOnSale(q.st, goodsId);
            l.sku = sku(q.st, l.goods, specId);
            check(l.num >= 1, "请选择购买数量");
            check(l.num <= i(l.sku, "store_count"), "库存不足");
            String gk = s(l.goods, "goods_kind");
            check(!kind.equals("1") || gk.equals("1"), "该商品不支持拼团");
            check(kind.equals("2") == gk.equals("2"), kind.equals("2") ? "该商品不是积分商品" : "积分商品请到积分商城兑换");
            l.price = GoodsApi.unitPrice(l.goods, l.sku, kind);
            out.add(l);
        }
        return out;
    }

    static Quote quote(StubServer.Req q, List<Line> lines, String kind, String addressId, String type, String groupOrderId) {
        Store st = q.st;
        String uid = q.uid();
        Quote qu = new Quote();
        qu.kind = kind;
        qu.groupOrderId = kind.equals("1") ? groupOrderId : "";
        Map<String, Group> groups = new LinkedHashMap<>();
        for (Line l : lines) {
            Group g = groups.computeIfAbsent(s(l.goods, "shop_id"), k -> new Group());
            g.shop = st.t("shop").get(s(l.goods, "shop_id"));
            g.lines.add(l);
            g.subtotal = g.subtotal.add(l.price.multiply(BigDecimal.valueOf(l.num)));
            qu.ship &= "1".equals(s(l.goods, "is_shipping"));
            qu.pick &= "1".equals(s(l.goods, "is_pick"));
            qu.same &= "1".equals(s(l.goods, "is_same_city"));
        }
        qu.groups.addAll(groups.values());
        qu.type = !type.isEmpty() ? type : qu.ship ? "1" : qu.same ? "4" : "2";
        JsonObject addr = st.t("address").get(addressId);
        if (addr == null || !uid.equals(s(addr, "user_id")))
            addr = st.t("address").filter(a1 -> uid.equals(s(a1, "user_id")) && "1".equals(s(a1, "is_default"))).stream().findFirst().orElse(null);
        qu.address = addr;
        for (Group g : qu.groups) {
            if (qu.address != null && qu.type.equals("1"))
                for (Line l : g.lines) g.freight = g.freight.max(d(st.t("shipping_rule").get(s(l.goods, "shipping_rule_id")), "fee"));
            if (qu.address != null && qu.type.equals("4")) g.freight = num(st.cfg("same_city_fee"));
            qu.total = qu.total.add(g.subtotal);
            qu.freight = qu.freight.add(g.freight);
        }
        if (kind.equals("0")) {
            for (Group g : qu.groups)
                for (JsonObject c : st.t("coupon").filter(c -> "1".equals(s(c, "auto")) && s(g.shop, "id").equals(s(c, "shop_id"))))
                    if (g.subtotal.compareTo(d(c, "condition")) >= 0 && (qu.auto == null || d(c, "money").compareTo(d(qu.auto, "money")) > 0))
                        qu.auto = c;
            for (JsonObject uc : st.t("user_coupon").where("user_id", uid)) {
                JsonObject c = st.t("coupon").get(s(uc, "coupon_id"));
                if (!"1".equals(UserApi.couponStatus(uc))) continue;
                for (Group g : qu.groups)
                    if ((s(c, "shop_id").equals("0") || s(c, "shop_id").equals(s(g.shop, "id")))
                            && g.subtotal.compareTo(d(c, "condition")) >= 0 && !qu.coupons.contains(uc)) qu.coupons.add(uc);
            }
        }
        if (kind.equals("1") && !qu.groupOrderId.isEmpty()) {
            JsonObject gr = st.t("group").get(qu.groupOrderId);
            check(gr == null || s(gr, "goods_id").equals(s(lines.get(0).goods, "id")), "该团不存在");
            checkJoin(gr, uid);
        }
        return qu;
    }

    static JsonObject buyInfo(Store st, Quote qu) {
        List<JsonObject> goods = new ArrayList<>();
        for (Group g : qu.groups) {
            List<JsonObject> lines = new ArrayList<>();
            for (Line l : g.lines)
                lines.add(o("goods_id", s(l.goods, "id"), "goods_spec_id", s(l.sku, "id"), "cart_id", l.cartId,
                        "goods_name", s(l.goods, "name"), "spec_name", s(l.sku, "key_name"), "goods_price", m(l.price),
                        "goods_num", String.valueOf(l.num), "goods_thumb", s(l.sku, "img").isEmpty() ? s(l.goods, "thumb") : s(l.sku, "img")));
            goods.add(o("shop_id", s(g.shop, "id"), "shop_name", s(g.shop, "shop_name"), "shop_thumb", s(g.shop, "thumb"),
                    "subtotal", m(g.subtotal), "express_fee", m(g.freight), "context", "", "goods", lines));
        }
        return o("is_shipping", qu.ship ? "1" : "0", "is_pick", qu.pick ? "1" : "0", "is_same_city", qu.same ? "1" : "0",
                "shop_id", s(qu.groups.get(0).shop, "id"), "goods_kind", qu.kind, "express_type", qu.type,
                "total_goods_price", m(qu.total), "total_express_fee", m(qu.freight), "goods", goods,
                "address", qu.address == null ? null : UserApi.address(st, qu.address), "picksite_info", null,
                "coupon_auto", qu.auto == null ? null : List.of(o("id", "A" + s(qu.auto, "id"), "money", s(qu.auto, "money"),
                        "same_time", s(qu.auto, "same_time"), "name", s(qu.auto, "name"), "conditions_cn", UserApi.conditions(qu.auto))),
                "coupon_list", qu.kind.equals("0") ? qu.coupons.stream().map(uc -> UserApi.myCoupon(st, uc)).collect(Collectors.toList()) : null);
    }

    static Object makeOrder(StubServer.Req q) {
        Store st = q.st;
        JsonObject u = q.user();
        String uid = s(u, "id");
        String kind = q.p("goods_kind").isEmpty() ? "0" : q.p("goods_kind");
        JsonArray arr = new JsonArray();
        JsonObject json = parseObject(q.p("json_date"));
        if (json != null && json.get("goods") != null && json.get("goods").isJsonArray())
            for (JsonElement g : json.getAsJsonArray("goods"))
                if (g.isJsonObject() && g.getAsJsonObject().get("goods") != null && g.getAsJsonObject().get("goods").isJsonArray())
                    for (JsonElement l : g.getAsJsonObject().getAsJsonArray("goods"))
                        if (l.isJsonObject() && (!s(l.getAsJsonObject(), "goods_spec_id").isEmpty() || !s(l.getAsJsonObject(), "cart_id").isEmpty()))
                            arr.add(l);
        if (arr.size() == 0) arr = st.lastQuote.get(uid); // a bean that did not carry the line ids
        check(arr != null, "请重新下单");
        String type = q.p("shipping_type").isEmpty() ? "1" : q.p("shipping_type");
        Quote qu = quote(q, lines(q, arr, kind), kind, q.p("address_id"), type, q.p("group_order_id"));
        check(type.equals("1") && qu.ship || type.equals("2") && qu.pick || type.equals("4") && qu.same, "商品不支持该配送方式");
        JsonObject picksite = null;
        if (type.equals("2")) {
            picksite = st.t("picksite").get(q.p("picksite_id"));
            check(picksite != null, "请选择自提点");
            check(!q.p("pick_date").isEmpty() && !q.p("pick_time").isEmpty(), "请选择自提时间");
        } else {
            JsonObject addr = st.t("address").get(q.p("address_id"));
            check(addr != null && uid.equals(s(addr, "user_id")), "请选择地址！");
            qu.address = addr;
            if (type.equals("4")) check(!q.p("pick_date").isEmpty() && !q.p("pick_time").isEmpty(), "请选择配送时间");
        }
        // coupons: the automatic reduction has ids "A<n>"; either field may carry either id
        JsonObject auto = null, coupon = null;
        for (String id : new String[]{q.p("user_coupon_id_auto"), q.p("user_coupon_id")}) {
            if (id.isEmpty()) continue;
            if (id.startsWith("A")) {
                check(qu.auto != null && id.equals("A" + s(qu.auto, "id")), "满减活动不可用");
                auto = qu.auto;
            } else {
                JsonObject uc = st.t("user_coupon").get(id);
                check(uc != null && qu.coupons.contains(uc), "优惠券不可用");
                coupon = uc;
            }
        }
        check(auto == null || coupon == null || "1".equals(s(auto, "same_time")), "优惠券和自动满减不可同时使用");
        JsonArray notes = parseArray(q.p("user_note"));
        List<String> ids = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (int n = 0; n < qu.groups.size(); n++) {
            Group g = qu.groups.get(n);
            BigDecimal off = BigDecimal.ZERO;
            if (auto != null && s(auto, "shop_id").equals(s(g.shop, "id"))) off = off.add(d(auto, "money"));
            JsonObject c = coupon == null ? null : st.t("coupon").get(s(coupon, "coupon_id"));
            boolean couponHere = c != null && (s(c, "shop_id").equals(s(g.shop, "id")) || s(c, "shop_id").equals("0") && n == 0);
            if (couponHere) off = off.add(d(c, "money"));
            BigDecimal total = g.subtotal.subtract(off).max(BigDecimal.ZERO).add(g.freight);
            String note = notes != null && n < notes.size() && notes.get(n).isJsonPrimitive() ? notes.get(n).getAsString() : "";
            JsonObject order = st.t("order").add(o("user_id", uid, "shop_id", s(g.shop, "id"), "order_status", "0", "goods_kind", kind,
                    "shipping_type", type, "address_id", s(qu.address, "id"), "consignee", s(qu.address, "consignee"), "phone", s(qu.address, "phone"),
                    "address", qu.address == null ? "" : st.regionName(s(qu.address, "province_id")) + st.regionName(s(qu.address, "city_id"))
                            + st.regionName(s(qu.address, "district_id")) + s(qu.address, "address"),
                    "picksite_id", s(picksite, "id"), "pick_date", q.p("pick_date"), "pick_time", q.p("pick_time"),
                    "total_goods_price", m(g.subtotal), "total_express_fee", m(g.freight), "coupon_money", m(off),
                    "total_commodity_price", m(total), "user_note", note, "group_order_id", qu.groupOrderId,
                    "pay_type", "", "pay_time", "", "add_time", time(now()), "deleted", "0"));
            order.addProperty("order_no", day(now()).replace("-", "") + String.format("%06d", i(order, "id")));
            if (couponHere) {
                coupon.addProperty("status", "2");
                coupon.addProperty("order_id", s(order, "id"));
            }
            for (Line l : g.lines) {
                st.t("order_goods").add(o("order_id", s(order, "id"), "shop_id", s(g.shop, "id"), "goods_id", s(l.goods, "id"),
                        "goods_spec_id", s(l.sku, "id"), "goods_name", s(l.goods, "name"),
                        "goods_thumb", s(l.sku, "img").isEmpty() ? s(l.goods, "thumb") : s(l.sku, "img"),
                        "goods_price", m(l.price), "goods_num", String.valueOf(l.num), "goods_spec_price_name", s(l.sku, "key_name"),
                        "order_status", "0", "package_id", ""));
                l.sku.addProperty("store_count", String.valueOf(i(l.sku, "store_count") - l.num));
                if (!l.cartId.isEmpty()) st.t("cart").remove(l.cartId);
            }
            ids.add(s(order, "id"));
            sum = sum.add(total);
        }
        return o("order_id", String.join(",", ids), "total_commodity_price", m(sum), "order_no", s(st.t("order").get(ids.get(0)), "order_no"));
    }

    // ---- payment helpers ------------------------------------------------------------------

    /** third-party channels: an order string for the payment stand-ins; nothing is paid here */
    static JsonObject thirdParty(String pay, String orderId) {
        check(List.of("alipay", "wxpay", "union").contains(pay), "不支持的支付方式");
        String trade = "T" + now() + orderId.replace(",", "_");
        // Each signature, appid and partnerid in these parameters is the fixed text "stub". The
        // Alipay and WeChat Pay app SDKs check a merchant signature, so these values cannot start
        // a real payment in either SDK.
        return o("notice", "请在第三方应用中完成支付", "order_id", orderId, "tn", "TN" + trade,
                "ali_url", "app_id=stub&biz_content=" + trade + "&method=alipay.trade.app.pay&sign=stub",
                "wx_url", o("appid", "stub", "partnerid", "stub", "prepayid", "wx" + trade, "noncestr", trade,
                        "timestamp", String.valueOf(now()), "package", "Sign=WXPay", "sign", "stub", "out_trade_no", trade));
    }

    static void checkGroup(Store st, JsonObject order, String uid) {
        if ("1".equals(s(order, "goods_kind")) && !s(order, "group_order_id").isEmpty())
            checkJoin(st.t("group").get(s(order, "group_order_id")), uid);
    }

    static void checkJoin(JsonObject gr, String uid) {
        check(gr != null, "该团不存在");
        check(!gr.getAsJsonArray("members").contains(el(uid)), "您已参加该团");
        check("0".equals(s(gr, "status")) && gr.getAsJsonArray("members").size() < i(gr, "need"), "该团已满");
        check(num(s(gr, "end_time")).longValue() > now(), "该团已结束");
    }

    static void paid(Store st, JsonObject order, String pay) {
        order.addProperty("order_status", "1");
        order.addProperty("pay_type", pay);
        order.addProperty("pay_time", time(now()));
        for (JsonObject og : st.t("order_goods").where("order_id", s(order, "id"))) {
            og.addProperty("order_status", "1");
            JsonObject g = st.t("goods").get(s(og, "goods_id"));
            if (g != null) g.addProperty("sell_count", String.valueOf(i(g, "sell_count") + i(og, "goods_num")));
        }
        if (!"1".equals(s(order, "goods_kind"))) return;
        String uid = s(order, "user_id");
        if (s(order, "group_order_id").isEmpty()) {
            JsonObject og = st.t("order_goods").first("order_id", s(order, "id"));
            JsonObject g = st.t("goods").get(s(og, "goods_id"));
            JsonArray members = new JsonArray();
            members.add(uid);
            JsonObject gr = st.t("group").add(o("goods_id", s(g, "id"), "user_id", uid, "need", String.valueOf(Math.max(2, i(g, "team_people_num"))),
                    "members", members, "status", "0", "end_time", String.valueOf(now() + 86400)));
            order.addProperty("group_order_id", s(gr, "id"));
        } else {
            JsonObject gr = st.t("group").get(s(order, "group_order_id"));
            gr.getAsJsonArray("members").add(uid);
            if (gr.getAsJsonArray("members").size() >= i(gr, "need")) gr.addProperty("status", "1");
        }
    }

    /** an order fully received: the shop is paid, the buyer's referrer and the city's agent earn */
    static void settle(Store st, JsonObject order) {
        if ("2".equals(s(order, "goods_kind"))) return;
        JsonObject shop = st.t("shop").get(s(order, "shop_id"));
        BigDecimal total = d(order, "total_commodity_price");
        shop.addProperty("money", m(d(shop, "money").add(total)));
        st.ledger(s(shop, "user_id"), "2", "1", total, "订单收入 " + s(order, "order_no"));
        JsonObject buyer = st.t("user").get(s(order, "user_id"));
        JsonObject leader = st.t("user").get(s(buyer, "first_leader"));
        BigDecimal goods = d(order, "total_goods_price");
        if (leader != null) {
            BigDecimal c = goods.multiply(new BigDecimal("0.05"));
            leader.addProperty("commission", m(d(leader, "commission").add(c)));
            st.ledger(s(leader, "id"), "3", "1", c, "分销佣金 " + s(order, "order_no"));
        }
        for (JsonObject agent : st.t("user").filter(x -> "1".equals(s(x, "is_agent")) && s(x, "agent_city_id").equals(s(shop, "city_id")))) {
            BigDecimal c = goods.multiply(new BigDecimal("0.01"));
            agent.addProperty("commission", m(d(agent, "commission").add(c)));
            st.ledger(s(agent, "id"), "3", "1", c, "代理收益 " + s(shop, "shop_name"));
        }
    }

    static BigDecimal commission(JsonObject og) {
        return d(og, "goods_price").multiply(num(s(og, "goods_num"))).multiply(new BigDecimal("0.05"));
    }

    static void refunded(Store st, JsonObject ref) {
        ref.addProperty("refund_status", "8");
        JsonObject order = st.t("order").get(s(ref, "order_id"));
        JsonObject og = st.t("order_goods").get(s(ref, "order_goods_id"));
        JsonObject u = st.t("user").get(s(ref, "user_id"));
        BigDecimal money = d(ref, "refund_money");
        boolean points = "wait_pay".equals(s(order, "pay_type"));
        String field = points ? "score" : "money";
        u.addProperty(field, points ? d(u, field).add(money).stripTrailingZeros().toPlainString() : m(d(u, field).add(money)));
        st.ledger(s(u, "id"), "1", points ? "2" : "1", money, "售后退款 " + s(order, "order_no"));
        if (i(ref, "refund_num") >= i(og, "goods_num")) og.addProperty("order_status", "-3");
        if (st.t("order_goods").filter(x -> s(order, "id").equals(s(x, "order_id")) && !"-3".equals(s(x, "order_status"))).isEmpty())
            order.addProperty("order_status", "-3");
    }

    // ---- lookups and JSON -----------------------------------------------------------------

    static JsonObject sku(Store st, JsonObject goods, String specId) {
        List<JsonObject> skus = st.t("sku").where("goods_id", s(goods, "id"));
        if (specId.isEmpty() && skus.size() == 1) return skus.get(0);
        JsonObject sku = st.t("sku").get(specId);
        check(sku != null && s(sku, "goods_id").equals(s(goods, "id")), "请选择商品规格");
        return sku;
    }

    static JsonObject ownCart(StubServer.Req q, String cartId) {
        JsonObject c = q.st.t("cart").get(cartId);
        check(c != null && s(c, "user_id").equals(q.uid()), "购物车商品不存在");
        return c;
    }

    static JsonObject ownOrder(StubServer.Req q) {
        JsonObject order = q.st.t("order").get(q.p("order_id"));
        check(order != null && s(order, "user_id").equals(q.uid()) && !"1".equals(s(order, "deleted")), "订单不存在");
        return order;
    }

    /** the buyer's order line by order_goods_id, or by order_id + goods_id */
    static JsonObject ownLine(StubServer.Req q) {
        JsonObject og = q.st.t("order_goods").get(q.p("order_goods_id"));
        if (og == null && !q.p("order_id").isEmpty())
            og = q.st.t("order_goods").filter(x -> q.p("order_id").equals(s(x, "order_id")) && q.p("goods_id").equals(s(x, "goods_id")))
                    .stream().findFirst().orElse(null);
        JsonObject order = og == null ? null : q.st.t("order").get(s(og, "order_id"));
        check(order != null && s(order, "user_id").equals(q.uid()), "订单商品不存在");
        return og;
    }

    static JsonObject ownRefund(StubServer.Req q) {
        JsonObject ref = q.st.t("refund").get(q.p("refund_id"));
        check(ref != null && s(ref, "user_id").equals(q.uid()), "售后单不存在");
        return ref;
    }

    static boolean hasLine(Store st, JsonObject order, String status, String packageId) {
        return !st.t("order_goods").filter(x -> s(order, "id").equals(s(x, "order_id")) && status.equals(s(x, "order_status"))
                && (packageId == null || packageId.equals(s(x, "package_id")))).isEmpty();
    }

    static String statusCn(String status) {
        switch (status) {
            case "0": return "待付款";
            case "1": return "待发货";
            case "2": return "待收货";
            case "3": return "待评价";
            case "4": return "已取消";
            case "5": return "已完成";
            case "-3": return "已退款";
            default: return "";
        }
    }

    static String refundCn(String status) {
        String[] cn = {"", "待审核", "待寄回商品", "待商家收货", "商家已收货", "处理中", "商家已发出换货", "换货完成", "退款成功", "已关闭"};
        int n = num(status).intValue();
        return n >= 0 && n < cn.length ? cn[n] : "";
    }

    static String shippingName(String type) {
        return "2".equals(type) ? "到店自提" : "4".equals(type) ? "同城配送" : "快递配送";
    }

    static String payName(String pay) {
        switch (pay) {
            case "yepay": return "余额支付";
            case "wait_pay": return "积分支付";
            case "alipay": return "支付宝";
            case "wxpay": return "微信支付";
            case "union": return "银联支付";
            default: return "";
        }
    }

    static JsonObject orderGoods(JsonObject og) {
        JsonObject x = pick(og, "id", "order_id", "goods_id", "goods_name", "goods_thumb", "goods_price", "goods_spec_price_name", "shop_id", "order_status");
        x.addProperty("order_goods_id", s(og, "id"));
        x.addProperty("thumb", s(og, "goods_thumb"));
        x.addProperty("price", s(og, "goods_price"));
        x.addProperty("goods_num", i(og, "goods_num"));
        return x;
    }

    static JsonObject orderBean(Store st, JsonObject order) {
        JsonObject shop = st.t("shop").get(s(order, "shop_id"));
        return o("id", s(order, "id"), "order_id", s(order, "id"), "order_no", s(order, "order_no"), "shop_id", s(shop, "id"),
                "shop_name", s(shop, "shop_name"), "thumb", s(shop, "thumb"), "order_status", s(order, "order_status"),
                "order_status_cn", statusCn(s(order, "order_status")), "total_commodity_price", s(order, "total_commodity_price"),
                "goods_kind", s(order, "goods_kind"), "shipping_type", s(order, "shipping_type"),
                "goods", st.t("order_goods").where("order_id", s(order, "id")).stream().map(OrderApi::orderGoods).collect(Collectors.toList()));
    }

    static JsonObject orderDetail(Store st, JsonObject order) {
        JsonObject shop = st.t("shop").get(s(order, "shop_id"));
        JsonObject site = st.t("picksite").get(s(order, "picksite_id"));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject og : st.t("order_goods").where("order_id", s(order, "id"))) {
            JsonObject x = pick(og, "id", "goods_id", "goods_name", "goods_num", "goods_price", "goods_spec_price_name", "goods_thumb", "order_status", "shop_id");
            x.addProperty("order_goods_id", s(og, "id"));
            lines.add(x);
        }
        JsonObject x = pick(order, "order_no", "order_status", "consignee", "phone", "address", "shipping_type", "total_express_fee",
                "total_goods_price", "coupon_money", "total_commodity_price", "pay_type", "pay_time", "add_time", "pick_date", "pick_time",
                "goods_kind", "group_order_id", "user_note");
        x.addProperty("order_id", s(order, "id"));
        x.addProperty("shop_id", s(shop, "id"));
        x.addProperty("order_status_cn", statusCn(s(order, "order_status")));
        x.addProperty("shipping_type_name", shippingName(s(order, "shipping_type")));
        x.addProperty("pay_type_name", payName(s(order, "pay_type")));
        x.addProperty("picksite_title", s(site, "title"));
        x.addProperty("picksite_address", s(site, "address"));
        x.add("goods_list", a(List.of(o("shop_id", s(shop, "id"), "shop_name", s(shop, "shop_name"), "thumb", s(shop, "thumb"),
                "phone", s(shop, "phone"), "user_note", s(order, "user_note"), "goods_list", lines))));
        return x;
    }

    static List<JsonObject> slots(int days, String times) {
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n < days; n++) out.add(o("data", day(now() + 86400L * n), "time", GoodsApi.split(times)));
        return out;
    }

    static boolean sameCity(String a1, String b1) {
        return !a1.isEmpty() && !b1.isEmpty() && (a1.startsWith(b1.replace("市", "")) || b1.startsWith(a1.replace("市", "")));
    }

    /** distance in km (one decimal) from lat/lng to a row with latitude/longitude; "" when unknown */
    static String km(String lat, String lng, JsonObject row) {
        if (!isNum(lat) || !isNum(lng) || num(lat).signum() == 0) return "";
        double la1 = Math.toRadians(num(lat).doubleValue()), la2 = Math.toRadians(d(row, "latitude").doubleValue());
        double dl = Math.toRadians(d(row, "longitude").doubleValue() - num(lng).doubleValue());
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
        return String.format("%.1f", 6371 * Math.acos(Math.min(1, Math.max(-1, c))));
    }
}
