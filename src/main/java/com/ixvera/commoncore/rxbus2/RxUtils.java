/*
 * Runs a task's doSth off the main thread and delivers its result, error and completion on the
 * Android main thread. The computation, newThread and io groups differ only in scheduler and in
 * what they return: computation hands back its DisposableObserver so the caller can dispose it,
 * while the other two return nothing. Each wraps doSth in an Observable that emits one item and
 * then completes. A null result is swapped for NULL_RESULT on the way out and back to null before
 * it reaches the task. io calls doSth with no arguments.
 */
package com.ixvera.commoncore.rxbus2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    /**
     * A private sentinel compared by identity, so no result a task can return is mistaken for it.
     */
    private static final Object NULL_RESULT = new Object();

    /**
     * Same as the delayed overload with a delay of 0 ms.
     */
    public static <T> DisposableObserver computation(RxSimpleTask task, Object... args) {
        return computation(0, task, args);
    }

    /**
     * The delay holds back the emitted result, not the start of doSth. With 500 ms, doSth runs at
     * subscription and onNext arrives on the main thread about 500 ms after doSth returns.
     */
    public static <T> DisposableObserver computation(long dalayMillis, RxSimpleTask task, Object... args) {

        Observable<T> observable = Observable.create(e -> {
            // An exception thrown from doSth is caught by Observable.create and routed to onError
            // instead of onNext.
            Object obj = task.doSth(args);
            // RxJava 2 rejects null onNext values, so a null result travels as NULL_RESULT and
            // is handed back to the task as null.
            e.onNext((T) (obj == null ? NULL_RESULT : obj));
            e.onComplete();

        });
        // The isDisposed checks mean that once the caller disposes this observer, none of the
        // task's callbacks fire, even for a result already in flight.
        DisposableObserver ds = new DisposableObserver<T>() {
            @Override
            public void onNext(T value) {
                if (!isDisposed())
                    task.onNext(value == NULL_RESULT ? null : value);
            }

            @Override
            public void onError(Throwable e) {
                if (!isDisposed())
                    task.onError(e);
            }

            @Override
            public void onComplete() {
                if (!isDisposed())
                    task.onComplete();
            }
        };
        // subscribeOn places doSth on a computation thread, and observeOn moves every callback to
        // the main thread. Errors are not delayed by delay, only onNext and onComplete.
        observable.delay(dalayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ds);
        // Returning the observer is the caller's only way to cancel delivery.
        return ds;
    }

    public static <T> void newThread(RxSimpleTask task, Object... args) {
        newThread(0, task, args);
    }

    /**
     * No observer is returned, so delivery cannot be cancelled from outside once started.
     */
    public static <T> void newThread(long dalayMillis, RxSimpleTask task, Object... args) {

        Observable<T> observable = Observable.create(e -> {
            Object obj = task.doSth(args);
            e.onNext((T) (obj == null ? NULL_RESULT : obj));
            e.onComplete();

        });
        DisposableObserver ds = new DisposableObserver<T>() {
            @Override
            public void onNext(T value) {
                if (!isDisposed())
                    task.onNext(value == NULL_RESULT ? null : value);
            }

            @Override
            public void onError(Throwable e) {
                if (!isDisposed())
                    task.onError(e);
            }

            @Override
            public void onComplete() {
                if (!isDisposed())
                    task.onComplete();
            }
        };
        // Each call gets a fresh thread from Schedulers.newThread, unlike the pooled computation
        // and io schedulers.
        observable.delay(dalayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ds);
    }

    public static <T> void io(RxSimpleTask task) {
        io(0, task);
    }

    public static <T> void io(long dalayMillis, RxSimpleTask task) {
        Observable<T> observable = Observable.create(e -> {
            // doSth receives an empty args array here.
            Object obj = task.doSth();
            e.onNext((T) (obj == null ? NULL_RESULT : obj));
            e.onComplete();
        });
        observable.delay(dalayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        if (!isDisposed())
                            task.onNext(t == NULL_RESULT ? null : t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDisposed())
                            task.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (!isDisposed())
                            task.onComplete();
                    }
                });
    }

    /**
     * Private constructor: only the static helpers are meant to be used.
     */
    private RxUtils() {

    }

    /**
     * 后台执行 doSth，结果回到主线程
     */
    public static abstract class RxSimpleTask<T> {
        /**
         * By default returns getDefault(), which is null unless overridden. The pipeline then
         * hands that null on to onNext.
         */
        public T doSth(Object... args) {
            // A subclass that overrides only getDefault still gets a result delivered through
            // onNext.
            return getDefault();
        }

        /**
         * Runs on the main thread with doSth's result, or with null when doSth returned null.
         */
        public void onNext(T t) {
        }

        /**
         * Only called from the default doSth.
         */
        public T getDefault() {
            return null;
        }

        /**
         * Receives any throwable raised by doSth, on the main thread.
         */
        public void onError(Throwable t) {
        }

        /**
         * Runs after onNext, and only when the observer has not been disposed.
         */
        public void onComplete() {
        }
    }
}
