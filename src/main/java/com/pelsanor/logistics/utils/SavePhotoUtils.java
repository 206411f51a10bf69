/*
 * Saves images to the system gallery. The Bitmap overload inserts the bitmap through MediaStore on
 * the UI thread. The URL overload has Glide download the image to a cache file and then fetches
 * the same URL again over HttpURLConnection. It overwrites that cache file with the downloaded
 * bytes, inserts the file into MediaStore and broadcasts a media-scan intent. getBytes reads a
 * stream fully into memory for that second fetch. Progress and results are shown as toasts, posted
 * to the UI thread through ViewUtils.
 */
package com.pelsanor.logistics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.pelsanor.logistics.utils.blankjUtil.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class SavePhotoUtils {

    /**
     * 将位图保存到系统相册
     */
    public static void savePhotoToGallery(final Context context, final Bitmap bitmap) {
        // A null bitmap only shows a toast; nothing is written.
        if (bitmap == null) {
            ToastUtil.showCenterToast(context, "未获取到图片");
            return;
        }
        ViewUtils.runOnUiThread(() -> {
            try {
                // The current time in milliseconds becomes the image title; the description passed
                // is a fixed string.
                String name = "" + System.currentTimeMillis();//当前时间
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, "测试 图集");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showCenterToast(context,StringUtils.getString(R.string.saved_image_to_local));
                    }
                });
            } catch (Exception e) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

    }

    /**
     * Follows a fixed order: validate the URL, start a Glide download, then on a new thread wait
     * for the cached file, download again, write, insert and broadcast. Every outcome is reported
     * by toast.
     */
    public static void savePhotoToGallery(final Context context, final String image_url) {

        ViewUtils.runOnUiThread(() -> {
            if (TextUtils.isEmpty(image_url)) {
                ToastUtil.showCenterToast(context, "未获取到图片");
                return;
            }
            // This "test_<millis>.jpg" string is used as the MediaStore title and is also shown as
            // a toast before any download starts.
            final String data = "test_" + System.currentTimeMillis() + ".jpg";
            ToastUtil.showCenterToast(context, data);
            // downloadOnly resolves to a File in Glide's cache. get() blocks until the file is
            // there, so it is called on the worker thread below.
            FutureTarget<File> futureTarget = Glide.with(context)
                    .load(image_url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // One-element arrays carry the cache file and its path out of the lambda, because
            // captured locals must be effectively final.
            final String[] path = {""};
            final File[] flodir = {null};
            new Thread(() -> {
                try {
                    // If the Glide download fails, the path stays "" and the file stays null. The
                    // write or insert below then throws, and the outer catch shows the failure
                    // toast.
                    flodir[0] = futureTarget.get();
                    path[0] = flodir[0].getAbsolutePath();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            try {
                URL imgUrl = new URL(image_url);
                HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
                conn.setRequestMethod("GET");
                // Only a 6000 ms connect timeout is set on the connection.
                conn.setConnectTimeout(6 * 1000);

                final int code = conn.getResponseCode();
                ViewUtils.runOnUiThread(() -> ToastUtil.showCenterToast(context, "图片保存--if" + code));
                // HttpURLConnection caches the response code, so this second call does not send
                // another request. Any status other than 200 shows the failure toast.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 得到输入流
                    InputStream inputStream = conn.getInputStream();
                    // 获取字节数组
                    byte[] getData;
                    // The finally block closes the stream and disconnects even if reading fails;
                    // getBytes also closes the stream itself.
                    try {
                        getData = getBytes(inputStream);
                    } finally {
                        inputStream.close();
                        conn.disconnect();
                    }

                    // Overwrites Glide's cached file with the bytes from the second download
                    // before it is inserted.
                    FileOutputStream fos = new FileOutputStream(path[0]);    //保存地址
                    try {
                        fos.write(getData);
                    } finally {
                        fos.close();
                    }

                    // Copies the file into MediaStore with the generated name as title and no
                    // description. A missing file throws, which the catch below handles.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), flodir[0].getAbsolutePath(),
                            data, null);
                    // 最后通知图库更新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(flodir[0].getPath()))));
                    ViewUtils.runOnUiThread(() -> ToastUtil.showCenterToast(context, "图片保存至相册"));
                } else {
                    ViewUtils.runOnUiThread(() -> ToastUtil.showCenterToast(context, "图片保存失败--else"));
                }

            } catch (Exception e) {
                // Any failure in the HTTP, write or insert steps ends here with a failure toast
                // and a log line.
                ViewUtils.runOnUiThread(() -> ToastUtil.showCenterToast(context, "图片保存失败..."));
                Log.e("图片保存异常：", String.valueOf(e));
            }
            }).start();

        });
    }

    // 获取图片的二进制数据
    public static byte[] getBytes(InputStream is) throws Exception {
        // Reads in 1024-byte chunks until read returns -1 and keeps the whole content in memory.
        // An empty stream gives a zero-length array. Both streams are closed before returning,
        // including the caller's input stream.
        byte[] b = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        while ((len = is.read(b)) != -1) {

            bos.write(b, 0, len);
        }

        bos.close();
        is.close();

        return bos.toByteArray();

    }

}
