/*
 * Obtains a one-shot device location after a permission check and reports it through
 * OnReturnListener with a LocationUtilsBean. The bean's tag marks whether permission was granted.
 * Both entry points request updates from the best enabled provider and start a two-second
 * countdown. The first to fire, a LocationListener callback or the countdown reaching zero,
 * reports the bean. The countdown subscription, the delivered flag and the dialog flag are static
 * and shared by every call; a new call resets the delivered flag and disposes a countdown still
 * running.
 */
package com.pelsanor.logistics.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pelsanor.logistics.bean.LocationUtilsBean;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class LocationUtils {

    /**
     * Countdown of the pending request; it is disposed when it reaches zero or when a new request
     * starts.
     */
    private static Disposable disposable;
    /**
     * Set once a LocationListener callback has reported the bean; the countdown reports only while
     * it is false. Each call of either method resets it.
     */
    static boolean isReturn=false;
    /**
     * Last remaining-seconds value the countdown emitted; set to 0 when a running countdown is
     * discarded.
     */
    public static Long mTime=0L;
    /**
     * Passed to the permission dialog by getLocation. It keeps its last value, so the two-argument
     * getLocation reuses whatever the three-argument overload set last, or false before that.
     */
    public static boolean isFromSendExpress=false;

    /**
     * Sets the static flag before delegating, so the value outlives this call.
     */
    public static void getLocation(AppCompatActivity activity, OnReturnListener listener,boolean fromSendExpress){
        isFromSendExpress = fromSendExpress;
        getLocation(activity, listener);
    }

    @SuppressLint("MissingPermission")
    public static void getLocation(AppCompatActivity activity, OnReturnListener listener){
        isReturn=false;
        LocationUtilsBean bean=new LocationUtilsBean();
        AndPermissionUtil.getLocationShowDialog(isFromSendExpress, isGranted -> {
            listener.dismissHide();
            if(isGranted){
                bean.setTag(1);
                LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(false);
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                // 获取定位提供者
                String provider = manager.getBestProvider(criteria, true);
                if (TextUtils.isEmpty(provider)) {
                    // 为空
                    listener.onListener(bean);
                }else{
                    // 不为空
                    // 获取权限
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Neither fine nor coarse permission is held, so the bean is reported
                        // without a location; either one is enough to continue.
                        listener.onListener(bean);
                    }else{
                        LocationListener locationListener=new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // The location passed to this callback is not used. The bean gets
                                // the provider's last known fix, and only while the provider is
                                // still enabled; otherwise it is reported without one.
                                if(manager.isProviderEnabled(provider)) {
                                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        // This early return leaves isReturn false and the updates
                                        // registered, so the countdown still reports the same bean
                                        // when it reaches zero.
                                        listener.onListener(bean);
                                        return;
                                    }
                                    Location loc = manager.getLastKnownLocation(provider);
                                    bean.setLocation(loc);
                                }
                                listener.onListener(bean);
                                // Marks the result as reported so the countdown does not report it
                                // again, then stops updates.
                                isReturn=true;
                                manager.removeUpdates(this);
                            }

                            // Status changes and provider enable or disable events also end the
                            // request, reporting the bean without a location.
                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) { //提供者状态变更时调用
                                listener.onListener(bean);
                                isReturn=true;
                                manager.removeUpdates(this);
                            }

                            @Override
                            public void onProviderEnabled(String provider) { //定位提供者开启时调用
                                if(null!=listener) {
                                    listener.onListener(bean);
                                }
                                isReturn=true;
                                manager.removeUpdates(this);
                            }

                            @Override
                            public void onProviderDisabled(String provider) { //定位提供者关闭时调用
                                if(null!=listener) {
                                    listener.onListener(bean);
                                }
                                isReturn=true;
                                manager.removeUpdates(this);
                            }
                        };
                        //获取权限后 通过provider(位置提供者),如gps,定位,miniTime为获取位置信息的频率 单位ms,minDistance为位置移动最小间隔,事件监听器
                        manager.requestLocationUpdates(provider, 10000, (float) 1000, locationListener);
                        // Updates are registered with a 10000 ms and 1000 m minimum; the
                        // two-second countdown below bounds how long the caller waits for the
                        // first callback.
                        Long time = 2L;
                        // Disposes a countdown left by an earlier call, so its zero tick cannot
                        // report through that call's listener.
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                            mTime=0L;
                        }
                        // Each emitted value is the remaining seconds. At zero, if no
                        // LocationListener callback has reported, the bean goes out without a
                        // location and updates are removed; then the subscription disposes itself.
                        disposable=ElapsedTimeCountdown.seconds(time).compose(RetrofitHelper.threadCutover()).subscribe(remaining->{
                            mTime=remaining;
                            if(remaining==0){
                                if(!isReturn) {
                                    if (null != listener) {
                                        listener.onListener(bean);
                                    }
                                    manager.removeUpdates(locationListener);
                                }
                                if(disposable!=null){
                                    disposable.dispose();
                                    disposable=null;
                                }
                            }
                        });
                    }
                }
            }else{
                // Permission denied: the bean is tagged 2 and no location lookup is made.
                bean.setTag(2);
                if(null!=listener){
                    listener.onListener(bean);
                }
            }
        });
    }


    /**
     * 返回经纬度点
     * @param activity
     * @param listener
     */
    @SuppressLint("MissingPermission")
    public static void getLocationPoint(AppCompatActivity activity, OnReturnListener listener){
        // Same flow as getLocation, with three differences: permission goes through
        // AndPermissionUtil.getLocation without the dialog flag, dismissHide is never called, and
        // every report checks the listener for null.
        isReturn=false;
        LocationUtilsBean bean=new LocationUtilsBean();
        AndPermissionUtil.getLocation(isGranted -> {
            if(isGranted){
                bean.setTag(1);
                LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(false);
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                // 获取定位提供者
                String provider = manager.getBestProvider(criteria, true);
                if (TextUtils.isEmpty(provider)) {
                    // 为空
                    if(null!=listener){
                        listener.onListener(bean);
                    }
                }else{
                    // 不为空
                    // 获取权限
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if(null!=listener){
                            listener.onListener(bean);
                        }
                    }else{
                        LocationListener locationListener=new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // As in getLocation, the fix comes from getLastKnownLocation
                                // rather than from the callback argument.
                                if(manager.isProviderEnabled(provider)) {
                                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        if(null!=listener){
                                            listener.onListener(bean);
                                        }
                                        return;
                                    }
                                    Location loc = manager.getLastKnownLocation(provider);
                                    bean.setLocation(loc);
                                }
                                if(null!=listener){
                                    listener.onListener(bean);
                                }
                                isReturn=true;
                                manager.removeUpdates(this);
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) { //提供者状态变更时调用
                                if(null!=listener) {
                                    listener.onListener(bean);
                                }
                                isReturn=true;
                                manager.removeUpdates(this);
                            }

                            @Override
                            public void onProviderEnabled(String provider) { //定位提供者开启时调用
                                if(null!=listener) {
                                    listener.onListener(bean);
                                }
                                isReturn=true;
                                manager.removeUpdates(this);
                            }

                            @Override
                            public void onProviderDisabled(String provider) { //定位提供者关闭时调用
                                if(null!=listener) {
                                    listener.onListener(bean);
                                }
                                isReturn=true;
                                manager.removeUpdates(this);
                            }
                        };
                        //获取权限后 通过provider(位置提供者),如gps,定位,miniTime为获取位置信息的频率 单位ms,minDistance为位置移动最小间隔,事件监听器
                        manager.requestLocationUpdates(provider, 10000, (float) 1000, locationListener);
                        // Same 10000 ms / 1000 m registration and two-second timeout as
                        // getLocation. The countdown field is shared, so starting this request
                        // disposes one still pending from getLocation, and the reverse.
                        Long time = 2L;
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                            mTime=0L;
                        }
                        disposable=ElapsedTimeCountdown.seconds(time).compose(RetrofitHelper.threadCutover()).subscribe(remaining->{
                            mTime=remaining;
                            if(remaining==0){
                                // Times out only if no LocationListener callback has reported
                                // first.
                                if(!isReturn) {
                                    if (null != listener) {
                                        listener.onListener(bean);
                                    }
                                    manager.removeUpdates(locationListener);
                                }
                                if(disposable!=null){
                                    disposable.dispose();
                                    disposable=null;
                                }
                            }
                        });
                    }
                }
            }else{
                // Permission denied: the bean is tagged 2 and reported without a lookup.
                bean.setTag(2);
                if(null!=listener){
                    listener.onListener(bean);
                }
            }
        });
    }

    /**
     * 是否已授权
     * 已授权 1
     * 未授权 2
     */
    public interface OnReturnListener{
        /**
         * Receives the bean, which has no location when the provider, permission, status or
         * timeout path ends the request.
         */
        void onListener(LocationUtilsBean bean);

        /**
         * Called by getLocation as soon as the permission callback returns, before any location
         * work; getLocationPoint never calls it.
         */
        void dismissHide();
    }
}
