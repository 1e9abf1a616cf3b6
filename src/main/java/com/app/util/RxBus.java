/*
 * A single app-wide event bus: post hands an object to every current subscriber, and toObservable
 * filters the stream by class. The relay is serialized, so posts from several threads are
 * delivered one at a time, and subscribers only see events posted after they subscribe.
 */
package com.app.util;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

public class RxBus {
    private static volatile RxBus instance;

    private final Relay<Object> relay = PublishRelay.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }

        }
        return instance;
    }

    public void post(Object object) {
        relay.accept(object);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return relay.ofType(eventType);
    }
}
