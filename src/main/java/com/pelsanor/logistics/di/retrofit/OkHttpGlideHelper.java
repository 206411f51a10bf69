/*
 * Holds one process-wide OkHttpClient with 30-second connect, read and write timeouts, retry on
 * connection failure and full body logging.
 */
package com.pelsanor.logistics.di.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpGlideHelper {

    //超时
    private static final long DEFAULT_CONNECT_TIMEOUT_MILLIS = 30000L;
    private static final long DEFAULT_READ_TIMEOUT_MILLIS = 30000L;
    private static final long DEFAULT_WRITE_TIMEOUT_MILLIS = 30000L;
    //缓存
    private static final long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 20 * 1024 * 1024;
    /**
     * 60 × 60 × 24 × 7 = 604,800 seconds, i.e. seven days.
     */
    private static final int CACHE_STALE_LONG = 60 * 60 * 24 * 7;
    private OkHttpClient mOkHttpClient;

    /**
     * 单例对象
     */
    private static volatile OkHttpGlideHelper sInstance;

    private OkHttpGlideHelper() {
        //初始化OkHttpClient对象
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and whole request and response bodies for every call made
        // through this client.
        interceptor.setLevel((HttpLoggingInterceptor.Level.BODY));
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor)
                .build();
    }

    /*
     * 单例模式
     */
    public static OkHttpGlideHelper getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to other threads. The second null check stops two threads that both passed the
        // first check from each building a helper.
        if (sInstance == null) {
            synchronized (OkHttpGlideHelper.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpGlideHelper();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
