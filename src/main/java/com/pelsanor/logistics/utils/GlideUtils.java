/*
 * Static helpers that load images into views, save a remote image to a local file in the
 * background, and supply a TLS socket factory and a hostname verifier. The view loaders start
 * Glide from the context returned by FacebookSdk.getApplicationContext instead of their Context
 * argument, and they use one resource for both the placeholder and the error image. downLoadImage
 * does its work on ThreadManager's pool and reports a boolean through DownResultCallback. The TLS
 * helpers build new objects from platform defaults on each call and share no state.
 */
package com.pelsanor.logistics.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class GlideUtils {
    /**
     * Binding to the application context means the load is not cancelled when the calling screen
     * stops.
     */
    public static void loadImage(Context context, File file, ImageView imageView, int error) {
        Glide.with(FacebookSdk.getApplicationContext()).load(file)
                .placeholder(error)
                .error(error)
                .into(imageView);
    }
    public static void loadImage(Context context, String url, ImageView imageView,int error) {
        Glide.with(FacebookSdk.getApplicationContext()).load(url)
                .placeholder(error)
                .error(error)
                .into(imageView);
    }
    public static void loadImage(Context context, String url, ImageView imageView,int error,String fileName,DownResultCallback downResultCallback) {
        // Intentionally does nothing.
    }
    public static void downLoadImage(Context context, String url, String fileName, DownResultCallback downResultCallback) {
        LogUtils.e("GlideUtils","加载图片--->"+url);
        // The target path is resolved on the calling thread, before the background task starts.
        File imgFille = new File(MyApplication.getInstance().getVoiceFileDir(), fileName);
        ThreadManager.getPool().execute(() ->{
            try {
                // submit().get() blocks this pool thread until Glide has the image as a File in
                // its cache; that file is then copied to the target.
                boolean copy = com.pelsanor.logistics.utils.blankjUtil.FileUtils.copy(Glide.with(context).asFile().load(url).submit().get(), imgFille);
                LogUtils.e("GlideUtils", "缓存filr图片" + copy+"==="+imgFille.getName());
                // The callback runs on the pool thread, not the main thread, so any UI work in it
                // has to be posted to the main thread.
                if (downResultCallback != null) {
                    downResultCallback.onResult(copy);
                }
            } catch (Exception e) {
                // Any failure in the download or the copy, including an interrupted wait, is
                // reported as false.
                LogUtils.e("GlideUtils", "缓存filr图片异常" + e.getMessage());
                if (downResultCallback != null) {
                    downResultCallback.onResult(false);
                }
            };
        });
    }
    /**
     * onResult receives the copy's result, or false when an exception occurred.
     */
    public interface DownResultCallback{
      public void onResult(boolean result);
    }
    /**
     * Each call builds a new SSLContext from the platform's default trust managers and a fresh
     * SecureRandom; any failure, checked or not, is rethrown wrapped in a RuntimeException.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Platform default trust managers backed by the system CA store.
    private static TrustManager[] getTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        return trustManagerFactory.getTrustManagers();
    }

    /**
     * Each call returns a new verifier that looks up HttpsURLConnection's default verifier at the
     * moment of verification, so a later change to that default takes effect here.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }
}
