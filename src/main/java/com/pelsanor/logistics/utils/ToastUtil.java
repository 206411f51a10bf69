/*
 * Shows a short toast of the given text at the platform's default position, since no gravity is
 * set.
 */
package com.pelsanor.logistics.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {


    /**
     * 显示短时toast
     */
    public static void showCenterToast(Context context, String text) {

        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

}
