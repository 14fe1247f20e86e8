/*
 * Unit tests of how BaseObjSubscriber and BaseListSubscriber route a parsed server answer by its
 * status. Each test feeds answers through onNext and onError, then compares the log of handler
 * calls. The RxBus listener for event 5 writes into the same log, so the order across handlers and
 * bus events is checked too.
 */
package com.callalia.yuandiyoupin.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Subscription;
import rx.functions.Action1;

/** The answer status rules shared by every screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubscriberStatusTest {

    /**
     * Handler and bus calls in the order they arrive. JUnit makes a fresh instance for each test,
     * so each test starts with an empty list.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * RxBus.getDefault() is shared across tests, so this subscription is kept in order to remove
     * it after each test.
     */
    private Subscription kicked;

    @Before
    public void listenForKickOut() {
        kicked = RxBus.getDefault().toObservable(5, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer code) {
                log.add("event5");
            }
        });
    }

    @After
    public void stop() {
        kicked.unsubscribe();
    }

    /**
     * Parses with Gson; the anonymous TypeToken keeps the generic String type of result.
     */
    private BaseObjResult<String> obj(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseObjResult<String>>() {}.getType());
    }

    private BaseListResult<String> list(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseListResult<String>>() {}.getType());
    }

    private BaseObjSubscriber<String> objSubscriber() {
        return new BaseObjSubscriber<String>() {
            @Override
            public void handleSuccess(String s) {
                log.add("ok:" + s);
            }

            @Override
            public void handleFail(String msg) {
                log.add("fail:" + msg);
            }
        };
    }

    private BaseListSubscriber<String> listSubscriber() {
        return new BaseListSubscriber<String>() {
            @Override
            public void handleSuccess(List<String> l) {
                log.add("ok:" + l);
            }

            @Override
            public void handleFail(String msg) {
                log.add("fail:" + msg);
            }
        };
    }

    @Test
    public void objectAnswers() {
        BaseObjSubscriber<String> s = objSubscriber();
        s.onNext(obj("{\"status\":0,\"msg\":\"\",\"result\":\"r\"}"));
        s.onNext(obj("{\"status\":3,\"msg\":\"shown\",\"result\":null}"));
        s.onNext(obj("{\"status\":1,\"msg\":\"bad\",\"result\":null}"));
        s.onError(new IOException("refused"));
        // Statuses 0, 3 and 1 give success, failure with the message and failure with the message.
        // An IOException maps to the fixed 网络请求异常 text, not to its own message.
        assertEquals("[ok:r, fail:shown, fail:bad, fail:网络请求异常]", log.toString());
    }

    @Test
    public void listAnswers() {
        BaseListSubscriber<String> s = listSubscriber();
        s.onNext(list("{\"status\":0,\"msg\":\"\",\"result\":[\"a\",\"b\"]}"));
        s.onNext(list("{\"status\":3,\"msg\":\"ignored\",\"result\":null}"));
        s.onNext(list("{\"status\":1,\"msg\":\"bad\",\"result\":null}"));
        s.onError(new IOException("refused"));
        // Unlike the object subscriber, status 3 on a list answer calls no handler, so "ignored"
        // never appears in the log.
        assertEquals("[ok:[a, b], fail:bad, fail:网络请求异常]", log.toString());
    }

    @Test
    public void status2PostsEvent5OncePerSubscriber() {
        BaseObjSubscriber<String> a = objSubscriber();
        a.onNext(obj("{\"status\":2,\"msg\":\"x\"}"));
        a.onNext(obj("{\"status\":2,\"msg\":\"x\"}"));
        BaseListSubscriber<String> b = listSubscriber();
        b.onNext(list("{\"status\":2,\"msg\":\"x\"}"));
        b.onNext(list("{\"status\":2,\"msg\":\"x\"}"));
        // Status 2 fires event 5 and no failure handler. Two answers per subscriber give one event
        // each, which shows that a subscriber posts the event only once.
        assertEquals("[event5, event5]", log.toString());
        assertTrue(!log.contains("fail:x"));
    }
}
