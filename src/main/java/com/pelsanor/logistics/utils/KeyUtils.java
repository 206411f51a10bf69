/*
 * Computes a Base64 digest, using the "SHA" algorithm, of the app's first signing certificate as
 * listed by PackageManager, and logs it at error level before returning it.
 */
package com.pelsanor.logistics.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;

import java.security.MessageDigest;

public class KeyUtils {

    /**
     * 获取应用签名的 SHA 哈希（Base64）
     *
     * @param context 上下文对象
     * @return 签名哈希；没有签名时为 null，出错时为 "get error"
     */
    public static String getHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().
                    getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);

            if (info.signatures.length > 0) {

                // Only the first signature is hashed; any further entries are ignored.
                Signature signature = info.signatures[0];

                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());

                // Base64.DEFAULT ends its output with a line break, so the returned string ends
                // with a newline character.
                String sign = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);

                LogUtils.e("HashKey:", sign);

                return sign;
            }

        } catch (Exception e) {
            return "get error";
        }

        return null;
    }
}
