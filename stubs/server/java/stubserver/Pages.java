// Stand-in for the shop's web pages that the app opens in a WebView: goods content, articles and
// a package-tracking page, served as plain HTML from the server's data.
package stubserver;

import com.google.gson.JsonObject;

import static stubserver.Store.*;

final class Pages {
    static String page(Store st, String path, StubServer.Req q) {
        String id = q.p("id");
        switch (path) {
            case "/index.php/M/Goods/content": {
                JsonObject g = st.t("goods").get(id);
                return g == null ? null : html(s(g, "name"), s(g, "content"));
            }
            case "/index.php/Api/Articleout/articleDetail": {
                JsonObject a = st.t("article").get(id);
                return a == null ? null : html(s(a, "title"), "<h3>" + esc(s(a, "title")) + "</h3>" + s(a, "content"));
            }
            case "/index.php/M/Express/track": {
                JsonObject p = st.t("package").first("tracking_number", q.p("no"));
                JsonObject r = st.t("refund").first("shop_tracking_number", q.p("no"));
                if (p == null && r == null) return null;
                boolean done = p != null ? "3".equals(s(p, "order_status")) : "7".equals(s(r, "refund_status"));
                return html("物流信息", "<h3>" + esc(p != null ? s(p, "express_name") : s(r, "shop_express")) + " " + esc(q.p("no")) + "</h3>"
                        + "<p>商家已发货</p>" + (done ? "<p>已签收</p>" : "<p>运输中</p>"));
            }
            default:
                return null;
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>img{max-width:100%}</style></head><body>" + body + "</body></html>";
    }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
