/*
 * Keeps a started service alive with a worker thread that only logs every three seconds until the
 * service is destroyed. The static helpers start it, also playing the order sound, or stop it.
 * Only the first onStartCommand starts the thread, and onDestroy clears isRunThread so the loop
 * ends after its current sleep.
 */
package com.pelsanor.logistics.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;

public class MsgService extends Service {
    public static final String TAG = "MsgService";
    /**
     * Written on the main thread in onDestroy and read by the worker loop; volatile makes that
     * change visible to it.
     */
    private volatile boolean isRunThread = true;
    private boolean init = false;


    public static void showMsgServide(Context context) {
        Intent intent = new Intent(context, MsgService.class);
        context.startService(intent);
        // Each call creates a new player, and the completion listener releases it once the sound
        // has finished.
        MediaPlayer player = MediaPlayer.create(context, R.raw.order);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    public static void sotpMsgServide(Context context) {
        Intent intent = new Intent(context, MsgService.class);
        context.stopService(intent);
    }

    public MsgService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        if (!init) {//避免重复执行
            init = true;
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (isRunThread) {
                        try {
                            LogUtils.dTag(TAG, "前台服务运行中...");
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunThread = false;
        LogUtils.dTag(TAG, "onDestroy");
    }

}
