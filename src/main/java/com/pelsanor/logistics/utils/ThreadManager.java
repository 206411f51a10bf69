/*
 * Lazily creates one shared ThreadPoolExecutor behind a singleton; getPool is the entry point. The
 * pool has no core threads, at most 10 threads, a 5-second idle timeout, a 128-slot queue, and
 * drops the oldest queued task when full.
 */
package com.pelsanor.logistics.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    /**
     * 静态单例
     */
    private static ThreadManager threadManager;
    /**
     * 线程池
     */
    private ThreadPoolExecutor threadPool;
    /**
     * 设置存活的线程个数
     */
    private static final int ALIVE_THREAD_SIZE = 0;
    /**
     * 设置线程池最大线程个数
     */
    private static final int MAX_THREAD_SIZE = 10;
    /**
     * 空闲线程的存活时间
     */
    private static final int THREAD_ALIVE_SECONDS = 5;
    /**
     * 线程池队列容量
     */
    private static final int MAX_QUEUE_LENGTH = 128;

    private ThreadManager() {

    }


    /**
     * 获取线程池管理类对象
     */
    public static ThreadManager getInstance() {
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized (ThreadManager.class) {
            if (threadManager == null) {
                threadManager = new ThreadManager();
            }
            return threadManager;
        }
    }

    /**
     * 获取线程池
     */
    public static ThreadPoolExecutor getPool() {
        return ThreadManager.getInstance().getThreadPool();
    }

    /**
     * 获取线程池对象的方法
     */
    private synchronized ThreadPoolExecutor getThreadPool() {
        // Synchronized on the instance, so the pool is built once on the first request.
        if (threadPool == null) {
            // With zero core threads, tasks queue first and a single worker starts. Extra threads,
            // up to 10, start only once the 128-slot queue is full; if all threads are busy and
            // the queue is full, the oldest queued task is discarded.
            threadPool = new ThreadPoolExecutor(
                    ALIVE_THREAD_SIZE,
                    MAX_THREAD_SIZE,
                    THREAD_ALIVE_SECONDS,
                    TimeUnit.SECONDS,
                    new ArrayBlockingQueue<>(MAX_QUEUE_LENGTH),
                    new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        return threadPool;
    }
}
