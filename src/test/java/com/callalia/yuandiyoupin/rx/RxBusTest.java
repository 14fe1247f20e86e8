/*
 * Checks that a subscriber to the default bus for code 13 and type Float receives only Float posts
 * under code 13 made before it unsubscribes: of the four posts, only 2.5f arrives.
 */
package com.callalia.yuandiyoupin.rx;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Subscription;
import rx.functions.Action1;

public class RxBusTest {

    @Test
    public void deliversOnlyItsCodeAndType() {
        final List<Float> got = new ArrayList<>();
        Subscription s = RxBus.getDefault().toObservable(13, Float.class).subscribe(new Action1<Float>() {
            @Override
            public void call(Float f) {
                got.add(f);
            }
        });
        RxBus.getDefault().post(13, 2.5f);
        RxBus.getDefault().post(13, 3);        // an Integer is not a Float
        RxBus.getDefault().post(16, 4.5f);     // another code
        s.unsubscribe();
        RxBus.getDefault().post(13, 5.5f);     // after unsubscribe
        // The count is read straight after the posts, so the test relies on post delivering to the
        // subscriber before it returns.
        assertEquals(1, got.size());
        assertEquals(2.5f, got.get(0), 0f);
    }
}
