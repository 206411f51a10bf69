package com.pelsanor.logistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelsanor.logistics.bean.LoadingDestinationBean;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存类，条目到期后自动移除，最多存放10000条
 */
public class CacheUtil {
    /**
     * DEFAULT_CAPACITY only sizes the map at first; MAX_CAPACITY is the limit the puts check.
     */
    private static final int DEFAULT_CAPACITY = 1024;
    private static final int MAX_CAPACITY = 10000;
    private static final long DEFAULT_TIMEOUT = 60 * 60;

    private static final long SECOND_TIME = 1000;

    private static final ConcurrentHashMap<String, Object> map;
    /**
     * One Timer thread runs every expiry. clearAll cancels only the pending expiries, so the
     * timer stays usable for later puts.
     */
    private static final Timer timer;

    private static final ConcurrentHashMap<String, ClearTask> tasks = new ConcurrentHashMap<>();

    static {
        map = new ConcurrentHashMap<>(DEFAULT_CAPACITY);
        timer = new Timer();
    }

    /**
     * Re-putting an existing name cancels the earlier ClearTask, so the new value keeps its own
     * expiry.
     */
    public static boolean put(String name, Object value) {
        if (checkCapacity()) {
            map.put(name, value);
            // DEFAULT_TIMEOUT is in seconds and is converted to milliseconds like the overloads.
            schedule(name, DEFAULT_TIMEOUT * SECOND_TIME);
            return true;
        }
        return false;
    }

    private static void schedule(String name, long delay) {
        ClearTask task = new ClearTask(name);
        ClearTask old = tasks.put(name, task);
        if (old != null) {
            old.cancel();
        }
        timer.schedule(task, delay);
    }

    /**
     * 存入对象，并且设置过期时间
     *
     * @param name 对象名称，唯一
     * @param value 对象
     * @param time 过期时间，单位是秒
     * @return 如果为false，则表示存入失败
     */
    public static boolean put(String name, Integer value, int time) {
        if (checkCapacity()) {
            map.put(name, value);
            // Seconds are converted to ms in long arithmetic: 30 gives 30,000. A negative time
            // makes schedule throw IllegalArgumentException.
            schedule(name, time * SECOND_TIME);
            return true;
        }
        return false;
    }

    public static boolean checkCapacity() {
        return !(map.size() >= MAX_CAPACITY);
    }

    /**
     * 存入对象列表，并且全部设置过期时间
     *
     * @param keys 对象列表
     * @param time 过期时间，单位是秒
     * @return 如果为false，则表示存入失败
     */
    public static boolean put(Map<String, Integer> keys, int time) {
        // The batch is checked as a whole, so either every key is stored or none is.
        if (map.size() + keys.size() <= MAX_CAPACITY) {
            map.putAll(keys);
            for (String key : keys.keySet()) {
                schedule(key, time * SECOND_TIME);
            }
            return true;
        }
        return false;
    }

    /**
     * 存入对象，并且设置过期时间
     *
     * @param name 对象名称，唯一
     * @param value 对象
     * @param time 过期时间，单位是秒
     * @return 如果为false，则表示存入失败
     */
    public static boolean put(String name, LoadingDestinationBean value, int time) {
        if (checkCapacity()) {
            map.put(name, value);
            schedule(name, time * SECOND_TIME);
            return true;
        }
        return false;
    }

    public static LoadingDestinationBean getDestinationBean(String name) {
        // Returns null for a missing or expired name; a value of another type throws
        // ClassCastException.
        return (LoadingDestinationBean) map.get(name);
    }

    /**
     * 移除缓存对象
     *
     * @param name 键
     */
    public static void remove(String name) {
        map.remove(name);
    }

    /**
     * 清除所有的缓存
     */
    public void clearAll() {
        // This is an instance method, but it clears the static map and pending expiries shared
        // by all callers.
        if (map.size() > 0) {
            map.clear();
        }
        for (ClearTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
        timer.purge();
    }

    /**
     * 获取缓存值
     *
     * @param name 键
     */
    public static int get(String name) {
        // Unboxing throws NullPointerException when the key is missing or has expired; check
        // isContain first.
        return (int) map.get(name);
    }

    /**
     * 对象是否存在
     *
     * @return true:存在，false：不存在
     */
    public static boolean isContain(String name) {
        return map.containsKey(name);
    }


    /**
     * Seconds until the next local midnight: 23:59:30 gives 30.
     */
    public static int getTomorrowSeconds(Date date) {
        LocalDateTime now = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
        LocalDateTime tomorrow = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
                .plusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        return (int) ChronoUnit.SECONDS.between(now, tomorrow);
    }

    /**
     * The result is in milliseconds: at 23:59:30.000 it returns 30,000.
     */
    public static int getSecondsNextEarlyMorning() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return  (int) ((cal.getTimeInMillis() - System.currentTimeMillis()));
    }


    static class ClearTask extends TimerTask {
        private String key;

        public ClearTask(String key) {
            this.key = key;
        }

        /**
         * Runs on the Timer thread; the ConcurrentHashMap lets this overlap with puts from other
         * threads.
         */
        public void run() {
            if (tasks.remove(this.key, this)) {
                CacheUtil.remove(this.key);
            }
        }
    }

    public static String getString(Context mContext, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences("cache", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static void saveString(Context mContext, String key, String data) {
        SharedPreferences preferences = mContext.getSharedPreferences("cache", Context.MODE_PRIVATE);

        // commit writes synchronously, so the caller waits for the disk write. A missing key later
        // reads back as "".
        preferences.edit().putString(key, data).commit();
    }
}
