/*
 * Checks that app calls reach the server named by the app.server property and carry the stored
 * token. Each test runs a real HTTP server on a free loopback port and points app.server at it.
 * The server logs every request's path and token header and answers with a fixed success body. The
 * single test stores a token and makes one call, then stops the server and calls again, expecting
 * success first and then the network-failure message.
 */
package com.callalia.yuandiyoupin.http;

import static org.junit.Assert.assertEquals;

import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every call goes to Constants.serverUrl() and carries the stored login token. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HttpUtilsTest {

    /**
     * Server entries and subscriber entries go into one list, so the assertion checks their order
     * as well as their content.
     */
    private final List<String> log = new ArrayList<>();
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            log.add(exchange.getRequestURI().getPath() + " token=" + exchange.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"status\":0,\"msg\":\"\",\"result\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // Set only after start, once the chosen port is known.
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so later tests fall back to the default server.
        System.clearProperty("app.server");
    }

    private BaseObjSubscriber<PuboutBean> subscriber() {
        return new BaseObjSubscriber<PuboutBean>() {
            @Override
            public void handleSuccess(PuboutBean bean) {
                log.add("ok");
            }

            @Override
            public void handleFail(String msg) {
                log.add("fail:" + msg);
            }
        };
    }

    @Test
    public void sendsTokenThenReportsTransportError() {
        SPUtils.userInstance().put("token", "abc");
        // The test does no waiting, so the expected log order holds only if each call has finished
        // before the next line runs.
        PuboutService.Builder.getServer().getPubout().subscribe(subscriber());
        // With the server stopped, the second call fails at the transport level and must reach
        // handleFail.
        server.stop(0);
        PuboutService.Builder.getServer().getPubout().subscribe(subscriber());
        assertEquals("[/index.php/Api/Pubout/pubout token=abc, ok, fail:网络请求异常]", log.toString());
    }
}
