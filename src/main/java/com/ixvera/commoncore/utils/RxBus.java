/*
 * Process-wide event bus over a serialized PublishSubject. post pushes an event to every current
 * subscriber, and toObservable filters that stream by class.
 */
package com.ixvera.commoncore.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发送，toObservable(类型) 接收该类型的事件
 */
public class RxBus {

    private static volatile RxBus instance;
    /**
     * toSerialized serializes onNext calls coming from several threads. A PublishSubject delivers
     * only events posted after a subscription starts.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        // Double-checked locking. The volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes events whose class is a subclass of eventType.
        return bus.ofType(eventType);
    }
}
