/*
 * Runs background tasks on three fixed threads shared by all callers; further tasks wait in the
 * pool's queue.
 */
package com.lorneza.mfzz.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class MyThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
