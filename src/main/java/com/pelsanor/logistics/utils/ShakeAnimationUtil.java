/*
 * Offers three ways to shake a view sideways: an XML animation resource, a view TranslateAnimation
 * and a property animation.
 */
package com.pelsanor.logistics.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.pelsanor.logistics.R;

/**
 * 视图抖动工具类
 */
public class ShakeAnimationUtil {
    /**
     * 方式1：
     * 从xml中加载动画
     */
    public static void shakeWithXml(View targetView, Context context) {
        targetView.startAnimation(AnimationUtils.loadAnimation(context,R.anim.view_shake));
    }
    /**
     * 方式2：
     * 在代码中创建动画
     */
    public static void shakeWithCode(View targetView) {
        // Moves the view 0 to 20 px along x; CycleInterpolator(5) turns this into five
        // oscillations in 500 ms, about 100 ms each, ending at the start offset.
        TranslateAnimation translate=new TranslateAnimation(0,20,0,0);
        translate.setDuration(500);
        translate.setInterpolator(new CycleInterpolator(5));
        targetView.startAnimation(translate);
    }
    /**
     * 方式3：
     * 使用内置的属性动画
     */
    public static void shakeWithProperty(View targetView){
        // Animates translationX by 20 over 50 ms with five cycles, so each cycle lasts about 10
        // ms.
        targetView.animate().translationXBy(20).setDuration(50).setInterpolator(new CycleInterpolator(5)).start();
    }
}
