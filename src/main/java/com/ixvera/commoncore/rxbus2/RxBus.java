/*
 * One process-wide subject carries every posted event. Each handler method gets its own filtered
 * subscription, and an object's subscriptions are grouped in one CompositeDisposable keyed by that
 * object. Handlers are found by walking the class and its superclasses up to the first java,
 * android or androidx class. The map holds each registered object strongly until unregister.
 */
package com.ixvera.commoncore.rxbus2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.util.Log;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over RxJava: register(obj) subscribes each of obj's @Subscribe methods to the posted
 * events of its parameter type, on the thread its ThreadMode names; unregister drops them.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets onNext be called from several threads. As a PublishSubject it delivers
     * only events posted after a subscription starts, with no replay.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new ConcurrentHashMap<>();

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

    public void post(Object event) {
        // Handlers in CURRENT_THREAD mode run synchronously inside this call, on the posting
        // thread.
        bus.onNext(event);
    }

    public boolean isRegistered(Object subscriber) {
        return subscriptions.containsKey(subscriber);
    }

    public void register(Object subscriber) {
        CompositeDisposable disposables = new CompositeDisposable();
        for (Method method : subscriberMethods(subscriber.getClass())) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            Class<?> eventType = method.getParameterTypes()[0];
            // Without this, private handler methods could not be invoked.
            method.setAccessible(true);
            disposables.add(bus.ofType(eventType)
                    .observeOn(scheduler(subscribe.threadMode()))
                    .subscribe(event -> {
                        try {
                            // A handler's exception is logged and swallowed, so its subscription
                            // stays alive and other handlers still receive events.
                            method.invoke(subscriber, event);
                        } catch (Exception e) {
                            Log.e("RxBus", "Subscriber method failed: " + method, e);
                        }
                    }));
        }
        subscriptions.put(subscriber, disposables);
    }

    public void unregister(Object subscriber) {
        // remove returns null for an object that was never registered, so unregistering twice does
        // nothing.
        CompositeDisposable disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private static List<Method> subscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // Only one-parameter methods qualify; an annotated method with any other number of
                // parameters is silently ignored.
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }

    private static Scheduler scheduler(ThreadMode mode) {
        switch (mode) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case NEW_THREAD:
                return Schedulers.newThread();
            // CURRENT_THREAD, and any other mode not listed above, uses trampoline, which runs the
            // handler on whichever thread posted.
            default:
                return Schedulers.trampoline();
        }
    }
}
