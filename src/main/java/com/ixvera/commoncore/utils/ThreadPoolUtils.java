/*
 * Runs tasks on one static cached thread pool. Every newInstance returns a new wrapper, but all
 * wrappers feed the same pool, which creates threads as needed and reuses idle ones.
 */
package com.ixvera.commoncore.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（全局共用）
 */
public class ThreadPoolUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ThreadPoolUtils newInstance() {
        return new ThreadPoolUtils();
    }

    public void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
