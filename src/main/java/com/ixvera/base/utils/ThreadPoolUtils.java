/*
 * Submits tasks to one process-wide cached pool. Every object from newInstance shares that static
 * pool, which reuses idle threads and starts new ones with no upper limit.
 */
package com.ixvera.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ThreadPoolUtils newInstance() {
        return new ThreadPoolUtils();
    }

    public void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
