// Stand-in for the shop's backend data: in-memory tables seeded from stubs/server/seed.json,
// plus the small helpers every handler uses (JSON building, money, paging, failures).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class Store {
    static final int PAGE_SIZE = 10;

    final Map<String, Table> tables = new HashMap<>();
    JsonObject config = new JsonObject();
    /** token -> user id; a new login replaces the user's old token */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> {code, time} */
    final Map<String, String[]> sms = new HashMap<>();
    /** user id -> goods lines of the last getBuyInfo, used when json_date carries no ids */
    final Map<String, JsonArray> lastQuote = new HashMap<>();
    /** upload name -> bytes */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            Table t = t(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) t.add(r.getAsJsonObject());
        }
    }

    Table t(String name) {
        return tables.computeIfAbsent(name, k -> new Table());
    }

    static final class Table {
        final LinkedHashMap<String, JsonObject> rows = new LinkedHashMap<>();
        int next = 1;

        JsonObject get(String id) {
            return id == null ? null : rows.get(id);
        }

        JsonObject add(JsonObject r) {
            String id = s(r, "id");
            if (id.isEmpty()) {
                id = String.valueOf(next);
                r.addProperty("id", id);
            }
            try {
                next = Math.max(next, Integer.parseInt(id) + 1);
            } catch (NumberFormatException ignored) {
            }
            rows.put(id, r);
            return r;
        }

        void remove(String id) {
            rows.remove(id);
        }

        List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        List<JsonObject> where(String k, String v) {
            return filter(r -> s(r, k).equals(v));
        }

        List<JsonObject> filter(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows.values()) if (p.test(r)) out.add(r);
            return out;
        }

        JsonObject first(String k, String v) {
            for (JsonObject r : rows.values()) if (s(r, k).equals(v)) return r;
            return null;
        }
    }

    // ---- failures -------------------------------------------------------------------------

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    static void check(boolean ok, String msg) {
        if (!ok) throw fail(msg);
    }

    // ---- JSON helpers ---------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static int i(JsonObject o, String k) {
        return num(s(o, k)).intValue();
    }

    static BigDecimal num(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static boolean isNum(String v) {
        try {
            new BigDecimal(v.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String m(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        return new JsonPrimitive(v.toString());
    }

    /** o("k1", v1, "k2", v2, ...) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], el(kv[n + 1]));
        return o;
    }

    /** a copy of r with only the named fields (missing ones as "") */
    static JsonObject pick(JsonObject r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(r, k));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object x : items) arr.add(el(x));
        return arr;
    }

    static <T> List<T> page(List<T> all, String page) {
        int p = Math.max(1, num(page.isEmpty() ? "1" : page).intValue());
        int from = (p - 1) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static int maxPage(int size) {
        return Math.max(1, (size + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    static JsonArray parseArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject parseObject(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSeconds * 1000));
    }

    static String day(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSeconds * 1000));
    }

    static boolean isPhone(String p) {
        return p.matches("1\\d{10}");
    }

    // ---- shared lookups -------------------------------------------------------------------

    String cfg(String k) {
        return s(config, k);
    }

    String regionName(String id) {
        return s(t("region").get(id), "name");
    }

    /** one ledger row for a wallet change (utype 1 user, 2 shop, 3 commission) */
    void ledger(String userId, String utype, String dealType, BigDecimal amount, String remark) {
        t("ledger").add(o("user_id", userId, "utype", utype, "deal_type", dealType,
                "amount", (amount.signum() >= 0 ? "+" : "") + m(amount), "remark", remark,
                "cre_date", time(now()), "op_type", amount.signum() >= 0 ? "1" : "2"));
    }

    /** goods category ids of id and all below it */
    List<String> catTree(String id) {
        List<String> out = new ArrayList<>();
        out.add(id);
        for (int n = 0; n < out.size(); n++)
            for (JsonObject c : t("category").where("pid", out.get(n))) out.add(s(c, "id"));
        return out;
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new String[]{code, String.valueOf(now())});
        System.setProperty("stubserver.sms." + phone, code);
        return code;
    }

    /** a code is good for 10 minutes and for one use */
    void checkSms(String phone, String code) {
        String[] c = sms.get(phone);
        check(c != null && c[0].equals(code) && now() - Long.parseLong(c[1]) < 600, "验证码错误");
        sms.remove(phone);
    }

    boolean smsOn() {
        return "1".equals(cfg("code_status"));
    }
}
