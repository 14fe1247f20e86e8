/*
 * A process-wide event bus built on an RxJava PublishSubject. post wraps a code and an object in a
 * private message and pushes it into the subject. toObservable gives each subscriber the messages
 * that match both its code and its class, unwrapped and cast to that class. A subscriber receives
 * only posts made after it subscribes.
 */
package com.callalia.yuandiyoupin.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus keyed by an int code (see RxCodeConstants). A subscriber gets the events posted under
 * its code whose object is of the class it asked for.
 */
public class RxBus {

    /**
     * volatile serves the double-checked lazy init in getDefault; the public constructor still
     * allows separate buses.
     */
    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    public RxBus() {
        // SerializedSubject lets post be called from several threads at once without breaking the
        // subject's ordering rules.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(int code, Object o) {
        bus.onNext(new RxBusBaseMessage(code, o));
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.ofType(RxBusBaseMessage.class)
                .filter(new Func1<RxBusBaseMessage, Boolean>() {
                    @Override
                    public Boolean call(RxBusBaseMessage o) {
                        // isInstance is false for null, so post(code, null) reaches no subscriber.
                        // An instance of a subclass matches a request for its superclass.
                        return o.getCode() == code && eventType.isInstance(o.getObject());
                    }
                }).map(new Func1<RxBusBaseMessage, T>() {
                    @Override
                    public T call(RxBusBaseMessage o) {
                        return eventType.cast(o.getObject());
                    }
                }).onBackpressureBuffer();
    }

    private static class RxBusBaseMessage {
        private final int code;
        private final Object object;

        RxBusBaseMessage(int code, Object object) {
            this.code = code;
            this.object = object;
        }

        int getCode() {
            return code;
        }

        Object getObject() {
            return object;
        }
    }
}
