// Stand-in backend calls for the account: Userin/ (login, register, passwords, real name, sign-in,
// addresses, bank cards, favourites, coupons, withdrawal, agent apply) and Userout/ (profile,
// wallet log, VIP levels, footprints, distribution).
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Store.*;

/**
 * Fills the given route map with account handlers. Each lambda reads request parameters through
 * q.p and rejects bad input with check and a message. It then reads or changes in-memory tables
 * that it fetches by name from the shared Store, such as user, address, bank, favorite, coupon,
 * sign and ledger. The login, register and openid routes end in login. That method issues a random
 * dash-free token mapped to the user id, after dropping that user's earlier tokens. Routes that
 * call q.user or q.uid depend on such a token. The static helpers below build the shared row
 * shapes and checks.
 */
final class UserApi {
    static void register(Map<String, StubServer.Handler> r) {
        r.put("Userin/login", q -> {
            String phone = q.p("phone");
            check(isPhone(phone), "请输入正确的手机号");
            JsonObject u = q.st.t("user").first("phone", phone);
            check(u != null, "该手机号未注册");
            if (q.p.containsKey("phone_code") || q.p.containsKey("login_type")) {
                q.st.checkSms(phone, q.p("phone_code"));
            } else {
                check(!q.p("password").isEmpty(), "请输入密码");
                check(q.p("password").equals(s(u, "password")), "密码错误");
            }
            return login(q.st, u);
        });
        r.put("Userin/register", q -> {
            String phone = q.p("phone");
            check(isPhone(phone), "请输入正确的手机号");
            check(q.st.t("user").first("phone", phone) == null, "该手机号已注册");
            checkNewPassword(q.p("password"), q.p("repassword"));
            q.st.checkSms(phone, q.p("phone_code"));
            String leader = "";
            if (!q.p("tuijian").isEmpty()) {
                JsonObject l = q.st.t("user").first("phone", q.p("tuijian"));
                check(l != null, "推荐人不存在");
                leader = s(l, "id");
            }
            JsonObject u = q.st.t("user").add(o("phone", phone, "password", q.p("password"), "pay_password", "",
                    "nickname", "用户" + phone.substring(7), "headimgurl", "{base}/img/avatar.png", "realname", "", "id_card", "",
                    "bank_no", "", "money", "0.00", "score", "0", "commission", "0.00", "level", "1", "is_shop", "0",
                    "is_agent", "0", "agent_city_id", "", "first_leader", leader, "openid", ""));
            return login(q.st, u);
        });
        r.put("Userin/userByOpenid", q -> {
            JsonObject u = q.p("openid").isEmpty() ? null : q.st.t("user").first("openid", q.p("openid"));
            check(u != null, "该微信未绑定手机号");
            return login(q.st, u);
        });
        r.put("Userin/bindOpenid", q -> {
            JsonObject u = q.st.t("user").first("phone", q.p("phone"));
            check(u != null, "该手机号未注册");
            check(!q.p("openid").isEmpty(), "微信授权失败");
            u.addProperty("openid", q.p("openid"));
            return login(q.st, u);
        });
        r.put("Userin/findPassword", q -> {
            JsonObject u = q.st.t("user").first("phone", q.p("phone"));
            check(u != null, "该手机号未注册");
            checkNewPassword(q.p("newpwd"), q.p("confirmpwd"));
            q.st.checkSms(q.p("phone"), q.p("phone_code"));
            u.addProperty("password", q.p("newpwd"));
            return o();
        });
        r.put("Userin/editPassword", q -> {
            JsonObject u = q.user();
            check(q.p("oldpwd").equals(s(u, "password")), "原密码错误");
            checkNewPassword(q.p("newpwd"), q.p("confirmpwd"));
            u.addProperty("password", q.p("newpwd"));
            return o();
        });
        r.put("Userin/editPayPassword", q -> {
            JsonObject u = q.user();
            check(q.p("newpwd").matches("\\d{6}"), "支付密码必须为6位数字");
            if ("2".equals(q.p("type"))) check(q.p("oldpwd").equals(s(u, "pay_password")), "原支付密码错误");
            else if (q.st.smsOn()) q.st.checkSms(s(u, "phone"), q.p("phone_code"));
            u.addProperty("pay_password", q.p("newpwd"));
            return o();
        });
        r.put("Userin/editUser", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"nickname", "realname", "id_card", "headimgurl"})
                if (!q.p(k).isEmpty()) u.addProperty(k, q.p(k));
            return o();
        });
        r.put("Userin/changePhone", q -> {
            JsonObject u = q.user();
            check(q.p("phone").equals(s(u, "phone")), "原手机号不正确");
            check(isPhone(q.p("newphone")), "请输入正确的手机号");
            check(q.st.t("user").first("phone", q.p("newphone")) == null, "该手机号已注册");
            q.st.checkSms(q.p("newphone"), q.p("code"));
            u.addProperty("phone", q.p("newphone"));
            return o();
        });
        r.put("Userin/nameVerify", q -> {
            JsonObject u = q.user();
            check(q.p("bank_name").matches("[\\u4e00-\\u9fa5·]{2,20}"), "请输入正确的姓名");
            check(q.p("id_card").matches("\\d{17}[\\dXx]"), "请输入正确的身份证号");
            check(q.p("bank_no").matches("\\d{12,19}"), "请输入正确的银行卡号");
            check(isPhone(q.p("phone")), "请输入正确的手机号");
            if (q.st.smsOn()) q.st.checkSms(q.p("phone"), q.p("phone_code"));
            u.addProperty("realname", q.p("bank_name"));
            u.addProperty("id_card", q.p("id_card"));
            u.addProperty("bank_no", q.p("bank_no"));
            return o();
        });
        r.put("Userin/log_off", q -> {
            String uid = q.uid();
            q.st.tokens.values().removeIf(uid::equals);
            return o();
        });
        r.put("Userin/sign_list", q -> {
            JsonObject u = q.user();
            Calendar c = Calendar.getInstance();
            String today = day(now());
            c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7)); // back to Monday
            String[] awards = q.st.cfg("sign_awards").split(",");
            List<JsonObject> list = new ArrayList<>();
            for (int n = 0; n < 7; n++) {
                String d = day(c.getTimeInMillis() / 1000);
                list.add(o("sign_date", d.substring(5), "sign_award", awards[n], "is_sign", signedOn(q.st, s(u, "id"), d) ? 1 : 0,
                        "is_special", num(awards[n]).intValue() > num(awards[0]).intValue() ? 1 : 0, "is_check", d.equals(today) ? 1 : 0));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return o("rules", q.st.cfg("sign_rules"), "user_score", s(u, "score"),
                    "is_check", signedOn(q.st, s(u, "id"), today) ? "1" : "0", "list", list);
        });
        StubServer.Handler sign = q -> {
            JsonObject u = q.user();
            String today = day(now());
            check(!signedOn(q.st, s(u, "id"), today), "今天已经签到过了");
            int dow = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
            BigDecimal award = num(q.st.cfg("sign_awards").split(",")[dow]);
            q.st.t("sign").add(o("user_id", s(u, "id"), "date", today, "award", award.toPlainString()));
            u.addProperty("score", d(u, "score").add(award).toPlainString());
            q.st.ledger(s(u, "id"), "1", "2", award, "签到奖励");
            return o("sign_award", award.toPlainString());
        };
        r.put("Userin/sign", sign);
        r.put("Userin/signIn", sign);

        r.put("Userin/moneyOut", q -> {
            JsonObject u = q.user();
            String type = q.p("type").isEmpty() ? "1" : q.p("type");
            JsonObject bank = q.st.t("bank").get(q.p("bank_id"));
            check(bank != null && s(bank, "user_id").equals(s(u, "id")), "请选择银行卡");
            check(isNum(q.p("tx_money")) && num(q.p("tx_money")).compareTo(BigDecimal.ONE) >= 0, "提现金额不能少于1元");
            checkPayPassword(u, q.p("pay_password"));
            BigDecimal amount = num(q.p("tx_money"));
            JsonObject wallet = u;
            String field = "money";
            if ("2".equals(type)) {
                wallet = q.st.t("shop").get(q.p("shop_id"));
                check(wallet != null && s(wallet, "user_id").equals(s(u, "id")), "店铺不存在");
            } else if ("3".equals(type)) {
                field = "commission";
            }
            check(d(wallet, field).compareTo(amount) >= 0, "提现金额超过可提现余额");
            wallet.addProperty(field, m(d(wallet, field).subtract(amount)));
            q.st.t("withdraw").add(o("user_id", s(u, "id"), "type", type, "bank_id", s(bank, "id"), "money", m(amount), "status", "0", "time", time(now())));
            q.st.ledger(s(u, "id"), type, "3", amount.negate(), "提现至" + s(bank, "bank_name"));
            return o();
        });

        // addresses
        r.put("Userin/addressList", q -> {
            String uid = q.uid();
            return q.st.t("address").where("user_id", uid).stream().map(x -> address(q.st, x)).collect(Collectors.toList());
        });
        r.put("Userin/addressAdd", q -> saveAddress(q, null));
        r.put("Userin/addressEdit", q -> saveAddress(q, ownAddress(q)));
        r.put("Userin/addressDel", q -> {
            JsonObject a = ownAddress(q);
            q.st.t("address").remove(s(a, "id"));
            List<JsonObject> rest = q.st.t("address").where("user_id", q.uid());
            if ("1".equals(s(a, "is_default")) && !rest.isEmpty()) rest.get(0).addProperty("is_default", "1");
            return o();
        });

        // bank cards
        r.put("Userin/bankList", q -> q.st.t("bank").where("user_id", q.uid()).stream()
                .map(x -> pick(x, "id", "bank_name", "cart_no", "name")).collect(Collectors.toList()));
        r.put("Userin/bankAdd", q -> {
            JsonObject u = q.user();
            check(!q.p("bank_name").isEmpty(), "请输入银行名称");
            check(q.p("cart_no").matches("\\d{12,19}"), "请输入正确的银行卡号");
            check(q.st.t("bank").filter(b -> s(b, "user_id").equals(s(u, "id")) && s(b, "cart_no").equals(q.p("cart_no"))).isEmpty(), "该银行卡已添加");
            JsonObject b = q.st.t("bank").add(o("user_id", s(u, "id"), "bank_name", q.p("bank_name"), "cart_no", q.p("cart_no"),
                    "name", q.p("name").isEmpty() ? s(u, "realname") : q.p("name")));
            return pick(b, "id", "bank_name", "cart_no", "name");
        });
        r.put("Userin/bankDel", q -> {
            JsonObject b = q.st.t("bank").get(q.p("id"));
            check(b != null && s(b, "user_id").equals(q.uid()), "银行卡不存在");
            q.st.t("bank").remove(s(b, "id"));
            return o();
        });

        // favourites
        r.put("Userin/collect", q -> {
            String uid = q.uid(), type = q.p("type"), id = q.p("id");
            check("1".equals(type) ? q.st.t("goods").get(id) != null : "2".equals(type) && q.st.t("shop").get(id) != null, "收藏对象不存在");
            List<JsonObject> f = q.st.t("favorite").filter(x -> uid.equals(s(x, "user_id")) && type.equals(s(x, "type")) && id.equals(s(x, "target_id")));
            if (!f.isEmpty()) {
                q.st.t("favorite").remove(s(f.get(0), "id"));
                return o("is_favorite", false);
            }
            q.st.t("favorite").add(o("user_id", uid, "type", type, "target_id", id, "time", now()));
            return o("is_favorite", true);
        });
        r.put("Userin/collectGoods", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : page(favorites(q, "1"), q.p("page"))) {
                JsonObject g = q.st.t("goods").get(s(f, "target_id"));
                out.add(o("id", s(g, "id"), "goods_id", s(g, "id"), "name", s(g, "name"), "price", s(g, "price"), "thumb", s(g, "thumb")));
            }
            return out;
        });
        r.put("Userin/collectShop", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : page(favorites(q, "2"), q.p("page"))) {
                JsonObject sh = q.st.t("shop").get(s(f, "target_id"));
                out.add(o("shop_id", s(sh, "id"), "shop_name", s(sh, "shop_name"), "thumb", s(sh, "thumb"),
                        "industry_name", s(q.st.t("industry").get(s(sh, "industry_id")), "name"), "address", s(sh, "address")));
            }
            return out;
        });

        // coupons
        r.put("Userin/myCoupon", q -> {
            // status 1 = coupons still to take (id = coupon id for getCoupon), 2 = taken and unused, 3 = used
            String uid = q.uid(), status = q.p("status").isEmpty() ? "1" : q.p("status");
            if (status.equals("1"))
                return page(q.st.t("coupon").filter(c -> !"1".equals(s(c, "auto")) && i(c, "taken") < i(c, "total")
                        && q.st.t("user_coupon").filter(x -> uid.equals(s(x, "user_id")) && s(c, "id").equals(s(x, "coupon_id"))).isEmpty()), q.p("page"))
                        .stream().map(c -> o("id", s(c, "id"), "coupon_id", s(c, "id"), "money", s(c, "money"), "conditions_cn", conditions(c),
                                "name", s(c, "name"), "shop_id", s(c, "shop_id"), "shop_name", shopName(q.st, s(c, "shop_id")),
                                "effective_time", "领取后" + s(c, "days") + "天内有效", "coupon_type", s(c, "coupon_type"), "same_time", s(c, "same_time")))
                        .collect(Collectors.toList());
            String want = status.equals("2") ? "1" : "2";
            List<JsonObject> mine = q.st.t("user_coupon").filter(x -> uid.equals(s(x, "user_id")) && want.equals(couponStatus(x)));
            Collections.reverse(mine);
            return page(mine, q.p("page")).stream().map(x -> myCoupon(q.st, x)).collect(Collectors.toList());
        });
        r.put("Userin/getCoupon", q -> {
            String uid = q.uid();
            JsonObject c = q.st.t("coupon").get(q.p("coupon_id"));
            check(c != null && !"1".equals(s(c, "auto")), "优惠券不存在");
            check(q.st.t("user_coupon").filter(x -> uid.equals(s(x, "user_id")) && s(c, "id").equals(s(x, "coupon_id"))).isEmpty(), "您已领取过该优惠券");
            check(i(c, "taken") < i(c, "total"), "优惠券已领完");
            c.addProperty("taken", String.valueOf(i(c, "taken") + 1));
            q.st.t("user_coupon").add(o("user_id", uid, "coupon_id", s(c, "id"), "status", "1", "order_id", "",
                    "end_time", String.valueOf(now() + 86400L * Math.max(1, i(c, "days")))));
            return o();
        });

        r.put("Userin/applyAgent", q -> {
            JsonObject u = q.user();
            check(!"1".equals(s(u, "is_agent")), "您已是代理");
            check(!q.p("realname").isEmpty(), "请输入真实姓名");
            check(isPhone(q.p("phone")), "请输入正确的手机号");
            JsonObject city = q.st.t("region").get(q.p("city_id"));
            check(city != null && "2".equals(s(city, "level")), "请选择代理区域");
            // rule of this stand-in: an agent application is approved at once
            u.addProperty("is_agent", "1");
            u.addProperty("agent_city_id", s(city, "id"));
            q.st.t("agent").add(o("user_id", s(u, "id"), "realname", q.p("realname"), "phone", q.p("phone"),
                    "province_id", q.p("province_id"), "city_id", q.p("city_id"), "district_id", q.p("district_id"), "time", time(now())));
            return o();
        });

        // ---- Userout ----
        r.put("Userout/index", q -> {
            JsonObject u = q.user();
            Store st = q.st;
            String uid = s(u, "id");
            JsonObject shop = st.t("shop").first("user_id", uid);
            JsonObject level = st.t("vip_level").get(s(u, "level"));
            List<JsonObject> orders = st.t("order").filter(x -> uid.equals(s(x, "user_id")) && !"1".equals(s(x, "deleted")));
            return o("user_id", uid, "phone", s(u, "phone"), "nickname", s(u, "nickname"), "headimgurl", s(u, "headimgurl"),
                    "realname", s(u, "realname"), "id_card", s(u, "id_card"), "bank_no", s(u, "bank_no"),
                    "is_paypwd", s(u, "pay_password").isEmpty() ? 0 : 1,
                    "is_shop", shop == null ? "0" : "1".equals(s(shop, "status")) ? "1" : "2".equals(s(shop, "status")) ? "2" : "3",
                    "is_agent", s(u, "is_agent"), "agent_city_id", s(u, "agent_city_id"),
                    "agent_city_name", st.regionName(s(u, "agent_city_id")),
                    "level", s(u, "level"), "level_name", s(level, "level_name"),
                    "money", s(u, "money"), "score", s(u, "score"), "commission", s(u, "commission"),
                    "collage", String.valueOf(st.t("favorite").where("user_id", uid).size()),
                    "pay_order_number", count(orders, "0"), "ship_order_number", count(orders, "1"),
                    "receipt_order_number", count(orders, "2"), "comment_order_number", count(orders, "3"),
                    "refunds_num", st.t("refund").filter(x -> uid.equals(s(x, "user_id")) && i(x, "refund_status") < 7).size(),
                    "shopinfo", shop == null ? null : o("id", s(shop, "id"), "shop_name", s(shop, "shop_name")));
        });
        r.put("Userout/upgrade", q -> {
            int mine = i(q.st.t("vip_level").get(s(q.user(), "level")), "level");
            return q.st.t("vip_level").filter(v -> i(v, "level") > mine).stream()
                    .map(v -> pick(v, "id", "level_name", "up_level_money", "remark")).collect(Collectors.toList());
        });
        r.put("Userout/footprint", q -> {
            String uid = q.uid();
            List<JsonObject> fp = q.st.t("footprint").where("user_id", uid);
            Collections.reverse(fp);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : page(fp, q.p("page"))) {
                JsonObject g = q.st.t("goods").get(s(f, "goods_id"));
                list.add(o("goods_id", s(g, "id"), "goods_name", s(g, "name"), "price", s(g, "price"), "thumb", s(g, "thumb")));
            }
            return o("page", num(q.p("page")).intValue(), "list", list);
        });
        r.put("Userout/accountLog", q -> {
            String uid = q.uid(), utype = q.p("utype").isEmpty() ? "1" : q.p("utype"), deal = q.p("deal_type");
            List<JsonObject> rows = q.st.t("ledger").filter(x -> uid.equals(s(x, "user_id")) && utype.equals(s(x, "utype"))
                    && (deal.isEmpty() || deal.equals("0") || deal.equals(s(x, "deal_type")) || deal.equals("1") && "3".equals(s(x, "deal_type"))));
            Collections.reverse(rows);
            List<JsonObject> list = page(rows, q.p("page")).stream().map(x -> pick(x, "id", "remark", "amount", "cre_date", "op_type", "deal_type"))
                    .collect(Collectors.toList());
            return o("list", list, "last_id", list.isEmpty() ? "0" : s(list.get(list.size() - 1), "id"));
        });
        r.put("Userout/moneyOutNotice", q -> "提现说明：单笔最低1元，不收手续费，1-3个工作日到账。");
        r.put("Userout/baseInfoByPhone", q -> {
            q.user();
            JsonObject u = q.st.t("user").first("phone", q.p("phone"));
            check(u != null, "用户不存在");
            return o("user_id", s(u, "id"), "nickname", s(u, "nickname"), "headimgurl", s(u, "headimgurl"), "phone", s(u, "phone"), "realname", s(u, "realname"));
        });
        r.put("Userout/distribution", q -> {
            JsonObject u = q.user();
            JsonObject leader = q.st.t("user").get(s(u, "first_leader"));
            BigDecimal earned = BigDecimal.ZERO, expected = BigDecimal.ZERO;
            for (JsonObject x : q.st.t("ledger").filter(l -> s(u, "id").equals(s(l, "user_id")) && "3".equals(s(l, "utype")) && "1".equals(s(l, "op_type"))))
                earned = earned.add(d(x, "amount"));
            for (JsonObject og : fanGoods(q.st, s(u, "id"), "1")) expected = expected.add(OrderApi.commission(og));
            return o("user_id", s(u, "id"), "nickname", s(u, "nickname"), "headimgurl", s(u, "headimgurl"),
                    "first_leader", s(leader, "id"), "first_leader_name", s(leader, "nickname"),
                    "tx_money", s(u, "commission"), "money", m(earned), "expected_money", m(expected));
        });
        r.put("Userout/distributionOrder", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject og : page(fanGoods(q.st, q.uid(), q.p("type")), q.p("page"))) {
                JsonObject order = q.st.t("order").get(s(og, "order_id"));
                JsonObject buyer = q.st.t("user").get(s(order, "user_id"));
                list.add(o("son_order_no", s(order, "order_no"), "order_status_cn", OrderApi.statusCn(s(order, "order_status")),
                        "headimgurl", s(buyer, "headimgurl"), "nickname", s(buyer, "nickname"), "son_floor_cn", "一级",
                        "money", m(OrderApi.commission(og)), "goods_name", s(og, "goods_name"), "goods_num", s(og, "goods_num"),
                        "goods_spec_price_name", s(og, "goods_spec_price_name"), "goods_thumb", s(og, "goods_thumb"), "show_off", false));
            }
            return o("page", num(q.p("page")).intValue(), "list", list);
        });
        r.put("Userout/fans", q -> {
            String uid = q.uid();
            return page(q.st.t("user").where("first_leader", uid), q.p("page")).stream()
                    .map(x -> o("user_id", s(x, "id"), "headimgurl", s(x, "headimgurl"), "nickname", s(x, "nickname"),
                            "realname", s(x, "realname"), "phone", s(x, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")))
                    .collect(Collectors.toList());
        });
    }

    // ---- helpers --------------------------------------------------------------------------

    static JsonObject login(Store st, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.values().removeIf(s(u, "id")::equals);
        st.tokens.put(token, s(u, "id"));
        return o("user_id", s(u, "id"), "token", token, "phone", s(u, "phone"), "nickname", s(u, "nickname"));
    }

    static void checkNewPassword(String pwd, String again) {
        check(pwd.length() >= 6, "密码长度不能少于6位");
        check(pwd.equals(again), "两次密码输入不一致");
    }

    static void checkPayPassword(JsonObject u, String pwd) {
        check(!s(u, "pay_password").isEmpty(), "请先设置支付密码");
        check(s(u, "pay_password").equals(pwd), "支付密码错误");
    }

    static boolean signedOn(Store st, String uid, String date) {
        return !st.t("sign").filter(x -> uid.equals(s(x, "user_id")) && date.equals(s(x, "date"))).isEmpty();
    }

    static int count(List<JsonObject> orders, String status) {
        return (int) orders.stream().filter(x -> status.equals(s(x, "order_status"))).count();
    }

    static JsonObject address(Store st, JsonObject a) {
        JsonObject x = pick(a, "id", "consignee", "phone", "province_id", "city_id", "district_id", "address", "is_default");
        x.addProperty("province_name", st.regionName(s(a, "province_id")));
        x.addProperty("city_name", st.regionName(s(a, "city_id")));
        x.addProperty("district_name", st.regionName(s(a, "district_id")));
        return x;
    }

    static JsonObject ownAddress(StubServer.Req q) {
        JsonObject a = q.st.t("address").get(q.p("id"));
        check(a != null && s(a, "user_id").equals(q.uid()), "地址不存在");
        return a;
    }

    static JsonObject saveAddress(StubServer.Req q, JsonObject a) {
        Store st = q.st;
        check(!q.p("consignee").isEmpty(), "请输入收货人");
        check(isPhone(q.p("phone")), "请输入正确的手机号");
        JsonObject p = st.t("region").get(q.p("province_id")), c = st.t("region").get(q.p("city_id"));
        JsonObject dd = st.t("region").get(q.p("district_id"));
        check(p != null && c != null && s(c, "pid").equals(s(p, "id")) && (dd == null || s(dd, "pid").equals(s(c, "id")))
                && (dd != null || q.p("district_id").isEmpty()), "请选择所在地区");
        check(!q.p("address").isEmpty(), "请输入详细地址");
        if (a == null) a = st.t("address").add(o("user_id", q.uid(), "is_default", "0"));
        for (String k : new String[]{"consignee", "phone", "province_id", "city_id", "district_id", "address"}) a.addProperty(k, q.p(k));
        List<JsonObject> mine = st.t("address").where("user_id", s(a, "user_id"));
        if ("1".equals(q.p("is_default")) || mine.size() == 1) {
            for (JsonObject x : mine) x.addProperty("is_default", "0");
            a.addProperty("is_default", "1");
        }
        return address(st, a);
    }

    static List<JsonObject> favorites(StubServer.Req q, String type) {
        String uid = q.uid();
        List<JsonObject> f = q.st.t("favorite").filter(x -> uid.equals(s(x, "user_id")) && type.equals(s(x, "type")));
        Collections.reverse(f);
        return f;
    }

    /** "1" unused, "2" used, "3" expired */
    static String couponStatus(JsonObject uc) {
        if ("2".equals(s(uc, "status"))) return "2";
        return num(s(uc, "end_time")).longValue() < now() ? "3" : "1";
    }

    static JsonObject myCoupon(Store st, JsonObject uc) {
        JsonObject c = st.t("coupon").get(s(uc, "coupon_id"));
        return o("id", s(uc, "id"), "coupon_id", s(c, "id"), "money", s(c, "money"), "conditions_cn", conditions(c),
                "name", s(c, "name"), "shop_id", s(c, "shop_id"), "shop_name", shopName(st, s(c, "shop_id")),
                "effective_time", "有效期至" + day(num(s(uc, "end_time")).longValue()), "coupon_type", s(c, "coupon_type"),
                "same_time", s(c, "same_time"), "checked", false);
    }

    static String conditions(JsonObject c) {
        return "满" + d(c, "condition").stripTrailingZeros().toPlainString() + "元可用";
    }

    static String shopName(Store st, String shopId) {
        return "0".equals(shopId) ? "平台通用" : s(st.t("shop").get(shopId), "shop_name");
    }

    /** paid order lines of the user's fans; type "1" not yet received, "2" received, else all */
    static List<JsonObject> fanGoods(Store st, String uid, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject fan : st.t("user").where("first_leader", uid))
            for (JsonObject order : st.t("order").where("user_id", s(fan, "id"))) {
                int status = i(order, "order_status");
                if (s(order, "pay_time").isEmpty() || status < 1 || "1".equals(type) && status > 2 || "2".equals(type) && status < 3) continue;
                out.addAll(st.t("order_goods").where("order_id", s(order, "id")));
            }
        Collections.reverse(out);
        return out;
    }
}
