/*
 * Watches the system image store and, when the newest image's path looks like a screenshot, shows
 * a feedback dialog over the current top activity after a short delay. registerListener must run
 * first: it creates the main-looper Handler, registers one observer on the internal image
 * collection and one on the external collection, and keeps the ContentResolver that the queries
 * reuse. Each change goes from MediaContentObserver.onChange through visibility, permission and
 * timing checks to handleMediaContentChange, which reads the newest row. That method and the
 * shared shotCallBack Runnable meet through lastData, which holds the path the dialog will show.
 * unregisterListener detaches both observers and clears isStart.
 */
package com.pelsanor.logistics.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.order.UserQuestionOrderActivity;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.view.dialog.ScreenShotFeedbackDialog;

public class ScreenShotHelper {

    /**
     * Holder class: the singleton is built only when getInstance first touches Instance, and JVM
     * class initialisation makes that happen once.
     */
    private static class Instance {
        static ScreenShotHelper mInstance = new ScreenShotHelper();
    }

    public static ScreenShotHelper getInstance() {
        return Instance.mInstance;
    }

    private final String TAG = this.getClass().getName();

    /**
     * 读取媒体数据库时需要读取的列
     */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };
    /**
     * Used for the API 29+ Bundle query; it adds width and height to the three columns of
     * MEDIA_PROJECTIONS.
     */
    private static final String[] MEDIA_PROJECTIONS_Q = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
    };

    /**
     * 截屏依据中的路径判断关键字
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot",
            "screen shot", "screencapture", "screen_capture",
            "screen-capture", "screen capture", "screencap",
            "screen_cap", "screen-cap", "screen cap", "snap",
            "截屏"
    };
    /**
     * 已回调过的路径
     */
    private String lastData;

    /**
     * Set true by registerListener, and set false by unregisterListener or whenever onChange
     * ignores a change.
     */
    private boolean isStart;
    public boolean isStart() {
        return isStart;
    }

    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;
    private ContentResolver mResolver;

    /**
     * Null until registerListener runs, so shotCallBack can only be posted after registration; it
     * runs on the main thread.
     */
    private Handler mHandler;

    public void registerListener(MainActivity activity) {
        mHandler = new Handler(activity.getMainLooper());

        // 创建内容监听者
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);

        // 设置内容观察者
        mResolver = activity.getContentResolver();
        // notifyForDescendants is true, so inserts reported on item URIs under each collection
        // also reach the observers.
        mResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
        isStart = true;
    }

    public void unregisterListener() {
        if (mResolver != null) {
            mResolver.unregisterContentObserver(mInternalObserver);
            mResolver.unregisterContentObserver(mExternalObserver);
        }
        isStart = false;
    }


    /**
     * 媒体内容观察者(观察媒体数据库的改变)
     */
    private class MediaContentObserver extends ContentObserver {

        private Uri mContentUri;
        /**
         * Kept per observer and starts at 0, so the first change always passes the 3-second check.
         */
        private long mLastTime;

        MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                // A change is handled only while a top activity exists and its decor view is
                // visible.
                boolean isShow = ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE;
                boolean isOpen = isGrantedPermission(ActivityUtils.getTopActivity());
                // 与上次变化间隔超过3秒才处理
                boolean isTime = (System.currentTimeMillis() - mLastTime) > 3000;
                // Updated on every change, even an ignored one, so a steady burst keeps being
                // skipped: with mLastTime at 10000, a change at 11000 fails the check, and one at
                // 13500 fails again (2500 ms gap).
                mLastTime = System.currentTimeMillis();
                // On API 33+ only visibility is checked; the storage permission and the 3-second
                // gap are not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isShow) {
                    handleMediaContentChange(mContentUri);
                } else if (isShow && isOpen && isTime){
                    handleMediaContentChange(mContentUri);
                } else {
                    // Any exception in these checks or in handling is swallowed by the empty catch
                    // below.
                    isStart = false;
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * 处理媒体数据库的改变
     */
    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Both branches aim to read only the newest row: API 29+ passes sort and limit through
            // a Bundle (DATE_MODIFIED descending, limit 1).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.MediaColumns.DATE_MODIFIED});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);

                cursor = mResolver.query(contentUri, MEDIA_PROJECTIONS_Q, queryArgs, null);
            } else {
                // Inside this branch the SDK check always yields " limit 1", so the sort string
                // becomes "date_added desc limit 1".
                cursor = mResolver.query(contentUri, MEDIA_PROJECTIONS, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "" : " limit 1"));
            }
            if (cursor == null) {
                return;
            }
            // An empty result leaves the pending callback and lastData untouched.
            if (!cursor.moveToFirst()) {
                return;
            }

            // 获取各列的索引
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            int dateAddedIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);

            // 获取行数据
            String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            long dateAdded = cursor.getLong(dateAddedIndex);

            if (data.length() <= 0) {
                return;
            }

            // 处理获取到的第一行数据
            if (TextUtils.equals(lastData, data)) {
                // 同一张图片再次变化时，若拍摄时间足够近则重新延迟回调
                if (System.currentTimeMillis() - dateTaken < 10800) {
                    // Same path as last time: if DATE_TAKEN (milliseconds) is under 10800 ms old,
                    // the dialog is pushed back another 500 ms. For example, a change arriving
                    // 5000 ms after capture reschedules it, so repeated updates to one file
                    // produce a single dialog.
                    mHandler.removeCallbacks(shotCallBack);
                    mHandler.postDelayed(shotCallBack, 500);
                }
            } else if (checkScreenShot(data)) {
                // New screenshot path: any pending dialog is cancelled, the path is stored for
                // shotCallBack, and the dialog is posted 500 ms later.
                mHandler.removeCallbacks(shotCallBack);
                lastData = data;
                mHandler.postDelayed(shotCallBack, 500);
            }else {
                // A non-screenshot row cancels the pending dialog only when DATE_TAKEN is 0 or
                // equals DATE_ADDED (seconds) times 1000; for example, dateAdded 5 matches
                // dateTaken 5000.
                if (dateTaken == 0 || dateTaken == dateAdded * 1000L) {
                    mHandler.removeCallbacks(shotCallBack);
                }
            }
        } catch (Exception e) {

        } finally {
            // The finally block closes the cursor on every exit path, including the early returns.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Reads lastData when it runs, not when it is posted, so it shows the most recently stored
     * path. It does nothing while UserQuestionOrderActivity is on top.
     */
    private Runnable shotCallBack = new Runnable() {
        @Override
        public void run() {

            String dataPath = lastData;

            if (ActivityUtils.getTopActivity() instanceof UserQuestionOrderActivity){
                return;
            }

            ScreenShotFeedbackDialog dialog = new ScreenShotFeedbackDialog(ActivityUtils.getTopActivity(), dataPath);
            dialog.show();
        }
    };

    /**
     * 判断是否是截屏
     */
    private boolean checkScreenShot(String data) {
        // Null paths and paths shorter than two characters are never treated as screenshots.
        if (data == null || data.length() < 2) {
            return false;
        }
        // Matching is lower-cased substring search, so ".../Screenshots/Screenshot_1.png" matches
        // "screenshot".
        data = data.toLowerCase();
        for (String keyWork : KEYWORDS) {
            if (data.contains(keyWork)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; it returns true when that permission is granted.
     */
    private boolean isGrantedPermission(Activity activity) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

        return true;
    }
}
